/*
 * Stand-in for the zeta document SDK's capture modes, part of the vendor ID-verification SDK, which can't be had.
 */
package com.drabelio.zeta.api;

public enum CaptureModeEnum {
    SCAN_IN_FRAME(0),
    SCAN_NO_FRAME(1),
    TAKE_PICTURE(2);

    private final int captureModeNum;

    CaptureModeEnum(int captureModeNum) {
        this.captureModeNum = captureModeNum;
    }

    public int getCaptureModeNum() {
        return captureModeNum;
    }
}
