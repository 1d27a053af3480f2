package app.telemetry3;

/** Permissions a voice call asks for beside the microphone (VoiceCallPanel's press check). */
public final class DevicePermissions {
    private DevicePermissions() {}

    /**
     * None: an audio call requests the microphone alone (as BaseCallActivity.checkPermissions
     * does for CallType.AUDIO).
     */
    public static String[] extraPermissions() {
        return new String[0];
    }
}
