/*
 * Holds six values parsed from one answer's data object: partnerid, prepayid, noncestr, timestamp,
 * the "package" value and sign.
 */
package com.evtavio.boaidjk.bean;

import com.google.gson.annotations.SerializedName;

public class WeiXinBean {

    private String partnerid;
    private String prepayid;
    private String noncestr;
    /**
     * timestamp is a primitive long, so it stays 0 when the key is absent instead of being null.
     */
    private long timestamp;
    /**
     * "package" is a Java keyword, so the field is named packageX and this annotation maps the
     * JSON key onto it.
     */
    @SerializedName("package")
    private String packageX;
    private String sign;

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getSign() {
        return sign;
    }
}
