/*
 * Shows a list of TakeMic items in a RecyclerView and lets a tap mark one item as selected.
 * bindView creates the observable list and wires up the adapter and click handling. setMicList
 * stores new lists, and observeLiveData forwards each non-null list to the adapter. selectedIndex
 * reads the selected item's takeMicWay.
 */
package app.live.ui2

import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import live.room.base.BaseRoomController
import app.crypto.StringTable
import app.audience.item.TakeMicBinding
import app.ui.base.ItemClickBinder
import app.ui4.AppLog
import app.livedata.ObservableLiveData
import com.meldedor.videocall.R
import com.meldedor.videocall.live.data.TakeMic
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo

/**
 *  麦序列表面板
 */
class TakeMicListPanel : BaseRoomController {
    lateinit var micListData: ObservableLiveData<List<TakeMic>>
    lateinit var micAdapter: TakeMicBinding
    lateinit var micList: RecyclerView
    lateinit var micListContainer: LinearLayout

    constructor(view: View, owner: LifecycleOwner) : super(view, owner) {}

    override fun onDetach() {}
    override fun bindView(view: View) {
        // Starts with null, so observers see nothing until setMicList stores a list.
        micListData = ObservableLiveData(null)
        micListContainer = view.findViewById(R.id.k71)
        micList = view.findViewById(R.id.k8o)
        micAdapter = TakeMicBinding()
        micList.adapter = micAdapter
        // A tap on an unselected item marks it and clears every other item's isSelect; taps on the
        // selected item or past the list end change nothing. Flags change in place on the same
        // list, so micListData is not given a new value.
        ItemClickBinder.attachClickListeners(micList, false) { _: View, position: Int ->
            val list = micListData.value
            if (list != null) {
                val takeMic: TakeMic? = list.getOrNull(position)
                if (takeMic != null && !takeMic.isSelect) {
                    micListData.value?.forEachIndexed { index, mic ->
                        mic.isSelect = index == position
                    }
                }
            }
        }
    }

    override fun observeLiveData() {
        super.observeLiveData()
        // Each non-null list is logged item by item and passed to the adapter.
        micListData.observeNonNull(owner) { micList: List<TakeMic> ->
            micList.forEachIndexed { index, mic ->
                AppLog.logDebug(
                    StringTable.decodeText("NkxgRtgxkgyVcmgOkeYc{NkuvEqpvtqnngt"),
                    StringTable.decodeText("kpfgz?") + index + StringTable.decodeText(" vcmgOke?") + mic + StringTable.decodeText(" kuUgngev?") + mic.isSelect
                )
            }

            micAdapter.submitList(micList)
        }
    }

    // 麦序列模式
    val selectedIndex: Int
        get() {
            // Returns the takeMicWay of the first selected item, or 0 when the list is null, empty
            // or has no selected item.
            var result: Int = 0
            val micListDataCopy: List<TakeMic>? = micListData.value
            val mic: TakeMic? = micListDataCopy?.find { it.isSelect }
            if (mic != null) {
                // 查看具体模式
                result = mic.takeMicWay
            }
            return result;
        }

    fun setMicList(micList: List<TakeMic>?) {
        // Logs the size of the list being replaced, not the new one.
        AppLog.logDebug(
            StringTable.decodeText("NkxgRtgxkgyVcmgOkeYc{NkuvEqpvtqnngt"),
            StringTable.decodeText("wrfcvgOkeYc{Nkuv uk|g?") + micListData.value?.size
        )
        micList?.forEachIndexed { index, mic ->
            AppLog.logDebug(
                StringTable.decodeText("NkxgRtgxkgyVcmgOkeYc{NkuvEqpvtqnngt"),
                StringTable.decodeText("wrfcvgOkeYc{Nkuv kpfgz?") + index + StringTable.decodeText(" vcmgOke?") + mic + StringTable.decodeText(" kuUgngev?") + mic.isSelect
            )
        }
        // A null list is ignored and the previous list stays.
        if (micList != null) micListData.setValue(micList)
    }

    override fun onRoomInfoChanged(roomInfo: LiveRoomInfo) {

    }
}
