/*
 * Binds DateRecordInfo rows into layout n9g. Each row gets a striped background based on its
 * position, the date, value and type in three views, and a separator whose visibility depends on
 * whether the row is last.
 */
package app.withdraw2;

import android.view.View;

import app.widget.ViewHelper;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.withdraw.DateRecordInfo;

import yJ.K;
import yJ.am;

/**
 * 日期记录适配器
 * Adapter for displaying date records.
 */
public final class DateRecordAdapter extends K {

    public DateRecordAdapter() {
        super(R.layout.n9g,null);
    }

    @Override
    public void z(am holder, Object o) {
        final DateRecordInfo item = (DateRecordInfo) o;
        // A null item or holder skips the whole bind.
        if (item == null || holder == null) return;

        // 应用交替背景色
        ViewHelper.applyStripedBackground(holder.getAdapterPosition(), holder.itemView);
        // 设置日期
        final String date = item.getDate();
        // With a null date, the kmo view is left untouched.
        if (date != null) {
            holder.E(R.id.kmo,date);
        }

        // 设置数值
        holder.E(R.id.kpe,String.valueOf(item.getValue()));
        // 设置类型
        holder.E(R.id.kvc,item.getType());

        final int position = holder.getAdapterPosition();
        final int totalCount = getItemCount();
        final View lastSeparator = holder.getView(R.id.kyu);
        ViewHelper.setVisibleIfLast(lastSeparator, position, totalCount);
    }
}
