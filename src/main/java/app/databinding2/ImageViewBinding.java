/*
 * Binds a row of an icon and an included profile binding to a feed item and a RoomCallAdapter.
 * Setting either variable ORs a bit into dirtyFlags and requests a rebind. executeBindings then
 * resolves the icon from the item's numeric id through the adapter, hands the adapter and item to
 * the included binding and executes that binding last.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.arith.ModArith;
import app.feed.ImageFeedItem;
import kotlin.text.StringsKt;
import app.ui.binding.AbstractRowBinding;
import app.ui.binding3.DisplayBindings;
import app.ui5.RoomCallAdapter;

import com.meldedor.videocall.R;

public final class ImageViewBinding extends AbstractRowBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Bits: 1 a change reported by the included binding, 2 the feed item, 4 the adapter, 8 a full
	 * invalidation; the all-ones start value becomes 8 when the constructor calls invalidateAll.
	 */
	public long dirtyFlags = -1L;

	/** The bound item (variable feedItem) and its click listener (variable listener). */
	public ImageFeedItem feedItem;
	public RoomCallAdapter roomCallAdapter;

	static {
		sIncludes = new ViewDataBinding.IncludedLayouts( 3);

		String[] strings = new String[1];

		// Decodes the tag of the included layout.
		char[] content = new char[ 49];
		for( int i = 0; i < 49; i++) {
			char ch = "gzvtcevakpenwfgakvgoartkxcvgatqqoavgzva3378757:84".charAt( i);

			int changedCh; if( ch > 127 || ch < 33) {
				changedCh = ch;
			} else {
				changedCh = ModArith.shift( ch, -33, 2, 94);
				if( changedCh < 0) {
					changedCh += 94;
				}
				changedCh += 33;
			}
			content[i] = (char) changedCh;
		}

		strings[0] = new String( content);
		// The root view (index 0) hosts the include that fills slot 2.
		sIncludes.setIncludes(0, strings, new int[]{2}, new int[]{R.layout.mp2});
	}

	public ImageViewBinding(final View view, final DataBindingComponent bindingComponent) {
		// No views are looked up by id, so the id map is null; the three slots hold the root, the
		// icon and the included binding.
		this( view, bindingComponent, ViewDataBinding.mapBindings( bindingComponent, view, 3, sIncludes, null));
	}

	private ImageViewBinding(final View view, final DataBindingComponent bindingComponent, final Object[] bindingProperties) {
		super( bindingComponent, view, (ImageView) bindingProperties[1], (ProfileBinding2) bindingProperties[2]);



		( (ImageView) this.iconView).setTag( null);

		final ProfileBinding2 subView = (ProfileBinding2) this.label;
		if( subView != null) {
			setContainedBinding(subView);
		}
		( (LinearLayout) view).setTag( null);
		view.setTag( R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		final long dirty;
		final int res;
		final ImageFeedItem item;
		final RoomCallAdapter vm;
		final Long obj;

		synchronized( this) {
			dirty = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}


		item = this.feedItem;
		// 14 is 2 | 4 | 8, because the icon depends on both the item and the adapter.
		long l = 14L & dirty;

		vm = this.roomCallAdapter;
		if ( l != 0) {
			final long id;
			// toLongOrNull means a null item, a null id or text such as "abc" all give id 0, while
			// "42" gives 42; without an adapter the resource is 0.
			if( item != null && (String) item.id != null) {
				obj = StringsKt.toLongOrNull( (String) item.id);
			} else {
				obj = null;
			}
			if( obj != null) {
				id = obj;
			} else {
				id = 0L;
			}

			if( vm != null) {
				res = vm.resolveIconFor(id);
			} else {
				res = 0;
			}
		} else {
			res = 0;
		}
		if( l != 0) {
			DisplayBindings.setImageResourceId( (ImageView) this.iconView, res);
		}
		// 12 covers the adapter plus invalidation, 10 the item plus invalidation.
		if ( (12L & dirty) != 0) {
			(( ProfileBinding2) this.label).setPresenter( vm);
		}
		if ( (10L & dirty) != 0) {
			(( ProfileBinding2) this.label).setChatFrame( item);
		}

		// Runs on every pass, even when only bit 1 was set.
		executeBindingsOn((( ProfileBinding2) this.label));
	}


	@Override
	public void setLifecycleOwner( LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner( lifecycleOwner);
		((ProfileBinding2) this.label).setLifecycleOwner( lifecycleOwner);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized( this) {
			if( this.dirtyFlags != 0L) {
				return true;
			}
		}
		if( ((ProfileBinding2) this.label).hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized( this) {
			this.dirtyFlags = 8L;
		}
		((ProfileBinding2) this.label).invalidateAll();
		this.requestRebind();
	}



	@Override
	public boolean onFieldChange( final int localFieldId, final Object object, final int fieldId) {
		boolean changed = false;

		// Only the included binding is observed, as local field 0. Bit 1 is tested by no mask, so
		// its change only re-executes that binding.
		if( localFieldId == 0) {
			final ProfileBinding2 binding = (ProfileBinding2) object;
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
	public boolean setVariable( final int id, final Object value) {
		boolean combined = true;

		// Ids 10 and 1 set the item and the adapter; any other id returns false.
		if( 10 == id) {
			this.feedItem = (ImageFeedItem) value;
			synchronized( this) {
				this.dirtyFlags |= 2L;
			}
			this.notifyPropertyChanged( 10);
			this.requestRebind();
		} else if( 1 == id) {
			this.setListener( (RoomCallAdapter) value);
		} else {
			combined = false;
		}
		return combined;
	}

	public void setListener( final RoomCallAdapter vm) {
		this.roomCallAdapter = vm;
		synchronized( this) {
			this.dirtyFlags |= 4L;
		}
		this.notifyPropertyChanged( 1);
		this.requestRebind();
	}

}
