/*
 * Shows a row of overlapping AvatarAudienceItem views for a list of audience entries, hiding
 * itself when the list is null or empty. When the child count matches the list size, it rebinds
 * the existing children in place; otherwise it rebuilds them, offsetting each by a fixed spacing
 * and stacking earlier entries above later ones.
 */
package com.meldedor.videocall.internal.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.meldedor.lib.images.wrapper.FrameLayoutWrapper;
import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.AudienceDetailInfo;

import app.telemetry3.UiUtils;
import app.util.AppUtils;
import app.dialog.callback.ViewUtils;

import java.util.List;

public final class IconGroupView extends FrameLayoutWrapper {
    public final int itemSize;
    public final int itemSpacing;

    public IconGroupView(Context context, AttributeSet attributeSet){
        this(context, attributeSet, 0);
    }

    public IconGroupView(Context context, AttributeSet attributeSet, int defStyleAttr){
        super(context, attributeSet, defStyleAttr);
        // Indexes 0 and 1 refer to the IconGroupView styleable. Defaults are 28 (size) and 23 (spacing), both
        // in dp.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.IconGroupView, defStyleAttr, 0);
        // Both values are read as plain integers, not dimensions, and are converted from dp only
        // when the children are laid out.
        itemSpacing = typedArray.getInteger(1, 23);
        itemSize = typedArray.getInteger(0, 28);
        typedArray.recycle();
    }

    public final void setData(List<AudienceDetailInfo> list) {
        if (list == null || list.isEmpty()) {
            ViewUtils.hide(this);
            return;
        }

        ViewUtils.show(this);

        // An equal size means the same positions, so children are rebound by index without
        // recreating views; a child of another type is skipped but still uses up its list entry.
        if (getChildCount() == list.size()) {
            int i = 0;
            for (int j = 0; j < getChildCount(); j++) {
                View v = getChildAt(j);
                if (v == null) {
                    throw new IndexOutOfBoundsException();
                }
                int index = i++;
                // Guards against the counter wrapping past Integer.MAX_VALUE.
                if (index < 0) {
                    AppUtils.throwIndexOverflow();
                }
                AvatarAudienceItem avatarView = v instanceof AvatarAudienceItem ? (AvatarAudienceItem) v : null;
                if (avatarView != null) {
                    avatarView.bindAudience(list.get(index));
                }
            }
        } else {
            removeAllViews();
            int index = 0;
            for (AudienceDetailInfo audience : list) {
                int j = index;
                index = index + 1;
                if (j < 0) {
                    AppUtils.throwIndexOverflow();
                }
                AvatarAudienceItem avatarView = new AvatarAudienceItem(getContext());
                avatarView.bindAudience(audience);
                // Earlier entries get a higher z: with three entries the z values are 3, 2 and 1,
                // so the first avatar draws on top.
                avatarView.setZ((float) (list.size() - j));
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                        UiUtils.dpToPxInt(itemSize),
                        UiUtils.dpToPxInt(itemSize)
                );
                // Each offset is the spacing times the position: with the default 23dp spacing and
                // 28dp size, entry 2 starts at 46dp, and neighbours overlap by 5dp.
                lp.leftMargin = (int) (UiUtils.dpToPxFloat(itemSpacing) * j);
                addView(avatarView, lp);
            }
        }
    }

}
