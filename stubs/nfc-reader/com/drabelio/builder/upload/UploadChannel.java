/*
 * Stand-in for the NFC upload channel, part of the vendor ID-verification SDK, which can't be had: the bio
 * framework's upload service the blob goes through.
 */
package com.drabelio.builder.upload;

import com.alipay.mobile.security.bio.service.BioUploadService;

public class UploadChannel {
    public final BioUploadService uploadService;

    public UploadChannel(BioUploadService uploadService) {
        this.uploadService = uploadService;
    }
}
