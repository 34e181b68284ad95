/*
 * Collects six string fields, classTag, commodityId, topicId, row, toUserId and commodityName,
 * into one mutable object whose setters store values without checks.
 */
package com.norrinor.yuemai.Entity;

public class SendGiftEntity {

    /**
     * Free text; this class holds no list of allowed tags.
     */
    private String classTag;
    private String commodityId;
    private String topicId;
    /**
     * Row is a String rather than an int, so any numeric use needs parsing, and null means it was
     * never set.
     */
    private String row;
    private String toUserId;
    private String commodityName;

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public String getClassTag() {
        return classTag;
    }

    public void setClassTag(String classTag) {
        this.classTag = classTag;
    }

    public String getToUserId() {
        return toUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public String getRow() {
        return row;
    }

    public void setRow(String row) {
        this.row = row;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }
}
