/*
 * Stand-in for the zeta document SDK's title bar, part of the vendor ID-verification SDK, which can't be had: a
 * back button and a title.
 */
package com.drabelio.zeta.platform.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleBar extends LinearLayout {
    private final ImageView mBack;
    private final TextView mTitle;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mBack = new ImageView(context);
        mTitle = new TextView(context);
        addView(mBack);
        addView(mTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mTitle.setGravity(Gravity.CENTER);
    }

    public void setBackDrawable(Drawable drawable) {
        mBack.setImageDrawable(drawable);
    }

    public void setClickListener(OnClickListener listener) {
        mBack.setOnClickListener(listener);
    }

    public void setTitleDrawable(Drawable drawable) {
        mTitle.setText(null);
        mTitle.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
    }

    public void setText(String text) {
        mTitle.setText(text);
    }

    public void setTextColor(int color) {
        mTitle.setTextColor(color);
    }
}
