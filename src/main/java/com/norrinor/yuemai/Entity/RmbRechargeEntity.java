/*
 * Holds an isSelect flag, a rechargePrice string and an int rechargeID; its accessors spell ID,
 * unlike getRechargeId in NewRechargeEntity.
 */
package com.norrinor.yuemai.Entity;

public class RmbRechargeEntity {

    private boolean isSelect;
    /**
     * Price is text; no number format is enforced by the setter.
     */
    private String rechargePrice;
    private int rechargeID;

    public int getRechargeID() {
        return rechargeID;
    }

    public void setRechargeID(int rechargeID) {
        this.rechargeID = rechargeID;
    }

    public String getRechargePrice() {
        return rechargePrice;
    }

    public void setRechargePrice(String rechargePrice) {
        this.rechargePrice = rechargePrice;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
