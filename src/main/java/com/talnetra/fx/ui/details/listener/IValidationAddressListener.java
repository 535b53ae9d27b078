package com.talnetra.fx.ui.details.listener;

/**
 * Same parameter order as ISelectAddressListener, with address in the place of street.
 */
public interface IValidationAddressListener {

    /**
     * Validates the delivery address for the commodity.
     */
    void onValidationAddress(String province, String city, String district, String address, String phone);
}
