/*
 * ViewModel that exposes a single IntLiveData, listState, initialised to 0.
 */
package app.liveui.session;

import androidx.lifecycle.ViewModel;

import app.livedata.IntLiveData;

public final class ListViewModel extends ViewModel {

    public final IntLiveData listState = new IntLiveData(0);
}
