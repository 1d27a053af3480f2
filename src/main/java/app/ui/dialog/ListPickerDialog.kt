package app.ui.dialog

import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.events.EventParams
import app.analytics.EventReporter2
import app.crypto.StringTable
import app.databinding2.MultiViewBindingBase
import app.privateroom2.FetchRoomUsersJob
import app.privateroom2.RoomViewModel
import app.privateroom2.StartGuessGame
import app.ui.adapter.RecyclerAdapter
import app.ui.base.BaseDialogFragment
import app.ui.base.ItemClickBinder
import app.ui2.WeakHandler
import app.ui4.AppLog
import app.ui4.setSafeClickListener
import app.util6.CommonUtils
import app.internal.c4
import kotlinx.coroutines.launch

/**
 * Bottom-anchored, full-width picker that lists rooms from RoomViewModel, starts a guess game for
 * the tapped room, and reports on close whether a selection happened.
 */
class ListPickerDialog : BaseDialogFragment() {


    companion object {
        private const val ARG_CODE = "ejcppgnakf"
    }

    /**
     * Read lazily on first use; falls back to an empty string when there are no arguments or the
     * key is absent. The same value is passed to every fetch and game-start job.
     */
    private val argument:String by lazy { arguments?.getString(decodeArgumentKey("mg{ankxgakf"))?:"" }

    private val handler = WeakHandler(::onMessage, this)
    private val adapter: RecyclerAdapter by lazy { RecyclerAdapter() }

    private lateinit var viewModel: RoomViewModel
    private lateinit var binding: MultiViewBindingBase
    var onDismissWithSelection: ((selected: Boolean, selectedIds: Set<String>) -> Unit)? = null

    override fun getBinding(): ViewDataBinding? {
        // Both lateinit fields are assigned here, so the later setup callbacks that read binding
        // and viewModel depend on getBinding having run first.
        binding = MultiViewBindingBase.inflate(layoutInflater, null, false)
        viewModel = ViewModelProvider(this).get(RoomViewModel::class.java)
        binding.lifecycleOwner = this
        return binding
    }

    override fun setupViews() {
        (binding.extraView as RecyclerView).adapter = adapter
        // Close the dialog automatically after one minute.
        handler.sendEmptyMessageDelayed(100,1*60*1000L)
    }

    override fun setupData() {
        viewModel.roomListState.observe(this) { list ->
            adapter.submitList(list)
        }
        viewModel.loadState.observe(this) {
            lazyDialog?.dismiss()
        }
        // Any guess result marks the selection as changed, but only a true result closes the
        // dialog; false leaves it open for another pick.
        viewModel.guessState.observe(this) {
            selectionChanged = true
            lazyDialog?.dismiss()
            if(it as Boolean){
                dismiss()
            }
        }
    }

    override fun onContentReady() {
        c4.getViewModelScope(viewModel).launch {
            FetchRoomUsersJob(argument,viewModel,fromBeginning = false).invoke()
        }
    }

    override fun setupListeners() {
        binding.textView.setSafeClickListener {
            // Steps through cached themes: with three themes and page 1, the tap moves to page 2;
            // at page 2 the check 3 < 3 fails, so paging resets to 0 and a fresh fetch starts from
            // the beginning. Null themes count as size 0 and always refetch.
            if(viewModel.page+1<(viewModel.themes?.size?:0)){
                val page = ++viewModel.page
                viewModel.themes?.get(page)?.let { theme ->
                    viewModel.roomListState.setValue(theme.names)
                    // Titles accumulate across pages in selectedIds, which is handed to the
                    // dismiss callback.
                    viewModel.selectedIds.addAll(theme.getTitles())
                }
            }else{
                viewModel.page =0
                c4.getViewModelScope(viewModel).launch {
                    FetchRoomUsersJob(argument,viewModel,fromBeginning = true).invoke()
                }
            }
        }
        ItemClickBinder.bind(binding.extraView as RecyclerView, true) { _, position ->
            adapter.currentList?.getOrNull(position)?.also {
                // Keeps a single selection: only the tapped row ends up selected, every other row
                // is cleared, and each row is notified.
                adapter.currentList?.forEachIndexed { index, model->
                    model.selected = (index == position)
                    model.notifyPropertyChanged(27)
                }
                lazyDialog?.show()
                c4.getViewModelScope(viewModel).launch {
                    StartGuessGame(viewModel,argument,it).invoke()
                }.also {
                    val paramValue = CommonUtils.decodeText()
                    val event = EventReporter2(StringTable.decode("TRUafqpg"))
                    EventParams.putTwoParams("tqng", event, paramValue, ARG_CODE, argument)
                    event.sendDefault()
                }
            }
        }
    }

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun setupWindow() {
        AppLog.logInfo(StringTable.decode("EjqqugSwguvkqpFkcnqi"), StringTable.decode("hnqyQhFcvc"))
    }

    /**
     * Starts false and is set only by the guess-state observer; onDismiss reports it.
     */
    private var selectionChanged = false
    override fun isCancelableOnTouchOutside(): Boolean = false

    override fun getDimAmount(): Float = 0f

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the pending auto-close message so the delayed dismiss cannot fire after the view
        // is gone.
        handler.removeMessages(100)
        AppLog.logInfo(StringTable.decode("EjqqugSwguvkqpFkcnqi"), StringTable.decode("qpFguvtq{Xkgy"))
    }

    private fun onMessage(msg: android.os.Message) {
        when (msg.what){
            // Same what code as the delayed message posted in setupViews.
            100 -> dismiss()
        }
    }

    override fun onDismiss(dialog: android.content.DialogInterface) {
        // Runs before the base dismissal, passing the flag and the accumulated ids.
        onDismissWithSelection?.invoke(selectionChanged,viewModel.selectedIds)
        super.onDismiss(dialog)
    }

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
}

// Decodes an obfuscated argument key character by character.
private fun decodeArgumentKey(encoded: String): String {
    // Shifts each character with code 33 to 127 back by two within a 94-code range starting at 33,
    // wrapping at the low end; all other characters pass through unchanged. For example, code 34
    // gives -1, which becomes 93, so the result is 126.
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
