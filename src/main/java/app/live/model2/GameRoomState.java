/*
 * Immutable holder that pairs a GameInfo with a LiveGameConfig and a tag string. The two-argument
 * constructor fills the tag from defaultTag, which rotates a fixed string.
 */
package app.live.model2;

import com.meldedor.videocall.lib_commons.model.live.GameInfo;
import com.meldedor.videocall.lib_commons.model.live.LiveGameConfig;

import unnamed.ModMath;

public final class GameRoomState {
  public final GameInfo gameInfo;
  public final LiveGameConfig gameConfig;
  public final String tag;

  public GameRoomState(GameInfo gameInfo, LiveGameConfig gameConfig) {
    // defaultTag is static, so it can run before delegation to the three-argument constructor.
    this(gameInfo, gameConfig, defaultTag());
  }

  public GameRoomState(GameInfo gameInfo, LiveGameConfig gameConfig, String tag) {
    this.gameInfo = gameInfo;
    this.gameConfig = gameConfig;
    this.tag = tag;
  }

  // Rotate printable ASCII characters back to their original values
  private static String defaultTag() {
    // Each call builds a new ten-character String; nothing is cached.
    char[] chars = new char[10];
    for (int index = 0; index < 10; index++) {
      int code = "icogaenkem".charAt(index);
      // Only codes 33 through 127 are rotated; any other character is copied unchanged.
      if (code <= 127 && code >= 33) {
        int shifted = ModMath.wrap(code, -33, -2, 94);
        // A negative offset is lifted by 94 before 33 is added back.
        if (shifted < 0) {
          shifted += 94;
        }
        code = shifted + 33;
      }
      chars[index] = (char) code;
    }
    return new String(chars);
  }
}
