package com.evtavio.boaidjk.bean;

/**
 * An advert picture with its title, its link and the goods it leads to.
 */
public class HomeImagesBean {
    private String pic;
    private String title;
    private String url;
    private String goods_id;
    private String cat_id;

    public String getPic() {
        return pic;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getCat_id() {
        return cat_id;
    }
}
