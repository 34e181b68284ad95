/*
 * Wraps a single boolean that starts false and changes only through setImGiftState.
 */
package com.norrinor.yuemai.Entity;

public class IMGiftEntity {
    private boolean ImGiftState;

    public boolean isImGiftState() {
        return ImGiftState;
    }

    public void setImGiftState(boolean imGiftState) {
        ImGiftState = imGiftState;
    }
}
