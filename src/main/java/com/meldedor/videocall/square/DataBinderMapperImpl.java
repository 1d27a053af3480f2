/*
 * Maps Android layout resource ids to AndroidX data binding classes and names eight further
 * mappers as dependencies. The static layoutIndexes table turns a layout id into an index from 1
 * to 45, and getDataBinder switches on that index. Each case compares the root view's tag with the
 * string MediaHelper.decodeText returns for that index, then either constructs one binding class
 * or throws. getLayoutId works in the other direction, from a tag string to a layout id, through
 * the LayoutIdLookup map. That map is built the first time it is used. Unknown layout ids and tags
 * yield null or 0 instead of an exception.
 */
package com.meldedor.videocall.square;

import binding.LayoutBinding8;
import binding.LayoutBinding21;
import binding.LayoutBinding18;
import binding.LayoutBinding14;
import app.binding.AvatarBindingImpl;
import binding.LayoutBinding13;
import binding.MomentListBindingImpl;
import binding.LayoutBinding17;
import binding.LayoutBinding16;
import binding.LayoutBinding9;
import binding.LayoutBinding6;
import binding.LayoutBinding19;
import binding.LayoutBinding1;
import binding.LayoutBinding10;
import binding.LayoutBinding11;
import binding.LayoutBinding12;
import binding.LayoutBinding15;
import binding.LayoutBinding20;
import binding.LayoutBinding22;
import binding.LayoutBinding23;
import binding.LayoutBinding24;
import binding.LayoutBinding25;
import binding.LayoutBinding26;
import binding.LayoutBinding29;
import binding.LayoutBinding31;
import binding.LayoutBinding37;
import binding.LayoutBinding38;
import binding.LayoutBinding39;
import binding.LayoutBinding43;
import app.binding.MomentBindingImpl;
import app.binding.MomentDetailBindingImpl;
import app.binding.MomentItemBinding;
import app.binding.MomentTabsBinding;
import app.binding.TitleBindingImpl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.chat.MessageHelper;

import app.binding.ItemImageBinding;
import app.binding.MomentBadgeBinding;
import app.binding.MomentCountBinding;
import app.binding.MomentImageBinding;
import app.binding.SquareEmptyBinding;
import app.binding.SquareItemIconBinding;
import app.binding.SquareItemLayoutBinding;
import app.binding.SquareListBinding;
import app.binding.SquareVideoBinding;
import com.meldedor.videocall.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.crypto.MediaHelper;
import unnamed.MathHelper;
import activity.MiscUtils;

/**
 * Holds no instance state. Every lookup goes through the two static tables, so separate instances
 * behave the same and can be created freely, as collectDependencies does for other mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Capacity 45 matches the number of puts in the static block below, so the array need not grow
   * during class initialization. A layout id that was never put reads back as 0 from
   * SparseIntArray.get, and both getDataBinder overloads treat 0 as a layout this mapper does not
   * handle.
   */
  public static final SparseIntArray layoutIndexes = new SparseIntArray(45);
  
  static {
    // The local alias changes nothing, because every put goes into layoutIndexes itself.
    SparseIntArray sparseIntArray = layoutIndexes;
    // Indexes run from 1 upward in insertion order, and 0 stays free because get returns 0 for a
    // missing key. The switch in getDataBinder dispatches on this index, not on the layout id.
    // Adding a layout therefore takes a put here, a case there and a matching call in
    // LayoutIdLookup. Putting the same layout id twice would keep only the later index.
    sparseIntArray.put(R.layout.dbh, 1);
    sparseIntArray.put(R.layout.dba, 2);
    sparseIntArray.put(R.layout.dbj, 3);
    sparseIntArray.put(R.layout.dfv, 4);
    sparseIntArray.put(R.layout.dkx, 5);
    sparseIntArray.put(R.layout.dkq, 6);
    sparseIntArray.put(R.layout.dkz, 7);
    sparseIntArray.put(R.layout.dku, 8);
    sparseIntArray.put(R.layout.dky, 9);
    sparseIntArray.put(R.layout.dl2, 10);
    sparseIntArray.put(R.layout.dl0, 11);
    sparseIntArray.put(R.layout.dl4, 12);
    sparseIntArray.put(R.layout.dl5, 13);
    sparseIntArray.put(R.layout.dl6, 14);
    sparseIntArray.put(R.layout.dl1, 15);
    sparseIntArray.put(R.layout.dl8, 16);
    // Index 17 starts a run of five layouts, dzh through dzl, whose cases 17 to 21 build
    // LayoutBinding17 to LayoutBinding21 in the same order.
    sparseIntArray.put(R.layout.dzh, 17);
    sparseIntArray.put(R.layout.dza, 18);
    sparseIntArray.put(R.layout.dzj, 19);
    sparseIntArray.put(R.layout.dzk, 20);
    sparseIntArray.put(R.layout.dzl, 21);
    sparseIntArray.put(R.layout.mcw, 22);
    sparseIntArray.put(R.layout.mcx, 23);
    sparseIntArray.put(R.layout.mi9, 24);
    sparseIntArray.put(R.layout.mi_, 25);
    sparseIntArray.put(R.layout.mi3, 26);
    sparseIntArray.put(R.layout.mib, 27);
    sparseIntArray.put(R.layout.mic, 28);
    sparseIntArray.put(R.layout.mid, 29);
    sparseIntArray.put(R.layout.mi7, 30);
    sparseIntArray.put(R.layout.mif, 31);
    sparseIntArray.put(R.layout.mig, 32);
    sparseIntArray.put(R.layout.mih, 33);
    sparseIntArray.put(R.layout.mia, 34);
    sparseIntArray.put(R.layout.mij, 35);
    sparseIntArray.put(R.layout.mik, 36);
    sparseIntArray.put(R.layout.mil, 37);
    sparseIntArray.put(R.layout.n28, 38);
    sparseIntArray.put(R.layout.n29, 39);
    sparseIntArray.put(R.layout.n5r, 40);
    sparseIntArray.put(R.layout.n3s, 41);
    sparseIntArray.put(R.layout.n3t, 42);
    sparseIntArray.put(R.layout.n3m, 43);
    sparseIntArray.put(R.layout.nkh, 44);
    // 45 is the highest index. The switch has a case for every value from 1 to 45, so its default
    // branch is reached only if a put here uses an index outside that range.
    sparseIntArray.put(R.layout.nki, 45);
  }
  
  /**
   * Multi-root overload, which inspects only views[0]. For a known layout whose first view has no
   * tag, it throws a RuntimeException carrying a message built from a literal. Every other path
   * returns null, including a tagged first view, an empty array and an unknown layout id, so no
   * binding is built here.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check comes first, so views[0] is never read from an empty array. A layout id
    // missing from layoutIndexes gives 0 and skips the tag check entirely.
    if (views.length != 0 && layoutIndexes.get(layoutId) > 0) {
      // Only a null tag on the first root leads to the exception. A non-null tag falls through to
      // return null without being compared with anything.
      if (views[0].getTag() == null) {
        // Rotates the printable ASCII characters of the message.
        char[] chars = new char[20];
        // Builds the message one character at a time. The loop bound of 20 equals the literal's
        // length, so charAt stays in range.
        for (int index = 0; index < 20; index++) {
          // The text is rebuilt from the literal on every throw, and nothing is cached between
          // calls.
          int c = "xkgy owuv jcxg c vci".charAt(index);
          // Only codes 33 to 127 are shifted. A space, code 32, or any other code outside that
          // range is copied unchanged.
          if (c <= 127 && c >= 33) {
            // The helper's result can be negative, and the next check handles that case.
            int shifted = MathHelper.sumModulo(c, -33, -2, 94);
            // Adding 94 folds a negative result back up; for example, -5 becomes 89.
            if (shifted < 0)
              shifted += 94; 
            // For a shifted value from 0 to 93 this gives a code from 33 to 126; the 89 above
            // becomes 122.
            c = shifted + 33;
          } 
          // Every position is written exactly once, so the new string keeps the literal's length
          // and the positions of its spaces.
          chars[index] = (char) c;
        } 
        // The rebuilt text becomes the cause's message, so the caller gets an unchecked failure
        // instead of a null binding.
        throw new RuntimeException(new String(chars));
      } 
    } 
    // Reached for an empty array, a layout id this mapper does not know, or a first view that
    // already has a tag.
    return null;
  }
  
  /**
   * Reverse lookup from a tag string to a layout resource id. Reading LayoutIdLookup.layoutIds
   * runs that class's static initializer on first access. The whole map is therefore built during
   * the first call with a non-null tag, not when this mapper loads.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 without touching LayoutIdLookup, so that call does not start the map's
    // initialization.
    if (tag == null)
      return 0; 
    Integer integer = LayoutIdLookup.layoutIds.get(tag);
    // HashMap.get gives null for a missing key. Checking before unboxing turns that null into the
    // 0 that signals an unknown tag, where intValue on null would throw a NullPointerException.
    return (integer != null) ? integer.intValue() : 0;
  }
  
  /**
   * Returns the mappers that data binding consults alongside this one. Each call builds a new list
   * with new instances, so callers can keep or change the list without affecting later calls.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 8 matches the eight mappers added below.
    ArrayList<DataBinderMapper> arrayList = new ArrayList<>(8);
    // The AndroidX base adapters mapper comes first, followed by seven mappers from other packages
    // of the program, in the order added.
    arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    arrayList.add(new com.meldedor.videocall.data.model.DataBinderMapperImpl());
    arrayList.add(new com.meldedor.videocall.lib_commons.DataBinderMapperImpl());
    arrayList.add(new com.meldedor.lib.appjoint.DataBinderMapperImpl());
    arrayList.add(new com.meldedor.lib.frame_base.DataBinderMapperImpl());
    arrayList.add(new com.meldedor.lib.frame_network.DataBinderMapperImpl());
    arrayList.add(new com.meldedor.lib.perfreport.DataBinderMapperImpl());
    arrayList.add(new com.meldedor.lib.statistics.DataBinderMapperImpl());
    return arrayList;
  }
  
  /**
   * Single-root overload that builds the binding for one inflated layout. The layout id becomes an
   * index through layoutIndexes. For a known layout, the root view's tag must be non-null and must
   * equal the expected string for that index. A match returns a new binding built from the view
   * and the component. A mismatch throws IllegalArgumentException, and a null tag throws
   * RuntimeException. An unknown layout id returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.dkx was stored with index 5, so it selects case 5, while a layout id
    // never stored reads as 0.
    int index = layoutIndexes.get(layoutId);
    if (index > 0) {
      // The tag is read only after the layout is known to this mapper, so views of layouts owned
      // by other mappers are not inspected here.
      Object tag = view.getTag();
      if (tag != null) {
        // The case labels run from 45 down to 1, but Java dispatches on the value, so the order of
        // the labels has no effect.
        switch (index) {
          // layoutIndexes stores only the indexes 1 to 45, and each has its own case below, so
          // this branch is not reached for any stored layout.
          default:
            return null;
          // Index 45 is R.layout.nki, the last layout in both tables. Its binding class comes from
          // the app.binding package and is written in full because no import covers it.
          case 45:
            // The expected string is produced again on every call and compared with String.equals.
            // A tag that is not a String, or that differs in any character, fails the check.
            if (MediaHelper.decodeText("nc{qwv1xkgyaoqogpvajgcfgta2").equals(tag))
              return new app.binding.LayoutBinding44(view, component); 
            // The rejected tag is passed to the message builder together with a literal prefix and
            // a new StringBuilder. A failed match always ends in this throw, never in a null
            // return.
            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt xkgyaoqogpvajgcfgt ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
          // Index 44 is R.layout.nkh. Unlike case 45, it builds LayoutBinding43 from the imported
          // binding package.
          case 44:
            if (MediaHelper.decodeText("nc{qwv1xkgyaeqoogpvajgcfgta2").equals(tag))
              return new LayoutBinding43(view, component); 
            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt xkgyaeqoogpvajgcfgt ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
          // Each case has the same shape: one string comparison, one constructor on success and
          // one throw on failure. Nothing falls through between cases, because every branch
          // returns or throws.
          case 43:
            if (MediaHelper.decodeText("nc{qwv1kvgoauswctgaxkgya2").equals(tag))
              return new SquareItemLayoutBinding(view, component); 
            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt kvgoauswctgaxkgy ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
          // Index 42 is R.layout.n3t, and LayoutBinding41 is also written in full, from
          // app.binding.
          case 42:
            if (MediaHelper.decodeText("nc{qwv1kvgoauswctgaoqogpva2").equals(tag))
              return new app.binding.LayoutBinding41(view, component); 
            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt kvgoauswctgaoqogpv ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
          // Index 41 is R.layout.n3s, which builds MomentItemBinding, one of the short names the
          // import list resolves to app.binding.
          case 41:
            if (MediaHelper.decodeText("nc{qwv1kvgoauswctgankuva2").equals(tag))
              return new MomentItemBinding(view, component); 
            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt kvgoauswctgankuv ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
          // Index 40 is R.layout.n5r. It is put after n29 and before n3s, so the indexes follow
          // the order of the puts, not the order of the names.
          case 40:
            if (MediaHelper.decodeText("nc{qwv1htciogpvauswctga2").equals(tag))
              return new MomentListBindingImpl(view, component); 
            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt htciogpvauswctg ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
          // For most cases, the number in a LayoutBindingN class name equals the case index, but
          // not at 42, 44 and 45, so match classes by the case label and not by the class name.
          case 39:
            if (MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgaxkgyaoqogpvajgcfgta75:583429a2").equals(tag))
              return new LayoutBinding39(view, component); 
            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgaxkgyaoqogpvajgcfgta75:583429 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
          case 38:
            if (MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgaxkgyaoqogpvajgcfgta35;3:57284a2").equals(tag))
              return new LayoutBinding38(view, component); 
            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgaxkgyaoqogpvajgcfgta35;3:57284 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
          case 37:
            if (MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgakvgoauswctgaxkgya:4;9;8;73a2").equals(tag))
              return new LayoutBinding37(view, component); 
            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoauswctgaxkgya:4;9;8;73 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
          // Index 36 is R.layout.mik. Its tag check works like the others, and only the class
          // built on a match differs.
          case 36:
            if (MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgakvgoauswctgaxkgya5;94:235:a2").equals(tag))
              return new SquareEmptyBinding(view, component); 
            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoauswctgaxkgya5;94:235: ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
          case 35:
            if (MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgakvgoauswctgaxkgya3;62594748a2").equals(tag))
              return new SquareListBinding(view, component); 
            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoauswctgaxkgya3;62594748 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
          case 34:
            if (MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgakvgoauswctgaxkgya3:99:5:3:;a2").equals(tag))
              return new ItemImageBinding(view, component); 
            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoauswctgaxkgya3:99:5:3:; ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
          case 33:
            if (MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgakvgoauswctgaxkgya3993396592a2").equals(tag))
              return new SquareVideoBinding(view, component); 
            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoauswctgaxkgya3993396592 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
          // Index 32 is R.layout.mig. Changing the index stored for mig without moving this case
          // would pair mig with another layout's expected tag, and its inflation would then throw.
          case 32:
            if (MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgakvgoauswctgaxkgya3988377932a2").equals(tag))
              return new MomentBadgeBinding(view, component); 
            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoauswctgaxkgya3988377932 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
          case 31:
            if (MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgakvgoauswctgaxkgya377899447a2").equals(tag))
              return new LayoutBinding31(view, component); 
            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoauswctgaxkgya377899447 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
          case 30:
            if (MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgakvgoauswctgaxkgya3685623692a2").equals(tag))
              return new SquareItemIconBinding(view, component); 
            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoauswctgaxkgya3685623692 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
          case 29:
            if (MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgakvgoauswctgaxkgya36782573:9a2").equals(tag))
              return new LayoutBinding29(view, component); 
            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoauswctgaxkgya36782573:9 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
          case 28:
            if (MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgakvgoauswctgaxkgya34;9687787a2").equals(tag))
              return new MomentCountBinding(view, component); 
            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoauswctgaxkgya34;9687787 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
          // Index 27 is R.layout.mib, which builds MomentImageBinding when the tag matches.
          case 27:
            if (MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgakvgoauswctgaxkgya33:2945753a2").equals(tag))
              return new MomentImageBinding(view, component); 
            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoauswctgaxkgya33:2945753 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
          case 26:
            if (MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgakvgoauswctgaoqogpva;:4244779a2").equals(tag))
              return new LayoutBinding26(view, component); 
            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoauswctgaoqogpva;:4244779 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
          case 25:
            if (MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgakvgoauswctgaoqogpva694788764a2").equals(tag))
              return new LayoutBinding25(view, component); 
            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoauswctgaoqogpva694788764 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
          case 24:
            if (MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgakvgoauswctgaoqogpva3235:54522a2").equals(tag))
              return new LayoutBinding24(view, component); 
            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoauswctgaoqogpva3235:54522 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
          case 23:
            if (MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvauswctga939;72227a2").equals(tag))
              return new LayoutBinding23(view, component); 
            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvauswctga939;72227 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
          // Index 22 is R.layout.mcw, the first of the two mc layouts. Case 23 handles mcx.
          case 22:
            if (MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvauswctga36;457858a2").equals(tag))
              return new LayoutBinding22(view, component); 
            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvauswctga36;457858 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
          case 21:
            if (MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgafkcnqiaoqogpvaeqoogpva93:3;52:;a2").equals(tag))
              return new LayoutBinding21(view, component); 
            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiaoqogpvaeqoogpva93:3;52:; ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
          case 20:
            if (MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgafkcnqiaoqogpvaeqoogpva396579828a2").equals(tag))
              return new LayoutBinding20(view, component); 
            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiaoqogpvaeqoogpva396579828 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
          case 19:
            if (MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgafkcnqiaoqogpvaeqoogpva372253723;a2").equals(tag))
              return new LayoutBinding19(view, component); 
            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiaoqogpvaeqoogpva372253723; ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
          case 18:
            if (MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgafkcnqiaoqogpvaeqoogpva3629789929a2").equals(tag))
              return new LayoutBinding18(view, component); 
            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiaoqogpvaeqoogpva3629789929 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
          case 17:
            if (MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgafkcnqiaoqogpvaeqoogpva32:;;49546a2").equals(tag))
              return new LayoutBinding17(view, component); 
            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiaoqogpvaeqoogpva32:;;49546 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
          case 16:
            if (MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgacevkxkv{aoqogpvaxkfgqankuva58658363a2").equals(tag))
              return new LayoutBinding16(view, component); 
            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgacevkxkv{aoqogpvaxkfgqankuva58658363 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
          case 15:
            if (MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgacevkxkv{aoqogpvaxkfgqankuva364765659;a2").equals(tag))
              return new LayoutBinding15(view, component); 
            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgacevkxkv{aoqogpvaxkfgqankuva364765659; ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
          case 14:
            if (MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgacevkxkv{aoqogpvarwdnkuja889287653a2").equals(tag))
              return new LayoutBinding14(view, component); 
            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgacevkxkv{aoqogpvarwdnkuja889287653 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
          case 13:
            if (MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgacevkxkv{aoqogpvarwdnkuja69:86677:a2").equals(tag))
              return new LayoutBinding13(view, component); 
            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgacevkxkv{aoqogpvarwdnkuja69:86677: ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
          case 12:
            if (MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgacevkxkv{aoqogpvarwdnkuja436246246:a2").equals(tag))
              return new LayoutBinding12(view, component); 
            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgacevkxkv{aoqogpvarwdnkuja436246246: ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
          case 11:
            if (MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgacevkxkv{aoqogpvarwdnkuja42:;47;;83a2").equals(tag))
              return new LayoutBinding11(view, component); 
            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgacevkxkv{aoqogpvarwdnkuja42:;47;;83 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
          case 10:
            if (MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgacevkxkv{aoqogpvarwdnkuja42::29;:::a2").equals(tag))
              return new LayoutBinding10(view, component); 
            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgacevkxkv{aoqogpvarwdnkuja42::29;::: ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
          case 9:
            if (MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgacevkxkv{aoqogpvarwdnkuja3995:86555a2").equals(tag))
              return new LayoutBinding9(view, component); 
            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgacevkxkv{aoqogpvarwdnkuja3995:86555 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
          case 8:
            if (MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgacevkxkv{aoqogpva;;9436855a2").equals(tag))
              return new LayoutBinding8(view, component); 
            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgacevkxkv{aoqogpva;;9436855 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
          // Index 7 is R.layout.dkz, which builds TitleBindingImpl, a class imported from
          // app.binding.
          case 7:
            if (MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgacevkxkv{aoqogpva393;3:5:56a2").equals(tag))
              return new TitleBindingImpl(view, component); 
            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgacevkxkv{aoqogpva393;3:5:56 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
          case 6:
            if (MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgacevkxkv{aoqogpva359239:72:a2").equals(tag))
              return new LayoutBinding6(view, component); 
            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgacevkxkv{aoqogpva359239:72: ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
          // Index 5 is R.layout.dkx, the worked example above, which builds AvatarBindingImpl.
          case 5:
            if (MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgacevkxkv{aoqogpva3478994269a2").equals(tag))
              return new AvatarBindingImpl(view, component); 
            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgacevkxkv{aoqogpva3478994269 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
          // Index 4 is R.layout.dfv, which builds MomentDetailBindingImpl.
          case 4:
            if (MediaHelper.decodeText("nc{qwv1fkcnqiaoqogpvaeqoogpva2").equals(tag))
              return new MomentDetailBindingImpl(view, component); 
            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt fkcnqiaoqogpvaeqoogpv ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
          case 3:
            if (MediaHelper.decodeText("nc{qwv1cevkxkv{aoqogpvaxkfgqankuva2").equals(tag))
              return new MomentTabsBinding(view, component); 
            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt cevkxkv{aoqogpvaxkfgqankuv ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
          // Index 2 is R.layout.dba. Its expected text is the first literal passed in
          // LayoutIdLookup's chain, after the one given to decodeText.
          case 2:
            if (MediaHelper.decodeText("nc{qwv1cevkxkv{aoqogpvarwdnkuja2").equals(tag))
              return new MomentBindingImpl(view, component); 
            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt cevkxkv{aoqogpvarwdnkuj ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
          // Index 1, R.layout.dbh, does not return inside the switch. It breaks out so that the
          // check after the switch handles it.
          case 1:
            break;
        } 
        // Only case 1 reaches this point, since the default returns and every other case returns
        // or throws. The same comparison rule applies here.
        if (MediaHelper.decodeText("nc{qwv1cevkxkv{aoqogpva2").equals(tag))
          return new LayoutBinding1(view, component); 
        // Thrown when the root tag of R.layout.dbh does not match its expected string.
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt cevkxkv{aoqogpv ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      } 
      // Rotates the printable ASCII characters of the message.
      char[] chars = new char[20];
      // This is the same character loop as in the array overload. It runs here when any known
      // layout's root view has no tag.
      for (int position = 0; position < 20; position++) {
        int c = "xkgy owuv jcxg c vci".charAt(position);
        if (c <= 127 && c >= 33) {
          int shifted = MathHelper.sumModulo(c, -33, -2, 94);
          if (shifted < 0)
            shifted += 94; 
          c = shifted + 33;
        } 
        chars[position] = (char) c;
      } 
      // Thrown for a null tag on any of the 45 layouts, while a tag that is present but wrong
      // raises IllegalArgumentException above.
      throw new RuntimeException(new String(chars));
    } 
    // Unknown layout ids end here with null and no exception, whatever the view's tag is.
    return null;
  }

  /** This module generates no BR ids, so none has a name here. */
  @Override
  public String convertBrIdToString(int localId) {
    // No table is consulted, and every localId gives null.
    return null;
  }

  /**
   * Kept in a separate nested class, so its static map is built on the first access to layoutIds,
   * which getLayoutId triggers, and not when the outer mapper loads.
   */
  public static final class LayoutIdLookup {
    /**
     * Keys are tag strings and values are layout resource ids, which is the reverse of
     * layoutIndexes, whose keys are layout ids. 45 is passed as the initial capacity.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(45);
    
    static {
      // The nested calls run innermost first. The call for R.layout.dbh receives a decodeText
      // result and a literal. Each call's return value becomes the third argument of the call for
      // the next layout, in layoutIndexes order, and every call also receives layoutIds. The
      // string literals follow the same order as the tag strings of cases 1 to 45. The outermost
      // result is put here against R.layout.nki, so adding or removing a layout means editing both
      // its call and its literal.
      layoutIds.put(MessageHelper.putAndDecode(R.layout.nkh, layoutIds, 
            MessageHelper.putAndDecode(R.layout.n3m, layoutIds, 
              MessageHelper.putAndDecode(R.layout.n3t, layoutIds, 
                MessageHelper.putAndDecode(R.layout.n3s, layoutIds, 
                  MessageHelper.putAndDecode(R.layout.n5r, layoutIds, 
                    MessageHelper.putAndDecode(R.layout.n29, layoutIds, 
                      MessageHelper.putAndDecode(R.layout.n28, layoutIds, 
                        MessageHelper.putAndDecode(R.layout.mil, layoutIds, 
                          MessageHelper.putAndDecode(R.layout.mik, layoutIds, 
                            MessageHelper.putAndDecode(R.layout.mij, layoutIds, 
                              MessageHelper.putAndDecode(R.layout.mia, layoutIds, 
                                MessageHelper.putAndDecode(R.layout.mih, layoutIds, 
                                  MessageHelper.putAndDecode(R.layout.mig, layoutIds, 
                                    MessageHelper.putAndDecode(R.layout.mif, layoutIds, 
                                      MessageHelper.putAndDecode(R.layout.mi7, layoutIds, 
                                        MessageHelper.putAndDecode(R.layout.mid, layoutIds, 
                                          MessageHelper.putAndDecode(R.layout.mic, layoutIds, 
                                            MessageHelper.putAndDecode(R.layout.mib, layoutIds, 
                                              MessageHelper.putAndDecode(R.layout.mi3, layoutIds, 
                                                MessageHelper.putAndDecode(R.layout.mi_, layoutIds, 
                                                  MessageHelper.putAndDecode(R.layout.mi9, layoutIds, 
                                                    MessageHelper.putAndDecode(R.layout.mcx, layoutIds, 
                                                      MessageHelper.putAndDecode(R.layout.mcw, layoutIds, 
                                                        MessageHelper.putAndDecode(R.layout.dzl, layoutIds, 
                                                          MessageHelper.putAndDecode(R.layout.dzk, layoutIds, 
                                                            MessageHelper.putAndDecode(R.layout.dzj, layoutIds, 
                                                              MessageHelper.putAndDecode(R.layout.dza, layoutIds, 
                                                                MessageHelper.putAndDecode(R.layout.dzh, layoutIds, 
                                                                  MessageHelper.putAndDecode(R.layout.dl8, layoutIds, 
                                                                    MessageHelper.putAndDecode(R.layout.dl1, layoutIds, 
                                                                      MessageHelper.putAndDecode(R.layout.dl6, layoutIds, 
                                                                        MessageHelper.putAndDecode(R.layout.dl5, layoutIds, 
                                                                          MessageHelper.putAndDecode(R.layout.dl4, layoutIds, 
                                                                            MessageHelper.putAndDecode(R.layout.dl0, layoutIds, 
                                                                              MessageHelper.putAndDecode(R.layout.dl2, layoutIds, 
                                                                                MessageHelper.putAndDecode(R.layout.dky, layoutIds, 
                                                                                  MessageHelper.putAndDecode(R.layout.dku, layoutIds, 
                                                                                    MessageHelper.putAndDecode(R.layout.dkz, layoutIds, 
                                                                                      MessageHelper.putAndDecode(R.layout.dkq, layoutIds, 
                                                                                        MessageHelper.putAndDecode(R.layout.dkx, layoutIds, 
                                                                                          MessageHelper.putAndDecode(R.layout.dfv, layoutIds, 
                                                                                            MessageHelper.putAndDecode(R.layout.dbj, layoutIds, 
                                                                                              MessageHelper.putAndDecode(R.layout.dba, layoutIds, 
                                                                                                MessageHelper.putAndDecode(R.layout.dbh, layoutIds, 
                                                                                                  MediaHelper.decodeText("nc{qwv1cevkxkv{aoqogpva2"), "nc{qwv1cevkxkv{aoqogpvarwdnkuja2"), 
                                                                                                "nc{qwv1cevkxkv{aoqogpvaxkfgqankuva2"), "nc{qwv1fkcnqiaoqogpvaeqoogpva2"), 
                                                                                            "nc{qwv1gzvtcevakpenwfgacevkxkv{aoqogpva3478994269a2"), 
                                                                                          "nc{qwv1gzvtcevakpenwfgacevkxkv{aoqogpva359239:72:a2"), 
                                                                                        "nc{qwv1gzvtcevakpenwfgacevkxkv{aoqogpva393;3:5:56a2"), 
                                                                                      "nc{qwv1gzvtcevakpenwfgacevkxkv{aoqogpva;;9436855a2"), 
                                                                                    "nc{qwv1gzvtcevakpenwfgacevkxkv{aoqogpvarwdnkuja3995:86555a2"), 
                                                                                  "nc{qwv1gzvtcevakpenwfgacevkxkv{aoqogpvarwdnkuja42::29;:::a2"), 
                                                                                "nc{qwv1gzvtcevakpenwfgacevkxkv{aoqogpvarwdnkuja42:;47;;83a2"), 
                                                                              "nc{qwv1gzvtcevakpenwfgacevkxkv{aoqogpvarwdnkuja436246246:a2"), 
                                                                            "nc{qwv1gzvtcevakpenwfgacevkxkv{aoqogpvarwdnkuja69:86677:a2"), 
                                                                          "nc{qwv1gzvtcevakpenwfgacevkxkv{aoqogpvarwdnkuja889287653a2"), 
                                                                        "nc{qwv1gzvtcevakpenwfgacevkxkv{aoqogpvaxkfgqankuva364765659;a2"), 
                                                                      "nc{qwv1gzvtcevakpenwfgacevkxkv{aoqogpvaxkfgqankuva58658363a2"), 
                                                                    "nc{qwv1gzvtcevakpenwfgafkcnqiaoqogpvaeqoogpva32:;;49546a2"), 
                                                                  "nc{qwv1gzvtcevakpenwfgafkcnqiaoqogpvaeqoogpva3629789929a2"), 
                                                                "nc{qwv1gzvtcevakpenwfgafkcnqiaoqogpvaeqoogpva372253723;a2"), 
                                                              "nc{qwv1gzvtcevakpenwfgafkcnqiaoqogpvaeqoogpva396579828a2"), 
                                                            "nc{qwv1gzvtcevakpenwfgafkcnqiaoqogpvaeqoogpva93:3;52:;a2"), 
                                                          "nc{qwv1gzvtcevakpenwfgahtciogpvauswctga36;457858a2"), 
                                                        "nc{qwv1gzvtcevakpenwfgahtciogpvauswctga939;72227a2"), 
                                                      "nc{qwv1gzvtcevakpenwfgakvgoauswctgaoqogpva3235:54522a2"), 
                                                    "nc{qwv1gzvtcevakpenwfgakvgoauswctgaoqogpva694788764a2"), 
                                                  "nc{qwv1gzvtcevakpenwfgakvgoauswctgaoqogpva;:4244779a2"), 
                                                "nc{qwv1gzvtcevakpenwfgakvgoauswctgaxkgya33:2945753a2"), 
                                              "nc{qwv1gzvtcevakpenwfgakvgoauswctgaxkgya34;9687787a2"), 
                                            "nc{qwv1gzvtcevakpenwfgakvgoauswctgaxkgya36782573:9a2"), 
                                          "nc{qwv1gzvtcevakpenwfgakvgoauswctgaxkgya3685623692a2"), 
                                        "nc{qwv1gzvtcevakpenwfgakvgoauswctgaxkgya377899447a2"), 
                                      "nc{qwv1gzvtcevakpenwfgakvgoauswctgaxkgya3988377932a2"), 
                                    "nc{qwv1gzvtcevakpenwfgakvgoauswctgaxkgya3993396592a2"), 
                                  "nc{qwv1gzvtcevakpenwfgakvgoauswctgaxkgya3:99:5:3:;a2"), 
                                "nc{qwv1gzvtcevakpenwfgakvgoauswctgaxkgya3;62594748a2"), 
                              "nc{qwv1gzvtcevakpenwfgakvgoauswctgaxkgya5;94:235:a2"), 
                            "nc{qwv1gzvtcevakpenwfgakvgoauswctgaxkgya:4;9;8;73a2"), 
                          "nc{qwv1gzvtcevakpenwfgaxkgyaoqogpvajgcfgta35;3:57284a2"), 
                        "nc{qwv1gzvtcevakpenwfgaxkgyaoqogpvajgcfgta75:583429a2"), "nc{qwv1htciogpvauswctga2"), 
                  "nc{qwv1kvgoauswctgankuva2"), "nc{qwv1kvgoauswctgaoqogpva2"), "nc{qwv1kvgoauswctgaxkgya2"), 
            "nc{qwv1xkgyaeqoogpvajgcfgta2"), "nc{qwv1xkgyaoqogpvajgcfgta2"), R.layout.nki);
    }
  }
}
