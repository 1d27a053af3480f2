/*
 * Reports the device's ringer settings together with the chosen ringtone as an analytics event,
 * then plays the ringtone through AVChatSoundPlayer using the ringer type and two preference
 * flags.
 */
package app.ringer;

import android.media.AudioManager;

import activity.CommonHelper;
import app.analytics.EventReporter2;
import app.crypto.MediaHelper;
import app.prefs2.PrefsAccess;

import com.meldedor.videocall.DatingApplication;
import com.netease.nim.base.common.sound.AVChatSoundPlayer;

public final class RingtonePlayer {
    public static void playRingtone(String ringtone, AVChatSoundPlayer.RingerTypeEnum ringerType) {
        String tag = DatingApplication.TAG;
        AudioManager audioManager = (AudioManager) DatingApplication.AppHolder.getInstance().getSystemService(MediaHelper.decodeText("cwfkq"));
        // Both readings are sent as decimal strings; the volume is the one for stream type 2.
        String ringerMode = String.valueOf(audioManager.getRingerMode());
        String ringVolume = String.valueOf(audioManager.getStreamVolume(2));
        // Each preference becomes one of two decoded flag values for the event.
        String primaryFlag = PrefsAccess.isRingerPrimaryEnabled()
             ? MediaHelper.decodeText("2")
             : MediaHelper.decodeText("3");
        String secondaryFlag = PrefsAccess.isRingerSecondaryEnabled()
             ? MediaHelper.decodeText("2")
             : MediaHelper.decodeText("3");
        EventReporter2 event = new EventReporter2(MediaHelper.decodeText("ecnnatkpigtaugvvkpi"));
        // Takes the event and four key-value pairs: the first key comes before the event, and each
        // later value follows its key.
        CommonHelper.putFourParams(
            "tkpigtauqwpfavqiing", event,
            primaryFlag, "tkpigtaxkdtcvkqpavqiing",
            secondaryFlag, "tkpigtaoqfg",
            ringerMode, "tkpigtaxqnwog",
            ringVolume);
        event.putParam(MediaHelper.decodeText("tkpigtaejcppgnakf"), ringtone);
        // The event is sent before playback starts; the preferences are read again for play, so a
        // change between the two reads would make them differ.
        EventReporter2.sendDefault(event, false, 3);
        AVChatSoundPlayer.instance().play(ringerType, PrefsAccess.isRingerPrimaryEnabled(), PrefsAccess.isRingerSecondaryEnabled());
    }
}
