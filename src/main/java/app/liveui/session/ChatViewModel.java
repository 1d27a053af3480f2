/*
 * ViewModel with three observable fields: a RoomTaskInfo resource holder starting from null, and
 * two StringLiveData values both initialised with 0.
 */
package app.liveui.session;

import androidx.lifecycle.ViewModel;

import app.live.model.RoomTaskInfo;
import app.livedata.StringLiveData;
import app.state.ResourceLiveHolder;

public final class ChatViewModel extends ViewModel {

    public final ResourceLiveHolder<RoomTaskInfo> messageState = new ResourceLiveHolder<>(null);
    public final StringLiveData pageIndex = new StringLiveData(0);
    public final StringLiveData unreadCount = new StringLiveData(0);
}
