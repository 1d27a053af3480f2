/*
 * Abstract data binding for a comment row, holding one TextView plus the comment and handler
 * variables that subclasses must implement setters for. It reserves one observable slot in
 * ViewDataBinding, which CommentTextBinding uses to watch the comment.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.moment.adapter.MomentCommentDiffCallback;

import com.meldedor.videocall.data.model.moment.MomentComment;

public abstract class CommentBinding extends ViewDataBinding {
    public final TextView textView;
    // variables
    public MomentComment comment;
    public MomentCommentDiffCallback handler;

    public CommentBinding(Object _bindingComponent, View _root,
            TextView textView) {
        super(_bindingComponent, _root, 1);
        this.textView = textView;
    }
    public abstract void setComment(MomentComment Comment);
    public abstract void setHandler(MomentCommentDiffCallback Handler);
}
