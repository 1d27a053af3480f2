/*
 * Maps layout resource ids to data-binding classes for the layouts of this module.
 * INTERNAL_LAYOUT_ID_LOOKUP turns a resource id into a local constant from 1 to 11. Both
 * getDataBinder methods switch on that constant, check that the root view's tag equals the decoded
 * expected text for that layout, and then construct the matching binding. The reverse path, from
 * tag to resource id, goes through LayoutTags.tagIds in getLayoutId. collectDependencies hands the
 * framework the seven mappers of other modules, so their layouts are resolved there.
 */
package com.meldedor.videocall.lib_commons;

import activity.MiscUtils;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding3.BottomListDialogBinding;
import app.ui.binding3.BottomListTextBinding;
import app.ui.binding3.AvatarEffectBinding;
import app.ui.binding3.EmptyViewBinding;
import app.ui.binding3.ImageItemBinding;
import app.ui.binding3.MainContentBinding;
import app.ui.binding3.RecyclerListBinding;
import app.ui.binding3.RoomBackgroundItemBinding;
import app.ui.binding3.SuperWinProgressBinding;
import app.ui.binding3.ViewOnlyBinding;

import app.chat.MessageHelper;
import app.crypto.MediaHelper;

import app.ui.binding3.ImageOnlyBinding;
import com.meldedor.videocall.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ModMath;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local layout constants are distinct values from 1 to 11. Each is above zero, so the "> 0"
   * checks can tell a known layout from the 0 that SparseIntArray.get returns for a missing key.
   */
  private static final int LAYOUT_LAYOUBASEMTEXT = 4;

  private static final int LAYOUT_LAYOUTVIEWONLY = 5;

  private static final int LAYOUT_LAYOUTRECYCLERLIST = 8;

  private static final int LAYOUT_LAYOUTLISTIMAGEITEM = 6;

  private static final int LAYOUT_LAYOUTLISTBOTTOMTEXT = 7;

  private static final int LAYOUT_LAYOUTMAINCONTENT = 9;

  private static final int LAYOUT_LAYOUTEMPTYVIEW = 2;

  private static final int LAYOUT_LAYOUTLISTBOTTOMDIALOG = 3;

  private static final int LAYOUT_LAYOUTAVATAREFFECT = 10;

  private static final int LAYOUT_LAYOUTITEMROOMBACKGROUND = 1;

  private static final int LAYOUT_LAYOUTSUPERWINPROGRESS = 11;

  /**
   * Capacity 11 matches the eleven entries put in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.d7f, LAYOUT_LAYOUTITEMROOMBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dt3, LAYOUT_LAYOUTEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mac, LAYOUT_LAYOUTLISTBOTTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mt2, LAYOUT_LAYOUBASEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mt0, LAYOUT_LAYOUTVIEWONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mt4, LAYOUT_LAYOUTLISTIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n1v, LAYOUT_LAYOUTLISTBOTTOMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n37, LAYOUT_LAYOUTRECYCLERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nca, LAYOUT_LAYOUTMAINCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nkc, LAYOUT_LAYOUTAVATAREFFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nlg, LAYOUT_LAYOUTSUPERWINPROGRESS);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An id that is not in the table yields 0, so the method falls through to return null and
    // builds no binding.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A binding cannot be matched without a tag, so a null tag is rejected before the switch
      // rather than reported as a wrong tag.
      if (tag == null) {
        // Shifts each printable character of the encoded text to build the message
        char[] chars = new char[20];
        for (int index = 0; index < 20; index++) {
          int ch = "xkgy owuv jcxg c vci".charAt(index);
          // Only codes 33 to 127 are shifted, and any other character is copied unchanged; a space
          // (32), for example, stays a space.
          if (ch <= 127 && ch >= 33) {
            int shifted = ModMath.addMod(ch, -33, -2, 94);
            // If the result of addMod is negative, adding 94 brings it back into 0 to 93. Adding
            // 33 then returns it to the printable range 33 to 126.
            if (shifted < 0) {
              shifted += 94;
            }
            ch = shifted + 33;
          }
          chars[index] = (char) ch;
        }
        throw new RuntimeException(new String(chars));
      }
      // A constant that is in the table but has no case here would also reach return null. All
      // eleven constants do have cases.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTITEMROOMBACKGROUND: {
          // The expected tag is decoded on each call and compared with equals on that text, so a
          // tag of any other type or value fails.
          if (!(MediaHelper.decodeText("nc{qwv1fkcnqiaeqooqpadqvvqoankuva2").equals(tag))) {
            // The received tag is passed along with a fixed text to build the exception message,
            // so the wrong value shows up in the error.
            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt fkcnqiaeqooqpadqvvqoankuv ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
          }
          return new RoomBackgroundItemBinding(view, bindingComponent);
        }
        case  LAYOUT_LAYOUTEMPTYVIEW: {
          if (!(MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgafkcnqiaeqooqpadqvvqoankuva32882;6435a2").equals(tag))) {
            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiaeqooqpadqvvqoankuva32882;6435 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
          }
          return new EmptyViewBinding(view, bindingComponent);
        }
        case  LAYOUT_LAYOUTLISTBOTTOMDIALOG: {
          if (!(MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgakvgoadqvvqoankuva3984954;:7a2").equals(tag))) {
            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoadqvvqoankuva3984954;:7 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
          }
          return new BottomListDialogBinding(view, bindingComponent);
        }
        case  LAYOUT_LAYOUBASEMTEXT: {
          if (!(MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfganc{qwvadcppgtakpvkoce{angxgnawra38633;:;:7a2").equals(tag))) {
            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfganc{qwvadcppgtakpvkoce{angxgnawra38633;:;:7 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
          }
          return new ImageOnlyBinding(view, bindingComponent);
        }
        case  LAYOUT_LAYOUTVIEWONLY: {
          if (!(MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfganc{qwvadcppgtakpvkoce{angxgnawra3;9:4;3422a2").equals(tag))) {
            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfganc{qwvadcppgtakpvkoce{angxgnawra3;9:4;3422 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
          }
          return new ViewOnlyBinding(view, bindingComponent);
        }
        case  LAYOUT_LAYOUTLISTIMAGEITEM: {
          if (!(MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfganc{qwvadcppgtakpvkoce{angxgnawra42;297933a2").equals(tag))) {
            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfganc{qwvadcppgtakpvkoce{angxgnawra42;297933 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
          }
          return new ImageItemBinding(view, bindingComponent);
        }
        case  LAYOUT_LAYOUTLISTBOTTOMTEXT: {
          if (!(MediaHelper.decodeText("nc{qwv1kvgoadqvvqoankuva2").equals(tag))) {
            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt kvgoadqvvqoankuv ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
          }
          return new BottomListTextBinding(view, bindingComponent);
        }
        case  LAYOUT_LAYOUTRECYCLERLIST: {
          if (!(MediaHelper.decodeText("nc{qwv1kvgoatqqoadcemitqwpfa2").equals(tag))) {
            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt kvgoatqqoadcemitqwpf ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
          }
          return new RecyclerListBinding(view, bindingComponent);
        }
        case  LAYOUT_LAYOUTMAINCONTENT: {
          if (!(MediaHelper.decodeText("nc{qwv1nc{qwvadcppgtakpvkoce{angxgnawra2").equals(tag))) {
            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt nc{qwvadcppgtakpvkoce{angxgnawr ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
          }
          return new MainContentBinding(view, bindingComponent);
        }
        case  LAYOUT_LAYOUTAVATAREFFECT: {
          if (!(MediaHelper.decodeText("nc{qwv1xkgyacxcvcta2").equals(tag))) {
            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt xkgyacxcvct ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
          }
          // This layout's binding takes a view array, so the single view is wrapped in a
          // one-element array. The multi-view overload passes its whole array to the same
          // constructor.
          return new AvatarEffectBinding(bindingComponent, new View[]{view});
        }
        case  LAYOUT_LAYOUTSUPERWINPROGRESS: {
          if (!(MediaHelper.decodeText("nc{qwv1xkgyauwrgtaykpartqitguua2").equals(tag))) {
            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt xkgyauwrgtaykpartqitguu ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
          }
          return new SuperWinProgressBinding(bindingComponent, new View[]{view});
        }
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTags.tagIds.get(tag);
    // A tag that is not in the map also gives 0, and the null check stops a null Integer from
    // being unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven mappers added. Each one covers the layouts of its own module,
    // so the order is the one the framework receives.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.meldedor.videocall.data.model.DataBinderMapperImpl());
    result.add(new com.meldedor.lib.appjoint.DataBinderMapperImpl());
    result.add(new com.meldedor.lib.frame_base.DataBinderMapperImpl());
    result.add(new com.meldedor.lib.frame_network.DataBinderMapperImpl());
    result.add(new com.meldedor.lib.perfreport.DataBinderMapperImpl());
    result.add(new com.meldedor.lib.statistics.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // An empty array has no root view to read a tag from, so it returns null before any lookup.
    if (views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is checked. The remaining views are handed to the binding
      // constructor unchecked.
      final Object tag = views[0].getTag();
      if (tag == null) {
        // Shifts each printable character of the encoded text to build the message
        char[] chars = new char[20];
        for (int index = 0; index < 20; index++) {
          int ch = "xkgy owuv jcxg c vci".charAt(index);
          if (ch <= 127 && ch >= 33) {
            int shifted = ModMath.addMod(ch, -33, -2, 94);
            if (shifted < 0) {
              shifted += 94;
            }
            ch = shifted + 33;
          }
          chars[index] = (char) ch;
        }
        throw new RuntimeException(new String(chars));
      }
      // Only the two layouts whose bindings take a view array are handled here; every other known
      // layout returns null from this overload.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTAVATAREFFECT: {
          if (!(MediaHelper.decodeText("nc{qwv1xkgyacxcvcta2").equals(tag))) {
            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt xkgyacxcvct ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
          }
          return new AvatarEffectBinding(bindingComponent, views);
        }
        case  LAYOUT_LAYOUTSUPERWINPROGRESS: {
          if (!(MediaHelper.decodeText("nc{qwv1xkgyauwrgtaykpartqitguua2").equals(tag))) {
            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt xkgyauwrgtaykpartqitguu ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
          }
          return new SuperWinProgressBinding(bindingComponent, views);
        }
      }
    }
    return null;
  }

  /** This module generates no BR ids, so none has a name here. */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  public static final class LayoutTags {
    /**
     * Built once, when LayoutTags is first loaded, and read by getLayoutId.
     */
    public static final HashMap<String, Integer> tagIds = new HashMap<String, Integer>(11);

    static {
      // Java evaluates the innermost call first. So the putAndDecode call for R.layout.d7f runs
      // first and the one for R.layout.nkc runs last, each receiving the previous call's result
      // and its own encoded text. The outermost result then becomes the key for R.layout.nlg in
      // the final put.
      tagIds.put(MessageHelper.putAndDecode((R.layout.nkc), tagIds, (MessageHelper.putAndDecode((R.layout.nca), tagIds, (MessageHelper.putAndDecode((R.layout.n37), tagIds, (MessageHelper.putAndDecode((R.layout.n1v), tagIds, (MessageHelper.putAndDecode((R.layout.mt4), tagIds, (MessageHelper.putAndDecode((R.layout.mt0), tagIds, (MessageHelper.putAndDecode((R.layout.mt2), tagIds, (MessageHelper.putAndDecode((R.layout.mac), tagIds, (MessageHelper.putAndDecode((R.layout.dt3), tagIds, (MessageHelper.putAndDecode((R.layout.d7f), tagIds, (MediaHelper.decodeText("nc{qwv1fkcnqiaeqooqpadqvvqoankuva2")), ("nc{qwv1gzvtcevakpenwfgafkcnqiaeqooqpadqvvqoankuva32882;6435a2"))), ("nc{qwv1gzvtcevakpenwfgakvgoadqvvqoankuva3984954;:7a2"))), ("nc{qwv1gzvtcevakpenwfganc{qwvadcppgtakpvkoce{angxgnawra38633;:;:7a2"))), ("nc{qwv1gzvtcevakpenwfganc{qwvadcppgtakpvkoce{angxgnawra3;9:4;3422a2"))), ("nc{qwv1gzvtcevakpenwfganc{qwvadcppgtakpvkoce{angxgnawra42;297933a2"))), ("nc{qwv1kvgoadqvvqoankuva2"))), ("nc{qwv1kvgoatqqoadcemitqwpfa2"))), ("nc{qwv1nc{qwvadcppgtakpvkoce{angxgnawra2"))), ("nc{qwv1xkgyacxcvcta2"))), ("nc{qwv1xkgyauwrgtaykpartqitguua2")), (R.layout.nlg));
    }
  }
}
