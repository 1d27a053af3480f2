/*
 * Holds three observable values, each starting as null: pre-publish status info, moment data and a
 * message string.
 */
package app.moment2;

import androidx.lifecycle.ViewModel;

import app.livedata.ObservableLiveData;
import app.moment.GetBeforePublishInfoResponse;

import com.meldedor.videocall.data.model.moment.MomentData;

public final class MomentViewModel extends ViewModel {

    public final ObservableLiveData<GetBeforePublishInfoResponse> statusData = new ObservableLiveData<>(null);
    public final ObservableLiveData<MomentData> momentData = new ObservableLiveData<>(null);
    public final ObservableLiveData<String> messageData = new ObservableLiveData<>(null);

}
