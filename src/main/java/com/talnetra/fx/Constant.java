/*
 * Holds integer codes for the product list's all-or-new filter choice.
 */
package com.talnetra.fx;

/**
 * 常量
 */
public class Constant {

    /**
     * 商品列表的类型选择：全部 / 新品
     */
    public interface SearchListChooseType {
        int ALL = 0;
        int NEW = 1;
    }
}
