/*
 * Adds shorthand builders on top of DaoTestSupport: enterprises with their parameters in one call,
 * and a batch of assets that all share issuer 1.
 */
package com.obvivel.assetmaster.analysis;

import com.obvivel.assetmaster.DaoTestSupport;

/** Builds the analysis tests' enterprises and assets. */
public abstract class AnalysisTestSupport extends DaoTestSupport {

	/** The enterprises, with parameters given as enterprise, name, value triples. */
	protected void enterprises(String... params) {
		enterprises();
		// params must come in full triples; a short last triple throws
		// ArrayIndexOutOfBoundsException.
		for (int i = 0; i < params.length; i += 3) {
			param(params[i], params[i + 1], params[i + 2]);
		}
	}

	/** Assets (with issuer 1) whose ids and asset_table types are given as id, type pairs. */
	protected void assets(Object... idTypes) {
		// Issuer 1 is inserted on every call, so each test calls assets only once.
		insert("issuer", "id", 1);
		for (int i = 0; i < idTypes.length; i += 2) {
			insert("asset", "id, asset_id", idTypes[i], "A" + idTypes[i]);
			current("asset_table", "asset_id, issuer_id, type_x, liquidity_class, municipal_type, issuer_linkage", idTypes[i], 1, idTypes[i + 1], "L", "M", 0);
		}
	}
}
