/*
 * Forwards presenter callbacks to the IPU screen: onUpdate reloads presenter.view as a
 * LoadStateView, and onClose finishes it as an IpuActivity, with no null check on the view.
 */
package app.ipu2;

import app.util2.ActionCallback;

import mvp.LoadStateView;

import sdk.pay.ui.page.method.ipu.IpuActivity;

public final class IpuNavigator extends ActionCallback {
    public final IpuPresenter presenter;

    public IpuNavigator(IpuPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onUpdate() {
        ((LoadStateView) this.presenter.view).reload();
    }

    @Override
    public final void onClose() {
        ((IpuActivity) this.presenter.view).finish();
    }
}
