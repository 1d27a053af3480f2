package app.call.model

/** Bus event without data: the account logged out, so a running call ends. */
class LogoutEvent
