/*
 * Binds a ranking row made of an income text, a rank number colored by place and an included
 * user-item binding. Three variables drive it, held in fields of the CallFlags base: the
 * IncomeUserProfile in footerBinding, the rank in contentItem and the JoBinding in itemBinding.
 * Setters OR a bit into dirtyFlags and request a rebind. executeBindings consumes the bits,
 * updates only the views whose inputs changed, then runs the included binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.audience.item.JoBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.codec.ShiftMath;
import app.live.model.IncomeUserProfile;
import app.ui4.ResourceUtilsKt;

import com.meldedor.videocall.R;

public final class LevelTextBinding extends CallFlags {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Bits: 1 a change in the included binding, 2 the profile, 4 the rank, 8 the JoBinding, 16 a
	 * full invalidation.
	 */
	public long dirtyFlags = -1L;

	public LevelTextBinding(final View view, final DataBindingComponent bindingComponent) {
		this( view, bindingComponent, ViewDataBinding.mapBindings( bindingComponent, view, 4, sIncludes, null));
	}

	private LevelTextBinding(final View view, final DataBindingComponent bindingComponent, final Object[] bindingProperties) {
		// Slot 1 is the rank text, slot 2 the income text and slot 3 the included binding.
		super( bindingComponent, view, (TextView) bindingProperties[2], (TextView) bindingProperties[1], (UserItemBinding4) bindingProperties[3]);



		((TextView) this.titleView).setTag( null);
		((ConstraintLayout) view).setTag( null);
		((TextView) this.rightBinding).setTag( null);

		final UserItemBinding4 subView = (UserItemBinding4) this.leftBinding;
		if( subView != null) {
			setContainedBinding(subView);
		}
		view.setTag( R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		final int colorId;
		String text = null;
		String rankText = null;
		final long dirty;
		final IncomeUserProfile info;
		final Integer rank;
		final JoBinding handler;

		synchronized( this) {
			dirty = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		info = (IncomeUserProfile) this.footerBinding;
		rank = (Integer) this.contentItem;
		handler = (JoBinding) this.itemBinding;

		// 18 is 2 | 16; with a null profile the text stays null.
		final long l = 18L & dirty;
		if( l != 0 && info != null) {
			text = info.getIncomeText();
		}

		final long l1 = 20L & dirty;
		if ( l1 != 0) {
			// safeUnbox makes a null rank show as "0".
			rankText = String.valueOf( safeUnbox( rank));
		}


		final long l2 = dirty & 24L;

		// The null checks come before each == comparison, which unboxes the Integer and would
		// throw on null. Ranks 1, 2 and 3 get their own colors; 0, 4 and null fall through to
		// R.color.cpm, so rank 2 shows "2" in R.color.cnr. The color is computed on every pass but
		// applied only when the rank bits are set.
		if( rank != null && rank == 1) {
			colorId = R.color.cit;
		} else if( rank != null && rank == 2) {
			colorId = R.color.cnr;
		} else if( rank != null && rank == 3) {
			colorId = R.color.cim;
		} else {
			colorId = R.color.cpm;
		}

		if( l != 0) {
			TextViewBindingAdapter.setText( (TextView) this.titleView, (CharSequence) text);



			((UserItemBinding4) this.leftBinding).setModel( info);
		}

		if ( l1 != 0) {
			((TextView) this.rightBinding).setTextColor( ResourceUtilsKt.getColor( colorId));
			TextViewBindingAdapter.setText( (TextView) this.rightBinding, (CharSequence) rankText);

			((UserItemBinding4) this.leftBinding).setPosition( rank);
		}

		// 24 is 8 | 16, the JoBinding plus invalidation.
		if ( l2 != 0) {
			((UserItemBinding4) this.leftBinding).setInfo( handler);
		}

		executeBindingsOn(((UserItemBinding4) this.leftBinding));
	}


	@Override
	public boolean onFieldChange( final int localFieldId, final Object object, final int fieldId) {
		boolean changed = false;

		// Only the included binding is observed. fieldId 0 sets bit 1, which no mask tests, so the
		// following pass only re-executes that binding.
		if( localFieldId == 0) {
			final UserItemBinding4 binding = (UserItemBinding4) object;
			if( fieldId == 0) {
				synchronized( this) {
					this.dirtyFlags |= 1L;
					changed = true;
				}
			}
		}
		return changed;
	}


	@Override
	public boolean hasPendingBindings() {
		synchronized( this) {
			if( this.dirtyFlags != 0L) {
				return true;
			}
		}
		if( ((UserItemBinding4) this.leftBinding).hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized( this) {
			this.dirtyFlags = 16L;
		}
		((UserItemBinding4) this.leftBinding).invalidateAll();
		this.requestRebind();
	}


	@Override
	public boolean setVariable( final int index, final Object value) {
		boolean combined = true;
		// Ids 10, 21 and 1 set the profile, rank and JoBinding; any other id returns false.
		if( 10 == index) {
			this.footerBinding = (IncomeUserProfile) value;
			synchronized( this) {
				this.dirtyFlags |= 2L;
			}
			this.notifyPropertyChanged( 10);
			this.requestRebind();
		} else if( 21 == index) {
			this.setRank( (Integer) value);
		} else if( 1 == index) {
			this.setLevel( (JoBinding) value);
		} else {
			combined = false;
		}

		return combined;
	}
	public void setRank( final Integer value) {
		this.contentItem = value;
		synchronized( this) {
			this.dirtyFlags |= 4L;
		}
		this.notifyPropertyChanged( 21);
		this.requestRebind();
	}
	public void setLevel( final JoBinding handler) {
		this.itemBinding = handler;
		synchronized( this) {
			this.dirtyFlags |= 8L;
		}
		this.notifyPropertyChanged( 1);
		this.requestRebind();
	}


	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		(( UserItemBinding4) this.leftBinding).setLifecycleOwner( lifecycleOwner);
	}


	static {

				// Static initializers run at class initialization, before any constructor can read
				// sIncludes, so this block's place at the end does not matter. The root view
				// (index 0) hosts the include that fills slot 3.
				sIncludes = new ViewDataBinding.IncludedLayouts( 4);


				String[] strings = new String[ 1];

				// Decodes the tag of the included layout.
				char[] content = new char[ 54];
				for( int i = 0; i < 54; i++) {
					char ch = "gzvtcevakpenwfgakvgoatqqoaeqpvtkdwvkqpatcpma42;767;55;".charAt( i);

					int changedCh; if( ch > 127 || ch < 33) {
					changedCh = ch;
				} else {
					changedCh = ShiftMath.shift( ch, -33, -2, 94);
					if( changedCh < 0) {
						changedCh += 94;
					}
					changedCh += 33;
				}
					content[i] = (char) changedCh;
				}

				strings[ 0] = new String( content);
				sIncludes.setIncludes(0, strings, new int[]{3}, new int[]{R.layout.mpt});

			}

}
