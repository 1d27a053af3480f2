package enums

/**
 * Status of a user record (com.meldedor.videocall.data.model.user.UserInfo.status, parcelled by
 * name). Only NONE, the default, is named in the tree.
 */
enum class UserRecordStatus {
    NONE
}
