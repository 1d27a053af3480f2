package com.meldedor.videocall.thirdlib.nimsdk.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import app.model.state.ValueType
import com.meldedor.lib.images.wrapper.FrameLayoutWrapper
import com.meldedor.videocall.lib_commons.widget.text.DtTextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The intimacy banner of the chat title: shows the banner items one after another, each sliding in
 * over the last (IntimacyTitleRotator). Hidden while there is no item.
 */
class ChatTitleIntimacyView(context: Context, attrs: AttributeSet?) : FrameLayoutWrapper(context, attrs) {

    /** One banner entry: [title] is the HTML text shown, [subtitle] the link a tap opens. */
    data class BannerItem(val title: String, val subtitle: String, val valueType: ValueType)

    private val tipsController = TipsController(createTextView(), createTextView())
    private var scope: CoroutineScope? = null
    private var rotation: Job? = null

    var listener: ChatTitleIntimacyListener?
        get() = tipsController.listener
        set(value) {
            tipsController.listener = value
        }

    init {
        addView(tipsController.titleView)
        addView(tipsController.subtitleView)
        visibility = View.GONE
    }

    private fun createTextView(): DtTextView = DtTextView(context, null).apply {
        gravity = Gravity.CENTER
        maxLines = 1
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
    }

    /** Replaces the shown items; an empty list hides the banner. */
    fun setBanner(items: List<BannerItem>) {
        rotation?.cancel()
        rotation = null
        if (items.isEmpty()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        tipsController.subtitleView.visibility = View.INVISIBLE
        tipsController.titleView.visibility = View.VISIBLE
        val viewScope = scope ?: CoroutineScope(SupervisorJob() + Dispatchers.Main).also { scope = it }
        rotation = viewScope.launch {
            IntimacyTitleRotator(tipsController, items.toMutableList()).run(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scope?.cancel()
        scope = null
        rotation = null
    }
}
