-- A small asset-master data set: the default enterprise ASI, one issuer and one asset, ACME.
insert into enterprise (id, name_x, hosted, sys_version, asset_id_start_seq, asset_id_next_seq, asset_id_end_seq) values ('ASI', 'Default', false, '1', 1, 1, 1000);
insert into enterprise_configuration (id, eff_date_begin, eff_date_end, enterprise_id, parameter_x, value_x, app_version) values (1, 20000101, 99991231, 'ASI', 'calc_style_scheme', 'FINE', '1');
insert into style_scheme (id, type_x, label_x) values ('BASE', 'BASE', 'Base scheme');
insert into issuer (id) values (10);
insert into issuer_name (id, eff_date_begin, eff_date_end, issuer_id, name_x, street_address, city, country_subdivision, postal_code, country) values (1, 20000101, 99991231, 10, 'Acme Corporation', '1 Main St', 'Springfield', 'IL', '62701', 'US');
insert into issuer_properties (id, eff_date_begin, eff_date_end, issuer_id, shock_frequency, shock_size, merger_frequency, credit_rating, credit_rating_scale) values (1, 20000101, 99991231, 10, 0.1, 0.2, 0.05, 'AA', 2);
insert into issuer_factor_exposure (id, eff_date_begin, eff_date_end, issuer_id, model, factor, exposure) values (1, 20000101, 99991231, 10, 'FINE', 1, 0.75);
insert into fine_specific_effect (id, eff_date_begin, eff_date_end, issuer, model, effect, exposure) values (1, 20000101, 99991231, 10, 'FINE', 1, 0.25);
insert into asset (id, asset_id) values (100, 'ACME');
insert into asset_name (id, eff_date_begin, eff_date_end, asset_id, enterprise_id, long_name, medium_name, short_name) values (1, 20000101, 99991231, 100, 'ASI', 'Acme Corporation Common Stock', 'Acme Common', 'ACME');
insert into asset_table (id, eff_date_begin, eff_date_end, asset_id, issuer_id, type_x, liquidity_class, municipal_type, issuer_linkage) values (1, 20000101, 99991231, 100, 10, 'CS', 'LIQUID', 'NONE', 1);
insert into asset_public_id (id, eff_date_begin, eff_date_end, asset_id, type_x, public_id) values (1, 20000101, 99991231, 100, 'asi_id', 'A100');
insert into asset_public_id (id, eff_date_begin, eff_date_end, asset_id, type_x, public_id) values (2, 20000101, 99991231, 100, 'ticker', 'ACME');
insert into asset_public_id (id, eff_date_begin, eff_date_end, asset_id, type_x, public_id) values (3, 20000101, 99991231, 100, 'cusip', '000000AC1');
insert into principal_asset_style (id, eff_date_begin, eff_date_end, asset_id, enterprise_id, style_scheme, base_scheme, style_x, tree_name, level_x, weight) values (1, 20000101, 99991231, 100, 'ASI', 'BASE', 'BASE', 'LCG', 'TREE', 1, 1);
