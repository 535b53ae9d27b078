/*
 * Serializable sort entry that adds a brand and the filter value it stands for to the fields
 * inherited from SortModel; both stay null until set.
 */
package com.talnetra.fx.ui.search.enty;

import com.talnetra.fx.utils.sort.SortModel;

import java.io.Serializable;

public class BrandsSortModel extends SortModel implements Serializable {

    private static final long serialVersionUID = 543555712340607969L;
    private BrandsItem brand;
    private SubFilterValue value;
    public BrandsItem getBrand() {
        return brand;
    }

    public void setBrand(BrandsItem brand) {
        this.brand = brand;
    }

    public SubFilterValue getValue() {
        return value;
    }

    public void setValue(SubFilterValue value) {
        this.value = value;
    }
}
