/*
 * One region entry, province, city or district alike, identified by a numeric id and a string code
 * and shown by its name; getters only.
 */
package com.talnetra.fx.ui.me.enty;

/**
 * 省、市或区
 */
public class CityBean {
    private int regionId;
    private String regionCode;
    private String regionName;

    public int getRegionId() {
        return regionId;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public String getRegionName() {
        return regionName;
    }
}
