/*
 * Declares the abstract base for a large panel layout that holds fourteen observed fields, several
 * included bindings, cards, images and text views. The constructor stores each argument, then
 * copies views out of the included bindings, some of them two levels deep, into flat fields.
 * Subclasses can then reach any of these views directly, without walking the include chain. Every
 * derived field is captured once during construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PanelLayoutBinding extends ViewDataBinding {
  public static final int DEFAULT_INDEX = 0;
  
  /**
   * Fields taken straight from constructor arguments and fields copied out of includes sit side by
   * side in this list; the constructor shows which is which.
   */
  public final CardView cardContainer;
  
  public final CardView cardImage;
  
  /**
   * cardInner is read from itemImage.headerLayout.cardView, not passed in directly.
   */
  public final CardView cardInner;
  
  public final CardView cardOuter;
  
  public final CenterPanelInclude centerPanel;
  
  public final View centerSpacer;
  
  public final ContentBaseBinding contentBinding;
  
  /**
   * contentImage is a constructor argument, while imageMain, imageTop, imageSide, imageExtra and
   * imageOptions are copied from include bindings.
   */
  public final ImageView contentImage;
  
  public final ImageBaseAltBinding contentSubtitle;
  
  public final ConstraintLayout controlButton;
  
  public final ConstraintLayout controlContainer;
  
  public final BaseCoverBinding detailMain;
  
  public final HeaderCardInclude ecdhBinding;
  
  public final ActionBaseBinding footerBinding;
  
  public final OptionsPanelInclude headerBinding;
  
  public final ImageView headerImage;
  
  public final LabelPanelInclude headerSubtitle;
  
  public final ImageView imageExtra;
  
  public final ImageView imageMain;
  
  public final ImageView imageOptions;
  
  public final ImageView imageSide;
  
  public final ImageView imageTop;
  
  public final ExtraPanelInclude itemBinding;
  
  public final MainScreenBinding2 itemImage;
  
  public final ConstraintLayout layoutInner;
  
  public final ConstraintLayout layoutSide;
  
  public final ConstraintLayout layoutTop;
  
  public final BottomPanelInclude mainBinding;
  
  public final SpacerPanelInclude optionsBinding;
  
  public final DetailBaseBinding panelBinding;
  
  public final EmptyBinding primaryLabel;
  
  public final TextView primaryText;
  
  public final View subgroupView;
  
  public final TextView textBottom;
  
  public final TextView textMiddle;
  
  public final TextView textPrimary;
  
  public final TextView textSecondary;
  
  public final TextView textSide;
  
  public final TextView textTertiary;
  
  public final TextView textTop;
  
  public final View traceView;
  
  public final View viewBottom;
  
  public final View viewCenter;
  
  public final View viewExtra;
  
  public final View viewFooter;
  
  public final View viewHeader;
  
  public final View viewLast;
  
  public final View viewOptions;
  
  public final View viewSide;
  
  public PanelLayoutBinding(Object paramObject, View paramView, CardView paramCardView1, CardView paramCardView2, MainScreenBinding2 paramMainScreenBinding2, ConstraintLayout paramConstraintLayout1, DetailBaseBinding paramDetailBaseBinding1, ConstraintLayout paramConstraintLayout2, ContentBaseBinding paramContentBaseBinding, BaseCoverBinding paramBaseCoverBinding, BottomPanelInclude paramBottomPanelInclude, HeaderCardInclude paramHeaderCardInclude, CenterPanelInclude paramCenterPanelInclude, EmptyBinding paramEmptyBinding, ImageView paramImageView1, ImageBaseAltBinding paramImageBaseAltBinding, ImageView paramImageView2, ExtraPanelInclude paramExtraPanelInclude, OptionsPanelInclude paramOptionsPanelInclude, TextView paramTextView1, LabelPanelInclude paramLabelPanelInclude, ActionBaseBinding paramActionBaseBinding, View paramView1, SpacerPanelInclude paramSpacerPanelInclude, View paramView2, View paramView3) {
    // 14 is the count of observable fields handed to the base ViewDataBinding.
    super(paramObject, paramView, 14);
    this.cardContainer = paramCardView1;
    this.cardImage = paramCardView2;
    this.itemImage = paramMainScreenBinding2;
    this.controlContainer = paramConstraintLayout1;
    this.panelBinding = paramDetailBaseBinding1;
    this.controlButton = paramConstraintLayout2;
    this.contentBinding = paramContentBaseBinding;
    this.detailMain = paramBaseCoverBinding;
    this.mainBinding = paramBottomPanelInclude;
    this.ecdhBinding = paramHeaderCardInclude;
    this.centerPanel = paramCenterPanelInclude;
    this.primaryLabel = paramEmptyBinding;
    this.contentImage = paramImageView1;
    this.contentSubtitle = paramImageBaseAltBinding;
    this.headerImage = paramImageView2;
    this.itemBinding = paramExtraPanelInclude;
    this.headerBinding = paramOptionsPanelInclude;
    this.primaryText = paramTextView1;
    this.headerSubtitle = paramLabelPanelInclude;
    this.footerBinding = paramActionBaseBinding;
    this.subgroupView = paramView1;
    this.optionsBinding = paramSpacerPanelInclude;
    this.traceView = paramView2;
    this.centerSpacer = paramView3;
    // Some views sit two levels deep, for example headerLayout.cardView. The nested bindings inside
    // itemImage must therefore be populated before this runs, or construction throws
    // NullPointerException.
    this.cardInner = paramMainScreenBinding2.headerLayout.cardView;
    // The views from here through viewCenter all come from itemImage, and four of them come from
    // one level further down.
    this.cardOuter = paramMainScreenBinding2.cardView;
    this.layoutInner = paramMainScreenBinding2.rootLayout;
    this.imageMain = paramMainScreenBinding2.footerBinding.imageView;
    this.textPrimary = paramMainScreenBinding2.titleView;
    this.textSecondary = paramMainScreenBinding2.actionBinding.textView;
    this.textTertiary = paramMainScreenBinding2.labelBinding.textView;
    this.viewHeader = paramMainScreenBinding2.divider;
    this.viewFooter = paramMainScreenBinding2.dividerHolder.contentView;
    this.viewCenter = paramMainScreenBinding2.progressBinding.itemView;
    // Six views come from panelBinding, including imageTop, which is nested one level further
    // inside imageBinding.
    this.layoutTop = paramDetailBaseBinding1.rootLayout;
    this.imageTop = paramDetailBaseBinding1.imageBinding.imageView;
    this.textTop = paramDetailBaseBinding1.firstText;
    this.textMiddle = paramDetailBaseBinding1.secondText;
    this.textBottom = paramDetailBaseBinding1.thirdText;
    this.viewBottom = paramDetailBaseBinding1.footerView;
    // Five views come from contentBinding, including textSide, which sits one level deeper inside
    // titleBinding.
    this.layoutSide = paramContentBaseBinding.rootLayout;
    this.imageSide = paramContentBaseBinding.coverImage;
    this.textSide = paramContentBaseBinding.titleBinding.textView;
    this.viewSide = paramContentBaseBinding.divider;
    this.viewExtra = paramContentBaseBinding.actionView;
    // These single-level includes must also be non-null when the constructor runs.
    this.imageExtra = paramImageBaseAltBinding.imageView;
    this.imageOptions = paramExtraPanelInclude.imageView;
    TextView textView1 = paramOptionsPanelInclude.textView;
    TextView textView2 = paramLabelPanelInclude.textView;
    // viewOptions comes from footerBinding, and viewLast comes from optionsBinding.
    this.viewOptions = paramActionBaseBinding.itemView;
    this.viewLast = paramSpacerPanelInclude.contentView;
  }
}
