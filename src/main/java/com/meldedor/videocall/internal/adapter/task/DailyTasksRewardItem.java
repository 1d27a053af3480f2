/*
 * Shows a reward as a horizontal, centred row: a 16dp square icon followed by a text label. The
 * constructor creates both children, styles them and adds them in that order. The two setters
 * later replace the icon image and the label text without rebuilding the row.
 */
package com.meldedor.videocall.internal.adapter.task;

import android.view.ViewGroup;
import android.view.Gravity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.image.loader.ImageLoader;

import app.telemetry3.UiUtils;

import kotlin.Unit;

import com.meldedor.lib.images.wrapper.ImageViewWrapper;
import com.meldedor.lib.images.wrapper.LinearLayoutWrapper;
import com.meldedor.lib.images.wrapper.TextViewWrapper;
import com.meldedor.videocall.R;

public final class DailyTasksRewardItem extends LinearLayoutWrapper {
    /**
     * Label shown right of the icon; it starts empty until setAmountText is called.
     */
    public final TextViewWrapper amountText;
    /**
     * Icon view, first showing the R.mipmap.on0 resource until setRewardImageUrl loads a
     * replacement.
     */
    public final ImageViewWrapper imageView;

    public DailyTasksRewardItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        ImageViewWrapper imageViewWrapper = new ImageViewWrapper(context);
        // CENTER_CROP fills the fixed 16dp square and crops whatever overflows, so non-square
        // images are not letterboxed.
        imageViewWrapper.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageViewWrapper.setImageResource(R.mipmap.on0);
        this.imageView = imageViewWrapper;
        TextViewWrapper textViewWrapper = new TextViewWrapper(context);
        textViewWrapper.setTextSize(14.0f);
        // Context.getColor resolves the colour resource against the current theme.
        textViewWrapper.setTextColor(context.getColor(R.color.cjw));
        this.amountText = textViewWrapper;
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);
        // Only the right edge gets padding (6dp); top, left and bottom stay at zero.
        setPadding(0, 0, UiUtils.dpToPxInt(6), 0);
        // The icon is added first, so in a horizontal layout it sits before the text.
        addView(imageViewWrapper, new LinearLayout.LayoutParams(UiUtils.dpToPxInt(16), UiUtils.dpToPxInt(16)));
        // The 3dp start margin separates the text from the icon.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMarginStart(UiUtils.dpToPxInt(3));
        Unit unit = Unit.INSTANCE;
        addView(textViewWrapper, layoutParams);
    }

    public final void setRewardImageUrl(String url) {
        String loaderTag = ImageLoader.tag;
        ImageViewWrapper imageViewWrapper = this.imageView;
        // The context comes from the icon view itself. The same mipmap used for the initial icon
        // is passed along, so the row shows it while the url is unset or loading.
        ImageLoader.loadWithListenerDefaults(imageViewWrapper.getContext(), imageViewWrapper, url, R.mipmap.on0, null, null, null, 112);
    }

    public final void setAmountText(String text) {
        // The text is set exactly as given; any formatting of the amount must happen in the
        // caller.
        this.amountText.setText(text);
    }
}
