package app.live.ui2;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meldedor.videocall.lib_commons.model.live.GameInfo;

import java.util.ArrayList;

/**
 * List click listener of the room screens, chosen by kind.
 * Kind 0: GameListViewHolder's theme list; the tapped theme becomes the one selected game
 * (findSelectedGame reads the flag) and the list is redrawn with the selected look.
 * Kind 1 (MomentVideoListActivity's child clicks) has no job that its caller shows.
 */
public final class CallbackAdapter implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    public final Object target;
    public final int kind;

    public CallbackAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (kind == 0) {
            ArrayList<GameInfo> games = ((GameListViewHolder) target).games;
            for (int i = 0; i < games.size(); i++) {
                games.get(i).setSelected(i == position);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
