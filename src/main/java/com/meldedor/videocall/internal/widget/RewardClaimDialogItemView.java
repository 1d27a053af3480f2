/*
 * Declares a LinearLayoutWrapper subclass with only a protected constructor that passes null.
 */
package com.meldedor.videocall.internal.widget;

import com.meldedor.lib.images.wrapper.LinearLayoutWrapper;

public final class RewardClaimDialogItemView extends LinearLayoutWrapper {
    protected RewardClaimDialogItemView() {
        super(null);
    }
}
