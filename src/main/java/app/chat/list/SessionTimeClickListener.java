/*
 * Handles a tap on the time line in a call-history row by opening a chat with that session's user.
 * If the cached user is deleted, handleDeletedUser shows a toast and no chat opens. The view is
 * disabled on tap, and TimeClickResetTask enables it again 600 ms later.
 */
package app.chat.list;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.util.ImageUtils;
import app.page.PageSource;
import app.gift6.LiveTabType;

public final class SessionTimeClickListener implements View.OnClickListener {
    public final Context context;
    public final IMMessage message;
    public final View view;
    public final SessionListAdapter adapter;

    public SessionTimeClickListener(TextView textView, SessionListAdapter sessionListAdapter, IMMessage iMMessage, Context context) {
        this.view = textView;
        this.adapter = sessionListAdapter;
        this.message = iMMessage;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        this.view.setClickable(false);
        if (!SessionListAdapter.handleDeletedUser(this.adapter, this.message.getSessionId(), this.context)) {
            // The stored context must be an Activity, or the cast throws. SessionListAdapter
            // attaches this listener only when its context is a ComponentActivity.
            ImageUtils.openChatPage((android.app.Activity) this.context, this.message.getSessionId(), PageSource.CallHis, LiveTabType.CallHis, false);
        }
        this.view.postDelayed(new TimeClickResetTask(this.view), 600L);
    }
}
