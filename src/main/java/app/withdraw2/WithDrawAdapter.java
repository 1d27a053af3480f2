package app.withdraw2;

import android.view.View;

import app.util6.CommonUtils;
import app.widget.ViewHelper;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.withdraw.WithDrawInfo;

import yJ.K;
import yJ.am;

/**
 * 提现记录适配器
 * Adapter for displaying withdrawal records.
 */
public final class WithDrawAdapter extends K {

    public WithDrawAdapter() {
        super(R.layout.nbl,null);
    }

    /**
     * Binds one withdrawal row; a null item or holder returns before any view is touched.
     */
    @Override
    public void z(am holder, Object o) {
        final WithDrawInfo item = (WithDrawInfo) o;
        if (item == null || holder == null) return;

        // 应用交替背景色
        ViewHelper.applyStripedBackground(holder.getAdapterPosition(), holder.itemView);
        // 设置申请时间
        final Number ctime = item.getCtime();
        // A null ctime leaves the time view unset; otherwise the long value is formatted by
        // CommonUtils.formatTimestamp (seconds, yyyy-MM-dd).
        if (ctime != null) {
            holder.E(R.id.kmo,CommonUtils.formatTimestamp(ctime.longValue()));
        }

        // 设置提现金额
        holder.E(R.id.kpe,item.getWdAmount());

        // 设置支付方式
        holder.E(R.id.kwk,item.getPayType());

        // 设置处理结果
        holder.E(R.id.kts,item.getStatus());

        // The separator's visibility depends on whether this row is the last of getItemCount()
        // rows.
        final int position = holder.getAdapterPosition();
        final int totalCount = getItemCount();
        final View lastSeparator = holder.getView(R.id.kyu);
        ViewHelper.setVisibleIfLast(lastSeparator, position, totalCount);
    }
}
