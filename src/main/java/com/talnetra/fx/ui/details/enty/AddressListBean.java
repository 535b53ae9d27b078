/*
 * Gson model pairing one user address with the freight rule that applies to it. Both nested types
 * extend existing models.
 */
package com.talnetra.fx.ui.details.enty;

/**
 * One of the user's addresses with the product's freight to it.
 */
public class AddressListBean {
    private UserAddressVoBean userAddressVo;
    private BgProdCarriInfoBean bgProdCarriInfo;

    public UserAddressVoBean getUserAddressVo() {
        return userAddressVo;
    }

    public BgProdCarriInfoBean getBgProdCarriInfo() {
        return bgProdCarriInfo;
    }

    /**
     * Adds the default-address flag to the address model shared with product details.
     */
    public static class UserAddressVoBean extends ProductInfoBean.UserAddressVoBean {
        private boolean isdefault;

        public boolean isIsdefault() {
            return isdefault;
        }
    }

    /**
     * Reuses the freight model's fields unchanged under the name this payload uses.
     */
    public static class BgProdCarriInfoBean extends FreightInfoBean.ProdCarriInfoBean {
    }
}
