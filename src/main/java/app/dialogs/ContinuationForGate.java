/*
 * Holds the suspended state of SpeechGroupLoader.loadGroup: label is the resume point, result
 * carries the value the awaited call produced, and invokeSuspend re-enters loadGroup with this
 * same object.
 */
package app.dialogs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationForGate extends ContinuationImpl {
    public int label;
    public final SpeechGroupLoader owner;
    public Object result;

    public ContinuationForGate(SpeechGroupLoader speechGroupLoader, Continuation<? super ContinuationForGate> continuation) {
        super((Continuation) continuation);
        this.owner = speechGroupLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set as a flag before re-entering, and the low bits are left as
        // the resume point.
        this.label |= Integer.MIN_VALUE;
        return SpeechGroupLoader.loadGroup(this.owner, this);
    }
}
