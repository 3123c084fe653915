/*
 * Holds the default share title as a mutable static string.
 */
package com.evtavio.boaidjk.utils;

/**
 * 分享的默认内容
 */
public class ShareDefaultcontent {

    public static String title = "博爱大健康";
}
