/*
 * Prints the decode error and returns true, which tells ImageDecoder to keep the partially decoded
 * image instead of throwing.
 */
package com.mibenia.common.views;

import android.graphics.ImageDecoder;

public final class PartialImageListener implements ImageDecoder.OnPartialImageListener {
    @Override // android.graphics.ImageDecoder.OnPartialImageListener
    public final boolean onPartialImage(ImageDecoder.DecodeException exception) {
        exception.printStackTrace();
        return true;
    }
}
