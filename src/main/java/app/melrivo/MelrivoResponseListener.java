/*
 * Handles the Melrivo list request. A failure or an empty response falls back to task 2, which
 * loads the cached list. A non-empty response is shown at once and then saved by task 1.
 */
package app.melrivo;

import logging.AppLogger;

import net.RequestCallback2;

import com.sfhw.yapsdk.yap.network.response.MelrivoListResponse;

public final class MelrivoResponseListener implements RequestCallback2 {
    public final MelrivoPresenter presenter;

    public MelrivoResponseListener(MelrivoPresenter melrivoPresenter) {
        this.presenter = melrivoPresenter;
    }

    @Override
    public final void onFailure(Exception exception) {
        MelrivoPresenter melrivoPresenter = this.presenter;
        AppLogger.error(melrivoPresenter.log, "onResponseFailure :" + (exception != null ? exception.getMessage() : "null"));
        // After a failed request the cached copy is the only source of entries left.
        melrivoPresenter.startTask(2, true);
    }

    @Override
    public final void onSuccess(Object obj) {
        MelrivoListResponse melrivoListResponse = (MelrivoListResponse) obj;
        MelrivoPresenter melrivoPresenter = this.presenter;
        if (melrivoListResponse == null || melrivoListResponse.getAllList() == null || melrivoListResponse.getAllList().size() == 0) {
            AppLogger.error(melrivoPresenter.log, "melrivo list null");
            melrivoPresenter.startTask(2, true);
            return;
        }
        melrivoPresenter.melrivoList = melrivoListResponse.getAllList();
        // The list is built before task 1 starts, so the screen updates without waiting for the
        // cache write.
        melrivoPresenter.buildList();
        melrivoPresenter.startTask(1, false);
    }
}
