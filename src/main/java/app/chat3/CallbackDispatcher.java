package app.chat3;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.job.state.DefaultStepResult;
import app.job.state.JobRunner;
import app.job.state.JobStep;
import app.media.MediaLoadListener;
import app.order.ui.PreviewAdapter;
import app.picture.BackPressListener;
import app.util.Transformer;
import core.task.TaskAction;

import com.meldedor.videocall.lib_commons.model.GiftCountGear;
import com.luck.picture.lib.PicturePreviewActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nimlib.net.a.d.b;
import com.netease.nimlib.network.NetworkBroadcastReceiver;
import com.netease.nimlib.network.b.c_2;
import com.netease.nimlib.network.g;
import com.netease.nimlib.p.f;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * One class serves several callback interfaces. The type of target depends on which callback an
 * instance is registered for. Each method casts it unchecked, so a target of another type throws
 * ClassCastException.
 */
public final class CallbackDispatcher implements BaseQuickAdapter.OnItemClickListener, TaskAction, MediaLoadListener, BackPressListener, Transformer, b.a, NetworkBroadcastReceiver.a, f.a {
    public final Object target;

    public CallbackDispatcher(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onResponse(String response, int code, Throwable error) {
        com.netease.nimlib.abtest.c_2.E((com.netease.nimlib.abtest.c_2) this.target, response, code, error);
    }

    @Override
    public final void onNetworkBroadcastCallback(c_2 networkInfo) {
        g refreshCheck = (g) this.target;
        g.i(refreshCheck, networkInfo);
    }

    @Override
    public final void onMediaLoaded(List list, boolean isAll) {
        PicturePreviewActivity picturePreviewActivity = (PicturePreviewActivity) this.target;
        int previewState = PicturePreviewActivity.eK;
        // A finishing activity ignores late load results.
        if (picturePreviewActivity.isFinishing()) {
            return;
        }
        picturePreviewActivity.a8 = isAll;
        // With isAll false nothing more happens. With isAll set, items are appended only if the
        // list is non-empty and an adapter exists; otherwise fx() is called.
        if (isAll) {
            if (list.size() > 0) {
                PreviewAdapter previewAdapter = picturePreviewActivity.cP;
                if (previewAdapter != null) {
                    List<LocalMedia> list2 = (List<LocalMedia>) previewAdapter.mediaList;
                    if (list2 == null) {
                        list2 = new ArrayList<>();
                    }
                    list2.addAll(list);
                    picturePreviewActivity.cP.notifyDataSetChanged();
                    return;
                }
            }
            picturePreviewActivity.fx();
        }
    }

    @Override
    public final void run() {
        JobRunner jobExchangeCoroutine = (JobRunner) this.target;
        Object obj = JobRunner.defaultTag;
        // The timeout step is emitted only while the runner is active, so a finished job receives
        // nothing.
        if (jobExchangeCoroutine.isActive()) {
            jobExchangeCoroutine.emitStep(new DefaultStepResult<>(JobStep.ResumeAsyncTimeOut, null, -1L));
        }
    }

    @Override
    public final void onBackPressed() {
        PreviewAdapter previewAdapter = (PreviewAdapter) this.target;
        PreviewAdapter.Listener listener = previewAdapter.listener;
        // The back press is forwarded only when a listener is set, and the listener must be a
        // PicturePreviewActivity.
        if (listener != null) {
            ((PicturePreviewActivity) listener).onBackPressed();
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        GiftPanelFragment giftPanelFragment = (GiftPanelFragment) this.target;
        int initialIndex = GiftPanelFragment.INITIAL_INDEX;
        // The position is bounds-checked against items before getItem, so negative or too-large
        // positions are ignored.
        if (giftPanelFragment.getAmountAdapter().items.size() > position && position >= 0) {
            GiftCountGear giftCountGear = (GiftCountGear) giftPanelFragment.getAmountAdapter().getItem(position);
            // Choosing the already selected amount does nothing, which avoids a redundant refresh.
            if (giftCountGear != null && giftPanelFragment.getAmountAdapter().selectedPosition != position) {
                giftPanelFragment.getAmountAdapter().selectedPosition = position;
                giftPanelFragment.selectedAmount = giftCountGear.getAmount();
                giftPanelFragment.getAmountAdapter().notifyDataSetChanged();
            }
        }
    }

    @Override
    public final Object transform(Object obj) {
        return com.netease.nimlib.session.a.c_2.aN((ArrayList) this.target, (IMMessage) obj);
    }
}
