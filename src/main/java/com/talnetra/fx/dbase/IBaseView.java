/*
 * Adds show and hide calls for loading to the shared ICommon contract.
 */
package com.talnetra.fx.dbase;

public interface IBaseView extends ICommon {
    void showLoading();

    void hideLoading();
}
