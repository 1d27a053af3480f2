package app.core3

/** Online state of a user; Party means the user is in a party room. */
enum class UserOnlineStatus {
    Party
}
