/*
 * Lists published moment records in a three-column grid with a video tab and an image tab, and
 * marks the record that contains the content passed in the intent. Choosing a tab clears the
 * selection and calls loadPage(true). That call launches MomentFeedLoadCoroutine on the view model
 * scope for the tab's content type and page. Results come back through viewModel.contents: while
 * loadingMore is set they are appended, and otherwise they replace the grid. The tab listeners,
 * the observer and loadPage share videoTab, the two remembered positions, initialLoad and
 * loadingMore.
 */
package com.meldedor.videocall.square.activity

import app.moment.adapter.PublishMomentRecordAdapter
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.base.BaseActivity
import app.binding.MomentTabsBinding2
import app.live.ui2.CallbackAdapter
import app.livegame.ClickDispatcher
import com.google.android.material.tabs.TabLayout
import com.meldedor.videocall.R
import com.meldedor.videocall.data.model.moment.PublishMomentRecordContentInfo
import events.EventHost
import app.log.Reporter
import app.internal.c4
import app.util.ClearTask
import app.dispatch.ListenerDispatcher
import app.state2.MomentEvent
import app.moment.MomentRecordContentType
import app.ui4.getString2
import app.ui4.setSafeClickListener
import unnamed.ModArith
import app.telemetry3.UiUtils
import app.moment2.MomentFeedLoadCoroutine
import app.moment2.PublishMomentViewModel
import kotlinx.coroutines.launch

@EventHost
class MomentVideoListActivity : BaseActivity() {
    /**
     * True when the selected tab's text equals R.string.q1q; a null tab or text counts as the
     * image tab. It picks both the content type and which remembered position applies.
     */
    @JvmField
    var videoTab: Boolean = true

    /**
     * While true, an empty result switches to the second tab instead of showing an empty grid.
     */
    var initialLoad: Boolean = true

    /**
     * The uploading observer reloads only when this is not -1 and is below the adapter's data
     * size.
     */
    @JvmField
    var pendingPosition: Int = -1

    /**
     * Index of the record containing selectedContentInfo in the video list, or -1 until found;
     * imagePosition does the same for the image list.
     */
    @JvmField
    var videoPosition: Int = -1
    @JvmField
    var imagePosition: Int = -1

    var selectedContentInfo: PublishMomentRecordContentInfo? = null

    val viewModel by UiUtils.lazyNone {
        ViewModelProvider(this).get(PublishMomentViewModel::class.java)
    }

    var page: Long = 0L

    /**
     * When set, the next contents emission is appended as a further page, and the flag is then
     * cleared.
     */
    var loadingMore: Boolean = false

    private val adapter by UiUtils.lazyNone(MomentAdapterFactory)

    fun adapter() = adapter

    private val binding by UiUtils.lazyNone { MomentTabsBinding2.inflate(layoutInflater) }

    override fun createRootView(): View? {
        return binding.rootLayout
    }

    override fun onInitViews() {
        binding.backButton.setSafeClickListener {
            finish()
        }

        binding.tabIcon.setSafeClickListener {
            // Uses the position remembered for the current tab, so the event reports the record
            // marked in that tab.
            val position = if (videoTab) videoPosition else imagePosition
            val record = adapter.getItem(position)
            Reporter.logEvent(MomentEvent(90113, record))
            finish()
        }

        adapter.setOnLoadMoreListener(
            ListenerDispatcher(this, 28),
            binding.tabList
        )

        adapter.setChildClickListener(CallbackAdapter(this, 1))
        adapter.setItemActionListener(ClickDispatcher(this, 1))

        val listener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Cleared before reloading so a highlight from the other tab's list is not carried
                // onto the new data.
                adapter.selectedPosition = -1
                videoTab = tab?.text == getString2(R.string.q1q)
                loadPage(true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}

        }
        binding.tabLayout.addOnTabSelectedListener(listener)
    }

    override fun initViews() {
        val encoded = "ewttgpvakvgoakphq"
        // Decodes the stored extra key character by character.
        val chars = CharArray(encoded.length)
        for (index in encoded.indices) {
            var code = encoded[index].code
            // Only characters from 33 to 127 are shifted with ModArith.addMod; a negative result
            // is wrapped by adding 94 before 33 is added back. All other characters pass through
            // unchanged.
            if (code <= 127 && code >= 33) {
                var shifted = ModArith.addMod(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        val parcelableExtra: Parcelable? = intent.getParcelableExtra(String(chars))
        // A missing extra or one of another type leaves selectedContentInfo null.
        selectedContentInfo = parcelableExtra as? PublishMomentRecordContentInfo
    }

    fun loadPage(reset: Boolean) {
        // A reset restarts from page 0 and drops any pending append, so the next emission replaces
        // the grid.
        if (reset) {
            page = 0
            loadingMore = false
        }

        val videViewModel = viewModel
        val currentPage = page
        val contentType = if (videoTab) MomentRecordContentType.MOMENT_RECORD_CONTENT_TYPE_VIDEO else MomentRecordContentType.MOMENT_RECORD_CONTENT_TYPE_IMAGE_GALLERY
        // Starts loading the records of the selected tab.
        c4.getViewModelScope(videViewModel).launch(block = MomentFeedLoadCoroutine(contentType, currentPage, videViewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> kotlin.Unit)
    }

    override fun onSetupListeners() {
        viewModel.contents.observe(this) { items ->
            if (loadingMore) {
                if (items.isEmpty()) {
                    // An empty extra page ends load-more through loadMoreEnd(true) and keeps the
                    // existing data.
                    adapter.loadMoreEnd(true)
                    loadingMore = false
                    return@observe
                }
                adapter.addData(items)
                adapter.loadMoreComplete()
                loadingMore = false
                return@observe
            }
            // If the first video load is empty, the tab at index 1 is selected and its
            // onTabSelected reloads for images. If that is also empty, selecting the already
            // selected tab only fires onTabReselected, which does nothing.
            if (items.isEmpty() && initialLoad) {
                binding.tabLayout.getTabAt(1)?.select()
                return@observe
            }
            initialLoad = false
            // A position already found for this tab is restored as the highlight before the data
            // is replaced.
            if (videoTab) {
                val pos = videoPosition
                if (pos != -1) {
                    adapter.selectedPosition = pos
                }
            }
            if (videoTab.not()) {
                val pos = imagePosition
                if (pos != -1) {
                    adapter.selectedPosition = pos
                }
            }
            // The search runs only while neither tab has found its record, and every match
            // overwrites the last, so the last match wins. For example, five records with the
            // content at index 3 set this tab's position, selectedPosition and visiblePosition to
            // 3.
            if (videoPosition == -1 && imagePosition == -1) {
                var position = 0
                for (record in items) {
                    val index = position
                    position++

                    val contentItems = record.infos
                    if (contentItems != null && contentItems.contains(selectedContentInfo)) {
                        if (videoTab) {
                            videoPosition = index
                        } else {
                            imagePosition = index
                        }
                        adapter.selectedPosition = index
                        adapter.visiblePosition = index
                    }
                }
            }
            // Set after the selection fields so the new list is drawn with the highlight already
            // chosen.
            adapter.setNewData(items.toMutableList<Any>())
            adapter.loadMoreComplete()
        }
        loadPage(true)
        viewModel.uploading.observe(this) { uploading ->
            if (uploading && (pendingPosition != -1 && pendingPosition < adapter.data.size)) {
                loadPage(true)
            }
        }
    }

    override fun onPostSetup() {
        ClearTask.setTopMargin(binding.tabContainer, getCachedStatusBarHeight())
        binding.titleText.text = getString2(R.string.hqw)
        binding.tabList.layoutManager = GridLayoutManager(this, 3)
        binding.tabList.adapter = adapter
        // The tab order matters: the q1q tab at index 0 is the video tab, and index 1 is the one
        // chosen when the first load is empty.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString2(R.string.q1q)))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString2(R.string.q6r)))
    }

    override fun getLayoutRes(): Int = R.layout.dbj

    companion object {
        const val DEFAULT_POSITION: Int = 0
    }

    /**
     * Supplied to lazyNone so the adapter is created on first use.
     */
    private object MomentAdapterFactory : () -> PublishMomentRecordAdapter {
        override operator fun invoke(): PublishMomentRecordAdapter {
            return PublishMomentRecordAdapter()
        }
    }
}
