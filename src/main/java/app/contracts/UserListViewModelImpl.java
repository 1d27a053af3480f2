package app.contracts;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.MutableLiveData;

import app.liveroom.ui.RefreshResultHandler;

import com.meldedor.videocall.lib_commons.model.RefreshInfo;
import com.meldedor.videocall.lib_commons.model.UserInfo;

import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The live wall's list (LiveWallPresenter): startCall loads page {@code type} of the live feed after the room the wall
 * opened on and hands it to the wall's handler (LiveFeedLoadTask). A wall opened from the follow list starts from
 * getSelectedItems at getPageCount. The list states, filter and visibility calls have no caller in the tree.
 */
public final class UserListViewModelImpl implements UserListViewModel {
   private final MutableLiveData<String> emptyMessage = new MutableLiveData<>();
   private final MutableLiveData<String> errorMessage = new MutableLiveData<>();
   private final MutableLiveData<RefreshInfo<UserInfo>> friendsState = new MutableLiveData<>();
   private final MutableLiveData<RefreshInfo<UserInfo>> historyState = new MutableLiveData<>();
   private final MutableLiveData<RefreshInfo<UserInfo>> searchState = new MutableLiveData<>();
   private final MutableLiveData<String> titleText = new MutableLiveData<>();
   private final MutableLiveData<String> toastMessage = new MutableLiveData<>();
   private final MutableLiveData<RefreshInfo<UserInfo>> userState = new MutableLiveData<>();
   private final ArrayList<UserInfo> selectedItems = new ArrayList<>();
   private int page;

   @Override
   public void startCall(int type, LifecycleCoroutineScopeImpl scope, String userId, String source, RefreshResultHandler handler) {
      BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LiveFeedLoadTask(type, userId, source, handler));
   }

   @Override
   public ArrayList getSelectedItems() {
      return selectedItems;
   }

   @Override
   public int getPageCount() {
      return page;
   }

   @Override
   public void selectPage(int page) {
      this.page = page;
   }

   @Override
   public void bindList(CoroutineScope scope) {
   }

   @Override
   public void setFilter(CoroutineScope scope, boolean refresh, int filter) {
   }

   @Override
   public void setRefreshing(CoroutineScope scope, boolean refreshing) {
   }

   @Override
   public void setVisibleState(CoroutineScope scope, boolean visible) {
   }

   @Override
   public MutableLiveData<String> getEmptyMessage() {
      return emptyMessage;
   }

   @Override
   public MutableLiveData<String> getErrorMessage() {
      return errorMessage;
   }

   @Override
   public MutableLiveData<RefreshInfo<UserInfo>> getFriendsState() {
      return friendsState;
   }

   @Override
   public MutableLiveData<RefreshInfo<UserInfo>> getHistoryState() {
      return historyState;
   }

   @Override
   public MutableLiveData<RefreshInfo<UserInfo>> getSearchState() {
      return searchState;
   }

   @Override
   public MutableLiveData<String> getTitleText() {
      return titleText;
   }

   @Override
   public MutableLiveData<String> getToastMessage() {
      return toastMessage;
   }

   @Override
   public MutableLiveData<RefreshInfo<UserInfo>> getUserState() {
      return userState;
   }
}
