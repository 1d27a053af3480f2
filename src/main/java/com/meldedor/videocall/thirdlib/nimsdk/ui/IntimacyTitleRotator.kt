/*
 * Cycles banner items through a pair of title text views, sliding each new item in and the
 * previous one out. run waits for both views to be laid out. With one item, it shows that item and
 * stays suspended, because the hold is infinite. Otherwise it loops: it slides the visible
 * subtitle view out in a child coroutine while the title view shows the next item for three
 * seconds, then swaps the two views. showIntimacyItem reads and advances a shared index, binds
 * HTML text and a click handler, and awaits the slide-in before holding.
 */
package com.meldedor.videocall.thirdlib.nimsdk.ui

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.meldedor.videocall.lib_commons.widget.text.DtTextView
import app.prefs.ApiCompat
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.overlay.AnimationAwaiter
import router.LinkRouter
import viewutil.awaitLayout

class IntimacyTitleRotator(
    private val tipsController: TipsController,
    private val items: MutableList<ChatTitleIntimacyView.BannerItem>,
) {

    suspend fun run(scope: CoroutineScope) {
        tipsController.titleView.awaitLayout()
        tipsController.subtitleView.awaitLayout()
        // Index shared across calls; it starts at 0, and each showIntimacyItem call reads it and
        // then advances it.
        val currentIndex = Ref.IntRef()

        if (items.size == 1) {
            showIntimacyItem(items, currentIndex, tipsController, tipsController.titleView, Duration.INFINITE)
        } else {
            scope.launch {
                while (isActive) {
                    // Launched as a child so the slide-out of the old view runs at the same time
                    // as the slide-in below.
                    launch {
                        val subtitleView = tipsController.subtitleView
                        if (subtitleView.isVisible) {
                            val dismissAnim = tipsController.createSlideAnimation(0f, -subtitleView.height.toFloat())
                            suspendCoroutineUninterceptedOrReturn<Unit> { AnimationAwaiter.awaitAnimation(subtitleView, dismissAnim, it) }
                            tipsController.subtitleView.isInvisible = true
                        }
                    }

                    showIntimacyItem(items, currentIndex, tipsController, tipsController.titleView, 3.seconds)

                    // 交换titleView和subtitleView
                    tipsController.run {
                        titleView.let {
                            val oldSubtitleView = subtitleView
                            subtitleView = titleView
                            titleView = oldSubtitleView
                        }
                    }
                }
            }
        }
    }

    companion object {

        private suspend fun showIntimacyItem(
            items: MutableList<ChatTitleIntimacyView.BannerItem>,
            currentIndex: Ref.IntRef,
            tipsController: TipsController,
            toView: DtTextView,
            duration: Duration,
        ) {
            val item = items[currentIndex.element]
            val content = item.title
            val url = item.subtitle
            val imageGetter = TipsController.InlineImageGetter(tipsController.imageCache, toView, content, tipsController.tagHandler)
            // Wraps around: with 3 items, index 2 becomes 0.
            val nextIndex = (currentIndex.element + 1) % items.size
            currentIndex.element = nextIndex

            // While the item is on screen, a click opens its subtitle as a link, reports the item
            // and blocks further clicks for 600 ms.
            toView.setOnClickListener {
                // 防连点
                toView.isClickable = false
                LinkRouter.open(toView.context, url)
                tipsController.listener?.onIntimacyChanged(item)
                toView.postDelayed({ toView.isClickable = true }, 600)
            }

            toView.text = ApiCompat.fromHtmlCompat(content, imageGetter, tipsController.tagHandler)
            tipsController.listener?.onIntimacyReset(item)

            // slide in
            val animation = tipsController.createSlideAnimation(toView.height.toFloat(), 0f)
            suspendCoroutineUninterceptedOrReturn<Unit> { AnimationAwaiter.awaitAnimation(toView, animation, it) }

            delay(duration)
            // Once the hold ends, the handler no longer opens the link; it only briefly blocks
            // clicks.
            toView.setOnClickListener {
                // 防连点
                toView.isClickable = false
                toView.postDelayed({ toView.isClickable = true }, 600)
            }
        }
    }
}
