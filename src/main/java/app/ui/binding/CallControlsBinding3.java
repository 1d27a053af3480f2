package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.G;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.b9_2;

import com.meldedor.videocall.R;

public final class CallControlsBinding3 extends ContentBinding6 {
  /**
   * Nine slots: the root at 0, includes at 1 to 4 and id-mapped views at 5 to 8. This size must
   * equal the 9 passed to bf.
   */
  public static final ViewDataBinding.z INCLUDES = new ViewDataBinding.z(9);
  
  public static final SparseIntArray VIEW_IDS;
  
  public long pendingFlags;
  
  static {
    String[] arrayOfString = {AppStrings.StringTable.decodeText("gzvtcevakpenwfgafkcnqiagzvtcahtggaectfaiwkfga7424483;3"), AppStrings.StringTable.decodeText("gzvtcevakpenwfgafkcnqiagzvtcahtggaectfaiwkfga86895674:"), AppStrings.StringTable.decodeText("gzvtcevakpenwfgafkcnqiagzvtcahtggaectfaiwkfga355;669684"), AppStrings.StringTable.decodeText("gzvtcevakpenwfgafkcnqiagzvtcahtggaectfaiwkfga36:;762;;6")};
    // Registers includes 1 to 4 under the root at slot 0. The index, layout and tag arrays are
    // matched by position, so all three need the same length and order.
    INCLUDES.i(0, new int[] { 1, 2, 3, 4 }, new int[] { R.layout.dvg, R.layout.dvh, R.layout.dvd, R.layout.dv7 }, arrayOfString);
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.jf4, 5);
    VIEW_IDS.put(R.id.kmx, 6);
    VIEW_IDS.put(R.id.jpo, 7);
    VIEW_IDS.put(R.id.k3d, 8);
  }
  
  public CallControlsBinding3(View paramView, G paramG) {
    this(paramView, paramG, ViewDataBinding.bf(paramG, paramView, 9, INCLUDES, VIEW_IDS));
  }
  
  // Receives the views mapped once by bf.
  private CallControlsBinding3(View paramView, G paramG, Object[] paramArrayOfObject) {
    // Slots are cast in the order the superclass constructor takes them, not in index order. Each
    // cast type must match what bf placed in that slot.
    super(paramG, paramView, (ControlsHeaderInclude)paramArrayOfObject[1], (ConstraintLayout)paramArrayOfObject[0], (ControlsTitleInclude)paramArrayOfObject[2], (ControlsSpinnerInclude)paramArrayOfObject[3], (View)paramArrayOfObject[7], (ControlsPanelInclude)paramArrayOfObject[4], (View)paramArrayOfObject[8], (TextView)paramArrayOfObject[6]);
    // All bits are set only until ag() below replaces the mask with 16.
    this.pendingFlags = -1L;
    ViewDataBinding viewDataBinding = this.headerInclude;
    // a8 points each include back at this binding. E, aN, ag and ba later call every include
    // directly.
    if (viewDataBinding != null)
      viewDataBinding.a8 = this; 
    this.rootLayout.setTag(null);
    viewDataBinding = this.titleInclude;
    if (viewDataBinding != null)
      viewDataBinding.a8 = this; 
    viewDataBinding = this.spinnerInclude;
    if (viewDataBinding != null)
      viewDataBinding.a8 = this; 
    viewDataBinding = this.panelInclude;
    if (viewDataBinding != null)
      viewDataBinding.a8 = this; 
    // Tags the root view with this binding under R.id.iv0. The remaining include wiring and the
    // tag are done before ag() invalidates everything.
    paramView.setTag(R.id.iv0, this);
    ag();
  }
  
  @Override
  public void E() {
    synchronized (this) {
      this.pendingFlags = 0L;
    } 
    this.headerInclude.al();
    this.titleInclude.al();
    this.spinnerInclude.al();
    this.panelInclude.al();
  }
  
  @Override
  public boolean aN() {
    synchronized (this) {
      if (this.pendingFlags != 0L)
        return true; 
    } 
    if (this.headerInclude.aN())
      return true; 
    if (this.titleInclude.aN())
      return true; 
    if (this.spinnerInclude.aN())
      return true; 
    if (this.panelInclude.aN())
      return true; 
    return false;
  }
  
  @Override
  public void ag() {
    synchronized (this) {
      this.pendingFlags = 16L;
    } 
    this.headerInclude.ag();
    this.titleInclude.ag();
    this.spinnerInclude.ag();
    this.panelInclude.ag();
    bH();
  }
  
  /**
   * Only property id 0 marks field 2, as bit 4. Other ids return false and leave the mask
   * unchanged.
   */
  public boolean onChangeStatus(int paramInt) {
    if (paramInt != 0)
      return false; 
    synchronized (this) {
      this.pendingFlags |= 4L;
      return true;
    } 
  }
  
  public boolean onChangeTitle(int paramInt) {
    if (paramInt != 0)
      return false; 
    synchronized (this) {
      this.pendingFlags |= 8L;
      return true;
    } 
  }
  
  @Override
  public boolean aI(int paramInt1, int paramInt2, Object paramObject) {
    boolean bool = false;
    if (paramInt1 != 0) {
      if (paramInt1 != 1) {
        if (paramInt1 != 2) {
          if (paramInt1 != 3)
            return false; 
          return onChangeTitle(paramInt2);
        } 
        return onChangeStatus(paramInt2);
      } 
      return onChangeOptions(paramInt2);
    } 
    if (paramInt2 == 0)
      synchronized (this) {
        this.pendingFlags |= 1L;
        bool = true;
      }  
    return bool;
  }
  
  public boolean onChangeOptions(int paramInt) {
    if (paramInt != 0)
      return false; 
    synchronized (this) {
      this.pendingFlags |= 2L;
      return true;
    } 
  }
  
  @Override
  public void ba(b9_2 paramb9_2) {
    super.ba(paramb9_2);
    this.headerInclude.ba(paramb9_2);
    this.titleInclude.ba(paramb9_2);
    this.spinnerInclude.ba(paramb9_2);
    this.panelInclude.ba(paramb9_2);
  }
  
  @Override
  public boolean b9(int paramInt, Object paramObject) {
    return true;
  }
}
