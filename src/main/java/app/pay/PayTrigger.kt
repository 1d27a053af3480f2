package app.pay

/**
 * What made the private chat check whether the user can chat (its name is sent with the charge
 * dialog events). The input panels that pass it hold its constants.
 */
enum class PayTrigger
