/*
 * Holds the saved state of a suspended ProfileEditor.updateProfile call. When resumed, it stores
 * the incoming result, sets the sign bit of label and calls updateProfile again with itself as the
 * continuation, returning whatever that call returns.
 */
package app.dispatch;

import app.profile.edit.ProfileEditor;

public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    /**
     * Value or failure this continuation was last resumed with.
     */
    public Object result;

    /**
     * Progress marker for updateProfile; its sign bit is set on each resume.
     */
    public int label;

    public final ProfileEditor owner;

    public ProfileEditor editor;

    public SuspendContinuation(ProfileEditor profileEditor, kotlin.coroutines.Continuation<? super SuspendContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.owner = profileEditor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = ProfileEditor.updateProfile(this.owner, null, this);
        return outcome;
    }
}
