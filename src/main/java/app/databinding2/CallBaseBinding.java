/*
 * Abstract data-binding base for a call screen with toolbar, controls and status includes, an
 * avatar and a name, keeping one GiftSendDialog variable, mCallInfo, that the concrete
 * CallControlsBinding2 sets and passes down to the includes.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.gift.dialog.GiftSendDialog;
import com.meldedor.videocall.R;

public abstract class CallBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public GiftSendDialog mCallInfo;

  public final ToolbarBinding toolbarBinding;

  public final ImageView avatarImage;

  public final TextView nameText;

  public final ControlsBinding controlsBinding;

  public final StatusBinding statusBinding;

  public final TextView timeText;

  static {
    DEFAULT_VALUE = 0;
  }

  public CallBaseBinding(Object bindingComponent, View root, ToolbarBinding toolbarBinding, ImageView avatarImage, TextView nameText, ControlsBinding controlsBinding, StatusBinding statusBinding) {
    // 3 matches the three local field ids (0 to 2) that CallControlsBinding2.onFieldChange
    // handles.
    super(bindingComponent, root, 3);
    this.toolbarBinding = toolbarBinding;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.controlsBinding = controlsBinding;
    this.statusBinding = statusBinding;
    // timeText is read from the status include, so statusBinding must be non-null when this
    // constructor runs.
    timeText = statusBinding.textView;
  }

  public abstract void setCallInfo(GiftSendDialog callInfo);

  /** Inflates R.layout.dh9 and binds it through CallControlsBinding2, the concrete binding DataBinderMapperImpl maps it to. */
  public static CallBaseBinding inflate(LayoutInflater inflater) {
    return new CallControlsBinding2(inflater.inflate(R.layout.dh9, null, false), null);
  }
}
