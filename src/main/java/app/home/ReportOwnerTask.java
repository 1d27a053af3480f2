/*
 * Sends one analytics event for an endpoint after a 2000 ms wait, then resets that endpoint's
 * entry in the owning MatchHomeFragment's loading-job map. invokeSuspend is a two-state machine.
 * Label 0 starts the delay. Label 1 builds an EventReporter2, fills three parameters from the
 * fragment's current tab type and the endpoint's path and host, and sends it. If the coroutine is
 * cancelled during the wait, nothing is sent and the map is left unchanged.
 */
package app.home;

import app.analytics.EventReporter2;

import app.crypto.StringTable;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

import app.net5.Endpoint;

import unnamed.ModMath;

public final class ReportOwnerTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The endpoint being reported, which is also the key whose loading-job entry is reset at the
     * end.
     */
    public final Endpoint item;
    public final MatchHomeFragment owner;
    public int label;

    public ReportOwnerTask(MatchHomeFragment matchHomeFragment, Endpoint endpoint, Continuation<? super ReportOwnerTask> continuation) {
        super(2, (Continuation) continuation);
        this.owner = matchHomeFragment;
        this.item = endpoint;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons enumSelected = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Set before suspending so that the resume after the delay runs the reporting
                // state.
                this.label = 1;
                if (DelayKt.delay(2000L, this) == enumSelected) {
                    return enumSelected;
                }
            case 1:
                ResultKt.throwOnFailure(obj);
                // The event name and parameter keys come from StringTable.decodeText. The
                // parameter values are read only now, after the wait, so they reflect the
                // fragment's state at the moment of sending.
                EventReporter2 eventReporter = new EventReporter2(StringTable.decodeText("rkeaycnnaxkgy"));
                String typeTxt = StringTable.decodeText("htqo");
                // The tab type's enum name() is what gets sent.
                eventReporter.putParam(typeTxt, this.owner.getTabTypeValue().name());
                String pathStr = StringTable.decodeText("rkeawtn");
                eventReporter.putParam(pathStr, this.item.getPath());
                String hostStr = StringTable.decodeText("vctigvawkf");
                eventReporter.putParam(hostStr, this.item.getHost());
                // The report goes out before the map entry is reset.
                EventReporter2.sendDefault(eventReporter, false, 3);
                // Maps this endpoint to null, replacing whatever job was stored under it.
                this.owner.getLoadingJobs().put(this.item, null);
                return Unit.INSTANCE;
            // Reached only on a label this body never sets, and rejected with an
            // IllegalStateException.
            default:
                // Decode the error message before throwing.
                char[] chars = new char[47];
                for (int index = 0; index < 47; index++) {
                    int ch = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                    if (ch <= 127 && ch >= 33) {
                        int shifted = ModMath.addMod(ch, -33, -2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        ch = shifted + 33;
                    }
                    chars[index] = (char) ch;
                }
                String message = new String(chars);
                throw new IllegalStateException(message);
        }
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Copies owner and endpoint into a fresh instance bound to the given continuation; the
        // receiver value is unused.
        return (Continuation<Unit>) (Continuation) new ReportOwnerTask(this.owner, this.item, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ReportOwnerTask) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
