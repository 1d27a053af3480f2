/*
 * Lists the scene values a ReportBussVerc request can carry, each tied to its wire number. Its
 * enum adapter uses REPORT_BUSS_VERC_SCENE_NONE as the identity value.
 */
package app.appfeature

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class ReportBussVercScene(
    override val value: Int
) : WireEnum {
    REPORT_BUSS_VERC_SCENE_NONE(0),
    REPORT_BUSS_VERC_SCENE_APP_START(1),
    REPORT_BUSS_VERC_SCENE_APP_HOME(2);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ReportBussVercScene> = object :
                EnumAdapter<ReportBussVercScene>(ReportBussVercScene::class, Syntax.PROTO_3,
                REPORT_BUSS_VERC_SCENE_NONE) {
            // Any number other than 0, 1 or 2 returns null. That makes the adapter's decode throw
            // EnumConstantNotFoundException, which ReportBussVercReq's decoder catches and keeps
            // as an unknown field.
            override fun fromValue(value: Int): ReportBussVercScene? = when (value) {
                0 -> REPORT_BUSS_VERC_SCENE_NONE
                1 -> REPORT_BUSS_VERC_SCENE_APP_START
                2 -> REPORT_BUSS_VERC_SCENE_APP_HOME
                else -> null
            }
        }
    }
}
