/*
 * Forwards each recent-contact list event from the SDK observer, cast to List, to the onRecentList
 * method of the RecentContactManager instance.
 */
package app.recent;

import com.netease.nimlib.sdk.Observer;

import java.io.Serializable;
import java.util.List;

public final class RecentListObserver implements Observer, Serializable {
    @Override // com.netease.nimlib.sdk.Observer
    public final void onEvent(Object obj) {
        RecentContactManager.getInstance().onRecentList((List) obj);
    }
}
