/*
 * Holds no fields, so receivers can tell this event apart only by its type.
 */
package com.dalvolor.eschool.event;

public class LogoutRxEvent {
    public LogoutRxEvent() {
    }
}
