/*
 * Carries everything needed to show one gift overlay: the target ViewGroup, sender and display
 * strings, the GiftInfo, counts, optional image, effect and message data, and a display duration.
 * Every value comes in through the constructor and is read-only, so an instance is a fixed
 * snapshot. equals and hashCode cover all sixteen properties in the same order, the view container
 * included.
 */
package app.live.model

import android.view.ViewGroup
import app.crypto.StringTable
import com.meldedor.videocall.lib_commons.model.GiftInfo
import com.meldedor.videocall.lib_commons.model.UserInfo

class GiftOverlay(
    val container: ViewGroup?,
    val name: String,
    val avatar: String,
    val nickname: String,
    val code: String,
    val count: Int,
    val gift: GiftInfo,
    val title: String,
    val subtitle: String,
    val comboCount: Int,
    val imageUrl: String?,
    val effectUrl: String?,
    val user: UserInfo?,
    val message: String?,
    val duration: Int,
    val extra: String?
) {
    /**
     * container, imageUrl, effectUrl, user, message and extra are nullable and add 0 when null;
     * the non-null strings and gift call hashCode directly. Because container is included,
     * equality depends on the ViewGroup's equals, which for views is identity unless a subclass
     * overrides it.
     */
    override fun hashCode(): Int {
        var result = container?.hashCode() ?: 0
        result = 31 * result + name.hashCode()
        result = 31 * result + avatar.hashCode()
        result = 31 * result + nickname.hashCode()
        result = 31 * result + code.hashCode()
        result = 31 * result + count
        result = 31 * result + gift.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + comboCount
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (effectUrl?.hashCode() ?: 0)
        result = 31 * result + (user?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + duration
        result = 31 * result + (extra?.hashCode() ?: 0)
        return result
    }

    /**
     * Appends each decoded label after the preceding value. container, gift and user are appended
     * as objects, so their own toString decides the text, and a null container prints as null.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringTable.decode("UgpfIkhvGxgpvKphq*eqpvckpgt?"))
        builder.append(container)
        builder.append(StringTable.decode(". uegpg?"))
        builder.append(name).append(StringTable.decode(". vctigvWkf?"))
        builder.append(avatar).append(StringTable.decode(". ejcppgnKf?"))
        builder.append(nickname).append(StringTable.decode(". vctigvPkempcog?"))
        builder.append(code).append(StringTable.decode(". tqqoV{rg?"))
        builder.append(count).append(StringTable.decode(". ikhvKphq?"))
        builder.append(gift)
        builder.append(StringTable.decode(". ikhvV{rg?"))
        builder.append(title).append(StringTable.decode(". ugpfIkhvHtqo?"))
        builder.append(subtitle).append(StringTable.decode(". ukpingEqodqCoqwpv?"))
        builder.append(comboCount).append(StringTable.decode(". uqwteg?"))
        builder.append(imageUrl).append(StringTable.decode(". vctigvWkfu?"))
        builder.append(effectUrl).append(StringTable.decode(". vctigvWugtKphq?"))
        builder.append(user)
        builder.append(StringTable.decode(". ugpfIkhvV{rg?"))
        builder.append(message).append(StringTable.decode(". rgqrngPwodgt?"))
        builder.append(duration).append(StringTable.decode(". ikhvHtqo?"))
        return builder.append(extra).append(')').toString()
    }

    /**
     * Compares the properties in declaration order and stops at the first mismatch; two overlays
     * are equal only when every property, the container included, matches.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GiftOverlay) return false
        if (container != other.container) return false
        if (name != other.name) return false
        if (avatar != other.avatar) return false
        if (nickname != other.nickname) return false
        if (code != other.code) return false
        if (count != other.count) return false
        if (gift != other.gift) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (comboCount != other.comboCount) return false
        if (imageUrl != other.imageUrl) return false
        if (effectUrl != other.effectUrl) return false
        if (user != other.user) return false
        if (message != other.message) return false
        if (duration != other.duration) return false
        if (extra != other.extra) return false
        return true
    }
}
