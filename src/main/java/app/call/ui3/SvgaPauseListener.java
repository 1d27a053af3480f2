package app.call.ui3;

import app.call.session2.StartCallCallback;

public final class SvgaPauseListener implements StartCallCallback {
    public final CallMatchFragment owner;

    public SvgaPauseListener(CallMatchFragment callMatchFragment) {
        this.owner = callMatchFragment;
    }

    /**
     * The result value is ignored; every result launches a SvgaPauseTask for the fragment.
     */
    @Override
    public final void onResult(boolean z) {
        CallMatchFragment callMatchFragment = this.owner;
        app.helpers.G.E(biP.dw.cn(callMatchFragment), null, null, new SvgaPauseTask(callMatchFragment, null), 3);
    }
}
