package com.solnotor.m2.beans.assetmaster;

/** Asset master bean for an investment fund (also the default for unmapped asset types). */
public class InvestmentFundMaster extends AbstractAssetMaster {}
