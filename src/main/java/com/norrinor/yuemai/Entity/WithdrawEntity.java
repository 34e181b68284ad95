/*
 * Holds one withdraw entry as four strings, withdrawId, withdrawNeed, withdrawType and
 * withdrawDesc, plus a withdrawState flag that starts false.
 */
package com.norrinor.yuemai.Entity;

public class WithdrawEntity {

    /**
     * The id is a String here, unlike the int ids of the recharge entities, so it is compared as
     * text.
     */
    private String withdrawId;
    private boolean withdrawState;
    /**
     * Stored as text; the setter checks no amount or format.
     */
    private String withdrawNeed;
    private String withdrawType;
    private String withdrawDesc;

    public boolean isWithdrawState() {
        return withdrawState;
    }

    public void setWithdrawState(boolean withdrawState) {
        this.withdrawState = withdrawState;
    }

    public String getWithdrawId() {
        return withdrawId;
    }

    public void setWithdrawId(String withdrawId) {
        this.withdrawId = withdrawId;
    }

    public String getWithdrawNeed() {
        return withdrawNeed;
    }

    public void setWithdrawNeed(String withdrawNeed) {
        this.withdrawNeed = withdrawNeed;
    }

    public String getWithdrawType() {
        return withdrawType;
    }

    public void setWithdrawType(String withdrawType) {
        this.withdrawType = withdrawType;
    }

    public String getWithdrawDesc() {
        return withdrawDesc;
    }

    public void setWithdrawDesc(String withdrawDesc) {
        this.withdrawDesc = withdrawDesc;
    }
}
