/*
 * Stand-in for the zeta document SDK's typed resource accessors, part of the vendor ID-verification SDK, which
 * can't be had: the real ones can take values from a hot-reload bundle. These read the app's resources (the zeta
 * ids of com.drabelio.zeta.R, pinned in res/values/public.xml) through ConfigCenter's application context.
 */
package com.drabelio.zeta;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.drabelio.zeta.platform.config.ConfigCenter;

public final class R2 {
    private R2() {
    }

    static Resources res() {
        return ConfigCenter.getInstance().getApplicationContext().getResources();
    }

    public static final class bool {
        private bool() {
        }

        public static boolean show_exit_dialog() {
            return res().getBoolean(R.bool.show_exit_dialog);
        }

        public static boolean title_bar_with_line() {
            return res().getBoolean(R.bool.title_bar_with_line);
        }
    }

    public static final class color {
        private color() {
        }

        public static int title_color() {
            return res().getColor(R.color.title_color, null);
        }

        public static int zdoc_frame_bg_color() {
            return res().getColor(R.color.zdoc_frame_bg_color, null);
        }

        public static int zdoc_frame_tips_color() {
            return res().getColor(R.color.zdoc_frame_tips_color, null);
        }

        public static int zdoc_line_aligned_color() {
            return res().getColor(R.color.zdoc_line_aligned_color, null);
        }

        public static int zdoc_line_color() {
            return res().getColor(R.color.zdoc_line_color, null);
        }

        public static int zdoc_line_cornor_color() {
            return res().getColor(R.color.zdoc_line_cornor_color, null);
        }
    }

    public static final class drawable {
        private drawable() {
        }

        public static Drawable zeta_title_bar_back() {
            return res().getDrawable(R.drawable.zeta_title_bar_back, null);
        }
    }

    public static final class string {
        private string() {
        }

        public static String zdoc_capture() {
            return res().getString(R.string.zdoc_capture);
        }

        public static String zdoc_confirm() {
            return res().getString(R.string.zdoc_confirm);
        }

        public static String zdoc_msg_stack_time() {
            return res().getString(R.string.zdoc_msg_stack_time);
        }

        public static String zdoc_title() {
            return res().getString(R.string.zdoc_title);
        }
    }
}
