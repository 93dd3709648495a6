/*
 * Lists the user's withdrawal accounts directly under data; each has an id, a bankCode and
 * bankName, the holder's username and a cardCode.
 */
package com.bralavel.www.bean;

import java.util.List;

/**
 * description：提现账户列表
 */
public class WithdrawalAccount {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Identifies the account row; stays 0 if the key is missing.
         */
        private int id;
        /**
         * "ALIPAY", "WECHAT" or a bank's code.
         */
        private String bankCode;
        private String bankName;
        private String username;
        /**
         * A String, so leading zeros and long card numbers keep every digit.
         */
        private String cardCode;

        public int getId() {
            return id;
        }

        public String getBankCode() {
            return bankCode;
        }

        public String getBankName() {
            return bankName;
        }

        public String getUsername() {
            return username;
        }

        public String getCardCode() {
            return cardCode;
        }
    }
}
