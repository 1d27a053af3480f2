/*
 * View model that turns FollowManager's follow-list callbacks into LiveData for a screen. The
 * constructor builds two listener objects. The first turns list loads into a RefreshInfo on the
 * inherited liveData and list changes into followsLive. The second sends failures to messageLive
 * plus a short toast, and sends messages to errorLive. refresh shows any list FollowManager
 * already holds for the current page, then asks it to reload. onCleared removes both listeners
 * from the FollowManager collections it names.
 */
package app.chat10;

import androidx.lifecycle.MutableLiveData;
import app.account4.FollowListener;
import app.account4.FollowManager;
import app.account4.StringEventListener;
import app.crypto.MediaHelper;
import app.ui.base.BaseViewModel;
import app.ui4.AppLog;
import app.ui4.ToastUtil;

import com.meldedor.videocall.lib_commons.model.FollowInfo;
import com.meldedor.videocall.lib_commons.model.RefreshInfo;
import com.meldedor.videocall.lib_commons.model.RequestFailInfo;

import java.util.ArrayList;
import java.util.List;

public final class FollowListViewModel extends BaseViewModel<RefreshInfo<FollowInfo>> {
	public final MutableLiveData<RequestFailInfo> errorLive;
	public final MutableLiveData<String> messageLive;
	public final MutableLiveData<List<FollowInfo>> followsLive;
	/**
	 * Page key passed to FollowManager. It starts at 1, and nothing in this class changes it.
	 */
	public int page;
	public final FollowListener listener;
	public final StringEventListener errorListener;

	public FollowListViewModel() {
		this.page = 1;
		this.errorLive = new MutableLiveData<>();
		this.messageLive = new MutableLiveData<>();
		this.followsLive = new MutableLiveData<>();
		this.listener = new FollowListener() {
			
			@Override
			public void onFollowListChanged(List<? extends FollowInfo> list) {
				// toList stores a copy, so later changes to the caller's list do not alter the
				// posted value.
				followsLive.setValue(kotlin.collections.CollectionsKt.toList((Iterable) list));
			}
			
			@Override
			public void onFollowListLoaded(List<? extends FollowInfo> list, boolean isRefresh,
					boolean hasMore) {
				liveData.setValue(new RefreshInfo<>(kotlin.collections.CollectionsKt.toList((Iterable) list),
						isRefresh, hasMore, true));
			}
			
			@Override
			public void onComplete() {
			}
		};
		this.errorListener = new StringEventListener() {
			
			@Override
			public void onFailed(String error) {
				messageLive.setValue(error);
				ToastUtil.showShortToast(error);
			}
			
			@Override
			public void onMessage(String message, boolean isRefresh) {
				// Despite its name, onMessage fills errorLive, wrapping the text together with the
				// refresh flag in a RequestFailInfo.
				errorLive.setValue(new RequestFailInfo(isRefresh, message));
			}
			
			@Override
			public void onSent(String message) {
				AppLog.logError(MediaHelper.decodeText("HqnnqyXkgyOqfgn"),
						MediaHelper.decodeText("fs/hqnnqy gttqt?").concat(message));
			}
		};
	}

	@Override
	public void onCleared() {
		FollowManager.secondaryObservers.remove(this.listener);
		FollowManager.primaryObservers.remove(this.listener);
		FollowManager.tertiaryObservers.remove(this.listener);
		FollowManager.pendingRemovals.remove(this.errorListener);
		FollowManager.errorListeners.remove(this.errorListener);
	}

	public final void refresh(boolean reset, boolean isRefresh) {
		if (isRefresh) {
			// When isRefresh is true, a non-empty cached list for the page is copied and shown at
			// once, with refresh false and hasMore true. The reload below runs either way.
			ArrayList list = new ArrayList<>(FollowManager.listForType(this.page));
			if (!list.isEmpty()) {
				this.liveData.setValue(new RefreshInfo<>(list, false, true, true));
			}
		}

		FollowManager.refreshList(this.page, reset);
	}
}
