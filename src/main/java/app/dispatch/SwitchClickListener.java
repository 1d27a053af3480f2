/*
 * Routes one View click to one of many unrelated screens and holders, chosen by the integer action
 * set at construction. onClick casts the stored target to the type its case expects, then closes
 * or navigates back, opens a date or range picker, launches a profile or video, records that a
 * guide was shown, starts a level-report coroutine, or hands the click to a panel. Both fields are
 * final and set once, so one listener runs the same branch on every click. Several cases also send
 * an analytics event after the visible action.
 */
package app.dispatch;

import app.profile.edit.AboutFragment;
import app.profile.edit.TabbedHostActivity;
import app.profile.page.DetailPage;
import app.moment.preview.MediaPreviewActivity;
import app.history.RecordListActivity;
import app.history.HistoryActivity;
import app.history.HistoryActivity.DatePickCallback;
import app.history.RecordDetailFragment;
import app.history.RecordDetailFragment.StartDateListener;
import app.history.MonthlyRecordFragment;
import app.history.RecordSummaryActivity;
import app.history.RecordSummaryActivity.SummaryDateCallback;
import app.log.AppLogger;

import app.ui.input.BaseEditActivity;
import app.ui.base.BaseActivity;
import app.live.ui2.MusicPanel;
import app.live.ui2.LiveHighlightsHandler;
import app.timepicker.DateTimePickerCompanion;
import app.chat8.RecoVideoHolder;
import app.chat8.SessionEventReporter;
import app.analytics.EventReporter2;
import app.video.VideoActions;
import app.call.model.GuideDialogEvent;
import app.account4.FreeCardGuideManager;
import arr.FreeCardGuideHolder;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import app.session.MomentRecordDialog;
import app.dialog6.PickerDialogs;
import app.dialog6.RoomBackgroundDialogFragment;
import app.bag2.BagViewModel;
import app.bag2.BagLevelReporter;
import app.avatar.MeFragment;
import app.status2.UserSessionManager;
import app.profile.ProfileLauncher;
import app.gift6.LiveTabType;
import app.ui4.AppLog;
import app.log.Reporter;
import app.analytics.EventSender;
import tracking.EventFields;
import app.videocall.ui.CallChatFragment;
import app.widget.ViewHelper;
import app.live.room2.PartyRoomFragment;
import app.util6.CommonUtils;
import app.core.Extensions;
import androidx.core.content.ContextCompat;
import app.compat.AppHelper;
import app.util.AppUtils;
import app.telemetry3.PrefsStore;
import app.dialog.callback.ViewUtils;
import app.task3.TaskRegistry;
import app.floating.Task;
import listener.BindingDismissListener;

import com.meldedor.videocall.R;
import com.meldedor.videocall.internal.dialog.guide.FreeCardGuideDialog;
import com.meldedor.videocall.lib_commons.dialog.RoomBackgroundDetailDialogParams;
import com.meldedor.videocall.lib_commons.thirdlib.timepicker.DateTimePicker;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

/** Shared click listener; the action index selects what is done with the target object. */
public final class SwitchClickListener implements View.OnClickListener {
    /**
     * Picks the switch case in onClick and stays fixed for the listener's lifetime.
     */
    public final int action;
    /**
     * Object the chosen case casts and acts on, so its runtime type must match that case.
     */
    public final Object target;

    /**
     * The target must be the exact type that the action's case casts to, or the click throws
     * ClassCastException. Actions 0 to 18 have their own cases, and any other value does nothing.
     */
    public SwitchClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Boxed values put into the picker option lists in cases 4 and 8, with zero first and one
        // second.
        Integer one = 1;
        Integer zero = 0;
        int currentAction = this.action;
        // Stays null unless case 16 finds both the task view and its child, and no other case
        // reads it.
        View highlightView = null;
        Object obj = this.target;
        switch (currentAction) {
            case 0:
                TabbedHostActivity tabbedHostActivity = (TabbedHostActivity) obj;
                int tabbedHostIndex = TabbedHostActivity.DEFAULT_INDEX;
                // Hands the click to the activity's own back handling, as the system back key
                // would.
                tabbedHostActivity.onBackPressed();
                return;
            case 1:
                // The target is cast to AboutFragment but held as BaseActivity, so AboutFragment
                // must be assignable to BaseActivity for this to compile, and finish then closes
                // it.
                BaseActivity baseActivity = (AboutFragment) obj;
                int aboutIndex = AboutFragment.DEFAULT_INDEX;
                baseActivity.finish();
                return;
            case 2:
                BaseActivity previewActivity = (MediaPreviewActivity) obj;
                int previewIndex = MediaPreviewActivity.DEFAULT_INDEX;
                previewActivity.finish();
                return;
            case 3:
                DetailPage item = (DetailPage) obj;
                int detailIndex = DetailPage.DEFAULT_INDEX;
                // Hands the whole click to the page's own action handler.
                item.onActionClick();
                return;
            case 4:
                HistoryActivity historyActivity = (HistoryActivity) obj;
                int historyFlag = HistoryActivity.DEFAULT_FLAG;
                // Raw list passed as the picker's options, holding 0 then 1 in that order.
                ArrayList arrayList = new ArrayList();
                DateTimePickerCompanion callbackDispatcher = DateTimePicker.Companion;
                arrayList.add(zero);
                arrayList.add(one);
                // Shows the picker on historyActivity with a DatePickCallback bound to that same
                // activity, the flag false and the two-element list.
                PickerDialogs.showDatePicker(historyActivity, new DatePickCallback(historyActivity), false, arrayList);
                return;
            case 5:
                RecordDetailFragment recordDetailFragment = (RecordDetailFragment) obj;
                int recordDetailIndex = RecordDetailFragment.DEFAULT_INDEX;
                // The start-date text is recoloured to R.color.cz1 before the picker opens, with
                // the colour resolved through ContextCompat against the fragment.
                recordDetailFragment.getBinding().tvStartDate.setTextColor(ContextCompat.getColor(recordDetailFragment, R.color.cz1));
                // Each parsed time is multiplied by 1000 before it reaches the picker, so
                // 1700000000 becomes 1700000000000. The first bound comes from the current time
                // text, and the second from what the start date shows now.
                Dialog showRangePicker = PickerDialogs.showRangePicker(recordDetailFragment, new StartDateListener(recordDetailFragment), AppHelper.parseTimestamp(ViewHelper.currentTimeText()) * 1000, AppHelper.parseTimestamp(recordDetailFragment.getBinding().tvStartDate.getText().toString()) * 1000, null);
                // Mode 1 of BindingDismissListener runs when the dialog closes. It is set before
                // show() so it covers the dialog from the moment it appears.
                showRangePicker.setOnDismissListener(new BindingDismissListener(recordDetailFragment, 1));
                showRangePicker.show();
                return;
            case 6:
                MonthlyRecordFragment monthlyRecordFragment = (MonthlyRecordFragment) obj;
                int monthlyIndex = MonthlyRecordFragment.DEFAULT_INDEX;
                // Same back handling as case 0, here on a fragment.
                monthlyRecordFragment.onBackPressed();
                return;
            case 7:
                RecordListActivity recordListActivity = (RecordListActivity) obj;
                int recordListIndex = RecordListActivity.DEFAULT_INDEX;
                recordListActivity.onBackPressed();
                return;
            case 8:
                RecordSummaryActivity recordSummaryActivity = (RecordSummaryActivity) obj;
                int summaryIndex = RecordSummaryActivity.DEFAULT_INDEX;
                ArrayList summaryList = new ArrayList();
                DateTimePickerCompanion summaryDispatcher = DateTimePicker.Companion;
                summaryList.add(zero);
                summaryList.add(one);
                // Mirrors case 4 with RecordSummaryActivity and its SummaryDateCallback, including
                // the same 0 and 1 list.
                PickerDialogs.showDatePicker(recordSummaryActivity, new SummaryDateCallback(recordSummaryActivity), false, summaryList);
                return;
            case 10:
                BaseEditActivity baseEditActivity = (BaseEditActivity) obj;
                int editIndex = BaseEditActivity.DEFAULT_INDEX;
                baseEditActivity.onBackPressed();
                return;
            case 11:
                RecoVideoHolder recoVideoHolder = (RecoVideoHolder) obj;
                // The same decoded value is both the event parameter and the SessionEventReporter
                // argument, so the click event and the video session carry matching values.
                String paramValue = Extensions.decode("Xkfgq");
                String videoUid = recoVideoHolder.getVideoUid();
                EventReporter2 clickReporter = new EventReporter2(Extensions.decode("kpdqzatgrqtvaenkem"));
                clickReporter.putParam(Extensions.decode("htqo"), paramValue);
                // Sends with false and 3 as the last arguments, as the events in cases 12 and 16
                // do.
                EventReporter2.sendDefault(clickReporter, false, 3);
                // Opens the video for the holder's owner only after the event is sent, passing the
                // uid read above.
                VideoActions.openVideo(recoVideoHolder.getOwner(), videoUid, new SessionEventReporter(paramValue, videoUid));
                return;
            case 12:
                FreeCardGuideHolder freeCardGuideHolder = (FreeCardGuideHolder) obj;
                FreeCardGuideManager.GuideController.INSTANCE.getClass();
                MMKV mmkv = PrefsStore.store;
                // Stores the flag as true before any UI change, so it is kept even if a later step
                // throws.
                PrefsStore.putBoolean(Extensions.decode("jcfaujqyahtggaectfaiwkfgafkcnqi"), true);
                AppLog logSettings = AppLog.INSTANCE;
                String guideLogTag = AppLog.defaultTag;
                // The debug message ends with the literal true, which matches the value just
                // stored.
                AppLog.logDebug(Extensions.decode("HtggEctfTgrqukvqt{aIwkfg"), Extensions.decode("ugv jcfUjqyIwkfgFkcnqi ").concat("true"));
                View stubView = freeCardGuideHolder.stubView;
                // stubView can be null. It is hidden (GONE) only when present.
                if (stubView != null) {
                    stubView.setVisibility(View.GONE);
                }
                // Finishes the holder's activity after hiding the stub, then logs a
                // GuideDialogEvent built from FreeCardGuideDialog.sharedMainIndex.
                freeCardGuideHolder.activity.finish();
                Reporter reporter = Reporter.INSTANCE;
                Reporter.log(new GuideDialogEvent(FreeCardGuideDialog.sharedMainIndex));
                String eventValue = Extensions.decode("hkpkuj");
                EventReporter2 guideReporter = new EventReporter2(Extensions.decode("ecnnahtggaectfaiwkfg"));
                // Adds eventValue under a raw key and reports it, with guideReporter passed in
                // both positions.
                EventSender.putAndReport("gxgpvacevkqp", guideReporter, eventValue, guideReporter, false, 3);
                return;
            case 13:
                MeFragment meFragment = (MeFragment) obj;
                int meIndex = MeFragment.DEFAULT_INDEX;
                // getActivity returns null when the fragment is not attached, and then the click
                // does nothing.
                FragmentActivity hostActivity = meFragment.getActivity();
                if (hostActivity != null) {
                    UserSessionManager.INSTANCE.getClass();
                    // Opens the profile for the id stored in UserSessionManager on the MeAvatar
                    // tab. The value 224 is passed through together with the three nulls.
                    ProfileLauncher.open(hostActivity, UserSessionManager.INSTANCE.getStoredId(), LiveTabType.MeAvatar, null, null, null, 224);
                    return;
                }
                return;
            case 14:
                RoomBackgroundDialogFragment roomBackgroundDialogFragment = (RoomBackgroundDialogFragment) obj;
                int initialToken = RoomBackgroundDialogFragment.initialToken;
                BagViewModel viewModel = roomBackgroundDialogFragment.getViewModel();
                RoomBackgroundDetailDialogParams params = roomBackgroundDialogFragment.getBackgroundParams();
                // Params may be null, and each lookup here yields null in that case instead of
                // throwing.
                String itemId = params == null ? null : params.getItemId();
                // Params are fetched a second time rather than reused, and both values must be
                // non-null for the job to start.
                RoomBackgroundDetailDialogParams levelParams = roomBackgroundDialogFragment.getBackgroundParams();
                Integer requireLevel = levelParams != null ? levelParams.getRequireLevel() : null;
                // If either value is missing the click is ignored. For example, params with an
                // itemId but no level leave requireLevel null, so nothing runs.
                if (itemId != null && requireLevel != null) {
                    requireLevel.intValue();
                    Job pendingJob = viewModel.pendingJob;
                    // Only start a new job when none is still running.
                    boolean canLaunch = true;
                    // A finished job (isCompleted true) counts as free, so a later click can start
                    // another, while a running one makes this click a no-op.
                    if (pendingJob != null && !pendingJob.isCompleted()) {
                        canLaunch = false;
                    }
                    if (canLaunch) {
                        // The new Job replaces the stored one, so the next click can check whether
                        // it is still running. It runs in the view model's scope with default
                        // start.
                        viewModel.pendingJob = kotlinx.coroutines.BuildersKt.launch(Extensions.scopeOf(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new BagLevelReporter(itemId, requireLevel, viewModel).report((kotlin.coroutines.Continuation) continuation));
                        return;
                    }
                    return;
                }
                return;
            case 15:
                PartyRoomFragment partyRoomFragment = (PartyRoomFragment) obj;
                int partyIndex = PartyRoomFragment.DEFAULT_INDEX;
                String partyLogTag = AppLog.defaultTag;
                AppLog.logDebug(Extensions.decode("TqqoRctv{Htciogpv"), Extensions.decode("tqqvTqqoEqpvckpgt enkem"));
                // After the debug log, the soft keyboard is hidden for the host activity's focused
                // view.
                AppUtils.hideKeyboardFromFocus(partyRoomFragment.getActivity());
                return;
            case 16:
                LiveHighlightsHandler handler = (LiveHighlightsHandler) obj;
                // Looks up a registered task by name. A missing task or view leaves highlightView
                // null, and the hide step is skipped.
                Task task = TaskRegistry.findTask(Extensions.decode("vciankxgajkij"));
                if (task != null) {
                    View taskView = task.getView();
                    if (taskView != null) {
                        highlightView = taskView.findViewById(R.id.d4n);
                    }
                }
                if (highlightView != null) {
                    // Hides the highlight view before the record dialog opens.
                    ViewUtils.setVisibleOrGone(highlightView, false);
                }
                // Opens the moment record dialog for the current room id, with false passed
                // through unchanged.
                MomentRecordDialog.show(handler.getActivity(), handler.getRoomViewModel().getRoomId(), false);
                String firstValue = Extensions.decode("enkem");
                String secondValue = Extensions.decode("cpejqt");
                EventReporter2 highlightReporter = new EventReporter2(Extensions.decode("oqogpvankxgajkijnkijv"));
                // Puts both decoded values under two raw keys in one call, then sends with the
                // same false and 3 as the other events.
                EventFields.putParams("gxgpvacevkqp", highlightReporter, firstValue, "tqng", secondValue);
                EventReporter2.sendDefault(highlightReporter, false, 3);
                return;
            case 17:
                ((MusicPanel) obj).toggleContent();
                return;
            case 18:
                ((CallChatFragment) obj).resetChatState();
                return;
        }
    }
}
