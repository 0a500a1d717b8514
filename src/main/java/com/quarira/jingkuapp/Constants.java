/*
 * Server base URL, taken from the jingkuapp.base_url system property when set, else a local
 * default; SHARE_URL copies it once at class load.
 */
package com.quarira.jingkuapp;

public class Constants {

    public static String BASE_URL = System.getProperty("jingkuapp.base_url", "http://127.0.0.1:8080/");

    public static String SHARE_URL = BASE_URL;
}
