/*
 * Carries one mutable boolean, isFeadBack, which is fixed at construction and can later be changed
 * through its setter.
 */
package com.dalvolor.eschool.event;

public class FeadBackRxEvent {
    boolean isFeadBack;

    public FeadBackRxEvent(boolean isFeadBack) {
        this.isFeadBack = isFeadBack;
    }

    public boolean isFeadBack() {
        return isFeadBack;
    }

    public void setFeadBack(boolean feadBack) {
        isFeadBack = feadBack;
    }
}
