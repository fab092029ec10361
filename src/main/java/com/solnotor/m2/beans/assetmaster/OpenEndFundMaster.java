package com.solnotor.m2.beans.assetmaster;

/** Asset master bean for an open-end fund. */
public class OpenEndFundMaster extends AbstractAssetMaster {}
