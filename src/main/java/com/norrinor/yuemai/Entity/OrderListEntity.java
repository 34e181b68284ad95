/*
 * Plain data holder for one orderable item. It pairs an int id with a title, a price and an icon
 * URL, and adds a mutable selection flag that a list can toggle.
 */
package com.norrinor.yuemai.Entity;

/**
 * 麦主下单项目
 */
public class OrderListEntity {
    private int orderId;
    private String title;
    /**
     * The price is stored as text, so any arithmetic on it needs parsing first.
     */
    private String price;
    private String iconUrl;
    /**
     * Starts false, and callers flip it through setSelect to mark the chosen item.
     */
    private boolean select;

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
