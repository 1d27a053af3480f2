/*
 * Holds the deeplink type constant for web targets.
 */
package com.meldedor.videocall.lib_commons.model;

public final class CmsBannerInfoKt {
    public static final String DEEPLINK_TYPE_WEB = "web";
}
