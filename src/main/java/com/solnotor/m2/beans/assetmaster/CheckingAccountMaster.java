package com.solnotor.m2.beans.assetmaster;

/** Asset master bean for a checking account (also used for cash). */
public class CheckingAccountMaster extends AbstractAssetMaster {}
