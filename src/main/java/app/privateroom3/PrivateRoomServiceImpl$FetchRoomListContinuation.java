/*
 * Runs as the coroutine body that loads a list of question groups for a room. It waits for the
 * first element of the response flow, maps every item in the body through
 * PrivateRoomMapper.toCallRecordPage, and returns the list in a Success with the response's toast.
 * The label field tells a resumed call to skip collection and go straight to mapping. Exceptions
 * thrown while collecting or mapping become the result of StringHelper.logExceptionResult rather
 * than propagating.
 */
package app.privateroom3;

import activity.StringHelper;

import app.crypto.MediaHelper;
import kotlinx.coroutines.CoroutineScope;
import app.net.result.Success;
import app.util.AppUtils;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.collection.CollectionUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import net.sydalor.Response2;

import notify.WinerQuestionGroup;
import notify.ListWinerQuestionGroupResponse;

import unnamed.ImageCaptureHelper;

import java.util.ArrayList;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class PrivateRoomServiceImpl$FetchRoomListContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Response flow shared with every instance made by create.
     */
    public final Flow $responseFlow;
    /**
     * Set to 1 right before suspending so that the resumed call maps obj instead of collecting
     * again.
     */
    public int label;

    public PrivateRoomServiceImpl$FetchRoomListContinuation(Flow flow, Continuation continuation) {
        super(2, continuation);
        this.$responseFlow = flow;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Creates a fresh instance for the caller's continuation, so each run starts from label 0.
        return ((PrivateRoomServiceImpl$FetchRoomListContinuation) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PrivateRoomServiceImpl$FetchRoomListContinuation(this.$responseFlow, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            AppUtils.throwOnFailure(obj);
        } else if (i != 1) {
            // Reached only when the body is resumed with a label other than 0 or 1. The message is
            // built by shifting each character in the 33..127 range through offsetModulo with a
            // wrap of 94, and an IllegalStateException is thrown.
            char[] chars = new char[47];
            for (int index = 0; index < 47; index++) {
                int charAt = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                if (charAt <= 127 && charAt >= 33) {
                    int shifted = ImageCaptureHelper.offsetModulo(charAt, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    charAt = shifted + 33;
                }
                chars[index] = (char) charAt;
            }
            throw new IllegalStateException(new String(chars));
        }
        try {
            if (i == 0) {
                Flow flow = this.$responseFlow;
                this.label = 1;
                obj = FlowKt.first(flow, this);
                // On suspension the runtime later calls invokeSuspend again, with the first flow
                // element as obj.
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else {
                AppUtils.throwOnFailure(obj);
            }
            Response2 response2 = (Response2) obj;
            Iterable<WinerQuestionGroup> items = (Iterable) ((ListWinerQuestionGroupResponse) response2.body).getItems();
            // The initial capacity comes from CollectionUtils.sizeOrDefault, so a non-collection
            // Iterable still gets a usable starting size.
            ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(items));
            // Items keep their response order. An empty items list still yields a Success, holding
            // an empty list.
            for (WinerQuestionGroup item : items) {
                arrayList.add(PrivateRoomMapper.toCallRecordPage(item));
            }
            return new Success(arrayList, response2.toast);
        } catch (Exception e) {
            // Exceptions from a bad body cast or from the mapper end here instead of reaching the
            // caller.
            return StringHelper.logExceptionResult("gttqt?", new StringBuilder(), e, MediaHelper.decodeText("|{n/uwurgpf"), e);
        }
    }
}
