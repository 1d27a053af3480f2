/*
 * Holds only a private constant, 0, which no code outside this class can read.
 */
package com.meldedor.videocall.pusher.cmm_interface;

public final class LiveStateKt {
  private static final int BASE_NONE = 0;
}
