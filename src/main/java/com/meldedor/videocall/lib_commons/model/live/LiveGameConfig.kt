/*
 * Holds the settings handed to a game launched inside a live room, such as user, room, language,
 * channel and a nested GameConfigInfo. Its properties are var, and Gson maps each one by its
 * SerializedName key. Text fields default to empty strings rather than null, and appId, gsp and
 * safeHeight default to 0.
 */
package com.meldedor.videocall.lib_commons.model.live

import app.crypto.MediaHelper
import com.google.gson.annotations.SerializedName

/**
 * 游戏配置
 */
data class LiveGameConfig(
    @SerializedName("code")
    var code:String?="",
    @SerializedName("user_id")
    var userId:String?="",
    @SerializedName("game_mode")
    var gameMode:String?="",
    @SerializedName("app_channel")
    var appChannel:String?="",
    @SerializedName("app_id")
    var appId:Long=0,
    @SerializedName("room_id")
    var roomId:String?="",
    @SerializedName("language")
    var language:String?="",
    @SerializedName("game_config")
    var gameConfig: GameConfigInfo?=null,
    @SerializedName("gsp")
    var gsp:Int=0,
    @SerializedName("safe_height")
    var safeHeight:Int=0,
){
    /**
     * Builds the text by pairing each MediaHelper.decrypt label with the field that follows it, in
     * the order the properties are declared, then closes with a parenthesis.
     */
    override fun toString(): String {
        return buildString {
            append(MediaHelper.decrypt("NkxgIcogEqphki*eqfg?"))
            append(this@LiveGameConfig.code)
            append(MediaHelper.decrypt(". wugtKf?"))
            append(this@LiveGameConfig.userId)
            append(MediaHelper.decrypt(". icogOqfg?"))
            append(this@LiveGameConfig.gameMode)
            append(MediaHelper.decrypt(". crrEjcppgn?"))
            append(this@LiveGameConfig.appChannel)
            append(MediaHelper.decrypt(". crrKf?"))
            append(appId)
            append(MediaHelper.decrypt(". tqqoKf?"))
            append(this@LiveGameConfig.roomId)
            append(MediaHelper.decrypt(". ncpiwcig?"))
            append(this@LiveGameConfig.language)
            append(MediaHelper.decrypt(". icogEqphki?"))
            // Appends the nested config through its own toString, or the text null when gameConfig
            // is unset.
            append(this@LiveGameConfig.gameConfig)
            append(MediaHelper.decrypt(". iur?"))
            append(gsp)
            append(MediaHelper.decrypt(". uchgJgkijv?"))
            append(safeHeight)
            append(')')
        }
    }
}
