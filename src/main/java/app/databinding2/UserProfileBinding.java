/*
 * Binds a private-room user profile screen: a 22-slot view map built from included layouts and id
 * lookups, nine included bindings, and the avatar, age caption and nickname views. setCallModel
 * and setListModel set dirty bits and request a rebind. executeBindings reads the user LiveData
 * from the call model, fills its own views, pushes both models into every include and then runs
 * the includes' pending bindings. LiveData emissions and include changes come back through
 * onFieldChange, which sets further bits so that a new pass is scheduled.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.crypto.MediaHelper;
import app.dialog3.PrivateRoomSettingsFragment;
import app.livedata.ObservableLiveData;
import app.privateroom2.PrivateRoomViewModel;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.UserInfo;
import com.meldedor.videocall.lib_commons.model.UserProperties;

public final class UserProfileBinding extends CallScreenBinding {
  /**
   * Each setIncludes call names a parent slot, the include tags, the slots the includes occupy and
   * their layout resources. Parent 1 holds slots 8, 11 and 16, parent 2 holds 9 and 10, parent 3
   * holds 12, and parent 4 holds 13, 14 and 15. Each tag array must be as long as its slot and
   * layout arrays.
   */
  public static final ViewDataBinding.IncludedLayouts sCustomViewRefs = new ViewDataBinding.IncludedLayouts(22);

  /**
   * Maps view ids that carry no binding tag to slots 17 to 21; the entries are filled in the
   * static block below.
   */
  public static final SparseIntArray sViewIdMap;

  static {
    // The tag strings are produced by MediaHelper.decodeText when the class loads, and they must
    // equal the tags on the include elements for mapBindings to match them.
    String[] layouts1 = {MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga3:2;8:;322"),
        MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga6;3896:33"),
        MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga3663945929")};
    sCustomViewRefs.setIncludes(1, layouts1, new int[] {8, 11, 16}, new int[] {R.layout.dzb, R.layout.dzf, R.layout.dz9});
    String[] layouts2 = {MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga994746;8"),
        MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga3:573;7977")};
    sCustomViewRefs.setIncludes(2, layouts2, new int[] {9, 10}, new int[] {R.layout.dzg, R.layout.dzc});
    String[] layouts3 = {MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga3825:839::")};
    sCustomViewRefs.setIncludes(3, layouts3, new int[] {12}, new int[] {R.layout.dz3});
    String[] layouts4 = {MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga37965472:8"),
        MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga3;:788622"),
        MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga352:856;57")};
    sCustomViewRefs.setIncludes(4, layouts4, new int[] {13, 14, 15}, new int[] {R.layout.dz_, R.layout.dzd, R.layout.dz8});
    sViewIdMap = new SparseIntArray();
    sViewIdMap.put(R.id.i7k, 17);
    sViewIdMap.put(R.id.k5l, 18);
    sViewIdMap.put(R.id.joe, 19);
    sViewIdMap.put(R.id.k5e, 20);
    sViewIdMap.put(R.id.kh5, 21);
  }

  /**
   * Bit layout: 0x1 means the user LiveData changed, and 0x2 to 0x200 are one bit per include
   * (recyclerSection, actions, emptyState, badge, header, actionBar, footer, banner, summary).
   * 0x400 means the call model was set, 0x800 the list model, and 0x1000 is full invalidation. The
   * initial -1 is replaced by invalidateAll in the constructor.
   */
  public long dirtyFlags = -1L;

  /** The nickname text (id k5l, slot 18), bound to the user's nickname. */
  public final TextView nickNameView;

  public UserProfileBinding(View decorView, DataBindingComponent bindings) {
    // mapBindings walks the view tree once and returns a 22-element array: tagged views and
    // included bindings land in their slots, and ids from sViewIdMap land in slots 17 to 21.
    this(decorView, bindings, ViewDataBinding.mapBindings(bindings, decorView, 22, sCustomViewRefs, sViewIdMap));
  }

  // The views are mapped once and then handed to the superclass
  private UserProfileBinding(View decorView, DataBindingComponent bindings, Object[] views) {
    // Each index must agree with the slot tables above. views[12] is the include under parent 3
    // and becomes the HeaderPanelBinding, views[13] to [15] are parent 4's badge, banner and empty
    // state, and views[17] comes from id i7k.
    super(bindings, decorView, (TextView) views[17], (ConstraintLayout) views[3], (HeaderPanelBinding) views[12], (ImageView) views[5], (BadgeViewBinding) views[13], (BannerBinding3) views[14], (View) views[19], (FooterBinding3) views[11], (ActionsBinding) views[10], (ConstraintLayout) views[2], (RecyclerSectionBinding) views[9], (TextView) views[20], (EmptyStateBinding4) views[15], (SummaryBinding) views[8], (TextView) views[7], (ActionBarBinding) views[16], (TextView) views[6]);
    this.nickNameView = (TextView) views[18];
    FrameLayout frameLayout21 = (FrameLayout) views[21];
    this.root.setTag(null);
    // Registering an include as contained routes its rebind requests through this binding, so the
    // parent's pass, which calls executeBindingsOn for each include, also covers it.
    if (this.header != null) {
      setContainedBinding(this.header);
    }
    this.avatar.setTag(null);
    if (this.badge != null) {
      setContainedBinding(this.badge);
    }
    if (this.banner != null) {
      setContainedBinding(this.banner);
    }
    ((FrameLayout) decorView).setTag(null);
    ((ConstraintLayout) views[1]).setTag(null);
    ((ConstraintLayout) views[4]).setTag(null);
    if (this.footer != null) {
      setContainedBinding(this.footer);
    }
    if (this.actions != null) {
      setContainedBinding(this.actions);
    }
    this.content.setTag(null);
    if (this.recyclerSection != null) {
      setContainedBinding(this.recyclerSection);
    }
    if (this.emptyState != null) {
      setContainedBinding(this.emptyState);
    }
    if (this.summary != null) {
      setContainedBinding(this.summary);
    }
    this.caption.setTag(null);
    if (this.actionBar != null) {
      setContainedBinding(this.actionBar);
    }
    this.nickNameView.setTag(null);
    decorView.setTag(R.id.dataBinding, this);
    // Sets 0x1000 and invalidates every include, so the first pass binds everything even before
    // any model is set.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // Taking and zeroing the flags in one locked step lets setters that run during the pass set
    // fresh bits for the next pass.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String userInfoAvatarUrl = null;
    int userInfoAge = 0;
    java.lang.String java_lang_StringNickName = null;
    UserProperties userInfo = null;
    java.lang.String userInfoGender = null;
    PrivateRoomSettingsFragment callModel = this.callModel;
    ObservableLiveData<UserInfo> callModelUserInfo = null;
    PrivateRoomViewModel listModel = this.listModel;

    // Mask 0x1401 covers a user LiveData emission, a new call model and full invalidation.
    // Example: setCallModel leaves 0x400, and 0x400 & 0x1401 is nonzero, so the LiveData is
    // fetched again and re-registered.
    if ((dirtyFlags & 0x1401L) != 0) {
      callModelUserInfo = (callModel != null) ? callModel.getUserInfo() : null;
      // Slot 0 observes this LiveData; passing a different instance or null moves or drops the
      // observation, and emissions arrive at onFieldChange case 0. Observation only happens once
      // setLifecycleOwner has supplied an owner.
      this.updateLiveDataRegistration(0, callModelUserInfo);

      userInfo = (callModelUserInfo != null) ? (UserInfo) callModelUserInfo.getValue() : null;

      // With no call model, no LiveData or no value, the views get a null nickname, a null gender,
      // a null avatar URL and age 0.
      if(userInfo != null) {{ int userInfoAge1 = (userInfo.getAge()); userInfoAge = userInfoAge1;java.lang.String userInfoGender1 = (userInfo.getGender()); userInfoGender = userInfoGender1;java.lang.String userInfoNickName = (userInfo.getNickName()); java_lang_StringNickName = userInfoNickName;java.lang.String userInfoAvatarUrl1 = (userInfo.getAvatarUrl()); userInfoAvatarUrl = userInfoAvatarUrl1;
}}
    }
    // 0x1400 fires on a new call model or full invalidation, and 0x1800 on a new list model or
    // full invalidation. A LiveData emission alone (0x1) skips both blocks and touches only this
    // binding's own views.
    if ((dirtyFlags & 0x1400L) != 0) {
      this.header.setCallModel(callModel);
      this.badge.setCallModel(callModel);
      this.banner.setCallModel(callModel);
      this.footer.setCallModel(callModel);
      this.actions.setCallModel(callModel);
      this.recyclerSection.setCallModel(callModel);
      this.emptyState.setCallModel(callModel);
      this.summary.setCallModel(callModel);
      this.actionBar.setCallModel(callModel);
    }
    if ((dirtyFlags & 0x1800L) != 0) {
      this.header.setListModel(listModel);
      this.badge.setListModel(listModel);
      this.banner.setListModel(listModel);
      this.footer.setListModel(listModel);
      this.actions.setListModel(listModel);
      this.recyclerSection.setListModel(listModel);
      this.emptyState.setListModel(listModel);
      this.summary.setListModel(listModel);
      this.actionBar.setListModel(listModel);
    }
    if ((dirtyFlags & 0x1401L) != 0) {
      app.avatar.view.ImageLoader.loadImage(this.avatar, userInfoAvatarUrl);
      app.ui.binding3.ViewBindings.setAgeBadge(this.caption, userInfoGender, userInfoAge);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameView, java_lang_StringNickName);
    }
    // Each include runs its own pending bindings after the models were pushed in above, so it sees
    // the current models within the same pass.
    executeBindingsOn(this.summary);
    executeBindingsOn(this.recyclerSection);
    executeBindingsOn(this.actions);
    executeBindingsOn(this.footer);
    executeBindingsOn(this.header);
    executeBindingsOn(this.badge);
    executeBindingsOn(this.banner);
    executeBindingsOn(this.emptyState);
    executeBindingsOn(this.actionBar);
  }
  @Override
  public final void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 0x1000L;
    }
    summary.invalidateAll();
    recyclerSection.invalidateAll();
    actions.invalidateAll();
    footer.invalidateAll();
    header.invalidateAll();
    badge.invalidateAll();
    banner.invalidateAll();
    emptyState.invalidateAll();
    actionBar.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Pending if this binding has any bit set or any include reports pending work; the checks stop
    // at the first hit.
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
      if (summary.hasPendingBindings()) {
        return true;
      }
      if (recyclerSection.hasPendingBindings()) {
        return true;
      }
      if (actions.hasPendingBindings()) {
        return true;
      }
      if (footer.hasPendingBindings()) {
        return true;
      }
      if (header.hasPendingBindings()) {
        return true;
      }
      if (badge.hasPendingBindings()) {
        return true;
      }
      if (banner.hasPendingBindings()) {
        return true;
      }
      if (emptyState.hasPendingBindings()) {
        return true;
      }
      if (actionBar.hasPendingBindings()) {
        return true;
      }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      // Id 4 takes the call model and id 32 the list model; each cast throws if the object has
      // another type, and other ids return false.
      if (4 == variableId) {
        setCallModel((PrivateRoomSettingsFragment) variable);
      }
      else if (32 == variableId) {
        setListModel((PrivateRoomViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final void setCallModel(PrivateRoomSettingsFragment CallModel) {
    // The field is written before the bit is set so the scheduled pass reads the new model; bit
    // 0x400 makes that pass refetch the user LiveData and push the model into every include.
    this.callModel = CallModel;
    synchronized (this) {
      dirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public final void setListModel(PrivateRoomViewModel ListModel) {
    // Bit 0x800 only drives the include updates, because this binding's own views do not read the
    // list model.
    this.listModel = ListModel;
    synchronized (this) {
      dirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // The owner is passed to every include as well, so LiveData bound inside them is observed with
    // the same owner.
    super.setLifecycleOwner(lifecycleOwner);
    summary.setLifecycleOwner(lifecycleOwner);
    recyclerSection.setLifecycleOwner(lifecycleOwner);
    actions.setLifecycleOwner(lifecycleOwner);
    footer.setLifecycleOwner(lifecycleOwner);
    header.setLifecycleOwner(lifecycleOwner);
    badge.setLifecycleOwner(lifecycleOwner);
    banner.setLifecycleOwner(lifecycleOwner);
    emptyState.setLifecycleOwner(lifecycleOwner);
    actionBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // localFieldId 0 is the user LiveData registered in executeBindings; ids 1 to 9 each route one
    // include to its own onChange helper.
    switch (localFieldId) {
      case 0: {
        ObservableLiveData callModelUserInfo = (ObservableLiveData) object;
        // Only fieldId 0 counts as a change; returning true makes the framework request a rebind,
        // and that pass sees bit 0x1.
        if (fieldId == 0) {
          synchronized (this) {
            dirtyFlags |= 0x1L;
            changed = true;
          }
        }
        return changed;
      }
      case 1: {
        RecyclerSectionBinding recyclerSection = (RecyclerSectionBinding) object;
        return onChangeRecyclerSection(fieldId);
      }
      case 2: {
        ActionsBinding actions = (ActionsBinding) object;
        return onChangeActions(fieldId);
      }
      case 3: {
        EmptyStateBinding4 emptyState = (EmptyStateBinding4) object;
        return onChangeEmptyState(fieldId);
      }
      case 4: {
        BadgeViewBinding badge = (BadgeViewBinding) object;
        return onChangeBadge(fieldId);
      }
      case 5: {
        HeaderPanelBinding header = (HeaderPanelBinding) object;
        return onChangeHeader(fieldId);
      }
      case 6: {
        ActionBarBinding actionBar = (ActionBarBinding) object;
        return onChangeActionBar(fieldId);
      }
      case 7: {
        FooterBinding3 footer = (FooterBinding3) object;
        return onChangeFooter(fieldId);
      }
      case 8: {
        BannerBinding3 banner = (BannerBinding3) object;
        return onChangeBanner(fieldId);
      }
      case 9: {
        SummaryBinding summary = (SummaryBinding) object;
        return onChangeSummary(fieldId);
      }
      default:
        return false;
    }
  }
  /**
   * Each helper reacts only to fieldId 0 and sets its include's bit. Those bits lie outside the
   * masks tested in executeBindings, so they keep hasPendingBindings true and trigger a pass that
   * runs the includes' bindings.
   */
  public final boolean onChangeRecyclerSection(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onChangeActions(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onChangeEmptyState(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onChangeBadge(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onChangeHeader(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x20L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onChangeActionBar(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x40L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onChangeFooter(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x80L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onChangeBanner(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x100L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onChangeSummary(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x200L;
        }
        return true;
      }
    }
    return false;
  }
}
