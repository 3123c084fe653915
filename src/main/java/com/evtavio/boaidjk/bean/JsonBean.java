/*
 * BaseActivity.parseData turns the JSON text into a list of these, and getPickerViewText gives the
 * picker each entry's name.
 */
package com.evtavio.boaidjk.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * assets/province.json 的一个省：省名 -> 城市 -> 区县
 */
public class JsonBean implements IPickerViewData {

    private String name;
    private List<CityBean> cityList;

    public List<CityBean> getCityList() {
        return cityList;
    }

    // 选择器显示的文字
    @Override
    public String getPickerViewText() {
        return this.name;
    }

    public static class CityBean {

        private String name;
        /**
         * Areas are plain names as strings, one level below the city.
         */
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
