/*
 * Lets ImagePickerScreenKt.configureDecoder serve as ImageDecoder's header callback.
 */
package com.mibenia.common.views;

import android.graphics.ImageDecoder;

/**
 * Forwards header decoding unchanged to ImagePickerScreenKt.configureDecoder.
 */
public final class HeaderDecodedListener implements ImageDecoder.OnHeaderDecodedListener {
    /**
     * ImageDecoder calls this after reading the header and before decoding pixels, so settings
     * applied to decoder here affect the decode.
     */
    public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        ImagePickerScreenKt.configureDecoder(decoder, info, source);
    }
}
