/*
 * Handles RoomState updates for MainTabFragment in the same way as the live-wall handler, but it
 * drives showPrivateRoomGuide. A null state does nothing, and an inactive state hides or updates
 * the guide at once. An active state shows the guide only if the runtime permission is granted.
 * Otherwise it sets pendingGuideShow, counts the attempt in pageIndex and requests the permission
 * with code 5003. Once the count reaches two, a long toast and a failure session event are added.
 */
package app.guide

import app.crypto.MediaHelper
import app.live.model.RoomState
import app.ui4.AppLog
import app.ui4.ToastUtil
import app.ui4.getString2
import analytics3.SessionTracker
import permission.PermissionHelper
import androidx.core.content.ContextCompat as PermissionChecker
import com.meldedor.videocall.R

class PermissionRequestHandler(private val fragment: MainTabFragment) : (RoomState?) -> Unit {
    override fun invoke(state: RoomState?) {
                    if (state != null) {
                        val _nsd = MainTabFragment.initialIndex
                        val fragment = fragment
                        val isActive = state.isActive
                        if (isActive) {
                                // 0 is PERMISSION_GRANTED.
                                if (PermissionChecker.checkSelfPermission(fragment.requireActivity(), MediaHelper.decodeText("cpftqkf0rgtokuukqp0TGEQTFaCWFKQ")) == 0) {
                                    fragment.showPrivateRoomGuide(isActive)
                                } else {
                                    // Records that the guide is still owed once the permission is
                                    // granted.
                                    fragment.pendingGuideShow = true
                                    // pageIndex works as the attempt counter here, not as a page
                                    // position.
                                    fragment.pageIndex += 1
                                    val debugTag = AppLog.debugTag
                                    AppLog.logInfo(MediaHelper.decodeText("Rctv{ItqwrHtciogpv"), MediaHelper.decodeText("pq TGEQTFaCWFKQ rgtokuukqp"))
                                    val toastMsg = fragment.getString(R.string.q0t)
                                    PermissionHelper.requestPermission(fragment.requireActivity(), toastMsg, 5003, MediaHelper.decodeText("cpftqkf0rgtokuukqp0TGEQTFaCWFKQ"))
                                    // Starting from 0, the first denied attempt gives 1 and skips
                                    // this block. The second gives 2 and shows the toast.
                                    if (fragment.pageIndex >= 2) {
                                        ToastUtil.showLongToast(toastMsg)
                                        SessionTracker.start(MediaHelper.decodeText("enkemauvctvankxg"), MediaHelper.decodeText("hckngf"), MediaHelper.decodeText("gttqt<") + getString2(R.string.q0t))
                                    }
                                }

                        } else {
                            fragment.showPrivateRoomGuide(isActive)
                        }
                    }

    }
}
