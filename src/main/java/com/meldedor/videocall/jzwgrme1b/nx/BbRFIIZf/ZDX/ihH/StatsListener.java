/*
 * Declares three callbacks for stats, room status and volume. StubActivity implements each one and
 * ignores every argument.
 */
package com.meldedor.videocall.jzwgrme1b.nx.BbRFIIZf.ZDX.ihH;

public interface StatsListener {

    void onStatsUpdated(long ping, long loss, long ms, int seq, boolean isReliable, double instabilityFactor, long bandwidth, double jitter, double avgJitter);

    void onRoomStatus(long clients, boolean callStatus, String roomId);

    void onVolumeChanged(int level, float ratio);

}
