/*
 * A TextViewWrapper subclass that can only be built through a protected constructor passing null
 * to its parent.
 */
package com.meldedor.videocall.internal.widget.textview;

import com.meldedor.lib.images.wrapper.TextViewWrapper;

public class VerticalScrollTextView extends TextViewWrapper {
    protected VerticalScrollTextView() {
        super(null);
    }
}
