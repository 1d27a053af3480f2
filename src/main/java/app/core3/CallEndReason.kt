package app.core3

/** Why a call ended; [value] is the code reported with it. */
enum class CallEndReason(val value: Int) {
    HangUp(0),
    OppositeHangup(1),
    IncomingTimeout(2),
    OutGoingTimeout(3),
    JoinChannelTimeOut(4),
    OppositeOffline(5),
    NoMoneyFinish(6),
    AccountLogout(7),
    PhoneCall(8),
    ServiceBan(9),
    MsgError(10),
    EndOfInterview(11),
    Two(12),
    UnknownFinish(13),
    ;
}
