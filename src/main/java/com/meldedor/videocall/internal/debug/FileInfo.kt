/*
 * Holds an integer status with an optional filename and message.
 */
package com.meldedor.videocall.internal.debug

internal data class FileInfo(val status: Int, val filename: String?, val msg: String?)
