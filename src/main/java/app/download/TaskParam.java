/*
 * Immutable download parameters: the URL, target directory and file name come from the
 * constructor, while extInfo is always null and source and referrer are always empty strings.
 */
package app.download;

import java.io.File;

public class TaskParam {
    public final DownloadUrl downloadUrl;
    public final File parentDir;
    public final String filename;
    public final Object extInfo = null;
    public final String source = "";
    public final String referrer = "";

    @Override
    public String toString() {
        // Filename, source and referrer are wrapped in single quotes, while the URL, directory and
        // extInfo are printed through their own toString.
        return "TaskParam(downloadUrl=" + downloadUrl + ", parentDir=" + parentDir
                + ", filename='" + filename + "', extInfo=" + extInfo + ", source='" + source
                + "', referrer='" + referrer + "')";
    }

    public TaskParam(DownloadUrl url, File dir, String filename) {
        downloadUrl = url;
        parentDir = dir;
        this.filename = filename;
    }
}
