/*
 * Builds a PreviewMediaData from a moment publish request: a media-type label chosen by content
 * type, the URL and duration taken from the request when it has info entries, and the request's
 * cover URL.
 */
package com.meldedor.videocall.lib_commons.model;

import com.meldedor.videocall.data.model.moment.PublishMomentRecordContent;
import app.moment.MomentRecordContentType;
import com.meldedor.videocall.data.model.moment.PublishMomentRecordContentInfo;

import collections.ListHelpers;

import java.util.Collection;

import app.crypto.MediaHelper;

public final class ContentDataKt {

    public static final  PreviewMediaData toPreviewMediaData(PublishMomentRecordContent request) {
        // Default label, kept for every content type except video.
        String mediaType = MediaHelper.decodeText("rkevwtg");
        MomentRecordContentType contentType = request.getType();
        if(contentType == MomentRecordContentType.MOMENT_RECORD_CONTENT_TYPE_VIDEO) {
            mediaType = MediaHelper.decodeText("xkfgq");
        }

        String url = MediaHelper.decodeText("");
        String duration = MediaHelper.decodeText("");
        // With an empty info list, url and duration stay at their decoded defaults; otherwise only
        // the first entry's URL is used.
        if(!((Collection) request.getInfos()).isEmpty()) {
            PublishMomentRecordContentInfo item = ListHelpers.first(request.getInfos());
            duration = String.valueOf(request.getDuration());
            url = item.getItemUrl();
        }

        String placeholder = MediaHelper.decodeText("");
        String content = request.getCoverUrl();
        return new PreviewMediaData(placeholder, mediaType, url, content, duration);
    }
}
