package app.util3;

import activity.StringHelper;
import app.helpers.AppHelper;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class FileUtil2 {


    /**
     * rootPath and entryPath are joined as is, so rootPath must end with a separator. Paths that
     * do not exist are skipped without error.
     */
    public static void addToZip(String rootPath, String entryPath, ZipOutputStream zos) throws IOException {
        File sourceFile = new File(StringHelper.concat(rootPath, entryPath));
        if (!sourceFile.exists()) {
            return;
        }
        if (sourceFile.isFile()) {
            ZipEntry zipEntry = new ZipEntry(entryPath);
            // The input stream is closed even if writing fails; zos stays open for the caller.
            try (FileInputStream fis = new FileInputStream(sourceFile)) {
                zos.putNextEntry(zipEntry);
                byte[] tempBuffer = new byte[4096];
                int bytesRead = fis.read(tempBuffer);
                while (bytesRead != -1) {
                    zos.write(tempBuffer, 0, bytesRead);
                    bytesRead = fis.read(tempBuffer);
                }
                zos.closeEntry();
            }
            return;
        }
        String[] componentPaths = sourceFile.list();
        // Empty or unlistable directories add no entry.
        if (componentPaths == null || componentPaths.length == 0) {
            return;
        }
        for (String entry : componentPaths) {
            // Children are added with their path below rootPath as entryPath. ZipOutputStream throws
            // ZipException if two entries share a name.
            String nestedEntryPath = entryPath + "/" + entry;
            addToZip(rootPath, nestedEntryPath, zos);
        }
    }
    /**
     * Zips the log files of paths (missing ones are skipped) into tag_time.zip in the app's cache
     * folder and returns its path (LogUploader). token, type and version are the upload's account
     * token and protocol values; the zip itself does not use them.
     */
    public static String zipLogFiles(Context context, String token, List<String> paths, String type, String version, String tag)
            throws IOException {
        File zipFile = new File(context.getCacheDir(), tag + "_" + System.currentTimeMillis() + ".zip");
        try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(zipFile))) {
            for (String path : paths) {
                File file = new File(path);
                String parent = file.getParent();
                addToZip(parent == null ? "" : parent + File.separator, file.getName(), zos);
            }
        }
        return zipFile.getAbsolutePath();
    }

    public static final String $TAG = AppHelper.prefixGe("FileUtil");
}
