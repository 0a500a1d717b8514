/*
 * Writes messages to the Android log at five levels, splitting each message into chunks of at most
 * LOG_MAXLENGTH characters that are logged one after another. Each level has a one-argument form
 * that uses the tag LogUtil and a two-argument form that does the chunking. Each chunk's tag gets
 * the chunk index appended. The shared isPrintLog switch turns every call into a no-op when false.
 */
package com.quarira.jingkuapp.httputils.utils;

import android.util.Log;

public class LogUtil {

    /**
     * Chunk size in characters. With the loop capped at 100 iterations, at most 200,000 characters
     * of one message are written.
     */
    private static int LOG_MAXLENGTH = 2000;
    private static boolean isPrintLog = true; // 是否打印日志,默认打印

    /**
     * 使用默认tag的函数
     */
    public static void v(String msg) {
        // Delegates with the fixed tag, so chunks appear as LogUtil0, LogUtil1 and so on.
        v("LogUtil", msg);
    }

    /**
     * Walks the message in windows from start to end. While more than end characters remain, it
     * logs a full chunk and moves both bounds forward by LOG_MAXLENGTH; otherwise it logs the tail
     * and stops. Example: a 4,500-character message with tag net gives net0 (0–2000), net1
     * (2000–4000) and net2 (4000–4500). An empty message still logs one empty chunk under net0.
     */
    public static void v(String name, String msg) {
        if (isPrintLog) {
            int strLength = msg.length();
            int start = 0;
            int end = LOG_MAXLENGTH;
            for (int i = 0; i < 100; i++) {
                //剩下的文本还是大于规定长度则继续重复截取并输出
                if (strLength > end) {
                    Log.v(name + i, msg.substring(start, end));
                    start = end;
                    end = end + LOG_MAXLENGTH;
                } else {
                    Log.v(name + i, msg.substring(start, strLength));
                    break;
                }
            }
        }
    }

    public static void d(String msg) {
        d("LogUtil", msg);
    }

    /**
     * Same chunking as v, at debug level. msg must not be null, because its length is read before
     * anything else.
     */
    public static void d(String name, String msg) {
        if (isPrintLog) {
            int strLength = msg.length();
            int start = 0;
            int end = LOG_MAXLENGTH;
            for (int i = 0; i < 100; i++) {
                //剩下的文本还是大于规定长度则继续重复截取并输出
                if (strLength > end) {
                    Log.d(name + i, msg.substring(start, end));
                    start = end;
                    end = end + LOG_MAXLENGTH;
                } else {
                    Log.d(name + i, msg.substring(start, strLength));
                    break;
                }
            }
        }
    }

    public static void i(String msg) {
        i("LogUtil", msg);
    }

    /**
     * Same chunking as v, at info level; msg must not be null.
     */
    public static void i(String name, String msg) {
        if (isPrintLog) {
            int strLength = msg.length();
            int start = 0;
            int end = LOG_MAXLENGTH;
            for (int i = 0; i < 100; i++) {
                //剩下的文本还是大于规定长度则继续重复截取并输出
                if (strLength > end) {
                    Log.i(name + i, msg.substring(start, end));
                    start = end;
                    end = end + LOG_MAXLENGTH;
                } else {
                    Log.i(name + i, msg.substring(start, strLength));
                    break;
                }
            }
        }
    }

    public static void w(String msg) {
        w("LogUtil", msg);
    }

    /**
     * Same chunking as v, at warn level; msg must not be null.
     */
    public static void w(String name, String msg) {
        if (isPrintLog) {
            int strLength = msg.length();
            int start = 0;
            int end = LOG_MAXLENGTH;
            for (int i = 0; i < 100; i++) {
                //剩下的文本还是大于规定长度则继续重复截取并输出
                if (strLength > end) {
                    Log.w(name + i, msg.substring(start, end));
                    start = end;
                    end = end + LOG_MAXLENGTH;
                } else {
                    Log.w(name + i, msg.substring(start, strLength));
                    break;
                }
            }
        }
    }

    public static void e(String msg) {
        e("LogUtil", msg);
    }

    /**
     * Unlike the other levels, a null message is skipped here instead of being read.
     */
    public static void e(String name, String msg) {
        if (isPrintLog && msg != null) {
            int strLength = msg.length();
            int start = 0;
            int end = LOG_MAXLENGTH;
            for (int i = 0; i < 100; i++) {
                //剩下的文本还是大于规定长度则继续重复截取并输出
                if (strLength > end) {
                    Log.e(name + i, msg.substring(start, end));
                    start = end;
                    end = end + LOG_MAXLENGTH;
                } else {
                    Log.e(name + i, msg.substring(start, strLength));
                    break;
                }
            }
        }
    }

}
