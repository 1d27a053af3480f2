/*
 * Owns one player and its view. The constructor looks the player up, attachView binds it to a
 * StyledPlayerView and registers a logging listener, play hands it a URL, and release detaches and
 * destroys it. The player field is shared by every method and each checks it for null. After
 * release, calls do nothing until attachView creates a new PlayerController. play only sets a
 * source on whatever player exists, so attachView should come first.
 */
package app.player;

import activity.StringHelper;

import android.app.Application;
import android.text.TextUtils;

import app.core2.App;
import app.crypto.MediaHelper;
import app.monitor.InstanceCache;
import app.player2.PlayerController;
import app.player2.PlayerControl;
import app.player2.PlayerListener;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import java.util.Iterator;
import java.util.Map;
import java.util.ServiceLoader;

public final class PlayerManager {

    public final Application application;
    public PlayerControl player;
    public StyledPlayerView playerView;
    public PlayerListener listener;

    public PlayerManager() {
        Object instance = null;

        // A cached instance wins, otherwise the first service implementation is used
        try {
            String canonicalName = PlayerControl.class.getCanonicalName();
            Map map = (Map) InstanceCache.cache.get(null);
            if (map != null && map.get(canonicalName) != null) {
                instance = map.get(canonicalName);
            } else {
                ClassLoader classLoader = ((App.Provider) null).getInstance().getClassLoader();
                Iterator it = ServiceLoader.load(PlayerControl.class, classLoader).iterator();
                if (it.hasNext()) {
                    instance = it.next();
                }
            }
        } catch (Exception ex) {
            // Any exception during lookup is printed and leaves instance null, so the player stays
            // null until attachView replaces it.
            ex.printStackTrace();
        }

        this.player = (PlayerControl) instance;

        char[] chars = new char[0];
        new String(chars);

        this.application = ((App.Provider) null).getInstance();
    }

    public final void attachView(StyledPlayerView view) {
        // Without an application the view is not stored, no player is created and no listener is
        // added.
        if (this.application == null) {
            return;
        }

        if (this.player == null) {
            // A player missing from the lookup, or cleared by release, is replaced here by a fresh
            // PlayerController.
            this.player = new PlayerController();
        }

        this.playerView = view;

        PlayerControl playerControl = this.player;
        if (playerControl != null) {
            Application app = ((App.Provider) null).getInstance();
            // init gets the application, the view and TRUE on every attach.
            playerControl.init(app, view, Boolean.TRUE);
        }


        // The listener is created once and kept across later attachView calls. release clears it,
        // so the next attach makes a new logger.
        if (this.listener == null) {
            this.listener = new PlayerEventLogger();
        }
        if (playerControl != null) {
            playerControl.addListener(this.listener);
        }

    }

    public final void play(String url) {
        // Null or empty URLs return before anything is logged or handed to the player.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        String tag = MediaHelper.decodeText("fs/HncvXkfgqRnc{gt");
        StringHelper.appendEncodedAndLog("uvctvRnc{ ", new StringBuilder(), url, tag);

        PlayerControl playerControl = this.player;
        if (playerControl != null) {
            playerControl.setSource(url);
        }

    }

    public final void release() {
        // Release runs in a fixed order: clear the listener field, unbind the view from its
        // player, attach the player to the stored view with true, destroy it with true, then drop
        // it so later calls see null.
        this.listener = null;

        PlayerControl currentPlayer = this.player;
        if (currentPlayer != null) {
            currentPlayer.removeListener(null);
        }

        StyledPlayerView playerView = this.playerView;
        if (playerView != null) {
            playerView.setPlayer(null);
        }

        if (this.playerView != null) {
            PlayerControl playerControl = this.player;
            if (playerControl != null) {
                playerControl.attach(this.playerView, true);
            }

        }

        PlayerControl playerControl = this.player;
        if (playerControl != null) {
            playerControl.onDestroy(true);
        }

        this.player = null;
    }

    public final boolean isPlaying() {
        PlayerControl playerControl = this.player;
        // Returns false whenever no player exists, including after release.
        return playerControl != null && playerControl.isPlaying();
    }

    public final long getDuration() {
        PlayerControl playerControl = this.player;
        if (playerControl != null) {
            return playerControl.getDuration();
        }
        // Zero is returned when no player exists, for example after release or when the lookup
        // found nothing.
        return 0L;
    }
}
