/*
 * Contract exposing login and online flags and accepting a map of user statuses keyed by string.
 */
package app.contracts;

import com.meldedor.videocall.lib_commons.model.UserStatus;

import java.util.HashMap;

public interface OnlineStatusStore {
   boolean isLoggedIn();

   boolean isOnline();

   void updateStatuses(HashMap<String, UserStatus> statuses);
}
