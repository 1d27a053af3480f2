// Stand-in for the in-house resource patcher (com.resource.patch): patching is not available, so every call reports failure and the caller downloads the full file.
package com.resource.patch;

import java.io.File;

public final class PatchUtils {
    /** Patch result: no old file or patch file. */
    public static final int ERROR_INPUT_MISSING = 1;
    /** Patch result: this build cannot apply patches. */
    public static final int ERROR_UNSUPPORTED = 2;

    private PatchUtils() {
    }

    /**
     * Would write {@code newPath} from {@code oldPath} and the patch at {@code patchPath}; 0 means
     * success. Nothing is written here.
     */
    public static int afv(String oldPath, String newPath, String patchPath) {
        if (oldPath == null || patchPath == null || !new File(oldPath).isFile() || !new File(patchPath).isFile()) {
            return ERROR_INPUT_MISSING;
        }
        return ERROR_UNSUPPORTED;
    }
}
