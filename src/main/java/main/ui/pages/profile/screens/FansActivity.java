package main.ui.pages.profile.screens;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.client.feature.social.ui.FansListFragment;
import app.ui.base.BaseActivity;
import app.ui10.ClickHandler;
import fans.FansType;
import model.FansListType;

/**
 * The fans screen; fansType tells which list it shows (the info dialog of ClickHandler kind 7 reads it): the
 * info button over the fans list page (FansListFragment) of that type. The type comes in the extra
 * {@link #EXTRA_FANS_TYPE} (FansNum when absent).
 */
public class FansActivity extends BaseActivity {
    public static final String EXTRA_FANS_TYPE = "fans_type";

    public FansType fansType = FansType.FansNum;

    private final int listContainerId = View.generateViewId();

    @Override
    public View createRootView() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ImageView info = new ImageView(this);
        info.setImageResource(android.R.drawable.ic_dialog_info);
        info.setOnClickListener(new ClickHandler(this, 7));
        root.addView(info);
        FrameLayout list = new FrameLayout(this);
        list.setId(listContainerId);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }

    @Override
    public void initViews() {
        Object type = getIntent().getSerializableExtra(EXTRA_FANS_TYPE);
        if (type instanceof FansType) {
            fansType = (FansType) type;
        }
    }

    @Override
    public void onPostSetup() {
        FansListFragment page = new FansListFragment();
        page.setListType(FansListType.valueOf(fansType.name()));
        getSupportFragmentManager().beginTransaction().replace(listContainerId, page).commit();
    }
}
