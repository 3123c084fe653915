package com.evtavio.boaidjk.okhttplib;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One request (url and form params) and, once answered, the answer text.
 */
public class HttpInfo {

    private final String url;
    private final Map<String, String> params;
    private String retDetail;

    private HttpInfo(Builder builder) {
        url = builder.url;
        params = builder.params;
    }

    public static Builder Builder() {
        return new Builder();
    }

    public String getUrl() {
        return url;
    }

    public Map<String, String> getParams() {
        return params;
    }

    /**
     * The answer body, or the error text when the request failed.
     */
    public String getRetDetail() {
        return retDetail;
    }

    public void setRetDetail(String retDetail) {
        this.retDetail = retDetail;
    }

    /**
     * Parses the answer body (JSON) into clazz.
     */
    public <T> T getRetDetail(Class<T> clazz) {
        return new Gson().fromJson(retDetail, clazz);
    }

    public static final class Builder {
        private String url;
        private final Map<String, String> params = new LinkedHashMap<>();

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder addParam(String key, String value) {
            params.put(key, value);
            return this;
        }

        public HttpInfo build() {
            return new HttpInfo(this);
        }
    }
}
