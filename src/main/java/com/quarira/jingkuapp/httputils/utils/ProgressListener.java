/*
 * Callback receiving progress against a total, plus a completion flag.
 */
package com.quarira.jingkuapp.httputils.utils;

/**
 * 进度监听器
 */

public interface ProgressListener {
    void onProgress(long progress, long total, boolean done);
}
