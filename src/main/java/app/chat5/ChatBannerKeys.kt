package app.chat5

/**
 * The keys under which the private chat stores, per peer account, whether its banner is still
 * shown (PrivateChatFragment reads the flag and shares one flow per key through BannerStore).
 */
class ChatBannerKeys {
    fun keyFor(account: String): String = javaClass.simpleName + account
}
