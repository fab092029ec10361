package com.solnotor.m2.beans.assetmaster;

/** Asset master bean for a generic asset. */
public class MiscellaneousAssetMaster extends AbstractAssetMaster {}
