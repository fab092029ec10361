package com.solnotor.m2.beans.assetmaster;

/** Asset master bean for a bond. */
public class RegularBondMaster extends AbstractAssetMaster {}
