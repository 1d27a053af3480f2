/*
 * Routes adapter clicks and one transform callback to a target object, choosing the action by an
 * int type fixed at construction. Child clicks treat the target as a MomentVideoListActivity and
 * either select a moment or ask to delete it. Item clicks pick a game for type 0, open a square
 * preview for type 2, or start a coin purchase from the call screen for any other type. transform
 * forwards to static helpers chosen by type. Each branch casts the target without a check, so its
 * class must match the type.
 */
package app.livegame;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.analytics.EventReporter2;
import call.ui.CallScreen;
import app.chat.MessageHelper;
import codec.StringCodec;
import app.ui4.ResourceUtilsKt;
import app.core3.CallType;
import app.helpers.AppHelper;
import app.moment.MomentRecordContentType;
import app.gift6.PayLauncher;
import app.upload.RiskChecker;
import app.moment.sync.PublishRecordSync;
import app.status2.UserSessionManager;
import app.util.AppUtils;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.View;


import com.meldedor.videocall.R;
import com.meldedor.videocall.data.model.moment.PublishMomentRecordContent;
import com.meldedor.videocall.lib_commons.model.PaymentParamModel;
import com.meldedor.videocall.lib_commons.model.UserInfo;
import com.meldedor.videocall.lib_commons.model.live.GameInfo;
import com.meldedor.videocall.lib_commons.model.pay.EventScene;
import com.meldedor.videocall.square.activity.MomentVideoListActivity;
import com.meldedor.videocall.square.view.SquareItemView;
import com.netease.nimlib.m.b;
import com.netease.nimlib.p.f;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.SessionAckInfo;
import com.netease.nimlib.session.a.c_2;
import com.netease.nimlib.session.j_2;

public final class ClickDispatcher implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, f.a {
    // Selects which of the callbacks below this instance serves.
    public final int type;
    /**
     * Receiver cast per branch: a game list panel, a square item view, a call screen, a moment
     * activity, or the value passed along by transform.
     */
    public final Object target;

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // type is not checked here, so any child-click registration must pass a
        // MomentVideoListActivity as the target.
        final MomentVideoListActivity mainActivity = (MomentVideoListActivity) target;
        int defaultPosition = MomentVideoListActivity.DEFAULT_POSITION;
        PublishMomentRecordContent item = (PublishMomentRecordContent) mainActivity.adapter().getItem(position);
        int id = view.getId();
        // Select button: the clicked position becomes the selection in the active tab, and the
        // other tab's position is reset to -1.
        if (id == R.id.jaf) {
            if (mainActivity.videoTab) {
                mainActivity.videoPosition = position;
                mainActivity.imagePosition = -1;
            } else {
                mainActivity.imagePosition = position;
                mainActivity.videoPosition = -1;
            }
            mainActivity.adapter().selectedPosition = position;
            // Redraws every item so that the previous selection's marker is cleared as well.
            mainActivity.adapter().notifyDataSetChanged();
            String s_Area = StringCodec.decode("ugngev");
            String s_MainType = StringCodec.decode("cpejqt");
            EventReporter2 eventReporter2 = new EventReporter2(StringCodec.decode("oqogpvagfkvarcigaxgfkqankuv"));
            MessageHelper.putTwoEncodedPairs("gxgpvacevkqp", eventReporter2, s_Area, "tqng", s_MainType);
            EventReporter2.sendDefault(eventReporter2, false, 3);
        } else if (id == R.id.jjw) {
            // Stored before the null check, so the position is kept even when no item exists at
            // it.
            mainActivity.pendingPosition = position;
            if (item != null) {
                String deleteToastContent;
                // Video items and all other items get different confirmation text.
                if (item.getType() == MomentRecordContentType.MOMENT_RECORD_CONTENT_TYPE_VIDEO) {
                    deleteToastContent = ResourceUtilsKt.getString2(R.string.q5z);
                } else {
                    deleteToastContent = ResourceUtilsKt.getString2(R.string.q5q);
                }
                SpannableStringBuilder builder = new SpannableStringBuilder(deleteToastContent);
                // The colour span runs from the first occurrence of the decoded separator to the
                // end of the text. The text must contain that separator, since setSpan rejects a
                // start of -1. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
                builder.setSpan(new ForegroundColorSpan(Color.parseColor(StringCodec.decode("%HH994:"))), kotlin.text.StringsKt.indexOf(deleteToastContent, StringCodec.decode(","), 0, false), deleteToastContent.length(), 33);
                // The confirm action is a PublishRecordSync holding the item and the activity; the
                // other dialog callbacks are null.
                AppHelper.INSTANCE.showAlertDialog(mainActivity, builder, "", ResourceUtilsKt.getString2(R.string.oum), null, null, null, new PublishRecordSync(item, mainActivity));
                String s_Area = StringCodec.decode("fgngvg");
                String s_MainType = StringCodec.decode("cpejqt");
                EventReporter2 eventReporter2 = new EventReporter2(StringCodec.decode("oqogpvagfkvarcigaxgfkqankuv"));
                MessageHelper.putTwoEncodedPairs("gxgpvacevkqp", eventReporter2, s_Area, "tqng", s_MainType);
                EventReporter2.sendDefault(eventReporter2, false, 3);
            }
        }
    }
    @Override
    public final void onItemClick(BaseQuickAdapter baseAdapter, View view, int i) {
        // Types 0 and 2 have their own cases, and every other value, including 1, takes the
        // purchase path.
        int currentType = this.type;
        Object receiver = this.target;
        switch (currentType) {
            case 0:
                ((GameListPanel) receiver).selectGame(((GameInfo) baseAdapter.getData().get(i)), true);
                return;
            case 2:
                SquareItemView squareItemView = (SquareItemView) receiver;
                int defaultType = SquareItemView.DEFAULT_TYPE;
                squareItemView.showPreview(i);
                return;
            default:
                CallScreen caScreen = (CallScreen) receiver;
                // Audio calls map to AudioCalling and every other call type to VideoCalling, for
                // both the tracked event and the payment below.
                EventScene eventScene = caScreen.callType == CallType.AUDIO ? EventScene.AudioCalling : EventScene.VideoCalling;
                String eventName = eventScene.name();
                String traceId = caScreen.eventId;
                AppUtils.trackBatchEvent(StringCodec.decode("rc{aykpfqy"), StringCodec.decode("rc{aykpfqyaenkem"), eventName, null, null, null, null, null, null, StringCodec.decode("v{rgaeqkp"), null, null, traceId, null, null, StringCodec.decode("ecnnarcig"), null, null, null, null, null, null, null, null, 16739832);
                UserSessionManager userSessionManager = UserSessionManager.INSTANCE;
                userSessionManager.getClass();
                UserInfo userInfo = UserSessionManager.INSTANCE.getUserInfo();
                if (userInfo != null) {
                    userInfo.isPayPhoneCheckComplete();
                }
                RiskChecker.shouldRestrict();
                // Set before startPayment is called and not reset in this method.
                PayLauncher.isStarting.set(true);
                CallType callType = caScreen.callType;
                CallType audioType = CallType.AUDIO;
                EventScene paymentScene = callType == audioType ? EventScene.AudioCalling : EventScene.VideoCalling;
                String paymentTraceId = caScreen.eventId;
                // Position i must index the coin product list, so the adapter's rows must follow
                // that list's order.
                String productId = caScreen.coinProductsData.getCoinProducts().get(i).getProductId();
                String channelId = caScreen.channelId;
                // A null channel id is replaced with the decoded fallback so that
                // PaymentParamModel gets a non-null value.
                String channelIdOrEmpty = channelId == null ? StringCodec.decode("") : channelId;
                // Payment starts on the call screen's activity, with the same scene and trace id
                // as the tracked click.
                caScreen.productViewModel.startPayment(caScreen.activity, new PaymentParamModel(paymentTraceId, productId, caScreen.coinProductsData, paymentScene, "", 0, StringCodec.decode("v{rgaeqkp"), StringCodec.decode("ecnnarcig"), 0, false, false, channelIdOrEmpty));
                return;
        }
    }

    /**
     * type and target must be paired the way the branches cast them, for example 0 with a
     * GameListPanel and 2 with a SquareItemView.
     */
    public ClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // f.a
    public final Object transform(Object obj) {
        int currentType = this.type;
        Object source = this.target;
        switch (currentType) {
            case 5:
                return b.i((b) source, (SessionAckInfo) obj);
            case 6:
                return c_2.E((c_2) source, (Pair) obj);
            default:
                return j_2.i((String) source, (IMMessage) obj);
        }
    }
}
