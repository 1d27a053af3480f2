package app.game.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import app.offline.web.FirstFrameReport;
import app.offline.web.OfflineWebViewClient;
import app.web.Headers2;
import com.meldedor.videocall.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** An H5 game as the web page's game hall opens it (WebActivity.onGameOpen): the page loads the game's address. */
@RunWith(RobolectricTestRunner.class)
public class GameWebActivityTest {

    @Test
    public void opensTheGameAddress() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameWebActivity.class)
                .putExtra("game_url", "http://localhost/game")
                .putExtra("game_type", 2)
                .putExtra("game_name", "g")
                .putExtra("game_id", "g1")
                .putExtra("enter_from", "hall_game");
        ActivityController<GameWebActivity> controller = Robolectric.buildActivity(GameWebActivity.class, intent).setup();
        WebView page = controller.get().findViewById(R.id.d1c);
        assertEquals("http://localhost/game", shadowOf(page).getLastLoadedUrl());
        controller.destroy();
    }

    /** The message tabs' game button starts it with no extras: no game type, so the page loads nothing. */
    @Test
    public void opensWithoutExtras() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameWebActivity.class);
        ActivityController<GameWebActivity> controller = Robolectric.buildActivity(GameWebActivity.class, intent).setup();
        WebView page = controller.get().findViewById(R.id.d1c);
        assertNull(shadowOf(page).getLastLoadedUrl());
        controller.destroy();
    }

    /** The first-frame report of the game page's offline web client carries the load time under "tm", as its page reports do. */
    @Test
    public void firstFrameReportCarriesTheLoadTime() {
        OfflineWebViewClient client = new OfflineWebViewClient(null);
        client.setStartTime(System.currentTimeMillis());
        Headers2 report = new Headers2();
        new FirstFrameReport("http://localhost/game", client, "", null, "0", "0").invoke(report);
        assertTrue(report.headers.containsKey("tm"));
    }
}
