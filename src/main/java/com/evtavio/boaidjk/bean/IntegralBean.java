/*
 * Holds five independent string fields with plain accessors. The three _gold values are kept as
 * text, so any arithmetic on them needs parsing first, and nothing here derives one of them from
 * the others.
 */
package com.evtavio.boaidjk.bean;

public class IntegralBean {

    private String add_gold;
    private String old_gold;
    private String miaoshu;
    private String createtime;
    private String zuixin_gold;

    public String getAdd_gold() {
        return add_gold;
    }

    public void setAdd_gold(String add_gold) {
        this.add_gold = add_gold;
    }

    public String getOld_gold() {
        return old_gold;
    }

    public void setOld_gold(String old_gold) {
        this.old_gold = old_gold;
    }

    public String getMiaoshu() {
        return miaoshu;
    }

    public void setMiaoshu(String miaoshu) {
        this.miaoshu = miaoshu;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getZuixin_gold() {
        return zuixin_gold;
    }

    public void setZuixin_gold(String zuixin_gold) {
        this.zuixin_gold = zuixin_gold;
    }
}
