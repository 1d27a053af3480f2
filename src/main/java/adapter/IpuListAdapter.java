package adapter;

import com.sfhw.yapsdk.yap.model.IpuClient;

import java.util.List;

/** The IPU page's apps: each row shows the app's icon and label. */
public final class IpuListAdapter extends TranListAdapter {

    public IpuListAdapter(List items) {
        super(items);
    }

    @Override
    protected void bindOption(Holder holder, Object item) {
        IpuClient client = (IpuClient) item;
        holder.icon.setImageDrawable(client.icon);
        holder.name.setText(client.name);
    }
}
