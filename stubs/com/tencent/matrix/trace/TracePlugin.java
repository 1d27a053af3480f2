// Stand-in for Tencent Matrix's trace plugin (APM; not served): carries its config under the "trace_canary" tag; traces nothing itself.
package com.tencent.matrix.trace;

import com.tencent.matrix.plugin.Plugin;
import com.tencent.matrix.trace.config.TraceConfig;

public class TracePlugin extends Plugin {
    private final TraceConfig config;
    private final boolean enabled;

    public TracePlugin(TraceConfig config, boolean enabled) {
        this.config = config;
        this.enabled = enabled;
    }

    public TraceConfig getConfig() {
        return config;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public String getTag() {
        return "trace_canary";
    }
}
