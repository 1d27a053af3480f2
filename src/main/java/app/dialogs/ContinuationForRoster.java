/*
 * Carries the suspended state of FreeCardGuide.fetchGuideData, with label, result, guide and
 * activity as public fields that method can use. On resume, invokeSuspend stores the delivered
 * value, flags label with its sign bit and calls fetchGuideData again with a null event and this
 * object.
 */
package app.dialogs;

import androidx.fragment.app.FragmentActivity;

import app.chat.event.ChatEvent;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationForRoster extends ContinuationImpl {
    public FreeCardGuide guide;
    public FragmentActivity activity;
    public int label;
    public final FreeCardGuide owner;
    public Object result;

    public ContinuationForRoster(FreeCardGuide freeCardGuide, Continuation<? super ContinuationForRoster> continuation) {
        super((Continuation) continuation);
        this.owner = freeCardGuide;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchGuideData((ChatEvent.CancelEvent) null, this);
    }
}
