package adapter;

import android.view.View;

import com.sfhw.yapsdk.yap.model.Melrivo;

import java.util.List;

/** The wallet page's wallets: each row shows the wallet's code (no icon is given for one). */
public final class WaltsListAdapter extends TranListAdapter {

    public WaltsListAdapter(List items) {
        super(items);
    }

    @Override
    protected void bindOption(Holder holder, Object item) {
        Melrivo melrivo = (Melrivo) item;
        holder.icon.setVisibility(View.GONE);
        holder.name.setText(melrivo.getCode());
    }
}
