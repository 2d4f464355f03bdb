/*
 * Stand-in for the zeta SDK's algorithm frame, part of the vendor ID-verification SDK's camera layer, which can't
 * be had: an NV21 frame (frameMode 0), its size and its rotation.
 */
package com.drabelio.zeta.toyger.algorithm;

public class TGFrame {
    public byte[] data;
    public int width;
    public int height;
    public int frameMode;
    public int rotation;

    public TGFrame deepCopy() {
        TGFrame copy = new TGFrame();
        copy.data = data == null ? null : data.clone();
        copy.width = width;
        copy.height = height;
        copy.frameMode = frameMode;
        copy.rotation = rotation;
        return copy;
    }
}
