package com.meldedor.videocall.lib_commons.helper

import app.crypto.MediaHelper
import app.gift4.GiftSpecie
import app.gift4.GiftType
import app.json.JsonUtils
import app.telemetry3.PrefsStore
import com.google.gson.reflect.TypeToken
import com.meldedor.videocall.data.model.privat.PrivateRoomThemeInfo

/**
 * The room resources app.chat10.RoomConfigLoader stores as JSON: the gift types (currency icons)
 * and the private room themes. Each list is read from storage once and kept; the loader clears
 * the kept copy before it stores a new list.
 */
object AppResourceUtils {

    /** The gift types last read from storage; null until read or after a new list is stored. */
    @JvmField
    var lastRoomConfig: List<GiftType>? = null

    /** The private room themes last read from storage; null until read or after a new list is stored. */
    @JvmField
    var lastThemeList: List<PrivateRoomThemeInfo>? = null

    @JvmStatic
    fun getGiftTypeList(): List<GiftType>? {
        lastRoomConfig?.let { return it }
        val json = PrefsStore.getString(MediaHelper.decodeText("crratguqwteg"))
        if (json.isNullOrBlank()) {
            return null
        }
        val list = try {
            JsonUtils.gsonLazy.value.fromJson<List<GiftType>>(json, object : TypeToken<List<GiftType>>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        lastRoomConfig = list
        return list
    }

    /** The stored gift type of a gift's specie value (mapped as RoomConfigLoader maps the config's). */
    @JvmStatic
    fun getGiftType(specieType: Int): GiftType? {
        val specie = when (specieType) {
            0, 1 -> GiftSpecie.GIFT_SPECIE_TYPE_GOLD_BEANS
            2 -> GiftSpecie.GIFT_SPECIE_TYPE_SILVER_BEANS
            else -> GiftSpecie.values()[0]
        }
        return getGiftTypeList()?.firstOrNull { it.type == specie }
    }

    /** The stored private room themes. */
    @JvmStatic
    fun getResourceList(): List<PrivateRoomThemeInfo>? {
        lastThemeList?.let { return it }
        val json = PrefsStore.getString(MediaHelper.decodeText("rtkxcvgatqqoavjgogatguqwteg"))
        if (json.isNullOrBlank()) {
            return null
        }
        val list = try {
            JsonUtils.gsonLazy.value.fromJson<List<PrivateRoomThemeInfo>>(
                json, object : TypeToken<List<PrivateRoomThemeInfo>>() {}.type
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        lastThemeList = list
        return list
    }
}
