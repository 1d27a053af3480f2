/*
 * Forwards presenter callbacks to the Melrivo screen: onUpdate reloads it as a LoadStateView, and
 * onClose finishes it as a WaltsActivity. Both read presenter.view and do nothing when it is null.
 */
package app.melrivo;

import app.util2.ActionCallback;

import mvp.LoadStateView;

import sdk.pay.ui.page.method.walts.WaltsActivity;

public final class MelrivoNavigator extends ActionCallback {
    public final MelrivoPresenter presenter;

    public MelrivoNavigator(MelrivoPresenter melrivoPresenter) {
        this.presenter = melrivoPresenter;
    }

    @Override
    public final void onUpdate() {
        MelrivoView melrivoView = this.presenter.view;
        if (melrivoView != null) {
            ((LoadStateView) melrivoView).reload();
        }
    }

    @Override
    public final void onClose() {
        MelrivoView melrivoView = this.presenter.view;
        if (melrivoView != null) {
            ((WaltsActivity) melrivoView).finish();
        }
    }
}
