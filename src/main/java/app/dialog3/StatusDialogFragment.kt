/*
 * Shows a fixed-height dialog for the current round, using the activity-scoped SearchViewModel: it
 * picks a progress drawable and state image from the round, logs trace events, and records
 * timestamps in PrefsStore. When the view model's load status is 2, submitRequest sends one
 * claimGiftBoxReward call through LiveApi, refreshes coins on success and reports the outcome as
 * tracking events. Arguments are read lazily under keys built by decodeKey. getBinding sets the
 * lateinit binding and viewModel, so it must run before setupListeners and onContentReady use
 * them.
 */
package app.dialog3

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.analytics.EventReporter2
import app.browse.MicStateCallback
import app.browse.ReportErrorLogger
import app.browse.SearchViewModel
import app.status2.CoinRepository
import app.databinding2.ProgressBinding2
import app.dialog.callback.clearListener
import app.livedata.IntLiveData
import app.live.model.RoundInfo
import app.live.room4.LiveApi
import app.net3.ServiceFactory
import app.flow.toFlowWrapper
import app.state.ResourceLiveHolder
import app.telemetry3.ActivityStateHelper
import app.telemetry3.PrefsStore
import app.telemetry3.UiUtils
import app.tracking.logTraceEvent
import app.tracking.putAllDecoded
import kotlinx.coroutines.launch
import app.ui.base.BaseDialogFragment
import app.ui4.getDrawable
import app.ui4.setSafeClickListener
import app.crypto.decode as decodeString
import app.crypto.getViewModelScope
import analytics3.SessionTracker
import com.meldedor.videocall.R
import kotlinx.coroutines.CoroutineStart

class StatusDialogFragment : BaseDialogFragment() {

    /**
     * Assigned in getBinding; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ProgressBinding2
    /**
     * Left unassigned when getBinding returns early for an invalid activity.
     */
    private lateinit var viewModel: SearchViewModel

    /**
     * Read once on first access, and empty when the key is absent or there are no arguments.
     */
    @get:JvmName("sessionKeyValue")
    private val sessionKey by lazy { arguments?.getString(decodeKey("mg{ankxgakf")) ?: "" }
    /**
     * Bundle.getInt returns 0 for a missing key, so -1 appears only when the fragment has no
     * arguments at all.
     */
    @get:JvmName("statusCodeValue")
    private val statusCode by lazy { arguments?.getInt(decodeKey("tqqoav{rg")) ?: -1 }
    private val authToken by lazy { arguments?.getString(decodeKey("tqqoaicogakf")) ?: "" }
    @get:JvmName("statusValue")
    private val status by lazy { arguments?.getString(decodeKey("mg{ahtqo")) ?: "" }

    /**
     * Filled from viewModel.resultData in onContentReady, then read by the click handler and by
     * the tracking calls.
     */
    val resultLiveData = ResourceLiveHolder<RoundInfo>(null)
    /**
     * Mirrors viewModel.loadStatus; submitRequest sends nothing unless this holds 2.
     */
    val stateLiveData = IntLiveData(0)


    /**
     * Set before the network call, so later calls to submitRequest return at once.
     */
    var requestSent = false
    /**
     * Called from onDismiss with the status argument.
     */
    var dismissListener: ((status: String) -> Unit)? = null

    override fun getDimAmount()= .7F

    override fun getWidth(): Int {
        return MATCH_PARENT
    }

    override fun getHeight(): Int {
        // 350 dp converted to pixels, so the height scales with screen density.
        return UiUtils.dpToPxFloat(350).toInt()
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun setupViews() {

    }

    /**
     * Inflates the layout and returns it even for an invalid activity, but in that case it
     * dismisses and skips the view model setup.
     */
    override fun getBinding(): ViewDataBinding {
        binding = ProgressBinding2.inflate(layoutInflater)
        if (ActivityStateHelper.isActivityInvalid(activity)) {
            dismiss()
            return binding
        }

        // The view model is scoped to the activity, so this dialog shares its round and load state
        // with the host screen.
        viewModel = ViewModelProvider(requireActivity())[SearchViewModel::class.java]

        binding.setRoomSummary(this)

        binding.setUserData(viewModel)

        return binding
    }

    override fun setupListeners() {

        // The event pair depends on loadStatus: 2 logs one name with one type code, and any other
        // value logs the other pair. pendingItem is set before the dialog closes.
        binding.progressContainer.setSafeClickListener({
            UNSET_STATE
            viewModel.pendingItem.value = resultLiveData.value
            if (viewModel.loadStatus.value == 2) {
                reportStatus(resultLiveData.value, decodeString("rnc{avqigvjgt"), decodeString("3"))
            } else {
                reportStatus(resultLiveData.value, decodeString("rnc{aicog"), decodeString("2"))
            }
            dismiss()
        })

        binding.frameLayout.setSafeClickListener({
            dismiss()
        })

        // A no-op listener makes rootLayout take its own taps, so they do not trigger a dismiss.
        binding.rootLayout.setSafeClickListener(NoOpViewAction)

    }

    override fun onContentReady() {

        if (ActivityStateHelper.isActivityInvalid(activity)) {
            return
        }

        // When resultData is null, the images, request and trace log are skipped, but the
        // observers and the timestamp saving below still run.
        val roundInfo = viewModel.resultData.value

        if (roundInfo != null) {
            resultLiveData.value = roundInfo

            stateLiveData.value = viewModel.loadStatus.value

            val roundProgress = binding.roundProgress

            // There are four cases: finished or not picks the drawable family, and getRoundStatus
            // 2 or any other value picks the image within it.
            if (roundInfo.isRoundFinished()) {
                roundProgress.progressDrawable = getDrawable(R.drawable.ejj)
                val isWinnerImage = when (roundInfo.getRoundStatus()) {
                    2 -> R.mipmap.ogl
                    else -> R.mipmap.ogk
                }
                binding.stateImage.setImageResource(isWinnerImage)

            } else {
                roundProgress.progressDrawable = getDrawable(R.drawable.eit)
                val isWinnerImage = when (roundInfo.getRoundStatus()) {
                    2 -> R.mipmap.olw
                    else -> R.mipmap.olv
                }
                binding.stateImage.setImageResource(isWinnerImage)
            }

            // loadItems returns null when there is nothing to observe; in that case the claim is
            // tried at once, still subject to the guards in submitRequest.
            val observer = viewModel.loadItems()
            if (observer != null) {
                observer.dataObserver.observe(this, RefreshStateOnUpdate(this))
            } else {
                submitRequest()
            }

            val isRoundTaken = viewModel.loadStatus.value == 2

            val eventName = if (!isRoundTaken) {
                if (roundInfo.isRoundFinished()) {
                    decodeString("rnc{aicog")
                } else {
                    decodeString("")
                }
            } else {
                decodeString("rnc{avqigvjgt")
            }

            val statusVal = decodeString(
                if (!isRoundTaken) {
                    "2"
                } else {
                    "3"
                }
            )

            // Reward defaults to 0; a null round turns boxType and roundId into the text "null"
            // through string templates.
            val rewa = roundInfo.round?.reward ?: 0
            val boxTy = "${roundInfo.round?.boxType}"
            val rID = "${roundInfo.round?.roundId}"

            logTraceEvent(
                decodeString("ujqy"), eventName, statusVal,
                "$rewa", boxTy, "$statusCode", sessionKey, authToken,
                SessionTracker.accumulatedTime.toString(), rID, status
            )
        }

        viewModel.progressPercent.observeNonNull(this, ProgressUpdater(this))
        viewModel.finished.observeNonNull(this, RefreshCallIconOnChange(this))

        // A timestamp is stored only for the status "active", under a key that depends on
        // statusCode 1 or 2. Any other code stores nothing.
        if (status == "active") {
            when (statusCode) {
                2 -> {
                    PrefsStore.putValue(
                        System.currentTimeMillis(),
                        decodeKey("rctv{atqqoaigoadqzaqrgpavkog")
                    )
                }

                1 -> {
                    PrefsStore.putValue(
                        System.currentTimeMillis(),
                        decodeKey("icogatqqoaigoadqzaqrgpavkog")
                    )
                }
            }
        }

    }

    /**
     * submits the request
     */

    fun submitRequest() {
        // A null state counts as 0 and is rejected; a second call returns here once requestSent is
        // true.
        if (requestSent) return
        val state = stateLiveData.value ?: 0
        if (state != 2) return
        requestSent = true
        val vmodel = viewModel
        val tokenvalue = sessionKey
        val currentValue = vmodel.resultData.value
        // Falls back to round id 0 when there is no round.
        val roundId = currentValue?.round?.roundId ?: 0

        val service = ServiceFactory.createService(LiveApi::class.java, true, true)
            .claimGiftBoxReward(tokenvalue, roundId)

        val wrappedCall = service.toFlowWrapper()

        // These two observers are registered with a null owner, and the call is collected in the
        // view model's scope.
        val observer = MicStateCallback(vmodel)
        wrappedCall.dataObserver.observe(null, observer)
        wrappedCall.eventObserver.observe(null, ReportErrorLogger)

        val scope = vmodel.getViewModelScope()
        wrappedCall.observeWithoutOwner(scope, CoroutineStart.DEFAULT)

        // This observer is bound to the fragment. A non-null result refreshes coins and sends the
        // success tracking event, and when hasRound is false it also sends a second event with the
        // session, code, round id and accumulated time.
        wrappedCall.dataObserver.observe(this) { deviceInfo ->
            if (deviceInfo != null) {
                scope.launch { CoinRepository.refreshCoins() }
                val livedata = resultLiveData.value
                sendTrackingEvent(decodeString("uweeguu"), livedata)

                val hasRound = deviceInfo.hasRound
                if (!hasRound) {
                    val code = statusCode.toString()
                    val roundIdText = "${livedata?.round?.roundId}"
                    val rtm = SessionTracker.accumulatedTime.toString()
                    val ctkn = sessionKey
                    val act = authToken
                    val evName = decodeString("nkxgavtgcuwtgatgyctfafqpg")
                    val ev2 = EventReporter2(evName)
                    ev2.putAllDecoded(
                        "tqqoakf" to ctkn,
                        "tqqoav{rg" to code,
                        "vcumavkog" to roundIdText,
                        "ycvejavkog" to rtm
                    ).putAllDecoded(
                        "nkxgakf" to ctkn,
                        "tqqoaicogakf" to act
                    )
                    ev2.sendDefault()
                }
            }
        }

        // On an error event, the failure is reported with the same round data.
        wrappedCall.eventObserver.observe(this) { errRes ->
            sendTrackingEvent(decodeKey("hckn"), resultLiveData.value)
        }

        clearListener(wrappedCall)
    }


    /*
    Logs a click event for the given round
     */
    fun reportStatus(info: RoundInfo?, ev: String, eventType: String) {
        // Uses the same field layout as the trace log in onContentReady, with a different event
        // key.
        val rewa = info?.round?.reward ?: 0
        val boxTy = "${info?.round?.boxType}"
        val ev_code = "$statusCode"

        logTraceEvent(
            decodeKey("enkem"), ev, eventType,
            "$rewa", "$boxTy", ev_code, sessionKey, authToken,
            SessionTracker.accumulatedTime.toString(), "${info?.round?.roundId}",
            status
        )
    }

    /*
   Reports the result of the claim request for the given round
    */
    fun sendTrackingEvent(event: String, info: RoundInfo?) {
        // Every caller passes a decoded outcome name in event; the reward, box type, status code,
        // token, round id, status and session key are added in two batches.
        val rewa = info?.round?.reward ?: 0
        val boxTy = "${info?.round?.boxType}"
        val ev_code = "$statusCode"

        val evName = decodeString("nkxgavtgcuwtgatgyctfaigvaigou")
        val ev2 = EventReporter2(evName)
        ev2.putAllDecoded(
            "tguwnv" to event,
            "igvaigou" to rewa.toString(),
            "dqzav{rg" to boxTy,
            "tqqoav{rg" to ev_code
        ).putAllDecoded(
            "tqqoaicogakf" to authToken,
            "vcumavkog" to "${info?.round?.roundId}",
            "htqo" to status,
            "nkxgakf" to sessionKey
        )
        ev2.sendDefault()
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base class dismissal handling, so the listener sees the dialog already
        // closed.
        dismissListener?.invoke(status)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * getBinding4 and getViewModel throw if called before getBinding assigned the fields.
     */
    fun getBinding4() = binding
    fun getViewModel() = viewModel
    fun getSessionKey() = sessionKey
    fun getStatusCode() = statusCode
    fun getStatus() = status

    companion object {
        const val UNSET_STATE = 0

        /**
         * Shifts every printable ASCII character back by two within the 33..126 range.
         */
        private fun decodeKey(encoded: String): String {
            // Codes 33 to 127 inclusive are subtracted by 35, taken modulo 94, moved into range
            // when negative, and offset by 33 again. For example, 33 gives -2, then 92, then 125.
            // Other characters pass through unchanged.
            val chars = CharArray(encoded.length)
            for (index in encoded.indices) {
                var code = encoded[index].code
                if (code <= 127 && code >= 33) {
                    var shifted = (code - 33 - 2) % 94
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            return String(chars)
        }
    }

    /**
     * A shared, stateless click handler that ignores the view it receives.
     */
    object NoOpViewAction : (View) -> Unit {
        override fun invoke(p1: View) {

        }
    }
}
