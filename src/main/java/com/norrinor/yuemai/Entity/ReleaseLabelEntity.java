/*
 * Plain data holder for one selectable tag, with an id, a display name and a boolean that a picker
 * can flip.
 */
package com.norrinor.yuemai.Entity;

/**
 * 发布动态可选的标签
 */
public class ReleaseLabelEntity {
    private String labelId;
    /**
     * The name field and its accessors are spelled lable, unlike labelId, so callers must match
     * each spelling exactly.
     */
    private String lableName;
    /**
     * Defaults to false until it is set.
     */
    private boolean lableValue;

    public String getLabelId() {
        return labelId;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public String getLableName() {
        return lableName;
    }

    public void setLableName(String lableName) {
        this.lableName = lableName;
    }

    public boolean isLableValue() {
        return lableValue;
    }

    public void setLableValue(boolean lableValue) {
        this.lableValue = lableValue;
    }
}
