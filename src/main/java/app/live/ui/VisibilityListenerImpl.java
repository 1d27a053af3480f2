package app.live.ui;

/**
 * The AppJoint implementation of VisibilityListener, the "v2" process of the incoming live call
 * (CallPresenter, SelveRenViewHolder). The program holds no code of that process and the members get
 * no call to act on, so each does nothing.
 */
public final class VisibilityListenerImpl implements VisibilityListener {

    @Override
    public void onHide() {
    }

    @Override
    public void onShow() {
    }

    @Override
    public void accept() {
    }

    @Override
    public void hangUp() {
    }
}
