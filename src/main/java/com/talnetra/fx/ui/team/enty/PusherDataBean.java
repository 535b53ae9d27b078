/*
 * Carries one set of summary figures: consumer and pusher counts, their new additions, active
 * consumers, sales amounts over a week, a month and in real time, and a nested account record. The
 * account record holds balance, rebate, withdrawal, frozen and sales amounts. Every member is a
 * plain getter or setter with no checks, so values are stored exactly as given. Unlike BaseBean,
 * this class does not implement Serializable.
 */
package com.talnetra.fx.ui.team.enty;

public class PusherDataBean {

    /**
     * Kept as free text; this class enforces no set of allowed values.
     */
    private String pusherType;
    /**
     * The counts are ints that default to 0 when never set, so an unset count reads the same as a
     * real zero.
     */
    private int consumerTotal;
    private int pusherTotal;
    private int consumerNewAdd;
    private int pusherNewAdd;
    private int activeConsumer;
    /**
     * The amounts are doubles that default to 0.0 when unset and carry binary floating-point
     * rounding, so sums of them may differ slightly from decimal totals.
     */
    private double consumerWeekSale;
    private double pusherMonthSale;
    private double newAddPusherMonthSale;
    private double pusherRealTimeSale;
    private double consumerRealTimeSale;
    /**
     * Stays null until setUserAccount is called, so readers of getUserAccount must handle null.
     */
    private UserAccountBean userAccount;

    public String getPusherType() {
        return pusherType;
    }

    public void setPusherType(String pusherType) {
        this.pusherType = pusherType;
    }

    public int getConsumerTotal() {
        return consumerTotal;
    }

    public void setConsumerTotal(int consumerTotal) {
        this.consumerTotal = consumerTotal;
    }

    public int getPusherTotal() {
        return pusherTotal;
    }

    public void setPusherTotal(int pusherTotal) {
        this.pusherTotal = pusherTotal;
    }

    public int getConsumerNewAdd() {
        return consumerNewAdd;
    }

    public void setConsumerNewAdd(int consumerNewAdd) {
        this.consumerNewAdd = consumerNewAdd;
    }

    public int getPusherNewAdd() {
        return pusherNewAdd;
    }

    public void setPusherNewAdd(int pusherNewAdd) {
        this.pusherNewAdd = pusherNewAdd;
    }

    public int getActiveConsumer() {
        return activeConsumer;
    }

    public void setActiveConsumer(int activeConsumer) {
        this.activeConsumer = activeConsumer;
    }

    public double getConsumerWeekSale() {
        return consumerWeekSale;
    }

    public void setConsumerWeekSale(double consumerWeekSale) {
        this.consumerWeekSale = consumerWeekSale;
    }

    public double getPusherMonthSale() {
        return pusherMonthSale;
    }

    public void setPusherMonthSale(double pusherMonthSale) {
        this.pusherMonthSale = pusherMonthSale;
    }

    public double getNewAddPusherMonthSale() {
        return newAddPusherMonthSale;
    }

    public void setNewAddPusherMonthSale(double newAddPusherMonthSale) {
        this.newAddPusherMonthSale = newAddPusherMonthSale;
    }

    public double getPusherRealTimeSale() {
        return pusherRealTimeSale;
    }

    public void setPusherRealTimeSale(double pusherRealTimeSale) {
        this.pusherRealTimeSale = pusherRealTimeSale;
    }

    public double getConsumerRealTimeSale() {
        return consumerRealTimeSale;
    }

    public void setConsumerRealTimeSale(double consumerRealTimeSale) {
        this.consumerRealTimeSale = consumerRealTimeSale;
    }

    public UserAccountBean getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(UserAccountBean userAccount) {
        this.userAccount = userAccount;
    }

    /**
     * Static nested class, so it can be created without an enclosing PusherDataBean. All seven of
     * its amounts default to 0.0.
     */
    public static class UserAccountBean {

        private double balance;
        private double totalRebate;
        private double totalWithdraw;
        /**
         * Stored on its own: nothing here derives it from balance or checks that the two agree.
         */
        private double frozenAmount;
        private double todaySales;
        private double todayRebate;
        private double currentMontSales;

        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public double getTotalRebate() {
            return totalRebate;
        }

        public void setTotalRebate(double totalRebate) {
            this.totalRebate = totalRebate;
        }

        public double getTotalWithdraw() {
            return totalWithdraw;
        }

        public void setTotalWithdraw(double totalWithdraw) {
            this.totalWithdraw = totalWithdraw;
        }

        public double getFrozenAmount() {
            return frozenAmount;
        }

        public void setFrozenAmount(double frozenAmount) {
            this.frozenAmount = frozenAmount;
        }

        public double getTodaySales() {
            return todaySales;
        }

        public void setTodaySales(double todaySales) {
            this.todaySales = todaySales;
        }

        public double getTodayRebate() {
            return todayRebate;
        }

        public void setTodayRebate(double todayRebate) {
            this.todayRebate = todayRebate;
        }

        public double getCurrentMontSales() {
            return currentMontSales;
        }

        public void setCurrentMontSales(double currentMontSales) {
            this.currentMontSales = currentMontSales;
        }
    }
}
