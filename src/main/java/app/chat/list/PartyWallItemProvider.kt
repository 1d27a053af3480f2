/*
 * Binds rows of a multi-type list in which type 0 shows one party wall entry and type 1 is a
 * header that hosts a banner component. An entry row fills in its cover, title, theme background,
 * audience, amount, flag, level and an optional badge. Three settings are read lazily once per
 * provider and then reused for every row. Before each cover load, the (uid, cover) pair is marked
 * false in a map that the companion object shares across all providers. Rows with the intimacy
 * flag send an analytics event whenever they are bound.
 */
package app.chat.list

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import adapter.MultiTypeAdapter
import com.chad.library.adapter.base.BaseViewHolder
import app.analytics.EventReporter2
import app.chat8.BannerComponent
import app.prefs2.PrefsAccess
import app.telemetry3.UiUtils
import app.prefs2.PrefsAccess as LevelSettings
import app.crypto.StringTable
import app.net5.Endpoint
import app.events.EventParams
import app.ui4.LevelIcons
import app.upload.ImageLoader
import app.dialog.callback.ViewUtils
import com.meldedor.videocall.R
import com.meldedor.videocall.internal.widget.IconGroupView
import com.meldedor.videocall.lib_commons.model.PartyWallItemInfo
import unnamed.ModMath

class PartyWallItemProvider : MultiTypeAdapter<PartyWallItemInfo>() {

    init {
        // View type 0 is a wall entry and type 1 is the header banner. bindViewHolder switches on these
        // same numbers, so both places must change together.
        addItemType(0, R.layout.n_i)
        addItemType(1, R.layout.n_r)
    }

    // 横幅组件，首次绑定头部时创建
    var animatedBanner: BannerComponent? = null

    // 以下开关在首次使用时读取并缓存
    val sendToAllFlow = lazy { PrefsAccess.getBooleanOrFalse(decodeShifted("ugpfavqacnnauykvej")) }
    val exclusiveFlow = lazy { app.internal.c4.isAnchorOrInterviewee() }

    // 等级图标显示阈值
    val levelThresholdFlow = lazy { LevelSettings.getLevelIconThreshold() }

    override fun bindViewHolder(vh: BaseViewHolder?, item: Any?) {
        // vh!! throws if a null holder is passed, and item must be a PartyWallItemInfo for both
        // view types.
        val helper = vh!!
        val data = item as PartyWallItemInfo
        val viewType = helper.itemViewType
        when (viewType) {
            0 -> {
                val userInfo = data.userInfo
                val ivAvatar = helper.getView<ImageView>(R.id.jkl)
                val uidVal = userInfo.getUid()
                val coverVal = userInfo.profileInfo?.cover
                // The pair is marked false before the load starts, and ImageLoadCallback gets the
                // same uid and cover. If either is null or empty, nothing is recorded.
                putCacheFlag(uidVal, coverVal, false)
                ImageLoader.load(context, ivAvatar, coverVal, 8f, R.mipmap.nln, ImageLoadCallback(this, uidVal, coverVal))
                userInfo.profileInfo?.let { info ->
                    helper.setText(R.id.kzd, info.title ?: "")
                }
                // Recycled holders keep their old text, so a missing profile clears the title
                // explicitly instead of leaving the previous row's value.
                if (userInfo.profileInfo == null) helper.setText(R.id.kzd, "")
                // 主题背景
                userInfo.themeInfo?.let { theme ->
                    val ivVideo = helper.getView<ImageView>(R.id.jlk)
                    val url = theme.backgroundUrl
                    // An empty or null background URL hides the view, and the loader is still
                    // called with that same value.
                    ivVideo.setVisibility(if (url.isNullOrEmpty()) android.view.View.INVISIBLE else android.view.View.VISIBLE)
                    ImageLoader.loadWithOptions(context, ivVideo, theme.backgroundUrl, null, null, 24)
                }
                if (userInfo.themeInfo == null) {
                    val ivVideo = helper.getView<ImageView>(R.id.jlk)
                    // INVISIBLE rather than GONE keeps the view's layout space, so rows with and
                    // without a theme keep the same shape.
                    ivVideo.setVisibility(android.view.View.INVISIBLE)
                    ImageLoader.loadWithOptions(context, ivVideo, null, null, null, 24)
                }
                helper.setText(R.id.kq6, userInfo.audienceInfo?.count?.toString() ?: decodeShifted("2"))
                // 底部金额
                val tvAmount = helper.getView<TextView>(R.id.kkp)
                // The send-to-all setting takes priority over the exclusive check. If it is true
                // the icon is nur; otherwise an exclusive user gets o3e and everyone else gets
                // ohb.
                tvAmount.setCompoundDrawablesWithIntrinsicBounds(if (sendToAllFlow.value) R.mipmap.nur else if (exclusiveFlow.value) R.mipmap.o3e else R.mipmap.ohb, 0, 0, 0)
                // In send-to-all mode the amount is always shown and comes from
                // sendToAllCostCoins. Otherwise it is shown only when income info exists, and the
                // exclusive check picks anchor species over user reward coins.
                if (sendToAllFlow.value) {
                    ViewUtils.show(tvAmount)
                    tvAmount.text = UiUtils.formatCountKLarge(userInfo.sendToAllCostCoins)
                } else {
                    UiUtils.setVisibleOrGone(tvAmount, userInfo.incomeInfo != null)
                    tvAmount.text = if (exclusiveFlow.value) userInfo.incomeInfo?.let { UiUtils.formatCountKLarge(it.getAnchorSpecie()) } else userInfo.incomeInfo?.let { UiUtils.formatCountKLarge(it.getUserRewardCoins()) }
                }
                val ivGroup = helper.getView<IconGroupView>(R.id.iah)
                val ivFlag = helper.getView<ImageView>(R.id.jds)
                val ivLevel = helper.getView<ImageView>(R.id.jfz)
                val ivNobility = helper.getView<ImageView>(R.id.jfp)
                UiUtils.setVisibleOrGone(ivFlag, !userInfo.countryIcon.isNullOrEmpty())
                // A level equal to the threshold still shows the icon; with a threshold of 10,
                // level 10 is shown and level 9 is hidden.
                UiUtils.setVisibleOrGone(ivLevel, data.userInfo.getLevel() >= levelThresholdFlow.value)
                ivGroup.setData(data.userInfo.audienceInfo?.avatarList)
                ImageLoader.loadWithOptions(context, ivFlag, userInfo.countryIcon, null, null, 24)
                LevelIcons.loadLevelIcon(userInfo.getLevel(), ivLevel, !userInfo.isUser())
                // 仅当 showIntimacy 为 true 时显示
                val showNobility = userInfo.guideInfo?.showIntimacy == true
                UiUtils.setVisibleOrGone(ivNobility, showNobility)
                if (showNobility) {
                    val eventValue = StringTable.decodeText("ujqy")
                    val eventValue2 = StringTable.decodeText("4")
                    val uidStr = data.userInfo.getUid()
                    val event = EventReporter2(StringTable.decodeText("tqqoauwduetkrv"))
                    EventParams.putThreeParams("gxgpvacevkqp", event, eventValue, "tqqoav{rg", eventValue2, "cpejqtawkf", uidStr)
                    // This runs inside bindViewHolder, so each bind of a qualifying row sends one
                    // more event.
                    EventReporter2.sendDefault(event, false, 3)
                }
            }
            1 -> {
                // The header is skipped without error when the context is not a FragmentActivity,
                // because BannerComponent is built with one.
                if (context !is FragmentActivity) return
                // The banner is built only on the first header bind and then reused, so later
                // header binds, even on another holder, keep the first container.
                if (animatedBanner == null) {
                    val container = helper.getView<ConstraintLayout>(R.id.iig)
                    animatedBanner = BannerComponent(container, context as FragmentActivity).apply {
                        bannerTag = decodeShifted("ejcvaycnn")
                    }
                }
            }
        }
    }

    // 按 (uid, cover) 记录封面加载标记
    fun putCacheFlag(uid: String?, cover: String?, pass: Boolean) {
        // Both values must be non-empty; binding the same pair again overwrites its earlier flag.
        if (!uid.isNullOrEmpty() && !cover.isNullOrEmpty()) {
            picLoaded[wall.VisibleRoom(uid, cover)] = pass
        }
    }

    companion object {
        @JvmField
        val picLoaded = HashMap<wall.VisibleRoom, Boolean>()
    }
}

// 对 ASCII 33..127 范围内的字符逐个做偏移还原
private fun decodeShifted(encoded: String): String {
    // This copy does not clash with the one in ClickHandler.kt, because private top-level
    // functions are visible only within their own file.
    val chars = CharArray(encoded.length)
    for (index in encoded.indices) {
        var code = encoded[index].code
        // Characters outside 33 through 127 pass through unchanged, so a string made only of
        // spaces comes back exactly as it went in.
        if (code <= 127 && code >= 33) {
            var shifted = ModMath.offsetMod(code, -33, -2, 94)
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return String(chars)
}
