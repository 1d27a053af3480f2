package app.live.ui;

import android.content.Context;

import app.game.web.WebActivity;

/**
 * The AppJoint implementation of MessageCallback: its callers hand it the url of a page to show (the
 * anchor task page, the fans club rule), which opens in WebActivity.
 */
public final class MessageCallbackImpl implements MessageCallback {

    @Override
    public void showMessage(Context context, String content) {
        WebActivity.start(context, content);
    }

    /** The page is an activity of its own, so there is nothing to dismiss here. */
    @Override
    public void dismiss() {
    }
}
