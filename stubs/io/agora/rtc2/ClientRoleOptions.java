// Stand-in for Agora's RTC engine (native; not runnable under Robolectric): options for setClientRole.
package io.agora.rtc2;

public class ClientRoleOptions {
    /** Latency level of an audience member; the code sets 1 or 2. */
    public int audienceLatencyLevel = 2;
}
