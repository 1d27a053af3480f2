/*
 * Binds a guess-game result row made of a GuessGameResultView and one included
 * ChatFrameAbstractBinding, fed by item, position and adapter. When item or position changes and
 * both are set, executeBindings writes them into the result view and logs its state. It then
 * either plays the Lottie animation or shows a static image, picking that image from the item's
 * guess index. The included binding receives the adapter, item and position under their own bits
 * and runs at the end of every pass. An animator listener is kept across passes so a rebind
 * replaces it rather than adding another.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.meldedor.videocall.R;
import com.meldedor.videocall.live.view.GuessGameResultView;

import app.anim.GuessResultAnimListener;
import app.crypto.StringTable;
import app.dialog.callback.ViewUtils;
import app.feed.NumberedTitleFeedItem;
import app.login.MathUtils;
import app.privateroom4.FunGameType;
import app.text.BuilderUtils;
import app.ui.binding.GuessResultBaseBinding;
import app.ui4.AppLogs;
import app.ui5.RoomCallAdapter;

public final class GuessGameResultBinding extends GuessResultBaseBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    // Bits: 1 frame binding, 2 item, 4 position, 8 adapter, 16 everything
    public long dirtyFlags = -1L;

    /** The bound variables: the result item (10), its position (21) and the adapter (1). */
    public NumberedTitleFeedItem item;
    public Integer position;
    public RoomCallAdapter adapter;
    /**
     * Holds the listener added on the last animated pass so it can be removed before a new one is
     * added.
     */
    private GuessResultAnimListener animListener;

    static {
        // The single include name is built from a literal when the class loads.
        String[] strArray = new String[1];
        char[] chars = new char[44];
        // Decode the string character by character
        for (int i = 0; i < 44; ++i) {
            // Characters from 33 to 127 are passed to MathUtils.shiftMod with -33, 2 and 94. A
            // negative result is wrapped by adding 94, and then 33 is added back. Other characters
            // are copied unchanged.
            int n = "gzvtcevakpenwfgakvgoatqqoaejcvacpkoa853928;;".charAt(i);
            if (n <= 127 && n >= 33) {
                int shifted = MathUtils.shiftMod(n, -33, 2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                n = shifted + 33;
            }
            chars[i] = (char) n;
        }

        strArray[0] = new String(chars);
        // The included layout fills slot 2 of the three-slot array; slot 1 is the result view.
        INCLUDES.setIncludes(0, strArray, new int[]{2}, new int[]{R.layout.mps});
    }

    public GuessGameResultBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 3, INCLUDES, null));
    }

    private GuessGameResultBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (GuessGameResultView) bindings[1], (ChatFrameAbstractBinding) bindings[2]);
        ((GuessGameResultView) contentView).setTag(null);
        ViewDataBinding viewDataBinding = (ChatFrameAbstractBinding) this.titleView;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }

        ((ConstraintLayout) view).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        NumberedTitleFeedItem numberedTitleFeedItem = this.item;
        Integer n = this.position;
        RoomCallAdapter roomCallAdapter = this.adapter;
        long l = 0x18L & dirtyFlags;
        // 0x16 covers item, position or everything.
        if ((0x16L & dirtyFlags) != 0L) {
            GuessGameResultView resultView = (GuessGameResultView) this.contentView;
            // The result view is left untouched unless both item and position are non-null, so a
            // row with only one of them keeps what it showed before.
            if (numberedTitleFeedItem != null && n != null) {
                // Unboxing here is safe because n was just checked to be non-null.
                int pos = resultView.position = n;
                resultView.item = numberedTitleFeedItem;
                // These debug logs read view state but change nothing.
                AppLogs.AppLog.logDebug(StringTable.decode("IwguuIcogTguwnvXkgy"),
                        StringTable.decode("ugvFcvc rqu?") + pos + StringTable.decode(". xkukdknkv{?") + resultView.getVisibility() + StringTable.decode(".kvgo?")
                        + numberedTitleFeedItem);
                String tag = StringTable.decode("IwguuIcogTguwnvXkgy");
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(StringTable.decode("uvctvCpkocvkqp xkukdknkv{?"));
                stringBuilder.append(resultView.binding.lottieView.getVisibility());
                stringBuilder.append(' ');
                BuilderUtils.appendIntThen(stringBuilder, resultView.position, " kvgo?");
                AppLogs.AppLog.logDebug(tag, stringBuilder.append(resultView.item).toString());
                NumberedTitleFeedItem shownItem = resultView.item;
                // The item's visible flag chooses between the animation and the static image.
                boolean bl = shownItem != null && shownItem.visible;
                if (!bl) {
                    ViewUtils.hide(resultView.binding.lottieView);
                    ViewUtils.show(resultView.binding.imageView);
                    String iconTag = StringTable.decode("IwguuIcogTguwnvXkgy");
                    StringBuilder iconBuilder = new StringBuilder();
                    iconBuilder.append(StringTable.decode("rnc{Cpko rqukvkqp<"));
                    BuilderUtils.appendIntThen(iconBuilder, resultView.position, " ujqy icogTguwnvKocig kvgo?");
                    AppLogs.AppLog.logDebug(iconTag, iconBuilder.append(resultView.item).toString());
                } else {
                    ViewUtils.show(resultView.binding.lottieView);
                    resultView.binding.lottieView.playAnimation();
                    ViewUtils.hide(resultView.binding.imageView);
                    LottieAnimationView animationView = resultView.binding.lottieView;
                    // Removing the previous listener first keeps a single listener from this
                    // binding on the view; otherwise every rebind of an animated row would add
                    // another one.
                    if (this.animListener != null) {
                        animationView.removeAnimatorListener(this.animListener);
                    }
                    GuessResultAnimListener guessResultAnimListener = new GuessResultAnimListener(resultView);
                    this.animListener = guessResultAnimListener;
                    animationView.addAnimatorListener(guessResultAnimListener);
                }

                // The guess index is compared with the rock, scissors and paper values in that
                // order. For example, an index equal to the scissors value selects R.mipmap.oaa,
                // while an index matching none leaves the image as it was.
                Integer guessIndex = resultView.item != null ? Integer.valueOf(resultView.item.index) : null;
                int rock = FunGameType.FUN_GAME_PLAY_GUESS_TYPE_ROCK.getValue();
                if (guessIndex == null || guessIndex.intValue() != rock) {
                    int scissors = FunGameType.FUN_GAME_PLAY_GUESS_TYPE_SCISSORS.getValue();
                    if (guessIndex == null || guessIndex.intValue() != scissors) {
                        int paper = FunGameType.FUN_GAME_PLAY_GUESS_TYPE_PAPER.getValue();
                        if (guessIndex != null && guessIndex.intValue() == paper) {
                            resultView.binding.imageView.setImageResource(R.mipmap.oaj);
                        }
                    } else {
                        resultView.binding.imageView.setImageResource(R.mipmap.oaa);
                    }
                } else {
                    resultView.binding.imageView.setImageResource(R.mipmap.oak);
                }
            }
        }

        // 0x18 covers adapter or everything, 0x12 below item or everything, and 0x14 position or
        // everything. These values reach the included binding even when item or position is null.
        if (l != 0L) {
            ((ChatFrameAbstractBinding) this.titleView).setPresenter(roomCallAdapter);
        }

        if ((0x12L & dirtyFlags) != 0L) {
            ((ChatFrameAbstractBinding) this.titleView).setFrame(numberedTitleFeedItem);
        }

        if ((dirtyFlags & 0x14L) != 0L) {
            ((ChatFrameAbstractBinding) this.titleView).setLevel(n);
        }

        executeBindingsOn(((ChatFrameAbstractBinding) this.titleView));
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the included binding, is watched, and its field 0 sets bit 1.
        if (localFieldId != 0) {
            return false;
        }
        ChatFrameAbstractBinding chatFrameAbstractBinding = (ChatFrameAbstractBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }

        return changed;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (((ChatFrameAbstractBinding) this.titleView).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone marks everything stale, and the included binding is invalidated too.
            this.dirtyFlags = 16L;
        }

        ((ChatFrameAbstractBinding) this.titleView).invalidateAll();
        requestRebind();
    }

    /**
     * Stores the value in position, sets bit 4 and notifies property 21.
     */
    public final void setFrame(Integer n) {
        this.position = n;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        boolean bl = true;
        // Id 10 stores the item with bit 2, id 21 goes to setFrame and id 1 to setResult; other
        // ids return false.
        if (10 == variableId) {
            this.item = (NumberedTitleFeedItem) object;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            notifyPropertyChanged(10);
            requestRebind();
        } else if (21 == variableId) {
            this.setFrame((Integer) object);
        } else if (1 == variableId) {
            this.setResult((RoomCallAdapter) object);
        } else {
            bl = false;
        }

        return bl;
    }

    /**
     * Stores the adapter, sets bit 8 and notifies property 1; the adapter reaches only the
     * included binding.
     */
    public final void setResult(RoomCallAdapter roomCallAdapter) {
        this.adapter = roomCallAdapter;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }

        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        ((ChatFrameAbstractBinding) this.titleView).setLifecycleOwner(owner);
    }
}
