/*
 * Binds a loading panel by plain id lookups rather than by mapBindings. inflate hands the inflated
 * view to bind, and bind builds a new Impl. Impl finds each view by id, wraps the progress, retry
 * and empty panels in small nested bindings, and passes them all to the constructor. That
 * constructor stores them and lifts the retry title and empty message into fields. Impl and the
 * three nested bindings accept no variables and hold no pending work, so the panel is only a view
 * holder with no binding passes.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

public abstract class LoadingPanelBinding extends ViewDataBinding {
    public static final int NO_ID = 0;

    public LoadingPanelBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, ProgressBinding4 progressBinding, FrameLayout progressFrame, ProgressBar progressBar, TextView loadingText, RetryBinding retryBinding, TextView retryText, EmptyViewBinding emptyBinding) {
        // The 3 reserves observable local fields for the three panel bindings, though every
        // onFieldChange here returns false.
        super(bindingComponent, root, 3);
        this.rootLayout = rootLayout;
        this.progressBinding = progressBinding;
        this.progressFrame = progressFrame;
        this.progressBar = progressBar;
        this.loadingText = loadingText;
        this.retryBinding = retryBinding;
        this.retryText = retryText;
        this.emptyBinding = emptyBinding;
        // retryBinding and emptyBinding are dereferenced here, so neither may be null.
        this.emptyTitle = retryBinding.titleText;
        this.emptyMessage = emptyBinding.messageText;
    }

    public final ConstraintLayout rootLayout;
    public final EmptyViewBinding emptyBinding;
    public final FrameLayout progressFrame;
    public final ProgressBar progressBar;
    public final TextView retryText;
    public final ProgressBinding4 progressBinding;
    public final TextView loadingText;
    public final RetryBinding retryBinding;
    public final TextView emptyTitle;
    public final TextView emptyMessage;

    /** Inflates R.layout.loading_panel (PayDialogFragment's panel) and binds its views by id. */
    public static LoadingPanelBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the bare inflated root, with no layout
        // params from any parent.
        return bind(inflater.inflate(R.layout.loading_panel, null, false));
    }

    public static LoadingPanelBinding bind(View root) {
        // Each call builds a new Impl. It does not look for a binding already tagged on the root.
        return new Impl(root);
    }

    /** The concrete binding: no variables or observed fields, every view found by id. */
    static final class Impl extends LoadingPanelBinding {
        Impl(View root) {
            // A missing id yields null. For the retry and empty panels that null reaches
            // root.findViewById in Retry and Empty and throws NullPointerException. The plain
            // views are stored as null.
            super(null, root, (ConstraintLayout) root.findViewById(R.id.rootLayout),
                    new Progress(root.findViewById(R.id.progressPanel)),
                    (FrameLayout) root.findViewById(R.id.progressFrame),
                    (ProgressBar) root.findViewById(R.id.progressBar),
                    (TextView) root.findViewById(R.id.loadingText),
                    new Retry(root.findViewById(R.id.retryPanel)),
                    (TextView) root.findViewById(R.id.retryText),
                    new Empty(root.findViewById(R.id.emptyPanel)));
            // setRootTag tags the root with this binding, the same tag the other bindings set by
            // hand.
            setRootTag(root);
        }

        @Override
        public boolean setVariable(int variableId, Object variable) {
            // Returns false for every id, so no variable is accepted.
            return false;
        }

        @Override
        protected void executeBindings() {
        }

        @Override
        public boolean hasPendingBindings() {
            // Never pending, since no pass has work.
            return false;
        }

        @Override
        public void invalidateAll() {
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No field is observed, so nothing is ever marked changed.
            return false;
        }
    }

    /** The retry part of the panel: its title text. */
    static final class Retry extends RetryBinding {
        Retry(View root) {
            // 0 observable fields. The title view is found inside the retry panel's root.
            super(null, root, 0, (TextView) root.findViewById(R.id.titleText));
        }

        @Override
        public boolean setVariable(int variableId, Object variable) {
            // Accepts no variables.
            return false;
        }

        @Override
        protected void executeBindings() {
        }

        @Override
        public boolean hasPendingBindings() {
            // Always false.
            return false;
        }

        @Override
        public void invalidateAll() {
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }
    }

    /** The empty part of the panel: its message text. */
    static final class Empty extends EmptyViewBinding {
        Empty(View root) {
            // 0 observable fields. The message view is found inside the empty panel's root.
            super(null, root, 0, (TextView) root.findViewById(R.id.messageText));
        }

        @Override
        public boolean setVariable(int variableId, Object variable) {
            // Accepts no variables.
            return false;
        }

        @Override
        protected void executeBindings() {
        }

        @Override
        public boolean hasPendingBindings() {
            // Always false.
            return false;
        }

        @Override
        public void invalidateAll() {
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }
    }

    /** The progress part of the panel: the root only. */
    static final class Progress extends ProgressBinding4 {
        Progress(View root) {
            // 0 observable fields and no child views, only the panel root.
            super(null, root, 0);
        }

        @Override
        public boolean setVariable(int variableId, Object variable) {
            // Accepts no variables.
            return false;
        }

        @Override
        protected void executeBindings() {
        }

        @Override
        public boolean hasPendingBindings() {
            // Always false.
            return false;
        }

        @Override
        public void invalidateAll() {
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }
    }
}
