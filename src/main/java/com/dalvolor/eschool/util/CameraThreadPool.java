/*
 * Runs submitted tasks one at a time, in submission order, on a single background thread shared by
 * every caller.
 */
package com.dalvolor.eschool.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 功能描述: 拍照图片的后台保存线程
 */
public class CameraThreadPool {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
