package com.meldedor.videocall.lib_commons.widget.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import com.meldedor.videocall.lib_commons.widget.text.DtTextView;

/**
 * DtTextView shown as a button: centred text on a pill-shaped background that runs from the
 * theme's primary colour to its accent colour, left to right.
 */
public class DtGradientButton extends DtTextView {

    public DtGradientButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setGravity(Gravity.CENTER);
        TypedArray colors = context.obtainStyledAttributes(new int[]{android.R.attr.colorPrimary, android.R.attr.colorAccent});
        int start = colors.getColor(0, 0);
        int end = colors.getColor(1, start);
        colors.recycle();
        GradientDrawable background = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{start, end});
        // A radius larger than half the height gives fully rounded ends at any size.
        background.setCornerRadius(10000f);
        setBackground(background);
    }
}
