package app.chat.list;

import android.view.View;

import app.ui.binding.AbstractFooterBinding;
import app.upload.ExternalShare;
import com.meldedor.videocall.lib_commons.model.TraderInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click on a trader row's action view (TraderAdapter): shares the trader's share message to the
 * trader's WhatsApp number. The row's position is the Int on rootLayout's tag, as in
 * TraderClickListener; a position past the list end is ignored.
 */
public final class ItemClickHandler implements Function1<View, Unit> {
    public final AbstractFooterBinding binding;
    public final TraderAdapter adapter;

    public ItemClickHandler(AbstractFooterBinding binding, TraderAdapter adapter) {
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public Unit invoke(View view) {
        int index = (Integer) this.binding.rootLayout.getTag();
        if (this.adapter.traders.size() > index) {
            TraderInfo item = this.adapter.traders.get(index);
            ExternalShare.INSTANCE.shareToWhatsApp(item.getShareMsg(), item.getWhatsappNumber());
        }
        return Unit.INSTANCE;
    }
}
