/*
 * Shows the current session's sticker items in a RecyclerView and reports choices to analytics.
 * initView reads the selected item id from the arguments, wraps the dispatcher's items in an
 * IconTextAdapter and installs it. A tap goes through onItemSelected, which passes the choice to
 * the dispatcher and logs a coded payload. beautyEvent, an EventBus subscriber on the main thread,
 * moves the adapter's highlight when a matching payload arrives. The panel's click listener sends
 * an event, removes a tagged fragment and blocks further clicks for 600 ms.
 */
package app.beauty

import android.view.View
import androidx.lifecycle.Lifecycle
import app.analytics.EventReporter2
import app.beauty2.StickerList
import app.crypto.StringTable
import app.log.Reporter
import app.log.Untracked
import app.menu.IconTextAdapter
import app.model4.CodePosition
import app.notify.TaskRunnable
import app.pair.CodedPayload
import app.pair.CodedText
import app.room.model.RoomSnapshot
import app.ui.base.BaseFragment
import app.ui4.AppLog
import app.ui4.getString2
import app.util.ImageUtils
import binding.BeautyLayoutBinding
import com.meldedor.videocall.R
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.CharCodec

@Untracked
class BeautyFragment : BaseFragment() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Set only in initView, and only when both the dispatcher and a context exist; beautyEvent and
     * the click listener both cope with it staying null.
     */
    var adapter: IconTextAdapter? = null
    var stickerList: StickerList? = null

    /**
     * Empty when there are no arguments or the key is absent, because of orEmpty. It is sent as
     * the from parameter of both analytics events.
     */
    var selectedItemId: String = ""

    /**
     * Binds on first access, so it must not be read before the root view exists; a null
     * getRootView() makes the !! throw.
     */
    val binding = lazy {
        BeautyLayoutBinding.bind(getRootView()!!)
    }

    init {
        // Captures the dispatcher at construction. initView reads it again, so a session started
        // after construction is still picked up.
        stickerList = ImageUtils.currentSession?.dispatcher
    }

    override fun initView() {
        selectedItemId = arguments?.let { args ->
            // Rotates the encoded key back into printable ASCII before the lookup.
            val chars = CharArray(5)
            for (index in 0 until 5) {
                // Characters outside 33..127 pass through unchanged. For the rest, a negative
                // rotate result is lifted by 94: for example, -2 becomes 92, which gives char code
                // 125 once 33 is added back.
                var charCode = "uegpg"[index].code
                if (charCode <= 127 && charCode >= 33) {
                    var shifted = CharCodec.rotate(charCode, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    charCode = shifted + 33
                }
                chars[index] = charCode.toChar()
            }
            args.getString(String(chars))
        }.orEmpty()
        stickerList = ImageUtils.currentSession?.dispatcher

        val tag = StringTable.decode("fs/hceg")
        // stickerList prints as null when no session exists, so this line shows a missing session
        // apart from a missing argument.
        AppLog.log(
            tag,
            buildString {
                append(StringTable.decode("rtqr oFcvcHcevqt{ "))
                append(stickerList)
                append(StringTable.decode(".oUegpg?"))
                append(selectedItemId)
            }
        )

        stickerList?.let { config ->
            context?.let { ctx ->
                val itemAdapter = IconTextAdapter(ctx, config.items) { reaction: CodePosition, position: Int ->
                    onItemSelected(reaction, position)
                    // Each tap first updates the dispatcher and logs the payload through
                    // onItemSelected. It then sends one analytics event with LABEL_BLOCKED as the
                    // option, the item's string resource, two empty values and the current
                    // selectedItemId.
                    val option = RoomSnapshot.LABEL_BLOCKED
                    val item = getString2(reaction.value)
                    val from = selectedItemId
                    val event = EventReporter2(StringTable.decode("dgcwv{aejcpigaucxg"))
                    event.putParam(StringTable.decode("qrvkqpu"), option)
                    event.putParam(StringTable.decode("kvgo"), item)
                    event.putParam(StringTable.decode("xcnwg"), "")
                    event.putParam(StringTable.decode("hknvgtaxcnwg"), "")
                    event.putParam(StringTable.decode("htqo"), from)
                    event.send()
                }
                adapter = itemAdapter
                binding.value.recyclerView.adapter = itemAdapter
            }
        }
    }

    override fun initObservers() {

    }

    override fun initData() {
    }

    override fun initListeners() {
        val container = binding.value.panelLayout
        container.setOnClickListener(
            ButtonClickListener(
                panelLayout = container,
                fragment = this@BeautyFragment
            )
        )
    }

    override fun getLayoutResId(): Int = R.layout.n5s

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun beautyEvent(event: CodedPayload) {
        // Acts only when an adapter exists and the host activity is not in the RESUMED state;
        // payloads with other types or labels are ignored.
        if (adapter != null && hostActivity?.lifecycle?.currentState != Lifecycle.State.RESUMED) {
            if (event.payload is CodedText) {
                if ((event.payload as CodedText).text == RoomSnapshot.LABEL_BLOCKED) {
                    // Codes at or beyond the item count are dropped, so selected never points
                    // past the list.
                    if (adapter!!.items.size > (event.payload as CodedText).code) {
                        // Both the old and the new row are refreshed, so the old highlight clears
                        // and the new one draws. For example, moving from 2 to 5 rebinds rows 2
                        // and 5 and scrolls row 5 into view.
                        val oldIndex = adapter!!.selected
                        adapter!!.selected = (event.payload as CodedText).code
                        adapter!!.notifyItemChanged(oldIndex)
                        adapter!!.notifyItemChanged(adapter!!.selected)
                        binding.value.recyclerView.layoutManager?.scrollToPosition(adapter!!.selected)
                    }
                }
            }
        }

    }


    /**
     * Hands the pick to the dispatcher, then logs a payload carrying the position under
     * LABEL_BLOCKED, the same shape that beautyEvent handles.
     */
    fun onItemSelected(reaction: CodePosition, position: Int) {
        stickerList?.onPositionSelected(reaction, position)
        Reporter.log(
            CodedPayload(
                4099,
                CodedText(position, RoomSnapshot.LABEL_BLOCKED)
            )
        )
    }

    override fun onResume() {
        super.onResume()
        try {
            // Schedules TaskRunnable with code 21 one second after every resume. An exception
            // thrown while posting is caught and logged with its message rather than escaping
            // onResume.
            mainHandler.postDelayed(
                TaskRunnable(this, 21),
                1000
            )
        } catch (e: Exception) {
            val tag = StringTable.decode("fs/uvkemgt")
            AppLog.log(
                tag,
                StringTable.decode("qpUvkemgtUgngevgf gttqt? ") + e
            )
        }
    }

    class ButtonClickListener(
        val panelLayout: View,
        val fragment: BeautyFragment
    ) : View.OnClickListener {
        /**
         * Restores clicks on the view that onClick disabled.
         */
        class ReenableClickRunnable(val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }

        override fun onClick(v: View) {
            // Clicks are switched off first, so repeat taps do nothing until the runnable restores
            // them 600 ms later.
            panelLayout.isClickable = false
            val position = StringTable.decode("enqug")
            val userId = fragment.selectedItemId
            val beautyLevel = fragment.adapter?.let {
                // Assumes selected is within items. A null adapter falls back to the decoded
                // default.
                it.resolveLabel(it.items[it.selected].value)
            } ?: StringTable.decode("")
            val event = EventReporter2(StringTable.decode("uvkemgtuarqrawr"))
            event.putParam(StringTable.decode("v{rg"), position)
            event.putParam(StringTable.decode("htqo"), userId)
            event.putParam(StringTable.decode("uvkemgtav{rg"), beautyLevel)
            event.send()
            // With no activity, the fragment removal and the payload log are skipped, but the
            // re-enable below still runs.
            fragment.activity?.let { ctx ->
                val fm = ctx.supportFragmentManager
                val transaction = fm.beginTransaction()

                // Rotates the encoded fragment tag back into printable ASCII.
                val chars = CharArray(7)
                for (index in 0 until 7) {
                    var charCode = "Uvkemgt"[index].code
                    if (charCode <= 127 && charCode >= 33) {
                        var shifted = CharCodec.rotate(charCode, -33, -2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        charCode = shifted + 33
                    }
                    chars[index] = charCode.toChar()
                }
                // A missing tag leaves the transaction empty, yet it is still committed; payload
                // 4097 with false is logged afterwards in either case.
                fm.findFragmentByTag(String(chars))?.let { transaction.remove(it) }
                transaction.commit()
                Reporter.log(CodedPayload(4097, false))
            }
            val view = panelLayout
            view.postDelayed(
                ReenableClickRunnable(view),
                600L
            )
        }
    }
}
