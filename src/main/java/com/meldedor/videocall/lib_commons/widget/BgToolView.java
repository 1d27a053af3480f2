/*
 * A view whose minimum height is set once, at construction, to the status bar height plus a
 * dimension from the current theme.
 */
package com.meldedor.videocall.lib_commons.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import app.telemetry3.ActivityStateHelper;

import app.core2.App;

import com.meldedor.lib.images.wrapper.ViewWrapper;
import com.meldedor.videocall.R;

public final class BgToolView extends ViewWrapper {

    public BgToolView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // This reads from the theme alone, not from layout attributes. getDimension returns
        // pixels, which the cast truncates, and gives 0 if the theme lacks the attribute.
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(new int[]{R.attr.fp});
        int dimension = (int) typedArray.getDimension(0, 0.0f);
        setMinimumHeight(ActivityStateHelper.getStatusBarHeight(App.Provider.getInstance()) + dimension);
        typedArray.recycle();
    }

    public BgToolView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

}
