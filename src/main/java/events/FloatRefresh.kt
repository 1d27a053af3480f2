package events

/** Bus event without data (the float window refresh); UserInfoActivity refreshes the online status on it. */
class FloatRefresh
