/*
 * Keeps a process-wide registry of status trackers and loading flags, each keyed by a session key,
 * in static maps that share one UserStatusRepository handed to every tracker. getOrCreate adds
 * trackers lazily and safely under concurrent calls. reset clears each tracker's user info,
 * removes its listener from UserRepository, and then empties both maps. buildSessionKey forms a
 * key from the current user's uid, a caller suffix and a fixed tail decoded at run time.
 */
package app.account3;

import app.account4.UserRepository;

import app.status2.UserStatusRepository;

import app.status2.UserSessionManager;

import app.ui4.AppLog;

import app.chars.CharArrays;

import com.meldedor.videocall.lib_commons.model.UserProperties;

import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.flow.MutableStateFlow;

import strings.StringDecoder;

import util.IntMath;

public final class UserSessionRegistry {

    public static final UserSessionRegistry INSTANCE = new UserSessionRegistry();

    public static final UserStatusRepository mutex = new UserStatusRepository();

    public static final ConcurrentHashMap<String, UserStatusTracker> entries = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap<String, MutableStateFlow<Boolean>> loadingFlags = new ConcurrentHashMap<>();

    /**
     * When two callers race, each may build a tracker, but putIfAbsent stores only the first one,
     * and every caller returns that stored instance.
     */
    public static UserStatusTracker getOrCreate(String sessionKey) {
        ConcurrentHashMap<String, UserStatusTracker> map = entries;
        UserStatusTracker tracker = map.get(sessionKey);
        if (tracker == null) {
            tracker = new UserStatusTracker(sessionKey, mutex);
            UserStatusTracker existing = map.putIfAbsent(sessionKey, tracker);
            if (existing != null) {
                tracker = existing;
            }
        }
        return tracker;
    }

    public static void reset() {
        AppLog.logInfo(StringDecoder.decode("EjcvFcvcUvqtcig"), StringDecoder.decode("engct"));

        ConcurrentHashMap<String, UserStatusTracker> map = entries;
        // Each tracker is detached (user info nulled, listener removed from UserRepository) before
        // clear(), because the trackers can no longer be reached from here once the map is
        // emptied.
        for (UserStatusTracker tracker : map.values()) {
            tracker.getUserInfo().setValue(null);
            UserRepository.INSTANCE.getListeners().remove(tracker.getListener());
        }
        map.clear();
        loadingFlags.clear();
    }

    public static String buildSessionKey(String suffix) {
        StringBuilder builder = new StringBuilder();
        UserProperties properties = UserSessionManager.INSTANCE.getUserInfo();
        // If there is no current user info, the uid part is null, and StringBuilder.append writes
        // it as the text "null".
        StringBuilder keyBuilder = builder.append((String) (properties != null ? properties.getUid() : null)).append(suffix);
        // Shift every printable ASCII character (33..126) of the encoded text within that range
        char[] chars = new char[22];
        for (int index = 0; index < 22; index++) {
            int code = "ecpaejcvaswkemaoguucig".charAt(index);
            if (code <= 127 && code >= 33) {
                int shifted = IntMath.addMod(code, -33, -2, 94);
                // A negative remainder is moved back into 0..93, so adding 33 keeps the result
                // within 33..126; characters outside that range are copied unchanged.
                if (shifted < 0) {
                    shifted += 94;
                }
                code = shifted + 33;
            }
            chars[index] = (char) code;
        }
        // The decoded characters are appended after the uid and suffix, so they form the fixed end
        // of every key.
        return CharArrays.appendTo(chars, keyBuilder).toString();
    }
}
