/*
 * Inflates the wealth-level item layout into this view and keeps references to its frame image,
 * icon image and level text for callers to fill in.
 */
package com.meldedor.videocall.internal.widget.user;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldedor.lib.images.wrapper.ConstraintLayoutWrapper;
import com.meldedor.videocall.R;

public final class UserWealthLevelItemView extends ConstraintLayoutWrapper {
    public final ImageView frameView;
    public final ImageView iconView;
    public final TextView levelText;

    public UserWealthLevelItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        View.inflate(context, R.layout.nlk, this);
        this.iconView = (ImageView) findViewById(R.id.jk7);
        this.frameView = (ImageView) findViewById(R.id.kom);
        this.levelText = (TextView) findViewById(R.id.kwl);
    }
}
