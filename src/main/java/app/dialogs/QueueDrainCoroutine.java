/*
 * Drains FreeCardGuide's pending event list one event at a time, awaiting each dialog before
 * taking the next. A text event goes to showGameDialog and a cancel event to fetchGuideData, and
 * each call's Boolean becomes the running result. It logs the queue size at the start and a marker
 * at the end. It returns the result of the last handled event, or false when nothing was handled.
 * label (1 or 2) records which call it is suspended in.
 */
package app.dialogs;

import java.util.ArrayList;

import app.chat.event.ChatEvent;
import app.ui4.AppLog;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import text.CharShift;

public final class QueueDrainCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final FreeCardGuide owner;

    public QueueDrainCoroutine(FreeCardGuide freeCardGuide, Continuation<? super QueueDrainCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.owner = freeCardGuide;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        boolean result;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            // The size is read only for the start log line. The loop re-reads the list on every
            // pass, so events added while a dialog is open are also drained.
            int size = this.owner.getPending().size();
            // Decodes the obfuscated string by rotating printable ASCII characters.
            char[] chars = new char[37];
            for (int index = 0; index < 37; index++) {
                int code = "ejgemPqvkhkecvkqpUvctvWrFkcnqi uvctv ".charAt(index);
                if (code <= 127 && code >= 33) {
                    int shifted = CharShift.offset(code, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[index] = (char) code;
            }
            AppLog.logDebug(FreeCardGuide.Companion.getTAG().getName(), new String(chars) + size);
            // false is what the coroutine returns when the list is empty from the start.
            result = false;
        } else if (i == 1) {
            ResultKt.throwOnFailure(obj);
            // Resumed from showGameDialog: its Boolean becomes the current result and draining
            // continues with the next event.
            result = (Boolean) obj;
        } else if (i == 2) {
            ResultKt.throwOnFailure(obj);
            // Resumed from fetchGuideData: its Boolean becomes the current result in the same way.
            result = (Boolean) obj;
        } else {
            // Decodes the obfuscated string by rotating printable ASCII characters.
            char[] chars = new char[47];
            for (int index = 0; index < 47; index++) {
                int code = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                if (code <= 127 && code >= 33) {
                    int shifted = CharShift.offset(code, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[index] = (char) code;
            }
            // Only labels 0, 1 and 2 exist, so any other value throws the built message.
            throw new IllegalStateException(new String(chars));
        }
        while (!this.owner.getPending().isEmpty()) {
            ArrayList pending = this.owner.getPending();
            // The head is removed before it is handled, so a resume never sees the same event
            // again. The empty check guards the removal even though the loop condition already
            // tested it.
            ChatEvent chatEvent = (ChatEvent) (pending.isEmpty() ? null : pending.remove(0));
            if (chatEvent == null) {
                // A null head ends draining just as an empty list would.
                break;
            } else if (chatEvent instanceof ChatEvent.TextEvent) {
                // label 1 is set before the call, so a suspended showGameDialog resumes into the
                // branch that takes the delivered value as the result.
                this.label = 1;
                Object value = this.owner.showGameDialog((ChatEvent.TextEvent) chatEvent, this);
                if (value == suspended) {
                    return suspended;
                }
                result = (Boolean) value;
            } else if (chatEvent instanceof ChatEvent.CancelEvent) {
                // label 2 does the same for fetchGuideData, so its resumed value is also read as a
                // Boolean.
                this.label = 2;
                Object value = this.owner.fetchGuideData((ChatEvent.CancelEvent) chatEvent, this);
                if (value == suspended) {
                    return suspended;
                }
                result = (Boolean) value;
            } else {
                // Any other ChatEvent subtype stops draining with an exception and leaves later
                // events in the list.
                throw new NoWhenBranchMatchedException();
            }
        }
        // Decodes the obfuscated string by rotating printable ASCII characters.
        char[] chars = new char[34];
        for (int index = 0; index < 34; index++) {
            int code = "ejgemPqvkhkecvkqpUvctvWrFkcnqi gpf".charAt(index);
            if (code <= 127 && code >= 33) {
                int shifted = CharShift.offset(code, -33, 2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                code = shifted + 33;
            }
            chars[index] = (char) code;
        }
        AppLog.logDebug(FreeCardGuide.Companion.getTAG().getName(), new String(chars));
        // Only the last handled event decides the result, e.g. false, true, then false gives
        // false.
        return result;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new QueueDrainCoroutine(this.owner, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((QueueDrainCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
