package app.mapper

import app.flow3.EventChannel
import app.privateroom4.RoomCallState
import notify.Notify
import notify.NotifyFunGameStatusFlow
import notify.PrivateRoomCallEnd
import notify.PrivateRoomPermissionUpdate

/** Push channels of the room screens, one per kind of push they listen to. */
object EventMapper {

    private val callEndPart: (Notify) -> PrivateRoomCallEnd? = { message -> message.private_call_end }
    private val callEndState: (PrivateRoomCallEnd) -> RoomCallState = { _ -> RoomCallState() }

    private val permissionPart: (Notify) -> PrivateRoomPermissionUpdate? = { message -> message.private_room_permission_update }
    private val permissionValue: (PrivateRoomPermissionUpdate) -> PrivateRoomPermissionUpdate = { update -> update }

    private val gamePart: (Notify) -> NotifyFunGameStatusFlow? = { message -> message.fun_game_status_flow }
    private val gameValue: (NotifyFunGameStatusFlow) -> NotifyFunGameStatusFlow = { status -> status }

    /**
     * Private-room call status: the call-end part of each push, handed on as a [RoomCallState].
     * The push carries no call fields, so the state has no call info.
     */
    val statusFlowMapper: EventChannel<PrivateRoomCallEnd, RoomCallState> =
        EventChannel<PrivateRoomCallEnd, RoomCallState>(callEndState, callEndPart)

    /** Private-room permission updates (ChatFragment), handed on as they come. */
    val roomPermissionFlowMapper: EventChannel<PrivateRoomPermissionUpdate, PrivateRoomPermissionUpdate> =
        EventChannel<PrivateRoomPermissionUpdate, PrivateRoomPermissionUpdate>(permissionValue, permissionPart)

    /** Fun-game status pushes (RoomViewHolder), handed on as they come. */
    @JvmField
    val gameFlowMapper: EventChannel<NotifyFunGameStatusFlow, NotifyFunGameStatusFlow> =
        EventChannel<NotifyFunGameStatusFlow, NotifyFunGameStatusFlow>(gameValue, gamePart)
}
