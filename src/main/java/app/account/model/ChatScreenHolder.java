/*
 * Immutable holder that carries one ChatScreenType value, set once in the constructor and exposed
 * as a public final field.
 */
package app.account.model;

import com.meldedor.videocall.lib_commons.constants.ChatScreenType;

public final class ChatScreenHolder {

  public final ChatScreenType screenType;

  public ChatScreenHolder(ChatScreenType chatScreenType) {
    this.screenType = chatScreenType;
  }
}
