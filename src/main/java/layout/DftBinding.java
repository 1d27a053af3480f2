package layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meldedor.videocall.R;

/**
 * View binding of the low price recharge dialog (R.layout.dft, LowPriceRechargeDialog its only
 * user): the views the dialog fills and clicks, found by id (declared in R.layout.dft_content).
 */
public final class DftBinding {

    @NonNull
    public final View root;
    public final ImageView avatarImage;
    public final TextView priceText;
    public final TextView payButton;
    public final TextView callTimeText;
    public final TextView countdownText;
    public final ImageView closeIcon;

    private DftBinding(@NonNull View root) {
        this.root = root;
        this.avatarImage = root.findViewById(R.id.avatarImage);
        this.priceText = root.findViewById(R.id.priceText);
        this.payButton = root.findViewById(R.id.payButton);
        this.callTimeText = root.findViewById(R.id.callTimeText);
        this.countdownText = root.findViewById(R.id.countdownText);
        this.closeIcon = root.findViewById(R.id.closeIcon);
    }

    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static DftBinding bind(@NonNull View view) {
        return new DftBinding(view);
    }
}
