// Stand-in for the NetEase IM UI kit: the adapter of the message list; each row's holder class comes from the factory.
package com.netease.nim.uikit.business.session.module.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.base.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.viewholder.IMsgViewHolderFactory;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderFactory;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderUnknown;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

public class MsgAdapter extends BaseMultiItemFetchLoadAdapter<IMMessage, MsgAdapter.ItemHolder> {
    /** Messages further apart than this get their time shown above them. */
    private static final long TIME_GAP_MS = 5 * 60 * 1000L;

    public static final class ItemHolder extends RecyclerView.ViewHolder {
        final MsgViewHolderBase holder;

        ItemHolder(View itemView, MsgViewHolderBase holder) {
            super(itemView);
            this.holder = holder;
        }
    }

    private final Container container;
    private final IMsgViewHolderFactory factory;
    private final Object chatScreenType;
    private final List<Class<? extends MsgViewHolderBase>> viewTypes = new ArrayList<>();

    public MsgAdapter(List<IMMessage> data, Container container, IMsgViewHolderFactory factory, Object chatScreenType) {
        super(data);
        this.container = container;
        this.factory = factory;
        this.chatScreenType = chatScreenType;
    }

    public Container getContainer() {
        return container;
    }

    /** The screen type the panel was created with. */
    public Object getChatScreenType() {
        return chatScreenType;
    }

    /** Sends a failed message again through the screen. */
    public void resend(IMMessage message) {
        if (container != null && container.proxy != null && message != null) {
            container.proxy.resendMessage(message);
        }
    }

    @SuppressWarnings("unchecked")
    private Class<? extends MsgViewHolderBase> holderClass(IMMessage message) {
        Class<?> type = factory != null ? factory.getViewHolderClass(message) : null;
        if (type == null || !MsgViewHolderBase.class.isAssignableFrom(type)) {
            type = MsgViewHolderFactory.getViewHolderByType(message);
        }
        return (Class<? extends MsgViewHolderBase>) type;
    }

    @Override
    public int getItemViewType(int position) {
        Class<? extends MsgViewHolderBase> type = holderClass(data.get(position));
        int index = viewTypes.indexOf(type);
        if (index < 0) {
            viewTypes.add(type);
            index = viewTypes.size() - 1;
        }
        return index;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MsgViewHolderBase holder = create(viewTypes.get(viewType));
        View itemView = holder.createItemView(parent);
        return new ItemHolder(itemView, holder);
    }

    private MsgViewHolderBase create(Class<? extends MsgViewHolderBase> type) {
        try {
            return type.getConstructor(BaseMultiItemFetchLoadAdapter.class).newInstance(this);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return new MsgViewHolderUnknown(this);
        }
    }

    @Override
    public void onBindViewHolder(ItemHolder itemHolder, int position) {
        IMMessage message = data.get(position);
        itemHolder.holder.bind(message, position, needShowTime(position));
    }

    private boolean needShowTime(int position) {
        IMMessage message = data.get(position);
        if (container != null && container.proxy != null && container.proxy.isMessageHideTime(message)) {
            return false;
        }
        // The time shows when this message is more than a fixed five minutes after the message
        // directly before it. The kit's own adapter instead measures from the last message whose
        // time was shown, and takes the gap from its options.
        return position == 0 || message.getTime() - data.get(position - 1).getTime() > TIME_GAP_MS;
    }
}
