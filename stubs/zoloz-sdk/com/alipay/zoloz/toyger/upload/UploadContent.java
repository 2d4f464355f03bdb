/*
 * Stand-in for the ZOLOZ SDK's upload payload, part of the vendor ID-verification SDK, which can't be had: the
 * blob goes as content and its key as the content signature.
 */
package com.alipay.zoloz.toyger.upload;

public class UploadContent {
    public final byte[] content;
    public final byte[] contentSig;
    public final boolean isUTF8;

    public UploadContent(byte[] content, byte[] key, boolean utf8) {
        this.content = content;
        this.contentSig = key;
        this.isUTF8 = utf8;
    }
}
