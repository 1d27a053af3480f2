/*
 * Handles the bank list request for an NBPresenter. When at least one list arrives, both lists are
 * copied into the presenter and shown, then task 1 runs. A null or empty response, or a failure,
 * starts task 2 instead, which NBPresenter.runTask handles by loading cached lists.
 */
package app.banking;

import app.log.AppLogger;
import net.RequestCallback2;

import com.sfhw.yapsdk.yap.network.response.NBListResponse;

public final class NBListCallback implements RequestCallback2<NBListResponse> {

    public final NBPresenter presenter;

    public NBListCallback(NBPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(NBListResponse response) {

        NBListResponse resp = (NBListResponse) response;

        if (resp == null) {
            AppLogger.error(presenter.logger, "response null");
            presenter.startTask(2, true);
            return;
        }

        // Both lists are replaced even if one is null. hasItems then decides whether anything
        // usable arrived.
        presenter.allList = resp.getAllList();
        presenter.popularList = resp.getPopularList();

        if (NBPresenter.hasItems(presenter.allList) || NBPresenter.hasItems(presenter.popularList)) {
            presenter.refreshList();
            presenter.startTask(1, false);
        } else {
            presenter.startTask(2, true);
        }

    }

    @Override
    public final void onFailure(Exception e) {

        StringBuilder builder = new StringBuilder("onResponseFailure :");
        String message = e != null ? e.getMessage() : "null";
        builder.append(message);
        AppLogger.error(presenter.logger, builder.toString());

        presenter.startTask(2, true);
    }

}
