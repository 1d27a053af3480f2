package app.withdraw2;

import android.view.View;

import app.util6.CommonUtils;
import app.widget.ViewHelper;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.withdraw.IncomeInfo;

import yJ.K;
import yJ.am;

/**
 * 收益明细适配器
 */
public final class IncomeAdapter extends K {

    public IncomeAdapter() {
        super(R.layout.n9g,null);
    }

    /**
     * Binds one income row; a null item or holder returns before any view is touched.
     */
    @Override
    public void z(am holder, Object o) {
        final IncomeInfo item = (IncomeInfo) o;
        if (item == null || holder == null) return;

        // 应用交替背景色
        ViewHelper.applyStripedBackground(holder.getAdapterPosition(), holder.itemView);

        // 设置日期时间
        final Number date = item.getDate();
        // With a null date the date view is not set at all; otherwise the long value is formatted
        // by CommonUtils.formatTimestamp (seconds, yyyy-MM-dd).
        if (date != null) holder.E(R.id.kmo,CommonUtils.formatTimestamp(date.longValue()));
        // 设置收益金额
        holder.E(R.id.kpe,item.getAmount());

        // 设置收益类型
        holder.E(R.id.kvc,item.getIncomeType());


        // The separator's visibility depends on whether this row is the last of getItemCount()
        // rows.
        final int position = holder.getAdapterPosition();
        final int totalCount = getItemCount();
        final View lastSeparator = holder.getView(R.id.kyu);
        ViewHelper.setVisibleIfLast(lastSeparator, position, totalCount);

    }
}
