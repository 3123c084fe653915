package com.evtavio.boaidjk.bean;

import java.io.Serializable;

/**
 * Serializable, so instances can travel in a Bundle or Intent extra.
 */
public class ImagesListBean implements Serializable {

    private String image_url;

    public String getImage_url() {
        return image_url;
    }
}
