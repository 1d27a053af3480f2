package app.callback;

/** AppJoint service naming the running app (implemented by app.session.ImplLookupProvider). */
public interface ServiceListener {
    void onStart();

    /** The app's id. */
    String getName();
}
