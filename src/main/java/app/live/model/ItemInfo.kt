/*
 * Immutable value of a title, an optional content string and two integers, built through its
 * constructor with defaults rather than from annotated JSON. Equality and hashing cover all four
 * properties in declaration order.
 */
package app.live.model

import activity.MiscUtils
import app.crypto.MediaHelper
import app.format.HashCombiner
import app.login.HelperFunctions

class ItemInfo(val title: String = "", val content: String? = null, val amount: Int = 0, val priority: Int = 0) {
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(MediaHelper.decodeText("HnqcvDcppgtKphq*v{rg?"))
        // Each helper gets a value plus the label that comes before the next field, so moving a
        // field means moving its label too.
        MiscUtils.appendDecodedPair(sb, this.title, ". ikhvKeqpWtn?")
        MiscUtils.appendDecodedPair(sb, this.content, ". eqnngev?")
        HashCombiner.appendIntField(sb, this.amount, ". vctigv?")
        return HelperFunctions.appendIntAndChar(sb, this.priority, ')')
    }

    override fun hashCode(): Int {
        // The fold is ((title*31 + content)*31 + amount)*31 + priority; an empty title, null
        // content, amount 2 and priority 1 give 63, and Int overflow wraps silently.
        val result = this.title.hashCode() * 31
        val result2 = (result + (if (this.content == null) 0 else this.content.hashCode())) * 31 + this.amount
        return result2 * 31 + this.priority
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ItemInfo) {
            return false
        }
        if (this.title != other.title) {
            return false
        }
        if (this.content != other.content) {
            return false
        }
        if (this.amount != other.amount) {
            return false
        }
        return this.priority == other.priority
    }
}
