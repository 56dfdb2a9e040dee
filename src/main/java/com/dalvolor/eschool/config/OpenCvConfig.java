package com.dalvolor.eschool.config;

import com.dalvolor.eschool.bean.CutImgBean;

/**
 * 功能描述: 答题卡选项框的位置. OpenCvUtil crops the photo to the form's outer frame and scales it
 * (600x800 for the teacher form, 300x400 for the student form); each row holds the A, B and C
 * boxes of one question on that straightened image.
 */
public class OpenCvConfig {
    public static final CutImgBean[][] Teacher_IMG_POSTION = rows(10, 600, 800);

    public static final CutImgBean[][] STUENT_IMG_POSTION = rows(8, 300, 400);

    /**
     * The forms print their questions in equal rows between a tenth of the height from the top
     * and a twentieth from the bottom, with the three boxes in the right half of each row.
     */
    private static CutImgBean[][] rows(int count, int width, int height) {
        CutImgBean[][] rows = new CutImgBean[count][3];
        int top = height / 10;
        int rowHeight = (height - top - height / 20) / count;
        int boxWidth = width / 10;
        for (int i = 0; i < count; i++) {
            for (int j = 0; j < 3; j++) {
                rows[i][j] = new CutImgBean(width / 2 + j * 3 * width / 20 + width / 40,
                        top + i * rowHeight + rowHeight / 5, boxWidth, rowHeight * 3 / 5);
            }
        }
        return rows;
    }
}
