package mvp;

/** A screen's presenter: released by its screen when the screen is destroyed. */
public interface MvpPresenter {
    void onDestroy();
}
