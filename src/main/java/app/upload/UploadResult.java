package app.upload;

import com.meldedor.videocall.lib_commons.model.ContentAttach;

/**
 * Outcome of a media upload, posted on the upload LiveData: whether it succeeded, its message and,
 * on success, the attachment of the uploaded file (UploadUtils.postAttachment). Failures
 * (ErrorPoster, ResponseErrorPoster, UploadFailureReporter) carry no attachment.
 */
public final class UploadResult {
    public final boolean success;
    public final String message;
    public final ContentAttach attachment;

    public UploadResult(boolean success, String message, ContentAttach attachment) {
        this.success = success;
        this.message = message;
        this.attachment = attachment;
    }
}
