/*
 * Carries a user's display info from JSON: the cou icon, an optional avatar frame, two level
 * counters and a user type string. isAnchor treats exactly three uType values as anchors, and
 * level reads specieLevel for those users and cashLevel for everyone else.
 */
package com.meldedor.videocall.lib_commons.model

import codec.StringCodec
import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.lib_commons.model.bag.BagResItem
import format.LogBuilder as IntAppender
import format.LogBuilder as TextAppender
import unnamed.Outlines

data class BizInfo(
     @SerializedName("cou")
    val couIcon: String? = "",
     @SerializedName("avatar_frame")
    val avatarFrame: BagResItem? = null,
     @SerializedName("cash_level")
    val cashLevel: Int = 0,
     @SerializedName("specie_level")
    val specieLevel: Int = 0,
     @SerializedName("utype")
    val uType: String = "",
) {

     /**
      * The match is exact and case-sensitive, so the default empty uType, or any other value, is
      * not an anchor.
      */
     val isAnchor: Boolean
          get() = (uType == "t_anchor" || uType == "c_anchor" || uType == "l_anchor")

     /**
      * For example, uType "c_anchor" with specieLevel 5 and cashLevel 2 gives 5, while uType ""
      * gives 2.
      */
     val level: Int
          get() = if (isAnchor) specieLevel else cashLevel

     override fun toString(): String {
          val builder = StringBuilder()
          builder.append(StringCodec.decode("Dk|Kphq*eqwKeqp?"))
          TextAppender.appendWithSuffix(builder, couIcon, ". cxcvctHtcog?")
          // The avatar frame is appended through its own toString, and a null frame appends the
          // text "null".
          builder.append(avatarFrame)
          builder.append(StringCodec.decode(". ecujNgxgn?"))
          IntAppender.appendWithSuffix(builder, cashLevel, ". urgekgNgxgn?")
          IntAppender.appendWithSuffix(builder, specieLevel, ". wV{rg?")
          return Outlines.appendAndFinish(builder, uType, ')')
     }
}
