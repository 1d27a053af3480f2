/*
 * Binds one gold-ranking row by mapping the inflated views and four included sub-bindings into
 * fields, then pushing the row item, rank and rank info into those sub-bindings, the crown image,
 * the name text and the row background. Setters and field-change callbacks only OR a bit into
 * dirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock and
 * updates only the views whose inputs changed. It ends by executing the included bindings.
 */
package app.databinding2;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.RoomGoldRankBinder;
import app.avatar.view.ImageLoader;
import androidx.databinding.adapters.TextViewBindingAdapter;
import strings.StringCodec;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.room.RoomGoldRankItem;

public final class GoldRankItemBinding extends AbstractRankListBinding {

	public static final IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	public final LinearLayout container;
	/**
	 * Bits: 1, 2, 4 and 8 flag changes reported by included bindings, 16 the item, 32 the rank, 64
	 * the rank info and 128 a full invalidation; the all-ones start value is replaced by 128 when
	 * the constructor calls invalidateAll.
	 */
	public long dirtyFlags = -1L;

	static {
		sIncludes = new IncludedLayouts( 10);

		// Included layouts: tags, view indexes and layout ids.
		String[] layoutArray = {StringCodec.decode("gzvtcevakpenwfgakvgoatqqoaiqnfatcpma:34324577"),
				StringCodec.decode("gzvtcevakpenwfgakvgoatqqoaiqnfatcpma38998:6834")};
		// The first argument is the index of the view that holds the includes: the root (0) hosts
		// slots 6 and 8, view 1 hosts slot 5 and view 4 hosts slot 7.
		sIncludes.setIncludes(0, layoutArray, new int[]{6, 8}, new int[]{R.layout.mpw, R.layout.mpm});

		String[] layoutArray2 = {StringCodec.decode("gzvtcevakpenwfgakvgoatqqoaiqnfatcpma;42:99693")};
		sIncludes.setIncludes(1, layoutArray2, new int[]{5}, new int[]{R.layout.mpx});

		String[] layoutArray3 = {StringCodec.decode("gzvtcevakpenwfgakvgoatqqoaiqnfatcpma69:44;2:;")};
		sIncludes.setIncludes(4, layoutArray3, new int[]{7}, new int[]{R.layout.mpv});
		sViewsWithIds = new SparseIntArray();
		// The RecyclerView is found by its id rather than a binding tag and lands in slot 9 of the
		// ten-slot array.
		sViewsWithIds.put(R.id.j11, 9);
	}

	public GoldRankItemBinding( View view, DataBindingComponent bindingComponent) {
		this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
	}

	private GoldRankItemBinding( View view, DataBindingComponent bindingComponent, Object[] bindingProperties) {

		super(bindingComponent, view, (RankBaseBinding) bindingProperties[8], (RankRootBinding) bindingProperties[6], (RecyclerView) bindingProperties[9], (RankAvatarBinding) bindingProperties[5], (ImageView) bindingProperties[3], (RankTextBinding) bindingProperties[7], (TextView) bindingProperties[2]);
		// Each included binding is registered as contained so that its rebind requests go through
		// this binding; each is null-checked first.
		if (header != null) {
			setContainedBinding(header);
		}
		if (footer != null) {
			setContainedBinding(footer);
		}
		if (listHeader != null) {
			setContainedBinding(listHeader);
		}
		this.crownIcon.setTag(null);
		if (emptyView != null) {
			setContainedBinding(emptyView);
		}
		container = (LinearLayout) view;
		container.setTag(null);
		((ConstraintLayout) bindingProperties[1]).setTag(null);
		((FrameLayout) bindingProperties[4]).setTag(null);
		this.nameView.setTag(null);
		// Storing this binding under R.id.dataBinding lets DataBindingUtil return it from the row
		// view.
		view.setTag(com.meldedor.videocall.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		int color;
		long dirty;
		RoomGoldRankItem item;
		RoomGoldRankBinder info;
		Integer rankValue;
		String couIcon;
		String nickname;
		// Reading and zeroing the flags under the lock means a setter running during this pass
		// sets fresh bits and requests another pass instead of being lost.
		synchronized (this) {
			dirty = dirtyFlags;
			dirtyFlags = 0;
		}
		item = rankItem;
		rankValue = rank;
		info = rankInfo;
		// 144 is the invalidate bit 128 plus the item bit 16; with no item, couIcon and nickname
		// stay null and are bound as null below.
		if ((dirty & 144) != 0 && item != null) {
			couIcon = item.getCouIcon();
			nickname = item.getNickname();
		} else {
			couIcon = null;
			nickname = null;
		}
		// 224 covers invalidation, rank info and rank, the two inputs of the background color.
		long backgroundDirty = dirty & 224;
		color = 0;
		if (backgroundDirty != 0) {
			// safeUnbox turns a null rank into 0, which counts as even. Example: rank 3 with rank
			// info set gives 3 % 2 = 1, so R.color.cr1; rank 2, a null rank or no rank info give
			// R.color.ae0.
			int position = safeUnbox(rankValue);
			// Odd rows get the highlight color when rank info is set.
			if (info != null && position % 2 != 0) {
				color = 1;
			}
			if (backgroundDirty != 0) {
				dirty |= color != 0 ? 512 : 256;
			}
			color = getColorFromResource(container, color != 0 ? R.color.cr1 : R.color.ae0);
		}
		// Each mask is 128 plus the bits of what that step reads: 192 for rank info, 144 for the
		// item, 160 for the rank; all four included bindings get the same value.
		if ((dirty & 192) != 0) {
			header.setInfo(info);
			footer.setInfo(info);
			listHeader.setInfo(info);
			emptyView.setInfo(info);
		}
		if ((dirty & 144) != 0) {
			header.setModel(item);
			footer.setModel(item);
			listHeader.setModel(item);
			ImageLoader.loadImage(crownIcon, couIcon);
			emptyView.setModel(item);
			TextViewBindingAdapter.setText(nameView, nickname);
		}
		if ((dirty & 160) != 0) {
			header.setPosition(rankValue);
			footer.setPosition(rankValue);
			listHeader.setPosition(rankValue);
			emptyView.setPosition(rankValue);
		}
		if ((dirty & 224) != 0) {
			container.setBackground(new ColorDrawable(color));
		}
		// The included bindings run on every pass, whatever the dirty bits.
		executeBindingsOn(listHeader);
		executeBindingsOn(footer);
		executeBindingsOn(emptyView);
		executeBindingsOn(header);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (listHeader.hasPendingBindings()) {
			return true;
		}
		if (footer.hasPendingBindings()) {
			return true;
		}
		if (emptyView.hasPendingBindings()) {
			return true;
		}
		if (header.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 128;
		}
		// Included bindings are invalidated too, so the first pass rebinds them fully.
		listHeader.invalidateAll();
		footer.invalidateAll();
		emptyView.invalidateAll();
		header.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		boolean isChanged = false;
		// Per the casts, local field 0 is the root include, 1 the avatar include, 2 the base
		// include and 3 the text include. Each records a change only for fieldId 0, by OR-ing bit
		// 1, 2, 4 or 8. No mask in executeBindings tests those bits, so such a change only
		// re-executes the included bindings.
		if (localFieldId != 0) {
			if (localFieldId != 1) {
				if (localFieldId != 2) {
					if (localFieldId != 3) {
						return false;
					}
					RankTextBinding rankTextBinding = (RankTextBinding) object;
					return onChangeAvatar(fieldId);
				}
				RankBaseBinding rankBaseBinding = (RankBaseBinding) object;
				return onChangeUserInfo(fieldId);
			}
			RankAvatarBinding rankAvatarBinding = (RankAvatarBinding) object;
			return onChangeGoldInfo(fieldId);
		}
		RankRootBinding rankRootBinding = (RankRootBinding) object;
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags = dirtyFlags | 1;
				isChanged = true;
			}
		}
		return isChanged;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean isSet = true;
		// Ids 10, 21 and 1 select the item, rank and rank info; any other id returns false.
		if (10 == variableId) {
			rankItem = (RoomGoldRankItem) variable;
			synchronized (this) {
				dirtyFlags = dirtyFlags | 16;
			}
			notifyPropertyChanged(10);
			requestRebind();
			return isSet;
		} else if (21 == variableId) {
			setRank((Integer) variable);
			return isSet;
		} else if (1 == variableId) {
			setRankInfo((RoomGoldRankBinder) variable);
			return isSet;
		} else {
			return false;
		}
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		listHeader.setLifecycleOwner(lifecycleOwner);
		footer.setLifecycleOwner(lifecycleOwner);
		emptyView.setLifecycleOwner(lifecycleOwner);
		header.setLifecycleOwner(lifecycleOwner);
	}

	public void setRankInfo(RoomGoldRankBinder variable) {
		rankInfo = variable;
		synchronized (this) {
			dirtyFlags = dirtyFlags | 64;
		}
		notifyPropertyChanged(1);
		requestRebind();
	}

	public void setRank(Integer variable) {
		rank = variable;
		synchronized (this) {
			dirtyFlags = dirtyFlags | 32;
		}
		notifyPropertyChanged(21);
		requestRebind();
	}

	public boolean onChangeGoldInfo(int mLocalFieldId) {
		if (mLocalFieldId == 0) {
			synchronized (this) {
				dirtyFlags = dirtyFlags | 2;
			}
			return true;
		}
		return false;
	}

	public boolean onChangeUserInfo(int mLocalFieldId) {
		if (mLocalFieldId == 0) {
			synchronized (this) {
				dirtyFlags = dirtyFlags | 4;
			}
			return true;
		}
		return false;
	}

	public boolean onChangeAvatar(int mLocalFieldId) {
		if (mLocalFieldId == 0) {
			synchronized (this) {
				dirtyFlags = dirtyFlags | 8;
			}
			return true;
		}
		return false;
	}
}
