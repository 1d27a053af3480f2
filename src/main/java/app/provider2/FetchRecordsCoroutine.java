/*
 * Suspend body that reads the first element of a text-list response flow and turns each entry into
 * a KeyValueEntry inside a KeyValueList. The raw type number of each entry is matched against
 * ValueType values, and unmatched numbers become ValueType.None. Failures anywhere in the
 * collection or mapping are turned into the result from logExceptionResult. invoke creates a fresh
 * copy and starts it with label 0. If the body suspends in first(), it resumes with label 1 and
 * maps the element passed back in.
 */
package app.provider2;

import activity.StringHelper;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import app.util.AppUtils;

import app.crypto.MediaHelper;

import unnamed.ImageCaptureHelper;


import api.im.GetTopCopywriterRsp;
import api.im.TopCopywriter;

import app.model.state.KeyValueEntry;
import app.model.state.KeyValueList;
import app.model.state.ValueType;

import net.sydalor.Response2;

import app.net.result.Result2;
import app.net.result.Success;

import java.util.ArrayList;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

// Takes the first response of the flow and maps its texts to key/value entries; unknown types become ValueType.None.
public final class FetchRecordsCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Result2<KeyValueList>>, Object> {
    /**
     * 0 before first() is called, 1 after suspending inside it.
     */
    public int label;
    /**
     * Response flow; only its first element is collected.
     */
    public final Flow flow;

    public FetchRecordsCoroutine(Flow flow, Continuation cont) {
        super(2, (Continuation) cont);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ValueType valueType;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            AppUtils.throwOnFailure(result);
        } else if (i != 1) {
            char[] chars = new char[47];
            for (int j = 0; j < 47; j++) {
                int ch = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(j);
                if (ch <= 127 && ch >= 33) {
                    int shifted = ImageCaptureHelper.shiftChar(ch, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                chars[j] = (char) ch;
            }
            throw new IllegalStateException(new String(chars));
        }
        try {
            if (i == 0) {
                // Set before first() so a resumption reads the element from result rather than
                // collecting again.
                this.label = 1;
                Object obj = FlowKt.first(this.flow, this);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
                result = obj;
            } else {
                // Resumed path: result holds the flow's first element, checked for failure before
                // it is mapped.
                AppUtils.throwOnFailure(result);
            }
            Response2<GetTopCopywriterRsp> resp2 = (Response2) result;
            Iterable<TopCopywriter> texts = (Iterable) resp2.body.getTexts();
            // Capacity uses the collection size when texts is a Collection, otherwise 10.
            ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(texts, 10));
            for (TopCopywriter topCopywriter : texts) {
                String key = topCopywriter.getKey();
                String value = topCopywriter.getValue();
                // Each entry's type is compared by numeric value against every ValueType in
                // declaration order. The first constant with an equal value wins.
                int typeValue = topCopywriter.getValueType().getValue();
                ValueType[] values = ValueType.values();
                int length = values.length;
                int i2 = 0;
                while (true) {
                    // Running past the last constant means no value matched, so valueType is
                    // cleared to null.
                    if (i2 >= length) {
                        valueType = null;
                        break;
                    }
                    valueType = values[i2];
                    if (valueType.getValue() == typeValue) {
                        break;
                    }
                    i2++;
                }
                if (valueType == null) {
                    // For example, a type value of 99 that no constant has ends up as None, so
                    // every entry still gets a non-null type.
                    valueType = ValueType.None;
                }
                // Key and value are copied unchanged, and entries keep the response's order.
                arrayList.add(new KeyValueEntry(key, value, valueType));
            }
            // An empty texts list still yields a Success holding an empty KeyValueList.
            return new Success(new KeyValueList(arrayList), resp2.toast);
        } catch (Exception e) {
            // An empty flow, a wrong response type or a null body or field throws, and the
            // exception is logged and returned as the error result.
            return StringHelper.logExceptionResult("gttqt?", new StringBuilder(), e, MediaHelper.decodeText("|{n/uwurgpf"), e);
        }
    }

    @Override
    public final Continuation<Unit> create(Object result, Continuation<?> cont) {
        // A fresh instance per invocation keeps its label separate from other runs.
        return (Continuation<Unit>) (Continuation) new FetchRecordsCoroutine(this.flow, cont);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Result2<KeyValueList>> cont) {
        return ((FetchRecordsCoroutine) (Object) create(scope, (Continuation<?>) cont)).invokeSuspend(Unit.INSTANCE);
    }
}
