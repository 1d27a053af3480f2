package app.call5;

/**
 * The call listener that initSdk adds to CallConstants.pendingEvents. Nothing in the app reads
 * the list's members yet, so it holds no behaviour of its own.
 */
public final class CallNotifier {
}
