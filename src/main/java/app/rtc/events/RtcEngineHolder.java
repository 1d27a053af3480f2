/*
 * Holds one Agora RtcEngine reference in a final field.
 */
package app.rtc.events;

import io.agora.rtc2.RtcEngine;

public final class RtcEngineHolder {

    public final RtcEngine engine;

    public RtcEngineHolder(RtcEngine rtcEngine) {
        this.engine = rtcEngine;
    }
}
