package app.banking;

import pay.base.BasePayActivity;
import app.util2.BatchGetCommentRequest;

import pay.sdk.ui.page.activity.banking.NetBankingActivity;

public final class NBViewHolder extends BatchGetCommentRequest {

    public final NBPresenter presenter;

    public NBViewHolder(NBPresenter presenter) {
        this.presenter = presenter;
    }


    /**
     * 显示进度框
     */
    @Override
    public final void showView() {
        // Does nothing when the presenter has no view. The view must be a BasePayActivity, or the
        // cast throws.
        if (presenter.view != null) {
            ((BasePayActivity) presenter.view).showLoading();
        }
    }


    /**
     * 关闭页面
     */
    @Override
    public final void closeView() {
        // The view must be a NetBankingActivity; closing finishes that activity.
        if (presenter.view != null) {
            ((NetBankingActivity) presenter.view).finish();
        }
    }
}
