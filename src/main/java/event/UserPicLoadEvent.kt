package event

/** Bus event: the cover picture [cover] of user [uid] finished loading on the list named [source] ("party"...). */
class UserPicLoadEvent(val source: String?, val uid: String?, val cover: String?)
