/*
 * Receives an updated list with paging, refresh and cache flags and a token.
 */
package app.account4;

import java.util.ArrayList;

public interface ListUpdateCallback {
    void onListUpdated(ArrayList list, boolean hasMoreData, boolean firstPage, boolean refreshing, boolean fromCache, String token);
}
