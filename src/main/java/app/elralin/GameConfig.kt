/*
 * Gson-mapped settings holding a scene mode and a currency icon.
 */
package app.elralin

import com.google.gson.annotations.SerializedName

data class GameConfig(
    @SerializedName("sceneMode")
    var sceneMode: Int = 0,

    @SerializedName("currencyIcon")
    var currencyIcon: String = ""
)
