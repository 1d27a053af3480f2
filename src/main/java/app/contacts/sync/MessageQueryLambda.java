package app.contacts.sync;

import app.call2.MessageHelper;

import app.user3.ContactItem;

import bgI.X;

import app.util6.bf_2;

import bhC.bH_2;

import app.helpers.dv_2;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.MsgService;

import java.util.Collections;
import java.util.List;

/**
 * Coroutine body that queries one message by the item's specStatus uuid. The result is reported
 * through MessageQueryCallback with startIndex.
 */
public final class MessageQueryLambda extends X implements bH_2 {
    public final ContactItem item;
    public final int startIndex;

    @Override
    public final Object invoke(Object o, Object o2) {
        // Each invoke builds a new instance through create and runs it with a unit result.
        return ((MessageQueryLambda) (Object) create((dv_2) o, (bhn.al_2) o2)).invokeSuspend(bgm.bH_2.i);
    }

    public MessageQueryLambda(ContactItem item, int i, bhn.al_2<? super MessageQueryLambda> completion) {
        super(2, (bhn.al_2) completion);
        this.item = item;
        this.startIndex = i;
    }

    @Override
    public final bhn.al_2<bgm.bH_2> create(Object value, bhn.al_2<?> completion) {
        return (bhn.al_2<bgm.bH_2>) (bhn.al_2) new MessageQueryLambda(this.item, this.startIndex, (bhn.al_2) completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        bgz.i suspendMarker = bgz.i.COROUTINE_SUSPENDED;
        BG.K.pf(obj);
        final String str = this.item.specStatus;
        // Without specStatus, a service or a future, nothing is queried and nothing is reported.
        if (str != null) {
            bf_2 lazyService = MessageHelper.lazyService;
            MsgService service = MessageHelper.getMsgService();
            if (service != null) {
                final List<String> intentString = Collections.singletonList(str);
                InvocationFuture future = service.queryMessageListByUuid(intentString);
                if (future != null) {
                    MessageQueryCallback callback = new MessageQueryCallback(this.startIndex);
                    // The result arrives later on the callback; this body returns without waiting
                    // for it.
                    future.setCallback(callback);
                }
            }
        }

        return bgm.bH_2.i;
    }
}
