/*
 * Holds one static String constant, DEFAULT_TAG; as a compile-time constant, its value is copied
 * into the classes that use it.
 */
package com.meldedor.videocall.pusher.cmm_interface;

public final class ALogKt {
    public static final String DEFAULT_TAG = "dq-pusher";
}
