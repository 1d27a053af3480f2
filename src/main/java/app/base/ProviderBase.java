package app.base;

import texture.Texture;

/**
 * Base of the providers built on a texture (ProviderImpl): it keeps the texture it was given.
 */
public abstract class ProviderBase {
    public final Texture texture;

    public ProviderBase(Texture texture) {
        this.texture = texture;
    }
}
