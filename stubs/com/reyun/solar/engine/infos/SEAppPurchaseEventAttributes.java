// Stand-in for the SolarEngine SDK (not served here; likely real names): a purchase event.
package com.reyun.solar.engine.infos;

import org.json.JSONObject;

public class SEAppPurchaseEventAttributes {
    public final String orderId;
    public final double payAmount;
    public final String currencyType;
    public final String payType;
    public final String productId;
    public final String productName;
    public final int productNum;
    public final int payStatus;
    public final String failReason;
    public final JSONObject customProperties;

    public SEAppPurchaseEventAttributes(String orderId, double payAmount, String currencyType, String payType,
                                        String productId, String productName, int productNum, int payStatus,
                                        String failReason, JSONObject customProperties) {
        this.orderId = orderId;
        this.payAmount = payAmount;
        this.currencyType = currencyType;
        this.payType = payType;
        this.productId = productId;
        this.productName = productName;
        this.productNum = productNum;
        this.payStatus = payStatus;
        this.failReason = failReason;
        this.customProperties = customProperties;
    }

    @Override
    public String toString() {
        return "SEAppPurchaseEventAttributes{orderId='" + orderId + "', payAmount=" + payAmount + ", currencyType='"
                + currencyType + "', payType='" + payType + "', productId='" + productId + "', productName='"
                + productName + "', productNum=" + productNum + ", payStatus=" + payStatus + ", failReason='"
                + failReason + "', customProperties=" + customProperties + "}";
    }
}
