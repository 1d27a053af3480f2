/*
 * Handles a tap on the avatar in a call-history row. Unless the cached user is marked deleted, it
 * opens that user's profile and sends an analytics event carrying the session ID. The avatar is
 * disabled on tap, and AvatarClickResetTask enables it again after 600 ms on both paths.
 */
package app.chat.list;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.analytics.EventReporter2;
import app.crypto.StringTable;
import app.gift6.LiveTabType;
import app.profile.ProfileLauncher;

public final class SessionAvatarClickListener implements View.OnClickListener {
    public final Context context;
    public final IMMessage message;
    public final View view;
    public final SessionListAdapter adapter;

    public SessionAvatarClickListener(ImageView imageView, SessionListAdapter sessionListAdapter, IMMessage iMMessage, Context context) {
        this.view = imageView;
        this.adapter = sessionListAdapter;
        this.message = iMMessage;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        this.view.setClickable(false);
        // When handleDeletedUser returns true it has already shown its toast, so nothing else
        // happens here.
        if (!SessionListAdapter.handleDeletedUser(this.adapter, this.message.getSessionId(), this.context)) {
            ProfileLauncher.open(this.context, this.message.getSessionId(), LiveTabType.CallHis, null, null, null, 248);
            EventReporter2 eventReporter2 = new EventReporter2(StringTable.decodeText("jkuvqt{acxcvctaenkem"));
            eventReporter2.putParam(StringTable.decodeText("vctigvawkf"), this.message.getSessionId());
            EventReporter2.sendDefault(eventReporter2, false, 3);
        }
        this.view.postDelayed(new AvatarClickResetTask(this.view), 600L);
    }
}
