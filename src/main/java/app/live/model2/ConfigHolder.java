package app.live.model2;

import app.live.room5.ChatAttachment;

/**
 * Holds one ChatAttachment, set at construction and never changed.
 */
public final class ConfigHolder {
  public final ChatAttachment config;

  public ConfigHolder(ChatAttachment config) {
    this.config = config;
  }
}
