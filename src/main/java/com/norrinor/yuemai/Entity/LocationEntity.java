/*
 * Wraps a single address string, which stays null until setAddrs is called.
 */
package com.norrinor.yuemai.Entity;

/**
 * 选择位置后回传的地址
 */
public class LocationEntity {
    private String addrs;

    public String getAddrs() {
        return addrs;
    }

    public void setAddrs(String addrs) {
        this.addrs = addrs;
    }
}
