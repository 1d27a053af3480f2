/*
 * Shows the users returned by listShareUsers and reloads them from the repository each time the
 * fragment becomes visible. initView reads a list type, an anchor id and a mic index from the
 * arguments and builds the adapter. The adapter's click handler fetches the clicked user's home
 * data and hands the result to UserDetailResultHandler. initData then attaches that adapter to the
 * RecyclerView, so initView has to run first. Load results switch between the list and an empty
 * view: one message appears for an event and another for an empty result.
 */
package app.live.room2

import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.browse.LiveMicViewModel
import app.live.model.ListType
import app.pager.SpacingItemDecoration
import app.telemetry3.dpToPxInt
import app.telemetry3.setVisibleOrGoneSafe
import app.ui.base.BaseFragment
import app.args.BundleReader
import app.dialog.callback.clearListener
import app.flow.toFlowWrapper
import com.meldedor.videocall.R
import kotlinx.coroutines.CoroutineStart
import unnamed.CharRotation

class UserListFragment : BaseFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * This is set in initView and read in initData and onVisible, which throw if it is still
     * unset.
     */
    private lateinit var adapter: UserListAdapter
    private var recyclerView: RecyclerView? = null
    private var emptyView: TextView? = null

    val viewModel: LiveMicViewModel by viewModels()

    override fun getLayoutResId(): Int = R.layout.n5i
    override fun initView() {
        // The type falls back to RECENT_CHAT when arguments are absent, when the key is missing,
        // or when no ListType value matches the stored string.
        val type = arguments?.let {
            val bundleString = BundleReader.getString(decodeKey("v{rg"), it)
            bundleString?.let { key -> ListType.values().find { entry -> entry.value == key } }
        } ?: ListType.RECENT_CHAT
        // With no arguments or no stored value, anchorId falls back to a fixed string built by
        // decodeKey.
        val anchorId = arguments?.let { BundleReader.getString(decodeKey("tqng"), it) }
            ?: String(decodeKey("cwfkgpeg"))
        // The result is -1 only when arguments are null; Bundle.getInt returns 0 for a missing
        // key.
        val fromMic = arguments?.getInt(String(decodeKey("tqqoav{rg"))) ?: -1
        adapter = UserListAdapter(context, emptyList()) { adapter, position, item ->
            item.userId?.let {
                // Each click starts a new request for that userId, and a null userId makes the
                // click do nothing.
                val call = viewModel.repository.getLiveUserHome(it, viewModel.sourceTag).toFlowWrapper()
                clearListener(call)
                call.observeWithoutOwner(viewModel.viewModelScope, CoroutineStart.DEFAULT)
                // The owner passed here is null, unlike the observers in onVisible, which use
                // viewLifecycleOwner.
                call.dataObserver.observe(
                    null,
                    UserDetailResultHandler(item, adapter, position, type, fromMic, this@UserListFragment, anchorId)
                )
            }
        }
    }

    override fun initObservers() {
    }

    override fun initData() {
        emptyView = view?.findViewById(R.id.ktr)
        recyclerView = requireView().findViewById(R.id.k8i)
        recyclerView?.adapter = adapter
        recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        // The same 10dp value fills the first, third and fourth spacing arguments, and the other
        // two are zero.
        val spacing = dpToPxInt(10)
        val decoration = SpacingItemDecoration(spacing, 0, spacing, spacing, 0)
        recyclerView?.addItemDecoration(decoration)
    }

    override fun initListeners() {

    }

    override fun onVisible() {
        // This runs on every onVisible call, so returning to the fragment refetches with the
        // current tabType value.
        val call = viewModel.repository.listShareUsers(viewModel.sourceTag, viewModel.tabType.value).toFlowWrapper()
        clearListener(call)
        call.observeWithoutOwner(viewModel.viewModelScope, CoroutineStart.DEFAULT)
        // An event hides the list, shows the hlp text and clears the items, so rows from an
        // earlier load are not left on screen.
        call.addEventObserver(viewLifecycleOwner) {
            recyclerView?.setVisibleOrGoneSafe(false)
            emptyView?.setVisibleOrGoneSafe(true)
            emptyView?.setText(R.string.hlp)
            adapter.items = emptyList()
            adapter.notifyDataSetChanged()
        }
        call.addDataObserver(viewLifecycleOwner) { data ->
            val isEmpty = data.isNullOrEmpty()
            recyclerView?.setVisibleOrGoneSafe(!isEmpty)
            emptyView?.setVisibleOrGoneSafe(isEmpty)
            if (isEmpty) emptyView?.setText(R.string.qdt)
            adapter.items = data ?: emptyList()
            // The whole list is refreshed, because the items are replaced wholesale rather than
            // diffed.
            adapter.notifyDataSetChanged()
        }
    }

    // Decodes an obfuscated bundle key character by character; characters outside 33..127 are kept.
    private fun decodeKey(encoded: String): CharArray {
        val chars = CharArray(encoded.length)
        for (index in encoded.indices) {
            var code = encoded[index].code
            // Only characters from 33 to 127 are remapped. Each is shifted to a zero base, passed
            // through CharRotation.rotate, wrapped back by adding 94 if the result is negative,
            // then shifted up by 33.
            if (code <= 127 && code >= 33) {
                var rotated = CharRotation.rotate(code, -33, -2, 94)
                if (rotated < 0) {
                    rotated += 94
                }
                code = rotated + 33
            }
            chars[index] = code.toChar()
        }
        return chars
    }

}
