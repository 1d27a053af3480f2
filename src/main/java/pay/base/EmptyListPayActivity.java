/*
 * Gives pay screens a shared layout holding a vertical list and an empty view whose text each
 * subclass supplies. onCreate runs the base setup, then initViews wires the list to its layout
 * manager and empty view.
 */
package pay.base;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.paysdk.pay.widget.EmptyRecyclerView;
import com.meldedor.videocall.R;

public abstract class EmptyListPayActivity extends BasePayActivity {

    public EmptyRecyclerView recyclerView;

    public void initViews() {
        recyclerView = findViewById(R.id.k4d);
        View emptyView = findViewById(R.id.jzo);
        TextView emptyText = findViewById(R.id.jzk);
        int emptyTextId = getEmptyTextId();
        // setText with an int treats it as a string resource id, so getEmptyTextId must return a
        // valid one.
        emptyText.setText(emptyTextId);
        TextView back = findViewById(R.id.jzi);
        if (statusText != null) {
            statusText.setText(R.string.hpl);
        }
        // Vertical, not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setEmptyView(emptyView);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.nhi;
    }

    public abstract int getEmptyTextId();
}
