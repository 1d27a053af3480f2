/*
 * Holds the child views of one row, each found once by resource id from the row's root view,
 * including a Lottie animation view.
 */
package app.session;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.meldedor.videocall.R;

public final class ItemViewHolder {

    public final View rootView;
    public final View itemView;
    public final LottieAnimationView animationView;
    public final ImageView imageView;
    public final TextView titleView;

    public ItemViewHolder(View root) {
        this.rootView = root;
        // itemView and rootView refer to the same view object.
        itemView = this.rootView;

        // findViewById returns null for any id the inflated layout lacks, so the root must come
        // from the layout that defines these ids.
        this.animationView = this.rootView.findViewById(R.id.jsb);
        this.imageView = this.rootView.findViewById(R.id.jct);
        Space space = this.rootView.findViewById(R.id.k3_);
        this.titleView = this.rootView.findViewById(R.id.ka1);
        TextView subtitle = this.rootView.findViewById(R.id.kmx);
    }

}
