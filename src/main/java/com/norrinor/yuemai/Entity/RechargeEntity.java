/*
 * Holds one recharge option as four strings, rmbCount, goldCount, rechargeDesc and commodityId,
 * plus an isSelect flag that starts false.
 */
package com.norrinor.yuemai.Entity;

public class RechargeEntity {

    /**
     * Both counts are strings, so totals or comparisons need parsing; a null or non-numeric value
     * is stored without complaint.
     */
    private String rmbCount;
    private String goldCount;
    private String rechargeDesc;
    private String commodityId;
    /**
     * Selecting one instance does not clear any other; this flag belongs to this instance alone.
     */
    private boolean isSelect;

    public String getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public String getRmbCount() {
        return rmbCount;
    }

    public void setRmbCount(String rmbCount) {
        this.rmbCount = rmbCount;
    }

    public String getGoldCount() {
        return goldCount;
    }

    public void setGoldCount(String goldCount) {
        this.goldCount = goldCount;
    }

    public String getRechargeDesc() {
        return rechargeDesc;
    }

    public void setRechargeDesc(String rechargeDesc) {
        this.rechargeDesc = rechargeDesc;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
