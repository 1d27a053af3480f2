/*
 * Continuation for MeetMatchViewModel.loadAnchor that stores the resumed result, sets the sign bit
 * of flags as a resume marker, and re-enters loadAnchor with a null argument and itself.
 */
package app.chat10;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeState extends ContinuationImpl {

    public MeetMatchViewModel flow;
    public Object result;
    public int flags;
    public final MeetMatchViewModel owner;

    public ResumeState(MeetMatchViewModel owner, Continuation<? super ResumeState> continuation) {
        super((Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return MeetMatchViewModel.loadAnchor(this.owner, null, this);
    }
}
