/*
 * Stand-in for the H5 web container's resource ids, part of the vendor ID-verification SDK, which can't be had:
 * they point at the app's resources (res/raw/bridge_single.js is the page-side bridge script).
 */
package com.drabelio.webcontainer;

import com.mibenia.game.R;

public final class ZR {
    private ZR() {
    }

    public static final class raw {
        private raw() {
        }

        public static final int bridge_single = R.raw.bridge_single;
    }
}
