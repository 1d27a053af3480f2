package com.meldedor.videocall.lib_commons.model.vip

import app.util.Logger.HashCombiner
import app.crypto.MediaHelper
import app.login.HelperFunctions
import java.io.Serializable

/**
 * Groups integer ids for a privilege's image, title, description, tab icon and tab text, plus
 * anchor fields that are set after construction. It is Serializable so the item can be passed
 * whole.
 */
data class VipPrivilegeItem(
    val imgId: Int,
    val titleStrId: Int,
    val desStrId: Int,
    val tabIconId:Int,
    val tabStrId:Int
):Serializable{
    /**
     * Because these fields are declared in the body, they are left out of the data-class equals,
     * hashCode, copy and toString.
     */
    var anchorAvatarUrl:String = MediaHelper.getEncryptStr("")
    var anchorNickname:String = MediaHelper.getEncryptStr("")

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(MediaHelper.getEncryptStr("XkrRtkxkngigKvgo*koiKf?"))
        HashCombiner.appendIntLabel(builder, imgId, ". vkvngUvtKf?")
        HashCombiner.appendIntLabel(builder, titleStrId, ". fguUvtKf?")
        HashCombiner.appendIntLabel(builder, desStrId, ". vcdKeqpKf?")
        HashCombiner.appendIntLabel(builder, tabIconId, ". vcdUvtKf?")
        return HelperFunctions.appendIntAndClose(builder, tabStrId, ')')
    }
}
