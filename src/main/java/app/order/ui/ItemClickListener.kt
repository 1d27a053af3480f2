package app.order.ui

import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import callback.ClickDispatcher
import com.luck.picture.lib.PictureSelectorPreviewWeChatStyleActivity
import com.luck.picture.lib.entity.LocalMedia
import com.sfhw.yapsdk.yap.model.NativeListData
import com.sfhw.yapsdk.yap.model.TranOption
import history.AudioFileProvider
import history.BatchGetMomentResponse
import history.HistoryCallback
import history.HistoryCommentCallback
import history.HistoryTaskCallback
import kotlin.jvm.internal.aO
import logging.AppLogger
import payflow.PayFlowListener
import payment.card.flow.ui.screen.bind.entry.CardBindActivity
import payment.card.flow.ui.screen.pay.CardPayActivity
import payment.card.flow.ui.screen.sign.CardSignActivity
import payment.card.flow.ui.screen.verify.CardVerifyActivity
import result.ResultAdapter
import tran.TranOptionHelper

/**
 * item点击事件的监听器
 */
class ItemClickListener(
    holder: RecyclerView.Adapter<*>,
    data: Any?,
    viewType: Int,
    position: Int
) : View.OnClickListener {
    private val holder: RecyclerView.Adapter<*>

    /**
     * item携带的信息
     */
    private val payload: Any?

    /**
     * item的位置，用于取出对应的媒体
     */
    private val position: Int

    /**
     * 不同类型的item会有不同的监听事件
     */
    private val action: Int
    /**
     * Action 0 handles a thumbnail tap in the preview strip; any other action handles a row in the
     * payment option list.
     */
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // 预览界面：点击缩略图后切换到对应的预览页
                val adapter =
                    holder as BatchGetCommentResponse
                val commHolde: RecyclerView.ViewHolder? =
                    payload as BatchGetCommentResponse.ItemHolder?
                if (adapter.callback == null || commHolde!!.adapterPosition < 0) {
                    return
                }
                val clickListener = adapter.callback
                val index: Int = commHolde!!.adapterPosition
                // The media comes from the stored position, while index is the holder's current
                // adapter position; the two can differ.
                val media: LocalMedia? = adapter.getMedia(position)
                val clickDispatcher = clickListener as ClickDispatcher<*>
                val target =
                    clickDispatcher.target as PictureSelectorPreviewWeChatStyleActivity
                // The page is only switched when the pager exists and gA accepts the media against
                // ei.
                if (target.cu != null && media != null && target.gA(
                        media.bf(),
                        target.ei
                    )
                ) {
                    // When cw is false, the page comes from media.position, one lower when dS is
                    // true (position 5 gives page 4); otherwise the holder's index is used.
                    target.cu!!.setCurrentItem(if (!target.cw) if (target.dS) media.position - 1 else media.position else index)
                }
            }

            else -> {
                val itemClickListener: ResultAdapter =
                    holder as ResultAdapter
                val bindInfo: NativeListData? =
                    payload as NativeListData?
                if (itemClickListener.detail == null) return
                // Every click is dropped while aO.bA() returns true.
                if (aO.bA()) return
                val task: BatchGetMomentResponse? = itemClickListener.detail.moment
                if (task == null || bindInfo == null) return
                AppLogger.log(
                    BatchGetMomentResponse.LOG_TAG,
                    "onItemClick :" + bindInfo.viewType
                )
                // Each branch below uses both the activity and the order, so the click is logged
                // and skipped if either is null.
                if (task.activity == null || task.order == null) {
                    AppLogger.log(
                        BatchGetMomentResponse.LOG_TAG,
                        "onItemClick error:" + task.activity + ", " + task.order
                    )
                    return
                }
                // orderId may be null or empty; TextUtils.isEmpty treats both alike in every
                // branch.
                val orderId: String? = task.order.getmOdrId()
                // viewType picks the flow; values other than 3 to 10 do nothing.
                when (bindInfo.viewType) {
                    3 -> {
                        if (!TextUtils.isEmpty(orderId) && !TextUtils.isEmpty(bindInfo.code)) {
                            PayFlowListener.IpuCallback(
                            bindInfo.code, TranOptionHelper.PayResultInfo.Empty)
                                .start(
                                    orderId,
                                    HistoryCallback(
                                        task
                                    ),
                                    task.activity
                                )
                        }
                    }

                    // The split is at Android 11 (API 30); below it, a card pay screen is started
                    // instead of the IpuCallback flow.
                    4 -> if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        if (!TextUtils.isEmpty(orderId)) {
                            val activity = task.activity
                            if (!TextUtils.isEmpty(orderId) && activity != null) {
                                val intent = Intent(activity, CardPayActivity::class.java)
                                intent.putExtra("odrId", orderId)
                                // Each card screen has its own request code (pay 10004, verify
                                // 10002, sign 10001, bind 10003), so a result can be matched to
                                // its screen.
                                activity.startActivityForResult(intent, 10004)
                            }
                        }
                        // This runs whether or not the card screen started, even with an empty
                        // orderId.
                        TranOptionHelper.launchByKind(
                            task.activity,
                            orderId,
                            TranOptionHelper.Kind.LEGACY
                        )
                    } else {
                        if (!TextUtils.isEmpty(orderId) && !TextUtils.isEmpty(bindInfo.code)) {
                            PayFlowListener.IpuCallback(
                                bindInfo.code, TranOptionHelper.PayResultInfo.Empty)
                                .start(
                                    orderId,
                                    HistoryCommentCallback(task),
                                    task.activity
                                )
                        }
                    }

                    5, 7 -> {
                        if (!TextUtils.isEmpty(orderId) && !TextUtils.isEmpty(bindInfo.code)) {
                            // 5 and 7 share one flow and differ only in the option: 5 is MELRIVO, 7
                            // is NB.
                            val opt = if (bindInfo.viewType == 5) TranOption.MELRIVO else TranOption.NB
                            PayFlowListener.ErrorCallback(
                                bindInfo.data,
                                bindInfo.code,
                                opt,
                            TranOptionHelper.PayResultInfo.Empty, bindInfo.iconUri).start(
                                orderId,
                                AudioFileProvider(
                                    task
                                ),
                                task.activity
                            )
                        }
                    }

                    6 -> {
                        val activity = task.activity
                        if (!TextUtils.isEmpty(orderId) && activity != null) {
                            val intent = Intent(activity, CardVerifyActivity::class.java)
                            intent.putExtra("odrId", orderId)
                            activity.startActivityForResult(intent, 10002)
                        }
                        // As in the other card branches, this runs even when no screen was
                        // started.
                        TranOptionHelper.launchByKind(
                            task.activity,
                            orderId,
                            TranOptionHelper.Kind.SECOND
                        )
                    }

                    8 -> {
                        val activity = task.activity
                        if (!TextUtils.isEmpty(orderId) && activity != null) {
                            val intent = Intent(activity, CardSignActivity::class.java)
                            intent.putExtra("odrId", orderId)
                            activity.startActivityForResult(intent, 10001)
                        }
                        TranOptionHelper.launchByKind(
                            task.activity,
                            orderId,
                            TranOptionHelper.Kind.THIRD
                        )
                    }

                    9 -> {
                        val activity = task.activity
                        if (!TextUtils.isEmpty(orderId) && activity != null) {
                            val intent = Intent(activity, CardBindActivity::class.java)
                            intent.putExtra("odrId", orderId)
                            activity.startActivityForResult(intent, 10003)
                        }
                        TranOptionHelper.launchByKind(
                            task.activity,
                            orderId,
                            TranOptionHelper.Kind.FOURTH
                        )
                    }

                    10 -> {
                        AppLogger.log(BatchGetMomentResponse.LOG_TAG, "click other tran option")
                        // Unlike 3, 4, 5 and 7, this flow needs only the order id and no code.
                        if (!TextUtils.isEmpty(orderId)) {
                            PayFlowListener.TaskCallback()
                                .start(
                                    orderId,
                                    HistoryTaskCallback(
                                        task
                                    ),
                                    task.activity
                                )
                        }
                    }
                }
            }
        }
    }

    init {
        this.holder = holder
        payload = data
        this.position = viewType
        this.action = position
    }
}
