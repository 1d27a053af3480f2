// Stand-in for Kochava's tracker API type.
package com.kochava.tracker;

import android.content.Context;

public interface TrackerApi {
    void startWithAppGuid(Context context, String appGuid);

    boolean isStarted();
}
