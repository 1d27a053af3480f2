/*
 * View model for SignInItem data that also keeps two observable DailyTask lists, both starting as
 * null, and a sign-in day counter starting at 0.
 */
package app.chat10;

import app.ui.base.BaseViewModel;
import app.livedata.IntLiveData;
import app.livedata.ObservableLiveData;

import com.meldedor.videocall.lib_commons.model.signin.SignInItem;
import com.meldedor.videocall.lib_commons.model.task.DailyTask;

import java.util.List;

public final class SignInViewModel extends BaseViewModel<SignInItem> {
    public final ObservableLiveData<List<DailyTask>> signInTasks = new ObservableLiveData<>(null);
    public final ObservableLiveData<List<DailyTask>> completedTasks = new ObservableLiveData<>(null);
    public final IntLiveData signInDays = new IntLiveData(0);

}
