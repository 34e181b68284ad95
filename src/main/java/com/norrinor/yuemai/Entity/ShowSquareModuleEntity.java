/*
 * Wraps one isModuleView flag, false by default, read through isModuleView and set through
 * setModuleView.
 */
package com.norrinor.yuemai.Entity;

public class ShowSquareModuleEntity {

    private boolean isModuleView;

    public boolean isModuleView() {
        return isModuleView;
    }

    public void setModuleView(boolean moduleView) {
        isModuleView = moduleView;
    }
}
