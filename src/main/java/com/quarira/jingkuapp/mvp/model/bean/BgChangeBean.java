/*
 * Carries a single showing flag. The no-arg constructor leaves it false until setShowing is
 * called.
 */
package com.quarira.jingkuapp.mvp.model.bean;

public class BgChangeBean {

    private boolean isShowing;

    public BgChangeBean(boolean isShowing) {
        this.isShowing = isShowing;
    }

    public BgChangeBean() {
    }

    @Override
    public String toString() {
        return "BgChangeBean{" +
                "isShowing=" + isShowing +
                '}';
    }

    public boolean isShowing() {
        return isShowing;
    }

    public void setShowing(boolean showing) {
        isShowing = showing;
    }
}
