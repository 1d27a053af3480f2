/*
 * Binds a PK score bar to a PKScoreProgressView: the red score LiveData is shown as text in
 * scoreText, and the view model goes as variable 19 to the title include and the two bar includes.
 * A synchronized dirtyFlags mask records what changed. Setters and change callbacks set bits and
 * request a rebind. executeBindings snapshots and clears the mask, refreshes only the parts the
 * bits cover, then runs each include's pending bindings. The constructor maps the views, attaches
 * the includes and calls invalidateAll last.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.crypto.StringTable;
import app.livedata.IntLiveData;

import com.meldedor.videocall.R;
import com.meldedor.videocall.live.view.PKScoreProgressView;

public final class PkScoreBinding extends PkScoreBaseBinding {

  /**
   * Eight slots, matching the count passed to mapBindings; the static block registers three of
   * them as includes.
   */
  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);

  public static final SparseIntArray sViewsWithIds;

  /**
   * Every bit is set until the constructor's invalidateAll replaces the mask with 0x20.
   */
  public long dirtyFlags = -1L;

  public PkScoreBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 8, includes, sViewsWithIds));
  }
  private PkScoreBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slot 0 is the root container. Slots 1 to 6 are the score text, the two bar includes, the
    // title include, the background and the line.
    super(bindingComponent, root, (View) bindings[5]
      , (app.databinding2.TitleBinding) bindings[4]
      , (app.databinding2.LeftBarBinding) bindings[2]
      , (app.databinding2.RightBarBinding) bindings[3]
      , (View) bindings[6]
      , (TextView) bindings[1]
      , (ConstraintLayout) root
      );
    // Contained includes send their rebind requests through this binding, so their work runs
    // inside this executeBindings.
    ViewDataBinding titleBinding = this.titleBinding;
    if (titleBinding != null) {
      setContainedBinding(titleBinding);
    }
    ViewDataBinding leftBarBinding = this.leftBarBinding;
    if (leftBarBinding != null) {
      setContainedBinding(leftBarBinding);
    }
    ViewDataBinding rightBarBinding = this.rightBarBinding;
    if (rightBarBinding != null) {
      setContainedBinding(rightBarBinding);
    }
    // Clearing the layout markers keeps a later lookup from mapping these views again.
    this.scoreText.setTag(null);
    this.container.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x20L;
    }
    leftBarBinding.invalidateAll();
    rightBarBinding.invalidateAll();
    titleBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (leftBarBinding.hasPendingBindings()) {
        return true;
    }
    if (rightBarBinding.hasPendingBindings()) {
        return true;
    }
    if (titleBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.leftBarBinding.setLifecycleOwner(lifecycleOwner);
    this.rightBarBinding.setLifecycleOwner(lifecycleOwner);
    this.titleBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
        if (19 == variableId) {
            setScoreView((PKScoreProgressView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
  }

  @Override
  public final void setScoreView(PKScoreProgressView scoreView) {
    this.scoreView = scoreView;
    synchronized(this) {
        // 0x10 is in both masks, so a new view model rereads the score and is pushed again to the
        // includes.
        dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(19);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        if (fieldId == 0) {
          synchronized(this) {
                  dirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1 :
        return onChangeRightBarBinding(fieldId);
      case 2 :
        return onChangeRedScore(fieldId);
      case 3 :
        return onChangeTitleBinding(fieldId);
    }
    return false;
  }
  public final boolean onChangeRightBarBinding(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeRedScore(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeTitleBinding(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking the mask under the lock and zeroing it lets changes made during this pass set bits
      // for the next one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    IntLiveData redScore = null;
    PKScoreProgressView scoreView = this.scoreView;
    String scoreString = null;

    // Example: a score update sets 0x4, and 0x4 & 0x34 is 0x4, so the score is reread and
    // scoreText is refreshed.
    if ((dirtyFlags & 0x34L) != 0) {

            if (scoreView != null) {
                redScore = scoreView.getRedScoreLive();
            }
        // Moves the observer to the current LiveData, or removes it when the view model or its
        // LiveData is null.
        updateLiveDataRegistration(2, redScore);
        // safeUnbox turns a missing value into 0, so a null view model or an empty LiveData shows
        // "0" rather than "null".
        scoreString = String.valueOf(safeUnbox(redScore != null ? redScore.getValue() : null));
    }
    // 0x30 leaves out 0x4, so a score change alone does not re-push scoreView (variable 19) to the
    // includes.
    if ((dirtyFlags & 0x30L) != 0) {
        titleBinding.setVariable(19, scoreView);
        leftBarBinding.setVariable(19, scoreView);
        rightBarBinding.setVariable(19, scoreView);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        TextViewBindingAdapter.setText(this.scoreText, scoreString);
    }
    // Runs after the includes have received variable 19, so they bind the new view model in this
    // pass.
    executeBindingsOn(leftBarBinding);
    executeBindingsOn(rightBarBinding);
    executeBindingsOn(titleBinding);
  }
  /* flag mapping
      flag 0 (0x1L): leftBarBinding
      flag 1 (0x2L): rightBarBinding
      flag 2 (0x4L): redScore
      flag 3 (0x8L): titleBinding
      flag 4 (0x10L): scoreView
      flag 5 (0x20L): invalidateAll
    flag mapping end*/
  static {
      String[] layouts = {StringTable.decode("gzvtcevakpenwfgaxkgyarmaueqtgartqitguuaxkgya435692245:"),
              StringTable.decode("gzvtcevakpenwfgaxkgyarmaueqtgartqitguuaxkgya954655876"),
              StringTable.decode("gzvtcevakpenwfgaxkgyarmaueqtgartqitguuaxkgya426:;9794:")};
      // Slots 2, 3 and 4 get the three included layouts in order, matching the casts for the left
      // bar, the right bar and the title.
      includes.setIncludes(0, layouts, new int[] {2, 3, 4}, new int[] {R.layout.n2s, R.layout.n2t, R.layout.n2r});
      sViewsWithIds = new SparseIntArray();
        // These ids map to slots 5, 6 and 7; slots 5 and 6 become the background and line views.
        sViewsWithIds.put(R.id.ikx, 5);
        sViewsWithIds.put(R.id.k4f, 6);
        sViewsWithIds.put(R.id.jyx, 7);
  }
}
