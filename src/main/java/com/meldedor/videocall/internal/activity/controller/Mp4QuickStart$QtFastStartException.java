/*
 * Checked exception with no members of its own; Mp4QuickStart$MalformedFileException and
 * Mp4QuickStart$UnsupportedFileException extend it.
 */
package com.meldedor.videocall.internal.activity.controller;

public class Mp4QuickStart$QtFastStartException extends Exception {
}
