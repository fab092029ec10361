/*
 * Checks AssetDao's readers and NucleusAssetMasterDao's masters against rows inserted on top of a
 * @Before fixture. The fixture holds the enterprises, ASI's calc_style_scheme FINE and
 * return_model RM, the BASE style scheme and issuer 10. Private helpers build a common stock, a
 * fund with providers and ratings, and a private asset mapped in E1, each through the asset
 * overload that adds public id pairs. Tests set the thread's enterprise where it matters and
 * assert on the typed objects returned. They also check which rows survive filtering by effective
 * range, enterprise and model, and whether missing, duplicate or unknown ids become null, are left
 * out, or throw.
 */
package com.obvivel.assetmaster.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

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

	private final AssetDao dao = new AssetDao();

	/** The enterprises, ASI's parameters, the style scheme and issuer 10. */
	@Before
	public void baseData() {
		enterprises();
		// FINE is the model whose factor exposures are returned later, and RM is the model whose
		// expected returns are returned.
		param("ASI", "calc_style_scheme", "FINE");
		param("ASI", "return_model", "RM");
		sql("insert into style_scheme (id, type_x, label_x) values ('BASE', 'BASE', 'Base scheme')");
		issuer(10, "Issuer Ten");
	}

	/** The shared asset of issuer 10, with current public ids given as type, value pairs. */
	private void asset(int id, String type, String longName, String... publicIds) {
		// Issuer 10 comes from baseData, so this overload depends on that fixture having run.
		asset(id, 10, type, longName);
		// The varargs are read as type, value pairs; an odd count would index past the end of the
		// array.
		for (int i = 0; i < publicIds.length; i += 2) {
			current("asset_public_id", "asset_id, type_x, public_id", id, publicIds[i], publicIds[i + 1]);
		}
	}

	private void commonStock(int id, String ticker) {
		// The stock gets the given ticker, an asi_id of A plus the id and a cusip of C plus the
		// id. Later assertions such as A100 C100 ACME and the C100 master cusip rely on these.
		asset(id, "COMMON", "Stock " + id, "ticker", ticker, "asi_id", "A" + id, "cusip", "C" + id);
		insert("common_stock", "id", id);
		// Of these values only the dividend amount 1.25 is asserted, as a BigDecimal.
		current("common_stock_data", "asset_id, dividend_amount, dividend_currency, dividend_date, dividend_interval, floor_price, long_term_volatility, lower_yield, qualified, roc_fraction, short_term_volatility, target_yield, upper_yield, withholding_fraction",
			id, 1.25, "USD", "2020-01-01", 4, 0, 0.3, 0.01, 1, 0, 0.2, 0.02, 0.03, 0);
	}

	/** Fund 200 of provider P1, with cusip FUND00001 and the ratings A (sheltered) and B. */
	private void fund() {
		asset(200, "OPEN_END", "Growth Fund", "cusip", "FUND00001");
		insert("fund", "id", 200);
		insert("fund_provider", "provider, name", "P1", "One", "P2", "Two");
		// The fund's provider column P1 is what resolves to the provider named One. P2 exists only
		// so that the provider list has more than the fund's own.
		current("fund_properties", "fund_id, provider, dividend, fund_of_funds, fund_type, inverse, portfolio_size", 200, "P1", 0.02, false, "EQ", false, 1000);
		current("fund_rating", "fund_id, sheltered_rating, unsheltered_rating", 200, "A", "B");
	}

	@Test
	public void assetByPublicIdComesBackAsItsType() {
		commonStock(100, "ACME");
		fund();
		// An expense fee of 0.1 is what getFee returns below. The next three inserts each give the
		// fund one back-load discount, redemption discount or purchase size entry.
		current("fund_cost", "fund_id, back_base, back_load, expense_fee, front_load, no_load, open_x, purchase_fee, redemption_fee, turnover", 200, "NAV", 0, 0.1, 0, true, "OPEN", 0, 0, 0.5);
		current("fund_back_load_discount", "fund_id, fee, months_x, type_x", 200, 0.01, 12, "BL");
		current("fund_redemption_discount", "fund_id, fee, months_x, type_x", 200, 0.02, 6, "RD");
		current("fund_purchase_size", "fund_id, initial_amount, investor, subsequent_amount", 200, 2500, "RETAIL", 100);
		asset(300, "BANK", "Savings", "asi_id", "DEP1");
		insert("bank_deposit", "id", 300);
		current("bank_deposit_data", "asset_id, currency, federal_fraction, interest_bearing, key_rate, spread, state_fraction, withheld", 300, "USD", 1, true, "PRIME", 0.01, 1, 0);

		// The ticker lookup yields a CommonStock with its issuer and principal style filled in,
		// not a plain Asset.
		CommonStock stock = (CommonStock) dao.getAssetByPublicIdAndType("ticker", "ACME");
		assertEquals("Stock 100", stock.getLongName());
		assertEquals("Issuer Ten", stock.getIssuer().getName());
		assertEquals("LCG", stock.getPrincipalAssetStyle().getStyleId());
		// compareTo is used because BigDecimal.equals also compares scale, so 1.25 and 1.250 would
		// differ.
		assertEquals(0, new BigDecimal("1.25").compareTo(stock.getDividendAmount()));

		Fund fund = (Fund) dao.getAssetByPublicIdAndType("cusip", "FUND00001");
		assertEquals("One", fund.getProvider().getName());
		assertEquals("P1", fund.getProviderId());
		assertEquals(new BigDecimal("0.1"), fund.getFee());
		assertFalse(fund.getHasMaturity());
		assertEquals("A", fund.getShelteredRating());
		assertEquals("B", fund.getNonShelRating());
		assertEquals(12, fund.getBackLoadDiscount().iterator().next().getMonths());
		assertEquals(6, fund.getRedemptionDiscount().iterator().next().getMonths());
		assertEquals(0, new BigDecimal(2500).compareTo(fund.getPurchaseSize().iterator().next().getInitialAmount()));

		// getAssetsByType takes a public id type and value and returns a list. The BANK asset
		// comes back as a BankDeposit with its deposit data.
		BankDeposit deposit = (BankDeposit) dao.getAssetsByType("asi_id", "DEP1").get(0);
		assertEquals("USD", deposit.getCurrency());
		assertEquals("PRIME", deposit.getKeyRate());

		// An unknown public id throws rather than returning null.
		assertThrows(DataNotFoundException.class, () -> dao.getAssetByPublicIdAndType("ticker", "NONE"));
	}

	@Test
	public void fundWithTwoRatingsNamesTheRatingCollection() {
		fund();
		// A second rating row that is current alongside the first gives the fund two rating
		// versions. The read then fails with a message naming FundRatingVersion and both sizes.
		insert("fund_rating", "id, eff_date_begin, eff_date_end, fund_id, sheltered_rating, unsheltered_rating", 900, 20050101, 99991231, 200, "C", "D");
		assertEquals("DATA ERROR! Collection: FundRatingVersion, Expected size: 1, Found size: 2",
			assertThrows(RuntimeException.class, () -> dao.getAssetByPublicIdAndType("cusip", "FUND00001")).getMessage());
	}

	@Test
	public void longNameSearchSkipsIndexesAndRepeatsAndStopsAtTen() {
		// Twelve Alpha assets, Alpha 11 through Alpha 22, give a search on Alpha more than ten
		// matches.
		for (int i = 1; i <= 12; i++) {
			asset(100 + i, "GENERIC", "Alpha " + (10 + i), "asi_id", "A" + i);
		}
		// This asset's type is Index, so it must be skipped even though its name matches both
		// searches.
		asset(200, "Index", "Alpha 99 Index", "ticker", "IDX");
		asset(201, "GENERIC", "Alpha 99", "ticker", "A99");
		// Two assets share the long name Alpha 99. A search for Alpha 9 therefore returns that
		// name once, and none of Alpha 11 to 22 match.
		asset(202, "GENERIC", "Alpha 99", "asi_id", "B99");
		asset(203, "GENERIC", "Beta", "ticker", "BETA");

		List<Asset> nines = dao.getAssetByLongName("Alpha 9");
		assertEquals(1, nines.size());
		assertEquals("Alpha 99", nines.get(0).getLongName());
		List<Asset> alphas = dao.getAssetByLongName("Alpha");
		// There are thirteen eligible matches, twelve plus one Alpha 99, and the result is capped
		// at ten.
		assertEquals(10, alphas.size());
		for (Asset a : alphas) {
			assertTrue(a.getLongName(), a.getLongName().startsWith("Alpha") && !"Index".equals(a.getType()));
		}
	}

	@Test
	public void assetsByIdKeepInputOrderAndMatchTheClassByInstance() {
		commonStock(100, "ACME");
		asset(101, "GENERIC", "Generic", "asi_id", "G1");

		// The unknown id 999 is absent from the map rather than mapped to null.
		Map<Long, Asset> map = dao.getAssetMapById(ids(100, 101, 999));
		assertEquals(new HashSet<Long>(ids(100, 101)), map.keySet());
		assertTrue(map.get(100L) instanceof CommonStock);
		// With a class argument, every asset must be an instance of that class. Asset.class keeps
		// both, while CommonStock.class returns null for the whole map because 101 is generic.
		Map<Long, Asset> typed = dao.getAssetMapById(ids(100, 101), Asset.class);
		assertEquals("Generic", typed.get(101L).getLongName());
		assertTrue(typed.get(100L) instanceof CommonStock);
		assertNull(dao.getAssetMapById(ids(100, 101), CommonStock.class));

		// The list keeps the input order and holds null at the position of the unknown id.
		List<Asset> list = dao.getAssetsById(ids(101, 999, 100));
		assertEquals("Generic", list.get(0).getLongName());
		assertNull(list.get(1));
		assertEquals("Stock 100", list.get(2).getLongName());

		Map<Long, Asset> basic = dao.getBasicAssetMapById(ids(100, 101));
		// Basic assets carry a symbol, A101 for asset 101, but no long name.
		assertEquals("A101", basic.get(101L).getSymbol());
		assertNull(basic.get(101L).getLongName());
		List<Asset> basics = dao.getBasicAssetsById(ids(100, 999));
		assertEquals(100, basics.get(0).getId());
		assertNull(basics.get(1));
	}

	@Test
	public void collectiblesAndDiversificationsTakeTheEnterpriseRow() {
		// Bare asset rows are enough here, because the classification rows refer to them only by
		// id.
		insert("asset", "id", 100, 101, 102, 103);
		// Asset 100 has ASI and E1 rows, 101 only an ASI row, 102 none, and 103 only an E2 row.
		current("asset_classification", "asset_id, enterprise_id, collectible, diversification",
			100, "ASI", false, "HIGH", 100, "E1", true, "LOW", 101, "ASI", false, "MID", 103, "E2", true, "OTHER");
		BaseDao.setEnterpriseId("E1");
		// 102 has no rows, 103 only another enterprise's: both map to null.
		Map<Long, Boolean> collectibles = dao.getAssetCollectibles(ids(100, 101, 102, 103));
		// With E1 set, asset 100 takes E1's true over ASI's false, and asset 101 falls back to
		// ASI's false.
		assertEquals(Boolean.TRUE, collectibles.get(100L));
		assertEquals(Boolean.FALSE, collectibles.get(101L));
		assertTrue(collectibles.containsKey(102L) && collectibles.get(102L) == null);
		assertTrue(collectibles.containsKey(103L) && collectibles.get(103L) == null);
		Map<Long, String> diversifications = dao.getAssetDiversifications(ids(100, 101, 102, 103));
		// LOW is E1's value for asset 100, and MID comes from ASI for asset 101.
		assertEquals("LOW", diversifications.get(100L));
		assertEquals("MID", diversifications.get(101L));
		assertNull(diversifications.get(102L));
		assertTrue(diversifications.containsKey(103L) && diversifications.get(103L) == null);
		// Asking only for an asset without a row throws, while inside a larger request the same
		// asset maps to null.
		assertThrows(DataNotFoundException.class, () -> dao.getAssetCollectibles(ids(102)));
	}

	@Test
	public void collectiblesAndDiversificationsOfNullAreEmpty() {
		// A null id collection yields an empty map instead of an exception.
		assertTrue(dao.getAssetCollectibles(null).isEmpty());
		assertTrue(dao.getAssetDiversifications(null).isEmpty());
	}

	@Test
	public void distributionsFactorExposuresOfTheCalcModelAndSuitability() {
		insert("asset", "id", 100, 101);
		current("asset_distribution", "asset_id, amount, currency, date_x, frequency, month_x, tax_char, type_x", 100, 0.5, "USD", "2020-03-31", "Q", 3, "QUAL", "DIV");
		// Only FINE, ASI's calc_style_scheme, is returned, so asset 100's OTHER exposure is
		// dropped.
		current("asset_factor_expos", "asset, model, factor, exposure", 100, "FINE", 7, 0.4, 100, "OTHER", 8, 0.9);
		// The explicit effective range makes asset 101's FINE exposure non-current, so it is not
		// returned either.
		insert("asset_factor_expos", "id, eff_date_begin, eff_date_end, asset, model, factor, exposure", 900, 20000101, 20100101, 101, "FINE", 9, 0.1);
		current("asset_suitability", "asset_id, suitability_date", 101, "2019-06-01");
		List<AssetDistribution> distributions = dao.getAssetDistributionByIds(ids(100, 101));
		// Only asset 100 has a distribution row, so asset 101 adds nothing.
		assertEquals(1, distributions.size());
		assertEquals(100, distributions.get(0).getAssetId());
		assertEquals(0.5f, distributions.get(0).getAmount(), 0);
		// getCharacter reads the tax_char column.
		assertEquals("QUAL", distributions.get(0).getCharacter());
		List<AssetFactorExposure> exposures = dao.getAssetFactorExposures(ids(100, 101));
		assertEquals(1, exposures.size());
		assertEquals(7, exposures.get(0).getFactor());
		assertEquals("FINE", exposures.get(0).getModel());
		// Only asset 101 has a suitability row, so it is the first and only entry.
		assertEquals(101, dao.getAssetSuitabilityDate(ids(100, 101)).get(0).getAssetId());
		// The date is compared as the epoch milliseconds of java.sql.Date.valueOf, which is local
		// midnight of that day.
		assertEquals(java.sql.Date.valueOf("2019-06-01").getTime(), dao.getAssetSuitabilityDate(ids(101)).get(0).getSuitabilityDate().getTime());
	}

	@Test
	public void expectedReturnsOfTheReturnModelWithEnterpriseOverride() {
		insert("asset", "id", 100, 101, 102);
		// Asset 100 has ASI and E1 RM rows, 101 has one ASI RM row, and 102 has only a row of
		// model X.
		current("expected_returns", "asset_id, enterprise_id, model, expected_return, pre_fee_return, amt_band_return, high_band_return, medium_band_return, low_band_return",
			100, "ASI", "RM", 0.05, 0, 0, 0, 0, 0, 100, "E1", "RM", 0.07, 0, 0, 0, 0, 0, 101, "ASI", "RM", 0.04, 0, 0, 0, 0, 0, 102, "ASI", "X", 0.09, 0, 0, 0, 0, 0);
		BaseDao.setEnterpriseId("E1");
		// With E1 set and ids given as 101, 100, 102, asset 102 is dropped for its model. Asset
		// 101 keeps ASI's 0.04 and asset 100 takes E1's 0.07, and the results come back in that
		// input order.
		List<ExpectedReturn> returns = dao.getExpectedReturns(ids(101, 100, 102));
		assertEquals(2, returns.size());
		assertEquals(101, returns.get(0).getAssetId());
		assertEquals(0.04f, returns.get(0).getExpectedReturn(), 1e-6);
		assertEquals(0.07f, returns.get(1).getExpectedReturn(), 1e-6);
		assertEquals("E1", returns.get(1).getEnterpriseId());
		// A request whose only asset has no RM return throws instead of returning an empty list.
		assertThrows(DataNotFoundException.class, () -> dao.getExpectedReturns(ids(102)));
	}

	@Test
	public void assetsInfoForTheAskedTypes() {
		commonStock(100, "ACME");
		asset(101, "GENERIC", "Generic", "asi_id", "G1");
		// Only COMMON assets are listed, so generic asset 101 is excluded.
		List<AssetInfo> infos = dao.getAssetsInfo(Collections.singleton("COMMON"));
		assertEquals(1, infos.size());
		AssetInfo info = infos.get(0);
		assertEquals(100, info.getId());
		// The full and short names, Medium 100 and S100, are not set by commonStock. The three ids
		// come from its public id pairs.
		assertEquals("Stock 100 / Medium 100 / S100 / COMMON", info.getLongName() + " / " + info.getFullName() + " / " + info.getShortName() + " / " + info.getType());
		assertEquals("A100 C100 ACME", info.getAsiId() + " " + info.getCusip() + " " + info.getTicker());
	}

	@Test
	public void catalogueOfTypesGenericsProvidersAndRatings() {
		commonStock(100, "ACME");
		asset(101, "GENERIC", "Cash", "asi_id", "$CASH");
		asset(102, "GENERIC", "Property", "asi_id", "PROP");
		// Only asset 101 is given the liquidity class CASH.
		sql("update asset_table set liquidity_class = 'CASH' where asset_id = 101");
		insert("fund_provider", "provider, name", "P1", "One", "P2", "Two");
		current("fund_rating_map", "rating, score", "AAA", 5);
		// The OLD rating row's effective range has ended, leaving one map entry with score 5.
		insert("fund_rating_map", "id, eff_date_begin, eff_date_end, rating, score", 900, 20000101, 20100101, "OLD", 1);
		// The types are distinct: GENERIC is used by two assets but listed once, which the size
		// check confirms.
		assertEquals(Arrays.asList("COMMON", "GENERIC"), new ArrayList<String>(new TreeSet<String>(dao.getAssetTypes())));
		assertEquals(2, dao.getAssetTypes().size());
		List<Asset> cash = dao.getGenericAssetsByLiquidityClass("CASH");
		assertEquals(1, cash.size());
		assertEquals(101, cash.get(0).getId());
		// An unused liquidity class throws instead of returning an empty list.
		assertThrows(DataNotFoundException.class, () -> dao.getGenericAssetsByLiquidityClass("NONE"));
		Map<String, String> providers = new HashMap<String, String>();
		for (FundProvider p : dao.getFundProviders()) {
			// The research id is the provider code, so the map reads P1 to One and P2 to Two.
			providers.put(p.getResearchId(), p.getName());
		}
		assertEquals("{P1=One, P2=Two}", new java.util.TreeMap<String, String>(providers).toString());
		assertEquals("One", dao.getFundProviderById("P1").getName());
		assertThrows(DataNotFoundException.class, () -> dao.getFundProviderById("XX"));
		assertEquals(1, dao.getFundRatingMap().size());
		assertEquals(5, dao.getFundRatingMap().get(0).getScore());
	}

	/** Asset 100 is mapped in E1 as P1, with an expired and a current type and public id. */
	private void privateAsset() {
		commonStock(100, "ACME");
		// P1 is E1's own id for the shared asset 100.
		insert("enterprise_asset", "ent_asset_id, enterprise, asset_id", "P1", "E1", 100);
		// The first type row's range has ended, so only the US large cap type is current.
		insert("enterprise_asset_type", "id, eff_date_begin, eff_date_end, enterprise, ent_asset_id, level_1, level_2, level_3, description_x",
			1, 20000101, 20100101, "E1", "P1", "OLD", "OLD", "OLD", "Old type", 2, 20100101, 99991231, "E1", "P1", "EQUITY", "US", "LARGE", "US large cap");
		insert("enterprise_asset_public_id", "id, eff_date_begin, eff_date_end, enterprise, ent_asset_id, type_x, public_id",
			1, 20000101, 20100101, "E1", "P1", "acct", "OLD1", 2, 20100101, 99991231, "E1", "P1", "acct", "NEW1");
		// The enterprise is set last so that every private-asset read in the calling test runs as
		// E1.
		BaseDao.setEnterpriseId("E1");
	}

	private static void assertPrivate(PrivateAsset pa) {
		assertEquals("P1", pa.getPrivateId());
		assertEquals("E1", pa.getEnterprise().getId());
		assertEquals("US large cap", pa.getPrivateAssetType().getDescription());
		// Only the current public id NEW1 is kept, because OLD1's range has ended.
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
		// An unmapped private id gives null, not an exception.
		assertNull(dao.getMappedAsset("P2"));
		assertPrivate(dao.getEnterpriseAsset(100, null));
		// The reverse lookup goes from shared asset 100 to E1's mapping; asset 101 has no mapping
		// and gives null.
		assertNull(dao.getEnterpriseAsset(101, null));
		List<PrivateAsset> list = dao.getEnterpriseAssets(Arrays.asList("P1"));
		assertEquals(1, list.size());
		assertPrivate(list.get(0));
		// Listing by private ids fails when any id, here P2, is unmapped, rather than skipping it.
		assertThrows(DataNotFoundException.class, () -> dao.getEnterpriseAssets(Arrays.asList("P1", "P2")));
	}

	@Test
	public void enterpriseAssetMappedTwiceIsNotUnique() {
		privateAsset();
		// A second private id for asset 100 in E1 makes the reverse lookup ambiguous, so it
		// throws.
		insert("enterprise_asset", "ent_asset_id, enterprise, asset_id", "P2", "E1", 100);
		assertThrows(DataNotUniqueException.class, () -> dao.getEnterpriseAsset(100, null));
	}

	@Test
	public void styleSchemeVersionsOfPrincipalStyles() {
		// BASE gets three styles; only LCG and LCV are requested below, so SCG must not appear.
		current("style_scheme_styles", "scheme_id, style_x, label_x, order_x, color",
			"BASE", "LCG", "Large growth", 1, "red", "BASE", "SCG", "Small growth", 2, "blue", "BASE", "LCV", "Large value", 3, "green");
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
		// An empty style list yields an empty result.
		assertTrue(dao.getStyleSchemeVersionByAssetPrincipalStyles(Collections.<PrincipalAssetStyle>emptyList()).isEmpty());
	}

	@Test
	public void assetMastersByIdAndGenericWithCash() {
		commonStock(100, "ACME");
		asset(101, "GENERIC", "Cash", "asi_id", "$CASH");
		asset(102, "GENERIC", "Property", "asi_id", "PROP");
		NucleusAssetMasterDao masters = new NucleusAssetMasterDao();
		// Duplicate and unknown ids keep their places: there are three results, null for 999, and
		// a master for 100 twice.
		List<IAssetMaster> list = masters.getByIds(ids(100, 999, 100));
		assertEquals(3, list.size());
		CommonStockMaster stock = (CommonStockMaster) list.get(0);
		// Both the name and the description show the long name Stock 100.
		assertEquals("100 ACME C100 Stock 100 Stock 100", stock.getAssetId() + " " + stock.getSymbol() + " " + stock.getCusip() + " " + stock.getName() + " " + stock.getDescription());
		assertNull(list.get(1));
		assertTrue(list.get(2) instanceof CommonStockMaster);

		// Generic assets are found by symbol. PROP, which has no cusip, becomes a
		// MiscellaneousAssetMaster.
		AbstractAssetMaster property = (AbstractAssetMaster) masters.getGenericAssetMaster("PROP");
		assertTrue(property instanceof MiscellaneousAssetMaster);
		assertEquals("102 PROP ", property.getAssetId() + " " + property.getSymbol() + " " + property.getCusip());
		// $CASH instead becomes a CheckingAccountMaster, with both name and description taken from
		// the long name Cash.
		CheckingAccountMaster cash = (CheckingAccountMaster) masters.getGenericAssetMaster("$CASH");
		assertEquals("101 $CASH Cash Cash", cash.getAssetId() + " " + cash.getSymbol() + " " + cash.getName() + " " + cash.getDescription());
	}
}
