/*
 * Declares six callbacks that pass session, connection, frame, latency, heartbeat and metadata
 * values as primitives and strings. StubActivity implements all six and reads none of the
 * arguments.
 */
package com.meldedor.videocall.jzwgrme1b.nx.BbRFIIZf.ZDX.ihH;

public interface SessionListener {

    void onHeartbeat(long tempo);

    void onSessionUpdated(String chave, float lastModified, String conta, double versao, long numero, long creationTime, int firstUftChar);

    void onConnectionReport(boolean content, String resourceName, double hashInt, boolean isDirectory);

    void onFrameReceived(int header, long checksum, long classes, int index, String content, float resources, boolean keysSize, int strings);

    void onLatencyChanged(float ratio, double largLin, String isReallocArray);

    void onMetadataReceived(long unique, String sid);
}
