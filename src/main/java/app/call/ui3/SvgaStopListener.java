package app.call.ui3;

import app.call.session2.StartCallCallback;

public final class SvgaStopListener implements StartCallCallback {
    public final CallMatchFragment owner;

    /**
     * The result value is ignored; any outcome launches a SvgaStopTask for the fragment.
     */
    @Override
    public final void onResult(boolean z) {
        CallMatchFragment callMatchFragment = this.owner;
        app.helpers.G.E(biP.dw.cn(callMatchFragment), null, null, new SvgaStopTask(callMatchFragment, null), 3);
    }

    public SvgaStopListener(CallMatchFragment callMatchFragment) {
        this.owner = callMatchFragment;
    }
}
