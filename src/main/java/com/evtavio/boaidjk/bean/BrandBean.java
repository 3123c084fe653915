package com.evtavio.boaidjk.bean;

/**
 * The brand rows of the brand page have the same shape as the brands on the home page.
 */
public class BrandBean extends HomeYearBean {
}
