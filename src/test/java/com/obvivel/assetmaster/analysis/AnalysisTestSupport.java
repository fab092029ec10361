package com.obvivel.assetmaster.analysis;

import com.obvivel.assetmaster.DaoTestSupport;

/** Builds insert statements for the analysis tests' reference data. */
public abstract class AnalysisTestSupport extends DaoTestSupport {

	private int ids;

	/** One insert into an effective-dated table; each row gets a fresh id and is in force today. */
	protected String rows(String table, String columns, String... values) {
		StringBuilder s = new StringBuilder("insert into " + table + " (id, eff_date_begin, eff_date_end, " + columns + ") values ");
		for (int i = 0; i < values.length; i++) {
			s.append(i == 0 ? "(" : ", (").append(++ids).append(", 20000101, 99991231, ").append(values[i]).append(')');
		}
		return s.toString();
	}

	/** The default enterprise ASI and the enterprise E1, with parameters given as enterprise, name, value triples. */
	protected void enterprises(String... params) {
		String[] values = new String[params.length / 3];
		for (int i = 0; i < values.length; i++) {
			values[i] = "'" + params[3 * i] + "', '" + params[3 * i + 1] + "', '" + params[3 * i + 2] + "', '1'";
		}
		sql("insert into enterprise (id, name_x, hosted, sys_version, asset_id_start_seq, asset_id_next_seq, asset_id_end_seq) values "
				+ "('ASI', 'Default', false, '1', 1, 1, 9), ('E1', 'One', true, '1', 10, 10, 19)",
			rows("enterprise_configuration", "enterprise_id, parameter_x, value_x, app_version", values));
	}

	/** Assets (with issuer 1) whose ids and asset_table types are given as id, type pairs. */
	protected void assets(Object... idTypes) {
		String[] values = new String[idTypes.length / 2];
		StringBuilder asset = new StringBuilder("insert into asset (id, asset_id) values ");
		for (int i = 0; i < values.length; i++) {
			asset.append(i == 0 ? "" : ", ").append("(" + idTypes[2 * i] + ", 'A" + idTypes[2 * i] + "')");
			values[i] = idTypes[2 * i] + ", 1, '" + idTypes[2 * i + 1] + "', 'L', 'M', 0";
		}
		sql("insert into issuer (id) values (1)", asset.toString(),
			rows("asset_table", "asset_id, issuer_id, type_x, liquidity_class, municipal_type, issuer_linkage", values));
	}
}
