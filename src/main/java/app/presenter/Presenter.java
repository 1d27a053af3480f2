/*
 * Contract for chat presenters, typed by the callback payload C and a state type D. A presenter
 * builds its state from a user info holder and receives result callbacks for chat messages and for
 * C. Every lifecycle and loading method then gets that same state passed in.
 */
package app.presenter;

import app.chat7.ChatMessageModel;
import app.chat7.ChatUserInfoHolder;

public interface Presenter<C, D extends PresenterState> {
    PresenterState createState(ChatUserInfoHolder chatUserInfoHolder);

    void bindListCallback(ResultCallback<ChatMessageModel> resultCallback);

    void onAttach(D state);

    void bindCallback(ResultCallback<C> resultCallback);

    void onDetach(D state);

    void onStart(D state);

    void onResume(D state);

    void onPause(D state);

    void onDestroy(D state);

    void setLoading(D state, boolean loading);
}
