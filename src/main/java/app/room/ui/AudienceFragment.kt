/*
 * Shows a list of room users whose contents depend on the "type" argument, and lets the user
 * invite or approve an entry. fetchMembers picks a list kind from the type and loads it through
 * LiveApi. It then either fills the adapter or shows the title text when the list is empty or the
 * request fails. Clicking an item sends an invite or approve request, shows the shared loading
 * dialog until a result or failure arrives, and sends analytics events. Arguments are read lazily
 * from the Bundle built by FragmentFactory.newInstance, so they must be set before first access.
 */
package app.room.ui

import android.app.Dialog
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseFragment
import app.databinding2.BaseListBinding2
import utils.CommonUtils
import app.util.AppUtils.decode
import app.coroutine.ScopeHelper.scopeOf
import app.ui4.AppLog
import app.ui4.ToastUtil
import app.viewmodel.EmptyViewModel
import app.viewmodel.ApplicantListFailure
import app.viewmodel.ApproveMicFailure
import app.viewmodel.InviteMicFailure
import app.analytics.EventReporter2
import app.util6.CommonUtils.Companion.decodeText as currentUserLabel
import app.core.toFlowWrapper
import app.dialog.callback.clearListener
import app.dialog.callback.hide
import app.dialog.callback.show
import app.net3.ServiceFactory
import app.live.room4.LiveApi
import app.audience.item.AudienceItemBinding
import app.live.feature.TaggedValue
import app.log.Untracked
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import kotlinx.coroutines.CoroutineStart
import org.greenrobot.eventbus.ThreadMode
import com.meldedor.videocall.R

@Untracked
class AudienceFragment : BaseFragment() {
    /**
     * Null until initData binds the root view; every later access uses ?. so view updates are
     * skipped until then.
     */
    private var binding: BaseListBinding2? = null
    /**
     * Taken from the parent fragment's ViewModelProvider; it is null without a parent, and then
     * fetchMembers and both click listeners do nothing.
     */
    private val viewModel by lazy {
        parentFragment?.let { ViewModelProvider(it).get(EmptyViewModel::class.java) }
    }
    /**
     * Created on first read; if there is no context at that moment, the lazy keeps null for the
     * fragment's lifetime.
     */
    private val dialogLazy: Dialog? by lazy {
        context?.let { CommonUtils.createLoadingDialog(it, false, 62) }
    }
    /**
     * Missing arguments or keys give "", and a blank room id makes fetchMembers log an error and
     * return.
     */
    private val roomIdLazy by lazy { arguments?.getString(decode("nkxgakf")) ?: "" }
    private val typeLazy by lazy { arguments?.getString(decode("v{rg")) ?: "" }
    private val tokenLazy by lazy { arguments?.getString(decode("v{rgatqqoatqng")) ?: "" }
    /**
     * Falls back to a fixed decoded value when the argument is missing, empty or only whitespace.
     */
    private val peerIdLazy by lazy { (arguments?.getString(decode("v{rgatqqoavjgog"))?.takeIf {it.isNotBlank()}?:decode("ejcv"))}
    /**
     * Built once with the list type; both click callbacks are attached here, so the adapter
     * carries them for its whole life.
     */
    private val adapterLazy: AudienceItemBinding by lazy {
        AudienceItemBinding(typeLazy).apply {
            // Invite flow: on success the item is marked invited, a toast is shown and the dialog
            // is dismissed; on failure only the dialog is dismissed.
            audienceClickListener = { item ->
                viewModel?.let {
                    loadingDialog?.show()
                    val request = (ServiceFactory.createService(LiveApi::class.java, true, true)
                        .inviteMic(roomIdLazy, item.userId ?: "")).toFlowWrapper()
                    request.eventObserver.observe(null, InviteMicFailure)
                    // The request runs in the parent view model's scope, while the observers below
                    // are tied to this fragment.
                    request.observeWithoutOwner(scopeOf(it), CoroutineStart.DEFAULT)
                    request.dataObserver.observe(this@AudienceFragment) {
                        item.markInvited()
                        ToastUtil.showShortToastResource(R.string.h7h)
                        loadingDialog?.dismiss()

                    }
                    request.eventObserver.observe(this@AudienceFragment) {
                        loadingDialog?.dismiss()

                    }
                    clearListener(request)
                    val peerId = decode("2")
                    val parentId = currentUserLabel()
                    val token = token
                    // Both analytics events are sent right after the request is set up, without
                    // waiting for its outcome.
                    EventReporter2(decode("kpxkvgfavcmgaoke")).apply {
                        putParam(decode("htqo"), peerId)
                        putParam(decode("tqng"), parentId)
                        putParam(decode("tqqoatqng"), token)
                    }.send()
                    val tid = decode("kpxkvg")
                    val vendor = peerIdLazy
                    val devCode = currentUserLabel()
                    val token1 = this@AudienceFragment.token
                    EventReporter2(decode("tgegkxgacrrnkecvkqparcig")).apply {
                        putParam(decode("gxgpvacevkqp"), tid)
                        putParam(decode("tqqoavjgog"), vendor)
                        putParam(decode("tqng"), devCode)
                        putParam(decode("tqqoatqng"), token1)
                    }.send()
                }
            }
            // Approve flow: it also passes item.id, and unlike the invite flow it does not change
            // the item or reload the list afterwards.
            otherClickListener = { item ->
                viewModel?.let {
                    loadingDialog?.show()
                    val request = (ServiceFactory.createService(LiveApi::class.java, true, true).approveMic(
                            roomIdLazy,
                            item.userId ?: "",
                            item.id)).toFlowWrapper()
                    request.eventObserver.observe(null, ApproveMicFailure)
                    request.observeWithoutOwner(scopeOf(it), CoroutineStart.DEFAULT)
                    request.dataObserver.observe(this@AudienceFragment) {
                        ToastUtil.showShortToastResource(R.string.h2a)
                        loadingDialog?.dismiss()

                    }
                    request.eventObserver.observe(this@AudienceFragment) {
                        loadingDialog?.dismiss()
                    }
                    clearListener(request)
                    // Sends one analytics event with the same parameter layout as the invite
                    // flow's second event.
                    val ct=decode("citgg")
                    val vendor = peerIdLazy
                    val devCode = currentUserLabel()
                    val token1 = token
                    EventReporter2(decode("tgegkxgacrrnkecvkqparcig")).apply {
                        putParam(decode("gxgpvacevkqp"), ct)
                        putParam(decode("tqqoavjgog"), vendor)
                        putParam(decode("tqng"), devCode)
                        putParam(decode("tqqoatqng"), token1)
                    }.send()
                }
            }
        }
    }
    override fun getLayoutResId() = R.layout.n5f
    override fun initView() {  }
    override fun initData() {
        // The !! throws if the root view is null, so this must run after the layout has been
        // inflated.
        binding = DataBindingUtil.bind<BaseListBinding2>(getRootView()!!)
        binding?.itemList?.adapter = adapterLazy
    }

    /**
     * Any type other than "type_audience" takes the else branch and reports the other action
     * value.
     */
    override fun onVisible() {
        if(typeLazy=="type_audience"){
            val tid = decode("cwfkgpegaujqy")
            val vendor = peerIdLazy
            val devCode = currentUserLabel()
            val token1 = token
            EventReporter2(decode("tgegkxgacrrnkecvkqparcig")).apply {
                putParam(decode("gxgpvacevkqp"), tid)
                putParam(decode("tqqoavjgog"), vendor)
                putParam(decode("tqng"), devCode)
                putParam(decode("tqqoatqng"), token1)
            }.send()
        }else{
          val tid = decode("crrnkecpvaujqy")
          val vendor = peerIdLazy
          val devCode = currentUserLabel()
          val token1 = token
          EventReporter2(decode("tgegkxgacrrnkecvkqparcig")).apply {
              putParam(decode("gxgpvacevkqp"), tid)
              putParam(decode("tqqoavjgog"), vendor)
              putParam(decode("tqng"), devCode)
              putParam(decode("tqqoatqng"), token1)
          }.send()
        }
    }

    override fun onInvisible() {

    }
    override fun onResume() {
        super.onResume()
    }
    override fun onDestroy() {
        super.onDestroy()
        // Reading loadingDialog here creates the dialog if no click ever did; a newly created
        // dialog is not showing, so nothing is dismissed.
        if(loadingDialog!=null&&loadingDialog?.isShowing==true)loadingDialog?.dismiss()
    }
    /**
     * The list is loaded when observers are set up and loaded again later by onRoomMicEvent.
     */
    override fun initObservers() { fetchMembers() }
    override fun initListeners() { }

    /**
     * Public getter over the lazily read argument, used as the token parameter in every analytics
     * event.
     */
    val token: String
        get() = tokenLazy

    val loadingDialog: Dialog?
        get() = dialogLazy

    /**
     * Example: with type "type_audience" and room "r1", the invite list kind is requested. A null
     * or empty list, or a failure event, hides itemList and shows titleText. Otherwise the list
     * goes to the adapter and itemList is shown.
     */
    private fun fetchMembers() {
        val roomId = roomIdLazy
        if (roomId.isBlank()) {
            AppLog.logError(decode("TqqoCrrn{OkeNkuvHtciogpv"), decode("hgvejFcvc nkxgKf ku pwnn"))
            return
        }
        viewModel?.let {
            // The same type check as onVisible decides which kind of list the request asks for.
            val tid=if(typeLazy=="type_audience") decode("kpxkvg") else decode("crrnkecpv")
            val request = (ServiceFactory.createService(LiveApi::class.java, true, true).listMicApplicants(tid,roomId)).toFlowWrapper()
            request.eventObserver.observe(null, ApplicantListFailure)
            request.observeWithoutOwner(scopeOf(it), CoroutineStart.DEFAULT)
            request.dataObserver.observe(this) { result ->
                if (result?.list.isNullOrEmpty()) {
                    binding?.itemList.hide()
                    binding?.titleText.show()
                } else {
                    adapterLazy.submitList(result?.list)
                    binding?.titleText.hide()
                    binding?.itemList.show()
                }
            }
            request.eventObserver.observe(this) {
                binding?.itemList.hide()
                binding?.titleText.show()
            }
            clearListener(request)
        }
    }

    /**
     * Runs on the main thread, so the view updates inside fetchMembers happen there as well.
     */
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onRoomMicEvent(event: TaggedValue) {
        // Only these two indices trigger a reload; all other events are ignored.
        when (event.index) {
            86018 -> {
                fetchMembers()
            }
            86020 -> {
                fetchMembers()
            }
        }
    }
    object FragmentFactory {
        /**
         * Fields passed as null are stored as null and read back as "", and for peerId as the
         * fallback value. The userId value is stored under the key that tokenLazy reads, so it
         * becomes token.
         */
        fun newInstance(roomId: String?, type: String,userId: String?,peerId:String?): AudienceFragment {

            val args = Bundle().apply {
                putString(decode("nkxgakf"), roomId)
                putString(decode("v{rg"), type)
                putString(decode("v{rgatqqoatqng"), userId)
                putString(decode("v{rgatqqoavjgog"), peerId)
            }

            return AudienceFragment().apply {
                arguments = args
            }
        }
    }

}
