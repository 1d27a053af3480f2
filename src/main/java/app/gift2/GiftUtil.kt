/*
 * Plays a gift effect animation over an activity and builds the text for a gift message.
 * showGiftAnim drops blank effect URLs and any type other than SVGA or MP4, picks the given
 * container or the window's content frame, and wraps the gift in a StreamerGift. It then passes
 * the gift to the SvgGiftView that getSvgGiftView finds or creates. That view is tracked per
 * activity class name through the ids kept in viewIds.
 */
package app.gift2

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.login.HelperFunctions
import app.status2.UserSessionManager
import app.ui4.AppLog
import app.ui4.ScreenMetrics
import app.ui4.getFormattedString
import com.meldedor.lib.gift.view.SvgGiftView
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.GiftAnimType
import com.meldedor.videocall.lib_commons.model.GiftInfo
import com.meldedor.videocall.lib_commons.model.gift.StreamerGift
import java.util.concurrent.ConcurrentHashMap

object GiftUtil {
    /**
     * Maps an activity's localClassName to the id of its SvgGiftView, so every instance of the
     * same activity class looks up the same id in its own container.
     */
    val viewIds = ConcurrentHashMap<String, Int>()
    /**
     * 显示礼物动画
     */
    fun showGiftAnim(
        activity: FragmentActivity,
        sendName: String,
        giftId: Int,
        headPicUrl: String,
        effectUrl: String,
        giftType: String,
        count: Int,
        container: ViewGroup?,
        isSelf: Boolean,
    ) {
        // Any other giftType returns before a view is looked up or created, so nothing is added to
        // the screen.
        if (effectUrl.isBlank() || (giftType != GiftAnimType.SVGA.value && giftType != GiftAnimType.MP4.value)) {
            return
        }
        AppLog.logInfo("GiftUtil", "showGiftAnim svg")
        // A null container falls back to the window's android.R.id.content frame, so the animation
        // overlays the activity's whole content area.
        val container2 = container ?:  run {
            val windowLayout = activity.window.decorView as FrameLayout
            windowLayout.findViewById<FrameLayout>(android.R.id.content)
        }
        // SvgGiftView plays only the effect file, so the sender's name and picture are not passed on.
        val streamerGift = StreamerGift().apply {
            setGiftInfo(GiftInfo(giftId = giftId.toString(), animationFileUrl = effectUrl, animationFileType = giftType))
            setSelf(isSelf)
            singleComboGiftTotal = count
        }
        val svgView = getSvgGiftView(container2, activity)
        AppLog.logDebug("GiftUtil", "showSvg childCount=${svgView.childCount} svgView=$svgView")
        svgView.showGift(streamerGift)
    }


    fun getSvgGiftView(container: ViewGroup, activity: FragmentActivity): SvgGiftView {
        // With no stored id, View.NO_ID is searched, which findViewById never matches, so the
        // creation branch runs.
        val viewId = viewIds[activity.localClassName] ?: View.NO_ID
        val svgView = container.findViewById<SvgGiftView>(viewId) ?: run {
            SvgGiftView(activity).apply {
                // When the new view has no id yet, it gets a generated id, that id replaces any
                // earlier one stored for this class name, and the view is added at full screen
                // width and height.
                if(id == View.NO_ID) {
                    id = View.generateViewId()
                    viewIds[activity.localClassName] = id
                    container.addView(this, FrameLayout.LayoutParams(
                        ScreenMetrics.screenWidth, ScreenMetrics.screenHeight,
                    ))
                }
            }
        }
        return svgView
    }

    /**
     * 获取送礼消息文案
     */
    fun getGiftMessage(sendId: String, sendName: String, gender: String): String {
        // When HelperFunctions.matchesConstant accepts sendId against UserSessionManager, the h_3
        // text is used regardless of gender.
        if (HelperFunctions.matchesConstant(UserSessionManager, sendId)) {
            return getFormattedString(R.string.h_3, sendName)
        }
        // Only the exact value "F" selects h__; any other gender, including an empty one, selects
        // h_9, with sendName as the format argument.
        return getFormattedString(if (gender == "F") R.string.h__ else R.string.h_9, sendName).toString()
    }
}
