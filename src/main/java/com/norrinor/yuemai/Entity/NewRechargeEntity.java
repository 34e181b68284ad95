/*
 * Holds a selection flag, an int id and a string value for one recharge entry; a new instance is
 * unselected, with id 0 and a null value.
 */
package com.norrinor.yuemai.Entity;

public class NewRechargeEntity {

    private boolean isSelect;
    private int rechargeId;
    private String rechargeValue;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getRechargeId() {
        return rechargeId;
    }

    public void setRechargeId(int rechargeId) {
        this.rechargeId = rechargeId;
    }

    public String getRechargeValue() {
        return rechargeValue;
    }

    public void setRechargeValue(String rechargeValue) {
        this.rechargeValue = rechargeValue;
    }
}
