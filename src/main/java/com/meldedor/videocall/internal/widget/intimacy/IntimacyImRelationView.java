/*
 * Declares a final constraint-layout wrapper view with a public binding accessor, a private
 * drawable getter and a protected constructor that hands null to its superclass; getBinding
 * returns null.
 */
package com.meldedor.videocall.internal.widget.intimacy;

import android.graphics.drawable.Drawable;

import binding.IntimacyImRelationViewBinding;

import com.meldedor.lib.images.wrapper.ConstraintLayoutWrapper;

public final class IntimacyImRelationView extends ConstraintLayoutWrapper {
    public final IntimacyImRelationViewBinding getBinding() {
        return null;
    }

    private final Drawable getBeanDrawable() {
        throw null;
    }

    protected IntimacyImRelationView() {
        super(null);
    }
}
