// Stand-in for the NetEase IM UI kit: plays the ring and the connecting tone of calls with the device's default sounds.
package com.netease.nim.base.common.sound;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.netease.nim.base.common.util.ContextUtil;

import java.io.IOException;

public class AVChatSoundPlayer {
    public enum RingerTypeEnum {
        CONNECTING,
        RING
    }

    private static AVChatSoundPlayer instance;

    private MediaPlayer player;
    private Vibrator vibrator;

    public static synchronized AVChatSoundPlayer instance() {
        if (instance == null) {
            instance = new AVChatSoundPlayer();
        }
        return instance;
    }

    /**
     * Loops the default ringtone for RING or the default notification sound for CONNECTING when
     * sound is on, and vibrates in a repeating pattern when vibrate is on; any earlier tone stops.
     */
    public synchronized void play(RingerTypeEnum type, boolean vibrate, boolean sound) {
        stop();
        Context context = ContextUtil.getContext();
        if (context == null) {
            return;
        }
        if (sound) {
            Uri uri = RingtoneManager.getDefaultUri(type == RingerTypeEnum.RING
                    ? RingtoneManager.TYPE_RINGTONE : RingtoneManager.TYPE_NOTIFICATION);
            if (uri != null) {
                MediaPlayer mediaPlayer = new MediaPlayer();
                try {
                    mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                            .setUsage(type == RingerTypeEnum.RING
                                    ? AudioAttributes.USAGE_NOTIFICATION_RINGTONE
                                    : AudioAttributes.USAGE_VOICE_COMMUNICATION_SIGNALLING)
                            .build());
                    mediaPlayer.setDataSource(context, uri);
                    mediaPlayer.setLooping(true);
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                    player = mediaPlayer;
                } catch (IOException | RuntimeException e) {
                    mediaPlayer.release();
                }
            }
        }
        if (vibrate) {
            Vibrator device = context.getSystemService(Vibrator.class);
            if (device != null && device.hasVibrator()) {
                device.vibrate(VibrationEffect.createWaveform(new long[]{0L, 800L, 1000L}, 0));
                vibrator = device;
            }
        }
    }

    public synchronized void stop() {
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException ignored) {
                // A player that never started cannot be stopped; it is released below either way.
            }
            player.release();
            player = null;
        }
        if (vibrator != null) {
            vibrator.cancel();
            vibrator = null;
        }
    }
}
