/*
 * Captures the generic type map of string to map of string to JsonElement, for Gson parsing.
 */
package com.meldedor.videocall.internal.utils;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class RemoteConfigLogUtil$parseData$type$1 extends TypeToken<Map<String, ? extends Map<String, ? extends JsonElement>>> {
}
