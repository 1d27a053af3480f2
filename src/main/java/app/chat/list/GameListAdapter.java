/*
 * Shows game entries in a RecyclerView and ends the list with one footer row. The row type depends
 * only on position: every index except the last is a game row, and the last index is the footer.
 * Game rows show the name and a rounded cover and report taps through GameCardClickListener. The
 * footer opens a web page through ReportClickListener. Rows come from items, not from the list
 * passed to the constructor.
 */
package app.chat.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.image.loader.RoundedImageLoader;

import com.meldedor.lib.images.InflaterProvider;
import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.live.GameInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Game list adapter for RecyclerView
 */
public final class GameListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<GameInfo> gameList;
    /**
     * Raw list that drives getItemCount and binding; it starts empty, so no rows show until
     * entries are added to it.
     */
    public final ArrayList items;
    /**
     * Receives the GameInfo of a tapped game row; it may stay null.
     */
    public kotlin.jvm.functions.Function1<? super GameInfo, kotlin.Unit> onItemClickListener;

    public GameListAdapter(FragmentActivity activity, ArrayList games) {
        this.context = activity;
        this.gameList = games;
        this.items = new ArrayList();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GameInfo game = (GameInfo) this.items.get(position);
        if (holder instanceof GameViewHolder) {
            ((GameViewHolder) holder).nameText.setText(game.getGameName());
            String coverUrl = game.getGameCoverUrl();
            GameViewHolder h = (GameViewHolder) holder;
            RoundedImageLoader.loadRounded(h.coverImage.getContext(), h.coverImage, coverUrl, 8.0f, R.mipmap.nrq, 96);
            // A new listener is set on every bind, replacing the one from the row's previous item,
            // so a reused row reports its current game.
            holder.itemView.setOnClickListener(new GameCardClickListener(holder.itemView, this, game));
        } else if (holder instanceof FooterViewHolder) {
            holder.itemView.setOnClickListener(new ReportClickListener(holder.itemView, this));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                // Inflating with a null parent leaves the root's layout attributes unapplied; any
                // view type other than 1 produces a game row.
                return new GameViewHolder(InflaterProvider.from(this.context).inflate(R.layout.n96, (ViewGroup) null, false));
            case 1:
                return new FooterViewHolder(InflaterProvider.from(this.context).inflate(R.layout.n98, (ViewGroup) null, false));
            default:
                return new GameViewHolder(InflaterProvider.from(this.context).inflate(R.layout.n96, (ViewGroup) null, false));
        }
    }

    public static final class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static final class GameViewHolder extends RecyclerView.ViewHolder {
        public final ImageView coverImage;
        public final TextView nameText;

        public GameViewHolder(View itemView) {
            super(itemView);
            this.coverImage = (ImageView) itemView.findViewById(R.id.j7r);
            this.nameText = (TextView) itemView.findViewById(R.id.ken);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last index is the footer. With 4 items, positions 0..2 give 0 (game) and
        // position 3 gives 1 (footer). With 1 item, position 0 is already the footer.
        return position < this.items.size() - 1 ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
