package com.solnotor.m2.beans.assetmaster;

/** Asset master bean for a common stock. */
public class CommonStockMaster extends AbstractAssetMaster {}
