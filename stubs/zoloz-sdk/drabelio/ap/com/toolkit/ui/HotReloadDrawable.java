/*
 * Stand-in for the ZOLOZ toolkit's hot-reload title bar backgrounds, part of the vendor ID-verification SDK, which
 * can't be had: plain white backgrounds, with or without a bottom line.
 */
package drabelio.ap.com.toolkit.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

public final class HotReloadDrawable {
    private HotReloadDrawable() {
    }

    public static Drawable titlebar_bg() {
        LayerDrawable drawable = new LayerDrawable(new Drawable[]{
                new ColorDrawable(Color.LTGRAY), new ColorDrawable(Color.WHITE)});
        drawable.setLayerInset(1, 0, 0, 0, 1);
        return drawable;
    }

    public static Drawable titlebar_bg_without_line() {
        return new ColorDrawable(Color.WHITE);
    }
}
