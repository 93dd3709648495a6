/*
 * Maps withdrawal history under data.data; each record holds a transaction id, status text,
 * transfer time text, bank name and amount, all Strings that are kept as sent with no parsing
 * here.
 */
package com.bralavel.www.bean;

import java.util.List;

/**
 * description：提现记录
 */
public class WithdrawalRecords {

    private int code;
    private String msg;
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBeanX getData() {
        return data;
    }

    /**
     * Its data field repeats the outer name, so reading code goes getData().getData().
     */
    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String transactionid;
            private String status_text;
            private String transfertime_text;
            private String bankName;
            /**
             * A String, like price in the order beans, so the amount keeps the server's own
             * formatting.
             */
            private String money;

            public String getTransactionid() {
                return transactionid;
            }

            public String getStatus_text() {
                return status_text;
            }

            public String getTransfertime_text() {
                return transfertime_text;
            }

            public String getBankName() {
                return bankName;
            }

            public String getMoney() {
                return money;
            }
        }
    }
}
