package app.moment2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.livedata.ObservableLiveData;

import com.meldedor.videocall.data.model.moment.MomentData;
import com.meldedor.videocall.lib_commons.model.RefreshInfo;

import java.util.HashSet;
import java.util.Set;

import result.Envelope;

/**
 * State of the moment feed: the paging envelope of the next load, the ids already shown (so
 * overlapping pages add no duplicates), a moment to put first on the next refresh, and the list
 * and delete results the screen observes.
 */
public final class MomentFeedViewModel extends ViewModel {

    public Envelope paging = new Envelope();
    public Set<Long> selectedIds = new HashSet<>();
    public MomentData currentMoment;
    public boolean initialLoad;
    public int loadedCount;

    public final ObservableLiveData<RefreshInfo<MomentData>> momentsState = new ObservableLiveData<>(null);
    /** Set to true when a moment was deleted. */
    public final MutableLiveData<Boolean> pageIndex = new MutableLiveData<>();

}
