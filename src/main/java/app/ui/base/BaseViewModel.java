/*
 * Base ViewModel giving subclasses a main-looper Handler and a LiveData holder, and scheduling a
 * TargetRunnable for itself at construction; refresh delegates to MediaHelper.getViewModelScope.
 */
package app.ui.base;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.widget.TargetRunnable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.crypto.MediaHelper;

public abstract class BaseViewModel<T> extends ViewModel {

    public final Handler mainHandler;
    public final MutableLiveData<T> liveData;

    public BaseViewModel() {
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.liveData = new MutableLiveData<T>();
        // Posted to the main looper rather than run inline, so TargetRunnable runs after construction.
        this.mainHandler.post(new TargetRunnable(this, 20));
    }

    public void refresh() {
        MediaHelper.getViewModelScope(this);
    }
}
