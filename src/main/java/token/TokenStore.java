package token;

/** Module of the media graph: the stream token store. Only its name is used, as a key of app.graph.ModuleRegistry's module ids. */
public final class TokenStore {
}
