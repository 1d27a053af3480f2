/*
 * Full-screen dialog for editing a private room: a text input for the title, a call-ability flag
 * shown as the title's icon, and a grid of selectable themes. getBinding has to run before the
 * other hooks, because it assigns the lateinit binding and the viewModel that they use.
 * onContentReady starts a fetch of the current room and registers observers on the view model's
 * LiveData. The save click reads those same LiveData into a PrivateRoomInfo and launches
 * FetchRoomInfo. newInstance re-shows an instance already present under its tag instead of adding
 * another.
 */
package app.dialog3

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.ViewGroup.LayoutParams
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.adapter2.PrivateRoomThemeBinder
import app.crypto.MediaHelper
import app.databinding2.CallScreenBinding
import app.decoration.SpaceItemDecoration
import app.dialog.callback.hide
import app.dialog.callback.show
import app.livedata.ObservableLiveData
import app.livedata.StringLiveData
import app.notify.FocusRunnable
import app.privateroom2.FetchPrivateRoomJob
import app.privateroom2.FetchRoomInfo
import app.privateroom2.PrivateRoomViewModel
import app.privateroom4.CallAbility
import app.status2.UserSessionManager
import app.telemetry3.ActivityStateHelper
import app.telemetry3.UiUtils
import app.ui.base.BaseDialogFragment
import app.ui.base.attachClickListeners
import app.ui10.ClickHandler
import app.ui4.AppLog
import app.ui4.ToastUtil
import app.ui4.setSafeClickListener
import com.meldedor.videocall.R
import com.meldedor.videocall.data.model.privat.PrivateRoomInfo
import com.meldedor.videocall.lib_commons.model.UserInfo
import kotlinx.coroutines.launch
import unnamed.ImageCaptureHelper

class PrivateRoomSettingsFragment: BaseDialogFragment() {
    internal lateinit var binding: CallScreenBinding
    val themeState = StringLiveData(0)
    /**
     * Filled from UserSessionManager in onContentReady; it stays null when no session user exists.
     */
    val userInfo = ObservableLiveData<UserInfo>(null)
    /**
     * Null until getBinding runs, which is why most uses below go through ?. or an early return.
     */
    var viewModel: PrivateRoomViewModel? = null

    /**
     * Read at first access, not at creation. It falls back to the decoded default when the entry
     * is absent, and to an empty string when there are no arguments at all.
     */
    private val args by lazy {
        arguments?.getString(MediaHelper.decodeText("htqo"), MediaHelper.decodeText("")) ?: ""
    }

    /**
     * Background dimmed by 0.6, with the window filling the screen and centred.
     */
    override fun getDimAmount() = 0.6f
    override fun getHeight() = LayoutParams.MATCH_PARENT
    override fun getWidth() = LayoutParams.MATCH_PARENT
    override fun getGravity() = Gravity.CENTER

    /**
     * The view model is scoped to this fragment, so it lives as long as the dialog and not the
     * activity. This fragment and the view model are bound as callModel and listModel for the
     * layout's binding expressions.
     */
    override fun getBinding(): ViewDataBinding {
        binding = CallScreenBinding.inflate(layoutInflater)
        viewModel = ViewModelProvider(this)[PrivateRoomViewModel::class.java]
        binding.callModel = this
        binding.listModel = viewModel
        return binding
    }

    /**
     * Shows the selected theme's description. Position 0 shows divider and hides separator, and
     * any other position does the reverse. Because it reads themeInfoFlow, the list click handler
     * sets that value before calling this. With no view model, nothing changes.
     */
    fun updateThemeView(position: Int) {
        val themeInfoFlow = viewModel?.themeInfoFlow ?: return
        binding.subtitle.text = themeInfoFlow.value?.themeDesc
        if (position == 0) {
            binding.divider.show()
            binding.separator.hide()
        } else {
            binding.divider.hide()
            binding.separator.show()
        }
    }

    companion object FragmentFactory {
        /**
         * Returns null when the activity is finished. Otherwise it shows an existing fragment
         * stored under the computed tag, or creates one with key in its arguments and adds it. The
         * safe cast yields null if a different Fragment type holds that tag.
         */
        fun newInstance(
            activity: FragmentActivity?,
            key: String
        ): PrivateRoomSettingsFragment? {
            if (ActivityStateHelper.isFinished(activity)) {
                return null
            }
            val fragmentManager = activity!!.supportFragmentManager
            // A single transaction serves both branches and is committed once at the end.
            val transaction = fragmentManager.beginTransaction()

            // Rotate printable ASCII characters within the 33..126 range
            val tagChars = CharArray(27)
            // Builds the tag one character at a time. Codes 33..127 go through offsetModulo with
            // -33, -2 and 94, a negative result is lifted by 94, and 33 is added back. For
            // example, a result of -3 becomes 91 and then code 124. Other characters are copied
            // unchanged.
            for (index in 0 until 27) {
                var code = "RtkxcvgOqfkh{TqqoPcogFkcnqi"[index].code
                if (code <= 127 && code >= 33) {
                    var shifted = ImageCaptureHelper.offsetModulo(code, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                tagChars[index] = code.toChar()
            }
            // The lookup uses the same tag that the add branch computes, so a repeated call finds
            // and re-shows the existing instance rather than stacking a second one.
            var fragment: Fragment? = fragmentManager.findFragmentByTag(String(tagChars))
            if (fragment != null) {
                // An existing instance keeps its original arguments; the key passed to this call
                // is not applied to it.
                transaction.show(fragment)
            } else {
                fragment = PrivateRoomSettingsFragment()
                val bundle = Bundle()
                // Rotate printable ASCII characters within the 33..126 range
                val keyChars = CharArray(4)
                // The same per-character mapping is applied to "htqo", the text that args also
                // passes to decodeText, to form the arguments key.
                for (index in 0 until 4) {
                    var code = "htqo"[index].code
                    if (code <= 127 && code >= 33) {
                        var shifted = ImageCaptureHelper.offsetModulo(code, -33, -2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    keyChars[index] = code.toChar()
                }
                bundle.putString(String(keyChars), key)
                fragment.arguments = bundle
                // Rotate printable ASCII characters within the 33..126 range
                val addTagChars = CharArray(27)
                // Recomputed from the same source text as the lookup tag, so a later
                // findFragmentByTag matches it.
                for (index in 0 until 27) {
                    var code = "RtkxcvgOqfkh{TqqoPcogFkcnqi"[index].code
                    if (code <= 127 && code >= 33) {
                        var shifted = ImageCaptureHelper.offsetModulo(code, -33, -2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    addTagChars[index] = code.toChar()
                }
                transaction.add(fragment, String(addTagChars))
            }
            // commit only schedules the transaction, so the returned fragment has not yet created
            // its views when this returns.
            transaction.commit()
            return fragment as? PrivateRoomSettingsFragment
        }
    }

    /**
     * Attaches the lazily created theme adapter, plus a SpaceItemDecoration given 2, a 6dp gap
     * truncated to whole pixels by toInt, and false.
     */
    override fun setupViews() {
        binding.list!!.adapter = adapterLazy.value
        binding.list!!.addItemDecoration(
            SpaceItemDecoration(
                2,
                UiUtils.dpToPxFloat(6).toInt(),
                false
            )
        )
    }

    override fun onContentReady() {
        // SOFT_INPUT_ADJUST_NOTHING keeps the dialog from resizing or panning when the keyboard
        // opens over the input.
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        )
        // With no session user, userInfo keeps its null and nothing is logged.
        val userInfo = UserSessionManager.getUserInfo()
        if (userInfo != null) {
            this.userInfo.value = userInfo

            AppLog.logDebug(
                MediaHelper.decodeText("RtkxcvgOqfkh{TqqoPcogFkcnqi"),
                MediaHelper.decodeText("wrfcvgKphq ") + userInfo.countryIcon
            )
        }
        binding.input!!.requestFocus()
        // Besides the immediate requestFocus, a FocusRunnable is posted on the input to run 250 ms
        // later.
        binding.input!!.postDelayed(FocusRunnable(this, 28), 250L)
        // Without a view model, no fetch starts and no observer is registered.
        viewModel?.let {
            app.internal.c4.getViewModelScope(it).launch(block = FetchPrivateRoomJob(it, null))
            // All observers use this fragment as lifecycle owner. pendingCount true leads to a
            // toast and dismissal, and refreshCounter drives the title icon through
            // ApplyIconDrawable.
            it.roomInfoFlow.observeNonNull(this, PrivateRoomInfoObserver(this))
            it.pendingCount.observeNonNull(this, ShowSuccessToastAndDismiss(this))

            it.saveCounter.observeNonNull(this, RoomNameBinder(this))
            it.themeInfoFlow.observeNonNull(this, ThemeResetHandler(it))
            it.refreshCounter.observeNonNull(this, ApplyIconDrawable(this))
        }
    }

    override fun setupListeners() {
        // Title prefers the typed text in loadCounter over the fetched room title, and call
        // ability comes from refreshCounter with null counted as off. An input emptied by the user
        // leaves loadCounter as an empty string, not null, so the fetched title is not used in
        // that case.
        binding.counter.setSafeClickListener {
            val vm = viewModel ?: return@setSafeClickListener
            val fetchPrivateRoom = PrivateRoomInfo()
            val callAbilityOn = vm.refreshCounter.value ?: false
            fetchPrivateRoom.title =
                vm.loadCounter.value ?: vm.roomInfoFlow.value?.title
            fetchPrivateRoom.callAbilityStatus =
                if (callAbilityOn) CallAbility.PRIVATE_ROOM_CALL_ABILITY_ON else CallAbility.PRIVATE_ROOM_CALL_ABILITY_OFF
            fetchPrivateRoom.useTheme = vm.themeInfoFlow.value
            AppLog.logDebug(
                MediaHelper.decodeText("RtkxcvgOqfkh{TqqoPcogFkcnqi"),
                MediaHelper.decodeText("ucxgRtkxcvgTqqo ceegrvkpiQrgp?") + callAbilityOn + MediaHelper.decodeText(
                    " kphq?"
                ) + fetchPrivateRoom
            )
            // A title is required only when call ability is on. A null or blank title with the
            // flag on shows a toast and saves nothing, while a blank title with the flag off is
            // still submitted.
            if (fetchPrivateRoom.title.isNullOrBlank() && callAbilityOn) {
                ToastUtil.showShortToastResource(R.string.ouu)
                return@setSafeClickListener
            }
            viewModel?.let {
                MediaHelper.getViewModelScope(it).launch(
                    block = FetchRoomInfo(fetchPrivateRoom, it, null)
                )
            }
        }

        // After every edit the trimmed text goes to loadCounter, which the save click reads, and
        // is mirrored into the hint view.
        binding.input!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Reads the field rather than the editable argument. Because of trim, leading and
                // trailing spaces never reach loadCounter.
                val text = binding.input!!.text.toString().trim()
                viewModel?.loadCounter?.setValue(text)
                binding.hint!!.text = text
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

        })

        binding.title.setOnClickListener(
            ClickHandler(
                this,
                14
            )
        )
        // Marks only the clicked entry as selected and publishes it to themeInfoFlow before
        // refreshing the views. For position 2 in a list of 4, entries 0, 1 and 3 get isSelect
        // false. If resourceList is null, nothing is marked, but updateThemeView still runs with
        // the previous theme.
        binding.list!!.attachClickListeners(false) { _, position ->
            viewModel?.resourceList?.let {
                for (i in it.indices) {
                    it[i].isSelect = i == position
                    if (i == position) {
                        viewModel?.themeInfoFlow?.setValue(it[i])
                    }
                }
            }
            updateThemeView(position)
        }
        binding.thumbnail!!.setOnClickListener(
            app.dispatch.ClickHandler(
                this,
                20
            )
        )
    }

    /**
     * The same adapter instance is reused on every access after the first, which happens in
     * setupViews.
     */
    val adapterLazy = lazy { PrivateRoomThemeBinder() }
}
