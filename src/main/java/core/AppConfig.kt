package core

/**
 * App-wide settings, one shared [instance]. The call screens read [guideEnabled]; the pay screens'
 * order members (findOdr, findRecord, getOdrLabel, entries) are not here yet.
 */
class AppConfig private constructor() {
    companion object {
        @JvmField
        val instance = AppConfig()

        /**
         * Whether the last-minute pay guide (LastMinuteGuidePayCmd mark 4) may be shown. Nothing
         * in the program turns it off.
         */
        @JvmField
        var guideEnabled: Boolean = true

        /** The pay SDK's config text; empty until it is fetched. */
        @JvmField
        var configValue: String = ""
    }
}
