/*
 * Stand-in for the NFC uploader, part of the vendor ID-verification SDK, which can't be had: it picks the upload
 * channel for the started SDK page.
 */
package com.drabelio.builder.upload;

import com.alipay.mobile.security.bio.service.BioAppDescription;
import com.alipay.mobile.security.bio.service.BioServiceManager;
import com.alipay.mobile.security.bio.service.BioUploadService;

public class Uploader {
    public final UploadChannel channel;

    public Uploader(BioServiceManager manager, BioAppDescription description) {
        this.channel = new UploadChannel(manager.getBioService(BioUploadService.class));
    }
}
