/*
 * Stand-in for the NFC reader page's layout id, part of the vendor ID-verification SDK's passport reader, which
 * can't be had: the app's res/layout/znfc_activity_nfc_scan.xml.
 */
package resources;

import com.mibenia.game.R;

public final class Layouts {
    private Layouts() {
    }

    public static final int activityNfcScan = R.layout.znfc_activity_nfc_scan;
}
