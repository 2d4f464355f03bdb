/*
 * Holds the three frame-type names that UIFacade.getFrameType returns and the two docType codes it
 * compares against.
 */
package com.drabelio.zeta.zdoc.ui.mask;

/**
 * The constants of mask box for document.
 * 
 */
public class Constants {
    public static final String PASSPORT_HALF_FRAMRE = "passport_half_frame";
    public static final String PASSPORT_FRAMRE = "passport_frame";
    public static final String STANDARD_FRAMRE = "standard_frame";
    public static final String UITYPE_PASSPORT_HALF = "00000001003";
    public static final String UITYPE_PASSPORT = "00000001002";
}
