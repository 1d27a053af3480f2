/*
 * Builds Android data-binding objects for this module's layouts. A layout resource id is first
 * turned into a local number from 1 to 47 through INTERNAL_LAYOUT_ID_LOOKUP. The single-view
 * getDataBinder then switches on that number, checks the root view's tag against a key from
 * MediaHelper.decodeText, and constructs the matching binding class. getLayoutId works the other
 * way, turning a tag string into a layout id through the map that the nested LayoutNameMap fills
 * in its static initializer. Both tables are static and shared by every instance.
 * collectDependencies hands the data-binding runtime eight other mappers for layouts this one
 * returns null for.
 */
package com.meldedor.videocall.lib_earn;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import arith.CharMath;

import bindings.ActivityMapProductsBinding;
import bindings.ActivityRoutesBinding;
import bindings.ActivitySolicitationDataBinding;
import bindings.ActivityUnderDevelopmentBinding;
import bindings.CalendarDayBinding;
import bindings.CalendarWeekBinding;
import bindings.CalendarYearBinding;
import app.databinding.CallControlBinding;
import app.databinding.CaptionBinding;
import app.databinding.ConstraintPanelBinding;
import app.databinding.CounterBinding;
import app.databinding.DetailBinding;
import app.databinding.DialogBinding;
import app.databinding.EditTextBinding;
import bindings.FragmentDateBinding;
import bindings.FragmentPlatformsBinding;
import bindings.FragmentTypeOfSolicitationBinding;
import bindings.FragmentWaterfallBinding;
import app.databinding.FrameBinding;
import app.databinding.GroupBinding;
import app.databinding.HintBinding;
import app.databinding.InputBinding;
import bindings.ItemBankBinding;
import bindings.ItemCartBinding;
import bindings.ItemCartImageBinding;
import bindings.ItemDaySelectedBinding;
import bindings.ItemGroupCustomersBinding;
import bindings.ItemGroupPositionsBinding;
import bindings.ItemPositionBinding;
import bindings.ItemPositionInRouteBinding;
import bindings.ItemPositionInRouteInGoogleMapsBinding;
import bindings.ItemProductBinding;
import bindings.ItemProductCartBinding;
import bindings.ItemPromotionBinding;
import bindings.ItemRouteBinding;
import bindings.ItemSolicitationBinding;
import bindings.ItemWaterfallInfoChartBinding;
import bindings.ItemWaterfallInfoChartMovementsDetailBinding;
import bindings.ItemWaterfallInfoChartTypeOfPaymentBinding;
import bindings.ItemWaterfallInfoChartTypesOfChargesBinding;
import app.databinding.LabelBinding;
import app.databinding.MainScreenBinding;
import app.databinding.PlainTextBinding;
import app.databinding.TaskBinding;
import app.databinding.TextOnlyBinding;
import app.databinding.TitleBinding2;
import app.databinding.ViewOnlyBinding;

import com.meldedor.videocall.R;

import app.crypto.MediaHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.chat.MessageHelper;

import activity.MiscUtils;

/**
 * Subclass of the data-binding runtime's DataBinderMapper. The runtime calls its overrides and
 * treats a null result as "not handled here". The class holds no instance state, so separate
 * instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 47 with no gaps. Each one is both a value stored in
   * INTERNAL_LAYOUT_ID_LOOKUP and a case label in getDataBinder, so they must stay positive and
   * unique. The lookup returns 0 on a miss, and the "> 0" tests read 0 as "not a layout of this
   * module".
   */
  private static final int LAYOUT_ACTIVITYCAPTION = 1;

  private static final int LAYOUT_ACTIVITYCOUNTER = 2;

  private static final int LAYOUT_ACTIVITYCREATIONOPERATION = 3;

  private static final int LAYOUT_ACTIVITYDETAILBANK = 4;

  private static final int LAYOUT_ACTIVITYEDITGROUP = 5;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 6;

  private static final int LAYOUT_ACTIVITYGROUPS = 7;

  private static final int LAYOUT_ACTIVITYHISTORYDETAIL = 8;

  private static final int LAYOUT_ACTIVITYLIKE = 9;

  private static final int LAYOUT_ACTIVITYLINKTWO = 10;

  private static final int LAYOUT_ACTIVITYMAPPRODUCTS = 11;

  private static final int LAYOUT_ACTIVITYPERSONALFILE = 12;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAILVIEW = 13;

  private static final int LAYOUT_ACTIVITYPRODUCTS = 14;

  private static final int LAYOUT_ACTIVITYPROMOTION = 15;

  private static final int LAYOUT_ACTIVITYROUTES = 16;

  private static final int LAYOUT_ACTIVITYSESSIONPURCHASES = 17;

  private static final int LAYOUT_ACTIVITYSHOPPINGCART = 18;

  private static final int LAYOUT_ACTIVITYSOLICITATIONDATA = 19;

  private static final int LAYOUT_ACTIVITYUNDERDEVELOPMENT = 20;

  /**
   * The naming prefix changes from here on, but the numbering does not. This constant is simply
   * number 21 in the same continuous sequence.
   */
  private static final int LAYOUT_ATTRIBUTE = 21;

  private static final int LAYOUT_CALENDARDAY = 22;

  private static final int LAYOUT_CALENDARMONTH = 23;

  private static final int LAYOUT_CALENDARWEEK = 24;

  private static final int LAYOUT_CALENDARYEAR = 25;

  private static final int LAYOUT_FRAGMENTDATE = 26;

  private static final int LAYOUT_FRAGMENTPLATFORMS = 27;

  private static final int LAYOUT_FRAGMENTTYPEOFSOLICITATION = 28;

  private static final int LAYOUT_FRAGMENTWATERFALL = 29;

  private static final int LAYOUT_ITEMBANK = 30;

  private static final int LAYOUT_ITEMCARTIMAGE = 31;

  private static final int LAYOUT_ITEMCART = 32;

  private static final int LAYOUT_ITEMDAYSELECTED = 33;

  private static final int LAYOUT_ITEMGROUPCUSTOMERS = 34;

  private static final int LAYOUT_ITEMGROUPPOSITIONS = 35;

  private static final int LAYOUT_ITEMPOSITION = 36;

  private static final int LAYOUT_ITEMPOSITIONINROUTE = 37;

  private static final int LAYOUT_ITEMPOSITIONINROUTEINGOOGLEMAPS = 38;

  private static final int LAYOUT_ITEMPRODUCTCART = 39;

  private static final int LAYOUT_ITEMPRODUCT = 40;

  private static final int LAYOUT_ITEMPROMOTION = 41;

  private static final int LAYOUT_ITEMROUTE = 42;

  private static final int LAYOUT_ITEMSOLICITATION = 43;

  private static final int LAYOUT_ITEMWATERFALLINFOCHART = 44;

  private static final int LAYOUT_ITEMWATERFALLINFOCHARTMOVEMENTSDETAIL = 45;

  private static final int LAYOUT_ITEMWATERFALLINFOCHARTTYPEOFPAYMENT = 46;

  /**
   * 47 is the highest number and matches the initial capacities of both tables. A new layout would
   * take 48 and needs four entries to work: a constant, a lookup put, a switch case and a
   * LayoutNameMap entry. Without the switch case, getDataBinder returns null for it.
   */
  private static final int LAYOUT_ITEMWATERFALLINFOCHARTTYPESOFCHARGES = 47;

  /**
   * Keyed by R.layout resource id, with the local number as the value. SparseIntArray.get returns
   * 0 for an absent key, and both getDataBinder overloads depend on that to reject foreign
   * layouts. The constructor argument is only an initial capacity, so the table can still grow
   * past 47 entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(47);

  static {
    // These puts run in the static initializer, which completes before any method of the class can
    // read the table. A second put with the same resource id would silently replace the first
    // mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_caption, LAYOUT_ACTIVITYCAPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_counter, LAYOUT_ACTIVITYCOUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_creationoperation, LAYOUT_ACTIVITYCREATIONOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_bank, LAYOUT_ACTIVITYDETAILBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_editgroup, LAYOUT_ACTIVITYEDITGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_groups, LAYOUT_ACTIVITYGROUPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_detail, LAYOUT_ACTIVITYHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_like, LAYOUT_ACTIVITYLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_link_two, LAYOUT_ACTIVITYLINKTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_products, LAYOUT_ACTIVITYMAPPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_file, LAYOUT_ACTIVITYPERSONALFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_detail_view, LAYOUT_ACTIVITYPRODUCTDETAILVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_products, LAYOUT_ACTIVITYPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_promotion, LAYOUT_ACTIVITYPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_routes, LAYOUT_ACTIVITYROUTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_session_purchases, LAYOUT_ACTIVITYSESSIONPURCHASES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopping_cart, LAYOUT_ACTIVITYSHOPPINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_solicitation_data, LAYOUT_ACTIVITYSOLICITATIONDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_under_development, LAYOUT_ACTIVITYUNDERDEVELOPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attribute, LAYOUT_ATTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_day, LAYOUT_CALENDARDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_month, LAYOUT_CALENDARMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_week, LAYOUT_CALENDARWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_year, LAYOUT_CALENDARYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_date, LAYOUT_FRAGMENTDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_platforms, LAYOUT_FRAGMENTPLATFORMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_type_of_solicitation, LAYOUT_FRAGMENTTYPEOFSOLICITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_waterfall, LAYOUT_FRAGMENTWATERFALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bank, LAYOUT_ITEMBANK);
    // item_cart_image is put before item_cart, yet it keeps number 31 against item_cart's 32.
    // Insertion order never affects what SparseIntArray.get returns, only the key-to-value pairs
    // do.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart_image, LAYOUT_ITEMCARTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart, LAYOUT_ITEMCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_day_selected, LAYOUT_ITEMDAYSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_customers, LAYOUT_ITEMGROUPCUSTOMERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_positions, LAYOUT_ITEMGROUPPOSITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_position, LAYOUT_ITEMPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_position_in_route, LAYOUT_ITEMPOSITIONINROUTE);
    // The resource names are taken as they stand. Only the resource id registered here matters for
    // dispatch, not the meaning of the name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_position_in_route_in_google_maps, LAYOUT_ITEMPOSITIONINROUTEINGOOGLEMAPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_cart, LAYOUT_ITEMPRODUCTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product, LAYOUT_ITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promotion, LAYOUT_ITEMPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_route, LAYOUT_ITEMROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_solicitation, LAYOUT_ITEMSOLICITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_waterfall_info_chart, LAYOUT_ITEMWATERFALLINFOCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_waterfall_info_chart_movements_detail, LAYOUT_ITEMWATERFALLINFOCHARTMOVEMENTSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_waterfall_info_chart_type_of_payment, LAYOUT_ITEMWATERFALLINFOCHARTTYPEOFPAYMENT);
    // After this put the table holds 47 entries, one for each constant above. No two constants
    // share a value, so each resource id resolves to exactly one case in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_waterfall_info_chart_types_of_charges, LAYOUT_ITEMWATERFALLINFOCHARTTYPESOFCHARGES);
  }

  /**
   * This is the multi-view overload. Every path that does not throw returns null, so it never
   * supplies a binding itself. An empty array, or a layout whose lookup gives 0, skips straight to
   * the final return without reading any tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The views.length test comes first so that views[0] is never read from an empty array. The ">
    // 0" test reuses the lookup's 0-on-miss behaviour to skip layouts that belong to other
    // mappers.
    if (views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      // Only the first view's tag is examined. A null tag there raises RuntimeException; a
      // non-null tag falls through to the null return.
      if (views[0].getTag() == null) {
        // Shift printable characters back within the 94-character range
        char[] decoded = new char[20];
        // The exception message is built one character at a time from a fixed 20-character
        // literal. The array length and the loop bound must both equal the literal's length. A
        // shorter literal makes charAt throw StringIndexOutOfBoundsException; a shorter loop
        // leaves NUL characters at the end of the array.
        for (int index = 0; index < 20; index++) {
          int ch = "xkgy owuv jcxg c vci".charAt(index);
          // Only codes 33 to 127 are remapped. Any other code, such as a space (32), is copied
          // unchanged into the result.
          if (ch <= 127 && ch >= 33) {
            // CharMath.shiftMod receives the character code together with -33, -2 and 94. The
            // steps after it treat the returned value as an offset that is meant to fall in 0 to
            // 93 but may come back negative.
            int shifted = CharMath.shiftMod(ch, -33, -2, 94);
            // A negative offset is raised by one full period of 94. For example, a result of -5
            // becomes 89, and adding 33 afterward gives code 122.
            if (shifted < 0) {
              shifted += 94;
            }
            // Adding 33 maps an offset in the range 0 to 93 back to a code in the range 33 to 126.
            ch = shifted + 33;
          }
          decoded[index] = (char) ch;
        }
        // The message is assembled only on this failure path, so a successful call never runs the
        // loop.
        String ___cipher_key3 = new String(decoded);
        throw new RuntimeException(___cipher_key3);
      }
    }
    return null;
  }

  /**
   * This is the single-view overload and the only place where a binding is actually constructed.
   * It returns a binding, throws for a missing or mismatched tag, or returns null for a layout
   * this module does not own.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // The lookup translates the resource id to a local number. A result of 0 means the layout
    // belongs to another module, and the method then returns null without reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // The tag is read once. The same object is used for the null check and for the equals test
      // in the chosen case.
      final Object tag = view.getTag();
      // The message-building steps below duplicate the ones in the multi-view overload. If the
      // literal or its shift arguments change in one overload, the other should be changed to
      // match.
      if (tag == null) {
        // Shift printable characters back within the 94-character range
        char[] decoded = new char[20];
        for (int index = 0; index < 20; index++) {
          int ch = "xkgy owuv jcxg c vci".charAt(index);
          if (ch <= 127 && ch >= 33) {
            int shifted = CharMath.shiftMod(ch, -33, -2, 94);
            if (shifted < 0) {
              shifted += 94;
            }
            ch = shifted + 33;
          }
          decoded[index] = (char) ch;
        }
        String ___cipher_key3 = new String(decoded);
        throw new RuntimeException(___cipher_key3);
      }
      // Every case follows the same pattern. It decodes a literal with MediaHelper.decodeText and
      // compares it to the tag using equals, with the decoded value as the receiver. On a match it
      // builds a binding over this view. Otherwise it throws IllegalArgumentException, whose
      // message MiscUtils.appendDecodedObject builds from a second literal, a fresh StringBuilder
      // and the tag.
      switch(localizedLayoutId) {
        // The case label decides which class is built, regardless of class names: local number 1
        // builds CaptionBinding. Each case accepts exactly one key, so a tag that matches another
        // layout's key still fails here.
        case  LAYOUT_ACTIVITYCAPTION: {
          // decodeText is called every time this case runs, and the shown code keeps no cached
          // copy of the key. Because equals is called on the decoded value, a tag that is not a
          // String simply compares as unequal.
          if (MediaHelper.decodeText("nc{qwv1cevkxkv{acpejqtayggmaqpnkpga2").equals(tag)) {
            return new CaptionBinding(view, bindingComponent);
          }
          // This is reached only on a mismatch. The literal passed here differs from the one
          // decoded above, and the received tag is passed in alongside it.
          String ___cipher_key95 = MiscUtils.appendDecodedObject("Vjg vci hqt cevkxkv{acpejqtayggmaqpnkpg ku kpxcnkf0 Tgegkxgf< ",
              new StringBuilder(), tag);
          throw new IllegalArgumentException(___cipher_key95);
        }
        case  LAYOUT_ACTIVITYCOUNTER: {
          if (MediaHelper.decodeText("nc{qwv1cevkxkv{acpejqtaykvjftcya2").equals(tag)) {
            return new CounterBinding(view, bindingComponent);
          }
          String ___cipher_key96 = MiscUtils.appendDecodedObject("Vjg vci hqt cevkxkv{acpejqtaykvjftcy ku kpxcnkf0 Tgegkxgf< ",
              new StringBuilder(), tag);
          throw new IllegalArgumentException(___cipher_key96);
        }
        // Names and classes diverge in several cases. Local number 3 builds TaskBinding, and each
        // binding class only needs a constructor that takes a View and a DataBindingComponent.
        case  LAYOUT_ACTIVITYCREATIONOPERATION: {
          if (MediaHelper.decodeText("nc{qwv1cevkxkv{agctpa2").equals(tag)) {
            return new TaskBinding(view, bindingComponent);
          }
          String ___cipher_key97 = MiscUtils.appendDecodedObject("Vjg vci hqt cevkxkv{agctp ku kpxcnkf0 Tgegkxgf< ",
              new StringBuilder(), tag);
          throw new IllegalArgumentException(___cipher_key97);
        }
        case  LAYOUT_ACTIVITYDETAILBANK: {
          if (MediaHelper.decodeText("nc{qwv1cevkxkv{akpeqogankuva2").equals(tag)) {
            return new DetailBinding(view, bindingComponent);
          }
          String ___cipher_key98 = MiscUtils.appendDecodedObject("Vjg vci hqt cevkxkv{akpeqogankuv ku kpxcnkf0 Tgegkxgf< ",
              new StringBuilder(), tag);
          throw new IllegalArgumentException(___cipher_key98);
        }
        // Local number 5 builds DialogBinding. When adding or moving a layout, go by these case
        // bodies rather than by the constant names.
        case  LAYOUT_ACTIVITYEDITGROUP: {
          if (MediaHelper.decodeText("nc{qwv1cevkxkv{aoqpvjauvcvwua2").equals(tag)) {
            return new DialogBinding(view, bindingComponent);
          }
          String ___cipher_key99 = MiscUtils.appendDecodedObject("Vjg vci hqt cevkxkv{aoqpvjauvcvwu ku kpxcnkf0 Tgegkxgf< ",
              new StringBuilder(), tag);
          throw new IllegalArgumentException(___cipher_key99);
        }
        // Local number 6 builds LabelBinding, and number 7, just below, builds MainScreenBinding.
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if (MediaHelper.decodeText("nc{qwv1cevkxkv{atgeqtfafgvckna2").equals(tag)) {
            return new LabelBinding(view, bindingComponent);
          }
          String ___cipher_key100 = MiscUtils.appendDecodedObject("Vjg vci hqt cevkxkv{atgeqtfafgvckn ku kpxcnkf0 Tgegkxgf< ",
              new StringBuilder(), tag);
          throw new IllegalArgumentException(___cipher_key100);
        }
        case  LAYOUT_ACTIVITYGROUPS: {
          if (MediaHelper.decodeText("nc{qwv1cevkxkv{aykvjftcyankuva2").equals(tag)) {
            return new MainScreenBinding(view, bindingComponent);
          }
          String ___cipher_key101 = MiscUtils.appendDecodedObject("Vjg vci hqt cevkxkv{aykvjftcyankuv ku kpxcnkf0 Tgegkxgf< ",
              new StringBuilder(), tag);
          throw new IllegalArgumentException(___cipher_key101);
        }
        // From this case on, the compared literals are longer and share a longer common prefix.
        // Every comparison is a full equals, so a shared prefix can never produce a false match.
        case  LAYOUT_ACTIVITYHISTORYDETAIL: {
          if (MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgacevkxkv{acpejqtayggmaqpnkpga4284752;3:a2").equals(tag)) {
            return new CallControlBinding(view, bindingComponent);
          }
          String ___cipher_key102 = MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgacevkxkv{acpejqtayggmaqpnkpga4284752;3: ku kpxcnkf0 Tgegkxgf< ",
              new StringBuilder(), tag);
          throw new IllegalArgumentException(___cipher_key102);
        }
        case  LAYOUT_ACTIVITYLIKE: {
          if (MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgacevkxkv{acpejqtayggmaqpnkpga489;3;;;5a2").equals(tag)) {
            return new TitleBinding2(view, bindingComponent);
          }
          String ___cipher_key103 = MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgacevkxkv{acpejqtayggmaqpnkpga489;3;;;5 ku kpxcnkf0 Tgegkxgf< ",
              new StringBuilder(), tag);
          throw new IllegalArgumentException(___cipher_key103);
        }
        case  LAYOUT_ACTIVITYLINKTWO: {
          if (MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgacevkxkv{acpejqtayggmaqpnkpga996852375a2").equals(tag)) {
            return new TextOnlyBinding(view, bindingComponent);
          }
          String ___cipher_key104 = MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgacevkxkv{acpejqtayggmaqpnkpga996852375 ku kpxcnkf0 Tgegkxgf< ",
              new StringBuilder(), tag);
          throw new IllegalArgumentException(___cipher_key104);
        }
        // ActivityMapProductsBinding comes from the bindings package rather than app.databinding.
        // The switch treats both packages alike and depends only on the two-argument constructor.
        case  LAYOUT_ACTIVITYMAPPRODUCTS: {
          if (MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgacevkxkv{acpejqtaykvjftcya33;927837:a2").equals(tag)) {
            return new ActivityMapProductsBinding(view, bindingComponent);
          }
          String ___cipher_key105 = MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgacevkxkv{acpejqtaykvjftcya33;927837: ku kpxcnkf0 Tgegkxgf< ",
              new StringBuilder(), tag);
          throw new IllegalArgumentException(___cipher_key105);
        }
        case  LAYOUT_ACTIVITYPERSONALFILE: {
          if (MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgacevkxkv{acpejqtaykvjftcya34532642:4a2").equals(tag)) {
            return new ConstraintPanelBinding(view, bindingComponent);
          }
          String ___cipher_key106 = MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgacevkxkv{acpejqtaykvjftcya34532642:4 ku kpxcnkf0 Tgegkxgf< ",
              new StringBuilder(), tag);
          throw new IllegalArgumentException(___cipher_key106);
        }
        case  LAYOUT_ACTIVITYPRODUCTDETAILVIEW: {
          if (MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgacevkxkv{acpejqtaykvjftcya3964582727a2").equals(tag)) {
            return new PlainTextBinding(view, bindingComponent);
          }
          String ___cipher_key107 = MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgacevkxkv{acpejqtaykvjftcya3964582727 ku kpxcnkf0 Tgegkxgf< ",
              new StringBuilder(), tag);
          throw new IllegalArgumentException(___cipher_key107);
        }
        case  LAYOUT_ACTIVITYPRODUCTS: {
          if (MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgacevkxkv{acpejqtaykvjftcya3:2:699:55a2").equals(tag)) {
            return new InputBinding(view, bindingComponent);
          }
          String ___cipher_key108 = MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgacevkxkv{acpejqtaykvjftcya3:2:699:55 ku kpxcnkf0 Tgegkxgf< ",
              new StringBuilder(), tag);
          throw new IllegalArgumentException(___cipher_key108);
        }
        case  LAYOUT_ACTIVITYPROMOTION: {
          if (MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgacevkxkv{acpejqtaykvjftcya4;2583976a2").equals(tag)) {
            return new FrameBinding(view, bindingComponent);
          }
          String ___cipher_key109 = MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgacevkxkv{acpejqtaykvjftcya4;2583976 ku kpxcnkf0 Tgegkxgf< ",
              new StringBuilder(), tag);
          throw new IllegalArgumentException(___cipher_key109);
        }
        // Local number 16 builds ActivityRoutesBinding. The next two cases, 17 and 18, build
        // ViewOnlyBinding and EditTextBinding.
        case  LAYOUT_ACTIVITYROUTES: {
          if (MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgacevkxkv{acpejqtaykvjftcya4;7623:4;a2").equals(tag)) {
            return new ActivityRoutesBinding(view, bindingComponent);
          }
          String ___cipher_key110 = MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgacevkxkv{acpejqtaykvjftcya4;7623:4; ku kpxcnkf0 Tgegkxgf< ",
              new StringBuilder(), tag);
          throw new IllegalArgumentException(___cipher_key110);
        }
        case  LAYOUT_ACTIVITYSESSIONPURCHASES: {
          if (MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgacevkxkv{acpejqtaykvjftcya5;7458468a2").equals(tag)) {
            return new ViewOnlyBinding(view, bindingComponent);
          }
          String ___cipher_key111 = MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgacevkxkv{acpejqtaykvjftcya5;7458468 ku kpxcnkf0 Tgegkxgf< ",
              new StringBuilder(), tag);
          throw new IllegalArgumentException(___cipher_key111);
        }
        case  LAYOUT_ACTIVITYSHOPPINGCART: {
          if (MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgacevkxkv{acpejqtaykvjftcya;8886;4:8a2").equals(tag)) {
            return new EditTextBinding(view, bindingComponent);
          }
          String ___cipher_key112 = MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgacevkxkv{acpejqtaykvjftcya;8886;4:8 ku kpxcnkf0 Tgegkxgf< ",
              new StringBuilder(), tag);
          throw new IllegalArgumentException(___cipher_key112);
        }
        // The cases from 19 through 29 take their keys from one family of literals. The binding
        // classes still vary: number 21 builds HintBinding and number 23 builds GroupBinding.
        case  LAYOUT_ACTIVITYSOLICITATIONDATA: {
          if (MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgacevkxkv{agctpa35::566878a2").equals(tag)) {
            return new ActivitySolicitationDataBinding(view, bindingComponent);
          }
          String ___cipher_key113 = MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgacevkxkv{agctpa35::566878 ku kpxcnkf0 Tgegkxgf< ",
              new StringBuilder(), tag);
          throw new IllegalArgumentException(___cipher_key113);
        }
        case  LAYOUT_ACTIVITYUNDERDEVELOPMENT: {
          if (MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgacevkxkv{agctpa364999546;a2").equals(tag)) {
            return new ActivityUnderDevelopmentBinding(view, bindingComponent);
          }
          String ___cipher_key114 = MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgacevkxkv{agctpa364999546; ku kpxcnkf0 Tgegkxgf< ",
              new StringBuilder(), tag);
          throw new IllegalArgumentException(___cipher_key114);
        }
        case  LAYOUT_ATTRIBUTE: {
          if (MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgacevkxkv{agctpa3744343;34a2").equals(tag)) {
            return new HintBinding(view, bindingComponent);
          }
          String ___cipher_key115 = MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgacevkxkv{agctpa3744343;34 ku kpxcnkf0 Tgegkxgf< ",
              new StringBuilder(), tag);
          throw new IllegalArgumentException(___cipher_key115);
        }
        // The calendar cases here are day, month, week and year. They build CalendarDayBinding,
        // GroupBinding, CalendarWeekBinding and CalendarYearBinding.
        case  LAYOUT_CALENDARDAY: {
          if (MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgacevkxkv{agctpa392:7;3;89a2").equals(tag)) {
            return new CalendarDayBinding(view, bindingComponent);
          }
          String ___cipher_key116 = MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgacevkxkv{agctpa392:7;3;89 ku kpxcnkf0 Tgegkxgf< ",
              new StringBuilder(), tag);
          throw new IllegalArgumentException(___cipher_key116);
        }
        case  LAYOUT_CALENDARMONTH: {
          if (MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgacevkxkv{agctpa39662;8;48a2").equals(tag)) {
            return new GroupBinding(view, bindingComponent);
          }
          String ___cipher_key117 = MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgacevkxkv{agctpa39662;8;48 ku kpxcnkf0 Tgegkxgf< ",
              new StringBuilder(), tag);
          throw new IllegalArgumentException(___cipher_key117);
        }
        case  LAYOUT_CALENDARWEEK: {
          if (MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgacevkxkv{agctpa39:238:478a2").equals(tag)) {
            return new CalendarWeekBinding(view, bindingComponent);
          }
          String ___cipher_key118 = MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgacevkxkv{agctpa39:238:478 ku kpxcnkf0 Tgegkxgf< ",
              new StringBuilder(), tag);
          throw new IllegalArgumentException(___cipher_key118);
        }
        case  LAYOUT_CALENDARYEAR: {
          if (MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgacevkxkv{agctpa3:3423:354a2").equals(tag)) {
            return new CalendarYearBinding(view, bindingComponent);
          }
          String ___cipher_key119 = MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgacevkxkv{agctpa3:3423:354 ku kpxcnkf0 Tgegkxgf< ",
              new StringBuilder(), tag);
          throw new IllegalArgumentException(___cipher_key119);
        }
        // The fragment cases, 26 through 29, each build their own bindings-package class. The same
        // tag-equality rule applies to them.
        case  LAYOUT_FRAGMENTDATE: {
          if (MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgacevkxkv{agctpa76624;56a2").equals(tag)) {
            return new FragmentDateBinding(view, bindingComponent);
          }
          String ___cipher_key120 = MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgacevkxkv{agctpa76624;56 ku kpxcnkf0 Tgegkxgf< ",
              new StringBuilder(), tag);
          throw new IllegalArgumentException(___cipher_key120);
        }
        case  LAYOUT_FRAGMENTPLATFORMS: {
          if (MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgacevkxkv{agctpa83289:99;a2").equals(tag)) {
            return new FragmentPlatformsBinding(view, bindingComponent);
          }
          String ___cipher_key121 = MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgacevkxkv{agctpa83289:99; ku kpxcnkf0 Tgegkxgf< ",
              new StringBuilder(), tag);
          throw new IllegalArgumentException(___cipher_key121);
        }
        case  LAYOUT_FRAGMENTTYPEOFSOLICITATION: {
          if (MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgacevkxkv{agctpa9;5325;22a2").equals(tag)) {
            return new FragmentTypeOfSolicitationBinding(view, bindingComponent);
          }
          String ___cipher_key122 = MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgacevkxkv{agctpa9;5325;22 ku kpxcnkf0 Tgegkxgf< ",
              new StringBuilder(), tag);
          throw new IllegalArgumentException(___cipher_key122);
        }
        case  LAYOUT_FRAGMENTWATERFALL: {
          if (MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgacevkxkv{agctpa9;8299796a2").equals(tag)) {
            return new FragmentWaterfallBinding(view, bindingComponent);
          }
          String ___cipher_key123 = MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgacevkxkv{agctpa9;8299796 ku kpxcnkf0 Tgegkxgf< ",
              new StringBuilder(), tag);
          throw new IllegalArgumentException(___cipher_key123);
        }
        // The item cases start here at number 30. Their bindings are typically inflated
        // repeatedly, and each inflation runs one decode and one equals before construction.
        case  LAYOUT_ITEMBANK: {
          if (MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgacevkxkv{akpeqogankuva34:362;92;a2").equals(tag)) {
            return new ItemBankBinding(view, bindingComponent);
          }
          String ___cipher_key124 = MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgacevkxkv{akpeqogankuva34:362;92; ku kpxcnkf0 Tgegkxgf< ",
              new StringBuilder(), tag);
          throw new IllegalArgumentException(___cipher_key124);
        }
        // Number 31 builds ItemCartImageBinding and number 32 builds ItemCartBinding. This matches
        // the numbering in the lookup, not the order of the puts.
        case  LAYOUT_ITEMCARTIMAGE: {
          if (MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgacevkxkv{akpeqogankuva3:;45569:a2").equals(tag)) {
            return new ItemCartImageBinding(view, bindingComponent);
          }
          String ___cipher_key125 = MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgacevkxkv{akpeqogankuva3:;45569: ku kpxcnkf0 Tgegkxgf< ",
              new StringBuilder(), tag);
          throw new IllegalArgumentException(___cipher_key125);
        }
        case  LAYOUT_ITEMCART: {
          if (MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgacevkxkv{akpeqogankuva695797224a2").equals(tag)) {
            return new ItemCartBinding(view, bindingComponent);
          }
          String ___cipher_key126 = MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgacevkxkv{akpeqogankuva695797224 ku kpxcnkf0 Tgegkxgf< ",
              new StringBuilder(), tag);
          throw new IllegalArgumentException(___cipher_key126);
        }
        case  LAYOUT_ITEMDAYSELECTED: {
          if (MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgacevkxkv{aoqpvjauvcvwua372;;4:23;a2").equals(tag)) {
            return new ItemDaySelectedBinding(view, bindingComponent);
          }
          String ___cipher_key127 = MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgacevkxkv{aoqpvjauvcvwua372;;4:23; ku kpxcnkf0 Tgegkxgf< ",
              new StringBuilder(), tag);
          throw new IllegalArgumentException(___cipher_key127);
        }
        case  LAYOUT_ITEMGROUPCUSTOMERS: {
          if (MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgacevkxkv{aoqpvjauvcvwua39373;4:;8a2").equals(tag)) {
            return new ItemGroupCustomersBinding(view, bindingComponent);
          }
          String ___cipher_key128 = MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgacevkxkv{aoqpvjauvcvwua39373;4:;8 ku kpxcnkf0 Tgegkxgf< ",
              new StringBuilder(), tag);
          throw new IllegalArgumentException(___cipher_key128);
        }
        case  LAYOUT_ITEMGROUPPOSITIONS: {
          if (MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgacevkxkv{aoqpvjauvcvwua395;842442a2").equals(tag)) {
            return new ItemGroupPositionsBinding(view, bindingComponent);
          }
          String ___cipher_key129 = MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgacevkxkv{aoqpvjauvcvwua395;842442 ku kpxcnkf0 Tgegkxgf< ",
              new StringBuilder(), tag);
          throw new IllegalArgumentException(___cipher_key129);
        }
        case  LAYOUT_ITEMPOSITION: {
          if (MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgacevkxkv{atgeqtfafgvckna3248;:232:a2").equals(tag)) {
            return new ItemPositionBinding(view, bindingComponent);
          }
          String ___cipher_key130 = MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgacevkxkv{atgeqtfafgvckna3248;:232: ku kpxcnkf0 Tgegkxgf< ",
              new StringBuilder(), tag);
          throw new IllegalArgumentException(___cipher_key130);
        }
        case  LAYOUT_ITEMPOSITIONINROUTE: {
          if (MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgacevkxkv{atgeqtfafgvckna3282269599a2").equals(tag)) {
            return new ItemPositionInRouteBinding(view, bindingComponent);
          }
          String ___cipher_key131 = MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgacevkxkv{atgeqtfafgvckna3282269599 ku kpxcnkf0 Tgegkxgf< ",
              new StringBuilder(), tag);
          throw new IllegalArgumentException(___cipher_key131);
        }
        // This case is selected by number 38 alone. The length of the layout name has no effect on
        // the switch.
        case  LAYOUT_ITEMPOSITIONINROUTEINGOOGLEMAPS: {
          if (MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgacevkxkv{atgeqtfafgvckna35;;98;522a2").equals(tag)) {
            return new ItemPositionInRouteInGoogleMapsBinding(view, bindingComponent);
          }
          String ___cipher_key132 = MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgacevkxkv{atgeqtfafgvckna35;;98;522 ku kpxcnkf0 Tgegkxgf< ",
              new StringBuilder(), tag);
          throw new IllegalArgumentException(___cipher_key132);
        }
        case  LAYOUT_ITEMPRODUCTCART: {
          if (MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgacevkxkv{atgeqtfafgvckna379545;:48a2").equals(tag)) {
            return new ItemProductCartBinding(view, bindingComponent);
          }
          String ___cipher_key133 = MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgacevkxkv{atgeqtfafgvckna379545;:48 ku kpxcnkf0 Tgegkxgf< ",
              new StringBuilder(), tag);
          throw new IllegalArgumentException(___cipher_key133);
        }
        case  LAYOUT_ITEMPRODUCT: {
          if (MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgacevkxkv{atgeqtfafgvckna443398746a2").equals(tag)) {
            return new ItemProductBinding(view, bindingComponent);
          }
          String ___cipher_key134 = MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgacevkxkv{atgeqtfafgvckna443398746 ku kpxcnkf0 Tgegkxgf< ",
              new StringBuilder(), tag);
          throw new IllegalArgumentException(___cipher_key134);
        }
        case  LAYOUT_ITEMPROMOTION: {
          if (MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgacevkxkv{atgeqtfafgvckna47787;:43a2").equals(tag)) {
            return new ItemPromotionBinding(view, bindingComponent);
          }
          String ___cipher_key135 = MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgacevkxkv{atgeqtfafgvckna47787;:43 ku kpxcnkf0 Tgegkxgf< ",
              new StringBuilder(), tag);
          throw new IllegalArgumentException(___cipher_key135);
        }
        case  LAYOUT_ITEMROUTE: {
          if (MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgacevkxkv{atgeqtfafgvckna588947:2a2").equals(tag)) {
            return new ItemRouteBinding(view, bindingComponent);
          }
          String ___cipher_key136 = MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgacevkxkv{atgeqtfafgvckna588947:2 ku kpxcnkf0 Tgegkxgf< ",
              new StringBuilder(), tag);
          throw new IllegalArgumentException(___cipher_key136);
        }
        case  LAYOUT_ITEMSOLICITATION: {
          if (MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgacevkxkv{atgeqtfafgvckna695277726a2").equals(tag)) {
            return new ItemSolicitationBinding(view, bindingComponent);
          }
          String ___cipher_key137 = MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgacevkxkv{atgeqtfafgvckna695277726 ku kpxcnkf0 Tgegkxgf< ",
              new StringBuilder(), tag);
          throw new IllegalArgumentException(___cipher_key137);
        }
        // The last four cases, 44 through 47, build the waterfall chart item bindings. Number 47
        // is the highest number the lookup can return.
        case  LAYOUT_ITEMWATERFALLINFOCHART: {
          if (MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgacevkxkv{aykvjftcyankuva33337:6776a2").equals(tag)) {
            return new ItemWaterfallInfoChartBinding(view, bindingComponent);
          }
          String ___cipher_key138 = MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgacevkxkv{aykvjftcyankuva33337:6776 ku kpxcnkf0 Tgegkxgf< ",
              new StringBuilder(), tag);
          throw new IllegalArgumentException(___cipher_key138);
        }
        case  LAYOUT_ITEMWATERFALLINFOCHARTMOVEMENTSDETAIL: {
          if (MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgacevkxkv{aykvjftcyankuva3:95466467a2").equals(tag)) {
            return new ItemWaterfallInfoChartMovementsDetailBinding(view, bindingComponent);
          }
          String ___cipher_key139 = MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgacevkxkv{aykvjftcyankuva3:95466467 ku kpxcnkf0 Tgegkxgf< ",
              new StringBuilder(), tag);
          throw new IllegalArgumentException(___cipher_key139);
        }
        case  LAYOUT_ITEMWATERFALLINFOCHARTTYPEOFPAYMENT: {
          if (MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgacevkxkv{aykvjftcyankuva77;325359a2").equals(tag)) {
            return new ItemWaterfallInfoChartTypeOfPaymentBinding(view, bindingComponent);
          }
          String ___cipher_key140 = MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgacevkxkv{aykvjftcyankuva77;325359 ku kpxcnkf0 Tgegkxgf< ",
              new StringBuilder(), tag);
          throw new IllegalArgumentException(___cipher_key140);
        }
        // This is the final case. Its key is the last literal in the LayoutNameMap chain, which is
        // paired there with the same resource id.
        case  LAYOUT_ITEMWATERFALLINFOCHARTTYPESOFCHARGES: {
          if (MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgacevkxkv{aykvjftcyankuva8:4447248a2").equals(tag)) {
            return new ItemWaterfallInfoChartTypesOfChargesBinding(view, bindingComponent);
          }
          String ___cipher_key141 = MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgacevkxkv{aykvjftcyankuva8:4447248 ku kpxcnkf0 Tgegkxgf< ",
              new StringBuilder(), tag);
          throw new IllegalArgumentException(___cipher_key141);
        }
        // For any number coming from the lookup, this branch is never reached, because every value
        // from 1 to 47 has a case. It would catch a number added to the lookup without a case, and
        // that layout would then get null.
        default:
          break;
      }
    }
    // Null means the layout is not registered in this module, or the switch had no case for it. A
    // null or mismatched tag never reaches this point, because both of those paths throw.
    return null;
  }

  /**
   * Converts a tag string into a layout id through LayoutNameMap. Both a null tag and an unknown
   * tag give 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    // Returning early for null avoids looking up a null key in the HashMap.
    if (tag == null) {
      return 0;
    }
    // The first use of LayoutNameMap here triggers its static initializer. The null check on
    // tmpVal prevents a NullPointerException when the Integer is unboxed. The one value visible in
    // the shown code is an R.layout id, the same kind of key INTERNAL_LAYOUT_ID_LOOKUP uses.
    Integer tmpVal = LayoutNameMap.nameToLocalId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Creates a new list and new mapper instances on every call. No state is shared between calls.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 matches the eight mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The first entry is the androidx base-adapters mapper. The other seven share this class's
    // simple name, DataBinderMapperImpl, in different packages, so each is written with its fully
    // qualified name.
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
    // Any localId, including 0 and negative values, gives null.
    return null;
  }

  /**
   * Keeps the name map in a nested class. The JVM initializes it on the first access to
   * nameToLocalId, not when the outer class loads, so a getDataBinder call alone never builds this
   * map.
   */
  public static final class LayoutNameMap {
    /**
     * Maps tag strings, compared with equals, to the ints that getLayoutId returns. It is static,
     * so every mapper instance reads the same map.
     */
    public static final HashMap<String, Integer> nameToLocalId;

    static {
      // A capacity of 47 rounds up to a table of 64 with a resize threshold of 48, so all 47
      // entries fit without a resize. In the chain below, the innermost call runs first and gets
      // its key straight from decodeText. Each later call receives a layout id, the map, the key
      // returned by the call inside it, and the next raw literal. Those literals are the same ones
      // the switch decodes, in the same order. The outer put stores the last returned key against
      // the types_of_charges layout id.
      nameToLocalId = new HashMap<String, Integer>(47);
      // Chained calls register each tag key with its layout id
      nameToLocalId.put(MessageHelper.putAndDecode(R.layout.item_waterfall_info_chart_type_of_payment, nameToLocalId,
          MessageHelper.putAndDecode(R.layout.item_waterfall_info_chart_movements_detail, nameToLocalId,
          MessageHelper.putAndDecode(R.layout.item_waterfall_info_chart, nameToLocalId,
          MessageHelper.putAndDecode(R.layout.item_solicitation, nameToLocalId,
          MessageHelper.putAndDecode(R.layout.item_route, nameToLocalId,
          MessageHelper.putAndDecode(R.layout.item_promotion, nameToLocalId,
          MessageHelper.putAndDecode(R.layout.item_product, nameToLocalId,
          MessageHelper.putAndDecode(R.layout.item_product_cart, nameToLocalId,
          MessageHelper.putAndDecode(R.layout.item_position_in_route_in_google_maps, nameToLocalId,
          MessageHelper.putAndDecode(R.layout.item_position_in_route, nameToLocalId,
          MessageHelper.putAndDecode(R.layout.item_position, nameToLocalId,
          MessageHelper.putAndDecode(R.layout.item_group_positions, nameToLocalId,
          MessageHelper.putAndDecode(R.layout.item_group_customers, nameToLocalId,
          MessageHelper.putAndDecode(R.layout.item_day_selected, nameToLocalId,
          MessageHelper.putAndDecode(R.layout.item_cart, nameToLocalId,
          MessageHelper.putAndDecode(R.layout.item_cart_image, nameToLocalId,
          MessageHelper.putAndDecode(R.layout.item_bank, nameToLocalId,
          MessageHelper.putAndDecode(R.layout.fragment_waterfall, nameToLocalId,
          MessageHelper.putAndDecode(R.layout.fragment_type_of_solicitation, nameToLocalId,
          MessageHelper.putAndDecode(R.layout.fragment_platforms, nameToLocalId,
          MessageHelper.putAndDecode(R.layout.fragment_date, nameToLocalId,
          MessageHelper.putAndDecode(R.layout.calendar_year, nameToLocalId,
          MessageHelper.putAndDecode(R.layout.calendar_week, nameToLocalId,
          MessageHelper.putAndDecode(R.layout.calendar_month, nameToLocalId,
          MessageHelper.putAndDecode(R.layout.calendar_day, nameToLocalId,
          MessageHelper.putAndDecode(R.layout.attribute, nameToLocalId,
          MessageHelper.putAndDecode(R.layout.activity_under_development, nameToLocalId,
          MessageHelper.putAndDecode(R.layout.activity_solicitation_data, nameToLocalId,
          MessageHelper.putAndDecode(R.layout.activity_shopping_cart, nameToLocalId,
          MessageHelper.putAndDecode(R.layout.activity_session_purchases, nameToLocalId,
          MessageHelper.putAndDecode(R.layout.activity_routes, nameToLocalId,
          MessageHelper.putAndDecode(R.layout.activity_promotion, nameToLocalId,
          MessageHelper.putAndDecode(R.layout.activity_products, nameToLocalId,
          MessageHelper.putAndDecode(R.layout.activity_product_detail_view, nameToLocalId,
          MessageHelper.putAndDecode(R.layout.activity_personal_file, nameToLocalId,
          MessageHelper.putAndDecode(R.layout.activity_map_products, nameToLocalId,
          MessageHelper.putAndDecode(R.layout.activity_link_two, nameToLocalId,
          MessageHelper.putAndDecode(R.layout.activity_like, nameToLocalId,
          MessageHelper.putAndDecode(R.layout.activity_history_detail, nameToLocalId,
          MessageHelper.putAndDecode(R.layout.activity_groups, nameToLocalId,
          MessageHelper.putAndDecode(R.layout.activity_edit_profile, nameToLocalId,
          MessageHelper.putAndDecode(R.layout.activity_editgroup, nameToLocalId,
          MessageHelper.putAndDecode(R.layout.activity_detail_bank, nameToLocalId,
          MessageHelper.putAndDecode(R.layout.activity_creationoperation, nameToLocalId,
          MessageHelper.putAndDecode(R.layout.activity_counter, nameToLocalId,
          MessageHelper.putAndDecode(R.layout.activity_caption, nameToLocalId, MediaHelper.decodeText("nc{qwv1cevkxkv{acpejqtayggmaqpnkpga2"),
          "nc{qwv1cevkxkv{acpejqtaykvjftcya2"), "nc{qwv1cevkxkv{agctpa2"), "nc{qwv1cevkxkv{akpeqogankuva2"),
          "nc{qwv1cevkxkv{aoqpvjauvcvwua2"), "nc{qwv1cevkxkv{atgeqtfafgvckna2"),
          "nc{qwv1cevkxkv{aykvjftcyankuva2"),
          "nc{qwv1gzvtcevakpenwfgacevkxkv{acpejqtayggmaqpnkpga4284752;3:a2"),
          "nc{qwv1gzvtcevakpenwfgacevkxkv{acpejqtayggmaqpnkpga489;3;;;5a2"),
          "nc{qwv1gzvtcevakpenwfgacevkxkv{acpejqtayggmaqpnkpga996852375a2"),
          "nc{qwv1gzvtcevakpenwfgacevkxkv{acpejqtaykvjftcya33;927837:a2"),
          "nc{qwv1gzvtcevakpenwfgacevkxkv{acpejqtaykvjftcya34532642:4a2"),
          "nc{qwv1gzvtcevakpenwfgacevkxkv{acpejqtaykvjftcya3964582727a2"),
          "nc{qwv1gzvtcevakpenwfgacevkxkv{acpejqtaykvjftcya3:2:699:55a2"),
          "nc{qwv1gzvtcevakpenwfgacevkxkv{acpejqtaykvjftcya4;2583976a2"),
          "nc{qwv1gzvtcevakpenwfgacevkxkv{acpejqtaykvjftcya4;7623:4;a2"),
          "nc{qwv1gzvtcevakpenwfgacevkxkv{acpejqtaykvjftcya5;7458468a2"),
          "nc{qwv1gzvtcevakpenwfgacevkxkv{acpejqtaykvjftcya;8886;4:8a2"),
          "nc{qwv1gzvtcevakpenwfgacevkxkv{agctpa35::566878a2"),
          "nc{qwv1gzvtcevakpenwfgacevkxkv{agctpa364999546;a2"),
          "nc{qwv1gzvtcevakpenwfgacevkxkv{agctpa3744343;34a2"),
          "nc{qwv1gzvtcevakpenwfgacevkxkv{agctpa392:7;3;89a2"),
          "nc{qwv1gzvtcevakpenwfgacevkxkv{agctpa39662;8;48a2"),
          "nc{qwv1gzvtcevakpenwfgacevkxkv{agctpa39:238:478a2"),
          "nc{qwv1gzvtcevakpenwfgacevkxkv{agctpa3:3423:354a2"),
          "nc{qwv1gzvtcevakpenwfgacevkxkv{agctpa76624;56a2"),
          "nc{qwv1gzvtcevakpenwfgacevkxkv{agctpa83289:99;a2"),
          "nc{qwv1gzvtcevakpenwfgacevkxkv{agctpa9;5325;22a2"),
          "nc{qwv1gzvtcevakpenwfgacevkxkv{agctpa9;8299796a2"),
          "nc{qwv1gzvtcevakpenwfgacevkxkv{akpeqogankuva34:362;92;a2"),
          "nc{qwv1gzvtcevakpenwfgacevkxkv{akpeqogankuva3:;45569:a2"),
          "nc{qwv1gzvtcevakpenwfgacevkxkv{akpeqogankuva695797224a2"),
          "nc{qwv1gzvtcevakpenwfgacevkxkv{aoqpvjauvcvwua372;;4:23;a2"),
          "nc{qwv1gzvtcevakpenwfgacevkxkv{aoqpvjauvcvwua39373;4:;8a2"),
          "nc{qwv1gzvtcevakpenwfgacevkxkv{aoqpvjauvcvwua395;842442a2"),
          "nc{qwv1gzvtcevakpenwfgacevkxkv{atgeqtfafgvckna3248;:232:a2"),
          "nc{qwv1gzvtcevakpenwfgacevkxkv{atgeqtfafgvckna3282269599a2"),
          "nc{qwv1gzvtcevakpenwfgacevkxkv{atgeqtfafgvckna35;;98;522a2"),
          "nc{qwv1gzvtcevakpenwfgacevkxkv{atgeqtfafgvckna379545;:48a2"),
          "nc{qwv1gzvtcevakpenwfgacevkxkv{atgeqtfafgvckna443398746a2"),
          "nc{qwv1gzvtcevakpenwfgacevkxkv{atgeqtfafgvckna47787;:43a2"),
          "nc{qwv1gzvtcevakpenwfgacevkxkv{atgeqtfafgvckna588947:2a2"),
          "nc{qwv1gzvtcevakpenwfgacevkxkv{atgeqtfafgvckna695277726a2"),
          "nc{qwv1gzvtcevakpenwfgacevkxkv{aykvjftcyankuva33337:6776a2"),
          "nc{qwv1gzvtcevakpenwfgacevkxkv{aykvjftcyankuva3:95466467a2"),
          "nc{qwv1gzvtcevakpenwfgacevkxkv{aykvjftcyankuva77;325359a2"),
          "nc{qwv1gzvtcevakpenwfgacevkxkv{aykvjftcyankuva8:4447248a2"), R.layout.item_waterfall_info_chart_types_of_charges);
    }
  }
}
