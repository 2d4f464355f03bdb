/*
 * Stand-in for the NFC reader page's scan-frame images, part of the vendor ID-verification SDK's passport reader,
 * which can't be had: the app's res/drawable/znfc_scan_frame_{odd,even}.png (plain placeholders).
 */
package nfcresources;

import com.mibenia.game.R;

public final class NfcDrawableIds {
    private NfcDrawableIds() {
    }

    public static final int scanFrameOdd = R.drawable.znfc_scan_frame_odd;
    public static final int scanFrameEven = R.drawable.znfc_scan_frame_even;
}
