/*
 * Handles a tap on one game row: it disables the row, passes its GameInfo to the adapter's item
 * listener, and makes the row clickable again after 600 ms.
 */
package app.chat.list;

import android.view.View;

import com.meldedor.videocall.lib_commons.model.live.GameInfo;

public final class GameCardClickListener implements View.OnClickListener {
    public final View view;
    public final GameListAdapter adapter;
    public final GameInfo info;

    public GameCardClickListener(View view, GameListAdapter adapter, GameInfo info) {
        this.view = view;
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        this.view.setClickable(false);
        // The listener is read at click time, so one set after binding still applies; if it is
        // null, only the lockout runs.
        kotlin.jvm.functions.Function1<? super GameInfo, kotlin.Unit> callback = this.adapter.onItemClickListener;
        if (callback != null) {
            callback.invoke(this.info);
        }
        this.view.postDelayed(new ClickableResetRunnable(this.view), 600L);
    }
}
