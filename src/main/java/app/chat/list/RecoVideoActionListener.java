/*
 * Receives the result of an action on one RecoVideoEntity. On success or on error, it reports an
 * event built from the entity's params and then calls refresh(true) on the adapter's tracker.
 * Success also adds the entity's item id to the event.
 */
package app.chat.list;

import app.chat.MessageHelper;
import com.meldedor.videocall.lib_commons.model.video.RecoVideoEntity;

import app.core2.Callback2;
import app.chat.Diagnostics;
import app.crypto.StringTable;
import app.analytics.EventReporter2;

public final class RecoVideoActionListener implements Callback2 {
    public final RecoVideoAdapter adapter;
    public final RecoVideoEntity entity;

    public RecoVideoActionListener(RecoVideoAdapter recoVideoAdapter, RecoVideoEntity recoVideoEntity) {
        this.adapter = recoVideoAdapter;
        this.entity = recoVideoEntity;
    }

    @Override
    public final void onResult() {
        RecoVideoEntity recoVideoEntity = this.entity;
        EventReporter2 buildEventParams = RecoVideoAdapter.getEventParams(recoVideoEntity);
        // Only the success path adds the item id; the error event carries just the shared params.
        buildEventParams.putParam(StringTable.MediaHelper.decodeText("kvgoakf"), recoVideoEntity.getItemId());
        MessageHelper.putAndSetFlag("dnqem", buildEventParams, StringTable.MediaHelper.decodeText("uwdacevkqp"), buildEventParams, false, 3);
        // Both outcomes refresh the tracker in the same way, so the list is updated whether the
        // action worked or not.
        this.adapter.tracker.refresh(true);
    }

    @Override
    public final void onError() {
        EventReporter2 buildEventParams = RecoVideoAdapter.getEventParams(this.entity);
        MessageHelper.putAndSetFlag("tgrqtv", buildEventParams, StringTable.MediaHelper.decodeText("uwdacevkqp"), buildEventParams, false, 3);
        this.adapter.tracker.refresh(true);
    }
}
