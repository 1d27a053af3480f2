package app.live;

import androidx.fragment.app.FragmentActivity;

import kotlinx.coroutines.Job;

/**
 * The call screen's state for the charging countdown (CountdownCoroutine): the host activity whose
 * container shows the label, the label's generated view id (0 until first shown) and the running
 * countdown job, which the coroutine cancels and clears once the count reaches zero.
 */
public final class CallClient {
    public static final String TAG = CallClient.class.getSimpleName();

    public final FragmentActivity activity;
    public int countdownViewId;
    public Job countdownJob;

    public CallClient(FragmentActivity activity) {
        this.activity = activity;
    }

    public final FragmentActivity getActivity() {
        return activity;
    }
}
