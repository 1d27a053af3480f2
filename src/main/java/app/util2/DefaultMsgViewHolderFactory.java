package app.util2;

import com.netease.nim.uikit.business.session.viewholder.IMsgViewHolderFactory;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderFactory;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/** The view holders of the plain chat screen: the ones registered for each message type. */
public final class DefaultMsgViewHolderFactory implements IMsgViewHolderFactory {
    @Override
    public Class<?> getViewHolderClass(IMMessage message) {
        return MsgViewHolderFactory.getViewHolderByType(message);
    }
}
