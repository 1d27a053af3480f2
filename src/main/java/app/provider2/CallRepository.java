/*
 * Declares three remote reads, each taking a Continuation and completing it with a Result2: keyed
 * texts for a timezone, reward details, and the free-times state.
 */
package app.provider2;

import app.net.result.Result2;

import app.model.state.KeyValueList;
import app.model.state.ListenerState;

import api.im.ImRewardDetail;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface CallRepository {
    Object fetchRecords(long timezone, Continuation<? super Result2<KeyValueList>> cont);

    Object fetchDressUps(Continuation<? super Result2<? extends List<ImRewardDetail>>> cont);

    Object fetchFreeTimesStatus(Continuation<? super Result2<ListenerState>> cont);
}
