package app.prefs2;

import app.json.JsonUtils;

import kotlin.Unit;

import com.meldedor.videocall.lib_commons.model.UserInfo;

import kotlinx.coroutines.flow.FlowCollector;

import unnamed.ImageCaptureHelper;

/**
 * Parses each emitted string as UserInfo JSON and forwards the result downstream.
 */
public final class UserInfoCollector<T> implements FlowCollector {
    public final FlowCollector downstream;

    public UserInfoCollector(FlowCollector flowCollector) {
        this.downstream = flowCollector;
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation completion) {
        // Continuation state for resuming this suspending emit
        final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
            public Object result;
            public int label;

            public EmitContinuation(kotlin.coroutines.Continuation completion) {
                super(completion);
            }

            @Override
            public Object invokeSuspend(Object result) {
                this.result = result;
                // The high bit marks a resumed call, so emit reuses this continuation instead of
                // wrapping it again.
                this.label |= Integer.MIN_VALUE;
                return UserInfoCollector.this.emit(null, this);
            }
        }
        EmitContinuation continuation;
        if (EmitContinuation.class.isInstance(completion)) {
            continuation = (EmitContinuation) completion;
            // Clearing the high bit restores the saved label. Without the bit, the completion
            // belongs to another call and a fresh continuation is created.
            if ((continuation.label & Integer.MIN_VALUE) != 0) {
                continuation.label -= Integer.MIN_VALUE;
            } else {
                continuation = new EmitContinuation(completion);
            }
        } else {
            continuation = new EmitContinuation(completion);
        }
        Object $result = continuation.result;
        kotlin.coroutines.intrinsics.CoroutineSingletons obj = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (continuation.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure($result);
                String str = (String) value;
                // Value must be a non-null String. An empty string yields null without a parse
                // attempt.
                UserInfo info = str.length() > 0 ? (UserInfo) JsonUtils.INSTANCE.fromJsonString(UserInfo.class, str) : null;
                // The label is set to 1 before emitting, so that resuming after suspension skips
                // the parse.
                continuation.label = 1;
                if (this.downstream.emit(info, continuation) == obj) {
                    return obj;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure($result);
                break;
            default:
                char[] cArr = new char[47];
                for (int i = 0; i < 47; i++) {
                    char dr = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(i);
                    if (dr <= '\u007f' && '!' <= dr) {
                        int rangeOffset = ImageCaptureHelper.sumModulo(dr, -33, -2, 94);
                        if (rangeOffset < 0) {
                            rangeOffset += 94;
                        }
                        dr = (char) (rangeOffset + 33);
                    }
                    cArr[i] = dr;
                }
                // Any label other than 0 or 1 is an invalid resume state.
                throw new IllegalStateException(new String(cArr));
        }
        return Unit.INSTANCE;
    }
}
