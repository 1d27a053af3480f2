package com.meldedor.videocall.square.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.base.HeaderFooterAdapter;
import app.ui4.DebouncedClickListener;
import com.google.gson.Gson;
import com.meldedor.videocall.R;
import com.meldedor.videocall.data.model.moment.MomentData;
import com.meldedor.videocall.square.view.SquareItemView;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** A moment's comments, as a square item's comment count opens them: the page asks for its comments and sends a typed comment, which is kept when it is not published. */
@RunWith(RobolectricTestRunner.class)
public class MomentActivityTest {

    @Test
    public void asksForTheCommentsAndSendsATypedComment() throws Exception {
        FragmentActivity square = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SquareItemView item = new SquareItemView(square, null);
        item.bind(new Gson().fromJson("{\"moment_id\":7}", MomentData.class), 0, "square", "", null);
        DebouncedClickListener.lastClickTime = 0;
        item.getBinding().commentCountText.performClick();
        Intent open = shadowOf(square).getNextStartedActivity();
        ActivityController<MomentActivity> controller = Robolectric.buildActivity(MomentActivity.class, open).setup();
        try {
            MomentActivity page = controller.get();
            // No server answers here: the comment page comes back failed.
            assertFalse(answered(page.getViewModel().commentsState).isSuccess());

            ((EditText) page.findViewById(R.id.momentInput)).setText("nice");
            DebouncedClickListener.lastClickTime = 0; // safe clicks share one debounce time across tests
            page.findViewById(R.id.momentSend).performClick();
            DebouncedClickListener.lastClickTime = 0;
            assertEquals("nice", page.getViewModel().commentText.getValue());
            assertTrue(page.getLoadingDialog().isShowing());

            // Not published: the loading closes and the text stays for another try.
            assertFalse(answered(page.getViewModel().refreshPage));
            assertFalse(page.getLoadingDialog().isShowing());
            assertEquals("nice", ((EditText) page.findViewById(R.id.momentInput)).getText().toString());
        } finally {
            controller.destroy(); // stopping it reads a hidden date pattern (SameDayChecker)
        }
    }

    /** A second header added to the comment list is announced at its own row, right after the moment's header. */
    @Test
    public void anAddedHeaderIsInsertedAtItsRow() {
        FragmentActivity square = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SquareItemView item = new SquareItemView(square, null);
        item.bind(new Gson().fromJson("{\"moment_id\":7}", MomentData.class), 0, "square", "", null);
        DebouncedClickListener.lastClickTime = 0;
        item.getBinding().commentCountText.performClick();
        DebouncedClickListener.lastClickTime = 0;
        ActivityController<MomentActivity> controller = Robolectric.buildActivity(MomentActivity.class, shadowOf(square).getNextStartedActivity()).setup();
        try {
            RecyclerView list = controller.get().findViewById(R.id.momentComments);
            HeaderFooterAdapter<?> adapter = (HeaderFooterAdapter<?>) list.getAdapter();
            List<Integer> inserted = new ArrayList<>();
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    inserted.add(positionStart);
                }
            });
            adapter.addHeaderView(new View(controller.get()));
            assertEquals(List.of(1), inserted);
        } finally {
            controller.destroy(); // stopping it reads a hidden date pattern (SameDayChecker)
        }
    }

    private static <T> T answered(LiveData<T> data) throws InterruptedException {
        for (int i = 0; i < 50 && data.getValue() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertNotNull(data.getValue());
        return data.getValue();
    }
}
