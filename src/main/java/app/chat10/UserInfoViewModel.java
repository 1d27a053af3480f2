package app.chat10;

import androidx.lifecycle.ViewModel;

/**
 * Owner of MidFeedbackLoader. isFirstRequest is true until the loader's first request clears it.
 */
public final class UserInfoViewModel extends ViewModel {
    public boolean isFirstRequest = true;
}
