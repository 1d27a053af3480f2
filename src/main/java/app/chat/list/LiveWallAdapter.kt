/*
 * Binds a two-type list of live-room entries. Type 0 rows show a cover, name, level, country,
 * background variant, price, audience avatars and an optional live preview, and type 1 rows host
 * one banner component. The selected row is held in currentLiveId. Changing it through the setter
 * or updateSelection rebinds the affected rows through refreshItemByLiveId, and bindViewHolder
 * mounts the remote preview only on the row whose liveId matches, and only when
 * isPreviewUnavailable returns false. Each bind writes false into flagCache for the row's uid,
 * cover and game id, then starts the cover load with a callback that gets the same key values and
 * this adapter.
 */
package app.chat.list

import com.chad.library.adapter.base.BaseViewHolder
import adapter.MultiTypeAdapter
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import app.analytics.EventReporter2
import analytics3.LiveVideoManager
import app.chat8.BannerComponent
import app.dialog.callback.ViewUtils
import app.liveroom.ui.ActivityModeUtils
import app.monitor.NetworkState
import app.net5.Endpoint
import app.telemetry3.ActivityStateHelper
import app.telemetry3.UiUtils
import app.ui4.AppLog
import app.ui4.LevelIcons
import app.ui4.UserConfigStore
import app.ui4.getDrawable
import app.ui4.getString2
import app.upload.ImageLoader
import codec.StringCodec
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.LiveWallItemInfo
import com.meldedor.videocall.live.view.AudienceListView
import format.Formats
import app.events.EventParams
import app.logs.BuilderLog
import app.internal.c4
import unnamed.ImageCaptureHelper

/**
 * 直播广场适配器
 */
class LiveWallAdapter(val compactMode:Boolean = false) : MultiTypeAdapter<LiveWallItemInfo>() {

    /**
     * flagCache is one map for every instance of this adapter, so an entry written while binding
     * one list is visible to any other, and nothing here removes entries.
     */
    companion object {
        //按 uid、封面、游戏id 缓存的标记
        val flagCache = HashMap<Endpoint, Boolean>()

    }

    /**
     * When true, isPreviewUnavailable returns true, so no row mounts a preview.
     */
    var isPreviewForbidden = false
    /**
     * Created by the first banner bind that runs inside a FragmentActivity; later banner binds see
     * it non-null and reuse it.
     */
    var bannerHandler: BannerComponent? = null

    //为true时下次刷新整个列表
    var isNeedNotifyDataSetChanged = false

    var currentLiveId: String = ""
        set(value) {
            // Only a move from a non-empty id to a different value refreshes the old row: "a" to
            // "b" refreshes "a", "a" to "" refreshes "a", and "" to "b" or "a" to "a" refreshes
            // nothing. The new row is not refreshed here, and updateSelection does that.
            var oldId = ""
            if (currentLiveId.isNotEmpty() && currentLiveId != value) {
                oldId = currentLiveId
            }
            if (oldId.isNotEmpty()) {
                refreshItemByLiveId(oldId)
            }
            field = value
        }

    fun cacheFlag(uid: String?, pic: String?, gameId: String?, flag: Boolean) {
        // Writes only when uid and cover are non-empty; gameId may be null and is part of the key,
        // so one uid and cover with two game ids are two entries, and a repeat key overwrites the
        // old value.
        if (!uid.isNullOrEmpty() && !pic.isNullOrEmpty()) {
            flagCache[Endpoint(uid, pic, gameId)] = flag
        }
    }



    init {
        // View type 0 is the live entry layout and 1 the banner layout, and bindViewHolder handles
        // only these two types.
        addItemType(0, R.layout.n9v)
        addItemType(1, R.layout.n9w)
    }

    /**
     * 返回true时不展示预览
     */
    fun isPreviewUnavailable(): Boolean {
        // A preview is allowed only when all five hold: NetworkState is not active, previews are
        // not forbidden, no session is active, c4.isAnchorOrInterviewee is false, and the
        // livePreview switch equals 1. A missing config makes the last test false, so the preview
        // is unavailable.
        return !(!NetworkState.Holder.instance.isActive()
                && !isPreviewForbidden
                && !ActivityModeUtils.hasActiveSession()
                && !c4.isAnchorOrInterviewee()
                && UserConfigStore.currentConfig?.switchConfig?.livePreview == 1)
    }

    /**
     * 更新选择状态
     */
    fun updateSelection(curId: String, isSelected: Boolean) {
        // isSelected means the caller sees curId as already selected: then a matching current id
        // is cleared, otherwise curId becomes current and the setter refreshes the old row. Either
        // way curId is refreshed so its preview mounts or unmounts.
        if (isSelected) {
            if (currentLiveId == curId) {
                currentLiveId = ""
            }
        } else {
            currentLiveId = curId
        }
        refreshItemByLiveId(curId)
    }

    /**
     * 刷新指定liveId的item
     */
    fun refreshItemByLiveId(liveId: String) {
        // Only the first item with this liveId is refreshed. With no match nothing happens, and a
        // pending isNeedNotifyDataSetChanged stays set for the next call.
        data.find { it.userInfo.liveId == liveId }?.let { itemInfo ->
            val position = data.indexOf(itemInfo)

            // The flag is used once: the first refresh after it is set redraws the whole list and
            // clears it.
            if (isNeedNotifyDataSetChanged) {
                isNeedNotifyDataSetChanged = false
                notifyDataSetChanged()
            } else {
                notifyItemChanged(position)
            }


            val tag = StringCodec.decode("zju/NkxgYcnnCfcrvgt")
            BuilderLog.logTextWithInt("rqu?", StringBuilder(), position, tag)
        }
    }


    override fun bindViewHolder(vh: BaseViewHolder?, item: Any?) {
        // A null holder or item skips the bind.
        val itemInfo = item as LiveWallItemInfo?
        if (vh == null || itemInfo == null) return

        val itemType = vh.itemViewType
        when (itemType) {
            //直播条目
            0 -> {
                val user = itemInfo.userInfo
                val ivAvatar = vh.getView<ImageView>(R.id.ivAvatar)
                val layoutBg = vh.getView<View>(R.id.jpd)
                val imgBg = vh.getView<ImageView>(R.id.j15)
                val imgThemeBg = vh.getView<ImageView>(R.id.jqq)
                val tvPrice = vh.getView<TextView>(R.id.kkp)
                val boWomanPrice = vh.getView<LinearLayout>(R.id.jpg)
                val tvName = vh.getView<TextView>(R.id.tvName)
                val ivCountryIcon = vh.getView<ImageView>(R.id.jds)
                val imgLevelIcon = vh.getView<ImageView>(R.id.jfz)
                val ivGameIcon = vh.getView<ImageView>(R.id.j7r)
                val audienceView = vh.getView<AudienceListView>(R.id.ia9)
                val layoutPreView = vh.getView<CardView>(R.id.ink)
                val imgGuideIcon = vh.getView<ImageView>(R.id.jfp)

                val currentUid = user.getUid()
                //当前选中的直播且可预览时，挂载预览视图
                if (currentLiveId==user.liveId && !isPreviewUnavailable()) {
                    // The render result is only logged. This branch leaves ivAvatar alone, so its
                    // visibility and animation carry over from the holder's previous binding.
                    val isRenderSuccess = LiveVideoManager.setupRemoteView(StringCodec.decode("nkuv"), layoutPreView)
                    AppLog.logPrivate(StringCodec.decode("zju/NkxgYcnnCfcrvgt"),
                        StringCodec.decode("tgpfgt ") + vh.layoutPosition + StringCodec.decode(" tguwnv?") + isRenderSuccess)
                } else {

                    AppLog.logPrivate(StringCodec.decode("zju/NkxgYcnnCfcrvgt"),
                        StringCodec.decode("pq tgpfgt ") + vh.layoutPosition)

                    //头像淡入显示
                    ivAvatar.clearAnimation()
                    ivAvatar.visibility = View.VISIBLE
                    val alpha = AlphaAnimation(0f, 1f)
                    alpha.duration = 300L
                    alpha.fillAfter = true
                    alpha.fillBefore = true
                    alpha.interpolator = AccelerateInterpolator()
                    ivAvatar.startAnimation(alpha)
                }

                tvName.text = user.profileInfo?.title
                val list = LevelIcons.levels
                // The third argument is true for rows whose user is not isUser().
                LevelIcons.loadLevelIcon(user.liveLevel, imgLevelIcon, !user.isUser())

                //加载封面图
                val iconUrl = user.profileInfo?.cover
                val gameId = user.liveGameInfo?.id
                //初始标记为false
                cacheFlag(currentUid, iconUrl, gameId, false)
                // Placeholder nnv and corner radius 12; the callback gets the same uid, cover and
                // game id used as the flagCache key just written.
                ImageLoader.loadRoundImage(context, ivAvatar, iconUrl, 12f, R.mipmap.nnv, SessionReportCallback(currentUid, iconUrl, this, gameId))


                val countryIcon = user.countryIcon
                // A null or blank icon hides the view, and any other value shows it again, because
                // a recycled holder keeps its old visibility.
                if (countryIcon == null || countryIcon.isBlank()) {
                    ViewUtils.hide(ivCountryIcon)
                } else {
                    ViewUtils.show(ivCountryIcon)
                    ImageLoader.loadImage(ivCountryIcon.context,ivCountryIcon, user.countryIcon)
                }


                //设置背景
                if (itemInfo.isGameLive()) {
                    // Each background branch sets all four of layoutBg, imgThemeBg, imgBg and
                    // ivGameIcon, so a recycled row never keeps the previous variant.
                    ViewUtils.hide(layoutBg)
                    ViewUtils.hide(imgThemeBg)
                    ViewUtils.show(imgBg)
                    ViewUtils.show(ivGameIcon)
                    ImageLoader.loadImage(imgBg.context,imgBg, user.liveGameInfo?.bgUrl)
                    ImageLoader.loadImage(ivGameIcon.context,ivGameIcon, user.liveGameInfo?.icon)
                } else if (itemInfo.isPartyLive()) {
                    ViewUtils.show(imgThemeBg)
                    ViewUtils.hide(imgBg)
                    ViewUtils.hide(ivGameIcon)
                    // A party row that also has game info hides the plain background under its
                    // theme image; without game info the theme URL is null.
                    if (itemInfo.userInfo.liveGameInfo != null) {
                        ViewUtils.hide(layoutBg)
                    } else {
                        ViewUtils.show(layoutBg)
                    }

                    ImageLoader.loadImage(imgThemeBg.context,imgThemeBg, user.liveGameInfo?.themeBgOutsideUrl)
                } else {
                    ViewUtils.show(layoutBg)
                    ViewUtils.hide(imgBg)
                    ViewUtils.hide(ivGameIcon)
                    ViewUtils.hide(imgThemeBg)
                }

                //价格
                if (c4.isAnchorOrInterviewee()) {
                    // Anchors or interviewees see displaySpecie with the nu1 icon, whatever the
                    // room type.
                    tvPrice.text = Formats.getCoinFormat(user.displaySpecie)
                    tvPrice.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.mipmap.nu1), null, null, null)
                    ViewUtils.hide(boWomanPrice)
                    ViewUtils.show(tvPrice)
                } else {
                    // For other viewers: roomType 1 shows userCostCoins; roomType 2 shows
                    // userCostCoins when game info exists, otherwise the hze text with the oor
                    // icon; any other type hides tvPrice and shows boWomanPrice.
                    if (user.roomType==1) {
                        tvPrice.text = Formats.getCoinFormat(user.userCostCoins)
                        tvPrice.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.mipmap.ohc), null, null, null)
                        ViewUtils.hide(boWomanPrice)
                        ViewUtils.show(tvPrice)
                    } else if (user.roomType==2) {
                        if (user.liveGameInfo != null) {
                            tvPrice.text = Formats.getCoinFormat(user.userCostCoins)
                            tvPrice.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.mipmap.ohc), null, null, null)
                        } else {
                            tvPrice.text = getString2(R.string.hze)
                            tvPrice.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.mipmap.oor), null, null, null)
                        }
                        ViewUtils.hide(boWomanPrice)
                        ViewUtils.show(tvPrice)
                    } else {
                        ViewUtils.hide(tvPrice)
                        ViewUtils.show(boWomanPrice)
                    }
                }

                //观众列表
                val audienceInfo = user.audienceInfo
                // A null audience or a count of 0 hides the whole audience view.
                if (audienceInfo == null || audienceInfo.count==0) {
                    ViewUtils.hide(audienceView)
                } else {
                    with(audienceView.binding) {
                        // All four avatar slots and timeView are hidden first, so a row with fewer
                        // avatars than the last binding leaves the extra slots hidden.
                        ViewUtils.hide(backgroundImage)
                        ViewUtils.hide(avatarImage)
                        ViewUtils.hide(statusIcon)
                        ViewUtils.hide(countIcon)
                        ViewUtils.hide(timeView)

                        // Counts above 3 show the number and nameText, so 5 shows "5"; a count of
                        // 3 or less hides nameText.
                        if (audienceInfo.count > 3) {
                            audienceView.countLive.setValue(audienceInfo.count.toString())
                            ViewUtils.show(nameText)
                        } else {
                            ViewUtils.hide(nameText)
                        }

                        // Avatars at index 0 to 3 fill the four slots in order, and later ones are
                        // ignored. timeView shows only with a fourth avatar, so two avatars show
                        // just the first two slots.
                        audienceInfo.avatars?.forEachIndexed { index, avatar ->
                            when (index) {
                                0 -> {
                                    audienceView.loadImage(backgroundImage, avatar)
                                    ViewUtils.show(backgroundImage)
                                }

                                1 -> {
                                    audienceView.loadImage(avatarImage, avatar)
                                    ViewUtils.show(avatarImage)
                                }

                                2 -> {
                                    audienceView.loadImage(statusIcon, avatar)
                                    ViewUtils.show(statusIcon)
                                }

                                3 -> {
                                    audienceView.loadImage(countIcon, avatar)
                                    ViewUtils.show(countIcon)
                                    ViewUtils.show(timeView)
                                }
                            }
                        }
                    }

                    ViewUtils.show(audienceView)
                }

                //预加载后面第6个item的图片
                if (data.size > vh.layoutPosition + 6) {
                    // With layoutPosition 10 and 20 items, item 16 is preloaded; with 16 items the
                    // size test fails and nothing is preloaded.
                    val pre6Item = data[vh.layoutPosition + 6]
                    // This preloads imageWallPicUrl, while the cover above is loaded from
                    // profileInfo.cover.
                    val pre6PicUrl = pre6Item.userInfo.imageWallPicUrl

                    val ctx = context
                    // Skipped when the activity is destroyed or the URL is empty.
                    if (!ActivityStateHelper.isDestroyed(ctx) && !TextUtils.isEmpty(pre6PicUrl)) {
                        com.bumptech.glide.Glide.with(ctx).load(pre6PicUrl).preload()
                    }
                }

                //引导亲密度入口
                val guideInfo = user.guideInfo
                // A null guideInfo counts as not showing the intimacy entry.
                val isShowIntimacy = guideInfo != null && guideInfo.showIntimacy
                //UI上 展示
                UiUtils.setVisibleOrGone(imgGuideIcon,isShowIntimacy)

                //上报事件
                if (guideInfo != null && guideInfo.showIntimacy){
                    // The event is sent on every bind of a row showing the entry, so a row
                    // scrolled back into view reports again.
                    val firstValue = StringCodec.decode("ujqy")
                    val secondValue = StringCodec.decode("2")
                    val event = EventReporter2(StringCodec.decode("tqqoauwduetkrv"))
                    EventParams.putThreeParams("gxgpvacevkqp", event, firstValue, "tqqoav{rg", secondValue, "cpejqtawkf", currentUid)
                    event.send()
                }


            }

            //横幅条目
            1 -> {
                // Banner setup runs only once and only in a FragmentActivity; with any other
                // context no handler is created.
                if (context is FragmentActivity && bannerHandler == null) {
                    val constraintLayout = vh.getView<ConstraintLayout>(R.id.iig)
                    bannerHandler = BannerComponent(constraintLayout, context as FragmentActivity)
                    val chars = CharArray(9)
                    // Each character with code 33 to 127 is replaced by the result of
                    // ImageCaptureHelper.sumMod(code, -33, -2, 94), raised by 94 when negative,
                    // plus 33. Other characters are kept.
                    for (index in 0 until 9) {
                        var code = "nkxgaycnn"[index].code
                        if (code <= 127 && code >= 33) {
                            var shifted = ImageCaptureHelper.sumMod(code, -33, -2, 94)
                            if (shifted < 0) {
                                shifted += 94
                            }
                            code = shifted + 33
                        }
                        chars[index] = code.toChar()
                    }
                    // Non-null here because it was assigned above on this same path.
                    bannerHandler!!.bannerTag = String(chars)
                }
            }
        }
    }

}
