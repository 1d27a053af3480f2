package app.privateroom4

/** Whether a private room takes calls; value is the code sent to the server (0 none, 1 on, 2 off). */
enum class CallAbility(val value: Int) {
    PRIVATE_ROOM_CALL_ABILITY_NONE(0),
    PRIVATE_ROOM_CALL_ABILITY_ON(1),
    PRIVATE_ROOM_CALL_ABILITY_OFF(2)
}
