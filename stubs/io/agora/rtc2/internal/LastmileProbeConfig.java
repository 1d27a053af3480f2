// Stand-in for Agora's RTC engine (native; not runnable under Robolectric): settings of a last-mile network probe.
package io.agora.rtc2.internal;

public class LastmileProbeConfig {
    public boolean probeUplink;
    public boolean probeDownlink;
    /** Expected bitrates in bps. */
    public int expectedUplinkBitrate;
    public int expectedDownlinkBitrate;
}
