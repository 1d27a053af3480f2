/*
 * Builds a reward tile: a vertical, centered stack with a 102dp framed box holding a centered 74dp
 * icon, and a 13sp label 10dp below it. The label's typeface is loaded from the app assets under a
 * file name that is rebuilt character by character at construction time. Callers fill in the
 * exposed icon and label directly.
 */
package com.meldedor.videocall.internal.widget.recharge;

import android.view.ViewGroup;
import android.view.Gravity;
import android.content.Context;
import android.content.res.AssetManager;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.meldedor.lib.images.wrapper.FrameLayoutWrapper;
import com.meldedor.lib.images.wrapper.ImageViewWrapper;
import com.meldedor.lib.images.wrapper.LinearLayoutWrapper;
import com.meldedor.lib.images.wrapper.TextViewWrapper;
import com.meldedor.videocall.R;

import app.fonts.FontLoader;

import app.telemetry3.UiUtils;

import unnamed.ImageCaptureHelper;

public final class RechargeRewardItemView extends LinearLayoutWrapper {
    public final ImageViewWrapper icon;
    public final TextViewWrapper label;

    public RechargeRewardItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        FrameLayoutWrapper frameLayout = new FrameLayoutWrapper(context);
        frameLayout.setBackgroundResource(R.drawable.eid);

        this.icon = new ImageViewWrapper(context);

        TextViewWrapper textView = new TextViewWrapper(context);
        AssetManager assets = context.getAssets();
        // Decode the obfuscated string: printable ASCII characters are shifted within a 94-character range
        char[] chars = new char[21];
        // Only characters in the range 33 to 127 are remapped, by shifting their offset from 33 by
        // -2 modulo 94. A negative remainder is wrapped back into 0 to 93 before rebasing, and any
        // other character is copied unchanged.
        for (int index = 0; index < 21; index++) {
            int c = "hqpvu1hqpvapqtocn0vvh".charAt(index);
            if (c <= 127 && c >= 33) {
                int shifted = ImageCaptureHelper.shiftModulo(c, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                c = shifted + 33;
            }
            chars[index] = (char) c;
        }
        // The rebuilt name is used as the asset path, so the typeface can only load if the loop
        // reproduces the file name exactly.
        textView.setTypeface(FontLoader.load(assets, new String(chars)));
        textView.setTextSize(13.0f);
        textView.setTextColor(context.getColor(R.color.coe));
        this.label = textView;

        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
        // The frame is added to this layout before its icon child is attached, and the label is
        // added after the frame so it appears below it in the vertical stack.
        addView(frameLayout, UiUtils.dpToPxInt(102), UiUtils.dpToPxInt(102));

        FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(UiUtils.dpToPxInt(74), UiUtils.dpToPxInt(74));
        iconParams.gravity = Gravity.CENTER;
        frameLayout.addView(this.icon, iconParams);

        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        labelParams.topMargin = UiUtils.dpToPxInt(10);
        addView(this.label, labelParams);
    }
}
