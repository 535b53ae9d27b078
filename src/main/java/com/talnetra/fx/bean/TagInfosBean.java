package com.talnetra.fx.bean;

/**
 * A display tag listed on a product of the seckill and bargain lists. Nothing of it is read.
 */
public class TagInfosBean {
}
