/*
 * The block that StatesCollectCoroutine hands to collectLatest. create stores each emitted list in
 * items. invokeSuspend then toggles the fragment's empty view and RecyclerView, replaces the
 * fragment's messages with the list and tells the adapter that everything changed. It never
 * suspends, so it needs no label.
 */
package app.chat9;

import app.ui4.AppLog;

import android.view.View;
import android.widget.Button;

import app.crypto.MediaHelper;

import app.util.AppUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * Shows the empty view or the list for each new list value.
 */
public final class ListRenderCoroutine extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public final ChatListFragment host;
    /**
     * Set by create to the value passed to invoke; invokeSuspend casts it to List, so the flow
     * must emit lists.
     */
    public Object items;

    @Override
    public Object invoke(Object items, Object continuation) {
        return ((ListRenderCoroutine) (Object) this.create((List) items, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        AppUtils.checkResult(result);
        List list = (List) this.items;
        // Logs the list size for each emission.
        AppLog.log(MediaHelper.decode("EjcvNkuvHtciogpv"), MediaHelper.decode("eqnngev pgy eqpvcev nkuv ") + list.size());
        if (list.isEmpty()) {
            // empty state
            if (host.emptyView == null) {
                // The empty view is inflated from the stub only the first time an empty list
                // arrives, and it is kept in host.emptyView; later empty lists reuse that view and
                // set no new click listener.
                host.emptyView = host.stubView != null ? host.stubView.inflate() : null;
                Button emptyButton = host.emptyView != null
                        ? (Button) host.emptyView.findViewById(com.meldedor.videocall.R.id.ie2) : null;
                if (emptyButton != null) emptyButton.setOnClickListener(host);
            }
            host.emptyView.setVisibility(View.VISIBLE);
            if (host.recyclerView != null) host.recyclerView.setVisibility(View.GONE);
        } else {
            // non-empty state
            if (host.emptyView != null) host.emptyView.setVisibility(View.GONE);
            if (host.recyclerView != null) host.recyclerView.setVisibility(View.VISIBLE);
        }
        // The messages list is cleared and refilled in place, then notifyDataSetChanged rebinds
        // every row; for example, 3 items after an earlier 5 leave exactly 3 rows, and an empty
        // list leaves none behind the empty view.
        host.messages.clear();
        host.messages.addAll(list);
        host.adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }

    // region create
    public ListRenderCoroutine(final ChatListFragment host,
                                final Continuation<? super ListRenderCoroutine> completion) {
        super(2, (Continuation) completion);
        this.host = host;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        ListRenderCoroutine cont = new ListRenderCoroutine(
                this.host, (Continuation<? super ListRenderCoroutine>) completion);
        cont.items = value;
        return (Continuation<Unit>) (Continuation) cont;
    }
    // endregion
}
