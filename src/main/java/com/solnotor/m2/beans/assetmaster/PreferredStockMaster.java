package com.solnotor.m2.beans.assetmaster;

/** Asset master bean for a preferred stock. */
public class PreferredStockMaster extends AbstractAssetMaster {}
