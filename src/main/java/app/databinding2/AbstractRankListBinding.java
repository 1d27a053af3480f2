/*
 * Base binding for a gold-rank row layout. It holds the four included bindings, plus the list,
 * crown image and name text found in the layout. It also holds the three bound variables that
 * subclasses read when binding. The 4 passed to the superclass is the number of observed local
 * fields, one per include.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.RoomGoldRankBinder;

import com.meldedor.videocall.lib_commons.model.room.RoomGoldRankItem;

public abstract class AbstractRankListBinding extends ViewDataBinding {

	public final RankBaseBinding header;
	public final RankRootBinding footer;
	public final RecyclerView list;
	public final RankAvatarBinding listHeader;
	public final ImageView crownIcon;
	public final RankTextBinding emptyView;
	public final TextView nameView;
	/**
	 * Bound variables are plain fields, so assigning them directly does not mark the binding dirty
	 * or request a rebind.
	 */
	public RoomGoldRankItem rankItem;
	public Integer rank;
	public RoomGoldRankBinder rankInfo;

	public AbstractRankListBinding( final Object bindingComponent, final View view, final RankBaseBinding rankBaseBinding, final RankRootBinding rankRootBinding, final RecyclerView recyclerView, final RankAvatarBinding rankAvatarBinding, final ImageView imageView, final RankTextBinding rankTextBinding, final TextView textView) {
		super(bindingComponent, view, 4);

		this.header = rankBaseBinding;
		this.footer = rankRootBinding;
		this.list = recyclerView;
		this.listHeader = rankAvatarBinding;
		this.crownIcon = imageView;
		this.emptyView = rankTextBinding;
		this.nameView = textView;

		// Views of the included layouts; read here but not kept as fields.
		final ImageView avatarView = this.listHeader.avatarView;
		final TextView emptyText = this.emptyView.textView;
	}

}
