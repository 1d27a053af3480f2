/*
 * Builds unique storage keys for uploads and turns a successful check-upload response into an
 * attachment result. Each key is a fixed prefix, a session parameter, a slash, a random UUID and
 * either the source file's extension or a fixed suffix when there is none.
 */
package app.upload;

import app.crypto.StringTable;
import app.http.ApiResponse;
import app.media.MediaFile;
import app.network.params.NetworkParams;

import com.meldedor.videocall.lib_commons.model.CheckUpload;
import com.meldedor.videocall.lib_commons.model.ContentAttach;
import com.meldedor.videocall.lib_commons.model.ContentData;

import java.io.File;
import java.util.ArrayList;
import java.util.UUID;

import unnamed.CharMath;

public final class UploadUtils {

    /**
     * The extension is the text after the last separator in the file's path. A null path, a path
     * without the separator, or a path ending in it all lead to the fallback suffix.
     */
    public static String buildUploadPath(MediaFile file) {
        // A missing entry yields null, which string concatenation writes as the text "null".
        String cid = NetworkParams.INSTANCE.buildSessionParams().get(StringTable.decodeText("cpo"));
        // A fresh UUID per call makes two keys for the same file differ.
        String uuid = UUID.randomUUID().toString();
        String name = file.getPath();
        String extension;
        if (name != null) {
            int index = name.lastIndexOf(StringTable.decodeText("0"));
            if (index >= 0) {
                extension = name.substring(index + 1);
            } else {
                extension = StringTable.decodeText("");
            }
        } else {
            extension = null;
        }
        boolean hasExtension;
        if (extension != null) {
            hasExtension = extension.length() > 0;
        }
        else
        {
            hasExtension = false;
        }
        return hasExtension
            ? StringTable.decodeText("vor1tge{eng13o1enkgpv1wrnqcf1") + cid + "/" + uuid + "." + extension
            : StringTable.decodeText("vor1tge{eng13o1enkgpv1wrnqcf1") + cid + "/" + uuid + StringTable.decodeText("0rpi");
    }

    /**
     * The attachment's image URL is the given path and its URL is the server filename from the
     * response data, which must be non-null here.
     */
    public static final void postAttachment(ApiResponse n1, String fileUrl, androidx.lifecycle.MutableLiveData liveData) {
        ContentAttach attach = new ContentAttach();
        attach.setImgUrl(fileUrl);
        attach.setUrl(((CheckUpload) n1.getData()).getFilename());
        ContentData contentData = new ContentData();
        ArrayList<ContentAttach> list = new ArrayList<>();
        list.add(attach);
        contentData.setAttachment(list);
        // Decodes the obfuscated result message
        char[] cs = new char[14];
        // Same per-character shift as in FileUploadTask, producing the success message text.
        for (int index = 0; index < 14; index++) {
            int charAt = "wrnqcf uweeggf".charAt(index);
            if (charAt <= 127 && charAt >= 33) {
                int shifted = CharMath.shiftMod(charAt, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                charAt = shifted + 33;
            }
            cs[index] = (char) charAt;
        }
        String msg = new String(cs);
        // postValue hands the result to the main thread, so this can be called from a background
        // coroutine.
        liveData.postValue(new UploadResult(true, msg, attach));
    }

    /**
     * Same key layout as buildUploadPath, but takes the extension from File.getName, the last path
     * segment, so there is no null-path branch.
     */
    public static String buildUploadKey(File file) {
        String cid = NetworkParams.INSTANCE.buildSessionParams().get(StringTable.decodeText("cpo"));
        String uuid = UUID.randomUUID().toString();
        String name = file.getName();
        int index = name.lastIndexOf(StringTable.decodeText("0"));
        String extension;
        if (index >= 0) {
            extension = name.substring(index + 1);
        } else {
            extension = StringTable.decodeText("");
        }
        return (extension.length() > 0)
            ? new StringBuilder().append(StringTable.decodeText("vor1tge{eng13o1enkgpv1wrnqcf1")).append(cid).append('/').append(uuid).append('.').append(extension).toString()
            : StringTable.decodeText("vor1tge{eng13o1enkgpv1wrnqcf1") + cid + "/" + uuid + StringTable.decodeText("0rpi");
    }
}
