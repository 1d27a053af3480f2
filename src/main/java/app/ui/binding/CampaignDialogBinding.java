/*
 * Binds a CampaignDialogViewModel to the campaign dialog layout by watching the model's command
 * LiveData and writing its title, colour, rank message, pop title and button label into text
 * views. setViewModel, invalidateAll and onFieldChange record changes as bits in mDirtyFlags, and
 * each change leads to a rebind request. executeBindings later takes and clears those bits and
 * refreshes only the views tied to them. The included header, body and footer bindings get the
 * same view model, lifecycle owner and invalidation, and they run in the same pass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.dialogs.CampaignDialogViewModel;
import app.livedata.ObservableLiveData;
import app.crypto.StringTable;

import com.meldedor.videocall.R;
import com.meldedor.videocall.msg.nimsdk.customcmd.CommonCampaignDialogCmd;

public final class CampaignDialogBinding extends CampaignDialogBaseBinding {
   /**
    * There are nine view slots, and slot 1, the constraint layout, hosts three included layouts
    * placed in slots 6, 7 and 8.
    */
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
   /**
    * The bits mean 1 body, 2 footer, 4 command LiveData, 8 header, 16 view model and 32 full
    * invalidation; the constructor's invalidateAll replaces the starting -1 with 32.
    */
   public long mDirtyFlags = -1L;

   static {
      String[] layouts = new String[]{StringTable.decodeText("gzvtcevakpenwfgafkcnqiayggmn{auvctatgyctfa8:;486573"), StringTable.decodeText("gzvtcevakpenwfgafkcnqiayggmn{auvctatgyctfa4238777893"), StringTable.decodeText("gzvtcevakpenwfgafkcnqiayggmn{auvctatgyctfa;3498632:")};
      // Layout ids pair with slots in order: m5b with 6 (header), m53 with 7 (footer) and m5c with
      // 8 (body), matching the constructor's casts.
      sIncludes.setIncludes(1, layouts, new int[]{6, 7, 8}, new int[]{R.layout.m5b, R.layout.m53, R.layout.m5c});
   }

   public CampaignDialogBinding(View root, DataBindingComponent component) {
      this(component, root, ViewDataBinding.mapBindings(component, root, 9, sIncludes, null));
   }

   // Receives the views collected once by mapBindings.
   private CampaignDialogBinding(DataBindingComponent component, View root, Object[] bindings) {
      super(component, root, (TextView)bindings[5], (ConstraintLayout)bindings[1], (ToolbarBinding4)bindings[6], (BodyBinding)bindings[8], (TextView)bindings[2], (TextView)bindings[4], (FooterBinding2)bindings[7], (TextView)bindings[3]);
      // The views have been captured, so the tags data binding used to find them are cleared.
      this.titleText.setTag((Object)null);
      this.rootLayout.setTag((Object)null);
      if (this.headerBinding != null) {
         setContainedBinding(this.headerBinding);
      }

      if (this.bodyBinding != null) {
         setContainedBinding(this.bodyBinding);
      }

      ((FrameLayout)bindings[0]).setTag((Object)null);
      this.hintText.setTag((Object)null);
      this.closeText.setTag((Object)null);
      if (this.footerBinding != null) {
         setContainedBinding(this.footerBinding);
      }

      this.headlineText.setTag((Object)null);
      // This lets the binding be fetched later from its root view.
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // The flags are read and cleared under the lock, so a change that arrives during this
         // pass is kept for the next one.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      CampaignDialogViewModel viewModel = this.viewModel;
      // 52 is bits 4, 16 and 32: the command value changed, the view model changed, or everything
      // was invalidated.
      long commandDirty = dirtyFlags & 52L;
      String hint = null;
      String buttonLabel;
      String popTitle;
      String rankMsg;
      String title;
      boolean popTitleMissing;
      int buttonLabelVisibility;
      int titleColor;
      if (commandDirty != 0L) {
         ObservableLiveData<CommonCampaignDialogCmd> commandState;
         if (viewModel != null) {
            commandState = viewModel.commandState;
         } else {
            commandState = null;
         }

         // This moves the observer to the current model's LiveData, or drops it when there is
         // none, so a later value arrives as onFieldChange case 2.
         this.updateLiveDataRegistration(2, commandState);
         CommonCampaignDialogCmd cmd;
         if (commandState != null) {
            cmd = commandState.getValue();
         } else {
            cmd = null;
         }

         String buttonImgUrl;
         if (cmd != null) {
            titleColor = cmd.parseTitleColor();
            buttonImgUrl = cmd.getButtonImgUrl();
            rankMsg = cmd.getRankMsg();
            title = cmd.getTitle();
            popTitle = cmd.getPopTitle();
         } else {
            popTitle = null;
            buttonImgUrl = null;
            rankMsg = null;
            title = null;
            // With no command every text becomes null and the colour becomes 0, which is fully
            // transparent.
            titleColor = 0;
         }

         boolean buttonImgUrlMissing = buttonImgUrl == null;
         popTitleMissing = popTitle == null;
         if (commandDirty != 0L) {
            if (buttonImgUrlMissing) {
               dirtyFlags |= 512L | 2048L;
            } else {
               dirtyFlags |= 256L | 1024L;
            }
         }

         if ((dirtyFlags & 52L) != 0L) {
            dirtyFlags |= popTitleMissing ? 128L : 64L;
         }

         // For example, a command without a button image URL picks R.string.our and visibility 0
         // (VISIBLE), and one with a URL picks R.string.h5a and 8 (GONE).
         buttonLabel = this.titleText.getResources().getString(buttonImgUrlMissing ? R.string.our : R.string.h5a);
         // the label is only shown while the command has no button image
         buttonLabelVisibility = buttonImgUrlMissing ? 0 : 8;
      } else {
         buttonLabel = null;
         popTitle = null;
         rankMsg = null;
         title = null;
         popTitleMissing = false;
         buttonLabelVisibility = 0;
         titleColor = 0;
      }

      long bindingDirty = dirtyFlags & 52L;
      if (bindingDirty != 0L) {
         // A null pop title falls back to the R.string.ous text; otherwise the pop title is shown
         // as is.
         hint = popTitleMissing ? this.hintText.getResources().getString(R.string.ous) : popTitle;
      }

      if (bindingDirty != 0L) {
         TextViewBindingAdapter.setText(this.titleText, buttonLabel);
         this.titleText.setVisibility(buttonLabelVisibility);
         TextViewBindingAdapter.setText(this.hintText, hint);
         TextViewBindingAdapter.setText(this.closeText, rankMsg);
         TextViewBindingAdapter.setText(this.headlineText, title);
         this.headlineText.setTextColor(titleColor);
      }

      // 48 is bits 16 and 32, so the included bindings get the model only when it is replaced or
      // everything is invalidated, not on each command update.
      if ((dirtyFlags & 48L) != 0L) {
         this.headerBinding.setViewModel(viewModel);
         this.bodyBinding.setViewModel(viewModel);
         this.footerBinding.setViewModel(viewModel);
      }

      // Running the included bindings here keeps the whole dialog updated in one pass.
      executeBindingsOn(this.headerBinding);
      executeBindingsOn(this.footerBinding);
      executeBindingsOn(this.bodyBinding);
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // localFieldId names the observed object (0 body, 1 footer, 2 command LiveData, 3 header),
      // and fieldId 0 means the whole object changed; returning true asks for a rebind.
      switch(localFieldId) {
      case 0: {
         BodyBinding body = (BodyBinding)object;
         boolean changed = false;
         if (fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 1L;
               changed = true;
            }
         }
         return changed;
      }
      case 1: {
         FooterBinding2 footer = (FooterBinding2)object;
         return this.onFooterChanged(fieldId);
      }
      case 2: {
         ObservableLiveData<?> commandState = (ObservableLiveData<?>)object;
         return this.onLiveCommand(fieldId);
      }
      case 3: {
         ToolbarBinding4 header = (ToolbarBinding4)object;
         return this.onHeaderChanged(fieldId);
      }
      default:
         return false;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      // Pending work in this binding or in any included one counts.
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      if (this.headerBinding.hasPendingBindings()) {
         return true;
      }

      if (this.footerBinding.hasPendingBindings()) {
         return true;
      }

      if (this.bodyBinding.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // This replaces the flags rather than adding to them, and bit 32 alone makes
         // executeBindings refresh every group.
         this.mDirtyFlags = 32L;
      }

      this.headerBinding.invalidateAll();
      this.footerBinding.invalidateAll();
      this.bodyBinding.invalidateAll();
      this.requestRebind();
   }

   /**
    * Sets bit 4 so the next pass rereads the command; other field ids are ignored.
    */
   public final boolean onLiveCommand(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 4L;
         }
         return true;
      }
      return false;
   }

   @Override
   public final void setViewModel(CampaignDialogViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 16L;
      }

      // 4 is the same variable id that setVariable routes to the view model.
      this.notifyPropertyChanged(4);
      this.requestRebind();
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      // The owner is passed down so LiveData in the included layouts is observed under the same
      // lifecycle.
      super.setLifecycleOwner(owner);
      this.headerBinding.setLifecycleOwner(owner);
      this.footerBinding.setLifecycleOwner(owner);
      this.bodyBinding.setLifecycleOwner(owner);
   }

   public final boolean onFooterChanged(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
         }
         return true;
      }
      return false;
   }

   public final boolean onHeaderChanged(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 8L;
         }
         return true;
      }
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled;
      // Only id 4 is handled, and a value of another type throws ClassCastException at the cast.
      if (4 == variableId) {
         this.setViewModel((CampaignDialogViewModel)value);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}
