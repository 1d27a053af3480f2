package app.chain;

/**
 * The audio channel module: ModuleRegistry registers this class under module id 16 so link reports
 * (LinkInfo) can name it. Nothing in the program builds its nodes or calls a member of it.
 */
public final class AudioChain {
}
