package events

/** Bus event without data: the user's image list changed (posted by UserInfoActivity after an edit). */
class ImageListRefreshEvent
