package app.ui.base;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.widget.dJ;
import androidx.lifecycle.b4;
import androidx.lifecycle.ep_2;

import app.crypto.MediaHelper;

public abstract class BaseViewModel<T> extends ep_2 {

    public final Handler mainHandler;
    public final b4<T> liveData;

    public BaseViewModel() {
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.liveData = new b4<T>();
        // Posted to the main looper rather than run inline, so dJ runs after construction.
        this.mainHandler.post(new dJ(this, 20));
    }

    public void refresh() {
        MediaHelper.getViewModelScope(this);
    }
}
