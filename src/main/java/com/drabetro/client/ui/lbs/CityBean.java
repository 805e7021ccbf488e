/*
 * City entry for an alphabetically indexed list. It carries a geo code, a list id, a display name
 * and an index key. It gives the indexing base class the name to convert to pinyin and the tag
 * used for grouping. Entries marked top skip pinyin conversion and the floating section header,
 * and they are grouped by whatever key they were given.
 */
package com.drabetro.client.ui.lbs;

import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.widget.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.io.Serializable;
import java.util.List;

public class CityBean extends BaseIndexPinyinBean implements Serializable {

    public String geo_code;
    public String list_id;
    private String city;
    private String key;
    private boolean isTop;

    /**
     * Nested cities. createCityBeanFromJson does not fill this field; it is set through setList.
     */
    List<CityBean> list;

    /**
     * Returns null for null data. Otherwise it copies geo_code, list_id and name (stored as city)
     * and takes the key from the caller.
     */
    public static CityBean createCityBeanFromJson(String key, JSONObject data) {
        if (data == null) return null;
        CityBean bean = null;
        try {
            bean = new CityBean();
            bean.geo_code = data.getString("geo_code");
            bean.list_id = data.getString("list_id");
            bean.city = data.getString("name");
            bean.key = key;
        } catch (Exception e) {
        }
        return bean;
    }

    public List<CityBean> getList() {
        return list;
    }

    public void setList(List<CityBean> list) {
        this.list = list;
    }

    public String getGeo_code() {
        return geo_code;
    }

    public void setGeo_code(String geo_code) {
        this.geo_code = geo_code;
    }

    public String getList_id() {
        return list_id;
    }

    public void setList_id(String list_id) {
        this.list_id = list_id;
    }

    public String getCity() {
        return city;
    }

    /**
     * The setters for city, key and top return this, so calls can be chained.
     */
    public CityBean setCity(String city) {
        this.city = city;
        return this;
    }

    public CityBean setKey(String key) {
        this.key = key;
        return this;
    }

    public String getKey() {
        return key;
    }


    public boolean isTop() {
        return isTop;
    }

    public CityBean setTop(boolean top) {
        isTop = top;
        return this;
    }

    /**
     * The city name is the text the base class converts for sorting and indexing.
     */
    @Override
    public String getTarget() {
        return city;
    }

    /**
     * A top entry returns false here and in isShowSuspension, so it is neither converted to pinyin
     * nor given a floating header.
     */
    @Override
    public boolean isNeedToPinyin() {
        return !isTop;
    }

    @Override
    public boolean isShowSuspension() {
        return !isTop;
    }

    /**
     * Tag used to group entries into sections. For top entries it is the key set by the caller.
     */
    @Override
    public String getTagKey() {
        return key;
    }
}
