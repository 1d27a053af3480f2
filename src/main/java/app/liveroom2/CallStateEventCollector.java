/*
 * Reacts to private-room call events from a Kotlin flow. Each emitted value is a LabeledText whose
 * text picks one branch. The branches drive the shared PrivateRoomCallPresenter: they report an
 * action code and end reason through its callInfo view model, add the call fragment, end or finish
 * the call, and add or remove delayed runnables on its mainHandler. One event sets timerActive,
 * and another event's settle branch requires it, so their order matters. emit never suspends and
 * returns Unit for every event, unknown ones included.
 */
package app.liveroom2;

import android.os.Handler;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import api.mcommon.SpecieSettleScene;

import app.browse.PrivateRoomViewModel;
import app.crypto.MediaHelper;
import app.helpers.AppHelper;
import app.live.room.settle.SettleReporter;
import app.live.room2.CallFragment;
import app.log.Reporter;
import app.account.model.EmptyMarker;
import app.model2.LabeledText;
import notify.ActionCodeSource;
import notify.EndReasonSource;
import app.telemetry3.ActivityStateHelper;
import app.ui4.AppLog;
import app.util.defaults.DefaultParams;

import com.meldedor.videocall.R;
import com.meldedor.videocall.data.model.privat.PrivateRoomCallInfo;
import com.meldedor.videocall.lib_commons.model.live.FinishFrom;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * 收集私密通话房间事件，按事件类型上报并处理通话状态。
 */
public final class CallStateEventCollector<T> implements FlowCollector {
   public CallStateEventCollector(PrivateRoomCallPresenter presenter) {
      this.presenter = presenter;
   }

   /**
    * Logs each key, then matches it by hash and confirms with equals, because different strings
    * can share a hash code; a hash match with different text leaves the switch with no effect.
    */
   @Override
   public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
      LabeledText event = (LabeledText) value;
      String key = event.getText();
      String defaultTag = AppLog.defaultTag;
      AppLog.logInfo(PrivateRoomCallPresenter.Companion.getTAG(), MediaHelper.decodeText("gxgpv ") + key);
      int hashCode = key.hashCode();
      PrivateRoomCallPresenter presenter = this.presenter;
      // This stays null, so the settle report passes a null room call id when roomInfo is absent,
      // unlike reportAction, which passes an empty string.
      String roomCallId = null;
      switch (hashCode) {
         case -697976134: {
            if (!key.equals(MediaHelper.decodeText("gxgpvaecnnggacpuygt"))) {
               break;
            }

            // Adds CallFragment into R.id.im0 with presenter.getRoomParams(), then reports the answer
            // action.
            FragmentActivity answerActivity = presenter.getActivityOrNull();
            // When the presenter has no activity, the fragment is skipped but the answer action is
            // still reported.
            if (answerActivity != null) {
               FragmentManager fragmentManager = answerActivity.getSupportFragmentManager();
               int defaultState = CallFragment.DEFAULT_STATE;
               AppHelper.showFragment(fragmentManager, R.id.im0, CallFragment.CallFactory.newInstance(presenter.getRoomParams()));
            }
            reportAction(presenter.callInfo, ActionCodeSource.PRIVATE_ROOM_ACTION_ANSWER, EndReasonSource.PRIVATE_ROOM_END_REASON_NONE);
            break;
         }
         case -219877733: {
            if (!key.equals(MediaHelper.decodeText("gxgpvaecnnggatglgev"))) {
               break;
            }

            String defaultPrefix = DefaultParams.defaultPrefix;
            DefaultParams.logWithDefaults(MediaHelper.decodeText("ecnnggatglgev"), null, null, null, null, null, null, 126);
            reportAction(presenter.callInfo, ActionCodeSource.PRIVATE_ROOM_ACTION_REJECT, EndReasonSource.PRIVATE_ROOM_END_REASON_CLIENT_REJECT);
            PrivateRoomCallPresenter.Companion.endCall(presenter, MediaHelper.decodeText("ecnnggatglgev"));
            break;
         }
         case 433681092:
            if (!key.equals(MediaHelper.decodeText("gxgpvadgikp"))) {
               break;
            }

            // This only removes pending posts of the ringing-timeout runnable; it reports nothing
            // and does not end the call.
            presenter.mainHandler.removeCallbacks(presenter.getRingingTimeoutRunnable());
            break;
         case 528806089: {
            if (!key.equals(MediaHelper.decodeText("gxgpvaecnngtaecpegn"))) {
               break;
            }

            String defaultPrefix = DefaultParams.defaultPrefix;
            DefaultParams.logWithDefaults(MediaHelper.decodeText("ecnngtaecpegn"), null, null, null, null, null, null, 126);
            reportAction(presenter.callInfo, ActionCodeSource.PRIVATE_ROOM_ACTION_CANCEL, EndReasonSource.PRIVATE_ROOM_END_REASON_CLIENT_CANCEL);
            PrivateRoomCallPresenter.Companion.endCall(presenter, MediaHelper.decodeText("ecnngtaecpegn"));
            break;
         }
         case 783138268: {
            if (!key.equals(MediaHelper.decodeText("gxgpvaciqtcagttqt"))) {
               break;
            }

            reportAction(presenter.callInfo, ActionCodeSource.PRIVATE_ROOM_ACTION_HANGUP, EndReasonSource.PRIVATE_ROOM_END_REASON_CLIENT_AGORA);
            // Unlike the other ending branches, this one calls finishCall instead of endCall and
            // passes the raw event text as the second argument.
            presenter.finishCall(MediaHelper.decodeText("ciqtcagttqt"), event.getText());
            break;
         }
         case 1077634275: {
            if (!key.equals(MediaHelper.decodeText("gxgpvajcpiawr"))) {
               break;
            }

            // Runs only for the local callee after the branch below has set the timer active;
            // otherwise the event is ignored, with no report and no end.
            if (presenter.callInfo.isLocalCallee() && presenter.getTimerActive()) {
               Reporter reporter = Reporter.INSTANCE;
               Reporter.log(new EmptyMarker());
               int settleFlag = SettleReporter.settleFlag;
               FragmentActivity activity = presenter.getActivityOrNull();
               SpecieSettleScene scene = SpecieSettleScene.SPECIE_SETTLE_SCENE_CALL_PRIVATE_ROOM;
               PrivateRoomCallInfo roomInfo = presenter.callInfo.getRoomInfo();
               // The settlement scene and the PrivateFinish source are fixed; only the room call
               // id varies.
               SettleReporter.report(activity, scene, roomInfo != null ? roomInfo.getRoomCallId() : roomCallId,
                       FinishFrom.PrivateFinish.toString());
               PrivateRoomCallPresenter.Companion.endCall(presenter, MediaHelper.decodeText("jcpiawr"));
            }
            break;
         }
         case 1157133703: {
            if (!key.equals(MediaHelper.decodeText("gxgpvaenqugatqqo"))) {
               break;
            }

            // Sets the timer flag before reporting, so a later settle event can pass its guard.
            // The call is ended here only when the local side is not the callee; for the callee,
            // ending is left to the settle branch above.
            presenter.setTimerActive(true);
            reportAction(presenter.callInfo, ActionCodeSource.PRIVATE_ROOM_ACTION_HANGUP, EndReasonSource.PRIVATE_ROOM_END_REASON_CLIENT_HANGUP);
            if (!presenter.callInfo.isLocalCallee()) {
               PrivateRoomCallPresenter.Companion.endCall(presenter, MediaHelper.decodeText("jcpiawr"));
            }
            break;
         }
         case 2101063983: {
            if (!key.equals(MediaHelper.decodeText("gxgpvaejgematqqoagzkuv"))) {
               break;
            }

            Handler handler = ActivityStateHelper.handler;
            // Posts timeoutRunnable for 3000 ms only while the activity is not finishing or
            // destroyed. Each such event posts another copy.
            if (!ActivityStateHelper.isDestroyed(presenter.getActivityOrNull())) {
               presenter.mainHandler.postDelayed(presenter.getTimeoutRunnable(), 3000L);
            }
            break;
         }
         default:
            break;
      }

      return kotlin.Unit.INSTANCE;
   }

   public final PrivateRoomCallPresenter presenter;

   /** viewModel.onAction with its default room id (the current room call id, else empty). */
   private static void reportAction(PrivateRoomViewModel viewModel, ActionCodeSource action, EndReasonSource mode) {
      // The room call id is read at report time, so each branch reports the id that is current
      // when its event arrives.
      PrivateRoomCallInfo roomInfo = viewModel.getRoomInfo();
      viewModel.onAction(action, mode, roomInfo != null ? roomInfo.getRoomCallId() : "");
   }
}
