/*
 * Stand-in for the zeta document SDK's text view (the real one applies a configured font), part of the vendor
 * ID-verification SDK, which can't be had. A plain TextView.
 */
package com.drabelio.zeta.platform.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class CustomTextView extends TextView {
    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
