// Stand-in for an internal class of the Kochava tracker SDK (not served): fills the profile on the tracker's first start.
package tracker.profile;

import android.content.Context;

public final class ProfileDefaults {
    private ProfileDefaults() {
    }

    /** The install time of a first start is the time the tracker instance was made. */
    public static void populate(Context context, long createdAt, ProfileDevice deviceInfo, ProfileStore profileStore, ProfileUser userInfo) {
        profileStore.setInstallTime(createdAt);
    }
}
