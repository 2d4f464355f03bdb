/*
 * Stand-in for the xMedia OCR engine's input frame, part of the vendor's on-device OCR, which can't be had.
 */
package com.ant.phone.xmedia.params;

public class NV21Frame {
    public final byte[] data;
    public final int width;
    public final int height;

    public NV21Frame(byte[] data, int width, int height) {
        this.data = data;
        this.width = width;
        this.height = height;
    }
}
