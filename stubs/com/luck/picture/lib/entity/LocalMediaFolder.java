// Stand-in for PictureSelector v2's LocalMediaFolder: one album of the media store.
package com.luck.picture.lib.entity;

import java.util.ArrayList;
import java.util.List;

public class LocalMediaFolder {
    private long bucketId = -1;
    private String name;
    private String firstImagePath;
    private int imageNum;
    private final List<LocalMedia> data = new ArrayList<>();

    /** The media-store bucket of the album. */
    public long i() {
        return bucketId;
    }

    public void setBucketId(long bucketId) {
        this.bucketId = bucketId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The cover. */
    public String getFirstImagePath() {
        return firstImagePath;
    }

    public void ba(String firstImagePath) {
        this.firstImagePath = firstImagePath;
    }

    public int getImageNum() {
        return imageNum;
    }

    public void setImageNum(int imageNum) {
        this.imageNum = imageNum;
    }

    public List<LocalMedia> getData() {
        return data;
    }
}
