/*
 * Binds a room panel made of a game RecyclerView, a cover image and two text views, and keeps a
 * list of GameInfo items from which the selected game can be looked up. bindView creates the
 * GameThemeAdapter and connects item clicks to a CallbackAdapter. The room-info and detach hooks
 * do nothing, and observeLiveData only calls the base class.
 */
package app.live.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.adapter2.GameThemeAdapter;
import app.crypto.StringTable;
import app.errorlog.ErrorLog;
import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.live.GameInfo;
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo;
import java.util.ArrayList;
import java.util.Iterator;
import live.room.base.BaseRoomController;

public final class GameListViewHolder extends BaseRoomController {
    /**
     * Stays null until bindView runs, so nothing may use the adapter before the view is bound.
     */
    public GameThemeAdapter gameAdapter;
    public TextView statusText;
    public RecyclerView gameList;
    public ImageView coverImage;
    public TextView subtitleText;
    /**
     * Searched in insertion order, so when several items are selected the earliest one wins.
     */
    public final ArrayList<GameInfo> games = new ArrayList<>();

    public GameListViewHolder(View view, androidx.lifecycle.LifecycleOwner owner) {
        super(view, owner);
    }

    @Override
    public final void bindView(View view) {
        this.gameList = (RecyclerView) view.findViewById(R.id.k8p);
        this.coverImage = (ImageView) view.findViewById(R.id.j_d);
        this.statusText = (TextView) view.findViewById(R.id.kmk);
        this.subtitleText = (TextView) view.findViewById(R.id.kml);
        GameThemeAdapter adapter = this.gameAdapter = new GameThemeAdapter();
        this.gameList.setAdapter(adapter);
        // Item clicks go to CallbackAdapter with this holder and id 0.
        this.gameAdapter.setOnItemClickListener(new CallbackAdapter(this, 0));
    }

    /**
     * Returns the first game whose selected flag is set, or null when the list is empty, when none
     * is selected, or when reading an item throws.
     */
    public final GameInfo findSelectedGame() {
        Iterator<GameInfo> iterator = this.games.iterator();
        while (iterator.hasNext()) {
            try {
                GameInfo game = iterator.next();
                if (game.getSelected()) {
                    return game;
                }
                continue;
            } catch (Exception e) {
                String tag = StringTable.decodeText("zju/nqi");
                ErrorLog.logError("fs/ugewtkv{HqtGcej gttqt ", new StringBuilder(), e, tag);
            }
            // Gives up on the first failure.
            break;
        }
        return null;
    }

    @Override
    public final void observeLiveData() {
        super.observeLiveData();
    }

    @Override
    public final void onRoomInfoChanged(LiveRoomInfo info) {
    }

    @Override
    public final void onDetach() {
    }
}
