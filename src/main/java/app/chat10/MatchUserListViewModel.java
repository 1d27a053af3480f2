/*
 * View model over MatchBaseInfo data that also holds a LiveData list of UserInfo, which starts
 * with no value.
 */
package app.chat10;

import app.ui.base.BaseViewModel;

import com.meldedor.videocall.lib_commons.model.MatchBaseInfo;
import com.meldedor.videocall.lib_commons.model.UserInfo;

import java.util.List;

public final class MatchUserListViewModel extends BaseViewModel<MatchBaseInfo> {
    public final androidx.lifecycle.MutableLiveData<List<UserInfo>> userList = new androidx.lifecycle.MutableLiveData<>();

}
