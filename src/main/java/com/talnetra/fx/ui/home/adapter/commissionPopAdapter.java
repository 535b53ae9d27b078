/*
 * Declares the class with no fields or methods, so it holds no state or behavior.
 */
package com.talnetra.fx.ui.home.adapter;

public class commissionPopAdapter {
}
