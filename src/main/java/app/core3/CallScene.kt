package app.core3

/** How a call came about; [value] is the text stored with the call. */
enum class CallScene(val value: String) {
    Normal("Normal"),
    AutoCall("AutoCall"),
    CallBack("CallBack"),
    Interview("Interview"),
    LiveCall("LiveCall"),
    MeetMatch("MeetMatch"),
    SelveRen("SelveRen"),
    SmartMatch("SmartMatch"),
    TGCall("TGCall"),
    ;

    companion object {
        /** The scene stored as [value], or [Normal]. */
        @JvmStatic
        fun fromValue(value: String?): CallScene = values().firstOrNull { it.value == value } ?: Normal
    }
}
