/*
 * Saves the view model, id list and state label of RecentContactViewModel.loadUserInfo between its
 * two suspending withContext calls.
 */
package app.contacts.sync;

import java.util.List;

public final class UserInfoContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public RecentContactViewModel savedViewModel;
    public List savedList;
    public final RecentContactViewModel owner;

    public UserInfoContinuation(RecentContactViewModel owner, kotlin.coroutines.Continuation<? super UserInfoContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume so loadUserInfo reuses this object; the null list is
        // replaced from savedList before it is read.
        this.label |= Integer.MIN_VALUE;
        return RecentContactViewModel.loadUserInfo(this.owner, (List) null, this);
    }
}
