// Stand-in for PictureSelector v2's LocalMedia: one picked picture, video or audio file with its paths and sizes.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private String path;
    private String realPath;
    private String androidQToPath;
    private String cutPath;
    private String compressPath;
    private String mimeType = "";
    private String parentFolderName;
    private long size;
    private long duration;
    private int width;
    private int height;
    private int position;
    private int orientation;
    private boolean cut;
    private boolean compressed;

    public LocalMedia() {
    }

    /** A media item known by path, type and length only. */
    public LocalMedia(String path, String mimeType, long duration) {
        this.path = path;
        cW(mimeType);
        this.duration = duration;
    }

    /** The path as picked (a content Uri on newer systems). */
    public String az() {
        return path;
    }

    public void dh(String path) {
        this.path = path;
    }

    /** The file system path. */
    public String aI() {
        return realPath;
    }

    public void do__2(String realPath) {
        this.realPath = realPath;
    }

    public void dq(String realPath) {
        this.realPath = realPath;
    }

    /** A private copy made on Android Q and later, if any. */
    public String i() {
        return androidQToPath;
    }

    public void b9(String androidQToPath) {
        this.androidQToPath = androidQToPath;
    }

    /** The last fallback path: the private copy, as i(). */
    public String aG() {
        return androidQToPath;
    }

    /** The stored rotation angle in degrees (0 when none was read). */
    public int ag() {
        return orientation;
    }

    /** Whether the picture was cropped. */
    public boolean a1() {
        return cut;
    }

    /** The cropped picture. */
    public String E() {
        return cutPath;
    }

    /** Whether a compressed copy exists. */
    public boolean ba() {
        return compressed;
    }

    public void bV(boolean compressed) {
        this.compressed = compressed;
    }

    /** The compressed copy. */
    public String al() {
        return compressPath;
    }

    public void cB(String compressPath) {
        this.compressPath = compressPath;
    }

    public String aN() {
        return mimeType;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void cW(String mimeType) {
        this.mimeType = mimeType != null ? mimeType : "";
    }

    /** Size in bytes. */
    public long a8() {
        return size;
    }

    public void dQ(long size) {
        this.size = size;
    }

    /** Duration in milliseconds (videos and audio). */
    public long z() {
        return duration;
    }

    public void c3(long duration) {
        this.duration = duration;
    }

    /** The file name, taken from the real path or else the picked path. */
    public String G() {
        String source = realPath != null ? realPath : path;
        if (source == null) {
            return null;
        }
        int slash = source.lastIndexOf('/');
        return slash >= 0 ? source.substring(slash + 1) : source;
    }

    /** Name of the folder the file lies in. */
    public String bf() {
        if (parentFolderName == null && realPath != null) {
            java.io.File parent = new java.io.File(realPath).getParentFile();
            return parent != null ? parent.getName() : null;
        }
        return parentFolderName;
    }

    public void setParentFolderName(String parentFolderName) {
        this.parentFolderName = parentFolderName;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /** Place of the media in its list. */
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public String toString() {
        return "LocalMedia{path=" + path + ", realPath=" + realPath + ", mimeType=" + mimeType + ", size=" + size
                + ", duration=" + duration + ", " + width + "x" + height + "}";
    }
}
