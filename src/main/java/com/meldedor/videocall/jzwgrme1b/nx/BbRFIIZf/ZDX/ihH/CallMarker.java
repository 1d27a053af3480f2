/*
 * Declares an empty marker type with no methods; StubActivity implements it.
 */
package com.meldedor.videocall.jzwgrme1b.nx.BbRFIIZf.ZDX.ihH;

public interface CallMarker {
}
