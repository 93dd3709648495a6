/*
 * Mirrors the wallet balance reply; the amount is read through getData().getSpendingMoney().
 */
package com.bralavel.www.bean;

/**
 * Wallet balance.
 */
public class Balance {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Stored as a double, so formatting for display may show binary rounding unless it is
         * rounded first.
         */
        private double spendingMoney;

        public double getSpendingMoney() {
            return spendingMoney;
        }
    }
}
