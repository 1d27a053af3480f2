/*
 * Declares ten callbacks for call-state events, which CallService implements. onCameraSwitched is
 * overloaded, with the second form taking one extra int. The parameter names here differ from the
 * ones in the implementation, and that is allowed because Java matches methods by parameter types
 * only.
 */
package com.meldedor.videocall.diagnostics.call.media.service;

public interface CallStateListener {
    void onPacketLost(double decodedData, float key_length, float encryptedPayload, double response_time_ms);

    void onBitrateUpdated(int old_version, float data, float frame_count, double response_time_ms, int json_data, float color_code, long body_hash, int inputBuffer);

    void onVolumeChanged(boolean noisy, float received_frames);

    void onFrameReceived(int item, long metadata, float blob, long response_code, double item_len, double token, float event, long signature, long decoded_data);

    void onCameraSwitched(int color_code);

    void onRegionChanged(int last_modified, int image_height, float image_width, int cursor);

    void onRoomJoined(String app_id, double delta, boolean checksum, String path, String _id);

    void onCallQualityChanged(double ratio, String label, float level, boolean enabled, String tag);

    void onParticipantLeft(String uuid, long tx_power, float json_str, double crypto);

    /**
     * CallService implements this form by forwarding its first argument to the one-argument
     * version.
     */
    void onCameraSwitched(int color_code, int unusedOverloadGuard);
}
