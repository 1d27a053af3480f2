package app.live;

import android.content.DialogInterface;

import app.call.CallSession;
import app.live.ui2.SelveRenViewHolder;

import kotlin.jvm.internal.Ref;

/**
 * Show listener of a call's incoming dialog (the counterpart of DismissTracker): marks the moment
 * the dialog appears in shownAt, which the accept callback turns into the seconds waited.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final CallSession session;
    public final Ref.LongRef shownAt;
    public final SelveRenViewHolder holder;
    public final int type;

    public DialogShowListener(CallSession callSession, Ref.LongRef shownAt, SelveRenViewHolder holder, int type) {
        this.session = callSession;
        this.shownAt = shownAt;
        this.holder = holder;
        this.type = type;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        this.shownAt.element = System.currentTimeMillis();
    }
}
