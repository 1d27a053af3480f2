package texture;

/**
 * The texture a provider is built on (ProviderImpl, ProviderBase). Its callers read no member of
 * it, so it carries none.
 */
public final class Texture {
}
