package com.talnetra.fx.ui.details.enty;

/**
 * Reply of an order creation from the size picker. Nothing of it is read yet.
 */
public class CreateOrderBean {
}
