/*
 * Stand-in for the NFC reader page's view ids, part of the vendor ID-verification SDK's passport reader, which
 * can't be had: the ids in the app's res/layout/znfc_activity_nfc_scan.xml.
 */
package resources;

import com.mibenia.game.R;

public final class Ids {
    private Ids() {
    }

    public static final int title = R.id.title;
    public static final int subtitle = R.id.subtitle;
    public static final int cancelButton = R.id.cancelButton;
    public static final int progressBar = R.id.progressBar;
    public static final int nfcImage = R.id.nfcImage;
}
