/*
 * Carries one GameInfo reference in a public final field set at construction.
 */
package app.account.model;

import com.meldedor.videocall.lib_commons.model.live.GameInfo;

public final class GameInfoHolder {

  public final GameInfo gameInfo;

  public GameInfoHolder(GameInfo gameInfo) {
    this.gameInfo = gameInfo;
  }
}
