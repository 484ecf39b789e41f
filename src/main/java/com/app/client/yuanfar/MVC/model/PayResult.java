/*
 * Pulls resultStatus and result out of an Alipay pay string by splitting it on semicolons and
 * stripping each key's braces.
 */
package com.app.client.yuanfar.MVC.model;

import android.text.TextUtils;

//支付宝支付结果
/**
 * Parses the string PayTask.pay() returns, e.g.
 * resultStatus={9000};memo={};result={...}. A missing key leaves its value null.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        String[] resultParams = rawResult.split(";");
        for (String resultParam : resultParams) {
            // "resultStatus={" never passes the "result={" test, so the branch order does not
            // matter; memo and all other keys are skipped.
            if (resultParam.startsWith("resultStatus={")) {
                resultStatus = getValue(resultParam, "resultStatus");
            } else if (resultParam.startsWith("result={")) {
                result = getValue(resultParam, "result");
            }
        }
    }

    // 取 key={value} 中的 value
    private String getValue(String content, String key) {
        String prefix = key + "={";
        if (!content.startsWith(prefix) || !content.endsWith("}")) {
            return null;
        }
        // For "resultStatus={9000}" the prefix is 14 characters, so substring(14, 18) gives
        // "9000".
        return content.substring(prefix.length(), content.length() - 1);
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
