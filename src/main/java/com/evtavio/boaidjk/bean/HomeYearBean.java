/*
 * Holds brand_id, name and logo as strings with getters only; BrandBean reuses this shape
 * unchanged.
 */
package com.evtavio.boaidjk.bean;

/**
 * A brand with its logo.
 */
public class HomeYearBean {
    private String brand_id;
    private String name;
    private String logo;

    public String getBrand_id() {
        return brand_id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }
}
