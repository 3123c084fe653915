/*
 * Pulls resultStatus and result out of the Alipay result text with one regular expression and
 * returns them as strings. memo is matched but not kept.
 */
package com.evtavio.boaidjk.zhifu;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 支付宝 PayTask.pay 返回的结果串，形如 resultStatus={9000};memo={...};result={...}
 */
public class PayResult {

    // 每段 key={value}，value 里可能带花括号和分号，取到下一段 key 或串尾为止
    private static final Pattern PARAM = Pattern.compile(
            "(resultStatus|memo|result)=\\{(.*?)\\}(?=;(?:resultStatus|memo|result)=|$)");

    private String resultStatus;
    private String result;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        Matcher m = PARAM.matcher(rawResult);
        // For example, resultStatus={9000};memo={};result={a;b} yields resultStatus 9000 and
        // result a;b. This works because the lazy value stops only at a closing brace followed by
        // a new known key or the end. Null or empty input, or a missing key, leaves the field
        // null, and a repeated key keeps its last value.
        while (m.find()) {
            if ("resultStatus".equals(m.group(1))) {
                resultStatus = m.group(2);
            } else if ("result".equals(m.group(1))) {
                result = m.group(2);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
