/*
 * Stand-in for the NFC reader page's text ids, part of the vendor ID-verification SDK's passport reader, which
 * can't be had: the app's znfc_* strings (res/values/zeta.xml).
 */
package resources;

import com.mibenia.game.R;

public final class Strings {
    private Strings() {
    }

    public static final int startReadTitle = R.string.znfc_start_read_title;
    public static final int startReadSubTitle = R.string.znfc_start_read_sub_title;
    public static final int readingTitle = R.string.znfc_reading_title;
    public static final int readingSubTitle = R.string.znfc_reading_sub_title;
    public static final int deviceNotSupport = R.string.znfc_device_not_support;
}
