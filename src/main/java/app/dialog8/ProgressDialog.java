/*
 * Progress dialog that inflates its layout and shows one of two child views while hiding the
 * other.
 */
package app.dialog8;

import android.content.Context;
import android.view.View;

import com.meldedor.videocall.R;

public final class ProgressDialog extends BaseDialog {
    @Override
    public final View createContentView() {
        View view = dialog.getLayoutInflater().inflate(R.layout.njs, null);
        View findViewById = view.findViewById(R.id.jrc);
        View findViewById2 = view.findViewById(R.id.k_3);
        // INVISIBLE hides the second view but, unlike GONE, keeps its layout space, so the layout
        // does not shift.
        findViewById.setVisibility(View.VISIBLE);
        findViewById2.setVisibility(View.INVISIBLE);
        return view;
    }

    public ProgressDialog(Context context) {
        super(context);
    }
}
