package app.home.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import app.avatar.MeFragment;
import app.fetch.WithdrawViewModel;
import app.game.web.WebActivity;
import app.withdraw.WithdrawActivity;
import com.meldedor.videocall.R;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The withdraw form (the pager's card page): no request without a card number or a positive amount; a filled form
 * sends the withdraw request, which here ends as failed (no server: status -1). The Me tab's withdraw row opens the
 * withdraw web page.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawFragmentTest {

    @Test
    public void formIsCheckedThenRequested() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WithdrawFragment form = (WithdrawFragment) new PagerFragment.TabAdapter(activity).createFragment(0);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, form).commitNow();
        WithdrawViewModel model = new ViewModelProvider(form).get(WithdrawViewModel.class);
        View withdraw = form.getView().findViewById(R.id.kj0);

        form.getMoney().setText("100");
        withdraw.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.withdraw_enter_card), ShadowToast.getTextOfLatestToast());
        form.getCard().setText("6222020000000000");
        form.getMoney().setText("0");
        withdraw.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.withdraw_enter_amount), ShadowToast.getTextOfLatestToast());
        assertNull(model.getStatusCode().getValue());

        form.getMoney().setText("100");
        withdraw.performClick();
        for (int i = 0; i < 100 && model.getStatusCode().getValue() == null; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertEquals(Integer.valueOf(-1), model.getStatusCode().getValue());
    }

    @Test
    public void meTabRowOpensTheWithdrawPage() {
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MeFragment me = new MeFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        RecyclerView rows = (RecyclerView) me.getView();
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 20000);
        rows.findViewHolderForAdapterPosition(5).itemView.performClick(); // the withdraw row (R.mipmap.oj8)

        WebActivity web = Robolectric.buildActivity(WebActivity.class, shadowOf(main).getNextStartedActivity()).create().start().get();
        WebView page = web.findViewById(R.id.isa);
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith(WithdrawActivity.Companion.getPATH_WITHDRAW_URL()));
    }
}
