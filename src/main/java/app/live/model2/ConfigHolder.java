package app.live.model2;

import app.upload.ContentState;

/**
 * Holds one ContentState, set at construction and never changed.
 */
public final class ConfigHolder {
  public final ContentState config;

  public ConfigHolder(ContentState config) {
    this.config = config;
  }
}
