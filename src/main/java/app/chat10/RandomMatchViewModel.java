/*
 * View model with Boolean base data, plus a LiveData holding the random match anchor that
 * RandomMatchFetchJob posts.
 */
package app.chat10;

import app.ui.base.BaseViewModel;

import com.meldedor.videocall.lib_commons.model.RandomMatchAnchorData;

public final class RandomMatchViewModel extends BaseViewModel<Boolean> {
    public final androidx.lifecycle.MutableLiveData<RandomMatchAnchorData> randomMatchAnchor = new androidx.lifecycle.MutableLiveData<>();

}
