package mvp;

/** A view that shows loading, content or a retry state: reload starts over, showContent shows what was loaded. */
public interface LoadStateView {
    void reload();

    void showContent();
}
