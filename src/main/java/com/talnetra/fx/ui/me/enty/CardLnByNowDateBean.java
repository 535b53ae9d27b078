package com.talnetra.fx.ui.me.enty;

/**
 * 即将过期的优惠券
 */
public class CardLnByNowDateBean {
}
