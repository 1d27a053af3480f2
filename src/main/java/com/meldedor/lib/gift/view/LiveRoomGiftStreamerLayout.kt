/*
 * Shows incoming gifts in a fixed number of stacked slots, each sliding in, counting up its combo
 * number and sliding out again. Gifts arrive through addMySelf and receiveOtherGiftData, which
 * merge repeats by comboId into two bounded queues. A MESSAGE_COMBO message then takes the next
 * gift into an idle slot, with own gifts first. Handler messages keyed by slot position drive the
 * combo count, the count steps and the slide-out. The queues, the slot maps and the idle list are
 * shared with listener objects that get this layout, and queue reads run under the layout's own
 * monitor.
 */
package com.meldedor.lib.gift.view

import app.billing.flow.TaskRunnable
import app.call.model.GiftListResult
import app.combo.ComboAnimData
import app.dialog.callback.BoundedQueue
import app.dialog.callback.forEachEntry
import app.dialog.callback.hide
import app.dialog.callback.makeInvisible
import app.dialog.callback.show
import app.format.formatMultiplier
import app.gift.ComboEndListener
import app.gift.GiftEndListener
import app.gift.GiftRemoveListener
import app.gift.GiftStartListener
import app.gift.GiftViewListener
import app.handler.WeakOwnerHandler
import app.image.loader.ImageLoader
import app.image.loader.ImageSource
import app.log.Reporter
import app.prefs2.NumericPrefs
import text.span.DrawableSpan
import app.ui4.AppLog
import app.ui4.getDrawable
import app.ui4.getFormattedString
import app.ui4.getString2
import app.ext.dpToPxFloat
import app.ext.lazyNone
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Message
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.meldedor.lib.images.InflaterProvider
import com.meldedor.lib.images.wrapper.LinearLayoutWrapper
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.gift.StreamerGift
import com.meldedor.videocall.lib_commons.widget.AvatarImageView
import com.meldedor.videocall.lib_commons.widget.MultiScrollNumberTextView
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref
import kotlin.math.min

/**
 * 直播间礼物飞屏/连送合并展示布局。
 */
public class LiveRoomGiftStreamerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = 0,
) : LinearLayoutWrapper(context, attrs, defStyle) {
    // 控制Streamer的显示层数量
    private var displayCount: Int

    /**
     * Created on first use; both the queue limit and the removal delay below read from it.
     */
    private val giftPreferences by lazyNone { NumericPrefs() }
    /**
     * Both queues are built with this limit, so a flood of gifts is held to this many entries per
     * queue.
     */
    val queueCapacity = giftPreferences.readLimit()
    /** Other users' gifts waiting for a slot (GiftStreamerFragment scans and sorts it). */
    val comboQueue: BoundedQueue<StreamerGift> = BoundedQueue(queueCapacity)
    /** Own gifts waiting for a slot. */
    val selfQueue: BoundedQueue<StreamerGift> = BoundedQueue(queueCapacity)
    /** False while GiftStreamerFragment is changing the queues. */
    var isIdle: Boolean = true
    /**
     * One slide-in animator per slot, in slot order; a slot's position is its index here, and that
     * index is also the key in the position maps.
     */
    val animators: ArrayList<Animator> = ArrayList()
    /**
     * Slot animators that are not yet showing a gift; MESSAGE_COMBO only assigns a gift to an
     * animator it finds in this list, and removes it from the list when it does.
     */
    val idleAnimators: ArrayList<Animator> = ArrayList()
    /**
     * Slot views in the same order as animators, so views[pos] belongs to animators[pos].
     */
    private val views: ArrayList<View> = ArrayList()
    /**
     * Links a slot's animator to the gift shown in it; getGiftAt, hasCombingGift and
     * hasSelfGiftAnimating all read this map.
     */
    val animatorGifts: ConcurrentHashMap<Animator, StreamerGift> = ConcurrentHashMap()
    /**
     * Slide-out animator of each position, stored by slideOutItem.
     */
    val positionAnimators: ConcurrentHashMap<Int, Animator> = ConcurrentHashMap()
    val positionViews = HashMap<Int, View>()
    /**
     * True while a position is sliding out, so combo refresh messages for that position return
     * early; false once a gift is assigned to it.
     */
    val positionFlags = HashMap<Int, Boolean>()
    val headImageCache = HashMap<String, Drawable>()
    private val numberDrawableCache = HashMap<String, Drawable>()

    /**
     * Delay in milliseconds before a finished slot is slid out, 3000 unless the preference store
     * holds a value under the key that the loop rebuilds by shifting characters.
     */
    private val removeDelay: Long = run {
        val store = giftPreferences.prefs
        // 字符位移还原
        val chars = CharArray(10)
        for (index in 0 until 10) {
            var code = "twpyc{auge"[index].code
            // Only printable ASCII (33 to 126) is shifted, wrapping within that 94-character
            // range; other characters are kept as they are.
            if (code <= 127 && code >= 33) {
                var shifted = (code - 33 - 2) % 94
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        store.getLong(String(chars), 3000)
    }
    private var detached = false
    val debugLog = true

    private val TAG = "LiveRoomGiftStreamer"

    private val spanIndex = -1

    /**
     * Set while position 0 is being slid out so an own gift can take it, which stops a second
     * replacement from starting before a slot is assigned.
     */
    private var replacingMyself = false
    private var luckyEnabled = false

    private val animationViews = ArrayList<View>()
    private val combos = ArrayList<StreamerGift>()

    /**
     * Message what values: the combo, remove and number values are bases, and handleMessage adds
     * the slot position (0 to 2), so position 1 uses 4, 100 and 1001.
     */
    private val MESSAGE_COMBO = 1
    private val MESSAGE_COMBO_GIFT = 3
    private val MESSAGE_ITEM_REMOVE_INDEX = 99
    private val MESSAGE_NUMBER_COMBO_ANIM = 1000
    private val MESSAGE_REFRESH_INDEX = 5
    /**
     * Every queue decision and every slot update runs on this handler, so the slot maps are
     * changed from a single thread.
     */
    private val handler: WeakOwnerHandler<LiveRoomGiftStreamerLayout> = WeakOwnerHandler<LiveRoomGiftStreamerLayout>(thisRef@{ msg ->
        when (msg.what) {
            MESSAGE_COMBO -> {
                // Picks the same gift nextGiftToShow will take, but only peeks, so nothing leaves
                // a queue unless a slot is free.
                val data = synchronized(this) {
                    when {
                        selfQueue.hasItems() -> if (hasSelfGiftAnimating() && comboQueue.hasItems()) {
                            comboQueue.items.peek()
                        } else {
                            selfQueue.items.peek()
                        }

                        comboQueue.isEmpty() -> null
                        else -> comboQueue.items.peek()
                    }
                }
                data ?: return@thisRef
                if (debugLog) {
                    AppLog.logDebug(
                        TAG,
                        "playNextStreamer 1 animList=${animators.size} comboNum=${data.comboTotal} comboId=${data.comboId}"
                    )
                }
                // Scans slots in order and uses the first idle one, then returns at once, so one
                // message fills at most one slot.
                for ((pos, value) in animators.withIndex()) {
                    val isHaveCombing = hasCombingGift(data.comboId)
                    val isContains = idleAnimators.contains(value)
                    if (debugLog) AppLog.logDebug(
                        TAG,
                        "playNextStreamer 2 pos=$pos idleAnimator=$idleAnimators isHaveCombing=$isHaveCombing isContains=$isContains"
                    )
                    // A gift whose comboId is already shown in a slot is not placed in a second
                    // slot.
                    if (!isContains || isHaveCombing) continue
                    idleAnimators.remove(value)
                    val currentView = views.getOrNull(pos)
                    if (debugLog) {
                        AppLog.logDebug(
                            TAG,
                            "playNextStreamer 22 pos=$pos comboNum=${data.comboTotal} comboId=${data.comboId} animator isStarted=${value.isStarted} isRunning=${value.isRunning} view=$currentView"
                        )
                    }
                    // 动画未执行,执行下一个
                    val streamerGift = nextGiftToShow()
                    // Binds the slot's views to the gift, then starts the slide-in animator; the
                    // slot is marked as not sliding out.
                    if (currentView != null && streamerGift != null) {
                        animatorGifts[value] = streamerGift
                        positionViews[pos] = currentView
                        positionFlags[pos] = false
                        if (debugLog) AppLog.logDebug(
                            TAG,
                            "setContent mName=${streamerGift.targetNickname},pos=$pos comboNum=${streamerGift.comboTotal} currentCombo=${streamerGift.currentCombo}"
                        )
                        val mName = currentView.findViewById<TextView>(R.id.k48)
                        //送者名称
                        val mContent = currentView.findViewById<TextView>(R.id.k__)
                        //礼物图标
                        val mGift = currentView.findViewById<ImageView>(R.id.j80)
                        //送者头像
                        val mHead = currentView.findViewById<AvatarImageView>(R.id.kyw)
                        ImageLoader.loadWithListenerDefaults(
                            mHead.context,
                            mGift,
                            streamerGift.giftInfo?.iconUrl
                        )
                        mHead.loadAvatar(
                            streamerGift.realAvatar,
                            streamerGift.portraitFrameUrl,
                            streamerGift.portraitFrameType,
                            placeholder = ImageSource(R.mipmap.nlp)
                        )
                        mName.text =
                            getFormattedString(
                                R.string.hyh,
                                if (streamerGift.isSendAllMic) getString2(R.string.h9q) else streamerGift.targetNickname.orEmpty()
                            )
                        mContent.text = streamerGift.userNickname
                        //幸运礼物气泡样式展示
                        updateLuckyViews(currentView, streamerGift, true)
                        value.start()
                        value.addListener(GiftStartListener(this))
                    }
                    // Cleared once a slot has been taken, so a later own gift may again replace
                    // position 0.
                    replacingMyself = false
                    return@thisRef
                }
                // 没有空闲的展示位时，自己送的礼物替换第一个位置上他人的礼物
                val item = getGiftAt(0)
                // Replacement happens only when the waiting gift is the user's own and position 0
                // shows someone else's gift; the freed slot is filled by a later MESSAGE_COMBO.
                if (data.isSelf && !replacingMyself && (item != null && !item.isSelf)) {
                    if (debugLog) {
                        AppLog.logDebug(
                            TAG,
                            "playNextStreamer replace play myself replacePos=0 comboNum=${data.comboTotal} comboId=${data.comboId} steam0=$item"
                        )
                    }
                    replacingMyself = true
                    // These base values are the position-0 messages, so only the pending combo and
                    // count steps of the slot being replaced are dropped.
                    removeMessages(MESSAGE_COMBO_GIFT)
                    removeMessages(MESSAGE_NUMBER_COMBO_ANIM)
                    slideOutItem(
                        0,
                        resetFlag = false,
                    )
                }
            }

            in MESSAGE_COMBO_GIFT..MESSAGE_COMBO_GIFT + 2 -> {
                // arg1 carries the slot position; what is 3 to 5, so the range covers positions 0
                // to 2.
                val position = msg.arg1
                AppLog.logDebug(TAG, "COMBO_GIFT what=${msg.what} position=${position}")
                // Cancels any pending slide-out for this position, because the combo is still
                // being refreshed.
                removeMessages(position + MESSAGE_ITEM_REMOVE_INDEX)

                if (debugLog) {
                    AppLog.logDebug(TAG, "refreshCombo start position=$position")
                }

                if (detached) return@thisRef
                // Skips a slot that is sliding out, or one that has no view or no gift assigned
                // yet.
                if (positionFlags[position] == true) return@thisRef
                val view = positionViews[position] ?: return@thisRef
                val animator = animators.elementAtOrNull(position) ?: return@thisRef
                val giftItem = animatorGifts[animator] ?: return@thisRef
                // 礼物数量view
                val countView = view.findViewById<MultiScrollNumberTextView>(R.id.isc)
                val totalNum = giftItem.comboTotal
                val num = Ref.IntRef()
                // The shown count is kept between 1 and comboTotal; for example currentCombo 0
                // with comboTotal 4 gives min 0, raised to 1.
                num.element = min(giftItem.currentCombo, giftItem.comboTotal)
                // 就算当前连击次数打乱了，也不会大于总的这个连击最大值
                if (num.element == 0) {
                    num.element = 1
                }
                countView.updateDigits(num.element.toString())
                if (debugLog) {
                    AppLog.logDebug(
                        TAG,
                        "refreshCombo middle position=$position totalNum=$totalNum comboNum=${giftItem.comboTotal} item.currentCombo=${giftItem.currentCombo} num=${num.element} comboId=${giftItem.comboId} ----$giftItem"
                    )
                }
                // When the count has reached the total, only a pulse plays, and ComboEndListener
                // gets the count holder and the position.
                if (totalNum - num.element <= 0) {
                    val combo2Animator = AnimatorSet()
                    combo2Animator.startDelay = 400
                    combo2Animator.play(createPulseAnimator(countView))
                    combo2Animator.start()
                    combo2Animator.addListener(ComboEndListener(giftItem, num, this, position))
                } else {
                    // Each step is 100 ms after the one before it.
                    val stepDelay = 100L
                    val singleGiftValue = giftItem.singleComboGiftTotal
                    val startNumber = countView.count

                    // Schedules one number message per value from the count already on screen up
                    // to the total; for example a count of 3 and a total of 7 gives i = 0..4,
                    // showing 3, 4, 5, 6, 7 at 0, 100, 200, 300 and 400 ms.
                    for (i in 0..(totalNum - startNumber)) {
                        val plValue = startNumber + i
                        val num1 = plValue
                        // 在每次循环中检查 hasCombingGift
                        val isReplace = hasCombingGift(giftItem.comboId)
                        if (!isReplace) {
                            AppLog.logWarn(TAG, "countAnim is replace other")
                            break
                        }
                        if (debugLog) {
                            AppLog.logDebug(
                                TAG,
                                "countAnim begin position=$position num=$num1 i=$i nowNum=$startNumber totalNum=$totalNum singleComboGiftTotal=$singleGiftValue comboCountView=$countView"
                            )
                        }
                        // currentCombo moves ahead as each step is scheduled, so after the loop it
                        // already equals totalNum while the digits are still counting.
                        giftItem.currentCombo = num1
                        val data = ComboAnimData(num1, totalNum, position, giftItem, countView)

                        val newMsg = Message()
                        newMsg.what = position + MESSAGE_NUMBER_COMBO_ANIM
                        newMsg.obj = data
                        handler.sendMessageDelayed(newMsg, i * stepDelay)

                        if (i == 0) {
                            postLuckyGiftWon(giftItem)
                        }
                    }
                }
                // Posted on the View's own handler, not on the handler above, so
                // removeCallbacksAndMessages on that handler does not cancel it.
                getHandler().postDelayed(
                    TaskRunnable(
                        this,
                        MESSAGE_REFRESH_INDEX,
                        view,
                        giftItem,
                    ), 1000L
                )

                if (debugLog) {
                    AppLog.logDebug(
                        TAG,
                        "refreshCombo end position=$position comboNum=${giftItem.comboTotal} currentCombo=${giftItem.currentCombo}"
                    )
                }
            }

            in MESSAGE_ITEM_REMOVE_INDEX..MESSAGE_ITEM_REMOVE_INDEX + 2 -> {
                //执行移除动画
                val position = msg.arg1
                // Fetched only for the log line below.
                val item = getGiftAt(position)
                val isCurrentCombing = isCurrentCombing(position)
                if (debugLog) AppLog.logDebug(
                    TAG,
                    "ITEM_REMOVE_INDEX isCurrentCombing=$isCurrentCombing position=$position"
                )
                // A slot whose combo count is still behind its total is not removed; it is
                // refreshed again at once, and refreshing cancels the pending removal.
                if (!isCurrentCombing) {
                    slideOutItem(position, false)
                } else {
                    removeMessages(position + MESSAGE_COMBO_GIFT)
                    sendDelayedMessage(position + MESSAGE_COMBO_GIFT, position)
                }
                AppLog.logDebug(
                    TAG,
                    "ITEM_REMOVE_INDEX position=$position item=$item"
                )
            }

            in MESSAGE_NUMBER_COMBO_ANIM..MESSAGE_NUMBER_COMBO_ANIM + 2 -> {
                //连击礼物数字动画.这个代码块是礼物每次跳动都会执行到的代码
                val animData = msg.obj as ComboAnimData
                // A step left over from a gift that has already been replaced or removed does
                // nothing.
                val isReplace = hasCombingGift(animData.gift.comboId)
                if (!isReplace) {
                    AppLog.logDebug(
                        TAG,
                        "MESSAGE_NUMBER_COMBO_ANIM is replace other"
                    )
                    return@thisRef
                }
                if (debugLog) AppLog.logDebug(TAG, "MESSAGE_NUMBER_COMBO_ANIM animData=$animData")
                animData.view.updateDigits(animData.num.toString())
                // The last step, which equals the total, plays the pulse, and GiftEndListener gets
                // the step data.
                if (animData.num == animData.total) {
                    // 用于回弹达成效果
                    val combo2Animator = AnimatorSet()
                    combo2Animator.startDelay = 400
                    combo2Animator.play(createPulseAnimator(animData.view))
                    combo2Animator.addListener(GiftEndListener(this, animData))
                    combo2Animator.start()
                }
            }
        }
    }, this)

    init {
        // count sets how many slots are built, 2 if not set; the scale attribute is read but not
        // used.
        val array = context.obtainStyledAttributes(attrs, R.styleable.LiveRoomGiftStreamerLayout)
        displayCount = array.getInt(R.styleable.LiveRoomGiftStreamerLayout_count, 2)
        array.getBoolean(R.styleable.LiveRoomGiftStreamerLayout_scale, false)
        array.recycle()
        clipChildren = false
        clipToPadding = false
        orientation = VERTICAL
        // Slot views are built only after a layout pass, because their slide-in animators start
        // from -measuredWidth and need a measured width.
        if (!ViewCompat.isLaidOut(this) || isLayoutRequested) {
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    // Removed on the first call, so the slots are built only once from this path.
                    v?.removeOnLayoutChangeListener(this)
                    if (debugLog) AppLog.logDebug(TAG, "doOnLayout count=$displayCount")
                    removeAllViews()
                    repeat(displayCount) {
                        addGiftView()
                    }
                }
            })
        } else {
            if (debugLog) AppLog.logDebug(TAG, "doOnLayout count=$displayCount")
            removeAllViews()
            repeat(displayCount) {
                addGiftView()
            }
        }
        dpToPxFloat(8)
    }

    /**
     * Marks the position as sliding out, then moves its view left by the layout width while fading
     * it out over 330 ms; nothing happens if the position has no view recorded.
     */
    private fun slideOutItem(position: Int, resetFlag: Boolean) {
        val lastPosition = position
        positionFlags[lastPosition] = true
        val lastView = positionViews[lastPosition]
        lastView?.let {
            val translateX = ObjectAnimator.ofFloat(lastView, "translationX", 0f, -measuredWidth.toFloat())
            translateX.duration = 330
            val fadeOut = ObjectAnimator.ofFloat(lastView, "alpha", 1f, 0f)
            fadeOut.duration = 330

            val animatorSet = AnimatorSet()
            animatorSet.playTogether(translateX, fadeOut)
            animatorSet.start()
            // Stored so that other code can find the slide-out by position.
            positionAnimators[position] = animatorSet
            animatorSet.addListener(
                GiftRemoveListener(
                    this,
                    lastPosition,
                    lastView,
                    resetFlag
                )
            )
        }
    }

    /**
     * Builds a pulse on the count view: scale up to 1.5 in 100 ms with deceleration, then back to
     * 1 in 100 ms with acceleration, played one after the other.
     */
    private fun createPulseAnimator(countView: MultiScrollNumberTextView): AnimatorSet {
        val mainAnimatorSet = AnimatorSet()
        // The pivot sits toward the top-left of the number, at a quarter of its width and a third
        // of its height.
        countView.pivotX = countView.width / 4.0f
        countView.pivotY = countView.height / 3.0f

        // 步骤1：放大到 1.5 倍
        val scaleUpX = ObjectAnimator.ofFloat(countView, "scaleX", 1f, 1.5f)
        val scaleUpY = ObjectAnimator.ofFloat(countView, "scaleY", 1f, 1.5f)

        // 设置放大的动画集
        val scaleUpAnimatorSet = AnimatorSet()
        scaleUpAnimatorSet.play(scaleUpX)
        scaleUpAnimatorSet.play(scaleUpY)
        scaleUpAnimatorSet.duration = 100
        scaleUpAnimatorSet.interpolator = DecelerateInterpolator()

        // 步骤2：缩小到 1 倍
        val scaleDownX = ObjectAnimator.ofFloat(countView, "scaleX", 1.5f, 1f)
        val scaleDownY = ObjectAnimator.ofFloat(countView, "scaleY", 1.5f, 1f)

        // 设置缩小的动画集
        val scaleDownAnimatorSet = AnimatorSet()
        scaleDownAnimatorSet.play(scaleDownX)
        scaleDownAnimatorSet.play(scaleDownY)
        scaleDownAnimatorSet.duration = 100
        scaleDownAnimatorSet.interpolator = AccelerateInterpolator()

        // 将放大和缩小动画集添加到主动画集
        mainAnimatorSet.play(scaleDownAnimatorSet).after(scaleUpAnimatorSet)
        return mainAnimatorSet
    }

    /**
     * Called for a slot after its gift is shown, to decide between refreshing its combo after
     * delay and sliding it out after removeDelay.
     */
    fun checkShowItem(itemData: StreamerGift, position: Int, delay: Long) {
        if (detached) return
        val peek = comboQueue.items.peek()
        // 只比较队首元素
        if (peek?.comboId == itemData.comboId) {
            val data = comboQueue.dequeue()
            // A newer copy at the head of a queue with the same comboId gives the shown gift its
            // new total and leaves the queue; if dequeue returns null the total becomes 0.
            itemData.comboTotal = data?.comboTotal ?: 0
        }
        val selfPeek = selfQueue.items.peek()
        if (selfPeek?.comboId == itemData.comboId) {
            val data = selfQueue.dequeue()
            itemData.comboTotal = data?.comboTotal ?: 0
        }
        // Uses the updated total, so a gift that was topped up goes back to counting instead of
        // being removed.
        val isCurrentCombing = isCurrentCombing(position)
        if (isCurrentCombing) {
            itemData.isCombing = true
            if (debugLog) AppLog.logDebug(
                TAG,
                "checkShowItem sendMessage COMBO_GIFT position=$position"
            )
            sendDelayedMessage(position + MESSAGE_COMBO_GIFT, position, delay)
        } else {
            itemData.isCombing = false
            if (debugLog) AppLog.logDebug(
                TAG,
                "checkShowItem sendMessage ITEM_REMOVE_INDEX position=$position"
            )
            sendDelayedMessage(position + MESSAGE_ITEM_REMOVE_INDEX, position, removeDelay)
        }
    }

    /**
     * True when the gift at the position has a comboTotal greater than its currentCombo; for
     * example 5 and 3 gives true, and an empty slot gives false.
     */
    private fun isCurrentCombing(position: Int): Boolean {
        val item = getGiftAt(position)
        if (debugLog) AppLog.logDebug(
            TAG,
            "isCurrentCombing item=$item position=$position"
        )
        return if (null == item) false else item.comboTotal > item.currentCombo
    }

    /**
     * position goes into arg1, which each handler case reads as the slot index; both position and
     * delay default to 0.
     */
    fun sendDelayedMessage(what: Int, position: Int = 0, delay: Long = 0L) {
        val message = Message()
        message.what = what
        message.arg1 = position
        handler.sendMessageDelayed(message, delay)
    }

    /**
     * Holds the same monitor as the queue reads in the handler and in nextGiftToShow, so clearing
     * does not run between a peek and a dequeue.
     */
    @Synchronized
    fun clearAll() {
        comboQueue.clear()
        selfQueue.clear()
        animatorGifts.clear()
        positionFlags.clear()
        positionAnimators.clear()
    }

    /**
     * Looks up the gift through the slot's animator; a position past the slot count, or an idle
     * slot, gives null.
     */
    fun getGiftAt(position: Int): StreamerGift? {
        val animator = animators.elementAtOrNull(position) ?: return null
        return animatorGifts[animator]
    }

    /**
     * Checks every shown gift and does not stop at the first match.
     */
    private fun hasCombingGift(comboId: String): Boolean {
        var has = false
        animatorGifts.forEachEntry { _, value ->
            if (comboId == value.comboId) {
                has = true
            }
        }
        return has
    }

    /**
     * Merges an own gift into the queue: an entry with the same comboId is replaced by the new
     * data, which keeps the older currentCombo so the count goes on from where it was.
     */
    fun addMySelf(data: StreamerGift) {
        if (selfQueue.isEmpty()) {
            selfQueue.enqueue(data)
            return
        }
        var has = false
        // Every entry that matches is replaced, so duplicates in the queue all become the same
        // object.
        selfQueue.items.forEachIndexed { index, streamerGift ->
            if (streamerGift.comboId == data.comboId) {
                data.currentCombo = streamerGift.currentCombo
                selfQueue.items[index] = data
                has = true
                if (debugLog) {
                    AppLog.logDebug(
                        TAG,
                        "addMySelf merge data index=$index streamerGift=${streamerGift} data=${data}"
                    )
                }
            }
        }

        if (!has) {
            selfQueue.enqueue(data)
        }
    }

    /**
     * Same merge rule as addMySelf, applied to the queue of other users' gifts.
     */
    fun receiveOtherGiftData(data: StreamerGift) {
        if (comboQueue.isEmpty()) {
            comboQueue.enqueue(data)
            return
        }
        var has = false
        comboQueue.items.forEachIndexed { index, streamerGift ->
            if (streamerGift.comboId == data.comboId) {
                data.currentCombo = streamerGift.currentCombo
                comboQueue.items[index] = data
                has = true
                if (debugLog) {
                    AppLog.logDebug(
                        TAG,
                        "receiveOtherGiftData merge data index=$index streamerGift=${streamerGift} data=${data}"
                    )
                }
            }
        }

        if (!has) {
            comboQueue.enqueue(data)
        }
    }

    /**
     * Takes an own gift first, unless an own gift is already shown in a slot and others are
     * waiting; then the other user's gift takes the slot, so own gifts cannot hold every slot.
     */
    @Synchronized
    private fun nextGiftToShow(): StreamerGift? {

        return if (selfQueue.hasItems()) {
            if (hasSelfGiftAnimating() && comboQueue.hasItems()) {
                comboQueue.dequeue()
            } else {
                selfQueue.dequeue()
            }
        } else {
            if (comboQueue.isEmpty()) null
            else comboQueue.dequeue()
        }
    }

    /**
     * Shows the small reward, the big reward or both on a slot; each reward is a multiplier
     * followed by a coin amount and the coin icon.
     */
    fun updateLuckyViews(currentView: View, streamerGift: StreamerGift, isHeartbeat: Boolean) {
        val luckySmallContentBg: View = currentView.findViewById(R.id.jsh)

        // 小奖励显示
        val luckySmallContentTv = currentView.findViewById<TextView>(R.id.jsa)
        // 大奖励显示
        val luckyWonBgLayout = currentView.findViewById<ImageView>(R.id.jsj)
        val luckyWonEditAmountTv = currentView.findViewById<TextView>(R.id.jsk)
        val luckyWonCoinsAmountTv = currentView.findViewById<TextView>(R.id.jsl)
        //连送之后才判断是否需要展示幸运礼物,如果需要展示
        if (streamerGift.noRewardByLucky() && isHeartbeat) {
            // A gift with no lucky reward hides every lucky view, but only when isHeartbeat is
            // true.
            luckySmallContentBg.hide()
            luckySmallContentTv.hide()
            luckyWonBgLayout.makeInvisible()
            luckyWonEditAmountTv.hide()
            luckyWonCoinsAmountTv.hide()
            return
        }
        // The small reward text comes out as the formatted multiplier, then "(", the coins and a
        // space that setSpanDrawable turns into the icon.
        if (streamerGift.comboLuckyGift?.isSmallReward == true) {
            val stringBuilder = SpannableStringBuilder()
            stringBuilder.append(
                getFormattedString(
                    R.string.hyg,
                    streamerGift.totalLuckyGiftWonMul.formatMultiplier()
                )
            ).append("(")
                .append(streamerGift.totalLuckyGiftWonCoins.toString()).append(" ")

            setSpanDrawable(stringBuilder)
            luckySmallContentTv.text = stringBuilder
            luckySmallContentBg.show()
            luckySmallContentTv.show()
            // The big-reward views are hidden only when the big flag is explicitly false, so a
            // null lucky object leaves them as they were.
            if (streamerGift.comboLuckyGift?.isBigReward == false) {
                luckyWonBgLayout.makeInvisible()
                luckyWonEditAmountTv.hide()
                luckyWonCoinsAmountTv.hide()
            }
            if (debugLog) {
                AppLog.logDebug(
                    TAG,
                    "playHeartbeatAnimation luckySmallContentTv isSmallReward playAnim=true"
                )
            }
            playHeartbeat(luckySmallContentTv)
        }
        if (streamerGift.comboLuckyGift?.isBigReward == true) {
            //大奖励显示
            luckyWonEditAmountTv.text = getFormattedString(
                R.string.hyf,
                streamerGift.bigLuckyGiftWonMul.formatMultiplier()
            )

            val stringBuilder = SpannableStringBuilder()
            val amount = streamerGift.bigLuckyGiftWonCoins
            // The trailing space is the character that setSpanDrawable covers with the icon.
            stringBuilder.append("(").append(amount.toString()).append(" ")

            setSpanDrawable(stringBuilder)
            luckyWonCoinsAmountTv.text = stringBuilder

            luckyWonBgLayout.show()
            luckyWonEditAmountTv.show()
            luckyWonCoinsAmountTv.show()
            if (streamerGift.comboLuckyGift?.isSmallReward == false) {
                luckySmallContentBg.hide()
                luckySmallContentTv.hide()
            }
            if (debugLog) {
                AppLog.logDebug(
                    TAG,
                    "playHeartbeatAnimation luckyWonBgLayout isBigReward playAnim=true"
                )
            }
            playHeartbeat(luckyWonBgLayout)
            playHeartbeat(luckyWonEditAmountTv)
            playHeartbeat(luckyWonCoinsAmountTv)
        }
    }

    /**
     * One 200 ms linear scale from 1 to 1.5 around the view's centre, played once; the view jumps
     * back to its normal size when the animation ends.
     */
    private fun playHeartbeat(target: View) {
        val pulseAnimation = ScaleAnimation(
            1.0f, 1.5f,  // X 轴缩放
            1.0f, 1.5f,  // Y 轴缩放
            Animation.RELATIVE_TO_SELF, 0.5f,  // X 轴的中心点
            Animation.RELATIVE_TO_SELF, 0.5f
        )       // Y 轴的中心点
        pulseAnimation.duration = 200  // 每次动画持续时间
        pulseAnimation.repeatCount = 0 // 0表示不重复
        pulseAnimation.interpolator = LinearInterpolator()  // 线性插值器
        target.startAnimation(pulseAnimation)

    }

    /**
     * Covers the last character with the coin icon scaled to 90 percent, then closes the bracket;
     * if the drawable is missing, the text is left without the icon and without ")".
     */
    private fun setSpanDrawable(stringBuilder: SpannableStringBuilder) {
        val smallLottery = getDrawable(R.mipmap.nxa)
        smallLottery?.let { drawable ->
            // 获取 Drawable 的原始尺寸
            val originalWidth = drawable.intrinsicWidth
            val originalHeight = drawable.intrinsicHeight

            // 设置缩放比例
            val scale = 0.9f
            // For example a 40 by 40 drawable is drawn at 36 by 36.
            val scaledWidth = (originalWidth * scale).toInt()
            val scaledHeight = (originalHeight * scale).toInt()

            // 设置缩放后的边界
            drawable.setBounds(0, 0, scaledWidth, scaledHeight)
            // 创建 DrawableSpan
            val imageSpan = DrawableSpan(drawable)

            // The span needs at least one character in the builder; both callers end the text with
            // a space first.
            stringBuilder.setSpan(
                imageSpan,
                stringBuilder.length - 1,
                stringBuilder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            stringBuilder.append(")")
        }
    }

    /**
     * Rebuilds the slots when the layout comes back after onDetachedFromWindow removed its
     * children, then asks for the next queued gift.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (debugLog) AppLog.logDebug(TAG, "onAttachedToWindow")
        detached = false
        // Animators without children means an earlier detach, so the stale slot lists are cleared
        // before they are built again.
        if (animators.isNotEmpty() && childCount == 0) {
            animators.clear()
            idleAnimators.clear()
            views.clear()
            positionViews.clear()
            repeat(displayCount) {
                addGiftView()
            }
        }
        sendDelayedMessage(MESSAGE_COMBO)
    }

    /**
     * Stops all pending messages first so no handler case runs against the views being removed.
     */
    override fun onDetachedFromWindow() {
        if (debugLog) AppLog.logDebug(TAG, "onDetachedFromWindow")
        detached = true
        removeMessages(MESSAGE_COMBO)
        handler.removeCallbacksAndMessages(null)
        if (debugLog) AppLog.logDebug(TAG, "removeAllMessage")

        // 如果没有播业务动画，则不结束动画
        if (positionViews.isNotEmpty()) {
            // Runs only if a gift was ever placed in a slot.
            animators.forEach { it.end() }
            if (debugLog) {
                AppLog.logDebug(TAG, "onDetachedFromWindow clear animList")
            }
        }

        // Clears the queues and slot maps, but leaves animators filled so onAttachedToWindow can
        // tell that the slots must be rebuilt.
        clearAll()
        removeAllViews()
        super.onDetachedFromWindow()
    }

    /**
     * True if any slot currently shows a gift whose isSelf is set; used by both queue-picking
     * paths.
     */
    private fun hasSelfGiftAnimating(): Boolean {
        var hasSelf = false
        animators.forEach { animator ->
            val have = animatorGifts[animator]
            if (have != null && have.isSelf) {
                hasSelf = true
            }
        }
        return hasSelf
    }

    /**
     * Reports the lucky result only for the user's own gift that has a reward, is not shared, and
     * only while luckyEnabled is false.
     */
    fun postComboLuckyGift(streamerGift: StreamerGift) {
        if (!streamerGift.noRewardByLucky() && streamerGift.isSelf && !luckyEnabled && !streamerGift.isShareLuckyGift) {
            Reporter.log(streamerGift.comboLuckyGift)
        }
    }

    private fun removeMessages(delete: Int) {
        handler.removeMessages(delete)
    }

    /**
     * Inserts each new slot view at index 0, so the first slot created, position 0, ends up lowest
     * in the vertical stack.
     */
    private fun addGiftView() {
        if (isInEditMode) return
        val view =
            InflaterProvider.from(context).inflate(R.layout.ndk, null, false)
        view.id = ViewCompat.generateViewId()
        val layoutParams = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        if (debugLog) {
            AppLog.logDebug(
                TAG,
                "createGiftView spaceId=${spanIndex}"
            )
        }
        addView(view, 0, layoutParams)
        // The slide-in starts at once from -measuredWidth, while the view is hidden; MESSAGE_COMBO
        // starts it again when a gift is assigned.
        val animator =
            ObjectAnimator.ofFloat(view, "translationX", -measuredWidth.toFloat(), 0f)
        animator.duration = 330
        animator.start()
        animator.addListener(GiftViewListener(this, view))
        // Each new slot is added to the idle list, so it can take a gift right away.
        animators.add(animator)
        idleAnimators.add(animator)
        view.hide()
        views.add(view)
    }

    companion object {

        /**
         * Reports the won list with the gift amount only when the list is not empty and the gift
         * is shared.
         */
        fun postLuckyGiftWon(
            item: StreamerGift,
        ) {
            item.luckyGiftWonList.let {
                if (it.isNullOrEmpty()) return
                if (item.isShareLuckyGift) {
                    Reporter.log(GiftListResult(item.luckyGiftWonList, item.giftAmount))
                }
            }
        }
    }
}
