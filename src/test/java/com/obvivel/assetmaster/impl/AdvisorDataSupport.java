package com.obvivel.assetmaster.impl;

import com.obvivel.assetmaster.DaoTestSupport;

/** Row helpers for the advisor, strategy, report and real-estate tests. */
public abstract class AdvisorDataSupport extends DaoTestSupport {

	private int nextId = 1;

	/** Enterprises ASI (the default), E1 and E2, the style scheme BASE and issuer 10. */
	protected void enterprises() {
		sql("insert into enterprise (id, name_x, hosted, sys_version, asset_id_start_seq, asset_id_next_seq, asset_id_end_seq) values "
				+ "('ASI', 'Default', false, '1', 1, 2, 9), ('E1', 'One', true, '1', 10, 11, 19), ('E2', 'Two', true, '1', 20, 21, 29)",
			"insert into style_scheme (id, type_x, label_x) values ('BASE', 'BASE', 'Base scheme')",
			"insert into issuer (id) values (10)",
			"insert into issuer_name (id, eff_date_begin, eff_date_end, issuer_id, name_x) values (1, 20000101, 99991231, 10, 'Acme')",
			"insert into issuer_properties (id, eff_date_begin, eff_date_end, issuer_id, shock_frequency, shock_size, merger_frequency, credit_rating, credit_rating_scale) values (1, 20000101, 99991231, 10, 0.1, 0.2, 0.05, 'AA', 2)",
			"insert into issuer_factor_exposure (id, eff_date_begin, eff_date_end, issuer_id, model, factor, exposure) values (1, 20000101, 99991231, 10, 'FINE', 1, 0.75)",
			"insert into fine_specific_effect (id, eff_date_begin, eff_date_end, issuer, model, effect, exposure) values (1, 20000101, 99991231, 10, 'FINE', 1, 0.25)");
	}

	/** A current enterprise parameter. */
	protected void param(String enterprise, String name, String value) {
		sql("insert into enterprise_configuration (id, eff_date_begin, eff_date_end, enterprise_id, parameter_x, value_x, app_version) values ("
				+ nextId++ + ", 20000101, 99991231, '" + enterprise + "', '" + name + "', '" + value + "', '1')");
	}

	/** Assets with an ASI name "Asset id", a table row of issuer 10 and a principal style. */
	protected void assets(int... ids) {
		for (int id : ids) {
			int v = nextId++;
			sql("insert into asset (id, asset_id) values (" + id + ", 'A" + id + "')",
				"insert into asset_name (id, eff_date_begin, eff_date_end, asset_id, enterprise_id, long_name, medium_name, short_name) values ("
					+ v + ", 20000101, 99991231, " + id + ", 'ASI', 'Asset " + id + "', 'A" + id + "', 'A" + id + "')",
				"insert into asset_table (id, eff_date_begin, eff_date_end, asset_id, issuer_id, type_x, liquidity_class, municipal_type, issuer_linkage) values ("
					+ v + ", 20000101, 99991231, " + id + ", 10, 'CS', 'LIQUID', 'NONE', 1)",
				"insert into principal_asset_style (id, eff_date_begin, eff_date_end, asset_id, enterprise_id, style_scheme, base_scheme, style_x, tree_name, level_x, weight) values ("
					+ v + ", 20000101, 99991231, " + id + ", 'ASI', 'BASE', 'BASE', 'LCG', 'TREE', 1, 1)");
		}
	}

	/** The next free row id, for versioned rows a test inserts itself. */
	protected int id() {
		return nextId++;
	}
}
