/*
 * Packs one target and one argument into a single callback object that implements several
 * unrelated listener interfaces. Whichever interface method is called casts the two fields to the
 * types it needs. The roles are a future resolver that hands out its completer, a banner click
 * handler, a job timeout action, a purchase-acknowledgement listener with limited retries, a
 * remote-config task continuation and an analytics listener event. Only attachCompleter reads
 * kind, and its switch has just a default branch.
 */
package app.callback7;

import android.content.Context;

import androidx.camera.core.impl.utils.futures.FutureChain;
import androidx.camera.core.impl.utils.futures.Futures;

import com.android.billingclient.api.Purchase;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.meldedor.lib.appjoint.AppJoint;
import com.meldedor.videocall.lib_commons.model.ContentDataKt;
import com.meldedor.videocall.lib_commons.model.PreviewMediaData;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import app.analytics.EventReporter2;
import app.billing.BillingService;
import app.chat.MessageHelper;
import app.helpers.AppHelper;
import com.meldedor.videocall.data.model.moment.PublishMomentRecordContent;
import app.util.AppUtils;
import activity.StringHelper;
import app.crypto.StringTable;
import core.task.TaskAction;
import app.job.state.DefaultStepResult;
import app.job.state.BaseJob;
import app.job.state.JobStep;
import app.live.ui.LiveRoomController;
import app.log.Logger;
import app.ui4.AppLog;
import app.status2.UserSessionManager;
import app.analytics.Analytics;
import ro.JobManagerHost;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskDispatcher implements androidx.concurrent.futures.CallbackToFutureAdapter.Resolver, ListenerSet.Event, Continuation, com.android.billingclient.api.AcknowledgePurchaseResponseListener, OnBannerListener, TaskAction {
    public final int kind;
    /**
     * What target and argument mean depends on which interface method runs; if the wrong types are
     * stored, the cast in that method throws ClassCastException.
     */
    public final Object target;
    public final Object argument;

    public TaskDispatcher(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public String attachCompleter(androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) {
        switch (this.kind) {
            default: {
                AtomicReference atomicReference = (AtomicReference) this.target;
                String str = (String) this.argument;
                // Publishes the completer through the shared AtomicReference so that code outside
                // the resolver can complete the future later. The returned string becomes the
                // future's debug tag; for example, the argument "init" yields "init-status".
                atomicReference.set(completer);
                return str + "-status";
            }
        }
    }

    @Override
    public void OnBannerClick(Object obj, int position) {
        Banner banner = (Banner) this.target;
        androidx.fragment.app.FragmentActivity host = (androidx.fragment.app.FragmentActivity) this.argument;
        // Acts only when the clicked item is the current page and is a PublishMomentRecordContent; any
        // other click does nothing.
        if (position == banner.getCurrentItem() && (obj instanceof PublishMomentRecordContent)) {
            PreviewMediaData data = ContentDataKt.toPreviewMediaData((PublishMomentRecordContent) obj);
            AppJoint.Companion.getClass();
            // The preview is delegated to a LiveRoomController service looked up through AppJoint;
            // if none is registered, the click fails with IllegalStateException instead of being
            // ignored.
            Object service = AppJoint.instance.getService(LiveRoomController.class);
            if (service == null) {
                String message = StringHelper.appendClassName(LiveRoomController.class, new StringBuilder("Need impl "), " interface");
                throw new IllegalStateException(message.toString());
            }
            LiveRoomController liveRoomController = (LiveRoomController) service;
            Integer startIndex = 0;
            // The preview receives a one-item list with start index 0, so it opens on the clicked
            // item.
            ArrayList list = AppUtils.listOf(new PreviewMediaData[]{data});
            UserSessionManager.INSTANCE.getClass();
            LiveRoomController.LiveRoomControllerDefaults.openMediaPreview(liveRoomController, host, startIndex, list, UserSessionManager.INSTANCE.getStoredId(), Boolean.FALSE, false, null, 280);
            // The event and key names come from StringTable.decode at run time; after the preview
            // opens, one event is built and sent, then a debug line with the item's media type and
            // URL is logged.
            String firstValue = StringTable.decode("ejgem");
            String secondValue = StringTable.decode("cpejqt");
            EventReporter2 event = new EventReporter2(StringTable.decode("oqogpvankxgajkijnkijvaejgemqwv"));
            MessageHelper.putTwoEncodedPairs("gxgpvacevkqp", event, firstValue, "tqng", secondValue);
            EventReporter2.sendDefault(event, false, 3);
            String tag = AppLog.debugTag;
            AppLog.logDebug(StringTable.decode("NkxgEcnnGpfX4Htciogpv"), StringTable.decode("rnc{ ") + data.getMediaType() + " " + data.getMediaUrl());
        }
    }

    @Override
    public void run() {
        BaseJob jobState = (BaseJob) this.target;
        JobManagerHost jobHost = (JobManagerHost) this.argument;
        Object timeoutFlag = BaseJob.TIMEOUT_FLAG;
        // Finishes the job as TimedOut only if it has not already completed, so a timeout that
        // fires after normal completion has no effect.
        if (!jobState.isCompleted()) {
            jobState.finish(jobHost, new DefaultStepResult<>(JobStep.TimedOut, null, -1L), jobState.getTimeoutValue());
        }
    }

    @Override
    public void onAcknowledgePurchaseResponse(com.android.billingclient.api.BillingResult result) {
        BillingService service = (BillingService) this.target;
        Purchase purchase = (Purchase) this.argument;
        Logger.Tag log = BillingService.LOG;
        // Response code 0 is the billing library's OK code; on success the retry counter resets
        // and the purchase is passed on to the server.
        if (result.getResponseCode() == 0) {
            Analytics.INSTANCE.getClass();
            // This uses the first product id of the purchase, so the purchase must list at least
            // one product.
            Analytics.INSTANCE.trackPurchase(service.getUid(), service.getPayMid(), "billing_acknowledge_suc", service.getOrderResponse(), (String) purchase.getProducts().get(0), purchase.getPurchaseToken(), service.getSkuType((String) purchase.getProducts().get(0)), "", "");
            service.setRetryFlag(0);
            service.sendInfoToServer(purchase);
            return;
        }
        // The retry counter lives on the BillingService. Starting from 0, the first failure sets
        // it to 1 and retries, the second sets it to 2 and retries, and the third sets it to 3 and
        // falls through.
        int retries = service.getRetryFlag() + 1;
        service.setRetryFlag(retries);
        Logger.Tag retryLog = BillingService.LOG;
        if (retries < 3) {
            Logger.info(retryLog, "acknowledging fail and retry, code: " + result.getResponseCode() + " msg: " + result.getDebugMessage());
            service.acknowledgePurchase(purchase);
            return;
        }
        // After the final failure, the counter resets to 0 so the next purchase starts fresh; the
        // failure is tracked with the response code and reported through notifyError with code 6.
        service.setRetryFlag(0);
        Logger.info(retryLog, "acknowledging fail, code: " + result.getResponseCode() + " msg: " + result.getDebugMessage());
        Analytics.INSTANCE.getClass();
        Analytics.INSTANCE.trackPurchase(service.getUid(), service.getPayMid(), "billing_acknowledge_fail", service.getOrderResponse(), (String) purchase.getProducts().get(0), purchase.getPurchaseToken(), service.getSkuType((String) purchase.getProducts().get(0)), String.valueOf(result.getResponseCode()), result.getDebugMessage());
        service.notifyError(6, "acknowledging fail, code: " + result.getResponseCode() + " msg: " + result.getDebugMessage());
    }

    @Override
    public Object then(Task task) {
        // Continues the remote-config fetch task by passing it, together with the stored handler
        // and date, to ConfigFetchHandler.E and returning that result unchanged.
        return ConfigFetchHandler.E((ConfigFetchHandler) this.target, (Date) this.argument, task);
    }

    @Override
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).onAvailableCommandsChanged((AnalyticsListener.EventTime) this.target, (Player.Commands) this.argument);
    }
}
