/*
 * Declares six callbacks for media and call lifecycle events, which CallService implements.
 * onCallEnded is the only one that takes no arguments. The parameter names do not have to match
 * the implementation, because overriding depends on types alone.
 */
package com.meldedor.videocall.diagnostics.call.media.service;

public interface MediaEventListener {
    void onCallStarted(boolean migration_flag, int write_concern, String is_valid, long color_code, float dropped_frames, float session_key);

    void onDeviceChanged(double payload, long cache_ttl, float response_code, long header_size, String category, long chunk_size, float success_rate, double signature);

    void onStreamStatusChanged(double account_id, float response_code, long response_status, boolean size, boolean last_updated, String http_status, long connection, float tenant_id);

    void onCallEnded();

    void onMessageReceived(float bandwidth_kbps, long bandwidth, boolean user_id, String protocol, String user_agent);

    void onMuteChanged(boolean made_from);
}
