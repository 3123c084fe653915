/*
 * Holds one address as string fields read through getters; is_default is the only field with a
 * setter, so it is the one value callers can change on an existing entry.
 */
package com.evtavio.boaidjk.bean;

public class AddressBean {

    private String address_id;
    private String name;
    private String mobile;
    private String sheng;
    private String shi;
    private String qu;
    private String address;
    /**
     * Kept as text like every other field, not as a boolean.
     */
    private String is_default;

    public String getAddress_id() {
        return address_id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getSheng() {
        return sheng;
    }

    public String getShi() {
        return shi;
    }

    public String getQu() {
        return qu;
    }

    public String getAddress() {
        return address;
    }

    public String getIs_default() {
        return is_default;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }
}
