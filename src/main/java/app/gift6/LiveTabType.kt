package app.gift6

/** The list or tab a user was found in. */
enum class LiveTabType {
    Default,
    CallHis,
    Chat,
    FakeMatch,
    Follower,
    Following,
    Friend,
    GiftRank,
    I_LIKE,
    ImageNearby,
    ImageNew,
    ImageRec,
    ImageTopUp,
    LIKE_ME,
    LiveRoom,
    MatchWall,
    MeAvatar,
    Message,
    NearByList,
    Popular,
    Query,
    Task,
    Trader,
    VideoTab,
    ;
}
