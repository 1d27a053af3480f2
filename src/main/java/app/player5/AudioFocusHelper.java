/*
 * Keeps a BaseVideoView in step with Android audio focus. requestFocus asks for full focus on the
 * music stream and records a refused request in pendingResume. onAudioFocusChange posts each new
 * focus state to the main thread. There, a gain resumes playback that was paused by a loss or
 * waiting on a refused request, and restores full volume. A loss pauses a playing player, and a
 * duckable loss lowers the volume to 0.1. The player is held weakly, so events that arrive after
 * it is gone do nothing.
 */
package app.player5;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

import xyz.doikki.videoplayer.player.BaseVideoView;

public final class AudioFocusHelper implements AudioManager.OnAudioFocusChangeListener {

    public final Handler handler = new Handler(Looper.getMainLooper());

    public final AudioManager audioManager;
    public final WeakReference<BaseVideoView> playerRef;

    public boolean pendingResume = false;
    public boolean pausedByFocus = false;
    /**
     * Last focus value seen. It starts at 0, which equals none of the gain or loss values handled
     * below.
     */
    public int focusState = 0;

    public AudioFocusHelper(BaseVideoView player) {
        playerRef = new WeakReference<>(player);
        audioManager = (AudioManager) player.getContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * 请求全局音频焦点
     */
    public final void requestFocus() {
        // Skips the request while focus is held. Any result other than granted only sets
        // pendingResume, so the next gain starts playback.
        if (this.focusState == AudioManager.AUDIOFOCUS_GAIN)
            return;
        if (audioManager == null)
            return;
        int result = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        switch (result) {
            case AudioManager.AUDIOFOCUS_REQUEST_GRANTED:
                this.focusState = AudioManager.AUDIOFOCUS_GAIN;
                break;
            default:
                this.pendingResume = true;
                break;
        }
    }

    @Override
    public final void onAudioFocusChange(final int focusChange) {
        // Repeated values are dropped. focusState is updated at once, before the posted block
        // runs, so a later duplicate is dropped even while the block is still queued.
        if (this.focusState == focusChange)
            return;
        handler.post(() -> {
            BaseVideoView player = playerRef.get();
            if (player == null)
                return;

            switch (focusChange) {
                // 获得音频焦点
                case AudioManager.AUDIOFOCUS_GAIN:
                case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                    if (pendingResume || pausedByFocus) {
                        player.start();
                        pendingResume = false;
                        pausedByFocus = false;
                    }

                    // 播放器静音时，不应该抢夺音频焦点后并取消静音
                    if (player.isMute()) {
                        return;
                    }

                    setVolume(player, 1.0f);
                    break;

                // 音频焦点丢失，暂停播放
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                case AudioManager.AUDIOFOCUS_LOSS:
                    if (player.isPlaying()) {
                        pausedByFocus = true;
                        player.pause();
                    }
                    break;

                // 短暂性丢失焦点，降低音量，无需暂停
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    // 播放器未播放或者静音时，无需处理音频焦点
                    if (!player.isPlaying() || player.isMute()) {
                        return;
                    }

                    setVolume(player, 0.1f);
                    break;
            }
        });
        this.focusState = focusChange;
    }

    /** BaseVideoView's mMediaPlayer is protected, so its volume is set through reflection. */
    private static void setVolume(BaseVideoView player, float volume) {
        try {
            // Any reflection failure is swallowed, and the volume then stays unchanged.
            java.lang.reflect.Field field = BaseVideoView.class.getDeclaredField("mMediaPlayer");
            field.setAccessible(true);
            Object mediaPlayer = field.get(player);
            if (mediaPlayer != null) ((xyz.doikki.videoplayer.player.AbstractPlayer) mediaPlayer).setVolume(volume, volume);
        } catch (ReflectiveOperationException ignored) {
        }
    }
}
