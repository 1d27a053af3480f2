package loading;

/** A pay page that can show its loading view while a request runs. */
public interface LoadingView {
    void showLoading();
}
