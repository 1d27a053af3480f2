/*
 * Drives compression of a picked video for the publish screen. startCompression records the
 * VideoInfo and listener, creates a VideoTranscoder if needed, re-registers transcodeListener and
 * callback on its session, and then either transcodes files of 3 MiB or more or passes smaller
 * ones straight to applyCompressedFile. Completion, error and progress come back through those two
 * listeners, which share the finished flag and mainHandler with this class. applyCompressedFile
 * notifies readyListener, and release detaches the listeners and drops the transcoder.
 */
package app.media;

import android.net.Uri;
import android.view.View;

import app.crypto.MediaHelper;
import app.helpers.AppHelper;
import app.notify.TaskRunnable;
import app.player3.PlaybackSession;
import app.player3.TranscodeManager;
import app.thread.HandlerDispatcher;
import app.ui.base.BaseLifecycleController;
import app.ui4.AppLog;
import unnamed.ImageCaptureHelper;

import com.meldedor.videocall.lib_commons.helper.video.Mp4QuickStart;
import com.meldedor.videocall.lib_commons.model.video.VideoInfo;
import com.meldedor.videocall.lib_commons.model.video.VideoType;
import com.meldedor.videocall.square.activity.MomentPublishActivity;

import java.io.File;

public final class VideoPublishPresenter extends BaseLifecycleController {

    public final static int DEFAULT_FLAG = 0;
    /**
     * Set in startCompression and cleared by release, so each method checks it for null again
     * before use.
     */
    public VideoTranscoder transcoder;
    public VideoInfo videoInfo;
    /**
     * Starts true; while false, onRelease and VideoCompressCallback.onStart post the presenter
     * task 29.
     */
    public boolean canCancel = true;
    public OnVideoReadyListener readyListener;
    public final TranscodeListener transcodeListener;
    public final CodecInitializer codecInitializer;
    /**
     * Shared with both listeners: true after completion or an error, false after a pause. While
     * false, onProgress above 0.9 schedules codecInitializer.
     */
    public boolean finished;

    public final VideoCompressCallback callback;

    public VideoPublishPresenter(View view, MomentPublishActivity activity) {
        super(view, activity, true);
        this.transcodeListener = new TranscodeListener(this);
        this.codecInitializer = new CodecInitializer(this);
        this.callback = new VideoCompressCallback(this);
    }

    /**
     * Removes transcodeListener from the manager's taskQueue and callback from the session's
     * completionListeners. The second removal holds listLock, the same lock startCompression takes
     * when adding. When there is no transcoder this does nothing.
     */
    public final void detachListeners() {
        VideoTranscoder VideoTranscodePresenter = this.transcoder;
        if (VideoTranscodePresenter != null) {
            TranscodeManager transcoder = VideoTranscodePresenter.transcoder;
            if (transcoder != null) {
                TranscodeListener listener = this.transcodeListener;
                if (listener == null) {
                    throw new NullPointerException("object can not be null");
                }
                transcoder.taskQueue.remove(listener);
            }
        }
        VideoTranscodePresenter = this.transcoder;
        if (VideoTranscodePresenter != null) {
            PlaybackSession transcoder2 = VideoTranscodePresenter.transcoder;
            if (transcoder2 != null) {
                VideoCompressCallback observer = this.callback;
                if (observer == null) {
                    throw new NullPointerException("object can not be null");
                }
                Object listLock = transcoder2.listLock;
                synchronized (listLock) {
                    transcoder2.completionListeners.remove(observer);
                }
            }
        }
    }

    /**
     * Writes a quick-start copy beside the file at a path with an added suffix. Only when
     * Mp4QuickStart.convert returns true is the original deleted and the copy renamed onto the
     * original path. Either way the VideoInfo is pointed at videoPath and typed MP4 before
     * readyListener is called.
     */
    public final void applyCompressedFile(String videoPath) {
        try {
            String compressVideoPath = videoPath + MediaHelper.decode("0or6");
            if (Mp4QuickStart.convert(videoPath, compressVideoPath)) {
                File source = new File(videoPath);
                source.delete();

                File compress = new File(compressVideoPath);
                compress.renameTo(source);
            }

            String tag = AppLog.TAG;
            AppLog.logInfo("am", MediaHelper.decode("eqortguugfWtk?") + compressVideoPath);

            VideoInfo info = this.videoInfo;
            if (info != null) {
                info.setCompressedUri(Uri.parse(videoPath));
            }

            info = this.videoInfo;
            if (info != null) {
                info.setType(VideoType.Companion.getMP4());
            }

            OnVideoReadyListener listener = this.readyListener;
            if (listener != null) {
                listener.onVideoReady(this.videoInfo);
            }
        } catch (Exception ioEx) {
            OnVideoReadyListener listener = this.readyListener;
            if (listener != null) {
                listener.onVideoReady(this.videoInfo);
            }
        }

    }

    /**
     * Detaches first, then calls the static reportResult, which logs and resets runCount, and
     * finally drops the transcoder. A later startCompression will then create a new one.
     */
    public final void release() {
        this.detachListeners();
        VideoTranscoder transcoder = this.transcoder;
        if (transcoder != null) {
            VideoTranscoder.reportResult();
        }

        this.transcoder = null;
    }

    /**
     * Must run before any listener callback arrives, because it stores the videoInfo and
     * readyListener that applyCompressedFile uses.
     */
    public final void startCompression(VideoInfo videoPath,
                                       OnVideoReadyListener cb) {
        this.videoInfo = videoPath;
        String tag = AppLog.TAG;
        StringBuilder builder = new StringBuilder();
        // restore the encoded literal; the index is reused by the second literal below
        char[] chars = new char[19];
        int index = 0;
        for (int i = 0; i < 19; i++) {
            int c = "uvctvEqortguuXkfgq ".charAt(i);
            if (c <= 127 && c >= 33) {
                int shifted = ImageCaptureHelper.sumModulo(c, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                c = shifted + 33;
            }
            chars[i] = (char) c;
        }
        AppLog.logDebug("am", builder.append(new String(chars)).append(videoPath).toString());

        this.readyListener = cb;
        // A new VideoTranscoder is built when none exists or when runCount is zero. reportResult
        // sets runCount to zero, so after release or a previous start this condition holds unless
        // other code changes runCount.
        if (this.transcoder == null || VideoTranscoder.runCount == 0) {
            this.transcoder = new VideoTranscoder(AppHelper.appContext);
        }

        // Detaching before adding means repeated startCompression calls do not register
        // transcodeListener or callback twice.
        this.detachListeners();
        VideoTranscoder transcoder = this.transcoder;
        if (transcoder != null) {
            TranscodeManager stateListener = transcoder.transcoder;
            if (stateListener != null) {
                TranscodeListener listener = this.transcodeListener;
                if (listener == null) {
                    throw new NullPointerException("object can not be null");
                }
                stateListener.taskQueue.offer(listener);
            }
        }

        transcoder = this.transcoder;
        if (transcoder != null) {
            PlaybackSession playbackSession = transcoder.transcoder;
            if (playbackSession != null) {
                VideoCompressCallback observer = this.callback;
                if (observer == null) {
                    throw new NullPointerException("object can not be null");
                }
                Object listLock = playbackSession.listLock;
                synchronized (listLock) {
                    playbackSession.completionListeners.add(observer);
                }
            }
        }

        transcoder = this.transcoder;
        if (transcoder != null) {
            VideoTranscoder.reportResult();
        }

        // The threshold 3145728 is 3 × 1024 × 1024 bytes. A 2 MiB video takes the else branch and
        // is never transcoded.
        if (videoPath.getSize() >= 3145728L) {
            Uri uri = videoPath.getUri();
            StringBuilder builder2 = new StringBuilder();
            char[] chars2 = new char[18];
            for (; index < 18; index++) {
                int c = "tgcnEqortguuXkfgq ".charAt(index);
                if (c <= 127 && c >= 33) {
                    int shifted = ImageCaptureHelper.sumModulo(c, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    c = shifted + 33;
                }
                chars2[index] = (char) c;
            }
            AppLog.logInfo("am", builder2.append(new String(chars2)).append(uri).toString());

            transcoder = this.transcoder;
            if (transcoder != null) {
                String uriStr = uri.toString();
                transcoder.startTranscode(videoPath.getDuration(), videoPath.getSize(), uriStr);
            }

        } else {
            // Small videos go straight to applyCompressedFile with the URI string used as a file
            // path, so readyListener is still notified.
            String uri2str = videoPath.getUri().toString();
            char[] chars2 = new char[23];
            for (; index < 23; index++) {
                int c = "pqv eqortguu xkfgqRcvj ".charAt(index);
                if (c <= 127 && c >= 33) {
                    int shifted = ImageCaptureHelper.sumModulo(c, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    c = shifted + 33;
                }
                chars2[index] = (char) c;
            }
            AppLog.logInfo("am", new String(chars2).concat(uri2str));
            applyCompressedFile(uri2str);
        }

    }

    /**
     * Posts the canCancel task before release, while the presenter still holds its transcoder.
     */
    @Override
    public final void onRelease() {
        if (!this.canCancel) {
            HandlerDispatcher.INSTANCE.post(new TaskRunnable(this, 29), 2);
        }
        this.release();
    }

    @Override
    public final void onViewReady(View infoView) {
    }

}
