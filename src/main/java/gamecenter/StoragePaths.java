/*
 * Builds an "info" directory path under the app's storage when init is called, creates the
 * directory if it does not exist, and keeps the path in a single static instance, stored as its
 * own map entry under the key "info". The class also holds the process-wide debug flag, which init
 * overwrites.
 */
package gamecenter;

import activity.CommonHelper;

import android.content.Context;
import android.os.Environment;

import app.login.HelperFunctions;

import unnamed.ImageCaptureHelper;

import java.io.File;
import java.util.HashMap;

public final class StoragePaths extends HashMap<String, String> {
    private static final String BASE_PATH_NAME = "GameCenter";
    private static final String G_PATH_INFO = "info";
    /**
     * Mutable and shared: the constructor sets it, and GameCenterActivity also writes it when it
     * restores saved state.
     */
    public static boolean isDebug = false;
    private static StoragePaths mInstance;

    public StoragePaths(Context context, boolean isDebug) {
        StoragePaths.isDebug = isDebug;
        File filesDir = context.getFilesDir();
        // Falls back first to a private "GameCenter" app directory and then to the system data
        // directory, so the path is still built if getFilesDir returns null.
        if (filesDir == null) {
            filesDir = context.getDir(BASE_PATH_NAME, Context.MODE_PRIVATE);
        }
        if (filesDir == null) {
            filesDir = Environment.getDataDirectory();
        }
        String infoPath = ImageCaptureHelper.concatThree(HelperFunctions.buildThreeStrings(CommonHelper.newBuilderWith(filesDir.getAbsolutePath()), File.separator, BASE_PATH_NAME, File.separator), G_PATH_INFO, File.separator);
        File file = new File(infoPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        put(G_PATH_INFO, infoPath);
    }

    public static String getInfoPath() {
        StoragePaths storagePaths = mInstance;
        if (storagePaths == null) {
            // Returns an empty string rather than null until init has run.
            return "";
        }
        return storagePaths.get(G_PATH_INFO);
    }

    public static void init(Context context, boolean isDebug) {
        mInstance = new StoragePaths(context, isDebug);
    }
}
