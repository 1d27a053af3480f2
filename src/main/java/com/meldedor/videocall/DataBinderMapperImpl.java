package com.meldedor.videocall;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app module's data-binding mapper: the layouts that the app's bindings inflate or bind and that
 * no library module maps, and the module mappers that it hands every other layout on to.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYTABBEDHOST = 1;

  private static final int LAYOUT_D7O = 2;

  private static final int LAYOUT_D7Z = 3;

  private static final int LAYOUT_DB3 = 4;

  private static final int LAYOUT_DB4 = 5;

  private static final int LAYOUT_DBW = 6;

  private static final int LAYOUT_DC3 = 7;

  private static final int LAYOUT_DCG = 8;

  private static final int LAYOUT_DF0 = 9;

  private static final int LAYOUT_DFS = 10;

  private static final int LAYOUT_DG4 = 11;

  private static final int LAYOUT_DGS = 12;

  private static final int LAYOUT_DHP = 13;

  private static final int LAYOUT_DIALOGAUTODISMISS = 14;

  private static final int LAYOUT_DK9 = 15;

  private static final int LAYOUT_DQM = 16;

  private static final int LAYOUT_DQQ = 17;

  private static final int LAYOUT_DQU = 18;

  private static final int LAYOUT_DQV = 19;

  private static final int LAYOUT_DQW = 20;

  private static final int LAYOUT_DQX = 21;

  private static final int LAYOUT_DQY = 22;

  private static final int LAYOUT_DQZ = 23;

  private static final int LAYOUT_DU3 = 24;

  private static final int LAYOUT_DU9 = 25;

  private static final int LAYOUT_DVI = 26;

  private static final int LAYOUT_LISTPICKERITEM = 27;

  private static final int LAYOUT_LIVEMICITEM = 28;

  private static final int LAYOUT_MS = 29;

  private static final int LAYOUT_MSM = 30;

  private static final int LAYOUT_MSS = 31;

  private static final int LAYOUT_MST = 32;

  private static final int LAYOUT_MSU = 33;

  private static final int LAYOUT_MSW = 34;

  private static final int LAYOUT_N1R = 35;

  private static final int LAYOUT_N31 = 36;

  private static final int LAYOUT_N3C = 37;

  private static final int LAYOUT_N3E = 38;

  private static final int LAYOUT_N3I = 39;

  private static final int LAYOUT_N41 = 40;

  private static final int LAYOUT_N46 = 41;

  private static final int LAYOUT_N63 = 42;

  private static final int LAYOUT_N66 = 43;

  private static final int LAYOUT_N67 = 44;

  private static final int LAYOUT_N69 = 45;

  private static final int LAYOUT_N6C = 46;

  private static final int LAYOUT_N6D = 47;

  private static final int LAYOUT_N6F = 48;

  private static final int LAYOUT_N6J = 49;

  private static final int LAYOUT_N8M = 50;

  private static final int LAYOUT_N9 = 51;

  private static final int LAYOUT_NS = 52;

  private static final int LAYOUT_NT = 53;

  private static final int LAYOUT_NB8 = 54;

  private static final int LAYOUT_NBA = 55;

  private static final int LAYOUT_NBF = 56;

  private static final int LAYOUT_NBG = 57;

  private static final int LAYOUT_NBH = 58;

  private static final int LAYOUT_NBK = 59;

  private static final int LAYOUT_NCS = 60;

  private static final int LAYOUT_NKO = 61;

  private static final int LAYOUT_NL7 = 62;

  private static final int LAYOUT_VIEWBAGENTERMESSAGE = 63;

  private static final int LAYOUT_VIEWBAGUSERCARD = 64;

  private static final int LAYOUT_VIEWGIFTBANNER = 65;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(65);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.activity_tabbed_host, LAYOUT_ACTIVITYTABBEDHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.d7o, LAYOUT_D7O);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.d7z, LAYOUT_D7Z);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.db3, LAYOUT_DB3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.db4, LAYOUT_DB4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dbw, LAYOUT_DBW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dc3, LAYOUT_DC3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dcg, LAYOUT_DCG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.df0, LAYOUT_DF0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dfs, LAYOUT_DFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dg4, LAYOUT_DG4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dgs, LAYOUT_DGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dhp, LAYOUT_DHP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dialog_auto_dismiss, LAYOUT_DIALOGAUTODISMISS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dk9, LAYOUT_DK9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dqm, LAYOUT_DQM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dqq, LAYOUT_DQQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dqu, LAYOUT_DQU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dqv, LAYOUT_DQV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dqw, LAYOUT_DQW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dqx, LAYOUT_DQX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dqy, LAYOUT_DQY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dqz, LAYOUT_DQZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.du3, LAYOUT_DU3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.du9, LAYOUT_DU9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dvi, LAYOUT_DVI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.list_picker_item, LAYOUT_LISTPICKERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.live_mic_item, LAYOUT_LIVEMICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.ms_, LAYOUT_MS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.msm, LAYOUT_MSM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mss, LAYOUT_MSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mst, LAYOUT_MST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.msu, LAYOUT_MSU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.msw, LAYOUT_MSW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.n1r, LAYOUT_N1R);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.n31, LAYOUT_N31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.n3c, LAYOUT_N3C);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.n3e, LAYOUT_N3E);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.n3i, LAYOUT_N3I);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.n41, LAYOUT_N41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.n46, LAYOUT_N46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.n63, LAYOUT_N63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.n66, LAYOUT_N66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.n67, LAYOUT_N67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.n69, LAYOUT_N69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.n6c, LAYOUT_N6C);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.n6d, LAYOUT_N6D);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.n6f, LAYOUT_N6F);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.n6j, LAYOUT_N6J);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.n8m, LAYOUT_N8M);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.n_9, LAYOUT_N9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.n_s, LAYOUT_NS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.n_t, LAYOUT_NT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.nb8, LAYOUT_NB8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.nba, LAYOUT_NBA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.nbf, LAYOUT_NBF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.nbg, LAYOUT_NBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.nbh, LAYOUT_NBH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.nbk, LAYOUT_NBK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.ncs, LAYOUT_NCS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.nko, LAYOUT_NKO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.nl7, LAYOUT_NL7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.view_bag_enter_message, LAYOUT_VIEWBAGENTERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.view_bag_user_card, LAYOUT_VIEWBAGUSERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.view_gift_banner, LAYOUT_VIEWGIFTBANNER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYTABBEDHOST: {
          if ("layout/activity_tabbed_host_0".equals(tag)) {
            return new app.ui.binding.PagerBinding4(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_tabbed_host is invalid. Received: " + tag);
        }
        case  LAYOUT_D7O: {
          if ("layout/d7o_0".equals(tag)) {
            return new app.ui.binding.ControlPanelBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for d7o is invalid. Received: " + tag);
        }
        case  LAYOUT_D7Z: {
          if ("layout/d7z_0".equals(tag)) {
            return new app.ui.binding.CallControlsBinding3(view, component);
          }
          throw new IllegalArgumentException("The tag for d7z is invalid. Received: " + tag);
        }
        case  LAYOUT_DB3: {
          if ("layout/db3_0".equals(tag)) {
            return new app.ui.binding.MainPageBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for db3 is invalid. Received: " + tag);
        }
        case  LAYOUT_DB4: {
          if ("layout/db4_0".equals(tag)) {
            return new app.ui.binding.PagedContentBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for db4 is invalid. Received: " + tag);
        }
        case  LAYOUT_DBW: {
          if ("layout/dbw_0".equals(tag)) {
            return new app.ui.binding.FragmentVideoCallBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dbw is invalid. Received: " + tag);
        }
        case  LAYOUT_DC3: {
          if ("layout/dc3_0".equals(tag)) {
            return new app.ui.binding.ItemSummaryBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dc3 is invalid. Received: " + tag);
        }
        case  LAYOUT_DCG: {
          if ("layout/dcg_0".equals(tag)) {
            return new app.databinding.CallControlBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dcg is invalid. Received: " + tag);
        }
        case  LAYOUT_DF0: {
          if ("layout/df0_0".equals(tag)) {
            return new app.ui.binding.MultiLayoutBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for df0 is invalid. Received: " + tag);
        }
        case  LAYOUT_DFS: {
          if ("layout/dfs_0".equals(tag)) {
            return new app.ui.binding.ProfileBinding3(view, component);
          }
          throw new IllegalArgumentException("The tag for dfs is invalid. Received: " + tag);
        }
        case  LAYOUT_DG4: {
          if ("layout/dg4_0".equals(tag)) {
            return new app.ui.binding.ToolbarLayoutBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dg4 is invalid. Received: " + tag);
        }
        case  LAYOUT_DGS: {
          if ("layout/dgs_0".equals(tag)) {
            return new app.ui.binding.ProfileCardBinding3(view, component);
          }
          throw new IllegalArgumentException("The tag for dgs is invalid. Received: " + tag);
        }
        case  LAYOUT_DHP: {
          if ("layout/dhp_0".equals(tag)) {
            return new app.ui.binding.GiftPanelBinding4(view, component);
          }
          throw new IllegalArgumentException("The tag for dhp is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAUTODISMISS: {
          if ("layout/dialog_auto_dismiss_0".equals(tag)) {
            return new app.ui.binding.TitleBarBinding3(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_auto_dismiss is invalid. Received: " + tag);
        }
        case  LAYOUT_DK9: {
          if ("layout/gzvtcevakpenwfgacevkxkv{ahqnnqya3;7827;858_0".equals(tag)) {
            return new app.ui.binding.TabsIncludeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{ahqnnqya3;7827;858 is invalid. Received: " + tag);
        }
        case  LAYOUT_DQM: {
          if ("layout/gzvtcevakpenwfgafkcnqianqyartkegatgejctgigarcema37238;9432_0".equals(tag)) {
            return new app.ui.binding.ListScreenBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqianqyartkegatgejctgigarcema37238;9432 is invalid. Received: " + tag);
        }
        case  LAYOUT_DQQ: {
          if ("layout/gzvtcevakpenwfgafkcnqianqyartkegatgejctgigarcema849:8765_0".equals(tag)) {
            return new app.ui.binding.TextItemBinding3(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqianqyartkegatgejctgigarcema849:8765 is invalid. Received: " + tag);
        }
        case  LAYOUT_DQU: {
          if ("layout/gzvtcevakpenwfgafkcnqianqyartkegatgejctgigarcema987798:75_0".equals(tag)) {
            return new app.ui.binding.FooterBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqianqyartkegatgejctgigarcema987798:75 is invalid. Received: " + tag);
        }
        case  LAYOUT_DQV: {
          if ("layout/gzvtcevakpenwfgafkcnqianqyartkegatgejctgigarcema3:2633449:_0".equals(tag)) {
            return new app.ui.binding.IconBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqianqyartkegatgejctgigarcema3:2633449: is invalid. Received: " + tag);
        }
        case  LAYOUT_DQW: {
          if ("layout/gzvtcevakpenwfgafkcnqianqyartkegatgejctgigarcema3:74653;;8_0".equals(tag)) {
            return new app.ui.binding.ImageItemBinding5(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqianqyartkegatgejctgigarcema3:74653;;8 is invalid. Received: " + tag);
        }
        case  LAYOUT_DQX: {
          if ("layout/gzvtcevakpenwfgafkcnqianqyartkegatgejctgigarcema4693555:4_0".equals(tag)) {
            return new app.ui.binding.LabelHeaderBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqianqyartkegatgejctgigarcema4693555:4 is invalid. Received: " + tag);
        }
        case  LAYOUT_DQY: {
          if ("layout/gzvtcevakpenwfgafkcnqianqyartkegatgejctgigarcema:5883:989_0".equals(tag)) {
            return new app.ui.binding.ImageRowBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqianqyartkegatgejctgigarcema:5883:989 is invalid. Received: " + tag);
        }
        case  LAYOUT_DQZ: {
          if ("layout/gzvtcevakpenwfgafkcnqianqyartkegatgejctgigarcema87373255:_0".equals(tag)) {
            return new app.ui.binding.LabelBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqianqyartkegatgejctgigarcema87373255: is invalid. Received: " + tag);
        }
        case  LAYOUT_DU3: {
          if ("layout/gzvtcevakpenwfgafkcnqiarc{augxgpaiwkfga3;;822:;25_0".equals(tag)) {
            return new app.ui.binding.TextFooterBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiarc{augxgpaiwkfga3;;822:;25 is invalid. Received: " + tag);
        }
        case  LAYOUT_DU9: {
          if ("layout/gzvtcevakpenwfgafkcnqiarc{augxgpaiwkfga36759799:9_0".equals(tag)) {
            return new app.ui.binding.ImageFooterBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiarc{augxgpaiwkfga36759799:9 is invalid. Received: " + tag);
        }
        case  LAYOUT_DVI: {
          if ("layout/gzvtcevakpenwfgafkcnqiahcuvarc{avkrua3;56963838_0".equals(tag)) {
            return new app.ui.binding.ItemCaptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiahcuvarc{avkrua3;56963838 is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTPICKERITEM: {
          if ("layout/list_picker_item_0".equals(tag)) {
            return new app.databinding2.BadgeBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for list_picker_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEMICITEM: {
          if ("layout/live_mic_item_0".equals(tag)) {
            return new app.ui.binding.ItemBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for live_mic_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MS: {
          if ("layout/gzvtcevakpenwfgakvgoayggmn{auvctatgyctfa346:42:822_0".equals(tag)) {
            return new app.ui.binding.CampaignRewardBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgakvgoayggmn{auvctatgyctfa346:42:822 is invalid. Received: " + tag);
        }
        case  LAYOUT_MSM: {
          if ("layout/gzvtcevakpenwfganc{qwvadciagpvgtaoguuciga::98;628_0".equals(tag)) {
            return new app.ui.binding.SingleTextBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfganc{qwvadciagpvgtaoguuciga::98;628 is invalid. Received: " + tag);
        }
        case  LAYOUT_MSS: {
          if ("layout/gzvtcevakpenwfganc{qwvadciagpvgtaoguuciga774287894_0".equals(tag)) {
            return new app.ui.binding.ImageItemBinding6(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfganc{qwvadciagpvgtaoguuciga774287894 is invalid. Received: " + tag);
        }
        case  LAYOUT_MST: {
          if ("layout/gzvtcevakpenwfganc{qwvadciagpvgtaoguuciga:8:367978_0".equals(tag)) {
            return new app.ui.binding.AnimEffectBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfganc{qwvadciagpvgtaoguuciga:8:367978 is invalid. Received: " + tag);
        }
        case  LAYOUT_MSU: {
          if ("layout/gzvtcevakpenwfganc{qwvadciartqhkngaectfa:852:8276_0".equals(tag)) {
            return new app.ui.binding.ListPageBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfganc{qwvadciartqhkngaectfa:852:8276 is invalid. Received: " + tag);
        }
        case  LAYOUT_MSW: {
          if ("layout/gzvtcevakpenwfganc{qwvadciartqhkngaectfa378385:557_0".equals(tag)) {
            return new app.ui.binding.ViewItemBinding3(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfganc{qwvadciartqhkngaectfa378385:557 is invalid. Received: " + tag);
        }
        case  LAYOUT_N1R: {
          if ("layout/n1r_0".equals(tag)) {
            return new app.ui.binding.RatingIconBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for n1r is invalid. Received: " + tag);
        }
        case  LAYOUT_N31: {
          if ("layout/n31_0".equals(tag)) {
            return new app.ui.binding.ProfileDetailBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for n31 is invalid. Received: " + tag);
        }
        case  LAYOUT_N3C: {
          if ("layout/n3c_0".equals(tag)) {
            return new app.ui.binding.UserCardBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for n3c is invalid. Received: " + tag);
        }
        case  LAYOUT_N3E: {
          if ("layout/n3e_0".equals(tag)) {
            return new app.ui.binding.UserItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for n3e is invalid. Received: " + tag);
        }
        case  LAYOUT_N3I: {
          if ("layout/n3i_0".equals(tag)) {
            return new app.ui.binding.SignInRewardBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for n3i is invalid. Received: " + tag);
        }
        case  LAYOUT_N41: {
          if ("layout/n41_0".equals(tag)) {
            return new app.ui.binding.ItemCallStatusBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for n41 is invalid. Received: " + tag);
        }
        case  LAYOUT_N46: {
          if ("layout/n46_0".equals(tag)) {
            return new app.ui.binding.ItemMatchInfoBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for n46 is invalid. Received: " + tag);
        }
        case  LAYOUT_N63: {
          if ("layout/n63_0".equals(tag)) {
            return new app.ui.binding.TabsLayoutBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for n63 is invalid. Received: " + tag);
        }
        case  LAYOUT_N66: {
          if ("layout/n66_0".equals(tag)) {
            return new app.ui.binding.HomeToolbarBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for n66 is invalid. Received: " + tag);
        }
        case  LAYOUT_N67: {
          if ("layout/n67_0".equals(tag)) {
            return new app.ui.binding.FrameHeaderBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for n67 is invalid. Received: " + tag);
        }
        case  LAYOUT_N69: {
          if ("layout/n69_0".equals(tag)) {
            return new app.ui.binding.SwipeViewPagerBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for n69 is invalid. Received: " + tag);
        }
        case  LAYOUT_N6C: {
          if ("layout/n6c_0".equals(tag)) {
            return new app.ui.binding.VideoCallRoomBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for n6c is invalid. Received: " + tag);
        }
        case  LAYOUT_N6D: {
          if ("layout/n6d_0".equals(tag)) {
            return new app.ui.binding.UserGiftBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for n6d is invalid. Received: " + tag);
        }
        case  LAYOUT_N6F: {
          if ("layout/n6f_0".equals(tag)) {
            return new app.ui.binding.UserProfileBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for n6f is invalid. Received: " + tag);
        }
        case  LAYOUT_N6J: {
          if ("layout/n6j_0".equals(tag)) {
            return new app.ui.binding.ViewPagerPageBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for n6j is invalid. Received: " + tag);
        }
        case  LAYOUT_N8M: {
          if ("layout/n8m_0".equals(tag)) {
            return new app.ui.binding.ProfileCardBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for n8m is invalid. Received: " + tag);
        }
        case  LAYOUT_N9: {
          if ("layout/n_9_0".equals(tag)) {
            return new app.ui.binding.ItemFrameBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for n_9 is invalid. Received: " + tag);
        }
        case  LAYOUT_NS: {
          if ("layout/n_s_0".equals(tag)) {
            return new app.ui.binding.CustomPanelBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for n_s is invalid. Received: " + tag);
        }
        case  LAYOUT_NT: {
          if ("layout/n_t_0".equals(tag)) {
            return new app.ui.binding.CallControlsBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for n_t is invalid. Received: " + tag);
        }
        case  LAYOUT_NB8: {
          if ("layout/nb8_0".equals(tag)) {
            return new app.ui.binding.UserGiftBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for nb8 is invalid. Received: " + tag);
        }
        case  LAYOUT_NBA: {
          if ("layout/nba_0".equals(tag)) {
            return new app.ui.binding.ThumbnailItemBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for nba is invalid. Received: " + tag);
        }
        case  LAYOUT_NBF: {
          if ("layout/nbf_0".equals(tag)) {
            return new app.ui.binding.GiftItemBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for nbf is invalid. Received: " + tag);
        }
        case  LAYOUT_NBG: {
          if ("layout/nbg_0".equals(tag)) {
            return new app.ui.binding.GiftPanelBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for nbg is invalid. Received: " + tag);
        }
        case  LAYOUT_NBH: {
          if ("layout/nbh_0".equals(tag)) {
            return new app.ui.binding.ItemListBinding3(view, component);
          }
          throw new IllegalArgumentException("The tag for nbh is invalid. Received: " + tag);
        }
        case  LAYOUT_NBK: {
          if ("layout/nbk_0".equals(tag)) {
            return new app.ui.binding.CampaignRewardBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for nbk is invalid. Received: " + tag);
        }
        case  LAYOUT_NCS: {
          if ("layout/ncs_0".equals(tag)) {
            return new app.ui.binding.SwipeItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for ncs is invalid. Received: " + tag);
        }
        case  LAYOUT_NKO: {
          if ("layout/nko_0".equals(tag)) {
            return new bindings.IntimacyRelationCallBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for nko is invalid. Received: " + tag);
        }
        case  LAYOUT_NL7: {
          if ("layout/nl7_0".equals(tag)) {
            return new bindings.SignInEnterBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for nl7 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBAGENTERMESSAGE: {
          if ("layout/view_bag_enter_message_0".equals(tag)) {
            return new app.ui.binding.ChatItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for view_bag_enter_message is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBAGUSERCARD: {
          if ("layout/view_bag_user_card_0".equals(tag)) {
            return new app.ui.binding.ContactRowBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for view_bag_user_card is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGIFTBANNER: {
          if ("layout/view_gift_banner_0".equals(tag)) {
            return new app.ui.binding.IconBadgeBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for view_gift_banner is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.faceunity.app.DataBinderMapperImpl());
    result.add(new com.meldedor.lib.appjoint.DataBinderMapperImpl());
    result.add(new com.meldedor.lib.frame_base.DataBinderMapperImpl());
    result.add(new com.meldedor.lib.frame_network.DataBinderMapperImpl());
    result.add(new com.meldedor.lib.perfreport.DataBinderMapperImpl());
    result.add(new com.meldedor.lib.statistics.DataBinderMapperImpl());
    result.add(new com.meldedor.videocall.data.model.DataBinderMapperImpl());
    result.add(new com.meldedor.videocall.lib_commons.DataBinderMapperImpl());
    result.add(new com.meldedor.videocall.lib_earn.DataBinderMapperImpl());
    result.add(new com.meldedor.videocall.live.DataBinderMapperImpl());
    result.add(new com.meldedor.videocall.square.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(65);

    static {
      sKeys.put("layout/activity_tabbed_host_0", com.meldedor.videocall.R.layout.activity_tabbed_host);
      sKeys.put("layout/d7o_0", com.meldedor.videocall.R.layout.d7o);
      sKeys.put("layout/d7z_0", com.meldedor.videocall.R.layout.d7z);
      sKeys.put("layout/db3_0", com.meldedor.videocall.R.layout.db3);
      sKeys.put("layout/db4_0", com.meldedor.videocall.R.layout.db4);
      sKeys.put("layout/dbw_0", com.meldedor.videocall.R.layout.dbw);
      sKeys.put("layout/dc3_0", com.meldedor.videocall.R.layout.dc3);
      sKeys.put("layout/dcg_0", com.meldedor.videocall.R.layout.dcg);
      sKeys.put("layout/df0_0", com.meldedor.videocall.R.layout.df0);
      sKeys.put("layout/dfs_0", com.meldedor.videocall.R.layout.dfs);
      sKeys.put("layout/dg4_0", com.meldedor.videocall.R.layout.dg4);
      sKeys.put("layout/dgs_0", com.meldedor.videocall.R.layout.dgs);
      sKeys.put("layout/dhp_0", com.meldedor.videocall.R.layout.dhp);
      sKeys.put("layout/dialog_auto_dismiss_0", com.meldedor.videocall.R.layout.dialog_auto_dismiss);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{ahqnnqya3;7827;858_0", com.meldedor.videocall.R.layout.dk9);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqianqyartkegatgejctgigarcema37238;9432_0", com.meldedor.videocall.R.layout.dqm);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqianqyartkegatgejctgigarcema849:8765_0", com.meldedor.videocall.R.layout.dqq);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqianqyartkegatgejctgigarcema987798:75_0", com.meldedor.videocall.R.layout.dqu);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqianqyartkegatgejctgigarcema3:2633449:_0", com.meldedor.videocall.R.layout.dqv);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqianqyartkegatgejctgigarcema3:74653;;8_0", com.meldedor.videocall.R.layout.dqw);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqianqyartkegatgejctgigarcema4693555:4_0", com.meldedor.videocall.R.layout.dqx);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqianqyartkegatgejctgigarcema:5883:989_0", com.meldedor.videocall.R.layout.dqy);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqianqyartkegatgejctgigarcema87373255:_0", com.meldedor.videocall.R.layout.dqz);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiarc{augxgpaiwkfga3;;822:;25_0", com.meldedor.videocall.R.layout.du3);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiarc{augxgpaiwkfga36759799:9_0", com.meldedor.videocall.R.layout.du9);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiahcuvarc{avkrua3;56963838_0", com.meldedor.videocall.R.layout.dvi);
      sKeys.put("layout/list_picker_item_0", com.meldedor.videocall.R.layout.list_picker_item);
      sKeys.put("layout/live_mic_item_0", com.meldedor.videocall.R.layout.live_mic_item);
      sKeys.put("layout/gzvtcevakpenwfgakvgoayggmn{auvctatgyctfa346:42:822_0", com.meldedor.videocall.R.layout.ms_);
      sKeys.put("layout/gzvtcevakpenwfganc{qwvadciagpvgtaoguuciga::98;628_0", com.meldedor.videocall.R.layout.msm);
      sKeys.put("layout/gzvtcevakpenwfganc{qwvadciagpvgtaoguuciga774287894_0", com.meldedor.videocall.R.layout.mss);
      sKeys.put("layout/gzvtcevakpenwfganc{qwvadciagpvgtaoguuciga:8:367978_0", com.meldedor.videocall.R.layout.mst);
      sKeys.put("layout/gzvtcevakpenwfganc{qwvadciartqhkngaectfa:852:8276_0", com.meldedor.videocall.R.layout.msu);
      sKeys.put("layout/gzvtcevakpenwfganc{qwvadciartqhkngaectfa378385:557_0", com.meldedor.videocall.R.layout.msw);
      sKeys.put("layout/n1r_0", com.meldedor.videocall.R.layout.n1r);
      sKeys.put("layout/n31_0", com.meldedor.videocall.R.layout.n31);
      sKeys.put("layout/n3c_0", com.meldedor.videocall.R.layout.n3c);
      sKeys.put("layout/n3e_0", com.meldedor.videocall.R.layout.n3e);
      sKeys.put("layout/n3i_0", com.meldedor.videocall.R.layout.n3i);
      sKeys.put("layout/n41_0", com.meldedor.videocall.R.layout.n41);
      sKeys.put("layout/n46_0", com.meldedor.videocall.R.layout.n46);
      sKeys.put("layout/n63_0", com.meldedor.videocall.R.layout.n63);
      sKeys.put("layout/n66_0", com.meldedor.videocall.R.layout.n66);
      sKeys.put("layout/n67_0", com.meldedor.videocall.R.layout.n67);
      sKeys.put("layout/n69_0", com.meldedor.videocall.R.layout.n69);
      sKeys.put("layout/n6c_0", com.meldedor.videocall.R.layout.n6c);
      sKeys.put("layout/n6d_0", com.meldedor.videocall.R.layout.n6d);
      sKeys.put("layout/n6f_0", com.meldedor.videocall.R.layout.n6f);
      sKeys.put("layout/n6j_0", com.meldedor.videocall.R.layout.n6j);
      sKeys.put("layout/n8m_0", com.meldedor.videocall.R.layout.n8m);
      sKeys.put("layout/n_9_0", com.meldedor.videocall.R.layout.n_9);
      sKeys.put("layout/n_s_0", com.meldedor.videocall.R.layout.n_s);
      sKeys.put("layout/n_t_0", com.meldedor.videocall.R.layout.n_t);
      sKeys.put("layout/nb8_0", com.meldedor.videocall.R.layout.nb8);
      sKeys.put("layout/nba_0", com.meldedor.videocall.R.layout.nba);
      sKeys.put("layout/nbf_0", com.meldedor.videocall.R.layout.nbf);
      sKeys.put("layout/nbg_0", com.meldedor.videocall.R.layout.nbg);
      sKeys.put("layout/nbh_0", com.meldedor.videocall.R.layout.nbh);
      sKeys.put("layout/nbk_0", com.meldedor.videocall.R.layout.nbk);
      sKeys.put("layout/ncs_0", com.meldedor.videocall.R.layout.ncs);
      sKeys.put("layout/nko_0", com.meldedor.videocall.R.layout.nko);
      sKeys.put("layout/nl7_0", com.meldedor.videocall.R.layout.nl7);
      sKeys.put("layout/view_bag_enter_message_0", com.meldedor.videocall.R.layout.view_bag_enter_message);
      sKeys.put("layout/view_bag_user_card_0", com.meldedor.videocall.R.layout.view_bag_user_card);
      sKeys.put("layout/view_gift_banner_0", com.meldedor.videocall.R.layout.view_gift_banner);
    }
  }
}
