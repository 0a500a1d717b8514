/*
 * Four static boolean flags held as shared state, each false until set.
 */
package com.quarira.jingkuapp;

public class Variables {

    public static boolean mChangeHome;

    public static boolean mChangeCart;

    public static boolean mChangeCategory;

    public static boolean mChangeUserInfo;
}
