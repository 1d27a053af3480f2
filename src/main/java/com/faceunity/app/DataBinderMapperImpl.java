/*
 * Connects this module's layouts to their binding classes for the Android data binding library. A
 * layout resource id is turned into a local code from 1 to 12 through INTERNAL_LAYOUT_ID_LOOKUP.
 * That code picks a switch case, which builds a binding only when the root view's tag matches the
 * expected string. getLayoutId works in the other direction, from a tag string to a resource id
 * through LayoutTagMap, and collectDependencies names the mappers of other modules so their
 * layouts resolve as well. The two static tables and the switch describe the same twelve layouts
 * and must be changed together.
 */
package com.faceunity.app;

import binding.LayoutBinding7;
import binding.LayoutBinding4;
import binding.LayoutBinding5;
import binding.LayoutBinding2;
import binding.LayoutBinding3;
import binding.LayoutBinding13;
import binding.LayoutBinding9;
import binding.LayoutBinding8;
import binding.LayoutBinding6;
import binding.LayoutBinding1;
import binding.LayoutBinding10;
import binding.LayoutBinding11;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.meldedor.videocall.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes run from 1 to 12 and must stay distinct and above zero, because the lookup table
   * reports an unknown layout as 0.
   */
  private static final int LAYOUT_EXTRACTINCLUDEFRAGMENTFACEBEAUTY1110602043 = 1;

  private static final int LAYOUT_EXTRACTINCLUDEFRAGMENTFACEBEAUTY1449405074 = 2;

  private static final int LAYOUT_EXTRACTINCLUDEFRAGMENTFACEBEAUTY1943769343 = 3;

  private static final int LAYOUT_EXTRACTINCLUDEFRAGMENTFACEBEAUTY614081417 = 4;

  private static final int LAYOUT_EXTRACTINCLUDEFRAGMENTFACEBEAUTY847380435 = 5;

  private static final int LAYOUT_EXTRACTINCLUDEFRAGMENTFACEBEAUTY871911473 = 6;

  private static final int LAYOUT_EXTRACTINCLUDEFRAGMENTSTICKER289900192 = 7;

  private static final int LAYOUT_EXTRACTINCLUDEITEMFACEBEAUTY634625003 = 8;

  private static final int LAYOUT_FRAGMENTFACEBEAUTY = 9;

  private static final int LAYOUT_FRAGMENTSTICKER = 10;

  private static final int LAYOUT_ITEMFACEBEAUTY = 11;

  private static final int LAYOUT_ITEMFACEBEAUTYTAB = 12;

  /**
   * Public and static, and filled only by the static block below; the capacity of 12 matches the
   * number of entries put into it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Each layout resource id maps to one local code. A new layout needs a line here, a matching
    // case in getDataBinder and its tag in LayoutTagMap.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m8k, LAYOUT_EXTRACTINCLUDEFRAGMENTFACEBEAUTY1110602043);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m8l, LAYOUT_EXTRACTINCLUDEFRAGMENTFACEBEAUTY1449405074);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m8e, LAYOUT_EXTRACTINCLUDEFRAGMENTFACEBEAUTY1943769343);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m8n, LAYOUT_EXTRACTINCLUDEFRAGMENTFACEBEAUTY614081417);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m8o, LAYOUT_EXTRACTINCLUDEFRAGMENTFACEBEAUTY847380435);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m8p, LAYOUT_EXTRACTINCLUDEFRAGMENTFACEBEAUTY871911473);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mcq, LAYOUT_EXTRACTINCLUDEFRAGMENTSTICKER289900192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mjl, LAYOUT_EXTRACTINCLUDEITEMFACEBEAUTY634625003);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n49, LAYOUT_FRAGMENTFACEBEAUTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n5s, LAYOUT_FRAGMENTSTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n8i, LAYOUT_ITEMFACEBEAUTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n8r, LAYOUT_ITEMFACEBEAUTYTAB);
  }

  /**
   * Builds a binding for a single root view, or returns null when the layout id is not one of this
   * module's twelve.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a layout from another module skips the
    // block and reaches the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be ours, so views of other modules' layouts
      // are never checked here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case requires an exact match with one tag string ending in "_0" and throws
      // IllegalArgumentException, naming the received tag, on any other value. For example,
      // R.layout.n49 looks up to 9, the tag must equal "layout/fragment_face_beauty_0", and
      // LayoutBinding9 is returned.
      switch(localizedLayoutId) {
        case  LAYOUT_EXTRACTINCLUDEFRAGMENTFACEBEAUTY1110602043: {
          if ("layout/extract_include_fragment_face_beauty_1110602043_0".equals(tag)) {
            return new LayoutBinding1(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for extract_include_fragment_face_beauty_1110602043 is invalid. Received: " + tag);
        }
        case  LAYOUT_EXTRACTINCLUDEFRAGMENTFACEBEAUTY1449405074: {
          if ("layout/extract_include_fragment_face_beauty_1449405074_0".equals(tag)) {
            return new LayoutBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for extract_include_fragment_face_beauty_1449405074 is invalid. Received: " + tag);
        }
        case  LAYOUT_EXTRACTINCLUDEFRAGMENTFACEBEAUTY1943769343: {
          if ("layout/extract_include_fragment_face_beauty_1943769343_0".equals(tag)) {
            return new LayoutBinding3(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for extract_include_fragment_face_beauty_1943769343 is invalid. Received: " + tag);
        }
        case  LAYOUT_EXTRACTINCLUDEFRAGMENTFACEBEAUTY614081417: {
          if ("layout/extract_include_fragment_face_beauty_614081417_0".equals(tag)) {
            return new LayoutBinding4(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for extract_include_fragment_face_beauty_614081417 is invalid. Received: " + tag);
        }
        case  LAYOUT_EXTRACTINCLUDEFRAGMENTFACEBEAUTY847380435: {
          if ("layout/extract_include_fragment_face_beauty_847380435_0".equals(tag)) {
            return new LayoutBinding5(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for extract_include_fragment_face_beauty_847380435 is invalid. Received: " + tag);
        }
        case  LAYOUT_EXTRACTINCLUDEFRAGMENTFACEBEAUTY871911473: {
          if ("layout/extract_include_fragment_face_beauty_871911473_0".equals(tag)) {
            return new LayoutBinding6(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for extract_include_fragment_face_beauty_871911473 is invalid. Received: " + tag);
        }
        case  LAYOUT_EXTRACTINCLUDEFRAGMENTSTICKER289900192: {
          if ("layout/extract_include_fragment_sticker_289900192_0".equals(tag)) {
            return new LayoutBinding7(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for extract_include_fragment_sticker_289900192 is invalid. Received: " + tag);
        }
        case  LAYOUT_EXTRACTINCLUDEITEMFACEBEAUTY634625003: {
          if ("layout/extract_include_item_face_beauty_634625003_0".equals(tag)) {
            return new LayoutBinding8(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for extract_include_item_face_beauty_634625003 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFACEBEAUTY: {
          if ("layout/fragment_face_beauty_0".equals(tag)) {
            return new LayoutBinding9(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_face_beauty is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTICKER: {
          if ("layout/fragment_sticker_0".equals(tag)) {
            return new LayoutBinding10(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_sticker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFACEBEAUTY: {
          if ("layout/item_face_beauty_0".equals(tag)) {
            // The last two cases build classes from the app.binding and app.ui.binding packages
            // rather than from the imported binding package.
            return new app.binding.IconTextItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_face_beauty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFACEBEAUTYTAB: {
          if ("layout/item_face_beauty_tab_0".equals(tag)) {
            return new app.ui.binding.TextItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_face_beauty_tab is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0; every matched case either returns or throws before this
    // point.
    return null;
  }

  /**
   * Overload for a layout whose root is several views. An empty array returns null at once. For a
   * known id, only the tag of the first view is checked, and the method returns null whenever that
   * tag is present.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read; tags on the other views are ignored.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag to a layout resource id; 0 means the tag is not one of this
   * module's.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the map is consulted.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.layoutTags.get(tag);
    // The null check comes before unboxing, because returning tmpVal directly for an unknown tag
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns a new list on each call, holding one new instance of each of the eight other mappers;
   * the initial capacity of 8 matches that count.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.meldedor.videocall.data.model.DataBinderMapperImpl());
    result.add(new com.meldedor.videocall.lib_commons.DataBinderMapperImpl());
    result.add(new com.meldedor.lib.appjoint.DataBinderMapperImpl());
    result.add(new com.meldedor.lib.frame_base.DataBinderMapperImpl());
    result.add(new com.meldedor.lib.frame_network.DataBinderMapperImpl());
    result.add(new com.meldedor.lib.perfreport.DataBinderMapperImpl());
    result.add(new com.meldedor.lib.statistics.DataBinderMapperImpl());
    return result;
  }

  /** This module generates no BR ids, so none has a name here. */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the tag strings that getDataBinder checks. Its
   * values are the same R.layout ids, so a tag found here leads back to a local code through the
   * outer table.
   */
  public static final class LayoutTagMap {

    /**
     * Filled by the static block of this nested class when the class is first used, separately
     * from the outer class's own initialisation; the capacity of 12 matches the entries.
     */
    public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(12);

    static {
      // Keys must match the strings compared in getDataBinder character for character; a layout
      // present there but missing here makes getLayoutId return 0 for its tag.
      layoutTags.put("layout/extract_include_fragment_face_beauty_1110602043_0", com.meldedor.videocall.R.layout.m8k);
      layoutTags.put("layout/extract_include_fragment_face_beauty_1449405074_0", com.meldedor.videocall.R.layout.m8l);
      layoutTags.put("layout/extract_include_fragment_face_beauty_1943769343_0", com.meldedor.videocall.R.layout.m8e);
      layoutTags.put("layout/extract_include_fragment_face_beauty_614081417_0", com.meldedor.videocall.R.layout.m8n);
      layoutTags.put("layout/extract_include_fragment_face_beauty_847380435_0", com.meldedor.videocall.R.layout.m8o);
      layoutTags.put("layout/extract_include_fragment_face_beauty_871911473_0", com.meldedor.videocall.R.layout.m8p);
      layoutTags.put("layout/extract_include_fragment_sticker_289900192_0", com.meldedor.videocall.R.layout.mcq);
      layoutTags.put("layout/extract_include_item_face_beauty_634625003_0", com.meldedor.videocall.R.layout.mjl);
      layoutTags.put("layout/fragment_face_beauty_0", com.meldedor.videocall.R.layout.n49);
      layoutTags.put("layout/fragment_sticker_0", com.meldedor.videocall.R.layout.n5s);
      layoutTags.put("layout/item_face_beauty_0", com.meldedor.videocall.R.layout.n8i);
      layoutTags.put("layout/item_face_beauty_tab_0", com.meldedor.videocall.R.layout.n8r);
    }
  }
}
