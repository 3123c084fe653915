/*
 * Holds one private code string and offers no accessors for it.
 */
package com.evtavio.boaidjk.bean;

public class KillListBean {

    private String code;

}
