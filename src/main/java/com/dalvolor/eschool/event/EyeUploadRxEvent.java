/*
 * Carries one mutable boolean, isUpload, which is fixed at construction and can later be changed
 * through its setter.
 */
package com.dalvolor.eschool.event;

public class EyeUploadRxEvent {
    boolean isUpload;

    public EyeUploadRxEvent(boolean isUpload) {
        this.isUpload = isUpload;
    }

    public boolean isUpload() {
        return isUpload;
    }

    public void setUpload(boolean upload) {
        isUpload = upload;
    }
}
