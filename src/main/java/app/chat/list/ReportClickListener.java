/*
 * Handles taps on the game list footer. It disables the footer and opens the game-mall web page
 * with a scene string from StringTable.decodeText. It sends one analytics event carrying two
 * key/value parameters. ReportClickResetRunnable makes the footer clickable again after 600 ms.
 */
package app.chat.list;

import app.analytics.EventReporter2;
import app.chat.MessageHelper;
import app.crypto.StringTable;
import app.game.web.WebActivity;
import app.game.web.WebActivity.WebLauncher;

import android.view.View;

public final class ReportClickListener implements View.OnClickListener {
    public final View view;
    public final GameListAdapter adapter;

    public ReportClickListener(View view, GameListAdapter adapter) {
        this.view = view;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        this.view.setClickable(false);
        WebActivity.start(this.adapter.context, WebActivity.GAME_MALL_URL, true, StringTable.decodeText("uwrgtaykp"));
        EventReporter2 reporter = new EventReporter2(StringTable.decodeText("icogavcdaoqtgaicog"));
        MessageHelper.putTwoEncodedPairs("gxgpvacevkqp", reporter, StringTable.decodeText("enkem"), "tguwnv", StringTable.decodeText("uweeguu"));
        EventReporter2.sendDefault(reporter, false, 3);
        this.view.postDelayed(new ReportClickResetRunnable(this.view), 600L);
    }
}
