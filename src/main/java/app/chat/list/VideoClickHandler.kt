/*
 * Receives actions from the EvroNexView preview in an online-user row and handles only action type
 * 3. For that type it builds an EventReporter2 with the uid, the status name and whether a preview
 * was playing, then pauses the preview. When a stream URL exists it tags the event and opens the
 * player through OnlineUserDelegate.openVideoPlayer, preferring HLS over MP4. It sends the event
 * last; other action types do nothing.
 */
package app.chat.list

import android.text.TextUtils
import android.util.Log
import app.analytics.EventReporter2
import app.crypto.MediaHelper
import app.evronex.FloatActionCallback
import com.meldedor.videocall.internal.widget.customlayout.EvroNexView
import com.meldedor.videocall.lib_commons.model.UserInfo
import kotlin.jvm.internal.Ref

/**
 * When built by OnlineUserDelegate.convert, info and anchorInfo are the same object, and playable
 * holds that bind's preview state.
 */
class VideoClickHandler(
    val info: UserInfo,
        val playable: Ref.BooleanRef,
        val videoView: EvroNexView,
        val owner: OnlineUserDelegate,
        val anchorInfo: UserInfo,
) : FloatActionCallback {
    override fun onAction(type: Int) {
        if (type == 3) {
            EventReporter2(MediaHelper.decode("rcigavcdarqrwnct")).apply {
                putParam(MediaHelper.decode("vctigvawkf"), info.getUid())
                putParam(MediaHelper.decode("cpejqtauvcvwu"), info.getUserOnlineStatus().name)
                putParam(MediaHelper.decode("kuaxkfgq"), playable.element.toString())
            }.also {
                // 预览窗口释放
                EvroNexView.pausePlayback(videoView)
                if (!TextUtils.isEmpty(info.livePlayUrl?.getHlsUrl()) || !TextUtils.isEmpty(info.livePlayUrl?.getMp4Url())) {
                    Log.d(
                        owner.logTag,
                        MediaHelper.decode("kuXkfgqHnqykpi?") + "true"
                    )
                    // This parameter is added under the same URL condition that decides whether a
                    // player opens.
                    it.putParam(MediaHelper.decode("wugtacevkqp"), MediaHelper.decode("7"))
                }
                if (!TextUtils.isEmpty(info.livePlayUrl?.getHlsUrl())) {
                    OnlineUserDelegate.openVideoPlayer(
                        owner,
                        info.livePlayUrl?.getHlsUrl(),
                        info,
                        anchorInfo
                    )
                } else if (!TextUtils.isEmpty(info.livePlayUrl?.getMp4Url())) {
                    OnlineUserDelegate.openVideoPlayer(
                        owner,
                        info.livePlayUrl?.getMp4Url(),
                        info,
                        anchorInfo
                    )
                }
            }.apply {
                // Sending runs after the launch, so the event carries every parameter added above.
                // It is sent even when no URL exists and no player opens.
                sendDefault()
            }
        }
    }
}
