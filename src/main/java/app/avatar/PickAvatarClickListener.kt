/*
 * Handles the pick button in the avatar menu. It reports a click event when user info exists,
 * dismisses the menu, configures a single-image picker and hands the result to AvatarPickCallback
 * for the owning fragment. The button is disabled for 600 ms after each click, so a double tap
 * cannot open two pickers.
 */
package app.avatar

import android.app.AlertDialog
import android.view.View
import com.luck.picture.lib.config.PictureSelectionConfig
import app.picture.select.ActivityFragmentHolder
import app.picture.select.PictureSelectorBuilder
import strings.StringCodec
import tracking.EventFields

/**
 * 头像弹层中 `R.id.kq2` 按钮的点击监听：
 * 上报埋点 → 关闭弹层 → 打开选图器。
 *
 * @property view 被点击的按钮：点击时置 isClickable=false，0.6s 后恢复。
 * @property fragment 拥有该弹层的 [AvatarFragment]。
 * @property dialog 承载该按钮的弹层，点击后先关闭。
 */
internal class PickAvatarClickListener(
    private val view: View,
    private val fragment: AvatarFragment,
    private val dialog: AlertDialog,
) : View.OnClickListener {

    override fun onClick(view: View) {
        this.view.isClickable = false
        with(fragment) {
            buildTrackParams()?.let { params ->
                EventFields.putAndSend("cxcvctaugn", params, StringCodec.decode("wugtacevkqp"), params, false, 3)
            }
            // Dismissing before the picker starts means the menu is already gone when the result
            // comes back.
            this@PickAvatarClickListener.dialog.dismiss()

            // 选图：压缩、裁剪 3:4、最多 1 张、不含 GIF
            val imageEngine = ActivityFragmentHolder.of(fragment)
            val selectBuilder = PictureSelectorBuilder(imageEngine, 1)
            selectBuilder.applyImageEngine()
            val config: PictureSelectionConfig = selectBuilder.config
            config.isCompress = true
            config.compressQuality = 30
            config.maxSelectNum = 1
            config.isGif = false
            config.enableCrop = true
            // The crop frame is three units wide for every four high; for example, a 600-wide crop
            // is 800 high.
            selectBuilder.setAspectRatio(3, 4)
            // Camera capture is turned off only when app.internal.c4.isAnchorOrInterviewee()
            // returns true. Otherwise the config keeps its own camera setting.
            if (app.internal.c4.isAnchorOrInterviewee()) {
                config.isCamera = false
            }
            selectBuilder.forResult(AvatarPickCallback(fragment))
        }
        this.view.postDelayed(ReenableClickRunnable(this.view), 600L)
    }

    /** 600ms 后恢复可点击。 */
    class ReenableClickRunnable(private val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }
}
