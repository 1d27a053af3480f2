/*
 * Five-argument suspend lambda. invoke unboxes three longs and an int from Number arguments,
 * stores them on a fresh instance and runs invokeSuspend directly, which never suspends. The
 * chosen index is logged and returned boxed.
 */
package app.chat10;

import app.crypto.MediaHelper;
import app.ui4.AppLog;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;

// Returns the position (0, 1 or 2) of the smallest of three values, or the given index when all are Long.MAX_VALUE
public final class MinIndexFunction extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    @Override
    public final Object invoke(final Object firstValue, final Object secondValue, final Object thirdValue, final Object indexValue, final Object continuation) {
        // A non-Number argument fails here with ClassCastException.
        long longValue = ((Number) firstValue).longValue();
        long longValue1 = ((Number) secondValue).longValue();
        long longValue2 = ((Number) thirdValue).longValue();
        int intValue = ((Number) indexValue).intValue();
        MinIndexFunction function = new MinIndexFunction((Continuation) continuation);
        function.first = longValue;
        function.second = longValue1;
        function.third = longValue2;
        function.index = intValue;
        return function.invokeSuspend(Unit.INSTANCE);
    }

    public long first;
    public long second;
    public long third;
    public int index;

    @Override
    public final Object invokeSuspend(final Object result) {
        ResultKt.throwOnFailure(result);
        final long t1 = first;
        final long t2 = second;
        final long t3 = third;
        int n = index;
        final long min = Math.min(t1, Math.min(t2, t3));
        // Ties go to the earliest position. For 5, 3, 3 with index 7 the minimum is 3: the first
        // check fails and the second sets 1.
        if (min != Long.MAX_VALUE) {
            if (min == t1) {
                n = 0;
            }
            else if (min == t2) {
                n = 1;
            }
            else if (min == t3) {
                n = 2;
            }
        }
        // Both log strings come from MediaHelper.decodeText, and the picked index is appended to
        // the second one.
        AppLog.logDebug(MediaHelper.decodeText("EjcvNkuvXkgyOqfgn"), MediaHelper.decodeText("vctigvVcdKpfgz ") + n);
        return new Integer(n);
    }

    public MinIndexFunction(final Continuation continuation) {
        super(5, continuation);
    }
}
