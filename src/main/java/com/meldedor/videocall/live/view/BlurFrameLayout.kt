/*
 * Shows a stack of blurred avatars for a list of users: a holder layer, a centered loading spinner
 * and a main layer, ordered by elevation. replaceData fills the list, setCurrentPos places the
 * current position, and scrollToNeighbor steps a separate model position by one, clamps it and
 * loads that user's blurred avatar into both image layers through Glide. slideAndNotify animates
 * the main layer's vertical translation and gives the url and this view to BlurAnimListener for
 * when the animation ends. Positions are only meaningful against the data from the latest
 * replaceData call.
 */
package com.meldedor.videocall.live.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import app.anim.BlurAnimListener
import app.anim.BlurClickListener
import com.bumptech.glide.Glide
import com.meldedor.lib.images.wrapper.FrameLayoutWrapper
import com.meldedor.lib.images.wrapper.ImageViewWrapper
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.UserInfo
import app.crypto.StringTable
import com.bumptech.glide.request.RequestOptions.bitmapTransform as roundedTransform
import jp.wasabeef.glide.transformations.BlurTransformation as BlurTransform
import app.ui4.AppLog
import app.ext.dpToPxFloat
import app.telemetry3.setVisibleOrGone

class BlurFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : FrameLayoutWrapper(context, attrs, defStyleAttr) {

    /**
     * Users shown by this view, indexed by curPos and modelPos.
     */
    val data = ArrayList<UserInfo>()
    //当前滑动到的位置
    var curPos = initialValue

    //滑动过程的虚拟位置
    var modelPos = initialValue

    //cur 是否需要更新
    var shouldFresh = false

    //model 是否需要更新
    var shouldLoad = false

    //cur 的动画
    var animator: ObjectAnimator? = null

    /**
     * Main image layer, elevation 0.3, so it sits above ivLoading at 0.2 and ivHolder at 0.1.
     */
    var iv: ImageView = ImageViewWrapper(context)

    var ivHolder: ImageView = ImageViewWrapper(context)

    var ivLoading: ImageView = ImageViewWrapper(context)

    //防抖动
    private var lastClickTime: Long = System.currentTimeMillis()

    /**
     * Loaded lazily, so the animation resource is read on the first setLoadingVisible(true) call
     * only.
     */
    private val loadingAnim by lazy {
        AnimationUtils.loadAnimation(ivLoading.context, R.anim.ae).apply {
            interpolator = LinearInterpolator()
        }
    }

    var forbidScroll = false

    /**
     * Elevation, not the order of addView, decides stacking: holder at the bottom, spinner in the
     * middle, main layer on top, so the spinner shows only where the main layer is hidden or slid
     * away.
     */
    init {
        addImageLayer(ivHolder, 0.1f)
        addImageLayer(iv, 0.3f)

        // loading
        val lp =
            LayoutParams(dpToPxFloat(50).toInt(), dpToPxFloat(50).toInt()).apply {
                gravity = Gravity.CENTER
            }
        ivLoading.elevation = 0.2f
        addView(ivLoading, lp)
        ivLoading.setImageResource(R.mipmap.nu6)
        ivLoading.visibility = View.INVISIBLE
    }

    /**
     * Returns null when data is empty instead of throwing.
     */
    fun getFirst(): UserInfo? {
        return if (data.isNotEmpty()) {
            data[0]
        } else {
            null
        }
    }

    val itemCount
        get() = data.size

    var scrollAction: ((String) -> Unit)? = null

    // 平移当前图片：up 为 true 时移出一个高度，否则复位
    fun slideAndNotify(url: String, up: Boolean) {
        AppLog.logDebug(
            StringTable.decode("zju/DnwtHtcogNc{qwv"),
            StringTable.decode("gzgewvgCpko kuTguvqtg?") + up + StringTable.decode(" hnci?") + url
        )
        // Cancels a running slide first, so two animators never drive translationY at once; the
        // new one starts from the partly moved value.
        animator?.let {
            it.cancel()
            animator = null
        }
        animator = ObjectAnimator
            .ofFloat(
                iv,
                View.TRANSLATION_Y,
                iv.translationY, if (up) {
                    // Keeps the direction of an earlier move: with measuredHeight 800 and
                    // translationY -10 the target is -800, and at 0 or above it is 800; a reset
                    // always targets 0.
                    if (iv.translationY < 0) -iv.measuredHeight.toFloat() else iv.measuredHeight.toFloat()
                } else 0f
            )
            .setDuration(250)
        animator?.addListener(BlurAnimListener(up, this, url))
        animator?.start()
    }



    // 显隐 loading
    fun setLoadingVisible(visible: Boolean) {
        AppLog.logDebug(
            StringTable.decode("zju/DnwtHtcogNc{qwv"),
            StringTable.decode("eqxgtUjqy?") + visible
        )
        // Showing reveals only the holder and spinner; hiding also makes both image layers
        // invisible.
        if (visible) {
            ivHolder.visibility = View.VISIBLE
            ivLoading.setVisibleOrGone(true)
            ivLoading.startAnimation(loadingAnim)
        } else {
            ivLoading.setVisibleOrGone(false)
            ivLoading.clearAnimation()
            iv.visibility = View.INVISIBLE
            ivHolder.visibility = View.INVISIBLE
        }
    }

    // 加载上一个，或者下一个
    fun scrollToNeighbor(previous: Boolean) {
        if (data.isEmpty()) return
        // Calls within 100 ms of the last accepted one are dropped; lastClickTime starts at
        // construction, so the first 100 ms are covered too.
        if (System.currentTimeMillis() - lastClickTime < 100) {
            return
        }
        lastClickTime = System.currentTimeMillis()

        if (previous) {
            shouldLoad = false
        } else {
            shouldFresh = false
        }

        // update model position
        modelPos = if (previous) curPos - 1 else curPos + 1
        // Empty data returns early above, so after clamping modelPos lies within data.
        if (modelPos < 0) modelPos = 0
        if (modelPos >= data.size) modelPos = data.size - 1

        // get data from modelPos
        val info = data[modelPos]
        AppLog.logDebug(
            StringTable.decode("zju/DnwtHtcogNc{qwv"),
            StringTable.decode("nqcfWtn uk|g?") + data.size + StringTable.decode(".rqu?") + modelPos
        )
        AppLog.logDebug(
            StringTable.decode("zju/DnwtHtcogNc{qwv"),
            StringTable.decode("nqcfWtn cxcvctWtn?") + info.getAvatarUrl()
        )

        // Both layers get the same blurred image, so the holder already shows it under the main
        // layer during a slide.
        glideTo(iv, info)
        glideTo(ivHolder, info)
    }

    private fun glideTo(view: ImageView, info: UserInfo) {
        // Wasabeef BlurTransformation with radius 10 and sampling 15, applied as a bitmap
        // transform.
        Glide.with(context).load(info.getAvatarUrl()).apply(roundedTransform(BlurTransform(10, 15))).into(view)
    }

    /**
     * Each layer starts invisible over a placeholder background and fills the whole frame.
     */
    fun addImageLayer(iv: ImageView, f: Float) {
        val lp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        iv.elevation = f
        iv.scaleType = ImageView.ScaleType.CENTER_CROP
        addView(iv, lp)
        iv.setBackgroundResource(R.mipmap.nea)
        iv.visibility = View.INVISIBLE
        iv.setOnClickListener(BlurClickListener())
    }


    /**
     * curPos and modelPos are left as they were, so callers reposition with setCurrentPos after
     * new data.
     */
    fun replaceData(users: List<UserInfo>) {
        data.clear()
        data.addAll(users)
        AppLog.logDebug(
            StringTable.decode("zju/DnwtHtcogNc{qwv"),
            StringTable.decode("hknnFcvc?") + users.size
        )
    }

    /**
     * 获取 curPos 处的数据
     */
    fun getCurModel(): UserInfo? {
        AppLog.logDebug(
            StringTable.decode("zju/DnwtHtcogNc{qwv"),
            StringTable.decode("ewt rqu?") + curPos
        )
        // Both bounds are checked; an out-of-range curPos returns null.
        return if (curPos in data.indices) data[curPos] else null
    }


    /**
     * 用来定位
     */
    fun setCurrentPos(currentPos: Int){
        // Only the upper bound is clamped: with 5 users, 7 becomes 4; with no users it becomes -1,
        // for which getCurModel returns null. modelPos follows, so the next scroll steps from
        // here.
        curPos = if(currentPos >= data.size ) data.size - 1 else currentPos
        modelPos = curPos
    }


    companion object {
        /**
         * 初始的滑动位置
         */
        const val initialValue = 0
    }
}
