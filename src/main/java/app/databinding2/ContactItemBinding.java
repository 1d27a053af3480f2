/*
 * Binds a contact row: a LinearLayout root, a nameText TextView, and an included header binding.
 * The setters mark dirty bits. executeBindings snapshots and clears those bits, pushes state and
 * contact into the header, shows or hides the root from contact.showCoins, writes
 * contact.coinsText into nameText, and finally runs the header's own pending bindings. The header
 * is observed as local field 0 and the contact as local field 1, so their change callbacks also
 * mark bits. The static block builds the include table that mapBindings uses to find the header.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meldedor.videocall.R;

import app.audience.item.AudienceItemBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.live.model.UserDetail;
import app.login.MathUtils;
import app.ui.binding3.DisplayBindings;

public final class ContactItemBinding extends SectionBaseBinding  {

    /**
     * Include table with one layout entry (index 0): one included layout, whose binding goes to
     * slot 2 of the mapped bindings array and is inflated from R.layout.ma3.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // decode the encoded include entry before registering it
        String[] layouts = new String[1];
        // Builds the include tag character by character. Each character with a code from 33 to 127
        // is passed through MathUtils.shift with -33, 2 and 94, and then 33 is added back. Other
        // characters are copied unchanged.
        char[] chars = new char[40];
        for (int i = 0; i < 40; i++) {
            int c = "gzvtcevakpenwfgakvgoacrrn{aokea8676::3:4".charAt(i);
            if (c <= 127 && c >= 33) {
                int shifted = MathUtils.shift(c, -33, 2, 94);
                // Raises a negative shift result by 94 once. This brings it back into 0 to 93 as
                // long as it is not below -94.
                if (shifted < 0) {
                    shifted += 94;
                }
                c = shifted + 33;
            }
            chars[i] = (char) c;
        }
        layouts[0] = new String(chars);
        // Registers the tag for layout index 0 with slot 2 and R.layout.ma3, so the header's
        // binding lands at bindings[2].
        sIncludes.setIncludes(0, layouts, new int[]{2}, new int[]{R.layout.ma3});
    }
    /**
     * Bits: 0x1 header changed, 0x2 contact, 0x4 state, 0x8 invalidate all. Starts at -1, so every
     * bit is pending until the constructor's invalidateAll sets it to 8.
     */
    public long mDirtyFlags = -1L;
    // INSTANCE METHODS
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setContact((UserDetail) variable);
        }
        else if (1 == variableId) {
            setState((AudienceItemBinding) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the flags under the lock. A setter that runs during the bind then sets
        // fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean contactShowCoins = null;
        String contactCoinsText = null;
        UserDetail contact = this.contact;
        AudienceItemBinding state = this.state;

        // 0xa is contact (0x2) or invalidate-all (0x8). For example, after only setState the flags
        // are 0x4 and contact is not read. A null contact leaves showCoins and coinsText null, and
        // they are applied that way.
        if ((dirtyFlags & 0xaL) != 0) {


            if (contact != null) {
                // read contact.showCoins
                contactShowCoins = contact.getShowCoins();
                // read contact.coinsText
                contactCoinsText = contact.getCoinsText();
            }
        }
        // header.state = state
        if ((dirtyFlags & 0xcL) != 0) {
            // 0xc covers state (0x4) and invalidate-all (0x8). A header-only change (0x1) skips
            // both header setters.
            this.header.setState(state);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // header.contact = contact
            this.header.setContact(contact);
            // contact, contact.showCoins
            DisplayBindings.setVisibleFlag(this.mboundView0, contactShowCoins);
            // contact, contact.coinsText
            TextViewBindingAdapter.setText(this.nameText, contactCoinsText);
        }
        // Runs every time, so the header's own pending changes are applied even when nothing here
        // was dirty for it.
        executeBindingsOn(this.header);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the included header has some, because this binding's
        // executeBindings drives the header's.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this)  {
            // Assigns 8 and drops the other bits, because 0x8 alone already passes every guard in
            // executeBindings.
            mDirtyFlags = 8;
        }
        // Invalidates the header too, so a full rebind here also rebinds the included layout.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header binding uses the same lifecycle owner as this one.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((HeaderBinding2) object, fieldId);
            case 1 :
                // Local field 1 is the contact registered in setContact. A change on it can mark
                // the contact bit, so coins text and visibility are recomputed.
                UserDetail changedContact = (UserDetail) object;
                return onChangeContactName(fieldId);
        }
        return false;
    }

    // BINDING METHODS
    @Override
    public final void setContact(@Nullable UserDetail contact) {
        // Moves the local field 1 observer to the new contact before storing it, so later
        // notifications from that object reach onFieldChange case 1.
        updateRegistration(1, contact);
        this.contact = contact;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property id 10, the same id setVariable maps to contact, then schedules a
        // rebind.
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final void setState(@Nullable AudienceItemBinding state) {
        // State is not registered for observation, so the header's state changes only when this
        // setter is called again.
        this.state = state;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

	/**
	 * Sets 0x1 on a whole-object header change (fieldId 0). No block in executeBindings tests 0x1
	 * alone, but the non-zero flags make the binding report pending work.
	 */
	private boolean onChangeHeader(HeaderBinding2 header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

	/**
	 * Sets the contact bit 0x2 only for fieldId 0. Property-specific notifications return false
	 * and cause no rebind.
	 */
	public final boolean onChangeContactName(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    // Constructor
    public ContactItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 3-slot array, guided by sIncludes. The private
        // constructor takes nameText from slot 1 and the header binding from slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    private ContactItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (HeaderBinding2) bindings[2], (LinearLayout) root, (TextView) bindings[1]);
        // The slot can be null if no include was mapped. When present, the header is attached as a
        // contained binding of this one.
        if (this.header != null) {
            setContainedBinding(this.header);
        }
        // Clears the tags these views carried for binding lookup, after mapBindings has used them.
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

}
