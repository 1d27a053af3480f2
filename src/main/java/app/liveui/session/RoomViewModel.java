/*
 * ViewModel with a RoomProfile resource holder starting from null and a StringLiveData initialised
 * with 0.
 */
package app.liveui.session;

import androidx.lifecycle.ViewModel;

import app.live.model.RoomProfile;
import app.livedata.StringLiveData;
import app.state.ResourceLiveHolder;

public final class RoomViewModel extends ViewModel {

    public final ResourceLiveHolder<RoomProfile> messageState = new ResourceLiveHolder<>(null);
    public final StringLiveData pageIndex = new StringLiveData(0);
}
