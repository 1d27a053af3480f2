/*
 * Gson model for an avatar URL, an avatar frame and a nickname, whose URLs are rewritten lazily.
 * Each of the two getters runs resolveUrls first, which passes avatarUrl and the frame's rscUrl
 * through UrlRewriter.rewriteHost once per object. An AtomicBoolean guards this so that concurrent
 * first calls still rewrite only once. equals and hashCode use the nickname alone.
 */
package app.live.model

import app.ui4.UrlRewriter
import app.ui4.AppLogs
import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.lib_commons.model.bag.BagResItem
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.CharCodec

class UserAvatar {
    @SerializedName("avatar_url")
    private var avatarUrl: String = ""

    /**
     * Set at the start of the first rewrite and never cleared in this class.
     */
    @JvmField
    val urlsResolved = AtomicBoolean(false)

    @SerializedName("avatar_frame")
    private var avatarFrame: BagResItem? = null

    /** 昵称 */
    @SerializedName("nickname")
    val nickname: String? = ""

    /** 重新拼接 url 地址 */
    fun resolveUrls() {
        if (urlsResolved.get()) return

        // compareAndSet lets exactly one caller proceed. Because the flag is already true here,
        // the nested resolvedAvatarFrame() calls below return at once from their own resolveUrls,
        // so there is no recursion.
        if (!urlsResolved.compareAndSet(false, true)) return

        val domain = UrlRewriter.domainSuffix

        // When rewriteHost yields null, the earlier URL is kept.
        avatarUrl = UrlRewriter.rewriteHost(avatarUrl) ?: avatarUrl

        resolvedAvatarFrame()?.rscUrl = UrlRewriter.rewriteHost(resolvedAvatarFrame()!!.rscUrl)
    }

    /** 头像框信息 */
    fun resolvedAvatarFrame(): BagResItem? {
        resolveUrls()

        return avatarFrame
    }


    /** 用户头像 */
    fun resolvedAvatarUrl(): String {
        resolveUrls()

        return avatarUrl
    }
    override fun toString(): String {
        val sb = StringBuilder()
        val k = CharArray(25)
        for (i in 0 until 25) {
            var c = "OkeUgcvWugtKphq*pkempcog?"[i].code
            // Only printable ASCII codes 33..126 are shifted, wrapping within those 94 codes. Any
            // other char is copied unchanged.
            if (c <= 127 && c >= 33) {
                var shifted = CharCodec.shift(c, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                c = shifted + 33
            }
            k[i] = c.toChar()
        }
        sb.append(k)
        sb.append(nickname)
        sb.append(')')
        return sb.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserAvatar) return false

        if (nickname != other.nickname) return false

        return true
    }

    override fun hashCode(): Int {
        return nickname?.hashCode() ?: 0
    }

}
