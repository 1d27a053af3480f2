/*
 * Mutable settings for a video call: camera id, channel, account, local uid, role, video on or
 * off, frame rate, quality and bitrates, plus two view containers. It serves as a PreviewHost by
 * returning its fields directly from the interface getters, and toString builds a labelled dump of
 * the scalar fields except localUid.
 */
package app.rtc.events;

import android.view.ViewGroup;

import app.camera2.PreviewHost;
import app.crypto.MediaHelper;
import app.chat.MessageHelper;
import logger.HashCombiner;
import activity.MiscUtils;

public final class VideoConfig2 implements PreviewHost {

    public boolean videoEnabled = true;
    public String cameraId;
    public String channelName;
    public String userAccount;
    public int localUid;
    public int clientRole;
    public int frameRate = 4;
    public int videoQuality = 3;
    public int bitrate = 500000;
    public int maxBitrate = 500000;
    public ViewGroup remoteContainer;
    public ViewGroup localContainer;

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();

        // Each helper call adds one field with a decoded label; maxBitrate comes last and is
        // appended directly with StringBuilder.append.
        builder.append(MediaHelper.decodeText("oCrrKf < "));
        MiscUtils.appendDecodedPair(builder, cameraId, " . oVqmgp < ");
        MiscUtils.appendDecodedPair(builder, channelName, " . oEjcppgnKf < ");
        MiscUtils.appendDecodedPair(builder, userAccount, " . oNqecnWugtKf < ");
        HashCombiner.appendInt(builder, clientRole, " . oNqecnXkgyNctig < ");
        MessageHelper.appendBooleanAndKey(builder, videoEnabled, " . oXkfgqFkogpukqpu < ");
        HashCombiner.appendInt(builder, frameRate, " . oHtcogHRU < ");
        HashCombiner.appendInt(builder, videoQuality, " . oWrnqcfDkvtcvg < ");
        HashCombiner.appendInt(builder, bitrate, " . oFqypnqcfDkvtcvg < ");

        builder.append(maxBitrate);
        return builder.toString();
    }

    /**
     * The PreviewHost getters map by position, not by name: getFacing returns bitrate,
     * getDisplayRotation maxBitrate, getPreviewWidth localUid, getPreviewHeight frameRate and
     * getMaxZoom videoQuality, so changing a field changes what preview code reads.
     */
    @Override
    public int getFacing() {
        return bitrate;
    }

    @Override
    public int getSensorOrientation() {
        // getSensorOrientation reports clientRole.
        return clientRole;
    }

    @Override
    public String getCameraId() {
        return cameraId;
    }

    @Override
    public ViewGroup getPreviewView() {
        return remoteContainer;
    }

    @Override
    public ViewGroup getOverlayView() {
        return localContainer;
    }

    @Override
    public int getDisplayRotation() {
        return maxBitrate;
    }

    @Override
    public String getFlashMode() {
        // getFlashMode hands back userAccount.
        return userAccount;
    }

    @Override
    public int getMaxZoom() {
        return videoQuality;
    }

    @Override
    public int getPreviewWidth() {
        return localUid;
    }

    @Override
    public int getPreviewHeight() {
        return frameRate;
    }

    @Override
    public boolean isMirrored() {
        // isMirrored follows videoEnabled, which starts as true.
        return videoEnabled;
    }

    @Override
    public String getRecordPath() {
        return channelName;
    }
}
