/*
 * Callbacks for a banner item whose intimacy has changed or been reset.
 */
package com.meldedor.videocall.thirdlib.nimsdk.ui;

public interface ChatTitleIntimacyListener {
    void onIntimacyChanged(ChatTitleIntimacyView.BannerItem bannerItem);

    void onIntimacyReset(ChatTitleIntimacyView.BannerItem bannerItem);
}
