/*
 * Binds UserInfo rows into the same item layout as the live entries, always with the game
 * background variant and a visible price. The price comes first from the isSendToAll preference,
 * then from the viewer's role. Before each cover load, the adapter writes false into its own
 * flagCache for the row's uid, cover and game id, then passes those values and this adapter to
 * ChatReportCallback. Like LiveWallAdapter, it preloads the image of the row six positions ahead.
 */
package app.chat.list

import com.chad.library.adapter.base.BaseViewHolder
import adapter.SingleTypeAdapter
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.dialog.callback.ViewUtils
import app.net5.Endpoint
import app.telemetry3.ActivityStateHelper
import app.telemetry3.PrefsStore
import app.ui4.LevelIcons
import app.ui4.Logger
import app.ui4.getDrawable
import app.upload.ImageLoader
import app.util6.LazyValue
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.UserInfo
import format.Formats
import app.internal.c4
import unnamed.ImageCaptureHelper

/**
 * 直播用户列表适配器
 */
class LiveWallUserAdapter : SingleTypeAdapter<UserInfo>(R.layout.n9v, null) {

    companion object {
        /**
         * Built once when the companion initialises, using the same per-character mapping as the
         * preference key below.
         */
        val logger: Logger.LogTag

        init {
            val chars = CharArray(15)
            for (index in 0 until 15) {
                var code = "IcogYcnnCfcrvgt"[index].code
                if (code <= 127 && code >= 33) {
                    var shifted = ImageCaptureHelper.sumMod(code, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            logger = Logger.LogTag(String(chars))
        }

        //按 uid、封面、游戏id 缓存的标记
        val flagCache = HashMap<Endpoint, Boolean>()

    }

    /**
     * The block builds the preference key with the per-character mapping and returns
     * PrefsStore.getBooleanOrFalse for it; bindViewHolder reads it through value.
     */
    val isSendToAll = LazyValue {
        val chars = CharArray(18)
        for (index in 0 until 18) {
            var code = "ugpfavqacnnauykvej"[index].code
            if (code <= 127 && code >= 33) {
                var shifted = ImageCaptureHelper.sumMod(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        PrefsStore.getBooleanOrFalse(String(chars))
    }

    fun cacheFlag(uid: String?, pic: String?, gameId: String?, flag: Boolean) {
        // Same rules as LiveWallAdapter.cacheFlag: only non-empty uid and cover are stored, and
        // gameId is part of the key.
        if (!uid.isNullOrEmpty() && !pic.isNullOrEmpty()) {
            flagCache[Endpoint(uid, pic, gameId)] = flag
        }
    }

    override fun bindViewHolder(vh: BaseViewHolder?, item: Any?) {
        val user = item as UserInfo?
        if (vh == null || user == null) return

        val ivAvatar = vh.getView<ImageView>(R.id.ivAvatar)
        val layoutBg = vh.getView<View>(R.id.jpd)
        val imgBg = vh.getView<ImageView>(R.id.j15)
        val tvPrice = vh.getView<TextView>(R.id.kkp)
        val boWomanPrice = vh.getView<LinearLayout>(R.id.jpg)
        val tvName = vh.getView<TextView>(R.id.tvName)
        val ivCountryIcon = vh.getView<ImageView>(R.id.jds)
        val imgLivelevel = vh.getView<ImageView>(R.id.jfz)
        val ivGameIcon = vh.getView<ImageView>(R.id.j7r)

        tvName.text = user.displayName
        val list = LevelIcons.levels
        // Unlike LiveWallAdapter, the third argument is always true.
        LevelIcons.loadLevelIcon(user.liveLevel, imgLivelevel, true)

        //加载封面图
        val iconUrl = user.imageWallPicUrl
        val currentUid = user.getUid()
        val gameId = user.liveGameInfo?.id
        //初始标记为false
        cacheFlag(currentUid, iconUrl, gameId, false)
        // The cover comes from imageWallPicUrl, the same field the preload below fetches, so a row
        // bound six positions later can already be cached.
        ImageLoader.loadRoundImage(context, ivAvatar, iconUrl, 12f, R.mipmap.nnv, ChatReportCallback(currentUid, iconUrl, this,gameId))


        val countryIcon = user.countryIcon
        if (countryIcon == null || countryIcon.isBlank()) {
            ViewUtils.hide(ivCountryIcon)
        } else {
            ViewUtils.show(ivCountryIcon )
            ImageLoader.loadImage(ivCountryIcon.context,ivCountryIcon, user.countryIcon)
        }


        //设置背景
        ViewUtils.hide(layoutBg)
        // The game variant is used for every row; a null liveGameInfo passes null URLs to both
        // loads.
        ViewUtils.show(imgBg)
        ViewUtils.show(ivGameIcon)
        ImageLoader.loadImage(imgBg.context,imgBg, user.liveGameInfo?.bgUrl)
        ImageLoader.loadImage(ivGameIcon.context,ivGameIcon, user.liveGameInfo?.icon)

        //价格
        tvPrice.setCompoundDrawablesWithIntrinsicBounds(if (c4.isAnchorOrInterviewee()) getDrawable(R.mipmap.nu1) else getDrawable(R.mipmap.ohc), null, null, null)
        // The send-to-all price wins over the role, so with isSendToAll true an anchor sees
        // sendToAllCostCoins rather than displaySpecie.
        val coin = if (isSendToAll.value) user.sendToAllCostCoins else if (c4.isAnchorOrInterviewee()) user.displaySpecie else user.userCostCoins
        tvPrice.text = Formats.getCoinFormat(coin)

        // boWomanPrice is always hidden, since every row here shows a numeric price.
        ViewUtils.hide(boWomanPrice)
        ViewUtils.show(tvPrice)

        //预加载后面第6个item的图片
        if (data.size > vh.layoutPosition + 6) {
            // With layoutPosition 3 and 12 items, item 9 is preloaded; with 9 items nothing is.
            val pre6Item = data[vh.layoutPosition + 6]
            val pre6PicUrl = pre6Item.imageWallPicUrl

            val ctx = context
            if (!ActivityStateHelper.isDestroyed(ctx) && !TextUtils.isEmpty(pre6PicUrl)) {
                com.bumptech.glide.Glide.with(ctx).load(pre6PicUrl).preload()
            }
        }

    }

}
