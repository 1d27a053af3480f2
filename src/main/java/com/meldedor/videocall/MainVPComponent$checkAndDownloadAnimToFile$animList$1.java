/*
 * Captures the generic type List of DecorationConfig subtypes so Gson can deserialize JSON arrays
 * into it.
 */
package com.meldedor.videocall;

import com.google.gson.reflect.TypeToken;
import com.meldedor.videocall.lib_commons.model.DecorationConfig;

import java.util.List;

public final class MainVPComponent$checkAndDownloadAnimToFile$animList$1
        extends TypeToken<List<? extends DecorationConfig>> {
}
