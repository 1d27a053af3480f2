package app.chat10;

import androidx.lifecycle.MutableLiveData;

import app.ui.base.BaseViewModel;

import com.meldedor.videocall.lib_commons.model.Union;
import com.meldedor.videocall.lib_commons.model.account.DeleteUserResponse;

/**
 * View model of the settings screen: liveData carries the user's union (posted by UnionFetcher),
 * deleteResult the answer to an account deletion (read by SettingsActivity).
 */
public final class DeleteUserViewModel extends BaseViewModel<Union> {
    public final MutableLiveData<DeleteUserResponse> deleteResult = new MutableLiveData<>();
}
