/*
 * Wraps the publish-a-moment screen's view tree and looks up nine child views by id, once, so
 * callers reach them as final fields. Either inflate overload builds the tree from the layout and
 * passes its root to bind, which calls the constructor. Views added to the tree later are not
 * picked up, because the lookups never run again.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RootOnlyBinding;
import com.meldedor.videocall.R;

/**
 * Binding of R.layout.moment_publish_activity, used by MomentPublishActivity: the views it reads, found by id.
 */
public class MomentPublishActivityBinding extends RootOnlyBinding {

    @NonNull
    public final EditText etContent;

    @NonNull
    public final TextView tvTask;

    @NonNull
    public final RecyclerView rvMedia;

    @NonNull
    public final View layoutVideoEntry;

    @NonNull
    public final FrameLayout layoutPreview;

    @NonNull
    public final ImageView ivPreview;

    @NonNull
    public final TextView btnPublish;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final View progressView;

    /**
     * Calls super first, as Java requires. Then each field is resolved with findViewById, which
     * searches root and all its descendants.
     */
    protected MomentPublishActivityBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
        this.etContent = root.findViewById(R.id.etContent);
        this.tvTask = root.findViewById(R.id.tvTask);
        this.rvMedia = root.findViewById(R.id.rvMedia);
        this.layoutVideoEntry = root.findViewById(R.id.layoutVideoEntry);
        this.layoutPreview = root.findViewById(R.id.layoutPreview);
        this.ivPreview = root.findViewById(R.id.ivPreview);
        this.btnPublish = root.findViewById(R.id.btnPublish);
        this.progressBar = root.findViewById(R.id.progressBar);
        this.progressView = root.findViewById(R.id.progressView);
    }

    @NonNull
    public static MomentPublishActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root's own layout_ attributes get no
        // container to produce layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentPublishActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to inflate, so parent only supplies layout params here.
        // When attachToParent is true, the root is attached by addView below, and parent must then
        // be non-null.
        View root = inflater.inflate(R.layout.moment_publish_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentPublishActivityBinding bind(@NonNull View view) {
        return new MomentPublishActivityBinding(view, null);
    }
}
