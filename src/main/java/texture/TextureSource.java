package texture;

/**
 * Resource bundle an effect is loaded from, named by its path. Beauty and makeup params are
 * built on one, and two style configs compare their bundles by path.
 */
public final class TextureSource {
    public final String path;

    public TextureSource(String path) {
        this.path = path;
    }
}
