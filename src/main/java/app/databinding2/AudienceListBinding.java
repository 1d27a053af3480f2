/*
 * Binds an audience-list layout to an AudienceListView: the live count from the view model is
 * shown in nameText, and the view model is handed on to three included sub-bindings. State lives
 * in a synchronized dirtyFlags bitmask. Setters and change callbacks set bits and request a
 * rebind. executeBindings takes and clears the mask, updates only what the set bits cover, then
 * runs the sub-bindings. The constructor maps the views and attaches the sub-bindings before
 * invalidateAll marks everything dirty.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.crypto.StringTable;
import app.livedata.StringLiveData;

import com.meldedor.videocall.R;
import com.meldedor.videocall.live.view.AudienceListView;

public final class AudienceListBinding extends AudienceListBaseBinding {

  /**
   * Sized to the seven binding slots passed to mapBindings; the static block registers the three
   * included layouts at slots 2 to 4.
   */
  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);

  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x20.
   */
  public long dirtyFlags = -1L;

  public AudienceListBinding(View root, DataBindingComponent bindingComponent) {
    // mapBindings walks root and fills a seven-slot array using the include and view-id tables
    // filled in the static block.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 7, includes, sViewsWithIds));
  }
  private AudienceListBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slot 0 is the root itself, passed as the container. Slots 1 to 6 hold the tagged text, the
    // three includes and the two id-mapped images.
    super(bindingComponent, root, (ImageView) bindings[6]
      , (app.databinding2.AudienceImageBindingBase) bindings[4]
      , (ImageView) bindings[5]
      , (app.databinding2.AudienceImageBinding) bindings[2]
      , (app.databinding2.TimeBinding) bindings[3]
      , (TextView) bindings[1]
      , (ConstraintLayout) root
      );
    // Registering each include as contained makes its rebind requests go through this binding.
    ViewDataBinding avatarBinding = this.avatarBinding;
    if (avatarBinding != null) {
      setContainedBinding(avatarBinding);
    }
    ViewDataBinding countBinding = this.countBinding;
    if (countBinding != null) {
      setContainedBinding(countBinding);
    }
    ViewDataBinding timeBinding = this.timeBinding;
    if (timeBinding != null) {
      setContainedBinding(timeBinding);
    }
    // Clearing the tags drops the layout markers used during mapping, so a later lookup does not
    // map these views again.
    this.nameText.setTag(null);
    this.container.setTag(null);
    // Lets a later lookup find this binding from its root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x20L;
    }
    countBinding.invalidateAll();
    timeBinding.invalidateAll();
    avatarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (countBinding.hasPendingBindings()) {
        return true;
    }
    if (timeBinding.hasPendingBindings()) {
        return true;
    }
    if (avatarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.countBinding.setLifecycleOwner(lifecycleOwner);
    this.timeBinding.setLifecycleOwner(lifecycleOwner);
    this.avatarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
        if (19 == variableId) {
            setAudienceList((AudienceListView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
  }

  @Override
  public final void setAudienceList(AudienceListView AudienceList) {
    this.audienceList = AudienceList;
    synchronized(this) {
        // Bit 0x10 falls in both masks of executeBindings, so a new view model refreshes both the
        // count text and the includes.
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
        return onChangeAvatarBinding(fieldId);
      case 2 :
        return onChangeCount(fieldId);
      case 3 :
        return onChangeTimeBinding(fieldId);
    }
    return false;
  }
  public final boolean onChangeAvatarBinding(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeCount(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeTimeBinding(int fieldId) {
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
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    StringLiveData count = null;
    AudienceListView audienceList = this.audienceList;
    String countString = null;

    // 0x34 covers count (0x4), audienceList (0x10) and invalidateAll (0x20). Example: a count
    // change alone sets 0x4, and 0x4 & 0x34 is non-zero, so the text is refreshed.
    if ((dirtyFlags & 0x34L) != 0) {

            if (audienceList != null) {
                count = audienceList.getCountLive();
            }
        // Re-registering at id 2 moves the observer to the current LiveData, or drops it when the
        // view model or its count is null.
        updateLiveDataRegistration(2, count);
        if (count != null) {
            countString = count.getValue();
        }
    }
    // 0x30 excludes 0x4: after a count change alone, 0x4 & 0x30 is 0, so the includes keep their
    // view model.
    if ((dirtyFlags & 0x30L) != 0) {
        avatarBinding.setAudienceList(audienceList);
        countBinding.setAudienceList(audienceList);
        timeBinding.setAudienceList(audienceList);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        TextViewBindingAdapter.setText(this.nameText, countString);
    }
    // Runs after the includes have received the view model, so they bind the new value in this
    // same pass.
    executeBindingsOn(countBinding);
    executeBindingsOn(timeBinding);
    executeBindingsOn(avatarBinding);
  }
  /* flag mapping
      flag 0 (0x1L): countBinding
      flag 1 (0x2L): avatarBinding
      flag 2 (0x4L): count
      flag 3 (0x8L): timeBinding
      flag 4 (0x10L): audienceList
      flag 5 (0x20L): invalidateAll
    flag mapping end*/
  static {
      String[] layouts = {StringTable.decode("gzvtcevakpenwfgaxkgyatqqoacwfkgpegankuva38939;;97;"),
              StringTable.decode("gzvtcevakpenwfgaxkgyatqqoacwfkgpegankuva425928235:"),
              StringTable.decode("gzvtcevakpenwfgaxkgyatqqoacwfkgpegankuva439;724;3")};
      // Slots 2, 3 and 4 get the three included layouts in order, matching the casts in the
      // private constructor.
      includes.setIncludes(0, layouts, new int[] {2, 3, 4}, new int[] {R.layout.n2x, R.layout.n2q, R.layout.n2z});
      sViewsWithIds = new SparseIntArray();
        // These ids map to slots 5 and 6, the two images passed to the base constructor.
        sViewsWithIds.put(R.id.ia5, 5);
        sViewsWithIds.put(R.id.ia0, 6);
  }
}
