/*
 * Holds two observable values for a feed screen, a list of recommended video entries and an
 * integer count, both starting with no value set.
 */
package app.chat10;

import androidx.lifecycle.MutableLiveData;
import app.ui.base.BaseViewModel;
import com.meldedor.videocall.lib_commons.model.video.RecoVideoEntity;

import java.util.ArrayList;

public final class FeedViewModel extends BaseViewModel<String> {
    public final MutableLiveData<ArrayList<RecoVideoEntity>> videos = new MutableLiveData<>();
    public final MutableLiveData<Integer> count = new MutableLiveData<>();
}
