/*
 * Shows a ranked list for the user whose id comes from the launch intent, in a four-column grid,
 * and lets the name text switch between two rank types. Every load goes through loadRank, which
 * builds a request from the view model and starts it with TaskRunner. When a result arrives, the
 * callback refills the adapter, reads a countdown value and an isIdol flag from the first entry's
 * JSON extension string, and restarts the countdown job. isIdol, rankType and pendingRequest are
 * shared by that callback, the badge popup and onDestroy. initViews must run before any load,
 * because userId goes into every request.
 */
package com.meldedor.videocall.internal.activity.user

import app.status2.UserSessionManager
import app.chat.list.RankItemAdapter2
import android.view.Gravity
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseActivity
import kotlinx.coroutines.Job
import app.ui.binding.ListScreenBinding3
import com.google.gson.JsonParser
import com.meldedor.lib.images.InflaterProvider
import com.meldedor.videocall.R
import app.ext.lazyNone
import app.ext.visibleOrGone
import app.ext.visibleOrHidden
import app.internal.c4
import app.dispatch.ListenerDispatcher
import app.anim2.IdolRankDialogAction
import app.anim2.IdolRankValueBinder
import tasks.TaskRunner
import strings.StringDecoder
import app.ui4.getString2
import app.ui4.CountdownFlows
import app.ui4.setSafeClickListener
import unnamed.CharMath
import app.chat10.RankRequestFactory

class UserTopIdolRankActivity : BaseActivity() {

    /**
     * Set from each successful load. The badge popup reads it to pick its label and icon, so it
     * stays false until the first result arrives.
     */
    var isIdol: Boolean = false

    /**
     * The rank type (0 or -1) applied by the last successful load; onSetupListeners reloads with
     * it.
     */
    private var rankType: Int = 0

    private var currentTab = 0

    /**
     * Countdown job started by the latest result. It is cancelled before a new one starts and in
     * onDestroy, so at most one job updates the view.
     */
    private var pendingRequest: Job? = null

    private var userId = ""

    val binding by lazyNone {
        DataBindingUtil.bind<ListScreenBinding3>(rootView)!!
    }

    private val adapter by lazyNone {
        RankItemAdapter2(this)
    }

    val rankViewModel by viewModels<RankRequestFactory>()

    override fun getLayoutRes(): Int = R.layout.dc3

    override fun getBackgroundRes(): Int = R.drawable.er7

    override fun initViews() {
        // If the extra is missing, calling toString on null gives the text "null", and that text
        // becomes the user id in every request.
        userId = intent?.getStringExtra(decodeKey("vctigvWkf")).toString()
    }

    override fun onInitViews() {
        binding.avatarImage.setSafeClickListener {
            finish()
        }

        // A new popup is built on each click and anchored below the badge. Its only entry passes
        // the window to IdolRankDialogAction.
        binding.badgeImage.setSafeClickListener {
            val anchor = it

            val popupView = InflaterProvider.from(this@UserTopIdolRankActivity).inflate(R.layout.nku, null)
            val checkIdolTab = popupView.findViewById<TextView>(R.id.km1).apply {
                text = getString2(if (isIdol) R.string.q5l else R.string.q1k)
                setCompoundDrawablesWithIntrinsicBounds(if (isIdol) R.mipmap.o5d else R.mipmap.o57, 0, 0, 0)
            }

            val popupWindow = PopupWindow(popupView).apply {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                isOutsideTouchable = true
                isFocusable = true
                showAsDropDown(anchor, 0, 0, Gravity.BOTTOM)
            }

            checkIdolTab.setSafeClickListener(IdolRankDialogAction(this@UserTopIdolRankActivity, popupWindow))
        }

        // The label names the view that is not shown. While it reads h_d, type 0 is showing, so a
        // click loads type -1, whose result changes the label to h_c. Text that matches neither
        // string loads nothing.
        binding.nameText.setSafeClickListener {
            currentTab = 0

            if (binding.nameText.text == getString2(R.string.h_c)) {
                loadRank(currentTab, 0)
            } else if (binding.nameText.text == getString2(R.string.h_d)) {
                loadRank(currentTab, -1)
            }
        }
    }

    override fun onPostSetup() {
        binding.titleText.text = getString2(R.string.qb6)
        // The badge menu is offered only when the shown user id equals the stored session id.
        binding.badgeImage.visibleOrGone(userId == UserSessionManager.getStoredId())

        val layoutManager = GridLayoutManager(this, 4)
        binding.itemList.layoutManager = layoutManager
        binding.itemList.adapter = adapter

        adapter.setOnItemClickListener(ListenerDispatcher(this, 15))
    }

    fun loadRank(tabIndex: Int, type: Int) {
        val request = rankViewModel.makeRequest(tabIndex, type, decodeKey("vqrakfqn"), userId)
        request.dataObserver.observe(null) {
            // Only a non-null result with a non-null first entry updates the screen; otherwise the
            // previous list and label stay.
            if (it != null && it.dataList[0] != null) {
                rankType = type
                binding.nameText.setText(getString2(if (type == 0) R.string.h_d else R.string.h_c))
                // For any type other than 0 the time text is hidden but keeps its layout space.
                binding.timeText.visibleOrHidden(type == 0)
                binding.itemList.removeAllViews()
                adapter.data.clear()
                adapter.setNewData(null)

                adapter.setNewData(it.dataList[0].itemList)
                binding.countText.visibleOrGone(if (it.dataList[0].itemList.size > 0) false else true)

                val element = JsonParser.parseString(it.dataList[0].extendStr)
                val jsonObject = element.asJsonObject
                // Cancel the old countdown first so two jobs never write to the view at once.
                pendingRequest?.cancel(null)
                pendingRequest = CountdownFlows.launchCountdown(
                    jsonObject.get(StringDecoder.decode("eqwpvfqypauge")).asInt,
                    c4.getLifecycleScope(lifecycle),
                    IdolRankValueBinder(this), null, 0x10)

                isIdol = jsonObject.get(StringDecoder.decode("ujqyatcpm")).asBoolean
            }
        }
        TaskRunner.start(request)
    }

    override fun onSetupListeners() {
        loadRank(currentTab, rankType)
    }

    override fun onDestroy() {
        super.onDestroy()
        pendingRequest?.cancel(null)
    }
}

// Shifts every printable ASCII character back within the 94-character printable range
private fun decodeKey(encoded: String): String {
    val chars = CharArray(encoded.length)
    for (index in encoded.indices) {
        var code = encoded[index].code
        // Only codes 33 to 127 are shifted; spaces, control characters and non-ASCII characters
        // pass through unchanged.
        if (code <= 127 && code >= 33) {
            var shifted = CharMath.addMod(code, -33, -2, 94)
            // Adding 94 moves a negative result back into 0 to 93, so the output code lands in 33
            // to 126.
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return String(chars)
}
