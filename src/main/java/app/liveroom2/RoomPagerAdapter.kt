/*
 * Pager adapter that builds each page on demand as a frame holding a four-column grid backed by
 * the page's adapter. Pages whose state is not selected are dimmed and covered by a
 * click-intercepting view. A UiStateWithValue state also adds a bottom text banner whose click
 * passes its full formatted text to onSelect through StringClickHandler. Because the adapter
 * reports POSITION_NONE, every notifyDataSetChanged rebuilds all pages, so changed page states
 * appear on the next refresh.
 */
package app.liveroom2

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import app.font.FontLoader
import app.pay2.ActionClickListener
import app.telemetry3.dpToPxInt
import app.ui4.setSafeClickListener
import com.meldedor.lib.images.wrapper.FrameLayoutWrapper
import com.meldedor.lib.images.wrapper.TextViewWrapper
import com.meldedor.lib.images.wrapper.ViewWrapper
import com.meldedor.videocall.R
import unnamed.ImageCaptureHelper

internal class RoomPagerAdapter(
    val context: Context,
    val pages: List<TabPage>,
    val onSelect: (String) -> Unit
) : PagerAdapter() {

    override fun getCount(): Int = pages.size

    /**
     * POSITION_NONE tells the ViewPager to destroy and recreate every existing page on a data
     * change, instead of keeping them.
     */
    override fun getItemPosition(obj: Any): Int = PagerAdapter.POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val rootLayout = FrameLayoutWrapper(container.context)

        val recyclerView = RecyclerView(container.context)
        recyclerView.layoutManager = GridLayoutManager(container.context, 4)
        recyclerView.adapter = pages[position].adapter
        rootLayout.addView(recyclerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        if (!pages[position].state.selected) {
            // Low alpha leaves the grid faintly visible. Selected pages get alpha 1 in the else
            // branch when they are rebuilt.
            recyclerView.alpha = 0.14f

            val state = pages[position].state
            val interceptView = ViewWrapper(rootLayout.context)
            // Added after the grid, so it sits above it in the frame and takes taps before the
            // grid can.
            interceptView.setOnClickListener(ActionClickListener(3))
            rootLayout.addView(interceptView)

            // UiStateEmpty adds nothing beyond the dimming and the intercept view.
            when (state) {
                is UiState.UiStateEmpty -> {
                }
                is UiState.UiStateWithValue -> {
                    val infoTextView = TextViewWrapper(rootLayout.context)
                    // 17 dp of padding is applied on every side of the banner text.
                    val paddingPx = dpToPxInt(17)
                    infoTextView.setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
                    infoTextView.setBackgroundResource(R.drawable.ek0)

                    val fontPath = run {
                        // Character-shift decoding of the stored text
                        val chars = CharArray(21)
                        for (index in 0 until 21) {
                            var code = "hqpvu1hqpvapqtocn0vvh"[index].code
                            if (code <= 127 && code >= 33) {
                                var shifted = ImageCaptureHelper.sumMod(code, -33, -2, 94)
                                if (shifted < 0) {
                                    shifted += 94
                                }
                                code = shifted + 33
                            }
                            chars[index] = code.toChar()
                        }
                        String(chars)
                    }
                    infoTextView.typeface = FontLoader.load(infoTextView.context.assets, fontPath)

                    infoTextView.textSize = 16f
                    infoTextView.setTextColor(infoTextView.context.getColor(R.color.ae0))
                    infoTextView.gravity = Gravity.CENTER

                    val valueText = state.value
                    // The state's value is substituted into a string resource, giving the text
                    // that is shown and later passed on.
                    val infoTextContent = infoTextView.context.getString(R.string.haa, valueText)
                    infoTextView.text = infoTextContent

                    // The full formatted banner text is passed on, not the raw state value.
                    infoTextView.setSafeClickListener(StringClickHandler(this, infoTextContent))

                    // The banner is 300 dp wide, centred horizontally and placed 34 dp above the
                    // page's bottom.
                    val layoutParams = FrameLayout.LayoutParams(dpToPxInt(300), FrameLayout.LayoutParams.WRAP_CONTENT)
                    layoutParams.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                    layoutParams.bottomMargin = dpToPxInt(34)
                    rootLayout.addView(infoTextView, layoutParams)
                }
            }
        } else {
            recyclerView.alpha = 1f
        }

        // The frame is added to the container before it is returned. The returned object is what
        // isViewFromObject compares against.
        container.addView(rootLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return rootLayout
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        val view = obj as View
        // obj is the frame that instantiateItem returned for this position.
        container.removeView(view)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean = (view == obj)

    override fun getPageTitle(position: Int): CharSequence? {
        // Only positions 0 and 1 have titles; any other position gets null.
        return when (position) {
            0 -> context.getString(R.string.oxc)
            1 -> context.getString(R.string.oxb)
            else -> null
        }
    }
}
