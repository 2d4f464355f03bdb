/*
 * Stand-in for the xMedia OCR engine's recognised line, part of the vendor's on-device OCR, which can't be had.
 */
package com.ant.phone.xmedia.params;

public class AlgoResult {
    public String label;

    public AlgoResult(String label) {
        this.label = label;
    }
}
