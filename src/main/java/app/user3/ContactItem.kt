/*
 * Holds one contact entry, immutable because every field is val, together with its RelationState.
 * The predicates read their answers from relation and userId. Equality and hashing cover all eight
 * fields. copyWithRelation is the way to change the relation: it builds a new item that differs
 * only in that field.
 */
package app.user3

import strings.StringDecoder

class ContactItem(
    val userId: String,
    val nickname: String,
    val level: Int,
    val avatarUrl: String,
    val rewardCode: Int?,
    val specStatus: String?,
    val relation: RelationState,
    val timestamp: Long
) {
    fun isRealUser(): Boolean {
        // Only the three listed ids give false; every other userId counts as a real user.
        return !setOf("99999998", "99999999", "99999997").contains(userId)
    }

    fun isAccessible(): Boolean {
        // True for Empty, or for a UserState whose blocked flag is true; an unblocked UserState
        // gives false. Because blocked is a var, the result can change after the item is built.
        return relation == RelationState.Empty || (relation as? RelationState.UserState)?.blocked == true
    }

    fun isVip(): Boolean {
        // True only for a UserState with deleted set; Empty always gives false.
        return (relation as? RelationState.UserState)?.deleted == true
    }

    override fun hashCode(): Int {
        // Uses a 31-multiplier chain over the same fields that equals checks, with null nullable
        // fields adding 0, so equal items hash alike.
        var result = userId.hashCode()
        result = result * 31 + nickname.hashCode()
        result = result * 31 + level
        result = result * 31 + avatarUrl.hashCode()
        result = result * 31 + (rewardCode?.hashCode() ?: 0)
        result = result * 31 + (specStatus?.hashCode() ?: 0)
        result = result * 31 + relation.hashCode()
        // Long.hashCode folds the high and low 32 bits together.
        result = result * 31 + timestamp.hashCode()
        return result
    }

    /**
     * Field labels come from StringDecoder; null rewardCode or specStatus is appended as "null".
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("EqpvcevKvgoKphq*wkf?"))
        builder.append(userId)
        builder.append(StringDecoder.decode(". eqpvgpv?"))
        builder.append(nickname)
        builder.append(StringDecoder.decode(". wptgcfEqwpv?"))
        builder.append(level)
        builder.append(StringDecoder.decode(". vkogVgzv?"))
        builder.append(avatarUrl)
        builder.append(StringDecoder.decode(". tgyctfUvcvg?"))
        builder.append(rewardCode)
        builder.append(StringDecoder.decode(". ncuvOguucigKf?"))
        builder.append(specStatus)
        builder.append(StringDecoder.decode(". wugt?"))
        builder.append(relation)
        builder.append(StringDecoder.decode(". ncuvVkog?"))
        builder.append(timestamp)
        builder.append(')')
        return builder.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactItem) return false
        if (userId != other.userId) return false
        if (nickname != other.nickname) return false
        if (level != other.level) return false
        if (avatarUrl != other.avatarUrl) return false
        if (rewardCode != other.rewardCode) return false
        if (specStatus != other.specStatus) return false
        // Relation equality is delegated: Empty is matched by identity, and UserState by its own
        // equals, which ignores blocked.
        if (relation != other.relation) return false
        return timestamp == other.timestamp
    }

    companion object {
        /**
         * Copies every field except relation, which is replaced with newRelation.
         */
        fun copyWithRelation(item: ContactItem, newRelation: RelationState): ContactItem {
            return ContactItem(
                userId = item.userId,
                nickname = item.nickname,
                level = item.level,
                avatarUrl = item.avatarUrl,
                rewardCode = item.rewardCode,
                specStatus = item.specStatus,
                relation = newRelation,
                timestamp = item.timestamp
            )
        }
    }
}
