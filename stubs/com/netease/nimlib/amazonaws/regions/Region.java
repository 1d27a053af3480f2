// Stand-in for the NetEase IM SDK: vendor-internal storage region, held only as far as the app's calls need.
package com.netease.nimlib.amazonaws.regions;

public final class Region {
    private final String endpoint;
    private final String signingRegion;

    public Region(String endpoint, String signingRegion) {
        this.endpoint = endpoint;
        this.signingRegion = signingRegion;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getSigningRegion() {
        return signingRegion;
    }
}
