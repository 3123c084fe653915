package com.evtavio.boaidjk.bean;

/**
 * The goods rows of the home page have the same shape as the rows of the goods lists.
 */
public class HomeGoodsBean extends ShopGoodsBean {
}
