/*
 * Pairs an image path with a checkbox state and an index; it implements Serializable, and all
 * three fields are String, boolean or int, so whole instances can be serialized.
 */
package com.norrinor.yuemai.Entity;

import java.io.Serializable;

public class ImageFloder implements Serializable{

    private String imgPath;
    private boolean checkBoxState;
    private int index;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isCheckBoxState() {
        return checkBoxState;
    }

    public void setCheckBoxState(boolean checkBoxState) {
        this.checkBoxState = checkBoxState;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }
}
