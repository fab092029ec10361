/*
 * Test base that adds one helper to DaoTestSupport. Subclasses call assets once per test with
 * every id they need, because each call also inserts the BASE scheme and issuer 10.
 */
package com.obvivel.assetmaster.impl;

import com.obvivel.assetmaster.DaoTestSupport;

/** Row helpers for the advisor, strategy, report and real-estate tests. */
public abstract class AdvisorDataSupport extends DaoTestSupport {

	/** The style scheme BASE, issuer 10 and its assets, each with the ASI long name "Asset id". */
	protected void assets(int... ids) {
		sql("insert into style_scheme (id, type_x, label_x) values ('BASE', 'BASE', 'Base scheme')");
		issuer(10, "Acme");
		for (int id : ids) {
			asset(id, 10, "CS", "Asset " + id);
		}
	}
}
