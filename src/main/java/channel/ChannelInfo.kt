package channel

/**
 * The install's attribution as the activation SDK reported it in this process: the referral
 * channel, the device id it handed out and the install channel. Each stays null until set.
 */
class ChannelInfo private constructor() {
    @Volatile
    var channel: String? = null

    @Volatile
    var cachedDid: String? = null

    companion object {
        private val instance = ChannelInfo()

        fun getInstance(): ChannelInfo = instance

        @JvmStatic
        @Volatile
        var installChannel: String? = null
    }
}
