/*
 * View model holding a list of record contents and an uploading flag. Both start as null.
 * SubmitRecordContents posts TRUE or FALSE to uploading.
 */
package app.moment2;

import androidx.lifecycle.ViewModel;

import app.livedata.ObservableLiveData;

import com.meldedor.videocall.data.model.moment.PublishMomentRecordContent;

import java.util.List;

/* ── app.moment2.PublishMomentViewModel ── */
public final class PublishMomentViewModel extends ViewModel {
    public final ObservableLiveData<List<PublishMomentRecordContent>> contents;
    public final ObservableLiveData<Boolean> uploading;

    public PublishMomentViewModel() {
        this.contents = new ObservableLiveData<>(null);
        this.uploading = new ObservableLiveData<>(null);
    }

}
