package com.talnetra.fx.ui.search.enty;

import java.io.Serializable;

/**
 * A brand of the brand filter list. Nothing of it is read yet; the filter value beside it in
 * BrandsSortModel carries the brand's code and name.
 */
public class BrandsItem implements Serializable {
}
