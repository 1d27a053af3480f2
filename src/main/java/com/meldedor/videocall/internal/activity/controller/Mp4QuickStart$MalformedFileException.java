/*
 * Checked exception with no members of its own; it extends Mp4QuickStart$QtFastStartException, so
 * handlers of that type also catch it.
 */
package com.meldedor.videocall.internal.activity.controller;

public class Mp4QuickStart$MalformedFileException extends Mp4QuickStart$QtFastStartException {
}
