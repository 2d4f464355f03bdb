/*
 * Lays out the brand label and two hint labels over the camera area and positions them against the
 * capture rectangle of a BaseMaskView found in its view tree. init runs from the constructor,
 * inflates the layout into this view and binds the three labels. refreshHintView must run after a
 * BaseMaskView tagged with its class name has been added, because it looks that view up and keeps
 * it for getDocFrame. Later calls such as updateTipText, updateUI and the background setters
 * change only the labels' text, visibility and styling.
 */
package com.drabelio.zeta.zdoc.ui.hint;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.drabelio.zeta.R;
import com.drabelio.zeta.R2;
import com.drabelio.zeta.api.CaptureModeEnum;
import com.drabelio.zeta.api.ZetaDocConfig;
import com.drabelio.zeta.platform.ui.CustomTextView;
import com.drabelio.zeta.zdoc.ui.UIFacade;
import com.drabelio.zeta.zdoc.ui.UIState;
import com.drabelio.zeta.zdoc.ui.mask.BaseMaskView;

/**
 * Used to utils for overlay view, such as box, stroke, text.
 * 
 */
public class MaskAndMessageViewWrapper extends RelativeLayout {

    private CustomTextView mBrandTextView;
    private CustomTextView mCenterInFrameText;
    /** The tips text on top of frame. **/
    private CustomTextView mTopAtFrameText;

    private BaseMaskView mBaseMaskView;

    public MaskAndMessageViewWrapper(Context context) {
        this(context, null);
    }

    public MaskAndMessageViewWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Gets the frame location.
     * 
     * @return Rect.
     **/
    public Rect getDocFrame() {
        // This needs an earlier refreshHintView that found the tagged mask view, because
        // mBaseMaskView is null until then.
        return mBaseMaskView.getDocFrame();

    }

    /**
     * Gets the layout id from zeta file.
     **/
    public int getLayoutId() {
        return R.layout.zeta_view_wrapper_mask_and_message;

    }

    public void init(Context context, AttributeSet attrs) {

        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing attachToRoot as true adds the inflated children directly under this layout, so
        // the findViewById calls below resolve against them.
        inflater.inflate(getLayoutId(), this, true);

        mBrandTextView = (CustomTextView) findViewById(R.id.tv_branding);
        mCenterInFrameText = (CustomTextView) findViewById(R.id.textCenterInFrame);
        mTopAtFrameText = (CustomTextView) findViewById(R.id.textTopAtFrame);
    }

    /**
     * Refresh the brand and hint texts around the frame.
     * 
     * @param config The configuration.
     **/
    public void refreshHintView(ZetaDocConfig config) {
        mBrandTextView.setVisibility(config.needShowBrand ? View.VISIBLE : View.GONE);
        // The mask view is matched by a tag equal to BaseMaskView's class name; if no such view
        // exists, neither hint label is repositioned.
        mBaseMaskView = (BaseMaskView) findViewWithTag(BaseMaskView.class.getName());
        if (mBaseMaskView != null) {
            RectF rect = mBaseMaskView.getCaptureRect();
            setTopAtFrameText(config, rect);
            setCenterInFrameText(config, rect);
        }
    }

    /**
     * Update text view. 
     * 
     **/
    private void setCenterInFrameText(ZetaDocConfig config, RectF rect) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mCenterInFrameText
                .getLayoutParams();
        // Replacing CENTER_IN_PARENT with top alignment lets topMargin alone set the label's
        // vertical position.
        params.removeRule(RelativeLayout.CENTER_IN_PARENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        // position the text vertically centered on the rect
        params.topMargin = (int) (((rect.top + rect.bottom) - mCenterInFrameText.getHeight()) / 2.0f);
        mCenterInFrameText.setLayoutParams(params);

        // In take-picture mode the center label is hidden, otherwise it is shown, whatever
        // updateTipText set before.
        if (config.captureMode == CaptureModeEnum.TAKE_PICTURE.getCaptureModeNum()) {
            mCenterInFrameText.setVisibility(View.GONE);
        } else {
            mCenterInFrameText.setVisibility(View.VISIBLE);
        }

    }

    public void updateNonStackBackground() {
        // This restores the normal background and text colour; updateStackBackground swaps only
        // the background, so the colour set here stays.
        mCenterInFrameText.setBackgroundResource(R.drawable.zeta_zdoc_bg_remind_title);
        mCenterInFrameText.setTextColor(R2.color.zdoc_frame_tips_color());
    }

    public void updateStackBackground() {
        mCenterInFrameText.setBackgroundResource(R.drawable.zeta_zdoc_hightlight_bg_remind_title);
    }

    /**
     * Update the tip text inside the frame.
     * 
     * @param message The text.
     */
    public void updateTipText(String message) {
        // Empty or null text uses INVISIBLE rather than GONE, so the label keeps its space and
        // position.
        if (!TextUtils.isEmpty(message)) {
            mCenterInFrameText.setVisibility(View.VISIBLE);
            mCenterInFrameText.setText(message);
        } else {
            mCenterInFrameText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Update viewer based on different state.
     * 
     * @param state The ui state.
     */
    public void updateUI(UIState state) {
        // Only CAPTURE and USER_CONFIRM change anything, by showing or hiding the top label; every
        // other state leaves the views as they are.
        switch (state) {

        case CAPTURE:
            mTopAtFrameText.setVisibility(View.VISIBLE);
            break;

        case USER_CONFIRM:
            mTopAtFrameText.setVisibility(View.INVISIBLE);
            break;
        case UPLOAD_END_SUCCESS:
        case UPLOADING:
        case UPLOAD_END_FAIL:
        case SCANNING:
        case SCANNING_NO_DOC:
        case ALERT:
        case SCANNING_NO_CENTER:
        case SCANNING_NO_ANGLE:
        case SCAN_TASK_ANGLE:
        case SCAN_TASK_OK:
            break;
        default:
            break;
        }
    }

    private void setTopAtFrameText(ZetaDocConfig config, final RectF rect) {
        mTopAtFrameText.setText(UIFacade.getCaptureMainMessage(config.docType, config.page));
        mTopAtFrameText.setVisibility(View.VISIBLE);
        // Colour and margin are applied in a posted runnable, which runs later on the view's
        // message queue, by which time the label normally has been measured with its new text.
        mTopAtFrameText.post(new Runnable() {

            @Override
            public void run() {
                mTopAtFrameText.setTextColor(R2.color.zdoc_frame_tips_color());
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mTopAtFrameText
                        .getLayoutParams();
                // The label's bottom edge is placed on the frame's top edge; for example, rect.top
                // 200 and a height of 48 give topMargin 152.
                params.topMargin = (int) (rect.top - mTopAtFrameText.getHeight());
                mTopAtFrameText.setLayoutParams(params);
            }
        });
    }

}
