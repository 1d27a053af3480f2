/*
 * A settings screen that lets the user pick a beauty style, a filter or a per-feature adjustment
 * and tune it with sliders. initView builds up to four RoomSnapshot groups, binds a
 * TextOptionAdapter for the group tabs and an OptionAdapter for the options of the active group,
 * and restores the earlier choice. Taps on either adapter go through selectItem, which applies the
 * option and sets the sliders. The slider listeners from initListeners divide the 0–100 progress
 * by 100 and write it back to the effect store, the shared filter or the scheduler. currentValue
 * and secondaryValue are shared state that reportChange sends on each selection and slider
 * release.
 */
package app.beauty

import databinding.BeautySettingsBinding
import app.analytics.EventReporter2
import app.beauty2.FaceBeautyManager
import app.beauty3.FaceBeautyConfig
import app.crypto.MediaHelper
import app.helpers.CoroutineLauncher
import app.log.Reporter
import app.menu.OptionAdapter
import app.menu.ScrollFlagCoroutine
import app.menu.TextOptionAdapter
import app.pair.CodedPayload
import app.pair.CodedText
import app.room.model.RoomSnapshot
import app.ui.base.BaseFragment
import app.ui4.AppLog
import app.ui4.DialogFactory
import app.ui4.getString2
import app.util.AppUtils
import app.util.ClearTask
import com.meldedor.videocall.R
import android.view.View
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableInt
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

class BeautySettingsFragment : BaseFragment() {

    /**
     * Holds the last mode passed to updateLabels. selectItem passes 2 for an owner style past
     * index 0, 1 for a filter past index 0 or any member/guest slot, and 0 otherwise.
     */
    private val observableSelection = ObservableInt()
    /**
     * Second number sent by reportChange. For owner styles it is the secondary slider value. For
     * filter, member and guest groups it is the primary slider value.
     */
    private var secondaryValue: Double = 0.0
    /**
     * Bound lazily from requireView(), so the first access to binding must happen after the
     * fragment's view exists.
     */
    private val bindingHolder: BeautySettingsBinding by lazy {
        BeautySettingsBinding.bind(requireView())
    }
    /**
     * Comes from the fragment arguments and stays empty when there are none. reportChange sends
     * it, and ReplaceFragmentClickListener compares it against "beauty_settings".
     */
    private var settingType: String = ""
    /**
     * Read once when the fragment is constructed. When it is null, initView builds no groups or
     * adapters, and the filter and item paths do nothing.
     */
    private val effectManager =  ClearTask.sessionConfig?.scheduler
    private var currentValue: Double = 0.0
    /**
     * Effect store for the owner style group. When it is null, that group is not added and the
     * sliders do not change style intensities.
     */
    private val currentEffect = ClearTask.sessionConfig?.store
    /**
     * Assigned only inside initView when effectManager is non-null. The OptionAdapter callback
     * reads it later.
     */
    private lateinit var items: ArrayList<RoomSnapshot>
    private var textAdapter: TextOptionAdapter? = null

    private var adapter: OptionAdapter? = null

    override fun getLayoutResId(): Int = R.layout.n49

    override fun initView() {
        // With no arguments bundle, settingType keeps its empty default.
        arguments?.let { args ->
            settingType = (args.getString(MediaHelper.decodeText("uegpg"))) ?: ""
        }
        AppLog.logInfo(MediaHelper.decodeText("fs/hceg"), MediaHelper.decodeText("oUegpg?") + settingType)
        activity?.let { hostActivity ->

            binding.setLifecycleOwner(this)
            // Shows the current raw progress of both sliders before any option is selected.
            updateLabels(0)

            // Groups and adapters are built only here. If effectManager is null, both adapters
            // stay null and initListeners attaches no listeners.
            effectManager?.let { manager ->
                items = ArrayList()
                // The owner group is added first and only when a store exists. Index 0 of items is
                // therefore the owner group if there is a store, and the admin group otherwise.
                currentEffect?.let { effect ->
                    items.add(
                        RoomSnapshot(
                            RoomSnapshot.LABEL_OWNER,
                            tags = effect.selectItem(),
                        )
                    )
                }
                items.add(
                    RoomSnapshot(
                        RoomSnapshot.LABEL_ADMIN,
                        extras = FaceBeautyConfig.getBeautyItems().apply {
                            // The filter whose label matches the live shared filter name gets the
                            // live intensity as its weight. Selecting it then puts the slider at
                            // the value already in effect.
                            forEachIndexed { index, item ->
                                if (item.label == FaceBeautyManager.sharedFilter.filterName) {
                                    item.weight = FaceBeautyManager.sharedFilter.filterIntensity
                                }
                            }
                        }
                    )
                )
                // The member and guest groups both hold slot lists from FaceBeautyManager. Their
                // selection logic is identical further down.
                items.add(
                    RoomSnapshot(
                        RoomSnapshot.LABEL_MEMBER,
                        slots = FaceBeautyManager.createFilterItems()
                    )
                )
                items.add(
                    RoomSnapshot(
                        RoomSnapshot.LABEL_GUEST,
                        slots = FaceBeautyManager.createBeautyItems()
                    )
                )
                // The first group in items is the group the option list shows at start.
                val state = items.get(0)
                // Tab callback: it receives the tapped group, makes it the option adapter's state
                // and launches a ScrollFlagCoroutine on that adapter. It then applies the group's
                // current option through selectItem.
                textAdapter = TextOptionAdapter(
                    hostActivity,
                    items
                ) {
                    adapter?.let { optionAdapter ->
                        optionAdapter.state = it
                        // Casts the option adapter's context to FragmentActivity. That holds
                        // because the adapter below is constructed with hostActivity.
                        CoroutineLauncher.launch(
                            (optionAdapter.context as FragmentActivity).lifecycleScope,
                            scopeInfo = ScrollFlagCoroutine(optionAdapter, null)
                        )
                    }
                    // If the tapped group has no selection (mode below 0), selectItem only
                    // refreshes the labels.
                    selectItem(it)
                    // Tabs 0 and 1 scroll the tab list to position 0, and tabs 2 and 3 scroll it
                    // to position 3. Any other index leaves the scroll position alone.
                    textAdapter?.let { typeAdapter ->
                        when (typeAdapter.selected) {
                            0, 1 -> {
                                binding.itemList.smoothScrollToPosition(0)
                            }
                            2, 3 -> {
                                binding.itemList.smoothScrollToPosition(3)
                            }
                        }
                    }

                }
                // Option callback: it receives the group whose option was tapped. Before that
                // group is applied, it clears the owner/admin counterpart of the group.
                adapter = OptionAdapter(
                    hostActivity,
                    state,
                    manager,
                ) { it ->
                    var iCheckMode = it

                    // An owner style whose tag limit equals R.string.owr switches the selection to
                    // the admin group. That group then selects the extra whose rank equals
                    // R.string.h8i. Every other tap leaves s null.
                    val s = if (iCheckMode.title == RoomSnapshot.LABEL_OWNER && it.tags[it.mode].limit == R.string.owr) {
                        var find: RoomSnapshot? = null
                        // If the search throws, the error is logged and the catch returns whatever
                        // was found before the failure. That is null if the lookup itself failed.
                        try {
                            val found = items.find { entry ->
                                entry.title == RoomSnapshot.LABEL_ADMIN
                            }
                            find = found
                            if (found != null) {
                                // Only the first extra with the matching rank is chosen. If none
                                // matches, the admin group keeps its previous mode.
                                for ((index, extra) in found.extras.withIndex()) {
                                    if (extra.rank == R.string.h8i) {
                                        found.mode = index
                                        break
                                    }
                                }
                            }
                            found
                        } catch (e: Exception) {
                            AppLog.logError(MediaHelper.decodeText("zju/nqi"), MediaHelper.decodeText("fs/ugewtkv{HqtGcej gttqt ") + e)
                            find
                        }
                    } else {
                        null
                    }
                    // When the redirect applies, the rest of this callback works on the admin
                    // group instead of the tapped owner group.
                    if (s != null)
                        iCheckMode = s
                    // Owner styles and admin filters are mutually exclusive. This finds the
                    // opposite group in the tab adapter's list. Member and guest taps match
                    // nothing here.
                    val other = textAdapter?.items?.find { entry ->
                        ((iCheckMode.title == RoomSnapshot.LABEL_OWNER) && (entry.title == RoomSnapshot.LABEL_ADMIN)) ||
                                ((iCheckMode.title == RoomSnapshot.LABEL_ADMIN) && (entry.title == RoomSnapshot.LABEL_OWNER))
                    }
                    other?.let {
                        // When the opposite group has a selection, it is cleared to -1 and its
                        // effect is undone. For owner the store is reset, and for admin the
                        // default filter is reapplied.
                        if ((it.mode >= 0) ) {
                            val previous : RoomSnapshot = it
                            previous.mode = -1
                            if (previous.title == RoomSnapshot.LABEL_OWNER) {
                                currentEffect?.reset()
                            }
                            if (previous.title == RoomSnapshot.LABEL_ADMIN && effectManager != null) {
                                FaceBeautyManager.applyDefaultFilter()
                            }
                        }
                    }
                    // The chosen group is applied only after its counterpart has been cleared.
                    selectItem(iCheckMode)
                }


                // Restores the earlier choice. A stored style index above 0 reselects that owner
                // style and applies it. Example: selectedIndex 3 sets owner.mode to 3 and
                // selectItem applies style 3.
                val selectedIndex = currentEffect?.selectedIndex ?: 0
                if (selectedIndex > 0) {
                    val find = items.find {
                        it.title == RoomSnapshot.LABEL_OWNER
                    }
                    find?.let { owner ->
                        owner.mode = selectedIndex
                        selectItem(owner)
                    }
                } else {
                    // Otherwise the admin extra matching the live filter name is only marked as
                    // selected. selectItem is not called here, so the filter is not re-applied.
                    val find = items.find {
                        it.title == RoomSnapshot.LABEL_ADMIN
                    }
                    find?.let { admin ->
                        var name = FaceBeautyManager.sharedFilter.filterName
                        // One specific live filter name is mapped to a different label before
                        // matching. If nothing matches, admin.mode keeps its value.
                        if (MediaHelper.decodeText("qtkikp") == FaceBeautyManager.sharedFilter.filterName) {
                            name = MediaHelper.decodeText("hgppgp3")
                        }

                        for ((index, extra) in admin.extras.withIndex()) {
                            if (extra.label == name) {
                                admin.mode = index
                                break
                            }
                        }
                    }
                }

                // The adapters are attached after the modes are restored, so the first bind
                // already shows the restored selection.
                binding.optionList.adapter = adapter
                binding.itemList.adapter = textAdapter
                adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun initData() {
    }

    override fun initObservers() {
    }

    override fun initListeners() {
        // Every listener is attached only when initView has already created the option adapter.
        adapter?.let { optionAdapter ->
            binding.primarySeekBar.setOnSeekBarChangeListener(object :OnSeekBarChangeListener{
                // SeekBar also calls this for programmatic changes, and fromUser is ignored. The
                // setSeekBarProgress calls in selectItem therefore also write values back through
                // this path.
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    val selected = optionAdapter.state
                    val title = selected.title
                    val mode = selected.mode
                    // Progress is ignored while the active group has no selection.
                    if (mode >= 0) {
                        binding.labelValue.text = progress.toString()
                        // Maps progress 0–100 to 0.0–1.0. For example, 45 becomes 0.45.
                        val currentProgress = progress * 1.0 / 100
                        when (title) {
                            RoomSnapshot.LABEL_OWNER -> {
                                // The store's filter intensity is written only when it differs
                                // from the new value by more than approxEquals allows. This avoids
                                // redundant writes.
                                currentEffect?.let { effect ->
                                    if (!(AppUtils.approxEquals(
                                            first = currentProgress,
                                            second = (effect.params?.filterIntensity) ?: 0.0
                                        ))) {
                                        effect.params?.setFilterIntensity(currentProgress)
                                    }
                                }
                                val state = optionAdapter.state
                                val tag = state.tags[mode]
                                // For owner styles, currentValue takes the primary slider value
                                // and secondaryValue takes the secondary slider value.
                                currentValue = currentProgress
                                secondaryValue = binding.secondarySeekBar.progress * 1.0 / 100
                            }

                            RoomSnapshot.LABEL_ADMIN -> {
                                // Updates the selected extra's weight and the shared filter
                                // intensity. For this group, reportChange gets the slider value in
                                // secondaryValue and 0.0 in currentValue.
                                applyEffectValue(this@BeautySettingsFragment, optionAdapter.state, currentProgress)
                                val rank = optionAdapter.state.extras[mode].rank
                                currentValue = 0.0
                                secondaryValue = currentProgress
                            }

                            RoomSnapshot.LABEL_MEMBER,
                            RoomSnapshot.LABEL_GUEST ->
                            {
                                // Writes the slot intensity scaled by the slot's default level.
                                // See applyItemValue.
                                applyItemValue(
                                    fragment = this@BeautySettingsFragment,
                                    data = optionAdapter.state,
                                    value = currentProgress,
                                )
                                val state = optionAdapter.state
                                val slot = state.slots[mode]
                                currentValue = 0.0
                                secondaryValue = currentProgress
                            }
                        }
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                // Repeats the onProgressChanged application with the final progress, then reports
                // once per release. The reported id depends on the group: the tag size for owner,
                // the extra rank for admin and the slot nameRes for member and guest.
                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    seekBar?.progress?.let {progress ->
                        AppLog.logDebug(
                            MediaHelper.decodeText("fs/hceg"),
                            MediaHelper.decodeText("qpUvqrVtcemkpiVqwej rtqitguu?") + progress,
                        )
                        val selected = optionAdapter.state
                        val title = selected.title
                        val mode = selected.mode
                        if (mode >= 0) {
                            binding.labelValue.text = progress.toString()
                            val currentProgress = progress * 1.0 / 100
                            // Stays 0 if the title matches none of the four groups.
                            var item = 0
                            when (title) {
                                RoomSnapshot.LABEL_OWNER -> {
                                    currentEffect?.let { effect ->
                                        if (!(AppUtils.approxEquals(
                                                first = currentProgress,
                                                second = (effect.params?.filterIntensity) ?: 0.0
                                            ))) {
                                            effect.params?.setFilterIntensity(currentProgress)
                                        }
                                    }
                                    val state = optionAdapter.state
                                    item = state.tags[mode].size
                                    currentValue = currentProgress
                                    secondaryValue = binding.secondarySeekBar.progress * 1.0 / 100
                                }

                                RoomSnapshot.LABEL_ADMIN -> {
                                    applyEffectValue(this@BeautySettingsFragment, optionAdapter.state, currentProgress)
                                    item = optionAdapter.state.extras[mode].rank
                                    currentValue = 0.0
                                    secondaryValue = currentProgress
                                }

                                RoomSnapshot.LABEL_MEMBER,
                                RoomSnapshot.LABEL_GUEST ->
                                {
                                    applyItemValue(
                                        fragment = this@BeautySettingsFragment,
                                        data = optionAdapter.state,
                                        value = currentProgress,
                                    )
                                    val state = optionAdapter.state
                                    item = state.slots[mode].nameRes
                                    currentValue = 0.0
                                    secondaryValue = currentProgress
                                }
                            }
                            reportChange(item, title)
                        }
                    }
                }

            })
            // Whatever the active group, this slider only drives the store's makeup intensity.
            // currentValue is resynced from the primary slider on each change.
            binding.secondarySeekBar.setOnSeekBarChangeListener(object :OnSeekBarChangeListener{

                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    val selected = optionAdapter.state
                    val title = selected.title
                    val mode = selected.mode
                    if (mode >= 0) {
                        val value = progress * 1.0 / 100
                        currentValue = binding.primarySeekBar.progress * 1.0 / 100
                        secondaryValue = value
                        binding.secondaryLabel.text = progress.toString()
                        currentEffect?.let { effect ->
                            if (!(AppUtils.approxEquals(
                                    first = value,
                                    second =  (effect.params?.makeupIntensity) ?: 0.0
                                ))) {
                                effect.params?.setMakeupIntensity(value)
                            }
                        }
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                // Applies the final makeup intensity on release, then reports with the size of the
                // tag at the current mode.
                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    seekBar?.progress?.let {progress ->
                        AppLog.logDebug(
                            MediaHelper.decodeText("fs/hceg"),
                            MediaHelper.decodeText("qpUvqrVtcemkpiVqwej rtqitguu?") + progress,
                        )
                        val selected = optionAdapter.state
                        val title = selected.title
                        val mode = selected.mode
                        if (mode >= 0) {
                            val currentProgress = progress * 1.0 / 100
                            currentValue = binding.primarySeekBar.progress * 1.0 / 100
                            secondaryValue = currentProgress
                            binding.secondaryLabel.text = progress.toString()
                            currentEffect?.let { effect ->
                                if (!(AppUtils.approxEquals(
                                        first = currentProgress,
                                        second = (effect.params?.makeupIntensity) ?: 0.0
                                    ))) {
                                    effect.params?.setMakeupIntensity(currentProgress)
                                }
                            }
                            val state = optionAdapter.state
                            val tag = state.tags[mode]
                            val strength = tag.size
                            reportChange(strength, title)
                        }
                    }
                }

            })
            // The touch slider mirrors its progress into the secondary slider and the makeup
            // intensity. See TouchStateListener.
            binding.touchSlider.setOnSeekBarChangeListener(TouchStateListener(
                adapter = optionAdapter,
                host = this@BeautySettingsFragment
            )
            )
            // Besides its own debounce, the dialog button opens a confirmation dialog.
            binding.showDialogButton.setOnClickListener( ShowDialogClickListener(binding.showDialogButton,this@BeautySettingsFragment))
            // The apply and close buttons only get the 600 ms click debounce here.
            binding.applyButton.setOnClickListener(DebounceClickListener2(binding.applyButton))
            binding.closeButton.setOnClickListener(DebounceClickListener(binding.closeButton))
            binding.replaceButton.setOnClickListener(ReplaceFragmentClickListener(binding.replaceButton,this@BeautySettingsFragment))
        }
    }

    /**
     * Copies both sliders' raw 0–100 progress into their labels. It does not touch any effect.
     */
    private fun updateLabels(currentMode: Int) {
        observableSelection.set(currentMode)
        binding.labelValue.text = binding.primarySeekBar.progress.toString()
        binding.secondaryLabel.text = binding.secondarySeekBar.progress.toString()
    }

    /**
     * Leaving the screen: the view is not clickable for 600 ms. When settingType is anything other
     * than "beauty_settings", the listener logs payload 4097 with false and removes the tagged
     * fragment.
     */
    class ReplaceFragmentClickListener(private val layout: ConstraintLayout,private val host: BeautySettingsFragment): View.OnClickListener{
        override fun onClick(v: View?) {
            layout.isClickable = false
            // 离开页面的点击
            host.apply {
                if (settingType != "beauty_settings"){
                    Reporter.log(CodedPayload(4097, java.lang.Boolean.FALSE))
                    activity?.let { hostActivity ->
                        val fragmentManager = hostActivity.supportFragmentManager
                        fragmentManager.beginTransaction().apply {
                            // If no fragment has that tag, the transaction is still committed,
                            // just with no operations.
                            val fragment = fragmentManager.findFragmentByTag(MediaHelper.decodeText("Hceg"))
                            fragment?.let { found ->
                                remove(found)
                            }
                            commit()
                        }
                    }
                }
            }



            // Clickability is restored 600 ms after the tap, so quick repeated taps are dropped.
            layout.postDelayed( ClickEnableRunnable(layout), 600L)
        }

        class ClickEnableRunnable (private val layout: ConstraintLayout) :Runnable{

            override fun run() {
                layout.isClickable = true
            }

        }

    }

    /**
     * Opens a centered dialog that touching outside does not dismiss. Its cancel and confirm views
     * get listeners that hold the dialog. The button is debounced for 600 ms.
     */
    class ShowDialogClickListener(private val button: View,private val host: BeautySettingsFragment):View.OnClickListener{
        override fun onClick(v: View?) {
            button.isClickable = false
            host.apply {
                activity?.let { hostActivity ->
                    val inflate = layoutInflater.inflate(R.layout.ddu, null)
                    val dialog = DialogFactory.createCenteredDialog(hostActivity,inflate)
                    dialog.setCanceledOnTouchOutside(false)
                    inflate.findViewById<View>(R.id.tvCancel).apply {
                        setOnClickListener(BeautyChangedClickListener(this,dialog))
                    }

                    inflate.findViewById<View>(R.id.tvConfirm).apply {
                        // The confirm listener also gets the fragment, while the cancel listener
                        // only gets the dialog.
                        setOnClickListener(SettingsChangedConfirmListener(this,this@ShowDialogClickListener.host,dialog))
                    }
                    dialog.show()
                }
            }

            button.postDelayed(
                ReenableClickRunnable(button),
                600L
            )
        }

        class ReenableClickRunnable(private val button: View) : java.lang.Runnable {
            override fun run() {
                button.isClickable = true
            }
        }

    }

    /**
     * Central apply step for a group's current option. It updates the effect, moves the sliders
     * and logs payload 4099 with the mode and title. Nothing is applied or logged when mode is
     * below 0.
     */
    private fun selectItem(state: RoomSnapshot) {
        if (state.mode < 0) {
            updateLabels(0)
            return
        }

        when (state.title) {
            // Owner style: the style is reported, stored as selectedIndex and applied by its tag
            // title with parameters updated. The resulting filter and makeup intensities then set
            // currentValue, secondaryValue and both sliders.
            RoomSnapshot.LABEL_OWNER -> {
                val newState = state.mode
                val tag = state.tags[newState]
                reportChange(tag.size, state.title)
                currentEffect?.apply {
                    val newMode = state.mode
                    val newState1 = state.tags[newMode].title
                    selectedIndex = newMode
                    AppLog.logDebug(
                        MediaHelper.decodeText("fs/hceg"),
                        MediaHelper.decodeText("ugvEwttgpvUv{ngKpfgz?") + newMode
                    )
                    applyEffect(effectId = newState1, updateParams = true)
                    currentValue = params?.filterIntensity ?: 0.0
                    // Setting the slider progress here fires the primary slider listener, which
                    // writes the same value back. approxEquals then keeps it from being written
                    // again.
                    setSeekBarProgress(
                        progress = params?.filterIntensity ?: 0.0,
                        seekBar = binding.primarySeekBar,
                        maxVal = 1.0
                    )
                    secondaryValue = params?.makeupIntensity ?: 0.0
                    setSeekBarProgress(
                        progress = params?.makeupIntensity ?: 0.0,
                        seekBar = binding.secondarySeekBar,
                        maxVal = 1.0
                    )
                    // Label mode is 2 for any style past the first and 0 for index 0.
                    updateLabels(if (newMode > 0) 2 else 0)
                }
            }
            // Filter: the shared filter takes the extra's label and weight, and the manager's
            // owner level takes the extra's rank. The primary slider shows the weight.
            RoomSnapshot.LABEL_ADMIN -> {
                val mode = state.mode
                val extra = state.extras[mode]
                val value = extra.weight
                secondaryValue = value
                effectManager?.let { manager ->
                    FaceBeautyManager.sharedFilter.setFilterName(extra.label)
                    FaceBeautyManager.sharedFilter.setFilterIntensity(value)
                    manager.owner.setLevel(extra.rank)
                }
                setSeekBarProgress(
                    progress = value,
                    seekBar = binding.primarySeekBar,
                    maxVal = 1.0
                )
                updateLabels(if (mode > 0) 1 else 0)
                val extra1 = state.extras[state.mode]
                reportChange(extra1.rank, state.title)
            }
            // Member or guest slot: the current intensity comes from the manager and is divided by
            // the slot's default scalar for the slider. Example: intensity 0.3 with scalar 0.6
            // gives progress 50, and 0.35 gives 58 after truncation.
            RoomSnapshot.LABEL_MEMBER,
            RoomSnapshot.LABEL_GUEST -> {
                effectManager?.let { manager ->
                    val slot = state.slots[state.mode]
                    val m = FaceBeautyManager.createDefaultLevels()
                    // With no default level for the slot, the scalar falls back to 1.0. The slider
                    // then shows the raw intensity times 100.
                    val value = manager.getIntensity(slot.name)
                    secondaryValue = value
                    setSeekBarProgress(
                        progress = value,
                        seekBar = binding.primarySeekBar,
                        maxVal = m[slot.name]?.scalar?:1.0
                    )
                    updateLabels(1)
                }
            }
        }
        Reporter.log(
            CodedPayload(
                4099,
                CodedText(
                    state.mode,
                    state.title
                )
            )
        )
    }

    /**
     * Sends one analytics event with five parameters. They are the group title, the label
     * getString2 resolves from the given id, secondaryValue and currentValue as Double strings
     * (for example "0.45"), and settingType.
     */
    private fun reportChange(mode: Int, title: String) {
        val label = getString2(mode)
        val secStr = secondaryValue.toString()
        val curStr = currentValue.toString()
        val targetStep = settingType
        val props = EventReporter2(MediaHelper.decodeText("dgcwv{aejcpigaucxg"))
        props.putParam(MediaHelper.decodeText("qrvkqpu"), title)
        props.putParam(MediaHelper.decodeText("kvgo"), label)
        props.putParam(MediaHelper.decodeText("xcnwg"), secStr)
        props.putParam(MediaHelper.decodeText("hknvgtaxcnwg"), curStr)
        props.putParam(MediaHelper.decodeText("htqo"), targetStep)
        props.send()
    }

    /**
     * Internal rather than private, so the nested listener classes can reach the views through the
     * host fragment.
     */
    internal val binding: BeautySettingsBinding
        get() = bindingHolder


    /**
     * Does nothing beyond making the view unclickable for 600 ms.
     */
    private class DebounceClickListener2 (private val view: View):View.OnClickListener{
        override fun onClick(v: View?) {
            view.isClickable = false
            view.postDelayed(  ReenableClickRunnable(view), 600L)
        }

        class ReenableClickRunnable (private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }

    }

    /**
     * Same 600 ms debounce as DebounceClickListener2. Here the runnable class is private.
     */
    private class DebounceClickListener (private val view: View):View.OnClickListener{
        override fun onClick(v: View?) {
            view.isClickable = false
            view.postDelayed(  ReenableClickRunnable(view), 600L)

        }

        private class ReenableClickRunnable (private val view: View) : Runnable{
            override fun run() {
                view.isClickable = true
            }
        }

    }



    /**
     * Mirrors the touch slider into the secondary slider, the secondary label and the store's
     * makeup intensity. On release it reports like the secondary slider does.
     */
    private class TouchStateListener(private val adapter: OptionAdapter,private val host: BeautySettingsFragment):OnSeekBarChangeListener{

        override fun onStartTrackingTouch(seekBar: SeekBar?) {

        }

        override fun onProgressChanged(
            seekBar: SeekBar?,
            progress: Int,
            fromUser: Boolean
        ) {
            val state = adapter.state
            val mode = state.mode
            if (mode >= 0) {
                // Setting this progress fires the secondary slider listener synchronously. That
                // listener has already written the makeup intensity, so the approxEquals check
                // below normally skips a second write.
                host.binding.secondarySeekBar.progress = progress
                val value = progress * 1.0 / 100
                val primaryProgress = host.binding.primarySeekBar.progress
                val primaryValue = primaryProgress * 1.0 / 100
                host.currentValue = primaryValue
                host.secondaryValue = value
                host.binding.secondaryLabel.text = progress.toString()
                val effect = host.currentEffect
                if (effect != null) {
                    if (!(AppUtils.approxEquals(
                            first = value,
                            second = (effect.params?.makeupIntensity?: 0.0)
                        ))) {
                        effect.params?.setMakeupIntensity(value)
                    }
                }
            }
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            seekBar?.progress?.let {progress ->
                AppLog.logDebug(
                    MediaHelper.decodeText("fs/hceg"),
                    MediaHelper.decodeText("qpUvqrVtcemkpiVqwej rtqitguu?") + progress,
                )
                val state = adapter.state
                val title = state.title
                val mode = state.mode
                if (mode >= 0) {
                    val currentProgress = progress * 1.0 / 100
                    // currentValue is resynced from the primary slider so the report carries both
                    // slider values.
                    val currentProgress1 = host.binding.primarySeekBar.progress * 1.0 / 100
                    host.currentValue = currentProgress1
                    host.secondaryValue = currentProgress
                    host.binding.secondaryLabel.setText(progress.toString())
                    host.currentEffect?.let { effect ->
                        if (!(AppUtils.approxEquals(
                                first = currentProgress,
                                second = effect.params?.makeupIntensity ?: 0.0
                            ))) {
                            val params = effect.params
                            params?.setMakeupIntensity(currentProgress)
                        }
                    }
                    // The reported id is the size of the tag at the current mode.
                    val strength = adapter.state.tags[mode].size
                    host.reportChange(strength, title)

                }
            }
        }

    }

    companion object{
        /**
         * In the companion, so the slider listeners can call it with the fragment. The weight
         * changes only when it differs from the value. The shared filter intensity is updated only
         * when the fragment has an effectManager.
         */
        fun applyEffectValue(fragment: BeautySettingsFragment, data: RoomSnapshot, value: Double) {
            if (data.mode >= 0) {
                val inf = data.extras[data.mode]
                if (!AppUtils.approxEquals(first = inf.weight, second = value)) {
                    inf.weight = value
                    fragment.effectManager?.apply {
                        FaceBeautyManager.sharedFilter.setFilterIntensity(value)
                    }
                }
            }
        }
        /**
         * Always resets the max to 100 and converts a value in 0..maxVal to an integer percentage.
         * Example: 0.456 with maxVal 1.0 becomes 45.
         */
        private fun setSeekBarProgress(seekBar: SeekBar, progress: Double, maxVal: Double){
            seekBar.max = 100
            seekBar.progress = (progress * 100 / maxVal).toInt()
        }

    }
    /**
     * Inverse of the member/guest mapping in selectItem: the 0–1 slider value is multiplied by the
     * slot's default scalar (1.0 if absent). Example: 0.5 with scalar 0.6 writes 0.3. The changed
     * option row is then refreshed.
     */
    private fun applyItemValue(fragment: BeautySettingsFragment, data: RoomSnapshot, value: Double) {
        fragment.effectManager?.apply {
            if (data.mode >= 0) {
                val slot = data.slots[data.mode]
                val scalar = FaceBeautyManager.createDefaultLevels()[slot.name]?.scalar ?: 1.0
                val inf = value * scalar
                if (!(AppUtils.approxEquals(
                        first = inf,
                        second = getIntensity(slot.name)
                    ))) {

                    // Written only when the scaled value differs from the current intensity, so
                    // rebinding the row does not repeat the same write.
                    setIntensity(inf, slot.name)
                    fragment.adapter?.let { optionAdapter ->
                        optionAdapter.notifyItemChanged(data.mode)
                    }
                }
            }
        }
     }

}
