/*
 * Carries a recharge code, a mzNumber string and a flag for showing a dialog, each set and read
 * through plain accessors.
 */
package com.norrinor.yuemai.Entity;

public class DialogRechargeEntity {

    private int rechargeCode;

    private String mzNumber;
    /**
     * Defaults to false, so the flag stays off until setShowDialog(true) is called.
     */
    private boolean isShowDialog;


    public int getRechargeCode() {
        return rechargeCode;
    }

    public void setRechargeCode(int rechargeCode) {
        this.rechargeCode = rechargeCode;
    }

    public String getMzNumber() {
        return mzNumber;
    }

    public void setMzNumber(String mzNumber) {
        this.mzNumber = mzNumber;
    }

    public boolean isShowDialog() {
        return isShowDialog;
    }

    public void setShowDialog(boolean showDialog) {
        isShowDialog = showDialog;
    }
}
