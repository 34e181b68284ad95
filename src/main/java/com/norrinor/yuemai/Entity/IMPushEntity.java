/*
 * Holds one string, pushJson, stored as given and never parsed by this class.
 */
package com.norrinor.yuemai.Entity;

public class IMPushEntity {

    private String pushJson;

    public String getPushJson() {
        return pushJson;
    }

    public void setPushJson(String pushJson) {
        this.pushJson = pushJson;
    }
}
