package com.dalvolor.eschool.bean;

/**
 * Where one answer box lies on the straightened photo of the paper form, in pixels.
 */
public class CutImgBean {

    private int x;
    private int y;
    private int width;
    private int height;

    public CutImgBean(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
