package com.solnotor.m2.beans.assetmaster;

/** Asset master bean for a money market fund. */
public class MoneyMarketFundMaster extends AbstractAssetMaster {}
