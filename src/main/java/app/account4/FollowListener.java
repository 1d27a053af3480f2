/*
 * Callbacks for follow-list observers: a changed list, a loaded list with cache and immediacy
 * flags, and completion.
 */
package app.account4;

import com.meldedor.videocall.lib_commons.model.FollowInfo;

import java.util.List;

public interface FollowListener {
    void onFollowListChanged(List<? extends FollowInfo> uids);

    void onFollowListLoaded(List<? extends FollowInfo> uids, boolean fromCache, boolean immediate);

    void onComplete();
}
