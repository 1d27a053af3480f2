/*
 * Holds the views of a PK masking layer: two images, a mask view, and title and subtitle text
 * inside a ConstraintLayout. Subclasses bind a PKPlayMaskingLayerView through setMaskingLayer. The
 * constructor only stores references and declares three observed local fields.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PkMaskingBaseBinding extends ViewDataBinding {
  public final android.widget.ImageView iconImage;
  public final android.widget.ImageView imageView;
  public final android.view.View maskView;
  public final androidx.constraintlayout.widget.ConstraintLayout container;
  public final android.widget.TextView titleText;
  public final android.widget.TextView subtitleText;

  /**
   * Not final; setMaskingLayer replaces it.
   */
  public com.meldedor.videocall.live.view.PKPlayMaskingLayerView maskingLayer;

  public PkMaskingBaseBinding(Object bindingComponent, View root,
      android.widget.ImageView iconImage, android.view.View maskView,
      android.widget.TextView titleText, android.widget.ImageView imageView,
      androidx.constraintlayout.widget.ConstraintLayout container,
      android.widget.TextView subtitleText) {
    // Reserves three observed local fields for subclasses.
    super(bindingComponent, root, 3);
    this.iconImage = iconImage;
    this.maskView = maskView;
    this.titleText = titleText;
    this.imageView = imageView;
    this.container = container;
    this.subtitleText = subtitleText;

  }
  public abstract void setMaskingLayer(com.meldedor.videocall.live.view.PKPlayMaskingLayerView maskingLayer);

}
