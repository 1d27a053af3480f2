/*
 * When the show animation starts, it adds the shown user's uid to a string set kept in PrefsStore,
 * makes the subtitle view visible, and sends an analytics event carrying the call id, remote uid
 * and call tag id. The end, cancel and repeat callbacks do nothing.
 */
package app.videocall.ui;

import android.animation.Animator;
import android.view.View;

import app.analytics.EventReporter2;
import app.call.state.CallState;
import app.crypto.MediaHelper;
import app.logging.Logger;
import app.telemetry3.PrefsStore;

import com.meldedor.videocall.lib_commons.model.CallExtraInfo;
import com.meldedor.videocall.lib_commons.model.UserInfo;

import java.util.HashSet;
import java.util.Set;

import kotlin.collections.SetsKt;

import unnamed.ShiftMath;

public final class ShowAnimationListener implements Animator.AnimatorListener {
    public final UserInfo userInfo;
    public final VideoCallFragment callPanel;

    public ShowAnimationListener(UserInfo userInfo2, VideoCallFragment callFragment) {
        this.userInfo = userInfo2;
        this.callPanel = callFragment;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // The read key is built at runtime by rotating each character from 33 to 127 within a
        // 94-character range through shiftMod.
        char[] chars = new char[24];
        for (int index = 0; index < 24; index++) {
            int code = "ngxgnavkraujqyawugtankuv".charAt(index);
            if (code <= 127 && code >= 33) {
                int shifted = ShiftMath.shiftMod(code, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                code = shifted + 33;
            }
            chars[index] = (char) code;
        }
        String key = new String(chars);
        // The stored set is copied into a HashSet before the uid is added, because the empty
        // default from SetsKt.emptySet cannot be modified.
        Set empty = SetsKt.emptySet();
        Set set = PrefsStore.store.decodeStringSet(key, empty);
        if (set == null) {
            set = empty;
        }
        Set current = set != null ? set : empty;
        HashSet mutableSet = new HashSet<>();
        for (String uid : (Set<String>) current) {
            mutableSet.add(uid);
        }
        // Because a HashSet is used, a uid already present stays as a single entry.
        mutableSet.add(this.userInfo.getUid());
        String saveKey = MediaHelper.decodeText("ngxgnavkraujqyawugtankuv");
        PrefsStore.store.encode(saveKey, mutableSet);
        VideoCallFragment callPanel = this.callPanel;
        View subtitleText = callPanel.getSubtitleText();
        if (subtitleText != null) {
            subtitleText.setVisibility(View.VISIBLE);
        }
        EventReporter2 eventReporter2 = new EventReporter2(MediaHelper.decodeText("xkfgqaecnn"));
        // The key for the call id is built by chained HashCombiner calls that also write other
        // parameters to the reporter.
        String paramKey = Logger.HashCombiner.chain("ujqy", eventReporter2,
                Logger.HashCombiner.chain("wugtangxgnajkpv", eventReporter2, MediaHelper.decodeText("gxgpvav{rg"), "gxgpvauvcvg"),
                "ejcvakf");
        CallState callState = callPanel.getCallState();
        String callTagId = null;
        // Each call-state value is read separately and becomes null when there is no call state.
        eventReporter2.putParam(paramKey, callState != null ? callState.callId : null);
        String uidKey = MediaHelper.decodeText("vctigvawkf");
        CallState callState1 = callPanel.getCallState();
        eventReporter2.putParam(uidKey, callState1 != null ? callState1.remoteUid : null);
        String tagKey = MediaHelper.decodeText("ecnnavciakf");
        CallState callState2 = callPanel.getCallState();
        // The tag id stays null if there is no call state or no extra info.
        if (callState2 != null) {
            CallExtraInfo extraInfo = callState2.extraInfo;
            if (extraInfo != null) {
                callTagId = extraInfo.getCallTagId();
            }
        }
        eventReporter2.putParam(tagKey, callTagId);
        EventReporter2.sendDefault(eventReporter2, false, 3);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }
}
