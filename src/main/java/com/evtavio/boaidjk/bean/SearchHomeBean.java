/*
 * Wraps a code and a list of plain strings rather than bean objects.
 */
package com.evtavio.boaidjk.bean;

import java.util.List;

public class SearchHomeBean {
    private String code;
    private List<String> data;
    private String msg;

    public String getCode() {
        return code;
    }

    public List<String> getData() {
        return data;
    }
}
