/*
 * Shows a ranked list of a target user's fans. The first three entries go into fixed podium views
 * and the rest go into a RecyclerView. initViews reads the target id from the intent, and loadRank
 * and onPostSetup both use it. onSetupListeners starts the first load. Each load builds a request
 * through the view model, observes it, and on a non-null result refills the podium and list. It
 * also restarts the countdown job and updates sortOrder and showFansOnly. The title text toggles
 * between sort 0 and sort -1, and the header icon opens a popup whose label depends on
 * showFansOnly.
 */
package com.meldedor.videocall.internal.activity.user

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.anim2.FansRankDialogAction
import app.anim2.FansRankValueBinder
import app.chat.list.RankAdapter
import app.chat10.RankRequestFactory
import app.crypto.MediaHelper
import app.dispatch.DispatchHandler
import app.drawable.DrawableLoader
import androidx.databinding.DataBindingUtil
import app.ext.lazyNone
import app.ext.visibleOrGone
import app.ext.visibleOrHidden
import app.gift6.LiveTabType
import kotlinx.coroutines.Job
import app.image.loader.ImageSource
import app.prefs2.PrefsAccess
import tasks.TaskRunner
import app.profile.ProfileLauncher
import app.status2.UserSessionManager
import app.ui.base.BaseActivity
import app.ui.binding.UserTopFansRankBinding
import app.ui4.CountdownFlows
import app.ui4.LevelIcons
import app.ui4.getString2
import app.ui4.setSafeClickListener
import com.bumptech.glide.Glide
import com.google.gson.JsonParser
import com.meldedor.lib.images.InflaterProvider
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.RankDataInfo
import com.meldedor.videocall.lib_commons.model.RankItemInfo
import com.meldedor.videocall.lib_commons.widget.AvatarImageView
import app.internal.c4
import unnamed.CharShifter

class UserTopFansRankActivity : BaseActivity() {
    companion object {
        /**
         * Zero is used as the initial page and sort, as the fallback level and as the zero offsets
         * and empty drawable slots passed to views.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Bound lazily to rootView, so it must not be touched before the base class has inflated the
     * layout.
     */
    val binding: UserTopFansRankBinding by lazyNone {
        UserTopFansRankBinding.bind(rootView)
    }

    /**
     * Holds the running countdown job so it can be cancelled before a new one starts and when the
     * activity is destroyed.
     */
    private var pendingRequest: Job? = null
    private val placeholderDrawable by lazyNone {
        DrawableLoader.getDrawable(
            this@UserTopFansRankActivity,
            R.mipmap.nlp
        )
    }
    /**
     * The list rows and the podium avatars share the same placeholder drawable.
     */
    val rankAdapter by lazyNone {
        RankAdapter(
            placeholderDrawable
        )
    }
    val viewModel by viewModels<RankRequestFactory>()
    /**
     * Reset to zero on every title tap before reloading.
     */
    private var pageIndex = DEFAULT_INDEX
    private var targetUserId: String = ""
    /**
     * Records the sort type of the last load that returned data; a failed or empty load leaves it
     * unchanged.
     */
    private var sortOrder: Int = DEFAULT_INDEX
    /**
     * Set from the extension JSON of each loaded result and read the next time the popup opens.
     */
    var showFansOnly: Boolean = false

    override fun getLayoutRes(): Int = R.layout.user_top_fans_rank

    override fun onInitViews() {
        binding.thumbnailImage.setSafeClickListener {
            finish()
        }
        // A new popup view is inflated on every click, so its label always reflects the current
        // showFansOnly.
        binding.avatarIcon.setSafeClickListener { anchor ->
            val contentView = InflaterProvider.from(this).inflate(R.layout.nku, null)
            val titleText = contentView.findViewById<TextView>(R.id.km1)
            titleText.text = getString2(
                if (showFansOnly) R.string.q5e else R.string.q1l
            )
            // Only the left drawable is set; the zeros leave top, right and bottom empty.
            titleText.setCompoundDrawablesWithIntrinsicBounds(
                if (showFansOnly) R.mipmap.o5d else R.mipmap.o57,
                DEFAULT_INDEX,
                DEFAULT_INDEX,
                DEFAULT_INDEX
            )
            val popupWindow = PopupWindow(contentView)
            popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
            popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Being outside-touchable and focusable lets a tap outside the popup dismiss it.
            popupWindow.isOutsideTouchable = true
            popupWindow.isFocusable = true
            popupWindow.showAsDropDown(
                anchor,
                DEFAULT_INDEX,
                DEFAULT_INDEX,
                Gravity.BOTTOM
            )
            // The action receives both the activity and this popup window.
            titleText.setSafeClickListener(
                FansRankDialogAction(
                    this@UserTopFansRankActivity,
                    popupWindow
                )
            )
        }
        // The title always shows the label of the other sort, so a tap reloads with that sort. For
        // example, after a sort 0 load the title reads h_d, and tapping it loads sort -1. Any
        // other text does nothing.
        binding.titleText.setSafeClickListener {
            pageIndex = DEFAULT_INDEX
            when (binding.titleText.text) {
                getString2(R.string.h_c) -> {
                    loadRank(pageIndex, DEFAULT_INDEX)
                }

                getString2(R.string.h_d) -> {
                    loadRank(pageIndex, -1)
                }
            }
        }
    }

    override fun initViews() {
        val safeString =
            intent?.getStringExtra(
                decodeKey("vctigvWkf")
            )
        targetUserId = safeString.toString()
    }

    /**
     * Fills one podium slot. A null item hides the data views and shows cdnImage and couID
     * instead. The level view is only shown or hidden and never gets text.
     */
    @SuppressLint("SetTextI18n")
    fun bindRankItem(
        item: RankItemInfo?,
        label: TextView,
        level: TextView,
        score: TextView,
        avatar: AvatarImageView,
        icon: ImageView,
        badge: ImageView,
        cdnImage: ImageView,
        couID: TextView
    ) {
        item?.let { rankItem ->
            label.text = rankItem.rankExtend?.nickName
            avatar.loadAvatar(
                avatarUrl = rankItem.rankExtend?.avatarUrl,
                frameUrl = rankItem.rankExtend?.biz?.avatarFrame?.rscUrl,
                frameType = rankItem.rankExtend?.biz?.avatarFrame?.rscType,
                placeholder = ImageSource(placeholderDrawable)
            )
            // Glide is tied to this activity, so the icon load follows the activity's lifecycle.
            Glide.with(this)
                .load(rankItem.rankExtend?.biz?.couIcon).into(
                    icon
                )
            LevelIcons.loadLevelIcon(
                rankItem.rankExtend?.biz?.level ?: DEFAULT_INDEX,
                badge,
                rankItem.rankExtend?.biz?.isAnchor == true
            )
            badge.visibleOrGone(condition = (rankItem.rankExtend?.biz?.level ?: DEFAULT_INDEX) >= PrefsAccess.getLevelThreshold())
            score.text = "${rankItem.score}"
            avatar.setSafeClickListener {
                // When member is null an empty string is passed as the profile id.
                ProfileLauncher.open(
                    this@UserTopFansRankActivity,
                    rankItem.member ?: "",
                    LiveTabType.GiftRank,
                    null, null, null
                )
            }
        }
        // cdnImage and couID are shown only for an empty slot, the opposite of the data views
        // below.
        cdnImage.visibleOrGone(condition = item == null)
        couID.visibleOrGone(condition = item == null)
        score.visibleOrGone(condition = item != null)
        level.visibleOrGone(condition = item != null)
        label.visibleOrGone(condition = item != null)
        avatar.visibleOrGone(condition = item != null)
        // The icon is shown only when the item has a non-empty couIcon URL.
        icon.visibleOrGone(condition = item != null && !item.rankExtend?.biz?.couIcon.isNullOrEmpty())
        // Repeats the badge condition from inside let so that the badge is also hidden when the
        // item is null.
        badge.visibleOrGone(condition = item != null && (item.rankExtend?.biz?.level ?: DEFAULT_INDEX) >= PrefsAccess.getLevelThreshold())
    }

    override fun onPostSetup() {
        binding.captionText.text = getString2(R.string.qb5)
        // The popup button is visible only when viewing the signed-in user's own rank.
        binding.avatarIcon.visibleOrGone(condition = targetUserId == UserSessionManager.getStoredId())
        binding.itemList.layoutManager = LinearLayoutManager(this)
        binding.itemList.adapter = rankAdapter
        rankAdapter.itemClickListener =
            DispatchHandler(
                this,
                7
            )
    }

    override fun getBackgroundRes(): Int = R.drawable.en2

    override fun onSetupListeners() {
        // The first load uses page 0 and sortOrder 0.
        loadRank(pageIndex, sortOrder)
    }

    fun loadRank(
        pageIndex: Int,
        sortType: Int
    ) {
        // The request carries the page, the sort type, a decoded constant key and the target user
        // id.
        val rankRequest = viewModel.makeRequest(pageIndex, sortType, decodeKey("vqrahcpu"), targetUserId)
        // The body runs only when the result is non-null and its first data element is non-null.
        rankRequest.dataObserver.observe(null) { rankInfo ->
            rankInfo?.let { result ->
                result.dataList[0]?.let {
                    sortOrder = sortType
                    binding.titleText.text = if (sortType == 0) getString2(
                        R.string.h_d
                    ) else getString2(R.string.h_c)
                    // The footer is visible for sort 0 and hidden through visibleOrHidden for any
                    // other sort.
                    binding.footerText.visibleOrHidden(sortType == 0)
                    // Old rows are removed before the new data is bound, so results from different
                    // sorts never mix.
                    binding.itemList.removeAllViews()
                    rankAdapter.data.clear()
                    rankAdapter.setNewData(null)
                    val itemList =
                        (result.dataList[0] as RankDataInfo).itemList
                    // getOrNull gives a null slot when there are fewer than three entries. For
                    // example, with two entries the third podium slot shows its empty-state views.
                    val firstPlace = itemList.getOrNull(0)
                    val secondPlace = itemList.getOrNull(1)
                    val thirdPlace = itemList.getOrNull(2)
                    bindRankItem(
                        item = firstPlace,
                        label = binding.labelTen,
                        level = binding.labelSeven,
                        score = binding.labelOne,
                        avatar = binding.primaryAvatar,
                        icon = binding.actionIconOne,
                        badge = binding.actionIconSeven,
                        cdnImage = binding.actionIconFour,
                        couID = binding.labelFour
                    )
                    bindRankItem(
                        item = secondPlace,
                        label = binding.labelEleven,
                        level = binding.labelEight,
                        score = binding.labelTwo,
                        avatar = binding.secondaryAvatar,
                        icon = binding.actionIconTwo,
                        badge = binding.actionIconEight,
                        cdnImage = binding.actionIconFive,
                        couID = binding.labelFive
                    )
                    bindRankItem(
                        item = thirdPlace,
                        label = binding.labelTwelve,
                        level = binding.labelNine,
                        score = binding.labelThree,
                        avatar = binding.tertiaryAvatar,
                        icon = binding.actionIconThree,
                        badge = binding.actionIconNine,
                        cdnImage = binding.actionIconSix,
                        couID = binding.labelSix
                    )
                    // Entries from index 3 onward fill the list. For example, ten entries put
                    // seven rows in the adapter.
                    if (itemList.size > 3) {
                        rankAdapter.setNewData(itemList.subList(3, itemList.size))
                    }
                    // The subtitle appears when there are no list rows, meaning three or fewer
                    // entries.
                    binding.subtitleText.visibleOrGone(condition = itemList.size <= 3)
                    // extendStr must parse as a JSON object holding both fields read below.
                    val extJson =
                        JsonParser.parseString((result.dataList[0] as RankDataInfo).extendStr)
                            .asJsonObject
                    // Cancelling first keeps at most one countdown job running across reloads.
                    pendingRequest?.cancel(null)
                    // The starting value comes from the extension JSON. The job runs in the scope
                    // returned for this activity's lifecycle, and FansRankValueBinder receives its
                    // values.
                    pendingRequest = CountdownFlows.launchCountdown(
                        extJson.get(
                            MediaHelper.decodeText(
                                "eqwpvfqypauge"
                            )
                        ).asInt,
                        c4.getLifecycleScope(lifecycle),
                        FansRankValueBinder(
                            this@UserTopFansRankActivity
                        ),
                        null, 0x10
                    )
                    // The next popup reads this value to choose between q5e and q1l.
                    showFansOnly =
                        extJson.get(
                            MediaHelper.decodeText(
                                "ujqyatcpm"
                            )
                        ).asBoolean
                }
            }
        }
        // The observer is registered before the request is started.
        TaskRunner.start(rankRequest)
    }

    // Shifts each printable character of an encoded key back into its plain form.
    private fun decodeKey(encoded: String): String {
        // The output has the same length as the input.
        val chars = CharArray(encoded.length)
        for (index in encoded.indices) {
            var code = encoded[index].code
            // Only codes from 33 to 127 are remapped, and every other character is copied
            // unchanged.
            if (code <= 127 && code >= 33) {
                var shifted = CharShifter.shift(code, -33, -2, 94)
                // A negative result is wrapped by adding 94 before it is rebased by 33.
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        return String(chars)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any countdown job that is still running.
        pendingRequest?.cancel(null)
    }
}
