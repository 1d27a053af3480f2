/*
 * Concrete ProviderBase that only passes its texture to the base constructor.
 */
package app.provider;

import app.base.ProviderBase;
import texture.Texture;

public final class ProviderImpl extends ProviderBase {
    public ProviderImpl(Texture texture) {
        super(texture);
    }
}
