/*
 * Stand-in for the ZOLOZ bio framework's result sent back to the caller, part of the vendor ID-verification SDK,
 * which can't be had. It is broadcast as JSON, so it keeps its values in fields and getters.
 */
package com.alipay.mobile.security.bio.api;

public class BioResponse {
    public String subCode;
    public String subMsg;
    private int result;
    private String resultMessage;
    private String tag;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
