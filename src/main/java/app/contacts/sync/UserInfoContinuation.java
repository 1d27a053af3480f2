package app.contacts.sync;

import java.util.List;

/**
 * Saved state for loadUserInfo between its two suspension points, labels 1 and 2.
 */
public final class UserInfoContinuation extends bgI.K {
    public Object result;
    public int label;
    public RecentContactViewModel savedViewModel;
    public List savedList;
    public final RecentContactViewModel owner;

    public UserInfoContinuation(RecentContactViewModel owner, bhn.al_2<? super UserInfoContinuation> completion) {
        super((bhn.al_2) completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, so loadUserInfo reuses this continuation and clears the
        // bit.
        this.label |= Integer.MIN_VALUE;
        return RecentContactViewModel.loadUserInfo(this.owner, (List) null, this);
    }
}
