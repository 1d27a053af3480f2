package app.moment2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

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
    /** The id the feed is loaded for (MomentFragment's value); null loads the general list. */
    public String listId;

    /**
     * Called by MomentItemClickListener each time another moment is shown: loads the next page
     * with MomentFragment's load (LoadMomentList, no refresh) while the last page said more follow.
     */
    public void loadMoreMoments(int oldPosition, String source) {
        if (initialLoad) {
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this),
                    kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    new LoadMomentList(listId, this, false, null));
        }
    }
}
