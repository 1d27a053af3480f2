/*
 * Caches on-screen centre points of microphone seats in a live room so a seat can be located by
 * user id. setMode picks the layout (modes 1 and 2 read seats from a RecyclerView, mode 3 from two
 * fixed views) and clears cached positions. setMicUsers stores the seat occupants except in mode
 * 3. measurePositions, which needs laid-out views, fills the positions map while it is empty, and
 * buildMicPosition maps a uid to its seat index and cached point. All state lives in mutable
 * static fields shared by every caller, so setMode must come before measuring for the cache to be
 * rebuilt.
 */
package analytics3

import android.view.View
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ui4.AppLog
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.live.MicPositionData
import com.meldedor.videocall.live.data.LiveMicUserInfo
import strings.StringCodec
import support.Initializer

object MicPositionManager {

    /**
     * Screen centre of the local user's card in mode 1; it is measured once and setMode does not
     * reset it.
     */
    @JvmField
    var centerPoint: IntArray? = null
    @JvmField
    var micUsers: List<LiveMicUserInfo>? = null
    /**
     * Stays -1 until setMode is called; the checks compare it against 1, 2 and 3.
     */
    @JvmField
    var mode = -1
    @JvmField
    var localUid: String? = null

    /**
     * Keys are zero-based seat indexes; entries appear only after measurePositions.
     */
    @JvmField
    val positions = HashMap<Int, IntArray>()

    init {
        Initializer.initialize(20)
    }

    @JvmStatic
    fun setMicUsers(users: ArrayList<LiveMicUserInfo>?) {
        AppLog.debug(StringCodec.decode("TqqoOkeKphqOcpcigt"), StringCodec.decode("wrfcvgOkeNkuv tqqoV{rg?") + mode)
        // In mode 3 the previous user list is kept.
        if (mode == 3) return
        micUsers = users
        AppLog.debug(StringCodec.decode("TqqoOkeKphqOcpcigt"), StringCodec.decode("wrfcvgOkeNkuv uk|g?") + micUsers?.size)
    }

    @JvmStatic
    fun setMode(micMode: Int, me: String) {
        mode = micMode
        localUid = me
        AppLog.debug(
            StringCodec.decode("TqqoOkeKphqOcpcigt"),
            StringCodec.decode("wrfcvgTqqoV{rg tqqoV{rg?") + mode + StringCodec.decode(" qypgtWkf?") + me,
        )
        // Clearing lets the next measurePositions re-measure under the new layout.
        positions.clear()
    }

    @JvmStatic
    fun getPosition(index: Int): IntArray? {
        AppLog.debug(
            StringCodec.decode("TqqoOkeKphqOcpcigt"),
            StringCodec.decode("igvOkeRqukvkqp okeKf?") + index + StringCodec.decode(" pqtocnOkeRqukvkqp?") + positions,
        )
        // index is one-based, so getPosition(1) returns the entry for key 0.
        return positions[index - 1]
    }

    @JvmStatic
    fun measurePositions(activity: FragmentActivity?) {
        if (activity == null) return

        if (mode != 3) {
            // Measured only in mode 1 and only while no point is cached.
            if (centerPoint == null && mode == 1) {
                try {
                    // Center point of the card view
                    val userView = activity.findViewById<CardView>(R.id.k68)
                    val center = IntArray(2) { 0 }
                    // If the card is missing, centerPoint stays null and the log shows 0 and 0.
                    if (userView != null) {
                        userView.getLocationOnScreen(center)
                        // The location is the top-left corner, so adding half the size gives the
                        // centre, e.g. a card at (100, 400) sized 200x300 yields (200, 550).
                        center[0] += userView.width / 2
                        center[1] += userView.height / 2
                        centerPoint = center
                    }
                    AppLog.debug(
                        StringCodec.decode("TqqoOkeKphqOcpcigt"),
                        StringCodec.decode("ecnewncvgUvcigCtgc z?") + center[0] + StringCodec.decode(" {?") + center[1]
                    )
                } catch (ignored: Throwable) {
                }
            }
            // Runs only while the cache is empty, so positions are measured once until setMode
            // clears them.
            if (positions.size <= 0) {
                AppLog.debug(
                    StringCodec.decode("TqqoOkeKphqOcpcigt"),
                    StringCodec.decode("ecnewncvgOkeRqukvkqp pgzv pqtocnOkeRqukvkqp?") + positions
                )
                positions.clear()
                var resource = 0
                var count = 0
                // Mode 1 reads 4 children and mode 2 reads 10 from the same list; any other mode
                // leaves count at 0, so the loop body never runs.
                if (mode == 1) {
                    resource = R.id.k84
                    count = 4
                } else if (mode == 2) {
                    resource = R.id.k84
                    count = 10
                }
                val res = HashMap<Int, IntArray>()
                try {
                    val recycler = activity.findViewById<RecyclerView>(resource)
                    for (i in 0 until count) {
                        // getChildAt yields null past the attached children, so a list showing
                        // fewer items than count throws here; the catch keeps the centres already
                        // gathered in res.
                        val c = recycler.getChildAt(i)
                        val userView = c.findViewById<View>(R.id.j33)
                        val parent = c.findViewById<View>(R.id.js6)

                        val center = IntArray(2) { 0 }
                        userView.getLocationOnScreen(center)
                        center[0] += userView.width / 2
                        center[1] += userView.height / 2
                        res[i] = center

                        AppLog.debug(
                            StringCodec.decode("TqqoOkeKphqOcpcigt"),
                            StringCodec.decode("ecnewncvgOkeRqukvkqp< kpfgz?") + i + " " + center[0] + "-" + center[1] +
                                StringCodec.decode(". ejknfTqqvXkgyYkfvj?") + parent.width +
                                StringCodec.decode(". tqqvXkgyYkfvj?") + c.width,
                        )
                    }
                } catch (ex: Exception) {
                    AppLog.error(
                        StringCodec.decode("TqqoOkeKphqOcpcigt"),
                        StringCodec.decode("ecnewncvgOkeRqukvkqp gttqt< ") + ex.message
                    )
                }

                // Partial results are stored, and because the map is then non-empty, later calls
                // do not re-measure; an empty res leaves the map empty, so the next call tries
                // again.
                positions.putAll(res)
            }
        } else {
            AppLog.debug(
                StringCodec.decode("TqqoOkeKphqOcpcigt"),
                StringCodec.decode("ecnewncvgRtkxcvgTqqoUvcigCtgc pqtocnOkeRqukvkqp0uk|g?") + positions.size
            )
            // Stores key 0 for the first view and key 1 for the second, each only when both
            // coordinates are positive, which excludes views that are missing or not yet laid out.
            if (positions.size <= 0) {
                try {
                    val anchor = activity.findViewById<View>(R.id.jam)
                    val tidList = activity.findViewById<View>(R.id.jav)

                    val anchorCenter = getViewCenter(anchor)
                    val tidListCenter = getViewCenter(tidList)
                    if (anchorCenter != null && anchorCenter.size >= 2 && anchorCenter[0] > 0 && anchorCenter[1] > 0) {
                        positions[0] = anchorCenter
                    }
                    if (tidListCenter != null && tidListCenter.size >= 2 && tidListCenter[0] > 0 && tidListCenter[1] > 0) {
                        positions[1] = tidListCenter
                    }
                    AppLog.debug(
                        StringCodec.decode("TqqoOkeKphqOcpcigt"),
                        StringCodec.decode("ecnewncvgRtkxcvgTqqoUvcigCtgc nghvXkgyRqukvkqp?") + anchorCenter +
                            StringCodec.decode(" tkijvXkgyRqukvkqp?") + tidListCenter
                    )
                } catch (ignored: Throwable) {
                }
            }
        }
    }

    // Get center point of target view
    @JvmStatic
    fun getViewCenter(view: View?): IntArray? {
        AppLog.debug(StringCodec.decode("TqqoOkeKphqOcpcigt"), StringCodec.decode("ecnewncvgXkgyRqukvkqp xkgy?") + view)
        // Returns null for a null view or when measuring throws; otherwise the centre in screen
        // coordinates.
        try {
            val center = IntArray(2) { 0 }
            view?.let {
                view.getLocationOnScreen(center)
                center[0] += view.width / 2
                center[1] += view.height / 2
                AppLog.debug(
                    StringCodec.decode("TqqoOkeKphqOcpcigt"),
                    StringCodec.decode("ecnewncvgXkgyRqukvkqp z?") + center[0] + StringCodec.decode(" {?") + center[1]
                )
                return center
            }
        } catch (ignored: Throwable) {
        }
        return null
    }


    @JvmStatic
    fun hasUserAt(pos: Int): Boolean {
        // pos is one-based like getPosition; a null user list counts as having no seats, and a
        // seat is occupied only when its uid is not blank.
        val position = pos - 1
        if (position < 0 || position >= (micUsers?.size ?: 0)) {
            return false
        }
        val uid = micUsers?.get(position)?.uid
        return !uid.isNullOrBlank()
    }

    @JvmStatic
    fun buildMicPosition(targetUid: String?): MicPositionData? {
        if (targetUid.isNullOrBlank()) {
            return null
        }

        // In mode 1 the local user maps to the card centre with index -1; that point is null until
        // measured.
        if (mode == 1 && targetUid == localUid) {
            val data = MicPositionData()
            data.index = -1
            data.position = centerPoint
            data.uid = targetUid
            return data
        }
        // Other users get their zero-based list index, which also keys positions; an unknown uid
        // or a null list gives -1, and since no negative key is written here, position comes out
        // null.
        val position = micUsers?.indexOfFirst { user -> user.uid == targetUid } ?: -1
        val pos = positions[position]

        val data = MicPositionData()
        data.index = position
        data.position = pos
        data.uid = targetUid
        return data
    }
}
