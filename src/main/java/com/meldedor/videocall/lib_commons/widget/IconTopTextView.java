/*
 * A text view that, after each layout, moves its left compound drawable upward. On multi-line text
 * this places the drawable level with the first line instead of centered on the whole block.
 */
package com.meldedor.videocall.lib_commons.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.meldedor.lib.images.wrapper.TextViewWrapper;

public final class IconTopTextView extends TextViewWrapper {

    public IconTopTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        Drawable drawable = getCompoundDrawables()[0];
        if (drawable != null) {
            // The line count is capped at maxLines. For example, a content height of 90 with 3
            // lines gives transY = -90 × (1 - 1/3) / 2 = -30, which puts the drawable's center at
            // the first line's center, 15 from the top. A single line gives 0.
            float lineCount = Math.min(getLineCount(), getMaxLines());
            int transY = (int) ((getBottom() - getTop()
                - getCompoundPaddingBottom() - getCompoundPaddingTop()) * -1 * (1 - 1 / lineCount) / 2);
            drawable.setBounds(0, transY, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight() + transY);
        }
    }

}
