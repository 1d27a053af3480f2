/*
 * A bottom-anchored dialog that lists paged items through TimestampAdapter and shows an avatar
 * image loaded from a string argument. getBinding must run before the other setup methods, because
 * it creates the SessionViewModel and fills listBinding, and setupViews, setupData and
 * setupListeners all dereference those with !!. setupViews switches between an info text and the
 * content frame based on the adapter's load states. setupData starts a RewardLoadJob coroutine on
 * the view lifecycle scope, cancelling any earlier one. A click on the badge view shows the
 * session message as a toast when one exists.
 */
package app.dialog3

import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.TimestampAdapter
import app.chat10.SessionViewModel
import app.databinding2.BaseListBinding
import app.image.loader.ImageLoader
import app.telemetry3.UiUtils
import app.ui.base.BaseDialogFragment
import app.ui4.ToastUtil
import app.ui4.setSafeClickListener
import activity.CommonHelper
import com.meldedor.videocall.R
import unnamed.ImageCaptureHelper
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

class CampaignRewardFragment : BaseDialogFragment() {

    val adapter: TimestampAdapter by lazy {
        TimestampAdapter()
    }

    /**
     * Holds the last launched load so setupData can cancel it before starting another; it is null
     * before the first launch.
     */
    var viewJob: kotlinx.coroutines.Job? = null

    /**
     * Resolved once, on first access: a key is rebuilt from the literal and looked up with
     * CommonHelper.getBundleString, and missing arguments or a null lookup both yield an empty
     * string, so readers never see null.
     */
    val rewardIdArg: String by lazy {
        val args = arguments
        val value: String? = if (args != null) {
            // decode the argument key
            val key = CharArray(11)
            // Characters with codes 33 through 127 go through shiftMod; a negative result gets 94
            // added, then 33 is added back. Other characters are copied unchanged.
            for (index in 0 until 11) {
                var charCode = "mg{aokeawkf"[index].code
                if (charCode <= 127 && charCode >= 33) {
                    var shifted = ImageCaptureHelper.shiftMod(charCode, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    charCode = shifted + 33
                }
                key[index] = charCode.toChar()
            }
            CommonHelper.getBundleString(key, args)
        } else {
            null
        }
        value ?: ""
    }

    /**
     * Same lookup scheme as rewardIdArg, built from a different 11-character literal.
     */
    val rewardTypeArg: String by lazy {
        val args = arguments
        val value: String? = if (args != null) {
            // decode the argument key
            val key = CharArray(11)
            for (index in 0 until 11) {
                var charCode = "mg{ankxgakf"[index].code
                if (charCode <= 127 && charCode >= 33) {
                    var shifted = ImageCaptureHelper.shiftMod(charCode, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    charCode = shifted + 33
                }
                key[index] = charCode.toChar()
            }
            CommonHelper.getBundleString(key, args)
        } else {
            null
        }
        value ?: ""
    }

    /**
     * Same scheme with a 14-character key; setupViews passes the result to the image loader as the
     * avatar source.
     */
    private val rewardTextArg: String by lazy {
        val args = arguments
        val value: String? = if (args != null) {
            // decode the argument key
            val key = CharArray(14)
            for (index in 0 until 14) {
                var charCode = "mg{aokeacxcvct"[index].code
                if (charCode <= 127 && charCode >= 33) {
                    var shifted = ImageCaptureHelper.shiftMod(charCode, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    charCode = shifted + 33
                }
                key[index] = charCode.toChar()
            }
            CommonHelper.getBundleString(key, args)
        } else {
            null
        }
        value ?: ""
    }

    /**
     * Assigned in getBinding; the click listener dereferences it with !!, so it must be set before
     * any click arrives.
     */
    var viewModel: SessionViewModel? = null

    var listBinding: BaseListBinding? = null

    /**
     * Non-null only after getBinding has inflated the layout.
     */
    val binding2 : BaseListBinding?
        get() = listBinding

    override fun getDimAmount(): Float = 0.0f

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * Fixed height of 498 dp converted to pixels, with the fraction dropped by toInt.
     */
    override fun getHeight(): Int {
            var height = UiUtils.dpToPxFloat(498)
            return height.toInt()
        }

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getBinding(): ViewDataBinding? {
            // ViewModelProvider(this) scopes the view model to this fragment, so repeated calls
            // return the same instance while the fragment's store lives.
            viewModel = ViewModelProvider(this).get(SessionViewModel::class.java)
            val inflater = layoutInflater
            // Inflated without a parent and not attached, so the base dialog's layout params
            // decide the size.
            listBinding = DataBindingUtil.inflate(inflater, R.layout.n0s, null, false, null)
            binding2!!.setAvatarTag(this)
            val binding = binding2!!

            binding.setUserTag(viewModel)
            return binding2
        }

    override fun setupViews() {
        val recycler: RecyclerView = binding2!!.listView
        val adapter = adapter
        adapter.addLoadStateListener { stateUpdate: androidx.paging.CombinedLoadStates ->
            val loadState = stateUpdate.refresh
            // The empty text shows on an error state, or on a NotLoading state with the end of pagination reached and no items.
            // The content view always gets the opposite visibility.
            val isEmpty = loadState is androidx.paging.LoadState.NotLoading && stateUpdate.append.endOfPaginationReached && adapter.itemCount ==
                    0
            val isError = loadState is androidx.paging.LoadState.Error
            var shouldShowEmptyText = isError || isEmpty
            UiUtils.setVisibleOrGoneSafe(binding2!!.infoBinding.titleView, shouldShowEmptyText)
            UiUtils.setVisibleOrGoneSafe(binding2!!.contentFrame, !shouldShowEmptyText)
            // When refresh is NotLoading, append has reached the end, and itemCount is 0, isEmpty
            // is true: the title becomes visible, the content frame is hidden, and the text is
            // qdt. An Error state instead selects hlp.
            val errorText = if (isError) {

                R.string.hlp
            } else {

                R.string.qdt
            }
            binding2!!.infoBinding.titleView.setText(errorText)
        }
        recycler.setAdapter(adapter)
        val context = binding2!!.avatarView.context
        val avatar = binding2!!.avatarView
        // An empty rewardTextArg is still handed to the loader unchanged.
        ImageLoader.loadWithPlaceholderDefaults(context, avatar, rewardTextArg, 0f, R.mipmap.nlp,
            40)
    }

    override fun setupData() {
        val job: kotlinx.coroutines.Job? = viewJob
        // Cancelling first keeps at most one RewardLoadJob running from this fragment; the view
        // lifecycle scope also cancels it when the view is destroyed.
        job?.cancel(null)

        // RewardLoadJob receives this fragment and is cast to the suspend block type that launch
        // expects.
        viewJob = viewLifecycleOwner.lifecycleScope.launch(block = RewardLoadJob(this@CampaignRewardFragment, null) as suspend kotlinx.coroutines.CoroutineScope.() -> kotlin.Unit)
    }

    override fun setupListeners() {
        val backButton = binding2!!.badgeView
        backButton.setSafeClickListener { _ ->
            var message: String? = null
            // If sessionInfo or its message is null, the click does nothing.
            val sessionInfo = viewModel!!.sessionInfo
            if (sessionInfo != null) {
                message = sessionInfo.message
            }
            if (message != null) {
                ToastUtil.show(message)
            }
        }
    }

    companion object {

        const val INITIAL_INDEX: Int = 0

    }
}
