package com.meldedor.videocall.repository.network;

import android.os.Parcelable;

import unnamed.ImageCaptureHelper;

/**
 * Base class for connection URIs.
 */
public abstract class ConnectionUri implements Parcelable {

    /**
     * Returns scheme of request.
     *
     * @return scheme
     */
    public abstract String getScheme();

    /**
     * Returns host of request.
     *
     * @return host
     */
    public abstract String getHost();

    /**
     * Returns path of request.
     *
     * @return path
     */
    public abstract String getPath();

    /**
     * Builds scheme, separator, host and path with no separator between host and path.
     * StringBuilder.append writes "null" for a null part rather than throwing.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder().append(getScheme());
        // decode the separator
        char[] chars = new char[3];
        // The three-character separator is decoded again on every call to toString, not cached.
        for (int index = 0; index < 3; index++) {
            int c = "<11".charAt(index);
            // Characters outside 33..127 are copied unchanged; only those in the range are
            // remapped.
            if (c <= 127 && c >= 33) {
                int shifted = ImageCaptureHelper.modShift(c, -33, -2, 94);
                // A negative result from modShift is wrapped by adding 94, keeping the offset
                // non-negative before 33 is added back.
                if (shifted < 0) {
                    shifted += 94;
                }
                c = shifted + 33;
            }
            chars[index] = (char) c;
        }
        return builder.append(new String(chars)).append(getHost()).append(getPath()).toString();
    }
}
