/*
 * Runs a staged overlay of top, bottom and side bars plus the room header, and positions a task
 * icon and a mic icon from posted coordinates. Views and an activity-scoped view model are bound
 * first. observeLiveData then fetches a newbie-guide flag that decides whether the top bar stays.
 * taskDone, written from that response, gates whether a later task event shows the bars again.
 */
package app.liveroom2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import app.browse.LiveRoomViewModel2
import app.crypto.MediaHelper
import app.coroutine.ScopeHelper
import app.dialog.callback.ViewUtils
import app.dialog.callback.clearListener
import kotlinx.coroutines.CoroutineStart
import app.http.FormBodies
import app.live.feature.TaggedEntry
import app.live.room4.LiveApi
import app.log.Untracked
import app.net3.ServiceFactory
import app.telemetry3.UiUtils
import app.ui4.setSafeClickListener
import app.flow.toFlowWrapper
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.meldedor.videocall.R
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import live.room.base.BaseRoomController
import org.greenrobot.eventbus.ThreadMode
import unnamed.ImageCaptureHelper

@Untracked
class LiveRoomOverlay(view: View, lifecycleOwner: androidx.lifecycle.LifecycleOwner) :
    BaseRoomController(view, lifecycleOwner) {
    private lateinit var viewModel: LiveRoomViewModel2

    private lateinit var topBar: ConstraintLayout
    private lateinit var bottomBar: ConstraintLayout
    private lateinit var sideBar: ConstraintLayout

    private lateinit var titleText: TextView
    private lateinit var micIcon: ImageView

    private lateinit var taskIcon: ImageView

    private var taskDone = false

    override fun bindView(view: View) {
        // The view model is scoped to the activity, so controllers that request LiveRoomViewModel2
        // the same way share this instance.
        viewModel = ViewModelProvider(activity!!).get(LiveRoomViewModel2::class.java)


        topBar = view.findViewById(R.id.k63)
        bottomBar = view.findViewById(R.id.ii3)
        sideBar = view.findViewById(R.id.ii_)
        titleText = view.findViewById(R.id.kem)

        micIcon = view.findViewById(R.id.ivAvatar)

        taskIcon = view.findViewById(R.id.jj_)


        // Each tap advances one stage. If the bottom bar is visible, it swaps to the side bar; if
        // the side bar is visible, it hides the top bar and shows the header; if neither is
        // visible, nothing happens.
        topBar.setSafeClickListener {
            if (UiUtils.isVisible(bottomBar)) {
                ViewUtils.hide(bottomBar)
                ViewUtils.show(sideBar)
            } else if (UiUtils.isVisible(sideBar)) {
                ViewUtils.hide(topBar)
                setHeaderVisible(true)
            }
        }

        titleText.setSafeClickListener {
            // 隐藏TopBar
            ViewUtils.hide(topBar)
            setHeaderVisible(true)

        }

    }

    override fun observeLiveData() {
        viewModel.apply {
            // Inside apply, this refers to the view model, so the request's coroutine scope comes
            // from it.
            val request = ServiceFactory.createService(LiveApi::class.java, true, true).getNewbieGuide(FormBodies.formBody()).toFlowWrapper()
            request.observeWithoutOwner(ScopeHelper.scopeOf(this), CoroutineStart.DEFAULT)
            request.clearListener()
            request.dataObserver.observe(null) { json: JsonObject? ->
                if (json != null) {
                    // the key is stored shifted and restored here
                    val chars = CharArray(4)
                    // Each of the four characters in the range 33..127 goes through addMod with
                    // -33, -2 and 94. A negative result is wrapped by adding 94, then 33 is added
                    // back; characters outside the range are copied unchanged.
                    for (index in 0 until 4) {
                        var code = "ujqy"[index].code
                        if (code <= 127 && code >= 33) {
                            var shifted = ImageCaptureHelper.addMod(code, -33, -2, 94)
                            if (shifted < 0) {
                                shifted += 94
                            }
                            code = shifted + 33
                        }
                        chars[index] = code.toChar()
                    }
                    val element: JsonElement? = json.get(String(chars))
                    // A missing key counts as false, which hides the top bar.
                    val done = element != null && element.asBoolean
                    taskDone = done
                    if (!done) {
                        ViewUtils.hide(topBar)
                    }
                }
            }
        }
    }


    override fun onRoomInfoChanged(roomInfo: LiveRoomInfo) {

    }

    override fun onDetach() {
    }

    fun setHeaderVisible(visible: Boolean) {
        // The header lives in the activity layout, not in this controller's view; if it is absent,
        // the call does nothing.
        val header = activity!!.findViewById<View>(R.id.jl8)
        if (header != null) {
            UiUtils.setVisibleOrGone(header, visible)
        }
    }



    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(lei: TaggedEntry) {

        // Only entry 4186 carrying a Triple is handled. first picks the target, and a non-Int in
        // second or third throws ClassCastException.
        if (lei.index == 4186) {

            val rv = lei.buffer as? Triple<*, *, *> ?: return
            when (rv.first) {
                "task" -> {
                    // With the guide flag set, a task event resets the overlay to its first stage:
                    // top and bottom bars shown, side bar and header hidden.
                    if (taskDone) {
                        ViewUtils.show(topBar)
                        setHeaderVisible(false)
                        ViewUtils.show(bottomBar)
                        ViewUtils.hide(sideBar)
                    }

                    taskIcon.let {
                        var layoutParams = it.layoutParams
                        layoutParams = layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.topMargin = rv.third as Int
                        it.layoutParams = layoutParams

                    }


                }

                "mic" -> {
                    micIcon.let {
                        var layoutParams = it.layoutParams
                        layoutParams = layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.topMargin = UiUtils.dpToPxInt(20) + (rv.second as Int)
                        // Subtracting half of 46 dp centres that span on x = third. At density 2,
                        // third = 300 gives 300 - 92/2 = 254.
                        layoutParams.marginStart = (rv.third as Int) - UiUtils.dpToPxInt(46) / 2
                        it.layoutParams = layoutParams

                    }

                }

            }


        }
    }
}
