/*
 * Handles a tap on a user's call button by disabling the button, reporting a click event with the
 * user's online status and uid, and then starting a call. The call is started through CallManager
 * with the PopularWallVideo scene. Before the call starts, two pieces of static state are set:
 * HostConfig's hosts and EmptyHolder.text, which depends on whether the user is live.
 * PrefsAccess.onCallClicked runs on every tap, whether or not a call was started. A
 * CallButtonReenabler is posted to make the button clickable again later.
 */
package app.chat.list;

import app.chat.MessageHelper;
import android.view.View;

import com.meldedor.videocall.lib_commons.model.UserInfo;
import com.meldedor.videocall.lib_commons.model.pay.EventScene;
import com.opensource.svgaplayer.SVGAImageView;

import app.analytics.EventReporter2;
import androidx.activity.ComponentActivity;
import app.call.session2.CallManager;
import app.chat.Diagnostics;
import app.crypto.StringTable;
import app.monitor.HostConfig;
import app.prefs2.PrefsAccess;
import app.text3.EmptyHolder;

/**
 * Handles taps on the call button. A call starts only when the list's context (the button view's) is a
 * ComponentActivity, and repeat taps are blocked for 600 ms.
 */
public final class CallButtonClickListener implements View.OnClickListener {

    /**
     * The button that was tapped. Its context decides whether a call can start, and it is disabled
     * and re-enabled around each tap.
     */
    public final View view;

    public final OnlineUserDelegate presenter;

    public final UserInfo userInfo;

    public CallButtonClickListener(SVGAImageView sVGAImageView, OnlineUserDelegate userActivity, UserInfo userInfo) {
        this.view = sVGAImageView;
        this.presenter = userActivity;
        this.userInfo = userInfo;
    }

    /**
     * The view parameter shadows the field, and only the field is used, so the listener must be
     * built with the same view it is attached to.
     */
    @Override
    public final void onClick(View view) {
        // Blocks further taps until CallButtonReenabler runs; the delayed post at the end is the
        // only thing in this method that undoes this.
        this.view.setClickable(false);
        EventReporter2 reporter = new EventReporter2(StringTable.MediaHelper.decodeText("rcigavcdarqrwnct"));
        reporter.putParam(StringTable.MediaHelper.decodeText("cpejqtauvcvwu"), this.userInfo.getUserOnlineStatus().name());
        reporter.putParam(StringTable.MediaHelper.decodeText("vctigvawkf"), this.userInfo.getUid());
        // The event is sent before the context check, so it is reported even when no call can
        // start.
        MessageHelper.putAndSetFlag("6", reporter, StringTable.MediaHelper.decodeText("wugtacevkqp"), reporter, false, 3);
        if (this.view.getContext() instanceof ComponentActivity) {
            EventScene eventScene = EventScene.PopularWallVideo;
            HostConfig.setHosts(StringTable.MediaHelper.decodeText("nkxgahggf"), null, 2);
            // The value written to the static EmptyHolder.text is chosen by live status and is set
            // just before the call starts.
            if (this.userInfo.isLivingStatus()) {
                EmptyHolder.text = StringTable.MediaHelper.decodeText("JqogEctf");
            } else {
                EmptyHolder.text = StringTable.MediaHelper.decodeText("");
            }
            ComponentActivity callbackHandler = (ComponentActivity) this.view.getContext();
            String uid = this.userInfo.getUid();
            // A null uid is replaced so that startCall is never passed null.
            if (uid == null) {
                uid = StringTable.MediaHelper.decodeText("");
            }
            CallManager.startCall(callbackHandler, uid, null, eventScene, null, null, 0L, null, 1000);
        }
        // Runs outside the context check, so it counts every tap, including taps that start no
        // call.
        PrefsAccess.onCallClicked();
        this.view.postDelayed(new CallButtonReenabler(this.view), 600L);
    }
}
