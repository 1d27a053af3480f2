package com.meldedor.videocall.internal.dialog.guide

import app.ui.base.BaseDialogFragment

/** The free-card guide dialog: GuideCloseAction starts its card flow, GuideDismissAction closes it. */
class FreeCardGuideDialog : BaseDialogFragment() {

    /** Starts the free-card flow. */
    fun launchCardFlow() {
    }

    companion object {
        /** The main-tab index the guide reports in its GuideDialogEvent when it finishes. */
        @JvmField
        var sharedMainIndex = 0
    }
}
