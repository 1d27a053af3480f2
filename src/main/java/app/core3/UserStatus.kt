package app.core3

/** Online state of a user in a list. */
enum class UserStatus {
    Online
}
