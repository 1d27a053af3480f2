/*
 * Contract for a user-list screen model. It exposes LiveData for empty, error, title and toast
 * messages, and four RefreshInfo lists of UserInfo for friends, history, search and user. It also
 * provides a page count, the selected items and a page selector, and actions that take a
 * CoroutineScope to bind the list, set a filter, refresh or change visibility.
 */
package app.contracts;

import app.liveroom.ui.RefreshResultHandler;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.CoroutineScope;

import com.meldedor.videocall.lib_commons.model.RefreshInfo;
import com.meldedor.videocall.lib_commons.model.UserInfo;

import java.util.ArrayList;

public interface UserListViewModel {
   void bindList(CoroutineScope scope);

   MutableLiveData<String> getEmptyMessage();

   MutableLiveData<String> getErrorMessage();

   MutableLiveData<RefreshInfo<UserInfo>> getFriendsState();

   MutableLiveData<RefreshInfo<UserInfo>> getHistoryState();

   int getPageCount();

   ArrayList getSelectedItems();

   MutableLiveData<RefreshInfo<UserInfo>> getSearchState();

   MutableLiveData<String> getTitleText();

   MutableLiveData<String> getToastMessage();

   MutableLiveData<RefreshInfo<UserInfo>> getUserState();

   void selectPage(int page);

   void setFilter(CoroutineScope scope, boolean refresh, int filter);

   void setRefreshing(CoroutineScope scope, boolean refreshing);

   void setVisibleState(CoroutineScope scope, boolean visible);

   /**
    * Starts a call of the given type for a user id and source, reporting through the
    * RefreshResultHandler.
    */
   void startCall(int type, LifecycleCoroutineScopeImpl scope, String userId, String source, RefreshResultHandler handler);
}
