// Stand-in for Tencent Matrix's trace config (APM; not served): the default, empty configuration.
package com.tencent.matrix.trace.config;

public class TraceConfig {
}
