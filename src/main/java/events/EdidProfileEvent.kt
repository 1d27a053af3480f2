package events

/** Bus event without data: the user's own profile content was edited; UserInfoActivity reloads it. */
class EdidProfileEvent
