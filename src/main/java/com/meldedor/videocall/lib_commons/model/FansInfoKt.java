/*
 * Declares a static conversion hook whose signature maps an EmptyPlaceholder to a FansInfo.
 */
package com.meldedor.videocall.lib_commons.model;

import app.call7.EmptyPlaceholder;

public final class FansInfoKt {


    public static final FansInfo toFansInfo(EmptyPlaceholder placeholder) {
        throw null;
    }
}
