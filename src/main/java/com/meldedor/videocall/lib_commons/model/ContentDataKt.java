package com.meldedor.videocall.lib_commons.model;

import moment.DeleteMomentRequest;
import app.moment.MomentRecordContentType;
import moment.DeleteMomentResponse;

import collections.CollectionJoiner;

import java.util.Collection;

import app.crypto.MediaHelper;

public final class ContentDataKt {

    /**
     * Builds preview data from the first item only, and uses the video media type only for video
     * content.
     */
    public static final  PreviewMediaData toPreviewMediaData(DeleteMomentRequest request) {
        String mediaType = MediaHelper.decodeText("rkevwtg");
        MomentRecordContentType contentType = request.getContentType();
        if(contentType == MomentRecordContentType.MOMENT_RECORD_CONTENT_TYPE_VIDEO) {
            mediaType = MediaHelper.decodeText("xkfgq");
        }

        String url = MediaHelper.decodeText("");
        String duration = MediaHelper.decodeText("");
        // With no items, url and duration keep their initial values and no item is read.
        if(!((Collection) request.getItems()).isEmpty()) {
            DeleteMomentResponse item = CollectionJoiner.first(request.getItems());
            // The int duration becomes text, e.g. 15 becomes "15".
            duration = String.valueOf(item.getDuration());
            url = item.getUrl();
        }

        String placeholder = MediaHelper.decodeText("");
        String content = request.getContent();
        return new PreviewMediaData(placeholder, mediaType, url, content, duration);
    }
}
