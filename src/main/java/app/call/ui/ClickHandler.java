/*
 * Handles a tap on the call preview's image button. It blocks further clicks, reports a tracking
 * event through the host fragment, then reads the remote user id, meet-match tag, elapsed time,
 * call tag id and call id from the fragment's model and view model, and passes them to a
 * connection-event log. Any missing id or tag falls back to a decoded placeholder text. Finally it
 * posts a ClickEnabler on the same button.
 */
package app.call.ui;

import android.view.View;
import android.widget.ImageView;

import app.call.state.CallState;
import app.call4.CallController2;
import app.crypto.StringTable;
import app.util.AppUtils;

import com.meldedor.videocall.lib_commons.model.CallExtraInfo;

/**
 * Click listener that records the click and the call details, disabling the
 * view for 600 ms.
 */
public final class ClickHandler implements View.OnClickListener {

    /**
     * This is the button that gets disabled; onClick uses this stored view, not the v argument it
     * receives.
     */
    public final View view;

    public final CallPreviewFragment host;

    public ClickHandler(ImageView view, CallPreviewFragment host) {
        this.view = view;
        this.host = host;
    }
    @Override
    public final void onClick(View v) {
        View button = this.view;
        // Clicks are blocked before any work so repeated taps are ignored until the delayed task
        // runs.
        button.setClickable(false);
        String remoteUid = null;
        String meetMatchTag = null;
        String callTagId = null;
        String callId = null;
        CallExtraInfo extra = null;
        CallExtraInfo extra2 = null;

        String a = StringTable.decodeText("cnn");
        String b = StringTable.decodeText("jcpiwr");
        Boolean c = true;
        this.host.trackEvent(a, b, c);
        CallPreviewFragment fragment = this.host;
        CallState state = fragment.getModel();
        // Each field is read through a fresh getModel() call, and a null model or a null field
        // takes the decoded fallback instead of passing null on.
        if (state == null || (remoteUid = state.remoteUid) == null) {
            remoteUid = StringTable.decodeText("");
        }
        CallState state2 = fragment.getModel();
        // The tag sits inside the model's extra info, so a null model, a null extraInfo or a null
        // tag each lead to the fallback.
        if (state2 == null || (extra = state2.extraInfo) == null || (meetMatchTag = extra.getMeetMatchTag()) == null) {
            meetMatchTag = StringTable.decodeText("");
        }
        CallController2 controller = fragment.getViewModel();
        // Without a view model the duration becomes the text "null". For example, an
        // elapsedTime of 12.5f gives "12.5".
        String duration = String.valueOf(controller != null ? Float.valueOf(controller.getElapsedTime()) : null);
        CallState state3 = fragment.getModel();
        if (state3 == null || (extra2 = state3.extraInfo) == null || (callTagId = extra2.getCallTagId()) == null) {
            callTagId = StringTable.decodeText("");
        }
        CallState state4 = fragment.getModel();
        if (state4 == null || (callId = state4.callId) == null) {
            callId = StringTable.decodeText("");
        }
        // The arguments are passed in this order: duration, meet-match tag, fixed label, remote
        // id, call tag id, call id.
        AppUtils.logConnectionEvent(duration, meetMatchTag, StringTable.decodeText("enqug"), remoteUid, callTagId, callId);
        // View.postDelayed queues the ClickEnabler on the button's UI thread message queue.
        button.postDelayed(new ClickEnabler(button), 600L);
    }

}
