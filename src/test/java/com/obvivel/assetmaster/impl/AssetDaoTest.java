package com.obvivel.assetmaster.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.obvivel.assetmaster.AssetInfo;
import com.obvivel.assetmaster.DaoTestSupport;
import com.obvivel.assetmaster.amdb.StyleSchemeVersion;
import com.obvivel.assetmaster.domain.Asset;
import com.obvivel.assetmaster.domain.AssetDistribution;
import com.obvivel.assetmaster.domain.AssetFactorExposure;
import com.obvivel.assetmaster.domain.BankDeposit;
import com.obvivel.assetmaster.domain.CommonStock;
import com.obvivel.assetmaster.domain.ExpectedReturn;
import com.obvivel.assetmaster.domain.Fund;
import com.obvivel.assetmaster.domain.FundProvider;
import com.obvivel.assetmaster.domain.PrincipalAssetStyle;
import com.obvivel.assetmaster.domain.PrivateAsset;
import com.obvivel.assetmaster.domain.PrivateAssetPublicId;
import com.solnotor.data.DataNotFoundException;
import com.solnotor.data.DataNotUniqueException;
import com.solnotor.data.asset.IAssetMaster;
import com.solnotor.m2.beans.assetmaster.AbstractAssetMaster;
import com.solnotor.m2.beans.assetmaster.CheckingAccountMaster;
import com.solnotor.m2.beans.assetmaster.CommonStockMaster;
import com.solnotor.m2.beans.assetmaster.MiscellaneousAssetMaster;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.junit.Before;
import org.junit.Test;

/** The asset jobs of AssetDao and NucleusAssetMasterDao, run on the shipped unit with inserted rows. */
public class AssetDaoTest extends DaoTestSupport {

	private static final String V = "20000101, 99991231";
	private static final String OLD = "20000101, 20100101";

	private final AssetDao dao = new AssetDao();

	/** Enterprises ASI and E1, their parameters, the style scheme and issuer 10 with its data. */
	@Before
	public void baseData() {
		sql("insert into enterprise (id, name_x, hosted, sys_version, asset_id_start_seq, asset_id_next_seq, asset_id_end_seq) values ('ASI', 'Default', false, '1', 1, 1, 9), ('E1', 'One', true, '1', 10, 10, 19)",
			"insert into enterprise_configuration (id, eff_date_begin, eff_date_end, enterprise_id, parameter_x, value_x, app_version) values "
				+ "(1, " + V + ", 'ASI', 'calc_style_scheme', 'FINE', '1'), (2, " + V + ", 'ASI', 'return_model', 'RM', '1')",
			"insert into style_scheme (id, type_x, label_x) values ('BASE', 'BASE', 'Base scheme')",
			"insert into issuer (id) values (10)",
			"insert into issuer_name (id, eff_date_begin, eff_date_end, issuer_id, name_x) values (1, " + V + ", 10, 'Issuer Ten')",
			"insert into issuer_properties (id, eff_date_begin, eff_date_end, issuer_id, shock_frequency, shock_size, merger_frequency, credit_rating, credit_rating_scale) values (1, " + V + ", 10, 0.1, 0.2, 0.05, 'AA', 2)",
			"insert into issuer_factor_exposure (id, eff_date_begin, eff_date_end, issuer_id, model, factor, exposure) values (1, " + V + ", 10, 'FINE', 1, 0.75)",
			"insert into fine_specific_effect (id, eff_date_begin, eff_date_end, issuer, model, effect, exposure) values (1, " + V + ", 10, 'FINE', 1, 0.25)");
	}

	/** A convertible asset: names, a table row of the type, a principal style and public ids given as type, value pairs. */
	private void asset(int id, String type, String longName, String... publicIds) {
		List<String> s = new ArrayList<String>(Arrays.asList(
			"insert into asset (id, asset_id) values (" + id + ", 'S" + id + "')",
			"insert into asset_name (id, eff_date_begin, eff_date_end, asset_id, enterprise_id, long_name, medium_name, short_name) values (" + id + ", " + V + ", " + id + ", 'ASI', '" + longName + "', 'Medium " + id + "', 'N" + id + "')",
			"insert into asset_table (id, eff_date_begin, eff_date_end, asset_id, issuer_id, type_x, liquidity_class, municipal_type, issuer_linkage) values (" + id + ", " + V + ", " + id + ", 10, '" + type + "', 'LIQUID', 'NONE', 1)",
			"insert into principal_asset_style (id, eff_date_begin, eff_date_end, asset_id, enterprise_id, style_scheme, base_scheme, style_x, tree_name, level_x, weight) values (" + id + ", " + V + ", " + id + ", 'ASI', 'BASE', 'BASE', 'LCG', 'TREE', 1, 1)"));
		for (int i = 0; i < publicIds.length; i += 2) {
			s.add("insert into asset_public_id (id, eff_date_begin, eff_date_end, asset_id, type_x, public_id) values (" + (id * 10 + i) + ", " + V + ", " + id + ", '" + publicIds[i] + "', '" + publicIds[i + 1] + "')");
		}
		sql(s.toArray(new String[0]));
	}

	private void commonStock(int id, String ticker) {
		asset(id, "COMMON", "Stock " + id, "ticker", ticker, "asi_id", "A" + id);
		sql("insert into common_stock (id) values (" + id + ")",
			"insert into common_stock_data (id, eff_date_begin, eff_date_end, asset_id, dividend_amount, dividend_currency, dividend_date, dividend_interval, floor_price, long_term_volatility, lower_yield, qualified, roc_fraction, short_term_volatility, target_yield, upper_yield, withholding_fraction) values ("
				+ id + ", " + V + ", " + id + ", 1.25, 'USD', '2020-01-01', 4, 0, 0.3, 0.01, 1, 0, 0.2, 0.02, 0.03, 0)");
	}

	private static void assertThrows(Class<? extends RuntimeException> type, String messagePart, Runnable call) {
		try {
			call.run();
			fail("expected " + type.getSimpleName());
		} catch (RuntimeException e) {
			assertTrue(e.toString(), type.isInstance(e) && e.getMessage().contains(messagePart));
		}
	}

	private static List<Long> ids(long... ids) {
		List<Long> list = new ArrayList<Long>();
		for (long id : ids) {
			list.add(id);
		}
		return list;
	}

	@Test
	public void assetByPublicIdComesBackAsItsType() {
		commonStock(100, "ACME");
		asset(200, "OPEN_END", "Growth Fund", "cusip", "FUND00001");
		asset(300, "BANK", "Savings", "asi_id", "DEP1");
		sql("insert into fund (id) values (200)",
			"insert into fund_provider (provider, name) values ('VG', 'Vanguard')",
			"insert into fund_properties (id, eff_date_begin, eff_date_end, fund_id, provider, dividend, fund_of_funds, fund_type, has_maturity, inverse, portfolio_size) values (1, " + V + ", 200, 'VG', 0.02, false, 'EQ', null, false, 1000)",
			"insert into fund_rating (id, eff_date_begin, eff_date_end, fund_id, sheltered_rating, unsheltered_rating) values (1, " + V + ", 200, 'A', 'B')",
			"insert into fund_cost (id, eff_date_begin, eff_date_end, fund_id, back_base, back_load, expense_fee, front_load, no_load, open_x, purchase_fee, redemption_fee, turnover) values (1, " + V + ", 200, 'NAV', 0, 0.1, 0, true, 'OPEN', 0, 0, 0.5)",
			"insert into fund_back_load_discount (id, eff_date_begin, eff_date_end, fund_id, fee, months_x, type_x) values (1, " + V + ", 200, 0.01, 12, 'BL')",
			"insert into fund_redemption_discount (id, eff_date_begin, eff_date_end, fund_id, fee, months_x, type_x) values (1, " + V + ", 200, 0.02, 6, 'RD')",
			"insert into fund_purchase_size (id, eff_date_begin, eff_date_end, fund_id, initial_amount, investor, subsequent_amount) values (1, " + V + ", 200, 2500, 'RETAIL', 100)",
			"insert into bank_deposit (id) values (300)",
			"insert into bank_deposit_data (id, eff_date_begin, eff_date_end, asset_id, currency, federal_fraction, interest_bearing, key_rate, spread, state_fraction, withheld) values (1, " + V + ", 300, 'USD', 1, true, 'PRIME', 0.01, 1, 0)");

		CommonStock stock = (CommonStock) dao.getAssetByPublicIdAndType("ticker", "ACME");
		assertEquals("Stock 100", stock.getLongName());
		assertEquals("Issuer Ten", stock.getIssuer().getName());
		assertEquals("LCG", stock.getPrincipalAssetStyle().getStyleId());
		assertEquals(0, new BigDecimal("1.25").compareTo(stock.getDividendAmount()));

		Fund fund = (Fund) dao.getAssetByPublicIdAndType("cusip", "FUND00001");
		assertEquals("Vanguard", fund.getProvider().getName());
		assertEquals("VG", fund.getProviderId());
		assertEquals(new BigDecimal("0.1"), fund.getFee());
		assertFalse(fund.getHasMaturity());
		assertEquals("A", fund.getShelteredRating());
		assertEquals("B", fund.getNonShelRating());
		assertEquals(12, fund.getBackLoadDiscount().iterator().next().getMonths());
		assertEquals(6, fund.getRedemptionDiscount().iterator().next().getMonths());
		assertEquals(0, new BigDecimal(2500).compareTo(fund.getPurchaseSize().iterator().next().getInitialAmount()));

		BankDeposit deposit = (BankDeposit) dao.getAssetsByType("asi_id", "DEP1").get(0);
		assertEquals("USD", deposit.getCurrency());
		assertEquals("PRIME", deposit.getKeyRate());

		assertThrows(DataNotFoundException.class, "NONE", () -> dao.getAssetByPublicIdAndType("ticker", "NONE"));
	}

	@Test
	public void fundWithTwoRatingsNamesTheRatingCollection() {
		asset(200, "OPEN_END", "Growth Fund", "cusip", "FUND00001");
		sql("insert into fund (id) values (200)",
			"insert into fund_provider (provider, name) values ('VG', 'Vanguard')",
			"insert into fund_properties (id, eff_date_begin, eff_date_end, fund_id, provider, dividend, fund_of_funds, fund_type, inverse, portfolio_size) values (1, " + V + ", 200, 'VG', 0.02, false, 'EQ', false, 1000)",
			"insert into fund_rating (id, eff_date_begin, eff_date_end, fund_id, sheltered_rating, unsheltered_rating) values (1, " + V + ", 200, 'A', 'B'), (2, 20050101, 99991231, 200, 'C', 'D')");
		assertThrows(RuntimeException.class, "Collection: FundRatingVersion, Expected size: 1, Found size: 2",
			() -> dao.getAssetByPublicIdAndType("cusip", "FUND00001"));
	}

	@Test
	public void longNameSearchSkipsIndexesAndRepeatsAndStopsAtTen() {
		for (int i = 1; i <= 12; i++) {
			asset(100 + i, "GENERIC", "Alpha " + (10 + i), "asi_id", "A" + i);
		}
		asset(200, "Index", "Alpha 99 Index", "ticker", "IDX");
		asset(201, "GENERIC", "Alpha 99", "ticker", "A99");
		asset(202, "GENERIC", "Alpha 99", "asi_id", "B99");
		asset(203, "GENERIC", "Beta", "ticker", "BETA");

		List<Asset> nines = dao.getAssetByLongName("Alpha 9");
		assertEquals(1, nines.size());
		assertEquals("Alpha 99", nines.get(0).getLongName());
		List<Asset> alphas = dao.getAssetByLongName("Alpha");
		assertEquals(10, alphas.size());
		for (Asset a : alphas) {
			assertTrue(a.getLongName(), a.getLongName().startsWith("Alpha") && !"Index".equals(a.getType()));
		}
	}

	@Test
	public void assetsByIdKeepInputOrderAndMatchTheClassByInstance() {
		commonStock(100, "ACME");
		asset(101, "GENERIC", "Generic", "asi_id", "G1");

		Map<Long, Asset> map = dao.getAssetMapById(ids(100, 101, 999));
		assertEquals(new HashSet<Long>(ids(100, 101)), map.keySet());
		assertTrue(map.get(100L) instanceof CommonStock);
		Map<Long, Asset> typed = dao.getAssetMapById(ids(100, 101), Asset.class);
		assertEquals("Generic", typed.get(101L).getLongName());
		assertTrue(typed.get(100L) instanceof CommonStock);
		assertNull(dao.getAssetMapById(ids(100, 101), CommonStock.class));

		List<Asset> list = dao.getAssetsById(ids(101, 999, 100));
		assertEquals("Generic", list.get(0).getLongName());
		assertNull(list.get(1));
		assertEquals("Stock 100", list.get(2).getLongName());

		Map<Long, Asset> basic = dao.getBasicAssetMapById(ids(100, 101));
		assertEquals("S101", basic.get(101L).getSymbol());
		assertNull(basic.get(101L).getLongName());
		List<Asset> basics = dao.getBasicAssetsById(ids(100, 999));
		assertEquals(100, basics.get(0).getId());
		assertNull(basics.get(1));
	}

	@Test
	public void collectiblesAndDiversificationsTakeTheEnterpriseRow() {
		sql("insert into asset (id) values (100), (101), (102)",
			"insert into asset_classification (id, eff_date_begin, eff_date_end, asset_id, enterprise_id, collectible, diversification) values "
				+ "(1, " + V + ", 100, 'ASI', false, 'HIGH'), (2, " + V + ", 100, 'E1', true, 'LOW'), (3, " + V + ", 101, 'ASI', false, 'MID')");
		BaseDao.setEnterpriseId("E1");
		Map<Long, Boolean> collectibles = dao.getAssetCollectibles(ids(100, 101, 102));
		assertEquals(Boolean.TRUE, collectibles.get(100L));
		assertEquals(Boolean.FALSE, collectibles.get(101L));
		assertTrue(collectibles.containsKey(102L) && collectibles.get(102L) == null);
		Map<Long, String> diversifications = dao.getAssetDiversifications(ids(100, 101, 102));
		assertEquals("LOW", diversifications.get(100L));
		assertEquals("MID", diversifications.get(101L));
		assertNull(diversifications.get(102L));
		assertThrows(DataNotFoundException.class, "Classifications", () -> dao.getAssetCollectibles(ids(102)));
	}

	@Test
	public void collectiblesAndDiversificationsOfNullAreEmpty() {
		assertTrue(dao.getAssetCollectibles(null).isEmpty());
		assertTrue(dao.getAssetDiversifications(null).isEmpty());
	}

	@Test
	public void distributionsFactorExposuresOfTheCalcModelAndSuitability() {
		sql("insert into asset (id) values (100), (101)",
			"insert into asset_distribution (id, eff_date_begin, eff_date_end, asset_id, amount, currency, date_x, frequency, month_x, tax_char, type_x) values (1, " + V + ", 100, 0.5, 'USD', '2020-03-31', 'Q', 3, 'QUAL', 'DIV')",
			"insert into asset_factor_expos (id, eff_date_begin, eff_date_end, asset, model, factor, exposure) values (1, " + V + ", 100, 'FINE', 7, 0.4), (2, " + V + ", 100, 'OTHER', 8, 0.9), (3, " + OLD + ", 101, 'FINE', 9, 0.1)",
			"insert into asset_suitability (id, eff_date_begin, eff_date_end, asset_id, suitability_date) values (1, " + V + ", 101, '2019-06-01')");
		List<AssetDistribution> distributions = dao.getAssetDistributionByIds(ids(100, 101));
		assertEquals(1, distributions.size());
		assertEquals(100, distributions.get(0).getAssetId());
		assertEquals(0.5f, distributions.get(0).getAmount(), 0);
		assertEquals("QUAL", distributions.get(0).getCharacter());
		List<AssetFactorExposure> exposures = dao.getAssetFactorExposures(ids(100, 101));
		assertEquals(1, exposures.size());
		assertEquals(7, exposures.get(0).getFactor());
		assertEquals("FINE", exposures.get(0).getModel());
		assertEquals(101, dao.getAssetSuitabilityDate(ids(100, 101)).get(0).getAssetId());
		assertEquals(java.sql.Date.valueOf("2019-06-01").getTime(), dao.getAssetSuitabilityDate(ids(101)).get(0).getSuitabilityDate().getTime());
	}

	@Test
	public void expectedReturnsOfTheReturnModelWithEnterpriseOverride() {
		sql("insert into asset (id) values (100), (101), (102)",
			"insert into expected_returns (id, eff_date_begin, eff_date_end, asset_id, enterprise_id, model, expected_return, pre_fee_return, amt_band_return, high_band_return, medium_band_return, low_band_return) values "
				+ "(1, " + V + ", 100, 'ASI', 'RM', 0.05, 0, 0, 0, 0, 0), (2, " + V + ", 100, 'E1', 'RM', 0.07, 0, 0, 0, 0, 0), "
				+ "(3, " + V + ", 101, 'ASI', 'RM', 0.04, 0, 0, 0, 0, 0), (4, " + V + ", 102, 'ASI', 'X', 0.09, 0, 0, 0, 0, 0)");
		BaseDao.setEnterpriseId("E1");
		List<ExpectedReturn> returns = dao.getExpectedReturns(ids(101, 100, 102));
		assertEquals(2, returns.size());
		assertEquals(101, returns.get(0).getAssetId());
		assertEquals(0.04f, returns.get(0).getExpectedReturn(), 1e-6);
		assertEquals(0.07f, returns.get(1).getExpectedReturn(), 1e-6);
		assertEquals("E1", returns.get(1).getEnterpriseId());
		assertThrows(DataNotFoundException.class, "Expected Returns", () -> dao.getExpectedReturns(ids(102)));
	}

	@Test
	public void assetsInfoForTheAskedTypes() {
		commonStock(100, "ACME");
		sql("insert into asset_public_id (id, eff_date_begin, eff_date_end, asset_id, type_x, public_id) values (1, " + V + ", 100, 'cusip', '000000AC1')");
		asset(101, "GENERIC", "Generic", "asi_id", "G1");
		List<AssetInfo> infos = dao.getAssetsInfo(Collections.singleton("COMMON"));
		assertEquals(1, infos.size());
		AssetInfo info = infos.get(0);
		assertEquals(100, info.getId());
		assertEquals("Stock 100 / Medium 100 / N100 / COMMON", info.getLongName() + " / " + info.getFullName() + " / " + info.getShortName() + " / " + info.getType());
		assertEquals("A100 000000AC1 ACME", info.getAsiId() + " " + info.getCusip() + " " + info.getTicker());
	}

	@Test
	public void catalogueOfTypesGenericsProvidersAndRatings() {
		commonStock(100, "ACME");
		asset(101, "GENERIC", "Cash", "asi_id", "$CASH");
		asset(102, "GENERIC", "Property", "asi_id", "PROP");
		sql("update asset_table set liquidity_class = 'CASH' where asset_id = 101",
			"insert into fund_provider (provider, name) values ('VG', 'Vanguard'), ('FI', 'Fidelity')",
			"insert into fund_rating_map (id, eff_date_begin, eff_date_end, rating, score) values (1, " + V + ", 'AAA', 5), (2, " + OLD + ", 'OLD', 1)");
		assertEquals(Arrays.asList("COMMON", "GENERIC"), new ArrayList<String>(new TreeSet<String>(dao.getAssetTypes())));
		assertEquals(2, dao.getAssetTypes().size());
		List<Asset> cash = dao.getGenericAssetsByLiquidityClass("CASH");
		assertEquals(1, cash.size());
		assertEquals(101, cash.get(0).getId());
		assertThrows(DataNotFoundException.class, "NONE", () -> dao.getGenericAssetsByLiquidityClass("NONE"));
		Map<String, String> providers = new HashMap<String, String>();
		for (FundProvider p : dao.getFundProviders()) {
			providers.put(p.getResearchId(), p.getName());
		}
		assertEquals("{FI=Fidelity, VG=Vanguard}", new java.util.TreeMap<String, String>(providers).toString());
		assertEquals("Vanguard", dao.getFundProviderById("VG").getName());
		assertThrows(DataNotFoundException.class, "XX", () -> dao.getFundProviderById("XX"));
		assertEquals(1, dao.getFundRatingMap().size());
		assertEquals(5, dao.getFundRatingMap().get(0).getScore());
	}

	/** Asset 100 is mapped in E1 as P1, with an expired and a current type and public id. */
	private void privateAsset() {
		commonStock(100, "ACME");
		sql("insert into enterprise_asset (ent_asset_id, enterprise, asset_id) values ('P1', 'E1', 100)",
			"insert into enterprise_asset_type (id, eff_date_begin, eff_date_end, enterprise, ent_asset_id, level_1, level_2, level_3, description_x) values "
				+ "(1, " + OLD + ", 'E1', 'P1', 'OLD', 'OLD', 'OLD', 'Old type'), (2, 20100101, 99991231, 'E1', 'P1', 'EQUITY', 'US', 'LARGE', 'US large cap')",
			"insert into enterprise_asset_public_id (id, eff_date_begin, eff_date_end, enterprise, ent_asset_id, type_x, public_id) values "
				+ "(1, " + OLD + ", 'E1', 'P1', 'acct', 'OLD1'), (2, 20100101, 99991231, 'E1', 'P1', 'acct', 'NEW1')");
		BaseDao.setEnterpriseId("E1");
	}

	private static void assertPrivate(PrivateAsset pa) {
		assertEquals("P1", pa.getPrivateId());
		assertEquals("E1", pa.getEnterprise().getId());
		assertEquals("US large cap", pa.getPrivateAssetType().getDescription());
		assertEquals(1, pa.getPublicIds().size());
		PrivateAssetPublicId id = pa.getPublicIds().get(0);
		assertEquals("acct NEW1", id.getType() + " " + id.getPublicId());
	}

	@Test
	public void privateAssetsOfTheEnterpriseWithTheirCurrentVersions() {
		privateAsset();
		Asset mapped = dao.getMappedAsset("P1");
		assertEquals(100, mapped.getId());
		assertPrivate(mapped.getPrivateAsset());
		assertNull(dao.getMappedAsset("P2"));
		assertPrivate(dao.getEnterpriseAsset(100, null));
		assertNull(dao.getEnterpriseAsset(101, null));
		List<PrivateAsset> list = dao.getEnterpriseAssets(Arrays.asList("P1"));
		assertEquals(1, list.size());
		assertPrivate(list.get(0));
		assertThrows(DataNotFoundException.class, "P2", () -> dao.getEnterpriseAssets(Arrays.asList("P1", "P2")));
	}

	@Test
	public void enterpriseAssetMappedTwiceIsNotUnique() {
		privateAsset();
		sql("insert into enterprise_asset (ent_asset_id, enterprise, asset_id) values ('P2', 'E1', 100)");
		assertThrows(DataNotUniqueException.class, "unique", () -> dao.getEnterpriseAsset(100, null));
	}

	@Test
	public void styleSchemeVersionsOfPrincipalStyles() {
		sql("insert into style_scheme_styles (id, eff_date_begin, eff_date_end, scheme_id, style_x, label_x, order_x, color) values "
			+ "(1, " + V + ", 'BASE', 'LCG', 'Large growth', 1, 'red'), (2, " + V + ", 'BASE', 'SCG', 'Small growth', 2, 'blue'), (3, " + V + ", 'BASE', 'LCV', 'Large value', 3, 'green')");
		List<PrincipalAssetStyle> styles = new ArrayList<PrincipalAssetStyle>();
		for (String style : new String[] {"LCG", "LCV"}) {
			PrincipalAssetStyle s = new PrincipalAssetStyle();
			s.setStyleId(style);
			s.setStyleSchemeId("BASE");
			styles.add(s);
		}
		TreeSet<String> labels = new TreeSet<String>();
		for (StyleSchemeVersion v : dao.getStyleSchemeVersionByAssetPrincipalStyles(styles)) {
			labels.add(v.getLabel() + "/" + v.getScheme().getId());
		}
		assertEquals("[Large growth/BASE, Large value/BASE]", labels.toString());
		assertTrue(dao.getStyleSchemeVersionByAssetPrincipalStyles(Collections.<PrincipalAssetStyle>emptyList()).isEmpty());
	}

	@Test
	public void assetMastersByIdAndGenericWithCash() {
		commonStock(100, "ACME");
		sql("insert into asset_public_id (id, eff_date_begin, eff_date_end, asset_id, type_x, public_id) values (1, " + V + ", 100, 'cusip', '000000AC1')");
		asset(101, "GENERIC", "Cash", "asi_id", "$CASH");
		asset(102, "GENERIC", "Property", "asi_id", "PROP");
		NucleusAssetMasterDao masters = new NucleusAssetMasterDao();
		List<IAssetMaster> list = masters.getByIds(ids(100, 999, 100));
		assertEquals(3, list.size());
		CommonStockMaster stock = (CommonStockMaster) list.get(0);
		assertEquals("100 ACME 000000AC1 Stock 100 Stock 100", stock.getAssetId() + " " + stock.getSymbol() + " " + stock.getCusip() + " " + stock.getName() + " " + stock.getDescription());
		assertNull(list.get(1));
		assertTrue(list.get(2) instanceof CommonStockMaster);

		AbstractAssetMaster property = (AbstractAssetMaster) masters.getGenericAssetMaster("PROP");
		assertTrue(property instanceof MiscellaneousAssetMaster);
		assertEquals("102 PROP ", property.getAssetId() + " " + property.getSymbol() + " " + property.getCusip());
		CheckingAccountMaster cash = (CheckingAccountMaster) masters.getGenericAssetMaster("$CASH");
		assertEquals("101 $CASH Cash Cash", cash.getAssetId() + " " + cash.getSymbol() + " " + cash.getName() + " " + cash.getDescription());
	}
}
