package app.contracts;

import app.liveroom.ui.RefreshResultHandler;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.b4;

import app.helpers.dv_2;

import com.meldedor.videocall.lib_commons.model.RefreshInfo;
import com.meldedor.videocall.lib_commons.model.UserInfo;

import java.util.ArrayList;

/**
 * getSelectedItems returns a raw ArrayList, so callers get no element type checking.
 */
public interface UserListViewModel {
   void bindList(dv_2 scope);

   b4<String> getEmptyMessage();

   b4<String> getErrorMessage();

   b4<RefreshInfo<UserInfo>> getFriendsState();

   b4<RefreshInfo<UserInfo>> getHistoryState();

   int getPageCount();

   ArrayList getSelectedItems();

   b4<RefreshInfo<UserInfo>> getSearchState();

   b4<String> getTitleText();

   b4<String> getToastMessage();

   b4<RefreshInfo<UserInfo>> getUserState();

   void selectPage(int page);

   /**
    * Carries both a refresh flag and the filter value.
    */
   void setFilter(dv_2 scope, boolean refresh, int filter);

   void setRefreshing(dv_2 scope, boolean refreshing);

   void setVisibleState(dv_2 scope, boolean visible);

   /**
    * userId and source are both String, so swapping them still compiles.
    */
   void startCall(int type, LifecycleCoroutineScopeImpl scope, String userId, String source, RefreshResultHandler handler);
}
