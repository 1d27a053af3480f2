/*
 * Maps each ScreenState that flows through it to a boolean and passes it to the collector held in
 * upstream, for use by ShowLockFlow. Because passing a value on may suspend, emit is written as a
 * resumable state machine. InternalEmitContinuation holds the label and the resumption result.
 * When resumed, it marks itself with the sign bit and calls emit again, so emit can tell a fresh
 * call from a resumption.
 */
package app.chat3;

import kotlinx.coroutines.flow.FlowCollector;

import app.chat5.ScreenState;
import app.chat5.ScreenType;
import kotlin.Unit;
import unnamed.ImageCaptureHelper;
import app.util.AppUtils;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

/**
 * Maps each ScreenState value to true when its screen type is ShowLock and false otherwise, then
 * forwards the result downstream.
 */
public final class ShowLockCollector<T> implements FlowCollector {
    /**
     * Receives the mapped booleans; despite its name, values are pushed into it.
     */
    public final FlowCollector upstream;

    public ShowLockCollector(FlowCollector unlimFlowWrapper) {
        this.upstream = unlimFlowWrapper;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        InternalEmitContinuation typedContinuation;
        // A continuation of this class with the sign bit set means a resumption, not a new call.
        // Any other continuation gets a fresh InternalEmitContinuation below.
        if (continuation instanceof InternalEmitContinuation) {
            typedContinuation = (InternalEmitContinuation) continuation;
            if ((typedContinuation.label & Integer.MIN_VALUE) != 0) {
                // Clears the resumption marker. For example, a label of 1 with the sign bit
                // (0x80000001) becomes 1 and reaches case 1.
                typedContinuation.label -= Integer.MIN_VALUE;
                Object asyncResult = typedContinuation.result;
                CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (typedContinuation.label) {
                    case 0:
                        // A first pass through this path maps the value exactly like the
                        // fresh-call path below.
                        AppUtils.throwOnFailure(asyncResult);
                        ScreenState option = (ScreenState) value;
                        boolean showLock = option.getScreenType() == ScreenType.ShowLock;
                        // Set before emitting so that a suspended emit resumes into case 1.
                        typedContinuation.label = 1;
                        if (this.upstream.emit(showLock, typedContinuation) == coroutineState) {
                            return coroutineState;
                        }
                        break;
                    case 1:
                        // Rethrows any failure that arrived with the resumption; otherwise the
                        // emit is finished.
                        AppUtils.throwOnFailure(asyncResult);
                        break;
                    default:
                        // An unknown label throws IllegalStateException with a message rebuilt
                        // from the literal.
                        char[] chars = new char[47];
                        int i = 0;
                        while (i < 47) {
                            int diff;
                            int c = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(i);
                            char decodedChar = (char) c;
                            if (c <= 127 && c >= 33) {
                                diff = ImageCaptureHelper.sumModulo(c, -33, -2, 94);
                                if (diff < 0) {
                                    diff += 94;
                                }
                                decodedChar = (char) (diff + 33);
                            }
                            chars[i] = decodedChar;
                            i++;
                        }
                        String errorMessage = new String(chars);
                        throw new IllegalStateException(errorMessage);
                }
                return Unit.INSTANCE;
            }
        }
        // Fresh call: a new continuation starts at label 0 with no result yet.
        typedContinuation = new ShowLockCollector.InternalEmitContinuation(this, continuation);
        Object asyncResult2 = typedContinuation.result;

        CoroutineSingletons coroutineState2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (typedContinuation.label) {
            case 0:
                AppUtils.throwOnFailure(asyncResult2);
                ScreenState options = (ScreenState) value;
                // value must be a non-null ScreenState; any other type fails the cast and a null
                // fails on getScreenType.
                boolean showLock = options.getScreenType() == ScreenType.ShowLock;
                typedContinuation.label = 1;
                if (this.upstream.emit(showLock, typedContinuation) == coroutineState2) {
                    return coroutineState2;
                }
                break;
            case 1:
                AppUtils.throwOnFailure(asyncResult2);
                break;
            default:
                char[] errorChars = new char[47];

                for (int i = 0; i < 47; i++) {
                    int c = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(i);
                    char cleanedChar = (char) c;
                    if (c <= 127 && c >= 33) {
                        int mod = ImageCaptureHelper.sumModulo(c, -33, -2, 94);
                        if (mod < 0) mod = mod + 94;
                        cleanedChar = (char) (mod + 33);
                    }
                    errorChars[i] = cleanedChar;
                }
                String message = new String(errorChars);
                throw new IllegalStateException(message);
        }

        return Unit.INSTANCE;
    }

    /**
     * Carries this collector's suspended state between emit calls.
     */
    static final class InternalEmitContinuation extends ContinuationImpl {
        Object result;
        int label;
        final ShowLockCollector unlimFlowWrapperCollector;

        public InternalEmitContinuation(ShowLockCollector unlimFlowWrapperCollector, Continuation continuation) {
            super(continuation);
            this.unlimFlowWrapperCollector = unlimFlowWrapperCollector;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            this.result = result;
            // Sets the sign bit so the next emit call recognizes a resumption. The value passed is
            // null because only label 0 reads the value.
            this.label |= Integer.MIN_VALUE;

            return this.unlimFlowWrapperCollector.emit(null, this);
        }
    }
}
