/*
 * Gives each item a name, a boolean value and a fixed item type, which getItemType reports through
 * the MultiItemEntity interface of BaseRecyclerViewAdapterHelper.
 */
package com.norrinor.yuemai.Entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class LableEntity implements MultiItemEntity {

    private String lableName;
    private boolean lableValue;


    public static final int CHECKBOX = 1;
    public static final int BUTTON = 2;
    private int itemType;


    /**
     * The type is set only here and has no setter; the value is not checked against CHECKBOX or
     * BUTTON.
     */
    public LableEntity(int itemType) {
        this.itemType = itemType;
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

    @Override
    public int getItemType() {
        return itemType;
    }
}
