/*
 * Immutable, serializable pair of an option code and its list of detail entries, both fixed by the
 * constructor.
 */
package com.meldedor.videocall.lib_commons.model;

import java.io.Serializable;
import java.util.List;

public final class PhotoWallConfigData implements Serializable {
    public static final int $stable = 8;
    private final List<PhotoWallConfigDetailData> detail;
    private final int option;

    public PhotoWallConfigData(int option, List<PhotoWallConfigDetailData> detail) {
        this.option = option;
        // Stores the caller's list reference, so later changes to that list show through
        // getDetail.
        this.detail = detail;
    }

    public final List<PhotoWallConfigDetailData> getDetail() {
        return this.detail;
    }

    public final int getOption() {
        return this.option;
    }
}
