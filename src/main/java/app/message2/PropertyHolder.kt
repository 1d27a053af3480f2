/*
 * Exposes six typed properties read from a ParamMap. Each one is delegated to LazyValue with the
 * map, a key produced by MediaHelper.decodeText, the expected Java class and a lambda that gives
 * the fallback. toString reads every property, so calling it goes through all six delegates.
 */
package app.message2

import activity.MiscUtils
import app.crypto.MediaHelper
import app.lazy.LazyValue
import app.params.ParamMap

/**
 * 从 ParamMap 中按键懒读取各属性，缺失时使用默认值。
 */
class PropertyHolder(private val map: ParamMap) {
    /**
     * The fallback lambda is only the default; the value read from the map under the decoded key
     * takes its place when present.
     */
    val name: String by LazyValue(map, MediaHelper.decodeText("vkvng"), String::class.java) { "" }
    val description: String by LazyValue(map, MediaHelper.decodeText("dcppgt"), String::class.java) { "" }
    val content: String by LazyValue(map, MediaHelper.decodeText("eqpvgpv"), String::class.java) { "" }
    val helper: String by LazyValue(map, MediaHelper.decodeText("lworavgzv"), String::class.java) { "" }
    val toPrize: String by LazyValue(map, MediaHelper.decodeText("lworawtn"), String::class.java) { "" }
    /**
     * Boolean::class.javaObjectType passes the boxed Boolean class to LazyValue; this property
     * falls back to true, unlike the String ones, which fall back to "".
     */
    val others: Boolean by LazyValue(map, MediaHelper.decodeText("ujqyakpankxg"), Boolean::class.javaObjectType) { true }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(MediaHelper.decodeText("vkvng "))
        MiscUtils.appendDecodedPair(sb, name, " dcppgt ")
        MiscUtils.appendDecodedPair(sb, description, " eqpvgpv ")
        MiscUtils.appendDecodedPair(sb, content, " lworavgzv ")
        MiscUtils.appendDecodedPair(sb, helper, " lworawtn ")
        MiscUtils.appendDecodedPair(sb, toPrize, " ujqyakpankxg ")
        // others is appended as a plain Boolean at the end, so the text ends in "true" or "false".
        return sb.append(others).toString()
    }
}
