package app.live.model

import com.google.gson.annotations.SerializedName

/**
 * 亲密度等级信息
 *
 * 该类用于表示亲密度等级及与等级相关的信息，包括亲密度、等级、所需亲密度等。
 */
data class IntimacyLevel(
        /**
         * 亲密度值
         */
        @SerializedName("intimacy")
        val intimacy: Int = 0,

        /**
         * 等级
         */
        @SerializedName("level")
        val level: Int = 0,

        /**
         * 还需要的亲密度
         */
        @SerializedName("need_intimacy")
        val needIntimacy: Int = 0,

        @SerializedName("extra_intimacy")
        val extraIntimacy: Int = 0,

        /**
         * 达到当前等级所需的亲密度
         */
        @SerializedName("level_need_intimacy")
        val levelNeedIntimacy: Int = 0,

        /**
         * 当前亲密度的等级图标
         */
        @SerializedName("level_icon")
        val levelIcon: String? = "",

        @SerializedName("status")
        val status: Int = 0
)
