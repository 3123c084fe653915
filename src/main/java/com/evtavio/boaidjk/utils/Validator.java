/*
 * Checks user input; isMobile accepts only 11-digit numbers that match the pattern below.
 */
package com.evtavio.boaidjk.utils;

import java.util.regex.Pattern;

/**
 * 输入校验
 */
public class Validator {

    /**
     * 大陆手机号：1 开头，第二位 3-9，共 11 位数字
     */
    private static final String REGEX_MOBILE = "^1[3-9]\\d{9}$";

    public static boolean isMobile(String mobile) {
        // Null gives false, as does a second digit of 2 or any 12-digit string.
        return mobile != null && Pattern.matches(REGEX_MOBILE, mobile);
    }
}
