// Stand-in for EasyPay's Alipay order info holder.
package com.xgr.alipay.alipay;

public class AlipayInfoImpli {
    private String orderInfo;

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }
}
