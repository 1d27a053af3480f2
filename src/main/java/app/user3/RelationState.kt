/*
 * Describes a contact's relation as either the single Empty object or a UserState snapshot. A
 * UserState is normally built from UserBasicInfo through Factory. UserState compares and hashes by
 * its eleven constructor fields. The mutable blocked flag lies outside both, so states that differ
 * only in blocked are equal and share a hash, and changing blocked does not move a state within a
 * hash set.
 */
package app.user3

import app.core3.FragmentLookup
import strings.StringDecoder
import com.meldedor.videocall.lib_commons.model.user.IntimacyStatus
import com.meldedor.videocall.lib_commons.model.user.UserBasicInfo

/**
 * Being sealed, implementations can only be declared in this module and package.
 */
sealed interface RelationState {
    /**
     * Empty is one shared instance, compared by identity.
     */
    object Empty : RelationState

    class UserState(
        val online: Boolean,
        val userLevel: Int,
        val displayName: String?,
        val displayAvatarUrl: String?,
        val specFollowStatus: String?,
        val trader: Boolean,
        val deleted: Boolean,
        val onlineState: FragmentLookup,
        val intimacyIcon: String?,
        val intimacyStatus: IntimacyStatus,
        val intimacyRewardCode: Long?,
    ) : RelationState {
        /**
         * Starts false and is set after construction by whoever holds the instance; equals,
         * hashCode and toString all leave it out.
         */
        var blocked: Boolean = false

        override fun toString(): String {
            // Null fields print as "null".
            val builder = StringBuilder()
            builder.append(StringDecoder.decode("Fcvc*kuWugt?"))
            builder.append(online)
            builder.append(StringDecoder.decode(". ngxgn?"))
            builder.append(userLevel)
            builder.append(StringDecoder.decode(". pkempcog?"))
            builder.append(displayName)
            builder.append(StringDecoder.decode(". cxcvctWtn?"))
            builder.append(displayAvatarUrl)
            builder.append(StringDecoder.decode(". urgeHqnnqyUvcvwu?"))
            builder.append(specFollowStatus)
            builder.append(StringDecoder.decode(". kuVtcfgt?"))
            builder.append(trader)
            builder.append(StringDecoder.decode(". kuFgngvgf?"))
            builder.append(deleted)
            builder.append(StringDecoder.decode(". wugtQpnkpgUvcvwu?"))
            builder.append(onlineState)
            builder.append(StringDecoder.decode(". kpvkoce{KeqpWtn?"))
            builder.append(intimacyIcon)
            builder.append(StringDecoder.decode(". kpvkoce{Uvcvwu?"))
            builder.append(intimacyStatus)
            builder.append(StringDecoder.decode(". kpvkoce{KoTgyctfEf?"))
            builder.append(intimacyRewardCode)
            builder.append(')')
            return builder.toString()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UserState) return false
            if (online != other.online) return false
            if (userLevel != other.userLevel) return false
            if (displayName != other.displayName) return false
            if (displayAvatarUrl != other.displayAvatarUrl) return false
            if (specFollowStatus != other.specFollowStatus) return false
            if (trader != other.trader) return false
            if (deleted != other.deleted) return false
            if (onlineState != other.onlineState) return false
            if (intimacyIcon != other.intimacyIcon) return false
            if (intimacyStatus != other.intimacyStatus) return false
            if (intimacyRewardCode != other.intimacyRewardCode) return false
            return true
        }

        override fun hashCode(): Int {
            // Booleans count as 1 or 0; for example, online = true and userLevel = 3 give 1*31+3 =
            // 34 before displayName is mixed in.
            var result = if (online) 1 else 0
            result = result * 31 + userLevel
            result = result * 31 + (displayName?.hashCode() ?: 0)
            result = result * 31 + (displayAvatarUrl?.hashCode() ?: 0)
            result = result * 31 + (specFollowStatus?.hashCode() ?: 0)
            result = result * 31 + (if (trader) 1 else 0)
            result = result * 31 + (if (deleted) 1 else 0)
            result = result * 31 + onlineState.hashCode()
            result = result * 31 + (intimacyIcon?.hashCode() ?: 0)
            result = result * 31 + intimacyStatus.hashCode()
            result = result * 31 + (intimacyRewardCode?.hashCode() ?: 0)
            return result
        }

        object Factory {
            /**
             * Copies fields one to one, with these exceptions. onlineState is looked up by the
             * constant name of userOnlineState, so FragmentLookup must accept every such name.
             * When intimacyRelationInfo is null, the icon is null and the status falls back to
             * NORMAL.
             */
            fun fromUserBasicInfo(target: UserBasicInfo): UserState {
                return UserState(
                    online = target.isUser,
                    userLevel = target.level,
                    displayName = target.nickname,
                    displayAvatarUrl = target.displayAvatarUrl,
                    specFollowStatus = target.specFollowStatus,
                    trader = target.isTrader,
                    deleted = target.isDeleted(),
                    onlineState = FragmentLookup.valueOf(target.userOnlineState.name),
                    intimacyIcon = target.intimacyRelationInfo?.icon,
                    intimacyStatus = target.intimacyRelationInfo?.intimacyStatus ?: IntimacyStatus.NORMAL,
                    intimacyRewardCode = target.intimacyImRewardCd,
                )
            }
        }
    }
}
