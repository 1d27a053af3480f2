/*
 * Gson-mapped display switches, and each Boolean defaults to false when its key is absent.
 */
package com.meldedor.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

class ShowUseConfig(
    @SerializedName("super_win")
    val isShowSuperWin: Boolean = false,


    @SerializedName("global_rank")
    val isShowGlobalRank: Boolean = false,

    @SerializedName("im_list_merge")
    val imListMerge: Boolean = false
)
