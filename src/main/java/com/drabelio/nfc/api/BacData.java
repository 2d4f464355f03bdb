/*
 * Holds the values used for basic access control on a travel document: the document number, the
 * birth date and the expiry date. It also holds a card image, a document type and a flag saying
 * whether the BAC values were checked. The string constants repeat the field names as keys, though
 * isOk maps to isCheckOK, whose case differs from the field isCheckOk.
 */
package com.drabelio.nfc.api;

import androidx.annotation.Keep;

/**
 * BAC相关数据
 * 包含"文件编号"、"出生日期"、"有效期"等
 *
 */
@Keep
public class BacData {
    private static final String TAG = "BacData";

    public static final String birth = "dateOfBirth";
    public static final String docNo = "documentNumber";
    public static final String expirty = "dateOfExpiry";
    public static final String isOk = "isCheckOK";

    /**
     * 护照编号
     */
    public String documentNumber;

    /**
     * 生日
     */
    public String dateOfBirth;

    /**
     * 有效期
     */
    public String dateOfExpiry;

    /**
     * 证件图片
     */
    public String cardImage;

    /**
     * 是否检查过BAC码
     */
    public boolean isCheckOk;

    /**
     * 文档类型
     */
    public String docType;

    public BacData() {
    }

    /**
     * The three-argument form passes true, so the data counts as already checked.
     */
    public BacData(String docNo, String dateOfBirth, String dateOfExpirty) {
        this(docNo, dateOfBirth, dateOfExpirty, true);
    }

    public BacData(String docNo, String dateOfBirth, String dateOfExpirty, boolean checkOk) {
        this.documentNumber = docNo;
        this.dateOfBirth = dateOfBirth;
        this.dateOfExpiry = dateOfExpirty;
        this.isCheckOk = checkOk;
    }

    @Override
    public String toString() {
        // cardImage is not printed, and the expiry value is labelled dateOfExpirty.
        return "BacData{" +
                "documentNumber='" + documentNumber + '\'' +
                ", dateOfBirth='" + dateOfBirth + '\'' +
                ", dateOfExpirty='" + dateOfExpiry + '\'' +
                ", docType='" + docType + '\'' +
                ", isCheckOk=" + isCheckOk +
                '}';
    }
}
