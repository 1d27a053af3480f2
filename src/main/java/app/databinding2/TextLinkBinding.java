/*
 * Binds a single text view to a ToggleFeedItem, a rank and a RoomCallAdapter held in
 * ActivityBindingBase fields. A change to any of them rebuilds the whole text. A selected item
 * shows its label, and an unselected one shows its key followed by a string resource. That
 * resource carries a span built from the rank, adapter and item. Without an adapter the text is
 * set to null.
 */
package app.databinding2;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.feed.ToggleFeedItem;
import app.ui.binding.ActivityBindingBase;
import app.ui4.ResourceUtilsKt;
import app.ui5.ClickableLinkSpan;
import app.ui5.RoomCallAdapter;

import com.meldedor.videocall.R;

public final class TextLinkBinding extends ActivityBindingBase {

	public TextLinkBinding( final View view, final DataBindingComponent bindingComponent) {
		// Two slots, the root and the text view; no includes and no id map.
		this( view, bindingComponent, ViewDataBinding.mapBindings( bindingComponent, view, 2, null, null));
	}

	private TextLinkBinding( final View view, final DataBindingComponent bindingComponent, final Object[] bindingProperties) {
		super( bindingComponent, view, 0, (AppCompatTextView) bindingProperties[1]);


		( (AppCompatTextView) this.mRootView).setTag( null);
		((ConstraintLayout) view).setTag( null);

		view.setTag( R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		final long dirty;
		int position;
		SpannableStringBuilder cs;
		final ToggleFeedItem item;
		final Integer rank;
		final RoomCallAdapter vm;

		synchronized( this) {
			dirty = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		item = (ToggleFeedItem) mRewardItem;

		rank = (Integer) mBindingOwner;

		vm = (RoomCallAdapter) mBindingTarget;

		// 15 covers item (1), rank (2), adapter (4) and invalidation (8), so any one of them
		// rebuilds the text.
		if ((dirty & 15) != 0) {
			position = safeUnbox( rank);

			if( vm != null) {
				AppCompatTextView view = (AppCompatTextView) this.mRootView;
				// With an adapter but no item the text becomes an empty builder, unlike the null
				// used when the adapter is missing.
				if (item == null) {
					cs = new SpannableStringBuilder();
				} else {
					if (item.selected) {
						cs = new SpannableStringBuilder( item.label);
					} else {
						// LinkMovementMethod is what lets a TextView pass taps on to clickable
						// spans.
						view.setMovementMethod(LinkMovementMethod.getInstance());
						cs = new SpannableStringBuilder( item.key);

						String s = ResourceUtilsKt.getString2(R.string.ht3);

						// With SPAN_INCLUSIVE_EXCLUSIVE, text later inserted at the span's start
						// joins it, while text inserted at its end does not.
						final int start = cs.length();
						cs.append( s);
						// The start offset equals the length before appending, so only the
						// appended string is clickable. For example, key "ab" plus a 4-character
						// suffix gives a span over 2..6.
						cs.setSpan(new ClickableLinkSpan( position, vm, item), cs.length() - (cs.length() - start), cs.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
					}
				}
			} else {
				cs = null;
			}
		} else {
			cs = null;
		}

		if ((dirty & 15) != 0) {
			TextViewBindingAdapter.setText((TextView) this.mRootView, (CharSequence) cs);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized( this) {
			if( this.dirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Field initializers run before the constructor body, so this all-ones start value is replaced
	 * by 8 when the constructor calls invalidateAll.
	 */
	public long dirtyFlags = -1L;
	@Override
	public void invalidateAll() {
		synchronized( this) {
			this.dirtyFlags = 8L;
		}
		this.requestRebind();
	}

	@Override
	public boolean onFieldChange( final int localFieldId, final Object object, final int fieldId) {
		// No observable fields are registered, so no field changes are ever recorded.
		return false;
	}
	@Override
	public boolean setVariable( int id, Object value) {
		boolean combined = true;

		// Ids 10, 21 and 1 select the item, rank and adapter; any other id returns false.
		if( 10 == id) {
			this.mRewardItem = (ToggleFeedItem) value;
			synchronized( this) {
				this.dirtyFlags |= 1L;
			}
			this.notifyPropertyChanged( 10);
			this.requestRebind();
		} else if( 21 == id) {
			this.setRank( (Integer) value);
		}else if( 1 == id) {
			this.setListener( (RoomCallAdapter) value);
		} else {
			combined = false;
		}

		return combined;
	}
	public void setRank( final Integer value) {
		this.mBindingOwner = value;
		synchronized( this) {
			this.dirtyFlags |= 2L;
		}
		this.notifyPropertyChanged( 21);
		this.requestRebind();
	}

	public void setListener( final RoomCallAdapter vm) {
		this.mBindingTarget = vm;
		synchronized( this) {
			this.dirtyFlags |= 4L;
		}
		this.notifyPropertyChanged( 1);
		this.requestRebind();
	}

}
