/*
 * Flow collector that reduces each emitted list of ContactItem to one Long and passes it to the
 * wrapped downstream collector. emit is a hand-built suspend state machine. State 0 computes the
 * value, sets label 1 and forwards it. State 1 runs only when that forward suspended and was later
 * resumed. An EmitContinuation frame carries label and result across the suspension.
 */
package app.chat10;

import app.user3.ContactItem;
import app.user3.RelationState;

import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

// Emits the smallest positive intimacyRewardCode of the items, or Long.MAX_VALUE when there is none
public final class MinTimeCollector<T> implements FlowCollector {
    @Override
    public final Object emit(final Object value, final Continuation continuation) {
        // On resume, the frame sets the sign bit of label and re-enters emit with a null value.
        // State 1 never reads the value, so the null is harmless.
        final class EmitContinuation extends ContinuationImpl {
            public Object result;
            public int label;

            public EmitContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                label |= Integer.MIN_VALUE;
                return MinTimeCollector.this.emit(null, this);
            }
        }
        EmitContinuation frame;
        // A frame with the sign bit set is this emit's own frame coming back, and it is reused
        // after the bit is cleared: 1 with the bit set plus Integer.MIN_VALUE wraps back to 1. Any
        // other continuation, including an EmitContinuation without the bit, is wrapped in a new
        // frame so an unrelated caller's state is never overwritten.
        if (EmitContinuation.class.isInstance(continuation)) {
            frame = (EmitContinuation) continuation;
            if ((frame.label & Integer.MIN_VALUE) != 0x0) {
                frame.label += Integer.MIN_VALUE;
            }
            else {
                frame = new EmitContinuation(continuation);
            }
        }
        else {
            frame = new EmitContinuation(continuation);
        }
        final Object result = frame.result;
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = 0;
        switch (frame.label) {
            case 1: {
                // Rethrows a failure from the suspended downstream emit; otherwise this emit
                // finishes with Unit.
                ResultKt.throwOnFailure(result);
                break;
            }
            case 0: {
                ResultKt.throwOnFailure(result);
                // The value must be a List of ContactItem. Other element types throw
                // ClassCastException, and a null value throws at iterator().
                final List list = (List) value;
                final Iterator iterator = ((Iterable) list).iterator();
                final long maxValue = Long.MAX_VALUE;
                Long min = null;
                if (iterator.hasNext()) {
                    // An item maps to its UserState's intimacyRewardCode when that code is present
                    // and above zero. A non-UserState relation, a null code, or a code of 0 or
                    // less maps to Long.MAX_VALUE, so it never wins the minimum.
                    final RelationState relation = ((ContactItem) iterator.next()).getRelation();
                    RelationState.UserState userState;
                    if (relation instanceof RelationState.UserState) {
                        userState = (RelationState.UserState) relation;
                    }
                    else {
                        userState = null;
                    }
                    long value3;
                    if (userState != null) {
                        Long intimacyRewardCode = userState.getIntimacyRewardCode();
                        if (intimacyRewardCode != null) {
                            if (!(intimacyRewardCode.longValue() > 0L)) {
                                intimacyRewardCode = null;
                            }
                            if (intimacyRewardCode != null) {
                                value3 = intimacyRewardCode;
                            }
                            else {
                                value3 = Long.MAX_VALUE;
                            }
                        }
                        else {
                            value3 = Long.MAX_VALUE;
                        }
                    }
                    else {
                        value3 = Long.MAX_VALUE;
                    }
                    min = value3;
                    while (iterator.hasNext()) {
                        final RelationState nextRelation = ((ContactItem) iterator.next()).getRelation();
                        RelationState.UserState nextState;
                        if (nextRelation instanceof RelationState.UserState) {
                            nextState = (RelationState.UserState) nextRelation;
                        }
                        else {
                            nextState = null;
                        }
                        long value4;
                        if (nextState != null) {
                            Long intimacyRewardCode = nextState.getIntimacyRewardCode();
                            if (intimacyRewardCode != null) {
                                if (!(intimacyRewardCode.longValue() > 0L)) {
                                    intimacyRewardCode = null;
                                }
                                if (intimacyRewardCode != null) {
                                    value4 = intimacyRewardCode;
                                }
                                else {
                                    value4 = Long.MAX_VALUE;
                                }
                            }
                            else {
                                value4 = Long.MAX_VALUE;
                            }
                        }
                        else {
                            value4 = Long.MAX_VALUE;
                        }
                        final Long next = value4;
                        // Only a strictly smaller value replaces min. For example, codes null, 0,
                        // 120 and 45 map to MAX, MAX, 120 and 45, which leaves 45.
                        if (min.compareTo(next) > 0) {
                            min = next;
                        }
                    }
                }
                // min stays null only for an empty list, and then Long.MAX_VALUE is emitted.
                final long value5 = min != null ? min.longValue() : maxValue;
                final Long boxed = new Long(value5);
                // The label is set before the downstream call so a resume lands in case 1. If that
                // call suspends, the marker is passed straight up.
                frame.label = 1;
                if (collector.emit(boxed, frame) == suspended) {
                    return suspended;
                }
                break;
            }
            default: {
                // Any other label means the frame resumed in an impossible state, so it throws
                // IllegalStateException.
                final char[] value6 = new char[47];
                while (i2 < 47) {
                    int char1 = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(i2);
                    if (char1 <= 127 && char1 >= 33) {
                        int shifted = unnamed.CharMath.addMod(char1, -33, -2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        char1 = shifted + 33;
                    }
                    value6[i2] = (char) char1;
                    ++i2;
                }
                throw new IllegalStateException(new String(value6));
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Receives one Long for each upstream list.
     */
    public final FlowCollector collector;
    public final MinTimeOperators minTimeOperators;

    public MinTimeCollector(final FlowCollector collector, final MinTimeOperators minTimeOperators) {
        this.collector = collector;
        this.minTimeOperators = minTimeOperators;
    }
}
