package com.talnetra.fx.ui.home.enty;

/**
 * One coupon of a theme page. cardType 50 is a free-shipping coupon and 30 a discount coupon;
 * receviceStatus 1 means received, 0 not yet. Times are epoch milliseconds.
 */
public class CardLnBean {
    private String cardLn;
    private int cardType;
    private double cardMoney;
    private double cardLimitMoney;
    private String rangeCode;
    private String useRangeText;
    private int receviceStatus;
    private long effectDateTimes;
    private long expireTimes;

    public String getCardLn() {
        return cardLn;
    }

    public int getCardType() {
        return cardType;
    }

    public double getCardMoney() {
        return cardMoney;
    }

    public double getCardLimitMoney() {
        return cardLimitMoney;
    }

    public String getRangeCode() {
        return rangeCode;
    }

    public String getUseRangeText() {
        return useRangeText;
    }

    public int getReceviceStatus() {
        return receviceStatus;
    }

    public long getEffectDateTimes() {
        return effectDateTimes;
    }

    public long getExpireTimes() {
        return expireTimes;
    }
}
