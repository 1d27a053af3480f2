/*
 * Binds FansTaskInfo rows into layout nb4 with a 1-based rank, name, uid and status. Rows use the
 * same striped background and last-row separator as the other lists, and each bind sets a new
 * ClickDispatcher built from 7, the item and this adapter.
 */
package app.withdraw2;

import android.view.View;

import app.ui8.ClickDispatcher;
import app.widget.ViewHelper;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.withdraw.FansTaskInfo;

import yJ.K;
import yJ.am;

/**
 * 涨粉任务适配器
 * Adapter for displaying fans task details.
 */
public final class FansTaskAdapter extends K {

    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
    }

    public FansTaskAdapter() {
        super(R.layout.nb4,null);
    }

    @Override
    public void z(am holder, Object o) {
        final FansTaskInfo item = (FansTaskInfo) o;
        if (item == null || holder == null) return;

        final int position = holder.getAdapterPosition();
        final int totalCount = getItemCount();
        final View lastSeparator = holder.getView(R.id.kyu);
        ViewHelper.setVisibleIfLast(lastSeparator, position, totalCount);
        ViewHelper.applyStripedBackground(holder.getAdapterPosition(), holder.itemView);
        // The rank is the adapter position plus one, so position 0 shows "1" and position 4 shows
        // "5".
        holder.E(R.id.km9,String.valueOf(holder.getAdapterPosition()+1));
        holder.E(R.id.km_,item.getName());
        holder.E(R.id.km3,item.getUid());
        holder.E(R.id.kmb,item.getStatus());
        //设置条目事件
        holder.itemView.setOnClickListener(new ClickDispatcher(7,item,this));
    }
}
