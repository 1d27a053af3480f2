/*
 * A drop-down PopupWindow that lists media folders in a RecyclerView above a dimming mask, and
 * swaps an arrow image between an "up" and a "down" drawable as it opens and closes. The init
 * block reads the selection config once, inflates the layout, chooses both arrow drawables,
 * derives a height cap and wires a FolderAdapter. setFolders fills that adapter and sizes the
 * list. showAsDropDown fades the mask in, and dismiss fades it out. The constructor casts its
 * Context to Activity, so the popup must be built from an Activity.
 */
package popup

import app.compat.Drawables
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meldedor.lib.images.InflaterProvider
import com.meldedor.videocall.R
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMediaFolder
import app.dispatch.ClickHandler
import app.order.ui.FolderAdapter
import app.internal.c4
import app.device.DeviceMetrics as ScreenUtils
import theme.AttrUtils

/**
 * 相册文件夹弹出框
 */
class FolderPopup(ctx: Context) : PopupWindow() {
    @JvmField
    val contentView: View
    var maskView: View
    var arrowView: ImageView? = null
    var recyclerView: RecyclerView
    var adapter: FolderAdapter
    val maxHeight: Int
    /**
     * Set true only around super.dismiss, so a dismiss call made while dismissing returns early.
     * It is cleared again afterwards and on every show.
     */
    var dismissing = false
    val upDrawable: Drawable?
    val downDrawable: Drawable?
    val chooseMode: Int

    override fun dismiss() {
        if (dismissing) {
            return
        }
        maskView.animate().alpha(0f).setDuration(50).start()
        arrowView!!.setImageDrawable(downDrawable)
        c4.rotateView(arrowView)
        dismissing = true
        super.dismiss()
        dismissing = false
    }

    /**
     * A null list becomes empty. Up to 8 folders wrap their content; for example 9 folders set the
     * list height to maxHeight.
     */
    fun setFolders(folderList: List<LocalMediaFolder>?) {
        adapter.chooseMode = chooseMode
        adapter.folderList = folderList ?: ArrayList()
        adapter.notifyDataSetChanged()
        recyclerView.layoutParams.height =
            if (folderList == null || folderList.size <= 8) ViewGroup.LayoutParams.WRAP_CONTENT else maxHeight
    }

    fun getFolders(): List<LocalMediaFolder> {
        return adapter.getFolders()
    }

    /**
     * Returns null when the list is empty or the position is at or past its end.
     */
    fun getFolder(position: Int): LocalMediaFolder? {
        return if (adapter.getFolders().size > 0 && position < adapter.getFolders()
                .size
        ) adapter.getFolders()[position] else null
    }

    override fun showAsDropDown(anchor: View) {
        try {
            // On API 24 only, the popup is placed by hand at x 0, at the anchor's window y plus
            // the anchor's height.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                val location = IntArray(2)
                anchor.getLocationInWindow(location)
                showAtLocation(anchor, Gravity.NO_GRAVITY, 0, location[1] + anchor.height)
            } else {
                super.showAsDropDown(anchor)
            }
            dismissing = false
            arrowView!!.setImageDrawable(upDrawable)
            c4.rotateView(arrowView)
            // The mask fades in over 250 ms after a 250 ms delay, while dismiss fades it out in 50
            // ms.
            maskView.animate().alpha(1f).setDuration(250).setStartDelay(250).start()
        } catch (e: Exception) {
            // Any failure while showing is printed and swallowed, so the caller gets no error.
            e.printStackTrace()
        }
    }

    companion object {
        const val defaultValue = 0
    }

    init {
        val config = PictureSelectionConfig.n.i
        chooseMode = config.chooseMode
        contentView = InflaterProvider.getInflater(ctx).inflate(R.layout.nav, null)
        setContentView(contentView)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        animationStyle = R.style.qpm
        isFocusable = true
        isOutsideTouchable = true
        update()

        // Preloaded image display resources
        if (config.isWeChatStyle) {
            upDrawable = Drawables.getDrawable(ctx, R.drawable.f8h)
            downDrawable = Drawables.getDrawable(ctx, R.drawable.f8g)
        } else {
            upDrawable = if (config.upResId != 0) {
                Drawables.getDrawable(ctx, config.upResId)
            } else {
                AttrUtils.getDrawable(
                    R.attr.c6e,
                    ctx,
                    R.drawable.f1r
                )
            }
            downDrawable = if (config.downResId != 0) {
                Drawables.getDrawable(ctx, config.downResId)
            } else {
                AttrUtils.getDrawable(
                    R.attr.c6l,
                    ctx,
                    R.drawable.f1i
                )
            }
        }
        val metrics = DisplayMetrics()
        (ctx as Activity).windowManager.defaultDisplay.getMetrics(metrics)
        // Implicit high setting - 隐式设置高
        maxHeight = ((metrics.heightPixels - ScreenUtils.getStatusBarHeight(ctx)) * 0.6).toInt()
        maskView = contentView.findViewById(R.id.k16)
        adapter = FolderAdapter(config)
        recyclerView = contentView.findViewById(R.id.j69)
        recyclerView.layoutManager = LinearLayoutManager(ctx)
        recyclerView.adapter = adapter
        contentView.findViewById<View>(R.id.k15)
        // Taps on the mask go to a ClickHandler given this popup.
        maskView.setOnClickListener(ClickHandler(this, 26))
    }
}
