package app.util2;

/** Told when a pay step starts loading. */
public abstract class BaseListener {
    public abstract void onLoading();
}
