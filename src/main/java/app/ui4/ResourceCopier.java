/*
 * Copies bundled raw resources into files on disk and builds their paths. ENTRIES maps an integer
 * id to a FileEntry holding a directory, a file name and a resource id. getFilePath reads that
 * map, so it depends on ENTRIES having been filled for the id, while copyResource takes an entry
 * directly.
 */
package app.ui4;

import android.util.ArrayMap;

import app.util.AppUtils;

import com.meldedor.videocall.DatingApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import strings.StringCodec;

public final class ResourceCopier {
    public static final String NAME = StringCodec.decode("");
    public static final int SECOND_ENTRY = 2;
    public static final String SECOND_ENTRY_NAME = StringCodec.decode("");
    public static final int THIRD_ENTRY = 3;
    public static final String THIRD_ENTRY_NAME = StringCodec.decode("");
    public static final ArrayMap<Integer, FileEntry> ENTRIES = new ArrayMap<>();

    public static final class FileEntry {
        public final String directory;
        public final String fileName;
        public final Integer resourceId;

        public FileEntry(String directory, String fileName, Integer resourceId) {
            this.directory = directory;
            this.fileName = fileName;
            this.resourceId = resourceId;
        }
    }

    // Copies the raw resource to directory/fileName unless that file already exists. A failed copy
    // deletes the file it started, so a later call copies again.
    public static void copyResource(DatingApplication application, FileEntry fileEntry) {
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        File target = null;
        try {
            File file = new File(fileEntry.directory);
            // If mkdirs cannot create the directory, createNewFile below throws; target is still
            // null then, so nothing is deleted.
            if (!file.exists()) {
                file.mkdirs();
            }
            File file2 = new File(file, fileEntry.fileName);
            // An existing file counts as already copied, whatever its size or content, so this
            // method never refreshes it.
            if (file2.exists()) {
                return;
            }
            file2.createNewFile();
            // target is set only once the file exists, so the catch deletes only a file this call
            // created.
            target = file2;
            fileOutputStream = new FileOutputStream(file2);
            inputStream = AppUtils.openRawResource(application.getResources(), fileEntry.resourceId);
            // Copies in 1 KB chunks, writing only the count actually read each time, until read
            // returns -1 at the end of the stream.
            byte[] buffer = new byte[1024];
            for (int read = inputStream.read(buffer); read != -1; read = inputStream.read(buffer)) {
                fileOutputStream.write(buffer, 0, read);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (target != null) {
                target.delete();
            }
        } finally {
            // Both streams are closed here whether the copy succeeded or not; an error while
            // closing is only printed.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    public static String getFilePath(int id) {
        FileEntry fileEntry = ENTRIES.get(id);
        StringBuilder sb = new StringBuilder();
        String str = null;
        // A missing id yields the word null for both parts, giving null/null, because
        // StringBuilder appends null as that text.
        sb.append(fileEntry != null ? fileEntry.directory : null);
        sb.append('/');
        if (fileEntry != null) {
            str = fileEntry.fileName;
        }
        sb.append(str);
        return sb.toString();
    }
}
