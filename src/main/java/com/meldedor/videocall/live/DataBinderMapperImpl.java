/*
 * Turns a layout resource id plus the root view's tag into a newly built data binding object for
 * 373 layouts. A static SparseIntArray first maps each R.layout id to an internal index from 1 to
 * 373. getDataBinder(component, view, id) reads that index, insists that the root view carries a
 * tag, and splits the index into blocks of 50. Blocks 1–50 and 351–373 are handled inline, and six
 * helper methods cover 51–350. In every case the tag must equal a decoded expected string or an
 * IllegalArgumentException is thrown. The reverse lookup, from tag string to layout id, uses the
 * HashMap in the nested LayoutIdLookup, which is filled once in its static initializer.
 */
package com.meldedor.videocall.live;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import activity.MiscUtils;
import app.chat.MessageHelper;
import app.crypto.MediaHelper;
import app.databinding2.AvatarBinding2;
import app.databinding2.AvatarItemBinding;
import app.databinding2.ChronometerPanelBinding;
import app.databinding2.CountdownImageBinding;
import app.databinding2.CountdownTextItemBinding;
import app.databinding2.ConstraintPanelBinding;
import app.databinding2.ContactItemBinding;
import app.databinding2.FrameBindingFive;
import app.databinding2.FrameBindingFour;
import app.databinding2.FrameBindingOne;
import app.databinding2.FrameBindingThree;
import app.databinding2.FrameBindingTwo;
import app.databinding2.FrameItemBinding;
import app.databinding2.FrameTextItemBinding;
import app.databinding2.ImageBadgeItemBinding;
import app.databinding2.ImageBindingFive;
import app.databinding2.ImageBindingFour;
import app.databinding2.ImageBindingOne;
import app.databinding2.ImageBindingSix;
import app.databinding2.ImageBindingThree;
import app.databinding2.ImageBindingTwo;
import app.databinding2.ImageButtonItemBinding;
import app.databinding2.ImageCardAltBinding;
import app.databinding2.ImageCardItemBinding;
import app.databinding2.ImageItemAltBinding;
import app.databinding2.ImageItemBinding;
import app.databinding2.ImageThumbItemBinding;
import app.databinding2.LayoutBinding100;
import app.databinding2.LayoutBinding210;
import app.databinding2.LayoutBinding211;
import app.databinding2.LayoutBinding213;
import app.databinding2.LayoutBinding214;
import app.databinding2.LayoutBinding215;
import app.databinding2.LayoutBinding216;
import app.databinding2.LayoutBinding217;
import app.databinding2.LayoutBinding218;
import app.databinding2.LayoutBinding219;
import app.databinding2.LayoutBinding220;
import app.databinding2.LayoutBinding221;
import app.databinding2.LayoutBinding223;
import app.databinding2.LayoutBinding224;
import app.databinding2.LayoutBinding225;
import app.databinding2.LayoutBinding226;
import app.databinding2.LayoutBinding228;
import app.databinding2.LayoutBinding229;
import app.databinding2.LayoutBinding231;
import app.databinding2.LayoutBinding234;
import app.databinding2.LayoutBinding237;
import app.databinding2.LayoutBinding248;
import app.databinding2.LayoutBinding51;
import app.databinding2.LayoutBinding52;
import app.databinding2.LayoutBinding53;
import app.databinding2.LayoutBinding54;
import app.databinding2.LayoutBinding55;
import app.databinding2.LayoutBinding56;
import app.databinding2.LayoutBinding57;
import app.databinding2.LayoutBinding58;
import app.databinding2.LayoutBinding59;
import app.databinding2.LayoutBinding60;
import app.databinding2.LayoutBinding61;
import app.databinding2.LayoutBinding62;
import app.databinding2.LayoutBinding63;
import app.databinding2.LayoutBinding64;
import app.databinding2.LayoutBinding65;
import app.databinding2.LayoutBinding66;
import app.databinding2.LayoutBinding67;
import app.databinding2.LayoutBinding68;
import app.databinding2.LayoutBinding69;
import app.databinding2.LayoutBinding70;
import app.databinding2.LayoutBinding71;
import app.databinding2.LayoutBinding72;
import app.databinding2.LayoutBinding73;
import app.databinding2.LayoutBinding74;
import app.databinding2.LayoutBinding75;
import app.databinding2.LayoutBinding76;
import app.databinding2.LayoutBinding77;
import app.databinding2.LayoutBinding78;
import app.databinding2.LayoutBinding79;
import app.databinding2.LayoutBinding80;
import app.databinding2.LayoutBinding81;
import app.databinding2.LayoutBinding82;
import app.databinding2.LayoutBinding83;
import app.databinding2.LayoutBinding84;
import app.databinding2.LayoutBinding85;
import app.databinding2.LayoutBinding86;
import app.databinding2.LayoutBinding87;
import app.databinding2.LayoutBinding88;
import app.databinding2.LayoutBinding89;
import app.databinding2.LayoutBinding90;
import app.databinding2.LayoutBinding91;
import app.databinding2.LayoutBinding92;
import app.databinding2.LayoutBinding93;
import app.databinding2.LayoutBinding94;
import app.databinding2.LayoutBinding96;
import app.databinding2.LayoutBinding97;
import app.databinding2.LayoutBinding98;
import app.databinding2.LayoutBinding99;
import app.databinding2.LottieItemBinding;
import app.databinding2.MarqueeItemBinding;
import app.databinding2.RelativeSvgaBinding;
import app.databinding2.SvgaBinding;
import app.databinding2.TextBindingOne;
import app.databinding2.TextOnlyBinding;
import app.databinding2.ThumbnailBinding;
import bindings.Binding101;
import bindings.Binding103;
import bindings.Binding104;
import bindings.Binding105;
import bindings.Binding106;
import bindings.Binding107;
import bindings.Binding108;
import bindings.Binding109;
import bindings.Binding110;
import bindings.Binding111;
import bindings.Binding112;
import bindings.Binding113;
import bindings.Binding114;
import bindings.Binding115;
import bindings.Binding116;
import bindings.Binding117;
import bindings.Binding118;
import bindings.Binding119;
import bindings.Binding120;
import bindings.Binding121;
import bindings.Binding122;
import bindings.Binding123;
import bindings.Binding124;
import bindings.Binding125;
import bindings.Binding126;
import bindings.Binding127;
import bindings.Binding128;
import bindings.Binding129;
import bindings.Binding130;
import bindings.Binding131;
import bindings.Binding132;
import bindings.Binding133;
import bindings.Binding134;
import bindings.Binding135;
import bindings.Binding136;
import bindings.Layout328Binding;
import bindings.Layout329Binding;
import bindings.Layout341Binding;
import bindings.Layout342Binding;
import bindings.Layout348Binding;
import bindings.LayoutBinding205;
import bindings.LayoutBinding206;
import bindings.LayoutBinding207;
import bindings.LayoutBinding209;
import bindings.LayoutBinding222;
import bindings.LayoutBinding227;
import bindings.LayoutBinding230;
import bindings.LayoutBinding233;
import bindings.LayoutBinding235;
import bindings.LayoutBinding236;
import bindings.LayoutBinding238;
import bindings.LayoutBinding241;
import bindings.LayoutBinding249;
import app.databinding2.ActiveCallBinding;
import app.databinding2.AnimEffectBinding;
import app.databinding2.AudienceListBinding;
import app.databinding2.AudienceListItemImageBinding;
import app.databinding2.AvatarBinding3;
import app.databinding2.AvatarImageBindingImpl;
import app.databinding2.AvatarItemBinding2;
import app.databinding2.AvatarPanelBinding;
import app.databinding2.BadgeBinding;
import app.databinding2.BadgeItemBinding;
import app.databinding2.CallControlsBinding;
import app.databinding2.CallControlsBinding2;
import app.databinding2.CallItemBinding;
import app.databinding2.CallScreenBinding2;
import app.databinding2.CardItemBinding;
import app.databinding2.CardItemBinding2;
import app.databinding2.CardListBinding;
import app.databinding2.CardSvgBinding;
import app.databinding2.ChatFrameItemBinding;
import app.databinding2.ChatScreenBinding;
import app.databinding2.ConstraintItemBinding;
import app.databinding2.ContentPanelBinding;
import app.databinding2.CounterBinding;
import app.databinding2.DetailBinding;
import app.databinding2.DetailScreenBinding;
import app.databinding2.DualHeaderBinding;
import app.databinding2.FrameBindingImpl;
import app.databinding2.GiftBinding;
import app.databinding2.GoldRankItemBinding;
import app.databinding2.GuessGameResultBinding;
import app.databinding2.HeaderBinding3;
import app.databinding2.HomeBinding;
import app.databinding2.ImageBindingImpl;
import app.databinding2.ImageItemBinding2;
import app.databinding2.ImageStatusBinding;
import app.databinding2.ImageViewBinding;
import app.databinding2.ItemLayoutBinding;
import app.databinding2.LabelBinding;
import app.databinding2.LevelTextBinding;
import app.databinding2.ListHeaderBinding;
import app.databinding2.ListItemBinding2;
import app.databinding2.LiveMicItemBinding;
import app.databinding2.LiveMicItemBinding2;
import app.databinding2.LiveMicPanelBinding;
import app.databinding2.LiveRoomBinding;
import app.databinding2.LiveUserBinding;
import app.databinding2.LoadingOverlayBinding;
import app.databinding2.LottieOverlayBinding;
import app.databinding2.MarqueeItemBinding2;
import app.databinding2.MicUserItemBinding;
import app.databinding2.MultiStateBinding;
import app.databinding2.NameBinding;
import app.databinding2.PageBannerBinding;
import app.databinding2.PagerBinding;
import app.databinding2.PagerBinding2;
import app.databinding2.PagerBinding3;
import app.databinding2.ParticipantBinding;
import app.databinding2.PkScoreBinding;
import app.databinding2.PlayGameRewardBinding;
import app.databinding2.PlayMaskBinding;
import app.databinding2.PrivateRoomThemeBinding;
import app.databinding2.PrivateThemeBindingImpl;
import app.databinding2.ProfileBinding4;
import app.databinding2.ProfileBinding5;
import app.databinding2.ProfileBindingImpl;
import app.databinding2.ProfileDetailBinding;
import app.databinding2.ProfileHeaderBinding;
import app.databinding2.ProfileItemBinding;
import app.databinding2.RankAvatarBindingImpl;
import app.databinding2.RankImageBindingImpl;
import app.databinding2.RankRootBindingImpl;
import app.databinding2.RankRootBindingImpl2;
import app.databinding2.RankTextBindingImpl;
import app.databinding2.RecyclerListBindingImpl;
import app.databinding2.RefreshListBinding;
import app.databinding2.RoomHeaderBinding;
import app.databinding2.RoomLayoutBinding;
import app.databinding2.RoomOverlayBinding;
import app.databinding2.SearchBarBinding;
import app.databinding2.SettingsBinding;
import app.databinding2.SettingsItemBinding;
import app.databinding2.SevenViewBinding;
import app.databinding2.SimpleRowBinding;
import app.databinding2.SingleTextBinding;
import app.databinding2.StatusBinding;
import app.databinding2.SubtitleBinding2;
import app.databinding2.SuperWinLayoutBinding;
import app.databinding2.TabItemBinding;
import app.databinding2.TabLayoutBindingImpl;
import app.databinding2.ThemeImageBindingImpl;
import app.databinding2.ThreeItemBinding;
import app.databinding2.TitleBinding3;
import app.databinding2.TitleBinding4;
import app.databinding2.UserCardBinding;
import app.databinding2.UserItemBindingImpl;
import app.databinding2.UserProfileBinding;
import app.databinding2.VideoCallBinding;
import com.meldedor.videocall.R;
import databinding.LayoutBinding12;
import databinding.LayoutBinding15;
import databinding.LayoutBinding16;
import databinding.LayoutBinding17;
import databinding.LayoutBinding19;
import databinding.LayoutBinding1;
import databinding.LayoutBinding20;
import databinding.LayoutBinding21;
import databinding.LayoutBinding22;
import databinding.LayoutBinding23;
import databinding.LayoutBinding24;
import databinding.LayoutBinding251;
import databinding.LayoutBinding252;
import databinding.LayoutBinding253;
import databinding.LayoutBinding254;
import databinding.LayoutBinding255;
import databinding.LayoutBinding256;
import databinding.LayoutBinding257;
import databinding.LayoutBinding258;
import databinding.LayoutBinding259;
import databinding.LayoutBinding25;
import databinding.LayoutBinding260;
import databinding.LayoutBinding261;
import databinding.LayoutBinding262;
import databinding.LayoutBinding263;
import databinding.LayoutBinding264;
import databinding.LayoutBinding265;
import databinding.LayoutBinding266;
import databinding.LayoutBinding267;
import databinding.LayoutBinding268;
import databinding.LayoutBinding269;
import databinding.LayoutBinding26;
import databinding.LayoutBinding270;
import databinding.LayoutBinding271;
import databinding.LayoutBinding272;
import databinding.LayoutBinding273;
import databinding.LayoutBinding274;
import databinding.LayoutBinding275;
import databinding.LayoutBinding276;
import databinding.LayoutBinding277;
import databinding.LayoutBinding278;
import databinding.LayoutBinding279;
import databinding.LayoutBinding27;
import databinding.LayoutBinding280;
import databinding.LayoutBinding281;
import databinding.LayoutBinding282;
import databinding.LayoutBinding283;
import databinding.LayoutBinding284;
import databinding.LayoutBinding285;
import databinding.LayoutBinding286;
import databinding.LayoutBinding287;
import databinding.LayoutBinding288;
import databinding.LayoutBinding289;
import databinding.LayoutBinding28;
import databinding.LayoutBinding290;
import databinding.LayoutBinding291;
import databinding.LayoutBinding295;
import databinding.LayoutBinding296;
import databinding.LayoutBinding29;
import databinding.LayoutBinding2;
import databinding.LayoutBinding30;
import databinding.LayoutBinding31;
import databinding.LayoutBinding32;
import databinding.LayoutBinding33;
import databinding.LayoutBinding34;
import databinding.LayoutBinding353;
import databinding.LayoutBinding355;
import databinding.LayoutBinding35;
import databinding.LayoutBinding363;
import databinding.LayoutBinding36;
import databinding.LayoutBinding371;
import databinding.LayoutBinding372;
import databinding.LayoutBinding373;
import databinding.LayoutBinding37;
import databinding.LayoutBinding39;
import databinding.LayoutBinding40;
import databinding.LayoutBinding41;
import databinding.LayoutBinding42;
import databinding.LayoutBinding43;
import databinding.LayoutBinding44;
import databinding.LayoutBinding45;
import databinding.LayoutBinding46;
import databinding.LayoutBinding47;
import databinding.LayoutBinding48;
import databinding.LayoutBinding49;
import databinding.LayoutBinding4;
import databinding.LayoutBinding50;
import databinding2.Layout164Binding;
import databinding2.Layout165Binding;
import databinding2.Layout166Binding;
import databinding2.Layout167Binding;
import databinding2.Layout169Binding;
import databinding2.Layout170Binding;
import databinding2.Layout171Binding;
import databinding2.Layout172Binding;
import databinding2.Layout173Binding;
import databinding2.Layout174Binding;
import databinding2.Layout175Binding;
import databinding2.Layout176Binding;
import databinding2.Layout177Binding;
import databinding2.Layout178Binding;
import databinding2.Layout179Binding;
import databinding2.Layout180Binding;
import databinding2.Layout181Binding;
import databinding2.Layout182Binding;
import databinding2.Layout183Binding;
import databinding2.Layout184Binding;
import databinding2.Layout185Binding;
import databinding2.Layout186Binding;
import databinding2.Layout187Binding;
import databinding2.Layout188Binding;
import databinding2.Layout189Binding;
import databinding2.Layout190Binding;
import databinding2.Layout191Binding;
import databinding2.Layout192Binding;
import databinding2.Layout193Binding;
import databinding2.Layout195Binding;
import databinding2.Layout196Binding;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import strings.StringCodec;
import strings.StringDecoder;
import unnamed.CharShifter;
import unnamed.ImageCaptureHelper;

/**
 * Overrides getDataBinder in its single-view and view-array forms, getLayoutId,
 * convertBrIdToString and collectDependencies. The public create methods further down are the
 * per-block helpers that the single-view getDataBinder calls once it has split the index. They
 * take the internal index rather than a resource id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout resource ids and values are the internal indices 1 to 373 that the switches
   * below use. SparseIntArray.get returns 0 for a key it does not hold, and both getDataBinder
   * overloads test for a value above 0. Index 0 is therefore reserved to mean "not a layout of
   * this module" and must never be assigned.
   */
  public static final SparseIntArray layoutIds;

  static {
    // The initial size of 373 equals the number of puts below, so filling the table during class
    // initialization does not have to resize it.
    layoutIds = new SparseIntArray(373);
    // The value given to each resource id picks the case that builds its binding. R.layout.d7y
    // gets 1, and getDataBinder sends index 1 to case 1. If a resource id were put twice, the
    // later value would replace the earlier one. SparseIntArray keeps its keys sorted by itself,
    // so the order of these lines does not matter for lookup. The values, however, must stay
    // unique and must match the case labels.
    layoutIds.put(R.layout.d7y, 1);
    layoutIds.put(R.layout.df_, 2);
    layoutIds.put(R.layout.dfa, 3);
    layoutIds.put(R.layout.dft, 4);
    layoutIds.put(R.layout.dfm, 5);
    layoutIds.put(R.layout.dgd, 6);
    layoutIds.put(R.layout.dga, 7);
    layoutIds.put(R.layout.dh2, 8);
    layoutIds.put(R.layout.dh6, 9);
    layoutIds.put(R.layout.dh1, 10);
    layoutIds.put(R.layout.dh9, 11);
    layoutIds.put(R.layout.dh_, 12);
    layoutIds.put(R.layout.dhg, 13);
    layoutIds.put(R.layout.dhh, 14);
    layoutIds.put(R.layout.dvl, 15);
    layoutIds.put(R.layout.dwg, 16);
    layoutIds.put(R.layout.dxd, 17);
    layoutIds.put(R.layout.dx7, 18);
    layoutIds.put(R.layout.dz2, 19);
    layoutIds.put(R.layout.dz0, 20);
    layoutIds.put(R.layout.dz4, 21);
    layoutIds.put(R.layout.dz5, 22);
    layoutIds.put(R.layout.dz6, 23);
    layoutIds.put(R.layout.dz1, 24);
    layoutIds.put(R.layout.dz8, 25);
    layoutIds.put(R.layout.dz9, 26);
    layoutIds.put(R.layout.dz_, 27);
    layoutIds.put(R.layout.dz3, 28);
    layoutIds.put(R.layout.dzb, 29);
    layoutIds.put(R.layout.dzc, 30);
    layoutIds.put(R.layout.dzd, 31);
    layoutIds.put(R.layout.dz7, 32);
    layoutIds.put(R.layout.dzf, 33);
    layoutIds.put(R.layout.dzg, 34);
    layoutIds.put(R.layout.dux, 35);
    layoutIds.put(R.layout.duq, 36);
    layoutIds.put(R.layout.duz, 37);
    layoutIds.put(R.layout.dyb, 38);
    layoutIds.put(R.layout.dyc, 39);
    layoutIds.put(R.layout.dyd, 40);
    layoutIds.put(R.layout.m2v, 41);
    layoutIds.put(R.layout.m2w, 42);
    layoutIds.put(R.layout.m02, 43);
    layoutIds.put(R.layout.m00, 44);
    layoutIds.put(R.layout.m04, 45);
    layoutIds.put(R.layout.m05, 46);
    layoutIds.put(R.layout.m08, 47);
    layoutIds.put(R.layout.m09, 48);
    layoutIds.put(R.layout.m0_, 49);
    // Index 50 is the last one that block 0 handles inline, because (50 − 1) / 50 = 0.
    layoutIds.put(R.layout.m03, 50);
    // Index 51 is the first of block 1: (51 − 1) / 50 = 1, so R.layout.m0t is routed to
    // createBinderForLayout2.
    layoutIds.put(R.layout.m0t, 51);
    layoutIds.put(R.layout.m0m, 52);
    layoutIds.put(R.layout.m0v, 53);
    layoutIds.put(R.layout.m0w, 54);
    layoutIds.put(R.layout.m0x, 55);
    layoutIds.put(R.layout.m0q, 56);
    layoutIds.put(R.layout.m0z, 57);
    layoutIds.put(R.layout.m61, 58);
    layoutIds.put(R.layout.m68, 59);
    layoutIds.put(R.layout.m69, 60);
    layoutIds.put(R.layout.m6_, 61);
    layoutIds.put(R.layout.m63, 62);
    layoutIds.put(R.layout.m6b, 63);
    layoutIds.put(R.layout.m6c, 64);
    layoutIds.put(R.layout.m6d, 65);
    layoutIds.put(R.layout.m67, 66);
    layoutIds.put(R.layout.m6f, 67);
    layoutIds.put(R.layout.m6g, 68);
    layoutIds.put(R.layout.m6h, 69);
    layoutIds.put(R.layout.m6a, 70);
    layoutIds.put(R.layout.m6j, 71);
    layoutIds.put(R.layout.m6k, 72);
    layoutIds.put(R.layout.m6l, 73);
    layoutIds.put(R.layout.m6e, 74);
    layoutIds.put(R.layout.m6n, 75);
    layoutIds.put(R.layout.m6o, 76);
    layoutIds.put(R.layout.m6p, 77);
    layoutIds.put(R.layout.m6i, 78);
    layoutIds.put(R.layout.m6r, 79);
    layoutIds.put(R.layout.m6s, 80);
    layoutIds.put(R.layout.m6v, 81);
    layoutIds.put(R.layout.m6w, 82);
    layoutIds.put(R.layout.m6x, 83);
    layoutIds.put(R.layout.m6q, 84);
    layoutIds.put(R.layout.m6z, 85);
    layoutIds.put(R.layout.m12, 86);
    layoutIds.put(R.layout.m10, 87);
    layoutIds.put(R.layout.m14, 88);
    layoutIds.put(R.layout.m15, 89);
    layoutIds.put(R.layout.m16, 90);
    layoutIds.put(R.layout.m11, 91);
    layoutIds.put(R.layout.m18, 92);
    layoutIds.put(R.layout.m19, 93);
    layoutIds.put(R.layout.m1_, 94);
    layoutIds.put(R.layout.m13, 95);
    layoutIds.put(R.layout.m1b, 96);
    layoutIds.put(R.layout.m1c, 97);
    layoutIds.put(R.layout.m1d, 98);
    layoutIds.put(R.layout.m17, 99);
    // Index 100 still belongs to block 1, because (100 − 1) / 50 = 1.
    layoutIds.put(R.layout.m1f, 100);
    // Index 101 gives 100 / 50 = 2, so R.layout.m1g and the next 49 entries go to
    // getDataBinderForTag.
    layoutIds.put(R.layout.m1g, 101);
    layoutIds.put(R.layout.m1h, 102);
    layoutIds.put(R.layout.m1a, 103);
    layoutIds.put(R.layout.m1j, 104);
    layoutIds.put(R.layout.m1k, 105);
    layoutIds.put(R.layout.m1l, 106);
    layoutIds.put(R.layout.m1e, 107);
    layoutIds.put(R.layout.m1n, 108);
    layoutIds.put(R.layout.m1o, 109);
    layoutIds.put(R.layout.m1p, 110);
    layoutIds.put(R.layout.m1i, 111);
    layoutIds.put(R.layout.m1r, 112);
    layoutIds.put(R.layout.m1s, 113);
    layoutIds.put(R.layout.m1t, 114);
    layoutIds.put(R.layout.m1m, 115);
    layoutIds.put(R.layout.m1v, 116);
    layoutIds.put(R.layout.m1w, 117);
    // Index 118 is the first entry from the m9 group of resources. The resource names jump here,
    // while the indices continue in sequence.
    layoutIds.put(R.layout.m9o, 118);
    layoutIds.put(R.layout.m9p, 119);
    layoutIds.put(R.layout.m9i, 120);
    layoutIds.put(R.layout.m9r, 121);
    layoutIds.put(R.layout.m9s, 122);
    layoutIds.put(R.layout.m9t, 123);
    layoutIds.put(R.layout.m9m, 124);
    layoutIds.put(R.layout.m9v, 125);
    layoutIds.put(R.layout.m9w, 126);
    layoutIds.put(R.layout.m9x, 127);
    layoutIds.put(R.layout.m9q, 128);
    layoutIds.put(R.layout.m9z, 129);
    layoutIds.put(R.layout.m_p, 130);
    layoutIds.put(R.layout.m_i, 131);
    layoutIds.put(R.layout.m_r, 132);
    layoutIds.put(R.layout.m_s, 133);
    layoutIds.put(R.layout.m_t, 134);
    layoutIds.put(R.layout.m3o, 135);
    layoutIds.put(R.layout.m3p, 136);
    layoutIds.put(R.layout.m3i, 137);
    layoutIds.put(R.layout.m3r, 138);
    layoutIds.put(R.layout.m3s, 139);
    layoutIds.put(R.layout.m3t, 140);
    layoutIds.put(R.layout.m3m, 141);
    layoutIds.put(R.layout.m3v, 142);
    layoutIds.put(R.layout.m3w, 143);
    layoutIds.put(R.layout.m3x, 144);
    layoutIds.put(R.layout.m3q, 145);
    layoutIds.put(R.layout.m3z, 146);
    layoutIds.put(R.layout.m3u, 147);
    layoutIds.put(R.layout.m3y, 148);
    layoutIds.put(R.layout.mb2, 149);
    // R.layout.mb0 gets 150, the last index that getDataBinderForTag handles: 149 / 50 = 2.
    layoutIds.put(R.layout.mb0, 150);
    // Index 151 gives 150 / 50 = 3, so from here on the layouts are built by createBinding2.
    layoutIds.put(R.layout.mb4, 151);
    layoutIds.put(R.layout.mb5, 152);
    layoutIds.put(R.layout.mb6, 153);
    layoutIds.put(R.layout.mb9, 154);
    layoutIds.put(R.layout.mb_, 155);
    layoutIds.put(R.layout.mb3, 156);
    layoutIds.put(R.layout.mbb, 157);
    layoutIds.put(R.layout.mbc, 158);
    layoutIds.put(R.layout.mbd, 159);
    layoutIds.put(R.layout.mb7, 160);
    layoutIds.put(R.layout.mbf, 161);
    layoutIds.put(R.layout.mbg, 162);
    layoutIds.put(R.layout.mbh, 163);
    layoutIds.put(R.layout.mba, 164);
    layoutIds.put(R.layout.mbj, 165);
    layoutIds.put(R.layout.mbu, 166);
    layoutIds.put(R.layout.mby, 167);
    layoutIds.put(R.layout.mc2, 168);
    layoutIds.put(R.layout.mc0, 169);
    layoutIds.put(R.layout.mc4, 170);
    layoutIds.put(R.layout.mc5, 171);
    layoutIds.put(R.layout.mc6, 172);
    layoutIds.put(R.layout.mc1, 173);
    layoutIds.put(R.layout.mc8, 174);
    layoutIds.put(R.layout.mc9, 175);
    layoutIds.put(R.layout.mc_, 176);
    layoutIds.put(R.layout.mc3, 177);
    layoutIds.put(R.layout.mcb, 178);
    layoutIds.put(R.layout.mcc, 179);
    layoutIds.put(R.layout.mcd, 180);
    layoutIds.put(R.layout.mc7, 181);
    layoutIds.put(R.layout.mcf, 182);
    layoutIds.put(R.layout.mcg, 183);
    layoutIds.put(R.layout.mch, 184);
    layoutIds.put(R.layout.mca, 185);
    layoutIds.put(R.layout.mcj, 186);
    layoutIds.put(R.layout.mck, 187);
    layoutIds.put(R.layout.mcl, 188);
    layoutIds.put(R.layout.mh9, 189);
    layoutIds.put(R.layout.mh_, 190);
    layoutIds.put(R.layout.mhq, 191);
    layoutIds.put(R.layout.mhz, 192);
    layoutIds.put(R.layout.mhu, 193);
    layoutIds.put(R.layout.mhy, 194);
    layoutIds.put(R.layout.ma2, 195);
    layoutIds.put(R.layout.ma0, 196);
    layoutIds.put(R.layout.ma8, 197);
    layoutIds.put(R.layout.ma9, 198);
    layoutIds.put(R.layout.ma_, 199);
    // Index 200 closes block 3, because 199 / 50 = 3.
    layoutIds.put(R.layout.ma3, 200);
    // Index 201 gives 200 / 50 = 4, so R.layout.mjx starts the range that createBinding handles.
    layoutIds.put(R.layout.mjx, 201);
    layoutIds.put(R.layout.mjq, 202);
    layoutIds.put(R.layout.mk4, 203);
    layoutIds.put(R.layout.mk5, 204);
    layoutIds.put(R.layout.mk6, 205);
    layoutIds.put(R.layout.mk1, 206);
    layoutIds.put(R.layout.mk8, 207);
    layoutIds.put(R.layout.mk9, 208);
    layoutIds.put(R.layout.mk_, 209);
    layoutIds.put(R.layout.mk3, 210);
    layoutIds.put(R.layout.mkb, 211);
    layoutIds.put(R.layout.mkc, 212);
    layoutIds.put(R.layout.mkd, 213);
    layoutIds.put(R.layout.mk7, 214);
    layoutIds.put(R.layout.mkf, 215);
    layoutIds.put(R.layout.mkg, 216);
    layoutIds.put(R.layout.mkh, 217);
    layoutIds.put(R.layout.mka, 218);
    layoutIds.put(R.layout.mkt, 219);
    layoutIds.put(R.layout.mkm, 220);
    layoutIds.put(R.layout.mkv, 221);
    layoutIds.put(R.layout.mkx, 222);
    layoutIds.put(R.layout.mkq, 223);
    layoutIds.put(R.layout.mn4, 224);
    layoutIds.put(R.layout.mn5, 225);
    layoutIds.put(R.layout.mn6, 226);
    layoutIds.put(R.layout.mn1, 227);
    layoutIds.put(R.layout.mn8, 228);
    layoutIds.put(R.layout.mn9, 229);
    layoutIds.put(R.layout.mn_, 230);
    layoutIds.put(R.layout.mn3, 231);
    layoutIds.put(R.layout.mn7, 232);
    layoutIds.put(R.layout.mnf, 233);
    layoutIds.put(R.layout.moz, 234);
    layoutIds.put(R.layout.mou, 235);
    layoutIds.put(R.layout.moy, 236);
    layoutIds.put(R.layout.mp2, 237);
    layoutIds.put(R.layout.mp0, 238);
    layoutIds.put(R.layout.mp4, 239);
    layoutIds.put(R.layout.mps, 240);
    layoutIds.put(R.layout.mpt, 241);
    layoutIds.put(R.layout.mpm, 242);
    layoutIds.put(R.layout.mpv, 243);
    layoutIds.put(R.layout.mpw, 244);
    layoutIds.put(R.layout.mpx, 245);
    layoutIds.put(R.layout.mpq, 246);
    layoutIds.put(R.layout.mpz, 247);
    layoutIds.put(R.layout.mpu, 248);
    layoutIds.put(R.layout.mr4, 249);
    // R.layout.mr5 gets 250, the last index of block 4, because 249 / 50 = 4.
    layoutIds.put(R.layout.mr5, 250);
    // Index 251 gives 250 / 50 = 5, so this entry and the 49 after it go to
    // createBindingForLayout.
    layoutIds.put(R.layout.mr6, 251);
    layoutIds.put(R.layout.mr1, 252);
    layoutIds.put(R.layout.mr8, 253);
    layoutIds.put(R.layout.mrw, 254);
    layoutIds.put(R.layout.mmc, 255);
    layoutIds.put(R.layout.mmd, 256);
    layoutIds.put(R.layout.mmh, 257);
    layoutIds.put(R.layout.mme, 258);
    layoutIds.put(R.layout.mmn, 259);
    layoutIds.put(R.layout.mv5, 260);
    layoutIds.put(R.layout.mv6, 261);
    layoutIds.put(R.layout.mvp, 262);
    layoutIds.put(R.layout.mvi, 263);
    layoutIds.put(R.layout.mvr, 264);
    layoutIds.put(R.layout.mvs, 265);
    layoutIds.put(R.layout.mvt, 266);
    layoutIds.put(R.layout.mvm, 267);
    layoutIds.put(R.layout.mvv, 268);
    layoutIds.put(R.layout.mvw, 269);
    layoutIds.put(R.layout.mvx, 270);
    layoutIds.put(R.layout.mvq, 271);
    layoutIds.put(R.layout.mvz, 272);
    layoutIds.put(R.layout.mvu, 273);
    layoutIds.put(R.layout.mvy, 274);
    layoutIds.put(R.layout.mw7, 275);
    layoutIds.put(R.layout.mwf, 276);
    layoutIds.put(R.layout.mwg, 277);
    layoutIds.put(R.layout.mwh, 278);
    layoutIds.put(R.layout.myi, 279);
    layoutIds.put(R.layout.myr, 280);
    layoutIds.put(R.layout.n24, 281);
    layoutIds.put(R.layout.n25, 282);
    layoutIds.put(R.layout.n26, 283);
    layoutIds.put(R.layout.n21, 284);
    layoutIds.put(R.layout.n2r, 285);
    layoutIds.put(R.layout.n2s, 286);
    layoutIds.put(R.layout.n2t, 287);
    layoutIds.put(R.layout.n2v, 288);
    layoutIds.put(R.layout.n2w, 289);
    layoutIds.put(R.layout.n2x, 290);
    layoutIds.put(R.layout.n2q, 291);
    layoutIds.put(R.layout.n2z, 292);
    layoutIds.put(R.layout.n01, 293);
    layoutIds.put(R.layout.n08, 294);
    layoutIds.put(R.layout.n09, 295);
    layoutIds.put(R.layout.n0_, 296);
    layoutIds.put(R.layout.n0o, 297);
    layoutIds.put(R.layout.n0p, 298);
    layoutIds.put(R.layout.n0i, 299);
    // Index 300 ends block 5, because 299 / 50 = 5.
    layoutIds.put(R.layout.n0r, 300);
    // Index 301 gives 300 / 50 = 6, so createBinding3 handles R.layout.n0s through R.layout.n3l.
    layoutIds.put(R.layout.n0s, 301);
    layoutIds.put(R.layout.n0t, 302);
    layoutIds.put(R.layout.n0v, 303);
    layoutIds.put(R.layout.n0w, 304);
    layoutIds.put(R.layout.n0q, 305);
    layoutIds.put(R.layout.n0z, 306);
    layoutIds.put(R.layout.n0u, 307);
    layoutIds.put(R.layout.n0y, 308);
    layoutIds.put(R.layout.n42, 309);
    layoutIds.put(R.layout.n40, 310);
    layoutIds.put(R.layout.n44, 311);
    layoutIds.put(R.layout.n4j, 312);
    layoutIds.put(R.layout.n4w, 313);
    layoutIds.put(R.layout.n52, 314);
    layoutIds.put(R.layout.n50, 315);
    layoutIds.put(R.layout.n54, 316);
    layoutIds.put(R.layout.n55, 317);
    layoutIds.put(R.layout.n58, 318);
    layoutIds.put(R.layout.n59, 319);
    layoutIds.put(R.layout.n57, 320);
    layoutIds.put(R.layout.n5f, 321);
    layoutIds.put(R.layout.n5g, 322);
    layoutIds.put(R.layout.n5h, 323);
    layoutIds.put(R.layout.n6w, 324);
    layoutIds.put(R.layout.n1l, 325);
    layoutIds.put(R.layout.n1e, 326);
    layoutIds.put(R.layout.n1t, 327);
    layoutIds.put(R.layout.n8h, 328);
    layoutIds.put(R.layout.n8v, 329);
    layoutIds.put(R.layout.n8w, 330);
    layoutIds.put(R.layout.n8x, 331);
    layoutIds.put(R.layout.n8u, 332);
    layoutIds.put(R.layout.n8y, 333);
    layoutIds.put(R.layout.n95, 334);
    layoutIds.put(R.layout.n91, 335);
    layoutIds.put(R.layout.n9r, 336);
    layoutIds.put(R.layout.n_6, 337);
    layoutIds.put(R.layout.n_1, 338);
    layoutIds.put(R.layout.n__, 339);
    layoutIds.put(R.layout.n_u, 340);
    layoutIds.put(R.layout.n_y, 341);
    layoutIds.put(R.layout.n32, 342);
    layoutIds.put(R.layout.n30, 343);
    layoutIds.put(R.layout.n34, 344);
    layoutIds.put(R.layout.n3g, 345);
    layoutIds.put(R.layout.n3h, 346);
    layoutIds.put(R.layout.n3a, 347);
    layoutIds.put(R.layout.n3j, 348);
    layoutIds.put(R.layout.n3k, 349);
    // R.layout.n3l gets 350, the last index that createBinding3 handles.
    layoutIds.put(R.layout.n3l, 350);
    // Index 351 gives 350 / 50 = 7. Block 7 is handled inline in getDataBinder, like block 0.
    layoutIds.put(R.layout.n3z, 351);
    layoutIds.put(R.layout.n3u, 352);
    layoutIds.put(R.layout.nb0, 353);
    layoutIds.put(R.layout.nb3, 354);
    layoutIds.put(R.layout.nbd, 355);
    layoutIds.put(R.layout.nd9, 356);
    layoutIds.put(R.layout.ndc, 357);
    layoutIds.put(R.layout.ndg, 358);
    layoutIds.put(R.layout.ndl, 359);
    layoutIds.put(R.layout.nds, 360);
    layoutIds.put(R.layout.ndu, 361);
    layoutIds.put(R.layout.n72, 362);
    layoutIds.put(R.layout.naw, 363);
    layoutIds.put(R.layout.nk3, 364);
    layoutIds.put(R.layout.nke, 365);
    layoutIds.put(R.layout.nkq, 366);
    layoutIds.put(R.layout.nkz, 367);
    layoutIds.put(R.layout.nky, 368);
    layoutIds.put(R.layout.nl5, 369);
    layoutIds.put(R.layout.nl6, 370);
    layoutIds.put(R.layout.nl9, 371);
    layoutIds.put(R.layout.nlb, 372);
    // R.layout.nlf gets 373, the highest index. Adding a layout means giving it 374 here, adding a
    // case 374 to the block-7 switch, and adding an entry to LayoutIdLookup.
    layoutIds.put(R.layout.nlf, 373);
  }

  /**
   * Overload used for layouts whose binding spans several root views. It performs the same
   * missing-tag check as the single-view overload, but it constructs nothing.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // views.length is tested before views[0] is read, so an empty array skips the check and
    // returns null. A null array would throw NullPointerException on this line. A resource id that
    // is not in the table gives index 0 and also skips the check.
    if(views.length != 0 && layoutIds.get(layoutId) > 0) {
      // Only the first view's tag is examined; the other views in the array are not looked at.
      Object tag = views[0].getTag();
      // A known layout whose first root view has no tag counts as an error, not as a null result.
      if(tag == null) {
        // Decode the error message one character at a time
        char[] chars = new char[20];
        for (int index = 0; index < 20; index++) {
          // The char is widened to int so that the range test and the arithmetic below work on its
          // numeric code.
          int code = "xkgy owuv jcxg c vci".charAt(index);
          // Only codes 33 to 127 are transformed. The spaces in the literal (code 32) fail this
          // test and are copied unchanged, so word breaks stay in place.
          if (code <= 127 && code >= 33) {
            // The code, the offsets −33 and −2 and the modulus 94 are handed to CharShifter.shift.
            // This loop relies only on the result being an offset that is later measured from 33.
            int shifted = CharShifter.shift(code, -33, -2, 94);
            // A negative result is lifted by 94. For example, −1 becomes 93 and then 126 after 33
            // is added. A result between 0 and 93 needs no correction and ends up between 33 and
            // 126.
            if (shifted < 0) {
              shifted += 94;
            }
            // Adding 33 moves the offset back into the printable range that the test above
            // selected from.
            code = shifted + 33;
          }
          // Characters outside 33 to 127, such as the spaces, reach this line with their original
          // code.
          chars[index] = (char) code;
        }
        // The rebuilt text becomes the message of an unchecked exception. Nothing in this method
        // catches or logs it.
        throw new RuntimeException(new String(chars));
      }
    }
    // Every call that does not throw ends here, whatever the arguments. This overload therefore
    // never returns a binding object.
    return null;
  }

    /**
     * Main entry point. It translates the resource id to an internal index, checks the tag, and
     * then dispatches on the block number. Each outcome is a new binding, a thrown exception, or
     * null for layouts that this mapper does not know.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A resource id that is missing from the table yields 0. That skips all the work below and
        // reaches the final null return, so an unrelated layout passes through without an error.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Indices start at 1, which is what allows 0 to mean "absent" here.
        if(localizedLayoutId > 0) {
            // The tag is read once and then passed to every helper, so each case compares against
            // the same object.
            Object tag = view.getTag();
            // This is the same failure as in the array overload: a known layout whose root view
            // has no tag stops here.
            if(tag == null) {
                // Decode the exception message character by character
                char[] chars = new char[20];
                for (int index = 0; index < 20; index++) {
                    // The loop matches the one in the array overload, character for character.
                    int code = "xkgy owuv jcxg c vci".charAt(index);
                    if (code <= 127 && code >= 33) {
                        // The same arguments (−33, −2, 94) as in the other overload, but sent
                        // through ImageCaptureHelper.addMod instead of CharShifter.shift. Both
                        // overloads produce their message from the same literal and numbers.
                        int shifted = ImageCaptureHelper.addMod(code, -33, -2, 94);
                        // Negative results wrap by 94, exactly as in the other overload. For
                        // example, −5 becomes 89 and then 122.
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        code = shifted + 33;
                    }
                    // Spaces and any other code outside 33 to 127 are stored as they are.
                    chars[index] = (char) code;
                }
                // The array is turned into a String before the throw, so the exception holds an
                // ordinary message.
                String message = new String(chars);
                // RuntimeException is unchecked, so callers of getDataBinder need no throws clause
                // for this failure.
                throw new RuntimeException(message);
            }
            // Layout ids are handled in blocks of 50
            switch((localizedLayoutId - 1) / 50) {
                // The block number comes from integer division. For example, index 1 gives (1 − 1)
                // / 50 = 0 and index 50 gives 49 / 50 = 0, so both land here. This block keeps its
                // 50 cases inline, and blocks 1 to 6 are delegated to helper methods.
                case  0: {
                    // The inner switch uses the full index, not the position within the block, so
                    // the labels here run from 1 to 50.
                    switch(localizedLayoutId) {
                        // Index 1, from R.layout.d7y. The decoded string calls equals with the tag
                        // as its argument, so a tag that is not a String fails the comparison
                        // without throwing ClassCastException.
                        case  1: {
                            // The same literal appears in LayoutIdLookup, wrapped in
                            // MediaHelper.decodeText, for the reverse lookup. If one copy is
                            // changed, the other has to change too.
                            if(StringDecoder.decode("nc{qwv1fkcnqiahcpuaenwdatcpmatwngua2").equals(tag)) {
                                // Constructed with the view first and the component second. Some
                                // binding classes in this file take the two arguments in the
                                // opposite order, so a new case must follow its own class's
                                // constructor.
                                return new LayoutBinding1(view, component);
                            }
                            // Reached only when the tag did not match. The helper is given the
                            // literal text, a fresh StringBuilder and the tag that was received,
                            // and its result becomes the exception message.
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt fkcnqiahcpuaenwdatcpmatwngu ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        // Index 2, from R.layout.df_. Each case ends in either return or throw, so
                        // control never falls into the next label.
                        case  2: {
                            if(StringDecoder.decode("nc{qwv1fkcnqiaicogankuva2").equals(tag)) {
                                return new LayoutBinding2(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt fkcnqiaicogankuv ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        // Index 3, from R.layout.dfa. SevenViewBinding is built here instead of a
                        // class numbered 3, so the class name does not follow the index for this
                        // case.
                        case  3: {
                            if(StringDecoder.decode("nc{qwv1fkcnqiakpxkvgaejqqugaswguvkqpa2").equals(tag)) {
                                return new SevenViewBinding(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt fkcnqiakpxkvgaejqqugaswguvkqp ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        // Index 4, from R.layout.dft.
                        case  4: {
                            if(StringDecoder.decode("nc{qwv1fkcnqianqyartkegatgejctiga2").equals(tag)) {
                                return new LayoutBinding4(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt fkcnqianqyartkegatgejctig ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        // Index 5, from R.layout.dfm. It is built by UserProfileBinding.
                        case  5: {
                            if(StringDecoder.decode("nc{qwv1fkcnqiaoqfkh{artkxcvgatqqoapcoga2").equals(tag)) {
                                return new UserProfileBinding(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt fkcnqiaoqfkh{artkxcvgatqqoapcog ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        // Index 6, from R.layout.dgd. PagerBinding3 is built for this index.
                        case  6: {
                            if(StringDecoder.decode("nc{qwv1fkcnqiarnc{aicogatgyctfa2").equals(tag)) {
                                return new PagerBinding3(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt fkcnqiarnc{aicogatgyctf ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        // Index 7, from R.layout.dga.
                        case  7: {
                            if(StringDecoder.decode("nc{qwv1fkcnqiartkxcvgaecnnav{rgawrfcvgfa2").equals(tag)) {
                                return new SimpleRowBinding(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt fkcnqiartkxcvgaecnnav{rgawrfcvgf ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        // Index 8, from R.layout.dh2. Note that the resource names dh2, dh6, dh1
                        // and dh9 are not in name order while their indices run from 8 to 11.
                        case  8: {
                            if(StringDecoder.decode("nc{qwv1fkcnqiatqqoadcemitqwpfa2").equals(tag)) {
                                return new SettingsItemBinding(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt fkcnqiatqqoadcemitqwpf ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        // Index 9, from R.layout.dh6.
                        case  9: {
                            if(StringDecoder.decode("nc{qwv1fkcnqiatqqoakpxkvga2").equals(tag)) {
                                return new RefreshListBinding(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt fkcnqiatqqoakpxkvg ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        // Index 10, from R.layout.dh1.
                        case  10: {
                            if(StringDecoder.decode("nc{qwv1fkcnqiatqqoaoqtgavqqnua2").equals(tag)) {
                                return new HeaderBinding3(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt fkcnqiatqqoaoqtgavqqnu ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        // Index 11, from R.layout.dh9. CallControlsBinding2 is built here.
                        case  11: {
                            if(StringDecoder.decode("nc{qwv1fkcnqiatqqoaugpfaikhvaiwkfga2").equals(tag)) {
                                return new CallControlsBinding2(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt fkcnqiatqqoaugpfaikhvaiwkfg ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        // Index 12, from R.layout.dh_.
                        case  12: {
                            if(StringDecoder.decode("nc{qwv1fkcnqiatqqoaujqyaugpfaikhvaiwkfga2").equals(tag)) {
                                return new LayoutBinding12(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt fkcnqiatqqoaujqyaugpfaikhvaiwkfg ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        // Index 13, from R.layout.dhg.
                        case  13: {
                            if(StringDecoder.decode("nc{qwv1fkcnqiauwrgtaykpaenckoatgyctfua2").equals(tag)) {
                                return new ParticipantBinding(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt fkcnqiauwrgtaykpaenckoatgyctfu ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        // Index 14, from R.layout.dhh. Index 14 is the last case in this block
                        // whose expected literal has no trailing digit group.
                        case  14: {
                            if(StringDecoder.decode("nc{qwv1fkcnqiauwrgtaykpakpxkvga2").equals(tag)) {
                                return new ProfileBinding5(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt fkcnqiauwrgtaykpakpxkvg ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        // Index 15, from R.layout.dvl. From this case on, up to 50, the expected
                        // literals are longer and end in a digit group before the closing
                        // characters.
                        case  15: {
                            if(StringDecoder.decode("nc{qwv1gzvtcevakpenwfgafkcnqiahcpuaenwdatcpmatwngua3783592252a2").equals(tag)) {
                                return new LayoutBinding15(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiahcpuaenwdatcpmatwngua3783592252 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        // Index 16, from R.layout.dwg.
                        case  16: {
                            if(StringDecoder.decode("nc{qwv1gzvtcevakpenwfgafkcnqiaicogankuva:;99;9577a2").equals(tag)) {
                                return new LayoutBinding16(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiaicogankuva:;99;9577 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        // Index 17, from R.layout.dxd.
                        case  17: {
                            if(StringDecoder.decode("nc{qwv1gzvtcevakpenwfgafkcnqiakpxkvgaejqqugaswguvkqpa3528:2:;36a2").equals(tag)) {
                                return new LayoutBinding17(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiakpxkvgaejqqugaswguvkqpa3528:2:;36 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        // Index 18, from R.layout.dx7. AvatarBinding3 is built here rather than a
                        // class numbered 18.
                        case  18: {
                            if(StringDecoder.decode("nc{qwv1gzvtcevakpenwfgafkcnqiakpxkvgaejqqugaswguvkqpa38837292:4a2").equals(tag)) {
                                return new AvatarBinding3(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiakpxkvgaejqqugaswguvkqpa38837292:4 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        // Index 19, from R.layout.dz2.
                        case  19: {
                            if(StringDecoder.decode("nc{qwv1gzvtcevakpenwfgafkcnqianqyartkegatgejctiga3;6635:4;2a2").equals(tag)) {
                                return new LayoutBinding19(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqianqyartkegatgejctiga3;6635:4;2 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        // Index 20, from R.layout.dz0.
                        case  20: {
                            if(StringDecoder.decode("nc{qwv1gzvtcevakpenwfgafkcnqianqyartkegatgejctiga63;;:4674a2").equals(tag)) {
                                return new LayoutBinding20(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqianqyartkegatgejctiga63;;:4674 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        // Index 21, from R.layout.dz4.
                        case  21: {
                            if(StringDecoder.decode("nc{qwv1gzvtcevakpenwfgafkcnqianqyartkegatgejctiga6734;5635a2").equals(tag)) {
                                return new LayoutBinding21(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqianqyartkegatgejctiga6734;5635 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        // Index 22, from R.layout.dz5.
                        case  22: {
                            if(StringDecoder.decode("nc{qwv1gzvtcevakpenwfgafkcnqianqyartkegatgejctiga;5327562a2").equals(tag)) {
                                return new LayoutBinding22(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqianqyartkegatgejctiga;5327562 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        // Index 23, from R.layout.dz6.
                        case  23: {
                            if(StringDecoder.decode("nc{qwv1gzvtcevakpenwfgafkcnqianqyartkegatgejctiga;965;85;:a2").equals(tag)) {
                                return new LayoutBinding23(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqianqyartkegatgejctiga;965;85;: ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        // Index 24, from R.layout.dz1.
                        case  24: {
                            if(StringDecoder.decode("nc{qwv1gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga345638452;a2").equals(tag)) {
                                return new LayoutBinding24(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga345638452; ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        // Index 25, from R.layout.dz8.
                        case  25: {
                            if(StringDecoder.decode("nc{qwv1gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga352:856;57a2").equals(tag)) {
                                return new LayoutBinding25(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga352:856;57 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        // Index 26, from R.layout.dz9.
                        case  26: {
                            if(StringDecoder.decode("nc{qwv1gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga3663945929a2").equals(tag)) {
                                return new LayoutBinding26(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga3663945929 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        // Index 27, from R.layout.dz_.
                        case  27: {
                            if(StringDecoder.decode("nc{qwv1gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga37965472:8a2").equals(tag)) {
                                return new LayoutBinding27(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga37965472:8 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        // Index 28, from R.layout.dz3.
                        case  28: {
                            if(StringDecoder.decode("nc{qwv1gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga3825:839::a2").equals(tag)) {
                                return new LayoutBinding28(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga3825:839:: ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        // Index 29, from R.layout.dzb.
                        case  29: {
                            if(StringDecoder.decode("nc{qwv1gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga3:2;8:;322a2").equals(tag)) {
                                return new LayoutBinding29(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga3:2;8:;322 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        // Index 30, from R.layout.dzc.
                        case  30: {
                            if(StringDecoder.decode("nc{qwv1gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga3:573;7977a2").equals(tag)) {
                                return new LayoutBinding30(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga3:573;7977 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        // Index 31, from R.layout.dzd.
                        case  31: {
                            if(StringDecoder.decode("nc{qwv1gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga3;:788622a2").equals(tag)) {
                                return new LayoutBinding31(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga3;:788622 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        // Index 32, from R.layout.dz7.
                        case  32: {
                            if(StringDecoder.decode("nc{qwv1gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga557244;58a2").equals(tag)) {
                                return new LayoutBinding32(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga557244;58 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        // Index 33, from R.layout.dzf.
                        case  33: {
                            if(StringDecoder.decode("nc{qwv1gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga6;3896:33a2").equals(tag)) {
                                return new LayoutBinding33(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga6;3896:33 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        // Index 34, from R.layout.dzg.
                        case  34: {
                            if(StringDecoder.decode("nc{qwv1gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga994746;8a2").equals(tag)) {
                                return new LayoutBinding34(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga994746;8 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        // Index 35, from R.layout.dux.
                        case  35: {
                            if(StringDecoder.decode("nc{qwv1gzvtcevakpenwfgafkcnqiarnc{aicogatgyctfa3227:74:46a2").equals(tag)) {
                                return new LayoutBinding35(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiarnc{aicogatgyctfa3227:74:46 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        // Index 36, from R.layout.duq.
                        case  36: {
                            if(StringDecoder.decode("nc{qwv1gzvtcevakpenwfgafkcnqiarnc{aicogatgyctfa36;9;54882a2").equals(tag)) {
                                return new LayoutBinding36(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiarnc{aicogatgyctfa36;9;54882 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        // Index 37, from R.layout.duz.
                        case  37: {
                            if(StringDecoder.decode("nc{qwv1gzvtcevakpenwfgafkcnqiarnc{aicogatgyctfa39;8674:53a2").equals(tag)) {
                                return new LayoutBinding37(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiarnc{aicogatgyctfa39;8674:53 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        // Index 38, from R.layout.dyb.
                        case  38: {
                            if(StringDecoder.decode("nc{qwv1gzvtcevakpenwfgafkcnqiartkxcvgaecnnav{rgawrfcvgfa53479;3;a2").equals(tag)) {
                                // The class is named together with its package here instead of
                                // through an import, unlike its neighbours.
                                return new app.binding.LayoutBinding38(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiartkxcvgaecnnav{rgawrfcvgfa53479;3; ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        // Index 39, from R.layout.dyc.
                        case  39: {
                            if(StringDecoder.decode("nc{qwv1gzvtcevakpenwfgafkcnqiartkxcvgaecnnav{rgawrfcvgfa6;97;:972a2").equals(tag)) {
                                return new LayoutBinding39(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiartkxcvgaecnnav{rgawrfcvgfa6;97;:972 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        // Index 40, from R.layout.dyd.
                        case  40: {
                            if(StringDecoder.decode("nc{qwv1gzvtcevakpenwfgafkcnqiartkxcvgaecnnav{rgawrfcvgfa:84:28456a2").equals(tag)) {
                                return new LayoutBinding40(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiartkxcvgaecnnav{rgawrfcvgfa:84:28456 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        // Index 41, from R.layout.m2v.
                        case  41: {
                            if(StringDecoder.decode("nc{qwv1gzvtcevakpenwfgafkcnqiatqqoadcemitqwpfa36:95:588a2").equals(tag)) {
                                return new LayoutBinding41(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiatqqoadcemitqwpfa36:95:588 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        // Index 42, from R.layout.m2w.
                        case  42: {
                            if(StringDecoder.decode("nc{qwv1gzvtcevakpenwfgafkcnqiatqqoadcemitqwpfa676;;9;65a2").equals(tag)) {
                                return new LayoutBinding42(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiatqqoadcemitqwpfa676;;9;65 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        // Index 43, from R.layout.m02.
                        case  43: {
                            if(StringDecoder.decode("nc{qwv1gzvtcevakpenwfgafkcnqiatqqoakpxkvga3355975653a2").equals(tag)) {
                                return new LayoutBinding43(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiatqqoakpxkvga3355975653 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        // Index 44, from R.layout.m00.
                        case  44: {
                            if(StringDecoder.decode("nc{qwv1gzvtcevakpenwfgafkcnqiatqqoakpxkvga367:;7:;52a2").equals(tag)) {
                                return new LayoutBinding44(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiatqqoakpxkvga367:;7:;52 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        // Index 45, from R.layout.m04.
                        case  45: {
                            if(StringDecoder.decode("nc{qwv1gzvtcevakpenwfgafkcnqiatqqoakpxkvga754;37;47a2").equals(tag)) {
                                return new LayoutBinding45(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiatqqoakpxkvga754;37;47 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        // Index 46, from R.layout.m05.
                        case  46: {
                            if(StringDecoder.decode("nc{qwv1gzvtcevakpenwfgafkcnqiatqqoaoqtgavqqnua537623664a2").equals(tag)) {
                                return new LayoutBinding46(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiatqqoaoqtgavqqnua537623664 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        // Index 47, from R.layout.m08.
                        case  47: {
                            if(StringDecoder.decode("nc{qwv1gzvtcevakpenwfgafkcnqiatqqoaugpfaikhvaiwkfga35;836:;;2a2").equals(tag)) {
                                return new LayoutBinding47(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiatqqoaugpfaikhvaiwkfga35;836:;;2 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        // Index 48, from R.layout.m09.
                        case  48: {
                            if(StringDecoder.decode("nc{qwv1gzvtcevakpenwfgafkcnqiatqqoaugpfaikhvaiwkfga396;;759;9a2").equals(tag)) {
                                return new LayoutBinding48(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiatqqoaugpfaikhvaiwkfga396;;759;9 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        // Index 49, from R.layout.m0_.
                        case  49: {
                            if(StringDecoder.decode("nc{qwv1gzvtcevakpenwfgafkcnqiatqqoaugpfaikhvaiwkfga;98233;42a2").equals(tag)) {
                                return new LayoutBinding49(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiatqqoaugpfaikhvaiwkfga;98233;42 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        // Index 50, from R.layout.m03, the last inline case of block 0.
                        case  50: {
                            if(StringDecoder.decode("nc{qwv1gzvtcevakpenwfgafkcnqiatqqoaujqyaugpfaikhvaiwkfga8;9355532a2").equals(tag)) {
                                return new LayoutBinding50(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiatqqoaujqyaugpfaikhvaiwkfga8;9355532 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                    }
                    // Every index from 1 to 50 has a case that returns or throws. This line
                    // therefore only matters if an index in that range is added to the table
                    // without a matching case.
                    return null;
                }
                // Block 1 covers indices 51 to 100. For example, index 75 gives (75 − 1) / 50 = 1
                // and arrives here.
                case  1: {
                    // The tag that was already read is passed along, so the helper does not read
                    // the view's tag again.
                    return createBinderForLayout2(component, view, localizedLayoutId, tag);
                }
                // Block 2 covers 101 to 150. For example, index 120 gives 119 / 50 = 2.
                case  2: {
                    // The name of this helper does not follow the pattern of the others, but it is
                    // the one that covers block 2.
                    return getDataBinderForTag(component, view, localizedLayoutId, tag);
                }
                // Block 3 covers 151 to 200. For example, index 194 gives 193 / 50 = 3.
                case  3: {
                    return createBinding2(component, view, localizedLayoutId, tag);
                }
                // Block 4 covers 201 to 250. For example, index 215 gives 214 / 50 = 4.
                case  4: {
                    return createBinding(component, view, localizedLayoutId, tag);
                }
                // Block 5 covers 251 to 300. For example, index 297 gives 296 / 50 = 5.
                case  5: {
                    return createBindingForLayout(component, view, localizedLayoutId, tag);
                }
                // Block 6 covers 301 to 350. For example, index 350 gives 349 / 50 = 6.
                case  6: {
                    return createBinding3(component, view, localizedLayoutId, tag);
                }
                // Block 7 would span 351 to 400, but the table stops at 373, so only 23 cases
                // exist here.
                case  7: {
                    switch(localizedLayoutId) {
                        // Index 351, from R.layout.n3z. The expected string comes from
                        // StringDecoder.decode, as it does in block 0.
                        case  351: {
                            if(StringDecoder.decode("nc{qwv1kvgoauwrgtaykpacxcvcta2").equals(tag)) {
                                return new BadgeItemBinding(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt kvgoauwrgtaykpacxcvct ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        // Index 352, from R.layout.n3u. ContentPanelBinding is built for it.
                        case  352: {
                            if(StringDecoder.decode("nc{qwv1kvgoauwrgtaykpawugta2").equals(tag)) {
                                return new ContentPanelBinding(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt kvgoauwrgtaykpawugt ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        // Index 353, from R.layout.nb0.
                        case  353: {
                            if(StringDecoder.decode("nc{qwv1kvgoavcmgaokeayc{ankuva2").equals(tag)) {
                                return new LayoutBinding353(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt kvgoavcmgaokeayc{ankuv ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        // Index 354, from R.layout.nb3. ConstraintItemBinding is built here.
                        case  354: {
                            if(StringDecoder.decode("nc{qwv1kvgoawugtatgeqtfafgvckna2").equals(tag)) {
                                return new ConstraintItemBinding(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt kvgoawugtatgeqtfafgvckn ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        // Index 355, from R.layout.nbd.
                        case  355: {
                            if(StringDecoder.decode("nc{qwv1kvgoaxkgygta2").equals(tag)) {
                                return new LayoutBinding355(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt kvgoaxkgygt ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        // Index 356, from R.layout.nd9. MarqueeItemBinding2 is built here.
                        case  356: {
                            if(StringDecoder.decode("nc{qwv1nc{qwvahtwkvarctv{ayqpahnqcva2").equals(tag)) {
                                return new MarqueeItemBinding2(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt nc{qwvahtwkvarctv{ayqpahnqcv ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        // Index 357, from R.layout.ndc.
                        case  357: {
                            if(StringDecoder.decode("nc{qwv1nc{qwvainqdcnahnqcva2").equals(tag)) {
                                return new CardItemBinding2(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt nc{qwvainqdcnahnqcv ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        // Index 358, from R.layout.ndg.
                        case  358: {
                            if(StringDecoder.decode("nc{qwv1nc{qwvankxgahnqcvacpkoaxkgya2").equals(tag)) {
                                return new UserCardBinding(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt nc{qwvankxgahnqcvacpkoaxkgy ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        // Index 359, from R.layout.ndl.
                        case  359: {
                            if(StringDecoder.decode("nc{qwv1nc{qwvanwem{aikhvayqpahnqcva2").equals(tag)) {
                                return new AvatarItemBinding2(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt nc{qwvanwem{aikhvayqpahnqcv ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        // Index 360, from R.layout.nds. It builds CallControlsBinding, the
                        // counterpart of CallControlsBinding2 at index 11.
                        case  360: {
                            if(StringDecoder.decode("nc{qwv1nc{qwvao{aowukearnc{gta2").equals(tag)) {
                                return new CallControlsBinding(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt nc{qwvao{aowukearnc{gt ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        // Index 361, from R.layout.ndu.
                        case  361: {
                            if(StringDecoder.decode("nc{qwv1nc{qwvartkxcvgatqqoavkruarcpgna2").equals(tag)) {
                                return new ProfileHeaderBinding(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt nc{qwvartkxcvgatqqoavkruarcpgn ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        // Index 362, from R.layout.n72.
                        case  362: {
                            if(StringDecoder.decode("nc{qwv1nc{qwvatcpmagpvgtatqqoa2").equals(tag)) {
                                return new AnimEffectBinding(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt nc{qwvatcpmagpvgtatqqo ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        // Index 363, from R.layout.naw.
                        case  363: {
                            if(StringDecoder.decode("nc{qwv1rqraiwguuaicogavkruaykpfqya2").equals(tag)) {
                                return new LayoutBinding363(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt rqraiwguuaicogavkruaykpfqy ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        // Index 364, from R.layout.nk3.
                        case  364: {
                            if(StringDecoder.decode("nc{qwv1xkgyacpejqtaokeavkrua2").equals(tag)) {
                                return new DualHeaderBinding(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt xkgyacpejqtaokeavkru ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        // Index 365, from R.layout.nke.
                        case  365: {
                            if(StringDecoder.decode("nc{qwv1xkgyaikhvahnqcvacpkoa2").equals(tag)) {
                                return new LiveRoomBinding(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt xkgyaikhvahnqcvacpko ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        // Index 366, from R.layout.nkq.
                        case  366: {
                            if(StringDecoder.decode("nc{qwv1xkgyarmarnc{aocumkpianc{gta2").equals(tag)) {
                                return new PlayMaskBinding(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt xkgyarmarnc{aocumkpianc{gt ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        // Index 367, from R.layout.nkz.
                        case  367: {
                            if(StringDecoder.decode("nc{qwv1xkgyarmaueqtgartqitguuaxkgya2").equals(tag)) {
                                return new PkScoreBinding(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt xkgyarmaueqtgartqitguuaxkgy ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        // Index 368, from R.layout.nky. In the table nky follows nkz, not the
                        // other way round.
                        case  368: {
                            if(StringDecoder.decode("nc{qwv1xkgyartkxcvgaejcvacpkoa2").equals(tag)) {
                                return new LottieOverlayBinding(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt xkgyartkxcvgaejcvacpko ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        // Index 369, from R.layout.nl5.
                        case  369: {
                            if(StringDecoder.decode("nc{qwv1xkgyatqqoacpejqtavcuma2").equals(tag)) {
                                return new LoadingOverlayBinding(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt xkgyatqqoacpejqtavcum ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        // Index 370, from R.layout.nl6.
                        case  370: {
                            if(StringDecoder.decode("nc{qwv1xkgyatqqoacwfkgpegankuva2").equals(tag)) {
                                return new AudienceListBinding(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt xkgyatqqoacwfkgpegankuv ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        // Index 371, from R.layout.nl9.
                        case  371: {
                            if(StringDecoder.decode("nc{qwv1xkgyatqqoaigoadqza2").equals(tag)) {
                                return new LayoutBinding371(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt xkgyatqqoaigoadqz ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        // Index 372, from R.layout.nlb.
                        case  372: {
                            if(StringDecoder.decode("nc{qwv1xkgyatqqoaokeaocikea2").equals(tag)) {
                                return new LayoutBinding372(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt xkgyatqqoaokeaocike ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        // Index 373, from R.layout.nlf, the highest index in the table. In
                        // LayoutIdLookup this layout is added by the separate put at the very end
                        // rather than by a nested call.
                        case  373: {
                            if(StringDecoder.decode("nc{qwv1xkgyauwrgtaykpaeqwpvfqypa2").equals(tag)) {
                                return new LayoutBinding373(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt xkgyauwrgtaykpaeqwpvfqyp ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                    }
                    // Reached only for block-7 indices above 373. The table does not currently
                    // produce any such index.
                    return null;
                }
            }
        }
        // Reached for unknown layouts (index 0), and for a block number that has no case, such as
        // 8 for an index between 401 and 450.
        return null;
    }

    /**
     * Creates the binding for layout ids 51 to 100 after checking the view's tag.
     */
    public final ViewDataBinding createBinderForLayout2(DataBindingComponent component, View view,
            int localizedLayoutId, java.lang.Object tag) {
        // Expects an index already known to lie between 51 and 100. Any other value, including a
        // resource id or 0, matches no case and returns null. This method does not reject a null
        // tag by itself: a null tag fails every equals and ends in IllegalArgumentException.
        switch (localizedLayoutId) {
            // Index 51, from R.layout.m0t. Every case in this method decodes its expected string
            // with MediaHelper.decode, whereas the inline blocks use StringDecoder.decode.
            case 51: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgafkcnqiauwrgtaykpaenckoatgyctfua32665;;:;7a2").equals(tag)) {
                    return new LayoutBinding51(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiauwrgtaykpaenckoatgyctfua32665;;:;7 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            // Index 52, from R.layout.m0m.
            case 52: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgafkcnqiauwrgtaykpaenckoatgyctfua375:9;5972a2").equals(tag)) {
                    return new LayoutBinding52(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiauwrgtaykpaenckoatgyctfua375:9;5972 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            // Index 53, from R.layout.m0v.
            case 53: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgafkcnqiauwrgtaykpaenckoatgyctfua74;772463a2").equals(tag)) {
                    return new LayoutBinding53(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiauwrgtaykpaenckoatgyctfua74;772463 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            // Index 54, from R.layout.m0w.
            case 54: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgafkcnqiauwrgtaykpakpxkvga366;56::94a2").equals(tag)) {
                    return new LayoutBinding54(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiauwrgtaykpakpxkvga366;56::94 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            // Index 55, from R.layout.m0x.
            case 55: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgafkcnqiauwrgtaykpakpxkvga3;22:37733a2").equals(tag)) {
                    return new LayoutBinding55(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiauwrgtaykpakpxkvga3;22:37733 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            // Index 56, from R.layout.m0q.
            case 56: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgafkcnqiauwrgtaykpakpxkvga9:3523399a2").equals(tag)) {
                    return new LayoutBinding56(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiauwrgtaykpakpxkvga9:3523399 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            // Index 57, from R.layout.m0z.
            case 57: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgafkcnqiauwrgtaykpakpxkvga;;526:236a2").equals(tag)) {
                    return new LayoutBinding57(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiauwrgtaykpakpxkvga;;526:236 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            // Index 58, from R.layout.m61.
            case 58: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdaiwkfga3386848372a2").equals(tag)) {
                    return new LayoutBinding58(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdaiwkfga3386848372 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            // Index 59, from R.layout.m68.
            case 59: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdaiwkfga57695:989a2").equals(tag)) {
                    return new LayoutBinding59(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdaiwkfga57695:989 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            // Index 60, from R.layout.m69.
            case 60: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdakpvtqa363;564854a2").equals(tag)) {
                    return new LayoutBinding60(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdakpvtqa363;564854 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            // Index 61, from R.layout.m6_.
            case 61: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdakpvtqa5737466:2a2").equals(tag)) {
                    return new LayoutBinding61(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdakpvtqa5737466:2 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            // Index 62, from R.layout.m63.
            case 62: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdakpvtqa994:;9537a2").equals(tag)) {
                    return new LayoutBinding62(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdakpvtqa994:;9537 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            // Index 63, from R.layout.m6b.
            case 63: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdakpvtqa:33698;25a2").equals(tag)) {
                    return new LayoutBinding63(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdakpvtqa:33698;25 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            // Index 64, from R.layout.m6c.
            case 64: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdakpvtqa;372:5264a2").equals(tag)) {
                    return new LayoutBinding64(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdakpvtqa;372:5264 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            // Index 65, from R.layout.m6d.
            case 65: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdaqypgtavcuma37769332;8a2").equals(tag)) {
                    return new LayoutBinding65(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdaqypgtavcuma37769332;8 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            // Index 66, from R.layout.m67.
            case 66: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdaqypgtavcuma424:;68;26a2").equals(tag)) {
                    return new LayoutBinding66(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdaqypgtavcuma424:;68;26 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            // Index 67, from R.layout.m6f.
            case 67: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdaqypgtavcuma;7966;4::a2").equals(tag)) {
                    return new LayoutBinding67(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdaqypgtavcuma;7966;4:: ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            // Index 68, from R.layout.m6g.
            case 68: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdawugtavcuma348476998:a2").equals(tag)) {
                    return new LayoutBinding68(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdawugtavcuma348476998: ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            // Index 69, from R.layout.m6h.
            case 69: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdawugtavcuma3486:59;92a2").equals(tag)) {
                    return new LayoutBinding69(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdawugtavcuma3486:59;92 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            // Index 70, from R.layout.m6a.
            case 70: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdawugtavcuma3:76878;85a2").equals(tag)) {
                    return new LayoutBinding70(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdawugtavcuma3:76878;85 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            // Index 71, from R.layout.m6j.
            case 71: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdawugtavcuma3:;3575578a2").equals(tag)) {
                    return new LayoutBinding71(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdawugtavcuma3:;3575578 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            // Index 72, from R.layout.m6k.
            case 72: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdawugtavcuma4249;85788a2").equals(tag)) {
                    return new LayoutBinding72(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdawugtavcuma4249;85788 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            // Index 73, from R.layout.m6l.
            case 73: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdawugtavcuma7:5826626a2").equals(tag)) {
                    return new LayoutBinding73(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdawugtavcuma7:5826626 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            // Index 74, from R.layout.m6e.
            case 74: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiaicogajkuvqt{a33;263;388a2").equals(tag)) {
                    return new LayoutBinding74(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiaicogajkuvqt{a33;263;388 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            // Index 75, from R.layout.m6n.
            case 75: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiaicogajkuvqt{a36:299;5;6a2").equals(tag)) {
                    return new LayoutBinding75(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiaicogajkuvqt{a36:299;5;6 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            // Index 76, from R.layout.m6o.
            case 76: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiaicogajkuvqt{a3:87956:8a2").equals(tag)) {
                    return new LayoutBinding76(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiaicogajkuvqt{a3:87956:8 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            // Index 77, from R.layout.m6p.
            case 77: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiaicogajkuvqt{a632:8237;a2").equals(tag)) {
                    return new LayoutBinding77(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiaicogajkuvqt{a632:8237; ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            // Index 78, from R.layout.m6i.
            case 78: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiaicogajkuvqt{a;79393:42a2").equals(tag)) {
                    return new LayoutBinding78(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiaicogajkuvqt{a;79393:42 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            // Index 79, from R.layout.m6r.
            case 79: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiakpxkvgatqemaicoga365::35:;;a2").equals(tag)) {
                    return new LayoutBinding79(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiakpxkvgatqemaicoga365::35:;; ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            // Index 80, from R.layout.m6s.
            case 80: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiakpxkvgatqemaicoga84977:2:a2").equals(tag)) {
                    return new LayoutBinding80(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiakpxkvgatqemaicoga84977:2: ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            // Index 81, from R.layout.m6v.
            case 81: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqianwem{aikhvavkrua3:5:25:682a2").equals(tag)) {
                    return new LayoutBinding81(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqianwem{aikhvavkrua3:5:25:682 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            // Index 82, from R.layout.m6w.
            case 82: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqianwem{aikhvavkrua4568436;:a2").equals(tag)) {
                    return new LayoutBinding82(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqianwem{aikhvavkrua4568436;: ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            // Index 83, from R.layout.m6x.
            case 83: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiaokeaeqpvtkdwvkqpatcpma32476;28;8a2").equals(tag)) {
                    return new LayoutBinding83(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiaokeaeqpvtkdwvkqpatcpma32476;28;8 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            // Index 84, from R.layout.m6q.
            case 84: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiaokeaeqpvtkdwvkqpatcpma3758:6;665a2").equals(tag)) {
                    return new LayoutBinding84(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiaokeaeqpvtkdwvkqpatcpma3758:6;665 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            // Index 85, from R.layout.m6z.
            case 85: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiaokeaeqpvtkdwvkqpatcpma3963688:37a2").equals(tag)) {
                    return new LayoutBinding85(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiaokeaeqpvtkdwvkqpatcpma3963688:37 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            // Index 86, from R.layout.m12.
            case 86: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiarmatqqoakpxkvga3852657224a2").equals(tag)) {
                    return new LayoutBinding86(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiarmatqqoakpxkvga3852657224 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            // Index 87, from R.layout.m10.
            case 87: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiarmatqqoakpxkvga65596;362a2").equals(tag)) {
                    return new LayoutBinding87(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiarmatqqoakpxkvga65596;362 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            // Index 88, from R.layout.m14.
            case 88: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiarmatqqoakpxkvga966347;5:a2").equals(tag)) {
                    return new LayoutBinding88(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiarmatqqoakpxkvga966347;5: ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            // Index 89, from R.layout.m15.
            case 89: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiarmatqqoakpxkvga:826;2:5a2").equals(tag)) {
                    return new LayoutBinding89(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiarmatqqoakpxkvga:826;2:5 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            // Index 90, from R.layout.m16.
            case 90: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiarmatqqoaocvejkpia3582492;;7a2").equals(tag)) {
                    return new LayoutBinding90(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiarmatqqoaocvejkpia3582492;;7 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            // Index 91, from R.layout.m11.
            case 91: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiarmatqqoaocvejkpia39;85;4685a2").equals(tag)) {
                    return new LayoutBinding91(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiarmatqqoaocvejkpia39;85;4685 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            // Index 92, from R.layout.m18.
            case 92: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiarmatqqoaocvejkpia3:342758;3a2").equals(tag)) {
                    return new LayoutBinding92(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiarmatqqoaocvejkpia3:342758;3 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            // Index 93, from R.layout.m19.
            case 93: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiatqqoacrrn{aokea526;25752a2").equals(tag)) {
                    return new LayoutBinding93(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiatqqoacrrn{aokea526;25752 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            // Index 94, from R.layout.m1_.
            case 94: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiatqqoaiqnfatcpma375244:683a2").equals(tag)) {
                    return new LayoutBinding94(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiatqqoaiqnfatcpma375244:683 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            // Index 95, from R.layout.m13.
            case 95: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiatqqoaiqnfatcpma575:3;458a2").equals(tag)) {
                    // StatusBinding takes the component first and the view second, the reverse of
                    // every other class in this method. The call follows that class's constructor.
                    return new StatusBinding(component, view);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiatqqoaiqnfatcpma575:3;458 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            // Index 96, from R.layout.m1b.
            case 96: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiatqqoaiqnfatcpma8;2523897a2").equals(tag)) {
                    return new LayoutBinding96(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiatqqoaiqnfatcpma8;2523897 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            // Index 97, from R.layout.m1c.
            case 97: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiatqqoaiqnfatcpma:69672449a2").equals(tag)) {
                    return new LayoutBinding97(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiatqqoaiqnfatcpma:69672449 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            // Index 98, from R.layout.m1d.
            case 98: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiatqqoaiqnfatcpma;7853429;a2").equals(tag)) {
                    return new LayoutBinding98(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiatqqoaiqnfatcpma;7853429; ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            // Index 99, from R.layout.m17.
            case 99: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiatqqoartqhkngakphqa3432298;93a2").equals(tag)) {
                    return new LayoutBinding99(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiatqqoartqhkngakphqa3432298;93 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            // Index 100, from R.layout.m1f, the last case this method handles.
            case 100: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiatqqoartqhkngakphqa:;45;7569a2").equals(tag)) {
                    return new LayoutBinding100(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiatqqoartqhkngakphqa:;45;7569 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
        }
        // Reached for any index outside 51 to 100. getDataBinder only calls this method for block
        // 1, so from there this line is not hit.
        return null;
    }

    /**
     * A nested holder with the same shape as LayoutIdLookup: a public static HashMap from String
     * to Integer, created empty with room for 373 entries. getLayoutId reads
     * LayoutIdLookup.layoutIds, not this map.
     */
    public static final class InternalLayoutIdLookup {
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(373);
    }

  /**
   * Picks the generated binding class for a layout id, but only after the view's tag has been
   * checked. Every case either returns a new binding or throws, so no case falls through to the next
   * one. A maintainer adding a layout needs a new case with both the accepted tag and its own
   * binding class.
   */
  // Builds the binding for layout ids 101 to 150, checking the view's tag against the expected value first.
  public final ViewDataBinding getDataBinderForTag(DataBindingComponent component, View view, int layoutId, Object tag) {
      // The parameter named layoutId holds the internal index from the sparse table (101 to 150),
      // not an R.layout resource id. A resource id passed here would match no case and return
      // null.
      switch(layoutId) {
        // Index 101, from R.layout.m1g. Expected strings in this method go through
        // MediaHelper.decodeText; the extra parentheses around the call only group it.
        case 101: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiatqqoatgyctfaigoadqza33938757:5a2")).equals(tag)) {
            return new Binding101(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiatqqoatgyctfaigoadqza33938757:5 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        // Index 102, from R.layout.m1h.
        case 102: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiatqqoatgyctfaigoadqza3842;87288a2")).equals(tag)) {
            // LabelBinding takes the component before the view, unlike the Binding1xx classes
            // around it.
            return new LabelBinding(component, view);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiatqqoatgyctfaigoadqza3842;87288 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        // Index 103, from R.layout.m1a.
        case 103: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiatqqoatgyctfaigoadqza3:;:684549a2")).equals(tag)) {
            return new Binding103(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiatqqoatgyctfaigoadqza3:;:684549 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        // Index 104, from R.layout.m1j.
        case 104: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiatqqoatgyctfaigoadqza3;49:7:825a2")).equals(tag)) {
            return new Binding104(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiatqqoatgyctfaigoadqza3;49:7:825 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        // Index 105, from R.layout.m1k.
        case 105: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiatqqoatgyctfaigoadqza434923846;a2")).equals(tag)) {
            return new Binding105(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiatqqoatgyctfaigoadqza434923846; ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        // Index 106, from R.layout.m1l.
        case 106: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiatqqoatgyctfaigoadqza45298555a2")).equals(tag)) {
            return new Binding106(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiatqqoatgyctfaigoadqza45298555 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        // Index 107, from R.layout.m1e.
        case 107: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiatqqoatgyctfaigoadqza48874;97a2")).equals(tag)) {
            return new Binding107(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiatqqoatgyctfaigoadqza48874;97 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        // Index 108, from R.layout.m1n.
        case 108: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiatqqoatgyctfaigoadqza63636484:a2")).equals(tag)) {
            return new Binding108(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiatqqoatgyctfaigoadqza63636484: ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        // Index 109, from R.layout.m1o.
        case 109: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiatqqoatgyctfaigoadqza89699;235a2")).equals(tag)) {
            return new Binding109(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiatqqoatgyctfaigoadqza89699;235 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        // Index 110, from R.layout.m1p.
        case 110: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiatqqoauwrgtaykpa33754589;9a2")).equals(tag)) {
            return new Binding110(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiatqqoauwrgtaykpa33754589;9 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        // Index 111, from R.layout.m1i.
        case 111: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiatqqoauwrgtaykpa342253:333a2")).equals(tag)) {
            return new Binding111(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiatqqoauwrgtaykpa342253:333 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        // Index 112, from R.layout.m1r.
        case 112: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiatqqoauwrgtaykpa358;554:58a2")).equals(tag)) {
            return new Binding112(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiatqqoauwrgtaykpa358;554:58 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        // Index 113, from R.layout.m1s.
        case 113: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiatqqoauwrgtaykpa36382:58;7a2")).equals(tag)) {
            return new Binding113(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiatqqoauwrgtaykpa36382:58;7 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        // Index 114, from R.layout.m1t.
        case 114: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiatqqoauwrgtaykpa37:234694:a2")).equals(tag)) {
            return new Binding114(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiatqqoauwrgtaykpa37:234694: ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        // Index 115, from R.layout.m1m.
        case 115: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiatqqoauwrgtaykpa4225445335a2")).equals(tag)) {
            return new Binding115(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiatqqoauwrgtaykpa4225445335 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        // Index 116, from R.layout.m1v.
        case 116: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiatqqoauwrgtaykpa4343:34863a2")).equals(tag)) {
            return new Binding116(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiatqqoauwrgtaykpa4343:34863 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        // Index 117, from R.layout.m1w.
        case 117: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiatqqoauwrgtaykpa62255445a2")).equals(tag)) {
            return new Binding117(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiatqqoauwrgtaykpa62255445 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        // Index 118, from R.layout.m9o.
        case 118: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvankxgaecnnagpfax4a33289:325a2")).equals(tag)) {
            return new Binding118(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvankxgaecnnagpfax4a33289:325 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        // Index 119, from R.layout.m9p.
        case 119: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvankxgaecnnagpfax4a334:9;8454a2")).equals(tag)) {
            return new Binding119(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvankxgaecnnagpfax4a334:9;8454 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        // Index 120, from R.layout.m9i.
        case 120: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvankxgaecnnagpfax4a3537243747a2")).equals(tag)) {
            return new Binding120(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvankxgaecnnagpfax4a3537243747 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        // Index 121, from R.layout.m9r.
        case 121: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvankxgaecnnagpfax4a37;8728746a2")).equals(tag)) {
            return new Binding121(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvankxgaecnnagpfax4a37;8728746 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        // Index 122, from R.layout.m9s.
        case 122: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvankxgaecnnagpfax4a3839873437a2")).equals(tag)) {
            return new Binding122(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvankxgaecnnagpfax4a3839873437 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        // Index 123, from R.layout.m9t.
        case 123: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvankxgaecnnagpfax4a397926334:a2")).equals(tag)) {
            return new Binding123(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvankxgaecnnagpfax4a397926334: ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        // Index 124, from R.layout.m9m.
        case 124: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvankxgaecnnagpfax4a46;:87772a2")).equals(tag)) {
            return new Binding124(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvankxgaecnnagpfax4a46;:87772 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        // Index 125, from R.layout.m9v.
        case 125: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvankxgaecnnagpfax4a596538:77a2")).equals(tag)) {
            return new Binding125(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvankxgaecnnagpfax4a596538:77 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        // Index 126, from R.layout.m9w.
        case 126: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvankxgaecnnagpfax4a6:73982;4a2")).equals(tag)) {
            return new Binding126(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvankxgaecnnagpfax4a6:73982;4 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        // Index 127, from R.layout.m9x. In LayoutIdLookup this layout is the outermost call of the
        // first batch.
        case 127: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvankxgaecnnagpfax4a77:673922a2")).equals(tag)) {
            return new Binding127(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvankxgaecnnagpfax4a77:673922 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        // Index 128, from R.layout.m9q. This is the innermost call of the second batch in
        // LayoutIdLookup, and it receives the string that the first batch carried out.
        case 128: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvankxgaecnnagpfax4a86398;:4;a2")).equals(tag)) {
            return new Binding128(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvankxgaecnnagpfax4a86398;:4; ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        // Index 129, from R.layout.m9z.
        case 129: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvankxgaecnnagpfax4a:83458589a2")).equals(tag)) {
            return new Binding129(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvankxgaecnnagpfax4a:83458589 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        // Index 130, from R.layout.m_p.
        case 130: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvarctv{atqqoartqhkngta334:3;8935a2")).equals(tag)) {
            return new Binding130(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvarctv{atqqoartqhkngta334:3;8935 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        // Index 131, from R.layout.m_i.
        case 131: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvarctv{atqqoartqhkngta356:23335:a2")).equals(tag)) {
            return new Binding131(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvarctv{atqqoartqhkngta356:23335: ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        // Index 132, from R.layout.m_r.
        case 132: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvarctv{atqqoartqhkngta3757896;84a2")).equals(tag)) {
            return new Binding132(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvarctv{atqqoartqhkngta3757896;84 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        // Index 133, from R.layout.m_s.
        case 133: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvarctv{atqqoartqhkngta3;47:;6567a2")).equals(tag)) {
            return new Binding133(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvarctv{atqqoartqhkngta3;47:;6567 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        // Index 134, from R.layout.m_t.
        case 134: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvarctv{atqqoartqhkngta8;;:53;54a2")).equals(tag)) {
            return new Binding134(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvarctv{atqqoartqhkngta8;;:53;54 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        // Index 135, from R.layout.m3o.
        case 135: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvarnc{aicogatgyctfaeqpvgpva9746;5639a2")).equals(tag)) {
            return new Binding135(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvarnc{aicogatgyctfaeqpvgpva9746;5639 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        // Index 136, from R.layout.m3p. Binding136 is the highest numbered Binding class built in
        // this method.
        case 136: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvarnc{aicogatgyctfaeqpvgpva;5:344;45a2")).equals(tag)) {
            return new Binding136(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvarnc{aicogatgyctfaeqpvgpva;5:344;45 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        // Index 137, from R.layout.m3i. The FrameBinding classes for 137 to 141 are not in name
        // order (Three, Two, One, Five, Four), so the class has to be checked against the index
        // rather than assumed.
        case 137: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvga332;;35668a2")).equals(tag)) {
            return new FrameBindingThree(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvartkxcvga332;;35668 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        // Index 138, from R.layout.m3r.
        case 138: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvga3587;;3:5a2")).equals(tag)) {
            return new FrameBindingTwo(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvartkxcvga3587;;3:5 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        // Index 139, from R.layout.m3s.
        case 139: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvga392264:495a2")).equals(tag)) {
            return new FrameBindingOne(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvartkxcvga392264:495 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        // Index 140, from R.layout.m3t.
        case 140: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvga:35945339a2")).equals(tag)) {
            return new FrameBindingFive(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvartkxcvga:35945339 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        // Index 141, from R.layout.m3m.
        case 141: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvga:;:6499;3a2")).equals(tag)) {
            return new FrameBindingFour(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvartkxcvga:;:6499;3 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        // Index 142, from R.layout.m3v.
        case 142: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvgartgxkgya3;62958677a2")).equals(tag)) {
            return new SvgaBinding(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvartkxcvgartgxkgya3;62958677 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        // Index 143, from R.layout.m3w. The ImageBinding classes in 143 to 149 also run out of
        // name order (One, Two, Five, Four, Six, Three).
        case 143: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvgartgxkgya426425;;78a2")).equals(tag)) {
            return new ImageBindingOne(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvartkxcvgartgxkgya426425;;78 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        // Index 144, from R.layout.m3x.
        case 144: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvgartgxkgya42:6764545a2")).equals(tag)) {
            return new ImageBindingTwo(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvartkxcvgartgxkgya42:6764545 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        // Index 145, from R.layout.m3q. TextBindingOne sits between the image bindings at this
        // index.
        case 145: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvgartgxkgya:62377369a2")).equals(tag)) {
            return new TextBindingOne(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvartkxcvgartgxkgya:62377369 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        // Index 146, from R.layout.m3z.
        case 146: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvgartgxkgya;;885:722a2")).equals(tag)) {
            return new ImageBindingFive(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvartkxcvgartgxkgya;;885:722 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        // Index 147, from R.layout.m3u.
        case 147: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvgatqqoadqvvqoadvpua333343:436a2")).equals(tag)) {
            return new ImageBindingFour(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvartkxcvgatqqoadqvvqoadvpua333343:436 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        // Index 148, from R.layout.m3y.
        case 148: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvgatqqoadqvvqoadvpua3479:94988a2")).equals(tag)) {
            return new ImageBindingSix(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvartkxcvgatqqoadqvvqoadvpua3479:94988 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        // Index 149, from R.layout.mb2.
        case 149: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvgatqqoadqvvqoadvpua382;2:;892a2")).equals(tag)) {
            return new ImageBindingThree(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvartkxcvgatqqoadqvvqoadvpua382;2:;892 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        // Index 150, from R.layout.mb0, the last case of block 2.
        case 150: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvgatqqoadqvvqoadvpua3955:38;75a2")).equals(tag)) {
            return new RelativeSvgaBinding(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvartkxcvgatqqoadqvvqoadvpua3955:38;75 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
      }
    // Any index outside 101 to 150 returns null.
    return null;
  }

  /**
   * Maps a layout id and the root view's tag to the generated binding class for that layout. This
   * class handles only ids 151 to 200. Ids outside that range get null, not an exception.
   */
  // Creates the binding for layout ids 151 to 200, after checking that the view's tag matches the layout.
  public final ViewDataBinding createBinding2(DataBindingComponent component, View view, int layoutId, Object tag) {
    // As in the other helpers, layoutId here is the internal index (151 to 200), and a mismatching
    // tag throws rather than returning null.
    switch (layoutId)  {
      // Index 151, from R.layout.mb4. This method decodes with MediaHelper.decode, the same
      // decoder that createBinderForLayout2 uses.
      case  151:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvgatqqoadqvvqoadvpua6:4894988a2").equals(tag)) {
          return new ImageItemAltBinding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvartkxcvgatqqoadqvvqoadvpua6:4894988 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 152, from R.layout.mb5.
      case  152:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvgatqqoadqvvqoadvpua946:87:38a2").equals(tag)) {
          return new FrameTextItemBinding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvartkxcvgatqqoadqvvqoadvpua946:87:38 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 153, from R.layout.mb6.
      case  153:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvgatqqoadqvvqoadvpua;39:54798a2").equals(tag)) {
          return new ImageItemBinding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvartkxcvgatqqoadqvvqoadvpua;39:54798 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 154, from R.layout.mb9.
      case  154:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvgatqqoavkvnga3293:95:;8a2").equals(tag)) {
          return new ImageBadgeItemBinding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvartkxcvgatqqoavkvnga3293:95:;8 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 155, from R.layout.mb_.
      case  155:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvgatqqoavkvnga32:35:3932a2").equals(tag)) {
          return new ImageButtonItemBinding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvartkxcvgatqqoavkvnga32:35:3932 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 156, from R.layout.mb3.
      case  156:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvgatqqoavkvnga4:3437:;2a2").equals(tag)) {
          return new ImageCardAltBinding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvartkxcvgatqqoavkvnga4:3437:;2 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 157, from R.layout.mbb. MarqueeItemBinding here is distinct from
      // MarqueeItemBinding2, which index 356 builds.
      case  157:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvgatqqoavkvnga:732827:7a2").equals(tag)) {
          return new MarqueeItemBinding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvartkxcvgatqqoavkvnga:732827:7 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 158, from R.layout.mbc.
      case  158:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvgatqqoavkvnga:8;337:34a2").equals(tag)) {
          return new ImageCardItemBinding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvartkxcvgatqqoavkvnga:8;337:34 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 159, from R.layout.mbd.
      case  159:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvgatqqoavkvnga;795876;4a2").equals(tag)) {
          return new ChronometerPanelBinding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvartkxcvgatqqoavkvnga;795876;4 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 160, from R.layout.mb7.
      case  160:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvgaxkfgqa37754;9378a2").equals(tag)) {
          return new FrameItemBinding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvartkxcvgaxkfgqa37754;9378 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 161, from R.layout.mbf.
      case  161:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvgaxkfgqa42;2:26366a2").equals(tag)) {
          return new ImageThumbItemBinding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvartkxcvgaxkfgqa42;2:26366 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 162, from R.layout.mbg.
      case  162:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvgaxkfgqa53383;4:2a2").equals(tag)) {
          return new LottieItemBinding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvartkxcvgaxkfgqa53383;4:2 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 163, from R.layout.mbh.
      case  163:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvgaxkfgqa73223345;a2").equals(tag)) {
          return new AvatarItemBinding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvartkxcvgaxkfgqa73223345; ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 164, from R.layout.mba. From here to 196 the numbered Layout classes carry the index
      // in their names, except at 168 and 194.
      case  164:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvgaxkfgqa73577:687a2").equals(tag)) {
          return new Layout164Binding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvartkxcvgaxkfgqa73577:687 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 165, from R.layout.mbj.
      case  165:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvgaxkfgqa982;;452a2").equals(tag)) {
          return new Layout165Binding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvartkxcvgaxkfgqa982;;452 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 166, from R.layout.mbu.
      case  166:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya3465:82;:7a2").equals(tag)) {
          return new Layout166Binding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya3465:82;:7 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 167, from R.layout.mby.
      case  167:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya348625259;a2").equals(tag)) {
          return new Layout167Binding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya348625259; ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 168, from R.layout.mc2. It builds ConstraintPanelBinding rather than a
      // Layout168Binding.
      case  168:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya34;3744:84a2").equals(tag)) {
          return new ConstraintPanelBinding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya34;3744:84 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 169, from R.layout.mc0.
      case  169:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya432822933;a2").equals(tag)) {
          return new Layout169Binding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya432822933; ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 170, from R.layout.mc4.
      case  170:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya4328;47274a2").equals(tag)) {
          return new Layout170Binding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya4328;47274 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 171, from R.layout.mc5.
      case  171:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya5585:9829a2").equals(tag)) {
          return new Layout171Binding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya5585:9829 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 172, from R.layout.mc6.
      case  172:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya764;:7:;4a2").equals(tag)) {
          return new Layout172Binding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya764;:7:;4 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 173, from R.layout.mc1.
      case  173:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya76;46;724a2").equals(tag)) {
          return new Layout173Binding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya76;46;724 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 174, from R.layout.mc8.
      case  174:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya98:928697a2").equals(tag)) {
          return new Layout174Binding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya98:928697 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 175, from R.layout.mc9.
      case  175:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya:9;8:26;a2").equals(tag)) {
          return new Layout175Binding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya:9;8:26; ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 176, from R.layout.mc_.
      case  176:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya;4;:6;276a2").equals(tag)) {
          return new Layout176Binding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya;4;:6;276 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 177, from R.layout.mc3.
      case  177:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya;9482:425a2").equals(tag)) {
          return new Layout177Binding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya;9482:425 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 178, from R.layout.mcb.
      case  178:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvatqqoacrrn{aokeankuva3;56:;3536a2").equals(tag)) {
          return new Layout178Binding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvatqqoacrrn{aokeankuva3;56:;3536 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 179, from R.layout.mcc.
      case  179:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvatqqoahcpuatcpma4274674;:8a2").equals(tag)) {
          return new Layout179Binding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvatqqoahcpuatcpma4274674;:8 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 180, from R.layout.mcd.
      case  180:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvatqqoahcpuatcpma6:8524;56a2").equals(tag)) {
          return new Layout180Binding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvatqqoahcpuatcpma6:8524;56 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 181, from R.layout.mc7.
      case  181:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvatqqoahcpuatcpma897653:4;a2").equals(tag)) {
          return new Layout181Binding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvatqqoahcpuatcpma897653:4; ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 182, from R.layout.mcf.
      case  182:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvatqqoahcpuatcpmankuva369:2;96;8a2").equals(tag)) {
          return new Layout182Binding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvatqqoahcpuatcpmankuva369:2;96;8 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 183, from R.layout.mcg.
      case  183:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvatqqoahcpuatcpmankuva3838345669a2").equals(tag)) {
          return new Layout183Binding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvatqqoahcpuatcpmankuva3838345669 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 184, from R.layout.mch.
      case  184:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvatqqoahcpuatcpmankuva549887:8:a2").equals(tag)) {
          return new Layout184Binding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvatqqoahcpuatcpmankuva549887:8: ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 185, from R.layout.mca.
      case  185:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvatqqoahcpuatcpmankuva83698394:a2").equals(tag)) {
          return new Layout185Binding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvatqqoahcpuatcpmankuva83698394: ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 186, from R.layout.mcj.
      case  186:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvatqqoahcpuatcpmankuva89438434a2").equals(tag)) {
          return new Layout186Binding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvatqqoahcpuatcpmankuva89438434 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 187, from R.layout.mck.
      case  187:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvatqqoahcpuatcpmankuva8958;6649a2").equals(tag)) {
          return new Layout187Binding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvatqqoahcpuatcpmankuva8958;6649 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 188, from R.layout.mcl.
      case  188:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvatqqoahcpuatcpmankuva898625724a2").equals(tag)) {
          return new Layout188Binding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvatqqoahcpuatcpmankuva898625724 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 189, from R.layout.mh9.
      case  189:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgakpenwfgankxgaycpvaikhvahnqcva334:47;723a2").equals(tag)) {
          return new Layout189Binding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakpenwfgankxgaycpvaikhvahnqcva334:47;723 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 190, from R.layout.mh_.
      case  190:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgakpenwfgankxgaycpvaikhvahnqcva8:3464993a2").equals(tag)) {
          return new Layout190Binding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakpenwfgankxgaycpvaikhvahnqcva8:3464993 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 191, from R.layout.mhq.
      case  191:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgakvgoacejkgxgatgeqtfa33:28:6864a2").equals(tag)) {
          return new Layout191Binding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoacejkgxgatgeqtfa33:28:6864 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 192, from R.layout.mhz.
      case  192:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgakvgoacejkgxgatgeqtfa348;9;;838a2").equals(tag)) {
          return new Layout192Binding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoacejkgxgatgeqtfa348;9;;838 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 193, from R.layout.mhu.
      case  193:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgakvgoacejkgxgatgeqtfa35683:429;a2").equals(tag)) {
          return new Layout193Binding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoacejkgxgatgeqtfa35683:429; ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 194, from R.layout.mhy.
      case  194:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgakvgoacejkgxgatgeqtfafgvckna372;;6:3;5a2").equals(tag)) {
          // TextOnlyBinding takes the component first. From this case on, the constructors in this
          // method mostly take the component before the view (194 and 197 to 200).
          return new TextOnlyBinding(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoacejkgxgatgeqtfafgvckna372;;6:3;5 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 195, from R.layout.ma2.
      case  195:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgakvgoacejkgxgatgeqtfafgvckna3:28:536:9a2").equals(tag)) {
          return new Layout195Binding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoacejkgxgatgeqtfafgvckna3:28:536:9 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 196, from R.layout.ma0.
      case  196:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgakvgoacejkgxgatgeqtfafgvckna795532653a2").equals(tag)) {
          return new Layout196Binding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoacejkgxgatgeqtfafgvckna795532653 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 197, from R.layout.ma8. ContactItemBinding takes (component, view).
      case  197:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgakvgoacrrn{aokea3344;7947a2").equals(tag)) {
          return new ContactItemBinding(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoacrrn{aokea3344;7947 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 198, from R.layout.ma9. ThumbnailBinding takes (component, view).
      case  198:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgakvgoacrrn{aokea348472:759a2").equals(tag)) {
          return new ThumbnailBinding(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoacrrn{aokea348472:759 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 199, from R.layout.ma_. AvatarImageBindingImpl takes (component, view).
      case  199:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgakvgoacrrn{aokea3:38323;68a2").equals(tag)) {
          return new AvatarImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoacrrn{aokea3:38323;68 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 200, from R.layout.ma3. AvatarBinding2 also takes the component first.
      case  200:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgakvgoacrrn{aokea8676::3:4a2").equals(tag)) {
          return new AvatarBinding2(component, view);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoacrrn{aokea8676::3:4 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
    }
    // Indices outside 151 to 200 fall through to null.
    return null;
  }

  /**
   * Maps the internal layout ids 201 to 250 to their generated binding classes. Each id accepts
   * exactly one expected tag and builds the binding class with the same number, so LayoutBinding215
   * belongs only to case 215. When adding or renumbering a case, the id, the tag literal, the
   * message literal and the class must all move together.
   */
  // Creates the binding for internal layout ids 201..250 once the view's tag matches the expected layout tag.
  public final ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view, int localizedLayoutId,
      Object tag) {
    // The parameter named localizedLayoutId is the internal index 201 to 250. Each exception
    // message here is split across two source lines, but it is built the same way as in the other
    // helpers.
    switch(localizedLayoutId) {
      // Index 201, from R.layout.mjx. This method decodes with StringCodec.decode, a different
      // helper from the other blocks.
      case 201: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoahcpuaenwdaqypgtavcuma39;848467a2").equals(tag)) {
          // CounterBinding, like the next three and BadgeBinding at 212, takes the component
          // before the view.
          return new CounterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoahcpuaenwdaqypgtavcuma39;848467 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      // Index 202, from R.layout.mjq.
      case 202: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoahcpuaenwdartkxkngigua528;;3639a2").equals(tag)) {
          return new TitleBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoahcpuaenwdartkxkngigua528;;3639 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      // Index 203, from R.layout.mk4.
      case 203: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoahcpuaenwdawugtavcuma354;783337a2").equals(tag)) {
          return new SubtitleBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoahcpuaenwdawugtavcuma354;783337 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      // Index 204, from R.layout.mk5.
      case 204: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoahcpuaenwdawugtavcuma3;::99;292a2").equals(tag)) {
          return new NameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoahcpuaenwdawugtavcuma3;::99;292 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      // Index 205, from R.layout.mk6. From here on, except at 212, the classes take (view,
      // bindingComponent).
      case 205: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya337288:9:4a2").equals(tag)) {
          return new LayoutBinding205(view, bindingComponent);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya337288:9:4 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      // Index 206, from R.layout.mk1.
      case 206: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya3546873356a2").equals(tag)) {
          return new LayoutBinding206(view, bindingComponent);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya3546873356 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      // Index 207, from R.layout.mk8.
      case 207: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya36294;5628a2").equals(tag)) {
          return new LayoutBinding207(view, bindingComponent);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya36294;5628 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      // Index 208, from R.layout.mk9. ImageItemBinding2 fills this index instead of a numbered
      // class.
      case 208: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya3739755448a2").equals(tag)) {
          return new ImageItemBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya3739755448 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      // Index 209, from R.layout.mk_.
      case 209: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya3;775759;9a2").equals(tag)) {
          return new LayoutBinding209(view, bindingComponent);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya3;775759;9 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      // Index 210, from R.layout.mk3.
      case 210: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya496;5;65;a2").equals(tag)) {
          return new LayoutBinding210(view, bindingComponent);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya496;5;65; ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      // Index 211, from R.layout.mkb.
      case 211: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya5445592;9a2").equals(tag)) {
          return new LayoutBinding211(view, bindingComponent);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya5445592;9 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      // Index 212, from R.layout.mkc.
      case 212: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya58:9372;4a2").equals(tag)) {
          // BadgeBinding takes (bindingComponent, view), unlike its neighbours at 211 and 213.
          return new BadgeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya58:9372;4 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      // Index 213, from R.layout.mkd.
      case 213: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya697::7792a2").equals(tag)) {
          return new LayoutBinding213(view, bindingComponent);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya697::7792 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      // Index 214, from R.layout.mk7.
      case 214: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya7799:36;5a2").equals(tag)) {
          return new LayoutBinding214(view, bindingComponent);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya7799:36;5 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      // Index 215, from R.layout.mkf. A worked route: a view inflated from R.layout.mkf gets 215
      // from the table, (215 − 1) / 50 = 4 in getDataBinder, and then this case.
      case 215: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya95665847:a2").equals(tag)) {
          return new LayoutBinding215(view, bindingComponent);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya95665847: ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      // Index 216, from R.layout.mkg.
      case 216: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya979337485a2").equals(tag)) {
          return new LayoutBinding216(view, bindingComponent);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya979337485 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      // Index 217, from R.layout.mkh.
      case 217: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya:92665796a2").equals(tag)) {
          return new LayoutBinding217(view, bindingComponent);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya:92665796 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      // Index 218, from R.layout.mka.
      case 218: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya;35;:2944a2").equals(tag)) {
          return new LayoutBinding218(view, bindingComponent);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya;35;:2944 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      // Index 219, from R.layout.mkt.
      case 219: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoaicogajkuvqt{a429;66473;a2").equals(tag)) {
          return new LayoutBinding219(view, bindingComponent);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoaicogajkuvqt{a429;66473; ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      // Index 220, from R.layout.mkm.
      case 220: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoaicogajkuvqt{a743899:;8a2").equals(tag)) {
          return new LayoutBinding220(view, bindingComponent);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoaicogajkuvqt{a743899:;8 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      // Index 221, from R.layout.mkv.
      case 221: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoaicogajkuvqt{a::5:;7595a2").equals(tag)) {
          return new LayoutBinding221(view, bindingComponent);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoaicogajkuvqt{a::5:;7595 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      // Index 222, from R.layout.mkx.
      case 222: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoaicogaokeaugcva3875794882a2").equals(tag)) {
          return new LayoutBinding222(view, bindingComponent);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoaicogaokeaugcva3875794882 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      // Index 223, from R.layout.mkq.
      case 223: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoaicogaokeaugcva;55:9637:a2").equals(tag)) {
          return new LayoutBinding223(view, bindingComponent);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoaicogaokeaugcva;55:9637: ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      // Index 224, from R.layout.mn4.
      case 224: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoaokeaugcva345622;294a2").equals(tag)) {
          return new LayoutBinding224(view, bindingComponent);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoaokeaugcva345622;294 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      // Index 225, from R.layout.mn5.
      case 225: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoaokeaugcva3:9;:258;8a2").equals(tag)) {
          return new LayoutBinding225(view, bindingComponent);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoaokeaugcva3:9;:258;8 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      // Index 226, from R.layout.mn6.
      case 226: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoaokeaugcva6;7524783a2").equals(tag)) {
          return new LayoutBinding226(view, bindingComponent);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoaokeaugcva6;7524783 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      // Index 227, from R.layout.mn1.
      case 227: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoaokeaugcva;79;96;79a2").equals(tag)) {
          return new LayoutBinding227(view, bindingComponent);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoaokeaugcva;79;96;79 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      // Index 228, from R.layout.mn8.
      case 228: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoaokeaugcvauocnna369522;;99a2").equals(tag)) {
          return new LayoutBinding228(view, bindingComponent);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoaokeaugcvauocnna369522;;99 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      // Index 229, from R.layout.mn9.
      case 229: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoaokeaugcvauocnna6;2;6:524a2").equals(tag)) {
          return new LayoutBinding229(view, bindingComponent);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoaokeaugcvauocnna6;2;6:524 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      // Index 230, from R.layout.mn_.
      case 230: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoaokeaugcvauocnna74:44:882a2").equals(tag)) {
          return new LayoutBinding230(view, bindingComponent);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoaokeaugcvauocnna74:44:882 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      // Index 231, from R.layout.mn3.
      case 231: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoaokeaugcvauocnna;2292:227a2").equals(tag)) {
          return new LayoutBinding231(view, bindingComponent);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoaokeaugcvauocnna;2292:227 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      // Index 232, from R.layout.mn7. ImageStatusBinding is built here rather than a numbered
      // class.
      case 232: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoaowukea32272:3272a2").equals(tag)) {
          return new ImageStatusBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoaowukea32272:3272 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      // Index 233, from R.layout.mnf.
      case 233: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoaowukea589492:42a2").equals(tag)) {
          return new LayoutBinding233(view, bindingComponent);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoaowukea589492:42 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      // Index 234, from R.layout.moz.
      case 234: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoartkxcvgatqqoaikhvaouia36;5574763a2").equals(tag)) {
          return new LayoutBinding234(view, bindingComponent);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoartkxcvgatqqoaikhvaouia36;5574763 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      // Index 235, from R.layout.mou.
      case 235: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoartkxcvgatqqoaikhvaouia58;68469a2").equals(tag)) {
          return new LayoutBinding235(view, bindingComponent);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoartkxcvgatqqoaikhvaouia58;68469 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      // Index 236, from R.layout.moy.
      case 236: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoartkxcvgatqqoavgzva3257582865a2").equals(tag)) {
          return new LayoutBinding236(view, bindingComponent);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoartkxcvgatqqoavgzva3257582865 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      // Index 237, from R.layout.mp2.
      case 237: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoartkxcvgatqqoavgzva3378757:84a2").equals(tag)) {
          return new LayoutBinding237(view, bindingComponent);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoartkxcvgatqqoavgzva3378757:84 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      // Index 238, from R.layout.mp0.
      case 238: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoartkxcvgatqqoavgzva3:45;68955a2").equals(tag)) {
          return new LayoutBinding238(view, bindingComponent);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoartkxcvgatqqoavgzva3:45;68955 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      // Index 239, from R.layout.mp4. From here to 250, several Impl-named classes appear, all
      // taking (view, bindingComponent).
      case 239: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoartkxcvgatqqoavjgoga35977997;a2").equals(tag)) {
          return new ThemeImageBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoartkxcvgatqqoavjgoga35977997; ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      // Index 240, from R.layout.mps.
      case 240: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoatqqoaejcvacpkoa853928;;a2").equals(tag)) {
          return new RankImageBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoatqqoaejcvacpkoa853928;; ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      // Index 241, from R.layout.mpt.
      case 241: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoatqqoaeqpvtkdwvkqpatcpma42;767;55;a2").equals(tag)) {
          return new LayoutBinding241(view, bindingComponent);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoatqqoaeqpvtkdwvkqpatcpma42;767;55; ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      // Index 242, from R.layout.mpm.
      case 242: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoatqqoaiqnfatcpma38998:6834a2").equals(tag)) {
          return new RankRootBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoatqqoaiqnfatcpma38998:6834 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      // Index 243, from R.layout.mpv.
      case 243: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoatqqoaiqnfatcpma69:44;2:;a2").equals(tag)) {
          return new RankTextBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoatqqoaiqnfatcpma69:44;2:; ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      // Index 244, from R.layout.mpw. RankRootBindingImpl2 here is separate from
      // RankRootBindingImpl at 242.
      case 244: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoatqqoaiqnfatcpma:34324577a2").equals(tag)) {
          return new RankRootBindingImpl2(view, bindingComponent);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoatqqoaiqnfatcpma:34324577 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      // Index 245, from R.layout.mpx.
      case 245: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoatqqoaiqnfatcpma;42:99693a2").equals(tag)) {
          return new RankAvatarBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoatqqoaiqnfatcpma;42:99693 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      // Index 246, from R.layout.mpq.
      case 246: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoatqqoakpxkvga;:2::3727a2").equals(tag)) {
          return new UserItemBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoatqqoakpxkvga;:2::3727 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      // Index 247, from R.layout.mpz.
      case 247: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoatqqoawvknadvpa357:99:37;a2").equals(tag)) {
          return new PrivateThemeBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoatqqoawvknadvpa357:99:37; ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      // Index 248, from R.layout.mpu.
      case 248: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoatqqoawvknadvpa392;958364a2").equals(tag)) {
          return new LayoutBinding248(view, bindingComponent);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoatqqoawvknadvpa392;958364 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      // Index 249, from R.layout.mr4.
      case 249: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoauwrgtaykpacxcvcta8283;3324a2").equals(tag)) {
          return new LayoutBinding249(view, bindingComponent);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoauwrgtaykpacxcvcta8283;3324 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      // Index 250, from R.layout.mr5, the last index of block 4.
      case 250: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoauwrgtaykpacxcvcta;5;97::99a2").equals(tag)) {
          return new ImageBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoauwrgtaykpacxcvcta;5;97::99 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
    }
    // Any index outside 201 to 250 returns null here.
    return null;
  }

  /**
   * Handles only the layout indices 251 to 300 and maps each one to the binding class with the
   * same number. Every other index returns null, so the caller has to handle layouts this mapper
   * does not cover.
   */
  // Creates the binding for layouts 251 to 300 once the view's tag matches the expected layout tag.
  public final ViewDataBinding createBindingForLayout(DataBindingComponent dcb, View view, int DataIndex, Object tag) {
    // DataIndex is the internal index 251 to 300. The cases have no braces, but every one ends in
    // a return or a throw, so none falls into the next.
    switch (DataIndex) {
      // Index 251, from R.layout.mr6. This method decodes with MediaHelper.decodeString, and it
      // passes the component as dcb, second, to every constructor.
      case 251:
      	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfgakvgoauwrgtaykpawugta3:;3792856a2").equals(tag)) {
      		return new LayoutBinding251(view, dcb);
      	}
      	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoauwrgtaykpawugta3:;3792856 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      // Index 252, from R.layout.mr1.
      case 252:
      	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfgakvgoauwrgtaykpawugta7392634;9a2").equals(tag)) {
      		return new LayoutBinding252(view, dcb);
      	}
      	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoauwrgtaykpawugta7392634;9 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      // Index 253, from R.layout.mr8.
      case 253:
      	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfgakvgoauwrgtaykpawugta7:7629465a2").equals(tag)) {
      		return new LayoutBinding253(view, dcb);
      	}
      	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoauwrgtaykpawugta7:7629465 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      // Index 254, from R.layout.mrw.
      case 254:
      	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfgakvgoawugtatgeqtfafgvckna346953852a2").equals(tag)) {
      		return new LayoutBinding254(view, dcb);
      	}
      	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoawugtatgeqtfafgvckna346953852 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      // Index 255, from R.layout.mmc. In LayoutIdLookup this is the outermost call of the second
      // batch.
      case 255:
      	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfganc{qwvahtwkvarctv{ayqpahnqcva56862;924a2").equals(tag)) {
      		return new LayoutBinding255(view, dcb);
      	}
      	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfganc{qwvahtwkvarctv{ayqpahnqcva56862;924 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      // Index 256, from R.layout.mmd, the innermost call of the third batch in LayoutIdLookup.
      case 256:
      	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfganc{qwvahtwkvarctv{ayqpahnqcva:2358;946a2").equals(tag)) {
      		return new LayoutBinding256(view, dcb);
      	}
      	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfganc{qwvahtwkvarctv{ayqpahnqcva:2358;946 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      // Index 257, from R.layout.mmh.
      case 257:
      	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfganc{qwvainqdcnahnqcva36:52436;3a2").equals(tag)) {
      		return new LayoutBinding257(view, dcb);
      	}
      	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfganc{qwvainqdcnahnqcva36:52436;3 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      // Index 258, from R.layout.mme.
      case 258:
      	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfganc{qwvankxgahnqcvacpkoaxkgya3;76358;93a2").equals(tag)) {
      		return new LayoutBinding258(view, dcb);
      	}
      	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfganc{qwvankxgahnqcvacpkoaxkgya3;76358;93 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      // Index 259, from R.layout.mmn.
      case 259:
      	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfganc{qwvankxgahnqcvacpkoaxkgya::95;9332a2").equals(tag)) {
      		return new LayoutBinding259(view, dcb);
      	}
      	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfganc{qwvankxgahnqcvacpkoaxkgya::95;9332 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      // Index 260, from R.layout.mv5.
      case 260:
      	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfganc{qwvanwem{aikhvayqpahnqcva35:6963823a2").equals(tag)) {
      		return new LayoutBinding260(view, dcb);
      	}
      	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfganc{qwvanwem{aikhvayqpahnqcva35:6963823 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      // Index 261, from R.layout.mv6.
      case 261:
      	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfganc{qwvanwem{aikhvayqpahnqcva9:884286a2").equals(tag)) {
      		return new LayoutBinding261(view, dcb);
      	}
      	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfganc{qwvanwem{aikhvayqpahnqcva9:884286 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      // Index 262, from R.layout.mvp.
      case 262:
      	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfganc{qwvao{aowukearnc{gta322;852:9:a2").equals(tag)) {
      		return new LayoutBinding262(view, dcb);
      	}
      	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfganc{qwvao{aowukearnc{gta322;852:9: ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      // Index 263, from R.layout.mvi.
      case 263:
      	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfganc{qwvao{aowukearnc{gta324725:6:9a2").equals(tag)) {
      		return new LayoutBinding263(view, dcb);
      	}
      	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfganc{qwvao{aowukearnc{gta324725:6:9 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      // Index 264, from R.layout.mvr.
      case 264:
      	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfganc{qwvao{aowukearnc{gta325455489a2").equals(tag)) {
      		return new LayoutBinding264(view, dcb);
      	}
      	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfganc{qwvao{aowukearnc{gta325455489 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      // Index 265, from R.layout.mvs.
      case 265:
      	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfganc{qwvao{aowukearnc{gta34369:72:5a2").equals(tag)) {
      		return new LayoutBinding265(view, dcb);
      	}
      	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfganc{qwvao{aowukearnc{gta34369:72:5 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      // Index 266, from R.layout.mvt.
      case 266:
      	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfganc{qwvao{aowukearnc{gta34;99:35;a2").equals(tag)) {
      		return new LayoutBinding266(view, dcb);
      	}
      	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfganc{qwvao{aowukearnc{gta34;99:35; ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      // Index 267, from R.layout.mvm.
      case 267:
      	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfganc{qwvao{aowukearnc{gta369:9569;7a2").equals(tag)) {
      		return new LayoutBinding267(view, dcb);
      	}
      	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfganc{qwvao{aowukearnc{gta369:9569;7 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      // Index 268, from R.layout.mvv.
      case 268:
      	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfganc{qwvao{aowukearnc{gta3742277542a2").equals(tag)) {
      		return new LayoutBinding268(view, dcb);
      	}
      	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfganc{qwvao{aowukearnc{gta3742277542 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      // Index 269, from R.layout.mvw.
      case 269:
      	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfganc{qwvao{aowukearnc{gta37;2:4:949a2").equals(tag)) {
      		return new LayoutBinding269(view, dcb);
      	}
      	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfganc{qwvao{aowukearnc{gta37;2:4:949 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      // Index 270, from R.layout.mvx.
      case 270:
      	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfganc{qwvao{aowukearnc{gta3875524677a2").equals(tag)) {
      		return new LayoutBinding270(view, dcb);
      	}
      	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfganc{qwvao{aowukearnc{gta3875524677 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      // Index 271, from R.layout.mvq.
      case 271:
      	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfganc{qwvao{aowukearnc{gta5563:84;4a2").equals(tag)) {
      		return new LayoutBinding271(view, dcb);
      	}
      	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfganc{qwvao{aowukearnc{gta5563:84;4 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      // Index 272, from R.layout.mvz.
      case 272:
      	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfganc{qwvao{aowukearnc{gta::4:96634a2").equals(tag)) {
      		return new LayoutBinding272(view, dcb);
      	}
      	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfganc{qwvao{aowukearnc{gta::4:96634 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      // Index 273, from R.layout.mvu.
      case 273:
      	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfganc{qwvao{aowukearnc{gta;3298:766a2").equals(tag)) {
      		return new LayoutBinding273(view, dcb);
      	}
      	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfganc{qwvao{aowukearnc{gta;3298:766 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      // Index 274, from R.layout.mvy.
      case 274:
      	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfganc{qwvao{aowukearnc{gta;36827733a2").equals(tag)) {
      		return new LayoutBinding274(view, dcb);
      	}
      	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfganc{qwvao{aowukearnc{gta;36827733 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      // Index 275, from R.layout.mw7.
      case 275:
      	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfganc{qwvartkxcvgatqqoavkruarcpgna34;5:65;23a2").equals(tag)) {
      		return new LayoutBinding275(view, dcb);
      	}
      	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfganc{qwvartkxcvgatqqoavkruarcpgna34;5:65;23 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      // Index 276, from R.layout.mwf.
      case 276:
      	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfganc{qwvartkxcvgatqqoavkruarcpgna854398425a2").equals(tag)) {
      		return new LayoutBinding276(view, dcb);
      	}
      	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfganc{qwvartkxcvgatqqoavkruarcpgna854398425 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      // Index 277, from R.layout.mwg.
      case 277:
      	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfganc{qwvatcpmagpvgtatqqoa4364665;;3a2").equals(tag)) {
      		return new LayoutBinding277(view, dcb);
      	}
      	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfganc{qwvatcpmagpvgtatqqoa4364665;;3 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      // Index 278, from R.layout.mwh.
      case 278:
      	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfganc{qwvatcpmagpvgtatqqoa673;76:65a2").equals(tag)) {
      		return new LayoutBinding278(view, dcb);
      	}
      	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfganc{qwvatcpmagpvgtatqqoa673;76:65 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      // Index 279, from R.layout.myi.
      case 279:
      	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfgaxkgyacpejqtaokeavkrua328899:45:a2").equals(tag)) {
      		return new LayoutBinding279(view, dcb);
      	}
      	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgaxkgyacpejqtaokeavkrua328899:45: ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      // Index 280, from R.layout.myr.
      case 280:
      	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfgaxkgyacpejqtaokeavkrua3;4644;872a2").equals(tag)) {
      		return new LayoutBinding280(view, dcb);
      	}
      	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgaxkgyacpejqtaokeavkrua3;4644;872 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      // Index 281, from R.layout.n24.
      case 281:
      	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfgaxkgyaikhvahnqcvacpkoa3377289:;9a2").equals(tag)) {
      		return new LayoutBinding281(view, dcb);
      	}
      	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgaxkgyaikhvahnqcvacpkoa3377289:;9 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      // Index 282, from R.layout.n25.
      case 282:
      	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfgaxkgyaikhvahnqcvacpkoa3:964;7587a2").equals(tag)) {
      		return new LayoutBinding282(view, dcb);
      	}
      	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgaxkgyaikhvahnqcvacpkoa3:964;7587 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      // Index 283, from R.layout.n26.
      case 283:
      	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfgaxkgyaikhvahnqcvacpkoa433555;;2;a2").equals(tag)) {
      		return new LayoutBinding283(view, dcb);
      	}
      	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgaxkgyaikhvahnqcvacpkoa433555;;2; ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      // Index 284, from R.layout.n21.
      case 284:
      	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfgaxkgyaikhvahnqcvacpkoa:8374:673a2").equals(tag)) {
      		return new LayoutBinding284(view, dcb);
      	}
      	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgaxkgyaikhvahnqcvacpkoa:8374:673 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      // Index 285, from R.layout.n2r.
      case 285:
      	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfgaxkgyarmaueqtgartqitguuaxkgya426:;9794:a2").equals(tag)) {
      		return new LayoutBinding285(view, dcb);
      	}
      	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgaxkgyarmaueqtgartqitguuaxkgya426:;9794: ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      // Index 286, from R.layout.n2s.
      case 286:
      	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfgaxkgyarmaueqtgartqitguuaxkgya435692245:a2").equals(tag)) {
      		return new LayoutBinding286(view, dcb);
      	}
      	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgaxkgyarmaueqtgartqitguuaxkgya435692245: ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      // Index 287, from R.layout.n2t.
      case 287:
      	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfgaxkgyarmaueqtgartqitguuaxkgya954655876a2").equals(tag)) {
      		return new LayoutBinding287(view, dcb);
      	}
      	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgaxkgyarmaueqtgartqitguuaxkgya954655876 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      // Index 288, from R.layout.n2v.
      case 288:
      	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfgaxkgyartkxcvgaejcvacpkoa3839272773a2").equals(tag)) {
      		return new LayoutBinding288(view, dcb);
      	}
      	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgaxkgyartkxcvgaejcvacpkoa3839272773 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      // Index 289, from R.layout.n2w.
      case 289:
      	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfgaxkgyatqqoacpejqtavcuma9656:935a2").equals(tag)) {
      		return new LayoutBinding289(view, dcb);
      	}
      	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgaxkgyatqqoacpejqtavcuma9656:935 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      // Index 290, from R.layout.n2x.
      case 290:
      	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfgaxkgyatqqoacwfkgpegankuva38939;;97;a2").equals(tag)) {
      		return new LayoutBinding290(view, dcb);
      	}
      	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgaxkgyatqqoacwfkgpegankuva38939;;97; ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      // Index 291, from R.layout.n2q.
      case 291:
      	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfgaxkgyatqqoacwfkgpegankuva425928235:a2").equals(tag)) {
      		return new LayoutBinding291(view, dcb);
      	}
      	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgaxkgyatqqoacwfkgpegankuva425928235: ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      // Index 292, from R.layout.n2z. AudienceListItemImageBinding is built here instead of
      // LayoutBinding292.
      case 292:
      	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfgaxkgyatqqoacwfkgpegankuva439;724;3a2").equals(tag)) {
      		return new AudienceListItemImageBinding(view, dcb);
      	}
      	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgaxkgyatqqoacwfkgpegankuva439;724;3 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      // Index 293, from R.layout.n01.
      case 293:
      	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfgaxkgyauwrgtaykpaeqwpvfqypa7437:6;74a2").equals(tag)) {
      		return new CountdownImageBinding(view, dcb);
      	}
      	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgaxkgyauwrgtaykpaeqwpvfqypa7437:6;74 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      // Index 294, from R.layout.n08.
      case 294:
      	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfgaxkgyauwrgtaykpaeqwpvfqypa798:8268:a2").equals(tag)) {
      		return new CountdownTextItemBinding(view, dcb);
      	}
      	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgaxkgyauwrgtaykpaeqwpvfqypa798:8268: ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      // Index 295, from R.layout.n09.
      case 295:
      	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfgaxkgyauwrgtaykpaeqwpvfqypa96:35;258a2").equals(tag)) {
      		return new LayoutBinding295(view, dcb);
      	}
      	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgaxkgyauwrgtaykpaeqwpvfqypa96:35;258 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      // Index 296, from R.layout.n0_.
      case 296:
      	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfgaxkgyauwrgtaykpaeqwpvfqypa;78;24;84a2").equals(tag)) {
      		return new LayoutBinding296(view, dcb);
      	}
      	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgaxkgyauwrgtaykpaeqwpvfqypa;78;24;84 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      // Index 297, from R.layout.n0o. From here, the expected literals drop the trailing digit
      // group that cases 15 to 296 carry.
      case 297:
      	if (MediaHelper.decodeString("nc{qwv1htciogpvafkcnqiahcpuaenwdaiwkfga2").equals(tag)) {
      		return new RoomOverlayBinding(view, dcb);
      	}
      	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt htciogpvafkcnqiahcpuaenwdaiwkfg ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      // Index 298, from R.layout.n0p.
      case 298:
      	if (MediaHelper.decodeString("nc{qwv1htciogpvafkcnqiahcpuaenwdakpvtqa2").equals(tag)) {
      		return new ProfileDetailBinding(view, dcb);
      	}
      	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt htciogpvafkcnqiahcpuaenwdakpvtq ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      // Index 299, from R.layout.n0i.
      case 299:
      	if (MediaHelper.decodeString("nc{qwv1htciogpvafkcnqiahcpuaenwdaqypgtavcuma2").equals(tag)) {
      		return new RoomHeaderBinding(view, dcb);
      	}
      	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt htciogpvafkcnqiahcpuaenwdaqypgtavcum ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      // Index 300, from R.layout.n0r, the last case of block 5.
      case 300:
      	if (MediaHelper.decodeString("nc{qwv1htciogpvafkcnqiahcpuaenwdawugtavcuma2").equals(tag)) {
      		return new ProfileItemBinding(view, dcb);
      	}
      	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt htciogpvafkcnqiahcpuaenwdawugtavcum ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
    } 
    // Any DataIndex outside 251 to 300 reaches this null.
    return null;
  }

  /**
   * Data binding mapper for this module: turns a layout id and the root view's tag into the
   * generated binding class, resolves tags back to layout ids, and lists the mappers of the library
   * modules it depends on.
   */
  // Creates the binding for layout ids 301 to 350 after checking the view's tag
  public final ViewDataBinding createBinding3(DataBindingComponent comp, View view, int layoutId, Object tag) {
    // layoutId is the internal index 301 to 350. The component is named comp, and its position in
    // each constructor call varies from class to class.
    switch(layoutId) {
      // Index 301, from R.layout.n0s. The expected strings are decoded with
      // MediaHelper.decodeText, the same decoder that getDataBinderForTag uses.
      case 301: {
        if (MediaHelper.decodeText("nc{qwv1htciogpvafkcnqiaicogajkuvqt{a2").equals(tag)) {
          return new ListItemBinding2(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt htciogpvafkcnqiaicogajkuvqt{ ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 302, from R.layout.n0t.
      case 302: {
        if (MediaHelper.decodeText("nc{qwv1htciogpvafkcnqiakpxkvgatqemaicoga2").equals(tag)) {
          return new FrameBindingImpl(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt htciogpvafkcnqiakpxkvgatqemaicog ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 303, from R.layout.n0v.
      case 303: {
        if (MediaHelper.decodeText("nc{qwv1htciogpvafkcnqianwem{aikhvavkrua2").equals(tag)) {
          return new CardSvgBinding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt htciogpvafkcnqianwem{aikhvavkru ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 304, from R.layout.n0w.
      case 304: {
        if (MediaHelper.decodeText("nc{qwv1htciogpvafkcnqiaokeaeqpvtkdwvkqpatcpma2").equals(tag)) {
          return new RecyclerListBindingImpl(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt htciogpvafkcnqiaokeaeqpvtkdwvkqpatcpm ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 305, from R.layout.n0q.
      case 305: {
        if (MediaHelper.decodeText("nc{qwv1htciogpvafkcnqiarmatqqoakpxkvga2").equals(tag)) {
          return new ProfileBindingImpl(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt htciogpvafkcnqiarmatqqoakpxkvg ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 306, from R.layout.n0z.
      case 306: {
        if (MediaHelper.decodeText("nc{qwv1htciogpvafkcnqiarmatqqoaocvejkpia2").equals(tag)) {
          // DetailBinding takes (comp, view). The same order is used at 309, 315 and 317.
          return new DetailBinding(comp, view);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt htciogpvafkcnqiarmatqqoaocvejkpi ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 307, from R.layout.n0u.
      case 307: {
        if (MediaHelper.decodeText("nc{qwv1htciogpvafkcnqiatqqoacrrn{aokea2").equals(tag)) {
          return new TabLayoutBindingImpl(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt htciogpvafkcnqiatqqoacrrn{aoke ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 308, from R.layout.n0y.
      case 308: {
        if (MediaHelper.decodeText("nc{qwv1htciogpvafkcnqiatqqoaiqnfatcpma2").equals(tag)) {
          return new RoomLayoutBinding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt htciogpvafkcnqiatqqoaiqnfatcpm ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 309, from R.layout.n42. PagerBinding takes the component first.
      case 309: {
        if (MediaHelper.decodeText("nc{qwv1htciogpvafkcnqiatqqoartqhkngakphqa2").equals(tag)) {
          return new PagerBinding(comp, view);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt htciogpvafkcnqiatqqoartqhkngakphq ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 310, from R.layout.n40.
      case 310: {
        if (MediaHelper.decodeText("nc{qwv1htciogpvafkcnqiatqqoatgyctfaigoadqza2").equals(tag)) {
          return new ActiveCallBinding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt htciogpvafkcnqiatqqoatgyctfaigoadqz ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 311, from R.layout.n44.
      case 311: {
        if (MediaHelper.decodeText("nc{qwv1htciogpvafkcnqiatqqoauwrgtaykpa2").equals(tag)) {
          return new SuperWinLayoutBinding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt htciogpvafkcnqiatqqoauwrgtaykp ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 312, from R.layout.n4j.
      case 312: {
        if (MediaHelper.decodeText("nc{qwv1htciogpvankxgaecnnagpfax4a2").equals(tag)) {
          return new PageBannerBinding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt htciogpvankxgaecnnagpfax4 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 313, from R.layout.n4w.
      case 313: {
        if (MediaHelper.decodeText("nc{qwv1htciogpvarctv{atqqoartqhkngta2").equals(tag)) {
          return new CardListBinding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt htciogpvarctv{atqqoartqhkngt ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 314, from R.layout.n52.
      case 314: {
        if (MediaHelper.decodeText("nc{qwv1htciogpvarnc{aicogatgyctfaeqpvgpva2").equals(tag)) {
          return new PlayGameRewardBinding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt htciogpvarnc{aicogatgyctfaeqpvgpv ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 315, from R.layout.n50. SettingsBinding takes (comp, view).
      case 315: {
        if (MediaHelper.decodeText("nc{qwv1htciogpvartkxcvga2").equals(tag)) {
          return new SettingsBinding(comp, view);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt htciogpvartkxcvg ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 316, from R.layout.n54.
      case 316: {
        if (MediaHelper.decodeText("nc{qwv1htciogpvartkxcvgartgxkgya2").equals(tag)) {
          return new GiftBinding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt htciogpvartkxcvgartgxkgy ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 317, from R.layout.n55. HomeBinding takes the component first as well.
      case 317: {
        if (MediaHelper.decodeText("nc{qwv1htciogpvartkxcvgatqqoadqvvqoadvpua2").equals(tag)) {
          return new HomeBinding(comp, view);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt htciogpvartkxcvgatqqoadqvvqoadvpu ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 318, from R.layout.n58.
      case 318: {
        if (MediaHelper.decodeText("nc{qwv1htciogpvartkxcvgatqqoavkvnga2").equals(tag)) {
          return new CallItemBinding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt htciogpvartkxcvgatqqoavkvng ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 319, from R.layout.n59.
      case 319: {
        if (MediaHelper.decodeText("nc{qwv1htciogpvartkxcvgaxkfgqa2").equals(tag)) {
          return new ProfileBinding4(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt htciogpvartkxcvgaxkfgq ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 320, from R.layout.n57.
      case 320: {
        if (MediaHelper.decodeText("nc{qwv1htciogpvarwujtqqoartgxkgya2").equals(tag)) {
          return new CallScreenBinding2(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt htciogpvarwujtqqoartgxkgy ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 321, from R.layout.n5f.
      case 321: {
        if (MediaHelper.decodeText("nc{qwv1htciogpvatqqoacrrn{aokeankuva2").equals(tag)) {
          return new SearchBarBinding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt htciogpvatqqoacrrn{aokeankuv ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 322, from R.layout.n5g.
      case 322: {
        if (MediaHelper.decodeText("nc{qwv1htciogpvatqqoahcpuatcpma2").equals(tag)) {
          return new PagerBinding2(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt htciogpvatqqoahcpuatcpm ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 323, from R.layout.n5h.
      case 323: {
        if (MediaHelper.decodeText("nc{qwv1htciogpvatqqoahcpuatcpmankuva2").equals(tag)) {
          return new VideoCallBinding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt htciogpvatqqoahcpuatcpmankuv ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 324, from R.layout.n6w.
      case 324: {
        if (MediaHelper.decodeText("nc{qwv1kpenwfgankxgaycpvaikhvahnqcva2").equals(tag)) {
          return new TabItemBinding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt kpenwfgankxgaycpvaikhvahnqcv ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 325, from R.layout.n1l.
      case 325: {
        if (MediaHelper.decodeText("nc{qwv1kvgoacejkgxgatgeqtfa2").equals(tag)) {
          return new MultiStateBinding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt kvgoacejkgxgatgeqtf ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 326, from R.layout.n1e.
      case 326: {
        if (MediaHelper.decodeText("nc{qwv1kvgoacejkgxgatgeqtfafgvckna2").equals(tag)) {
          return new ChatScreenBinding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt kvgoacejkgxgatgeqtfafgvckn ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 327, from R.layout.n1t.
      case 327: {
        if (MediaHelper.decodeText("nc{qwv1kvgoacrrn{aokea2").equals(tag)) {
          return new LiveUserBinding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt kvgoacrrn{aoke ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 328, from R.layout.n8h. Layout328Binding and Layout329Binding come from a different
      // package than the Layout164–196 classes.
      case 328: {
        if (MediaHelper.decodeText("nc{qwv1kvgoaejqqugaswguvkqpa2").equals(tag)) {
          return new Layout328Binding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt kvgoaejqqugaswguvkqp ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 329, from R.layout.n8v.
      case 329: {
        if (MediaHelper.decodeText("nc{qwv1kvgoahcpuaenwdaogodgtua2").equals(tag)) {
          return new Layout329Binding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt kvgoahcpuaenwdaogodgtu ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 330, from R.layout.n8w.
      case 330: {
        if (MediaHelper.decodeText("nc{qwv1kvgoahcpuaenwdaqypgtavcuma2").equals(tag)) {
          return new TitleBinding4(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt kvgoahcpuaenwdaqypgtavcum ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 331, from R.layout.n8x.
      case 331: {
        if (MediaHelper.decodeText("nc{qwv1kvgoahcpuaenwdartkxkngigua2").equals(tag)) {
          return new AvatarPanelBinding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt kvgoahcpuaenwdartkxkngigu ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 332, from R.layout.n8u.
      case 332: {
        if (MediaHelper.decodeText("nc{qwv1kvgoahcpuaenwdawugtavcuma2").equals(tag)) {
          return new ListHeaderBinding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt kvgoahcpuaenwdawugtavcum ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 333, from R.layout.n8y.
      case 333: {
        if (MediaHelper.decodeText("nc{qwv1kvgoahcpuatcpmajgcfgtaxkgya2").equals(tag)) {
          return new ItemLayoutBinding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt kvgoahcpuatcpmajgcfgtaxkgy ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 334, from R.layout.n95.
      case 334: {
        if (MediaHelper.decodeText("nc{qwv1kvgoaicogajkuvqt{a2").equals(tag)) {
          return new DetailScreenBinding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt kvgoaicogajkuvqt{ ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 335, from R.layout.n91.
      case 335: {
        if (MediaHelper.decodeText("nc{qwv1kvgoaicogaokeaugcva2").equals(tag)) {
          return new MicUserItemBinding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt kvgoaicogaokeaugcv ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 336, from R.layout.n9r.
      case 336: {
        if (MediaHelper.decodeText("nc{qwv1kvgoankxgartgavcda2").equals(tag)) {
          return new SingleTextBinding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt kvgoankxgartgavcd ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 337, from R.layout.n_6.
      case 337: {
        if (MediaHelper.decodeText("nc{qwv1kvgoaokeaugcva2").equals(tag)) {
          return new LiveMicItemBinding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt kvgoaokeaugcv ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 338, from R.layout.n_1.
      case 338: {
        if (MediaHelper.decodeText("nc{qwv1kvgoaokeaugcvauocnna2").equals(tag)) {
          return new LiveMicItemBinding2(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt kvgoaokeaugcvauocnn ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 339, from R.layout.n__.
      case 339: {
        if (MediaHelper.decodeText("nc{qwv1kvgoaowukea2").equals(tag)) {
          return new LiveMicPanelBinding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt kvgoaowuke ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 340, from R.layout.n_u.
      case 340: {
        if (MediaHelper.decodeText("nc{qwv1kvgoartkxcvgatqqoaikhvaouia2").equals(tag)) {
          return new ChatFrameItemBinding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt kvgoartkxcvgatqqoaikhvaoui ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 341, from R.layout.n_y.
      case 341: {
        if (MediaHelper.decodeText("nc{qwv1kvgoartkxcvgatqqoakpxkvgaiwguuaicoga2").equals(tag)) {
          return new Layout341Binding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt kvgoartkxcvgatqqoakpxkvgaiwguuaicog ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 342, from R.layout.n32.
      case 342: {
        if (MediaHelper.decodeText("nc{qwv1kvgoartkxcvgatqqoau{uvgoavgzva2").equals(tag)) {
          return new Layout342Binding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt kvgoartkxcvgatqqoau{uvgoavgzv ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 343, from R.layout.n30.
      case 343: {
        if (MediaHelper.decodeText("nc{qwv1kvgoartkxcvgatqqoavgzva2").equals(tag)) {
          return new ImageViewBinding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt kvgoartkxcvgatqqoavgzv ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 344, from R.layout.n34.
      case 344: {
        if (MediaHelper.decodeText("nc{qwv1kvgoartkxcvgatqqoavjgoga2").equals(tag)) {
          return new PrivateRoomThemeBinding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt kvgoartkxcvgatqqoavjgog ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 345, from R.layout.n3g.
      case 345: {
        if (MediaHelper.decodeText("nc{qwv1kvgoatqqoaejcvacpkoa2").equals(tag)) {
          return new GuessGameResultBinding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt kvgoatqqoaejcvacpko ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 346, from R.layout.n3h.
      case 346: {
        if (MediaHelper.decodeText("nc{qwv1kvgoatqqoaeqpvtkdwvkqpatcpma2").equals(tag)) {
          return new LevelTextBinding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt kvgoatqqoaeqpvtkdwvkqpatcpm ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 347, from R.layout.n3a.
      case 347: {
        if (MediaHelper.decodeText("nc{qwv1kvgoatqqoaiqnfatcpma2").equals(tag)) {
          return new GoldRankItemBinding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt kvgoatqqoaiqnfatcpm ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 348, from R.layout.n3j.
      case 348: {
        if (MediaHelper.decodeText("nc{qwv1kvgoatqqoaiqnfatcpmaicogankuva2").equals(tag)) {
          return new Layout348Binding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt kvgoatqqoaiqnfatcpmaicogankuv ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 349, from R.layout.n3k.
      case 349: {
        if (MediaHelper.decodeText("nc{qwv1kvgoatqqoakpxkvga2").equals(tag)) {
          return new ThreeItemBinding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt kvgoatqqoakpxkvg ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Index 350, from R.layout.n3l, the last index that is not handled inline.
      case 350: {
        if (MediaHelper.decodeText("nc{qwv1kvgoatqqoawvknadvpa2").equals(tag)) {
          return new CardItemBinding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt kvgoatqqoawvknadvp ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
    }
    // Any index outside 301 to 350 returns null.
    return null;
  }

  /**
   * Reverse lookup: a tag string in, the matching layout id out, with 0 when there is no match.
   */
  @Override
  public final int getLayoutId(String tag) {
    // HashMap.get would also accept null and lead to 0 through the check below. The early return
    // simply skips the map.
    if (tag == null) {
      // Resource ids are never 0, so 0 is an unambiguous "not found".
      return 0;
    }
    // The first read of LayoutIdLookup.layoutIds runs that class's static initializer. The first
    // getLayoutId call therefore pays for filling all 373 entries, and later calls only do a hash
    // lookup.
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    // A miss gives null, which becomes 0. A hit is unboxed to the stored int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the other mappers the data binding library should consult as well. This module's own
   * lookups do not call them.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The initial size 9 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    // The AndroidX base-adapters mapper comes first. The following eight are the generated mappers
    // of other modules, each under its own package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.meldedor.videocall.data.model.DataBinderMapperImpl());
    result.add(new com.meldedor.videocall.lib_commons.DataBinderMapperImpl());
    result.add(new com.meldedor.lib.appjoint.DataBinderMapperImpl());
    result.add(new com.meldedor.lib.frame_base.DataBinderMapperImpl());
    result.add(new com.meldedor.lib.frame_network.DataBinderMapperImpl());
    result.add(new com.meldedor.lib.perfreport.DataBinderMapperImpl());
    result.add(new com.meldedor.lib.statistics.DataBinderMapperImpl());
    result.add(new com.faceunity.app.DataBinderMapperImpl());
    // A new list of new mapper instances is built on every call, so changing the returned list
    // does not affect later calls.
    return result;
  }

  /**
   * This module generates no BR ids, so no id has a name here; a null lets the merged mapper ask
   * the next one.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // Every id, including 0 and negative values, gets null.
    return null;
  }

  /**
   * The outer class keeps no state of its own here. All the lookup data sits in the nested
   * LayoutIdLookup class, so its long static initializer runs only when LayoutIdLookup is first
   * used, not when DataBinderMapperImpl is loaded.
   */
  // Maps layout keys to their layout resource ids.
  public static final class LayoutIdLookup {
    /**
     * Sized for the 373 tags it receives, one per layout index.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(373);

    static {
      // The nested calls are evaluated innermost first. The call for R.layout.d7y, index 1, runs
      // first and is given the decoded literal of case 1 and the literal of case 2. Each outer
      // call gets the string returned by the call inside it plus the next literal, so the layout
      // ids run in table order (1 up to 127, m9x) and the literals run in case order. The
      // outermost call's result is kept in firstBatchKey so that the second batch can continue the
      // chain. Reordering ids or literals here shifts every pairing after that point.
      String firstBatchKey = MessageHelper.putAndDecode(R.layout.m9x, layoutIds,
          MessageHelper.putAndDecode(R.layout.m9w, layoutIds,
          MessageHelper.putAndDecode(R.layout.m9v, layoutIds,
          MessageHelper.putAndDecode(R.layout.m9m, layoutIds,
          MessageHelper.putAndDecode(R.layout.m9t, layoutIds,
          MessageHelper.putAndDecode(R.layout.m9s, layoutIds,
          MessageHelper.putAndDecode(R.layout.m9r, layoutIds,
          MessageHelper.putAndDecode(R.layout.m9i, layoutIds,
          MessageHelper.putAndDecode(R.layout.m9p, layoutIds,
          MessageHelper.putAndDecode(R.layout.m9o, layoutIds,
          MessageHelper.putAndDecode(R.layout.m1w, layoutIds,
          MessageHelper.putAndDecode(R.layout.m1v, layoutIds,
          MessageHelper.putAndDecode(R.layout.m1m, layoutIds,
          MessageHelper.putAndDecode(R.layout.m1t, layoutIds,
          MessageHelper.putAndDecode(R.layout.m1s, layoutIds,
          MessageHelper.putAndDecode(R.layout.m1r, layoutIds,
          MessageHelper.putAndDecode(R.layout.m1i, layoutIds,
          MessageHelper.putAndDecode(R.layout.m1p, layoutIds,
          MessageHelper.putAndDecode(R.layout.m1o, layoutIds,
          MessageHelper.putAndDecode(R.layout.m1n, layoutIds,
          MessageHelper.putAndDecode(R.layout.m1e, layoutIds,
          MessageHelper.putAndDecode(R.layout.m1l, layoutIds,
          MessageHelper.putAndDecode(R.layout.m1k, layoutIds,
          MessageHelper.putAndDecode(R.layout.m1j, layoutIds,
          MessageHelper.putAndDecode(R.layout.m1a, layoutIds,
          MessageHelper.putAndDecode(R.layout.m1h, layoutIds,
          MessageHelper.putAndDecode(R.layout.m1g, layoutIds,
          MessageHelper.putAndDecode(R.layout.m1f, layoutIds,
          MessageHelper.putAndDecode(R.layout.m17, layoutIds,
          MessageHelper.putAndDecode(R.layout.m1d, layoutIds,
          MessageHelper.putAndDecode(R.layout.m1c, layoutIds,
          MessageHelper.putAndDecode(R.layout.m1b, layoutIds,
          MessageHelper.putAndDecode(R.layout.m13, layoutIds,
          MessageHelper.putAndDecode(R.layout.m1_, layoutIds,
          MessageHelper.putAndDecode(R.layout.m19, layoutIds,
          MessageHelper.putAndDecode(R.layout.m18, layoutIds,
          MessageHelper.putAndDecode(R.layout.m11, layoutIds,
          MessageHelper.putAndDecode(R.layout.m16, layoutIds,
          MessageHelper.putAndDecode(R.layout.m15, layoutIds,
          MessageHelper.putAndDecode(R.layout.m14, layoutIds,
          MessageHelper.putAndDecode(R.layout.m10, layoutIds,
          MessageHelper.putAndDecode(R.layout.m12, layoutIds,
          MessageHelper.putAndDecode(R.layout.m6z, layoutIds,
          MessageHelper.putAndDecode(R.layout.m6q, layoutIds,
          MessageHelper.putAndDecode(R.layout.m6x, layoutIds,
          MessageHelper.putAndDecode(R.layout.m6w, layoutIds,
          MessageHelper.putAndDecode(R.layout.m6v, layoutIds,
          MessageHelper.putAndDecode(R.layout.m6s, layoutIds,
          MessageHelper.putAndDecode(R.layout.m6r, layoutIds,
          MessageHelper.putAndDecode(R.layout.m6i, layoutIds,
          MessageHelper.putAndDecode(R.layout.m6p, layoutIds,
          MessageHelper.putAndDecode(R.layout.m6o, layoutIds,
          MessageHelper.putAndDecode(R.layout.m6n, layoutIds,
          MessageHelper.putAndDecode(R.layout.m6e, layoutIds,
          MessageHelper.putAndDecode(R.layout.m6l, layoutIds,
          MessageHelper.putAndDecode(R.layout.m6k, layoutIds,
          MessageHelper.putAndDecode(R.layout.m6j, layoutIds,
          MessageHelper.putAndDecode(R.layout.m6a, layoutIds,
          MessageHelper.putAndDecode(R.layout.m6h, layoutIds,
          MessageHelper.putAndDecode(R.layout.m6g, layoutIds,
          MessageHelper.putAndDecode(R.layout.m6f, layoutIds,
          MessageHelper.putAndDecode(R.layout.m67, layoutIds,
          MessageHelper.putAndDecode(R.layout.m6d, layoutIds,
          MessageHelper.putAndDecode(R.layout.m6c, layoutIds,
          MessageHelper.putAndDecode(R.layout.m6b, layoutIds,
          MessageHelper.putAndDecode(R.layout.m63, layoutIds,
          MessageHelper.putAndDecode(R.layout.m6_, layoutIds,
          MessageHelper.putAndDecode(R.layout.m69, layoutIds,
          MessageHelper.putAndDecode(R.layout.m68, layoutIds,
          MessageHelper.putAndDecode(R.layout.m61, layoutIds,
          MessageHelper.putAndDecode(R.layout.m0z, layoutIds,
          MessageHelper.putAndDecode(R.layout.m0q, layoutIds,
          MessageHelper.putAndDecode(R.layout.m0x, layoutIds,
          MessageHelper.putAndDecode(R.layout.m0w, layoutIds,
          MessageHelper.putAndDecode(R.layout.m0v, layoutIds,
          MessageHelper.putAndDecode(R.layout.m0m, layoutIds,
          MessageHelper.putAndDecode(R.layout.m0t, layoutIds,
          MessageHelper.putAndDecode(R.layout.m03, layoutIds,
          MessageHelper.putAndDecode(R.layout.m0_, layoutIds,
          MessageHelper.putAndDecode(R.layout.m09, layoutIds,
          MessageHelper.putAndDecode(R.layout.m08, layoutIds,
          MessageHelper.putAndDecode(R.layout.m05, layoutIds,
          MessageHelper.putAndDecode(R.layout.m04, layoutIds,
          MessageHelper.putAndDecode(R.layout.m00, layoutIds,
          MessageHelper.putAndDecode(R.layout.m02, layoutIds,
          MessageHelper.putAndDecode(R.layout.m2w, layoutIds,
          MessageHelper.putAndDecode(R.layout.m2v, layoutIds,
          MessageHelper.putAndDecode(R.layout.dyd, layoutIds,
          MessageHelper.putAndDecode(R.layout.dyc, layoutIds,
          MessageHelper.putAndDecode(R.layout.dyb, layoutIds,
          MessageHelper.putAndDecode(R.layout.duz, layoutIds,
          MessageHelper.putAndDecode(R.layout.duq, layoutIds,
          MessageHelper.putAndDecode(R.layout.dux, layoutIds,
          MessageHelper.putAndDecode(R.layout.dzg, layoutIds,
          MessageHelper.putAndDecode(R.layout.dzf, layoutIds,
          MessageHelper.putAndDecode(R.layout.dz7, layoutIds,
          MessageHelper.putAndDecode(R.layout.dzd, layoutIds,
          MessageHelper.putAndDecode(R.layout.dzc, layoutIds,
          MessageHelper.putAndDecode(R.layout.dzb, layoutIds,
          MessageHelper.putAndDecode(R.layout.dz3, layoutIds,
          MessageHelper.putAndDecode(R.layout.dz_, layoutIds,
          MessageHelper.putAndDecode(R.layout.dz9, layoutIds,
          MessageHelper.putAndDecode(R.layout.dz8, layoutIds,
          MessageHelper.putAndDecode(R.layout.dz1, layoutIds,
          MessageHelper.putAndDecode(R.layout.dz6, layoutIds,
          MessageHelper.putAndDecode(R.layout.dz5, layoutIds,
          MessageHelper.putAndDecode(R.layout.dz4, layoutIds,
          MessageHelper.putAndDecode(R.layout.dz0, layoutIds,
          MessageHelper.putAndDecode(R.layout.dz2, layoutIds,
          MessageHelper.putAndDecode(R.layout.dx7, layoutIds,
          MessageHelper.putAndDecode(R.layout.dxd, layoutIds,
          MessageHelper.putAndDecode(R.layout.dwg, layoutIds,
          MessageHelper.putAndDecode(R.layout.dvl, layoutIds,
          MessageHelper.putAndDecode(R.layout.dhh, layoutIds,
          MessageHelper.putAndDecode(R.layout.dhg, layoutIds,
          MessageHelper.putAndDecode(R.layout.dh_, layoutIds,
          MessageHelper.putAndDecode(R.layout.dh9, layoutIds,
          MessageHelper.putAndDecode(R.layout.dh1, layoutIds,
          MessageHelper.putAndDecode(R.layout.dh6, layoutIds,
          MessageHelper.putAndDecode(R.layout.dh2, layoutIds,
          MessageHelper.putAndDecode(R.layout.dga, layoutIds,
          MessageHelper.putAndDecode(R.layout.dgd, layoutIds,
          MessageHelper.putAndDecode(R.layout.dfm, layoutIds,
          MessageHelper.putAndDecode(R.layout.dft, layoutIds,
          MessageHelper.putAndDecode(R.layout.dfa, layoutIds,
          MessageHelper.putAndDecode(R.layout.df_, layoutIds,
          MessageHelper.putAndDecode(R.layout.d7y, layoutIds, MediaHelper.decodeText("nc{qwv1fkcnqiahcpuaenwdatcpmatwngua2"), "nc{qwv1fkcnqiaicogankuva2"),
          "nc{qwv1fkcnqiakpxkvgaejqqugaswguvkqpa2"), "nc{qwv1fkcnqianqyartkegatgejctiga2"),
          "nc{qwv1fkcnqiaoqfkh{artkxcvgatqqoapcoga2"), "nc{qwv1fkcnqiarnc{aicogatgyctfa2"),
          "nc{qwv1fkcnqiartkxcvgaecnnav{rgawrfcvgfa2"), "nc{qwv1fkcnqiatqqoadcemitqwpfa2"),
          "nc{qwv1fkcnqiatqqoakpxkvga2"), "nc{qwv1fkcnqiatqqoaoqtgavqqnua2"),
          "nc{qwv1fkcnqiatqqoaugpfaikhvaiwkfga2"), "nc{qwv1fkcnqiatqqoaujqyaugpfaikhvaiwkfga2"),
          "nc{qwv1fkcnqiauwrgtaykpaenckoatgyctfua2"), "nc{qwv1fkcnqiauwrgtaykpakpxkvga2"),
          "nc{qwv1gzvtcevakpenwfgafkcnqiahcpuaenwdatcpmatwngua3783592252a2"),
          "nc{qwv1gzvtcevakpenwfgafkcnqiaicogankuva:;99;9577a2"),
          "nc{qwv1gzvtcevakpenwfgafkcnqiakpxkvgaejqqugaswguvkqpa3528:2:;36a2"),
          "nc{qwv1gzvtcevakpenwfgafkcnqiakpxkvgaejqqugaswguvkqpa38837292:4a2"),
          "nc{qwv1gzvtcevakpenwfgafkcnqianqyartkegatgejctiga3;6635:4;2a2"),
          "nc{qwv1gzvtcevakpenwfgafkcnqianqyartkegatgejctiga63;;:4674a2"),
          "nc{qwv1gzvtcevakpenwfgafkcnqianqyartkegatgejctiga6734;5635a2"),
          "nc{qwv1gzvtcevakpenwfgafkcnqianqyartkegatgejctiga;5327562a2"),
          "nc{qwv1gzvtcevakpenwfgafkcnqianqyartkegatgejctiga;965;85;:a2"),
          "nc{qwv1gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga345638452;a2"),
          "nc{qwv1gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga352:856;57a2"),
          "nc{qwv1gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga3663945929a2"),
          "nc{qwv1gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga37965472:8a2"),
          "nc{qwv1gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga3825:839::a2"),
          "nc{qwv1gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga3:2;8:;322a2"),
          "nc{qwv1gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga3:573;7977a2"),
          "nc{qwv1gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga3;:788622a2"),
          "nc{qwv1gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga557244;58a2"),
          "nc{qwv1gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga6;3896:33a2"),
          "nc{qwv1gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga994746;8a2"),
          "nc{qwv1gzvtcevakpenwfgafkcnqiarnc{aicogatgyctfa3227:74:46a2"),
          "nc{qwv1gzvtcevakpenwfgafkcnqiarnc{aicogatgyctfa36;9;54882a2"),
          "nc{qwv1gzvtcevakpenwfgafkcnqiarnc{aicogatgyctfa39;8674:53a2"),
          "nc{qwv1gzvtcevakpenwfgafkcnqiartkxcvgaecnnav{rgawrfcvgfa53479;3;a2"),
          "nc{qwv1gzvtcevakpenwfgafkcnqiartkxcvgaecnnav{rgawrfcvgfa6;97;:972a2"),
          "nc{qwv1gzvtcevakpenwfgafkcnqiartkxcvgaecnnav{rgawrfcvgfa:84:28456a2"),
          "nc{qwv1gzvtcevakpenwfgafkcnqiatqqoadcemitqwpfa36:95:588a2"),
          "nc{qwv1gzvtcevakpenwfgafkcnqiatqqoadcemitqwpfa676;;9;65a2"),
          "nc{qwv1gzvtcevakpenwfgafkcnqiatqqoakpxkvga3355975653a2"),
          "nc{qwv1gzvtcevakpenwfgafkcnqiatqqoakpxkvga367:;7:;52a2"),
          "nc{qwv1gzvtcevakpenwfgafkcnqiatqqoakpxkvga754;37;47a2"),
          "nc{qwv1gzvtcevakpenwfgafkcnqiatqqoaoqtgavqqnua537623664a2"),
          "nc{qwv1gzvtcevakpenwfgafkcnqiatqqoaugpfaikhvaiwkfga35;836:;;2a2"),
          "nc{qwv1gzvtcevakpenwfgafkcnqiatqqoaugpfaikhvaiwkfga396;;759;9a2"),
          "nc{qwv1gzvtcevakpenwfgafkcnqiatqqoaugpfaikhvaiwkfga;98233;42a2"),
          "nc{qwv1gzvtcevakpenwfgafkcnqiatqqoaujqyaugpfaikhvaiwkfga8;9355532a2"),
          "nc{qwv1gzvtcevakpenwfgafkcnqiauwrgtaykpaenckoatgyctfua32665;;:;7a2"),
          "nc{qwv1gzvtcevakpenwfgafkcnqiauwrgtaykpaenckoatgyctfua375:9;5972a2"),
          "nc{qwv1gzvtcevakpenwfgafkcnqiauwrgtaykpaenckoatgyctfua74;772463a2"),
          "nc{qwv1gzvtcevakpenwfgafkcnqiauwrgtaykpakpxkvga366;56::94a2"),
          "nc{qwv1gzvtcevakpenwfgafkcnqiauwrgtaykpakpxkvga3;22:37733a2"),
          "nc{qwv1gzvtcevakpenwfgafkcnqiauwrgtaykpakpxkvga9:3523399a2"),
          "nc{qwv1gzvtcevakpenwfgafkcnqiauwrgtaykpakpxkvga;;526:236a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdaiwkfga3386848372a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdaiwkfga57695:989a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdakpvtqa363;564854a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdakpvtqa5737466:2a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdakpvtqa994:;9537a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdakpvtqa:33698;25a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdakpvtqa;372:5264a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdaqypgtavcuma37769332;8a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdaqypgtavcuma424:;68;26a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdaqypgtavcuma;7966;4::a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdawugtavcuma348476998:a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdawugtavcuma3486:59;92a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdawugtavcuma3:76878;85a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdawugtavcuma3:;3575578a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdawugtavcuma4249;85788a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdawugtavcuma7:5826626a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiaicogajkuvqt{a33;263;388a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiaicogajkuvqt{a36:299;5;6a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiaicogajkuvqt{a3:87956:8a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiaicogajkuvqt{a632:8237;a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiaicogajkuvqt{a;79393:42a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiakpxkvgatqemaicoga365::35:;;a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiakpxkvgatqemaicoga84977:2:a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqianwem{aikhvavkrua3:5:25:682a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqianwem{aikhvavkrua4568436;:a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiaokeaeqpvtkdwvkqpatcpma32476;28;8a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiaokeaeqpvtkdwvkqpatcpma3758:6;665a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiaokeaeqpvtkdwvkqpatcpma3963688:37a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiarmatqqoakpxkvga3852657224a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiarmatqqoakpxkvga65596;362a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiarmatqqoakpxkvga966347;5:a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiarmatqqoakpxkvga:826;2:5a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiarmatqqoaocvejkpia3582492;;7a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiarmatqqoaocvejkpia39;85;4685a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiarmatqqoaocvejkpia3:342758;3a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiatqqoacrrn{aokea526;25752a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiatqqoaiqnfatcpma375244:683a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiatqqoaiqnfatcpma575:3;458a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiatqqoaiqnfatcpma8;2523897a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiatqqoaiqnfatcpma:69672449a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiatqqoaiqnfatcpma;7853429;a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiatqqoartqhkngakphqa3432298;93a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiatqqoartqhkngakphqa:;45;7569a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiatqqoatgyctfaigoadqza33938757:5a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiatqqoatgyctfaigoadqza3842;87288a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiatqqoatgyctfaigoadqza3:;:684549a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiatqqoatgyctfaigoadqza3;49:7:825a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiatqqoatgyctfaigoadqza434923846;a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiatqqoatgyctfaigoadqza45298555a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiatqqoatgyctfaigoadqza48874;97a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiatqqoatgyctfaigoadqza63636484:a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiatqqoatgyctfaigoadqza89699;235a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiatqqoauwrgtaykpa33754589;9a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiatqqoauwrgtaykpa342253:333a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiatqqoauwrgtaykpa358;554:58a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiatqqoauwrgtaykpa36382:58;7a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiatqqoauwrgtaykpa37:234694:a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiatqqoauwrgtaykpa4225445335a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiatqqoauwrgtaykpa4343:34863a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiatqqoauwrgtaykpa62255445a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvankxgaecnnagpfax4a33289:325a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvankxgaecnnagpfax4a334:9;8454a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvankxgaecnnagpfax4a3537243747a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvankxgaecnnagpfax4a37;8728746a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvankxgaecnnagpfax4a3839873437a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvankxgaecnnagpfax4a397926334:a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvankxgaecnnagpfax4a46;:87772a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvankxgaecnnagpfax4a596538:77a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvankxgaecnnagpfax4a6:73982;4a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvankxgaecnnagpfax4a77:673922a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvankxgaecnnagpfax4a86398;:4;a2");
      // Continues the chain for indices 128 (m9q, innermost) to 255 (mmc, outermost). The
      // innermost call receives firstBatchKey and the literal of case 129, and each outer call
      // again adds one literal in case order. The result is kept in secondBatchKey for the last
      // batch. Splitting the chain into three statements keeps each nested expression to about 128
      // levels.
      String secondBatchKey = MessageHelper.putAndDecode(R.layout.mmc, layoutIds,
          MessageHelper.putAndDecode(R.layout.mrw, layoutIds,
          MessageHelper.putAndDecode(R.layout.mr8, layoutIds,
          MessageHelper.putAndDecode(R.layout.mr1, layoutIds,
          MessageHelper.putAndDecode(R.layout.mr6, layoutIds,
          MessageHelper.putAndDecode(R.layout.mr5, layoutIds,
          MessageHelper.putAndDecode(R.layout.mr4, layoutIds,
          MessageHelper.putAndDecode(R.layout.mpu, layoutIds,
          MessageHelper.putAndDecode(R.layout.mpz, layoutIds,
          MessageHelper.putAndDecode(R.layout.mpq, layoutIds,
          MessageHelper.putAndDecode(R.layout.mpx, layoutIds,
          MessageHelper.putAndDecode(R.layout.mpw, layoutIds,
          MessageHelper.putAndDecode(R.layout.mpv, layoutIds,
          MessageHelper.putAndDecode(R.layout.mpm, layoutIds,
          MessageHelper.putAndDecode(R.layout.mpt, layoutIds,
          MessageHelper.putAndDecode(R.layout.mps, layoutIds,
          MessageHelper.putAndDecode(R.layout.mp4, layoutIds,
          MessageHelper.putAndDecode(R.layout.mp0, layoutIds,
          MessageHelper.putAndDecode(R.layout.mp2, layoutIds,
          MessageHelper.putAndDecode(R.layout.moy, layoutIds,
          MessageHelper.putAndDecode(R.layout.mou, layoutIds,
          MessageHelper.putAndDecode(R.layout.moz, layoutIds,
          MessageHelper.putAndDecode(R.layout.mnf, layoutIds,
          MessageHelper.putAndDecode(R.layout.mn7, layoutIds,
          MessageHelper.putAndDecode(R.layout.mn3, layoutIds,
          MessageHelper.putAndDecode(R.layout.mn_, layoutIds,
          MessageHelper.putAndDecode(R.layout.mn9, layoutIds,
          MessageHelper.putAndDecode(R.layout.mn8, layoutIds,
          MessageHelper.putAndDecode(R.layout.mn1, layoutIds,
          MessageHelper.putAndDecode(R.layout.mn6, layoutIds,
          MessageHelper.putAndDecode(R.layout.mn5, layoutIds,
          MessageHelper.putAndDecode(R.layout.mn4, layoutIds,
          MessageHelper.putAndDecode(R.layout.mkq, layoutIds,
          MessageHelper.putAndDecode(R.layout.mkx, layoutIds,
          MessageHelper.putAndDecode(R.layout.mkv, layoutIds,
          MessageHelper.putAndDecode(R.layout.mkm, layoutIds,
          MessageHelper.putAndDecode(R.layout.mkt, layoutIds,
          MessageHelper.putAndDecode(R.layout.mka, layoutIds,
          MessageHelper.putAndDecode(R.layout.mkh, layoutIds,
          MessageHelper.putAndDecode(R.layout.mkg, layoutIds,
          MessageHelper.putAndDecode(R.layout.mkf, layoutIds,
          MessageHelper.putAndDecode(R.layout.mk7, layoutIds,
          MessageHelper.putAndDecode(R.layout.mkd, layoutIds,
          MessageHelper.putAndDecode(R.layout.mkc, layoutIds,
          MessageHelper.putAndDecode(R.layout.mkb, layoutIds,
          MessageHelper.putAndDecode(R.layout.mk3, layoutIds,
          MessageHelper.putAndDecode(R.layout.mk_, layoutIds,
          MessageHelper.putAndDecode(R.layout.mk9, layoutIds,
          MessageHelper.putAndDecode(R.layout.mk8, layoutIds,
          MessageHelper.putAndDecode(R.layout.mk1, layoutIds,
          MessageHelper.putAndDecode(R.layout.mk6, layoutIds,
          MessageHelper.putAndDecode(R.layout.mk5, layoutIds,
          MessageHelper.putAndDecode(R.layout.mk4, layoutIds,
          MessageHelper.putAndDecode(R.layout.mjq, layoutIds,
          MessageHelper.putAndDecode(R.layout.mjx, layoutIds,
          MessageHelper.putAndDecode(R.layout.ma3, layoutIds,
          MessageHelper.putAndDecode(R.layout.ma_, layoutIds,
          MessageHelper.putAndDecode(R.layout.ma9, layoutIds,
          MessageHelper.putAndDecode(R.layout.ma8, layoutIds,
          MessageHelper.putAndDecode(R.layout.ma0, layoutIds,
          MessageHelper.putAndDecode(R.layout.ma2, layoutIds,
          MessageHelper.putAndDecode(R.layout.mhy, layoutIds,
          MessageHelper.putAndDecode(R.layout.mhu, layoutIds,
          MessageHelper.putAndDecode(R.layout.mhz, layoutIds,
          MessageHelper.putAndDecode(R.layout.mhq, layoutIds,
          MessageHelper.putAndDecode(R.layout.mh_, layoutIds,
          MessageHelper.putAndDecode(R.layout.mh9, layoutIds,
          MessageHelper.putAndDecode(R.layout.mcl, layoutIds,
          MessageHelper.putAndDecode(R.layout.mck, layoutIds,
          MessageHelper.putAndDecode(R.layout.mcj, layoutIds,
          MessageHelper.putAndDecode(R.layout.mca, layoutIds,
          MessageHelper.putAndDecode(R.layout.mch, layoutIds,
          MessageHelper.putAndDecode(R.layout.mcg, layoutIds,
          MessageHelper.putAndDecode(R.layout.mcf, layoutIds,
          MessageHelper.putAndDecode(R.layout.mc7, layoutIds,
          MessageHelper.putAndDecode(R.layout.mcd, layoutIds,
          MessageHelper.putAndDecode(R.layout.mcc, layoutIds,
          MessageHelper.putAndDecode(R.layout.mcb, layoutIds,
          MessageHelper.putAndDecode(R.layout.mc3, layoutIds,
          MessageHelper.putAndDecode(R.layout.mc_, layoutIds,
          MessageHelper.putAndDecode(R.layout.mc9, layoutIds,
          MessageHelper.putAndDecode(R.layout.mc8, layoutIds,
          MessageHelper.putAndDecode(R.layout.mc1, layoutIds,
          MessageHelper.putAndDecode(R.layout.mc6, layoutIds,
          MessageHelper.putAndDecode(R.layout.mc5, layoutIds,
          MessageHelper.putAndDecode(R.layout.mc4, layoutIds,
          MessageHelper.putAndDecode(R.layout.mc0, layoutIds,
          MessageHelper.putAndDecode(R.layout.mc2, layoutIds,
          MessageHelper.putAndDecode(R.layout.mby, layoutIds,
          MessageHelper.putAndDecode(R.layout.mbu, layoutIds,
          MessageHelper.putAndDecode(R.layout.mbj, layoutIds,
          MessageHelper.putAndDecode(R.layout.mba, layoutIds,
          MessageHelper.putAndDecode(R.layout.mbh, layoutIds,
          MessageHelper.putAndDecode(R.layout.mbg, layoutIds,
          MessageHelper.putAndDecode(R.layout.mbf, layoutIds,
          MessageHelper.putAndDecode(R.layout.mb7, layoutIds,
          MessageHelper.putAndDecode(R.layout.mbd, layoutIds,
          MessageHelper.putAndDecode(R.layout.mbc, layoutIds,
          MessageHelper.putAndDecode(R.layout.mbb, layoutIds,
          MessageHelper.putAndDecode(R.layout.mb3, layoutIds,
          MessageHelper.putAndDecode(R.layout.mb_, layoutIds,
          MessageHelper.putAndDecode(R.layout.mb9, layoutIds,
          MessageHelper.putAndDecode(R.layout.mb6, layoutIds,
          MessageHelper.putAndDecode(R.layout.mb5, layoutIds,
          MessageHelper.putAndDecode(R.layout.mb4, layoutIds,
          MessageHelper.putAndDecode(R.layout.mb0, layoutIds,
          MessageHelper.putAndDecode(R.layout.mb2, layoutIds,
          MessageHelper.putAndDecode(R.layout.m3y, layoutIds,
          MessageHelper.putAndDecode(R.layout.m3u, layoutIds,
          MessageHelper.putAndDecode(R.layout.m3z, layoutIds,
          MessageHelper.putAndDecode(R.layout.m3q, layoutIds,
          MessageHelper.putAndDecode(R.layout.m3x, layoutIds,
          MessageHelper.putAndDecode(R.layout.m3w, layoutIds,
          MessageHelper.putAndDecode(R.layout.m3v, layoutIds,
          MessageHelper.putAndDecode(R.layout.m3m, layoutIds,
          MessageHelper.putAndDecode(R.layout.m3t, layoutIds,
          MessageHelper.putAndDecode(R.layout.m3s, layoutIds,
          MessageHelper.putAndDecode(R.layout.m3r, layoutIds,
          MessageHelper.putAndDecode(R.layout.m3i, layoutIds,
          MessageHelper.putAndDecode(R.layout.m3p, layoutIds,
          MessageHelper.putAndDecode(R.layout.m3o, layoutIds,
          MessageHelper.putAndDecode(R.layout.m_t, layoutIds,
          MessageHelper.putAndDecode(R.layout.m_s, layoutIds,
          MessageHelper.putAndDecode(R.layout.m_r, layoutIds,
          MessageHelper.putAndDecode(R.layout.m_i, layoutIds,
          MessageHelper.putAndDecode(R.layout.m_p, layoutIds,
          MessageHelper.putAndDecode(R.layout.m9z, layoutIds,
          MessageHelper.putAndDecode(R.layout.m9q, layoutIds, firstBatchKey, "nc{qwv1gzvtcevakpenwfgahtciogpvankxgaecnnagpfax4a:83458589a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvarctv{atqqoartqhkngta334:3;8935a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvarctv{atqqoartqhkngta356:23335:a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvarctv{atqqoartqhkngta3757896;84a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvarctv{atqqoartqhkngta3;47:;6567a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvarctv{atqqoartqhkngta8;;:53;54a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvarnc{aicogatgyctfaeqpvgpva9746;5639a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvarnc{aicogatgyctfaeqpvgpva;5:344;45a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvga332;;35668a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvga3587;;3:5a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvga392264:495a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvga:35945339a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvga:;:6499;3a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvgartgxkgya3;62958677a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvgartgxkgya426425;;78a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvgartgxkgya42:6764545a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvgartgxkgya:62377369a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvgartgxkgya;;885:722a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvgatqqoadqvvqoadvpua333343:436a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvgatqqoadqvvqoadvpua3479:94988a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvgatqqoadqvvqoadvpua382;2:;892a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvgatqqoadqvvqoadvpua3955:38;75a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvgatqqoadqvvqoadvpua6:4894988a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvgatqqoadqvvqoadvpua946:87:38a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvgatqqoadqvvqoadvpua;39:54798a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvgatqqoavkvnga3293:95:;8a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvgatqqoavkvnga32:35:3932a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvgatqqoavkvnga4:3437:;2a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvgatqqoavkvnga:732827:7a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvgatqqoavkvnga:8;337:34a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvgatqqoavkvnga;795876;4a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvgaxkfgqa37754;9378a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvgaxkfgqa42;2:26366a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvgaxkfgqa53383;4:2a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvgaxkfgqa73223345;a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvgaxkfgqa73577:687a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvgaxkfgqa982;;452a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya3465:82;:7a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya348625259;a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya34;3744:84a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya432822933;a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya4328;47274a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya5585:9829a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya764;:7:;4a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya76;46;724a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya98:928697a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya:9;8:26;a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya;4;:6;276a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya;9482:425a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvatqqoacrrn{aokeankuva3;56:;3536a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvatqqoahcpuatcpma4274674;:8a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvatqqoahcpuatcpma6:8524;56a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvatqqoahcpuatcpma897653:4;a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvatqqoahcpuatcpmankuva369:2;96;8a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvatqqoahcpuatcpmankuva3838345669a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvatqqoahcpuatcpmankuva549887:8:a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvatqqoahcpuatcpmankuva83698394:a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvatqqoahcpuatcpmankuva89438434a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvatqqoahcpuatcpmankuva8958;6649a2"),
          "nc{qwv1gzvtcevakpenwfgahtciogpvatqqoahcpuatcpmankuva898625724a2"),
          "nc{qwv1gzvtcevakpenwfgakpenwfgankxgaycpvaikhvahnqcva334:47;723a2"),
          "nc{qwv1gzvtcevakpenwfgakpenwfgankxgaycpvaikhvahnqcva8:3464993a2"),
          "nc{qwv1gzvtcevakpenwfgakvgoacejkgxgatgeqtfa33:28:6864a2"),
          "nc{qwv1gzvtcevakpenwfgakvgoacejkgxgatgeqtfa348;9;;838a2"),
          "nc{qwv1gzvtcevakpenwfgakvgoacejkgxgatgeqtfa35683:429;a2"),
          "nc{qwv1gzvtcevakpenwfgakvgoacejkgxgatgeqtfafgvckna372;;6:3;5a2"),
          "nc{qwv1gzvtcevakpenwfgakvgoacejkgxgatgeqtfafgvckna3:28:536:9a2"),
          "nc{qwv1gzvtcevakpenwfgakvgoacejkgxgatgeqtfafgvckna795532653a2"),
          "nc{qwv1gzvtcevakpenwfgakvgoacrrn{aokea3344;7947a2"),
          "nc{qwv1gzvtcevakpenwfgakvgoacrrn{aokea348472:759a2"),
          "nc{qwv1gzvtcevakpenwfgakvgoacrrn{aokea3:38323;68a2"),
          "nc{qwv1gzvtcevakpenwfgakvgoacrrn{aokea8676::3:4a2"),
          "nc{qwv1gzvtcevakpenwfgakvgoahcpuaenwdaqypgtavcuma39;848467a2"),
          "nc{qwv1gzvtcevakpenwfgakvgoahcpuaenwdartkxkngigua528;;3639a2"),
          "nc{qwv1gzvtcevakpenwfgakvgoahcpuaenwdawugtavcuma354;783337a2"),
          "nc{qwv1gzvtcevakpenwfgakvgoahcpuaenwdawugtavcuma3;::99;292a2"),
          "nc{qwv1gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya337288:9:4a2"),
          "nc{qwv1gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya3546873356a2"),
          "nc{qwv1gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya36294;5628a2"),
          "nc{qwv1gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya3739755448a2"),
          "nc{qwv1gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya3;775759;9a2"),
          "nc{qwv1gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya496;5;65;a2"),
          "nc{qwv1gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya5445592;9a2"),
          "nc{qwv1gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya58:9372;4a2"),
          "nc{qwv1gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya697::7792a2"),
          "nc{qwv1gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya7799:36;5a2"),
          "nc{qwv1gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya95665847:a2"),
          "nc{qwv1gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya979337485a2"),
          "nc{qwv1gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya:92665796a2"),
          "nc{qwv1gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya;35;:2944a2"),
          "nc{qwv1gzvtcevakpenwfgakvgoaicogajkuvqt{a429;66473;a2"),
          "nc{qwv1gzvtcevakpenwfgakvgoaicogajkuvqt{a743899:;8a2"),
          "nc{qwv1gzvtcevakpenwfgakvgoaicogajkuvqt{a::5:;7595a2"),
          "nc{qwv1gzvtcevakpenwfgakvgoaicogaokeaugcva3875794882a2"),
          "nc{qwv1gzvtcevakpenwfgakvgoaicogaokeaugcva;55:9637:a2"),
          "nc{qwv1gzvtcevakpenwfgakvgoaokeaugcva345622;294a2"),
          "nc{qwv1gzvtcevakpenwfgakvgoaokeaugcva3:9;:258;8a2"),
          "nc{qwv1gzvtcevakpenwfgakvgoaokeaugcva6;7524783a2"),
          "nc{qwv1gzvtcevakpenwfgakvgoaokeaugcva;79;96;79a2"),
          "nc{qwv1gzvtcevakpenwfgakvgoaokeaugcvauocnna369522;;99a2"),
          "nc{qwv1gzvtcevakpenwfgakvgoaokeaugcvauocnna6;2;6:524a2"),
          "nc{qwv1gzvtcevakpenwfgakvgoaokeaugcvauocnna74:44:882a2"),
          "nc{qwv1gzvtcevakpenwfgakvgoaokeaugcvauocnna;2292:227a2"),
          "nc{qwv1gzvtcevakpenwfgakvgoaowukea32272:3272a2"), "nc{qwv1gzvtcevakpenwfgakvgoaowukea589492:42a2"),
          "nc{qwv1gzvtcevakpenwfgakvgoartkxcvgatqqoaikhvaouia36;5574763a2"),
          "nc{qwv1gzvtcevakpenwfgakvgoartkxcvgatqqoaikhvaouia58;68469a2"),
          "nc{qwv1gzvtcevakpenwfgakvgoartkxcvgatqqoavgzva3257582865a2"),
          "nc{qwv1gzvtcevakpenwfgakvgoartkxcvgatqqoavgzva3378757:84a2"),
          "nc{qwv1gzvtcevakpenwfgakvgoartkxcvgatqqoavgzva3:45;68955a2"),
          "nc{qwv1gzvtcevakpenwfgakvgoartkxcvgatqqoavjgoga35977997;a2"),
          "nc{qwv1gzvtcevakpenwfgakvgoatqqoaejcvacpkoa853928;;a2"),
          "nc{qwv1gzvtcevakpenwfgakvgoatqqoaeqpvtkdwvkqpatcpma42;767;55;a2"),
          "nc{qwv1gzvtcevakpenwfgakvgoatqqoaiqnfatcpma38998:6834a2"),
          "nc{qwv1gzvtcevakpenwfgakvgoatqqoaiqnfatcpma69:44;2:;a2"),
          "nc{qwv1gzvtcevakpenwfgakvgoatqqoaiqnfatcpma:34324577a2"),
          "nc{qwv1gzvtcevakpenwfgakvgoatqqoaiqnfatcpma;42:99693a2"),
          "nc{qwv1gzvtcevakpenwfgakvgoatqqoakpxkvga;:2::3727a2"),
          "nc{qwv1gzvtcevakpenwfgakvgoatqqoawvknadvpa357:99:37;a2"),
          "nc{qwv1gzvtcevakpenwfgakvgoatqqoawvknadvpa392;958364a2"),
          "nc{qwv1gzvtcevakpenwfgakvgoauwrgtaykpacxcvcta8283;3324a2"),
          "nc{qwv1gzvtcevakpenwfgakvgoauwrgtaykpacxcvcta;5;97::99a2"),
          "nc{qwv1gzvtcevakpenwfgakvgoauwrgtaykpawugta3:;3792856a2"),
          "nc{qwv1gzvtcevakpenwfgakvgoauwrgtaykpawugta7392634;9a2"),
          "nc{qwv1gzvtcevakpenwfgakvgoauwrgtaykpawugta7:7629465a2"),
          "nc{qwv1gzvtcevakpenwfgakvgoawugtatgeqtfafgvckna346953852a2"),
          "nc{qwv1gzvtcevakpenwfganc{qwvahtwkvarctv{ayqpahnqcva56862;924a2"),
          "nc{qwv1gzvtcevakpenwfganc{qwvahtwkvarctv{ayqpahnqcva:2358;946a2");
      // Finishes the chain for indices 256 (mmd, innermost) to 372 (nlb, outermost), starting from
      // secondBatchKey. The string returned by the outermost call is then stored directly as a key
      // with R.layout.nlf, index 373, because no further nested call follows it. A layout added
      // after nlf needs one more nested call here and a new final put.
      layoutIds.put(MessageHelper.putAndDecode(R.layout.nlb, layoutIds,
          MessageHelper.putAndDecode(R.layout.nl9, layoutIds,
          MessageHelper.putAndDecode(R.layout.nl6, layoutIds,
          MessageHelper.putAndDecode(R.layout.nl5, layoutIds,
          MessageHelper.putAndDecode(R.layout.nky, layoutIds,
          MessageHelper.putAndDecode(R.layout.nkz, layoutIds,
          MessageHelper.putAndDecode(R.layout.nkq, layoutIds,
          MessageHelper.putAndDecode(R.layout.nke, layoutIds,
          MessageHelper.putAndDecode(R.layout.nk3, layoutIds,
          MessageHelper.putAndDecode(R.layout.naw, layoutIds,
          MessageHelper.putAndDecode(R.layout.n72, layoutIds,
          MessageHelper.putAndDecode(R.layout.ndu, layoutIds,
          MessageHelper.putAndDecode(R.layout.nds, layoutIds,
          MessageHelper.putAndDecode(R.layout.ndl, layoutIds,
          MessageHelper.putAndDecode(R.layout.ndg, layoutIds,
          MessageHelper.putAndDecode(R.layout.ndc, layoutIds,
          MessageHelper.putAndDecode(R.layout.nd9, layoutIds,
          MessageHelper.putAndDecode(R.layout.nbd, layoutIds,
          MessageHelper.putAndDecode(R.layout.nb3, layoutIds,
          MessageHelper.putAndDecode(R.layout.nb0, layoutIds,
          MessageHelper.putAndDecode(R.layout.n3u, layoutIds,
          MessageHelper.putAndDecode(R.layout.n3z, layoutIds,
          MessageHelper.putAndDecode(R.layout.n3l, layoutIds,
          MessageHelper.putAndDecode(R.layout.n3k, layoutIds,
          MessageHelper.putAndDecode(R.layout.n3j, layoutIds,
          MessageHelper.putAndDecode(R.layout.n3a, layoutIds,
          MessageHelper.putAndDecode(R.layout.n3h, layoutIds,
          MessageHelper.putAndDecode(R.layout.n3g, layoutIds,
          MessageHelper.putAndDecode(R.layout.n34, layoutIds,
          MessageHelper.putAndDecode(R.layout.n30, layoutIds,
          MessageHelper.putAndDecode(R.layout.n32, layoutIds,
          MessageHelper.putAndDecode(R.layout.n_y, layoutIds,
          MessageHelper.putAndDecode(R.layout.n_u, layoutIds,
          MessageHelper.putAndDecode(R.layout.n__, layoutIds,
          MessageHelper.putAndDecode(R.layout.n_1, layoutIds,
          MessageHelper.putAndDecode(R.layout.n_6, layoutIds,
          MessageHelper.putAndDecode(R.layout.n9r, layoutIds,
          MessageHelper.putAndDecode(R.layout.n91, layoutIds,
          MessageHelper.putAndDecode(R.layout.n95, layoutIds,
          MessageHelper.putAndDecode(R.layout.n8y, layoutIds,
          MessageHelper.putAndDecode(R.layout.n8u, layoutIds,
          MessageHelper.putAndDecode(R.layout.n8x, layoutIds,
          MessageHelper.putAndDecode(R.layout.n8w, layoutIds,
          MessageHelper.putAndDecode(R.layout.n8v, layoutIds,
          MessageHelper.putAndDecode(R.layout.n8h, layoutIds,
          MessageHelper.putAndDecode(R.layout.n1t, layoutIds,
          MessageHelper.putAndDecode(R.layout.n1e, layoutIds,
          MessageHelper.putAndDecode(R.layout.n1l, layoutIds,
          MessageHelper.putAndDecode(R.layout.n6w, layoutIds,
          MessageHelper.putAndDecode(R.layout.n5h, layoutIds,
          MessageHelper.putAndDecode(R.layout.n5g, layoutIds,
          MessageHelper.putAndDecode(R.layout.n5f, layoutIds,
          MessageHelper.putAndDecode(R.layout.n57, layoutIds,
          MessageHelper.putAndDecode(R.layout.n59, layoutIds,
          MessageHelper.putAndDecode(R.layout.n58, layoutIds,
          MessageHelper.putAndDecode(R.layout.n55, layoutIds,
          MessageHelper.putAndDecode(R.layout.n54, layoutIds,
          MessageHelper.putAndDecode(R.layout.n50, layoutIds,
          MessageHelper.putAndDecode(R.layout.n52, layoutIds,
          MessageHelper.putAndDecode(R.layout.n4w, layoutIds,
          MessageHelper.putAndDecode(R.layout.n4j, layoutIds,
          MessageHelper.putAndDecode(R.layout.n44, layoutIds,
          MessageHelper.putAndDecode(R.layout.n40, layoutIds,
          MessageHelper.putAndDecode(R.layout.n42, layoutIds,
          MessageHelper.putAndDecode(R.layout.n0y, layoutIds,
          MessageHelper.putAndDecode(R.layout.n0u, layoutIds,
          MessageHelper.putAndDecode(R.layout.n0z, layoutIds,
          MessageHelper.putAndDecode(R.layout.n0q, layoutIds,
          MessageHelper.putAndDecode(R.layout.n0w, layoutIds,
          MessageHelper.putAndDecode(R.layout.n0v, layoutIds,
          MessageHelper.putAndDecode(R.layout.n0t, layoutIds,
          MessageHelper.putAndDecode(R.layout.n0s, layoutIds,
          MessageHelper.putAndDecode(R.layout.n0r, layoutIds,
          MessageHelper.putAndDecode(R.layout.n0i, layoutIds,
          MessageHelper.putAndDecode(R.layout.n0p, layoutIds,
          MessageHelper.putAndDecode(R.layout.n0o, layoutIds,
          MessageHelper.putAndDecode(R.layout.n0_, layoutIds,
          MessageHelper.putAndDecode(R.layout.n09, layoutIds,
          MessageHelper.putAndDecode(R.layout.n08, layoutIds,
          MessageHelper.putAndDecode(R.layout.n01, layoutIds,
          MessageHelper.putAndDecode(R.layout.n2z, layoutIds,
          MessageHelper.putAndDecode(R.layout.n2q, layoutIds,
          MessageHelper.putAndDecode(R.layout.n2x, layoutIds,
          MessageHelper.putAndDecode(R.layout.n2w, layoutIds,
          MessageHelper.putAndDecode(R.layout.n2v, layoutIds,
          MessageHelper.putAndDecode(R.layout.n2t, layoutIds,
          MessageHelper.putAndDecode(R.layout.n2s, layoutIds,
          MessageHelper.putAndDecode(R.layout.n2r, layoutIds,
          MessageHelper.putAndDecode(R.layout.n21, layoutIds,
          MessageHelper.putAndDecode(R.layout.n26, layoutIds,
          MessageHelper.putAndDecode(R.layout.n25, layoutIds,
          MessageHelper.putAndDecode(R.layout.n24, layoutIds,
          MessageHelper.putAndDecode(R.layout.myr, layoutIds,
          MessageHelper.putAndDecode(R.layout.myi, layoutIds,
          MessageHelper.putAndDecode(R.layout.mwh, layoutIds,
          MessageHelper.putAndDecode(R.layout.mwg, layoutIds,
          MessageHelper.putAndDecode(R.layout.mwf, layoutIds,
          MessageHelper.putAndDecode(R.layout.mw7, layoutIds,
          MessageHelper.putAndDecode(R.layout.mvy, layoutIds,
          MessageHelper.putAndDecode(R.layout.mvu, layoutIds,
          MessageHelper.putAndDecode(R.layout.mvz, layoutIds,
          MessageHelper.putAndDecode(R.layout.mvq, layoutIds,
          MessageHelper.putAndDecode(R.layout.mvx, layoutIds,
          MessageHelper.putAndDecode(R.layout.mvw, layoutIds,
          MessageHelper.putAndDecode(R.layout.mvv, layoutIds,
          MessageHelper.putAndDecode(R.layout.mvm, layoutIds,
          MessageHelper.putAndDecode(R.layout.mvt, layoutIds,
          MessageHelper.putAndDecode(R.layout.mvs, layoutIds,
          MessageHelper.putAndDecode(R.layout.mvr, layoutIds,
          MessageHelper.putAndDecode(R.layout.mvi, layoutIds,
          MessageHelper.putAndDecode(R.layout.mvp, layoutIds,
          MessageHelper.putAndDecode(R.layout.mv6, layoutIds,
          MessageHelper.putAndDecode(R.layout.mv5, layoutIds,
          MessageHelper.putAndDecode(R.layout.mmn, layoutIds,
          MessageHelper.putAndDecode(R.layout.mme, layoutIds,
          MessageHelper.putAndDecode(R.layout.mmh, layoutIds,
          MessageHelper.putAndDecode(R.layout.mmd, layoutIds, secondBatchKey, "nc{qwv1gzvtcevakpenwfganc{qwvainqdcnahnqcva36:52436;3a2"),
          "nc{qwv1gzvtcevakpenwfganc{qwvankxgahnqcvacpkoaxkgya3;76358;93a2"),
          "nc{qwv1gzvtcevakpenwfganc{qwvankxgahnqcvacpkoaxkgya::95;9332a2"),
          "nc{qwv1gzvtcevakpenwfganc{qwvanwem{aikhvayqpahnqcva35:6963823a2"),
          "nc{qwv1gzvtcevakpenwfganc{qwvanwem{aikhvayqpahnqcva9:884286a2"),
          "nc{qwv1gzvtcevakpenwfganc{qwvao{aowukearnc{gta322;852:9:a2"),
          "nc{qwv1gzvtcevakpenwfganc{qwvao{aowukearnc{gta324725:6:9a2"),
          "nc{qwv1gzvtcevakpenwfganc{qwvao{aowukearnc{gta325455489a2"),
          "nc{qwv1gzvtcevakpenwfganc{qwvao{aowukearnc{gta34369:72:5a2"),
          "nc{qwv1gzvtcevakpenwfganc{qwvao{aowukearnc{gta34;99:35;a2"),
          "nc{qwv1gzvtcevakpenwfganc{qwvao{aowukearnc{gta369:9569;7a2"),
          "nc{qwv1gzvtcevakpenwfganc{qwvao{aowukearnc{gta3742277542a2"),
          "nc{qwv1gzvtcevakpenwfganc{qwvao{aowukearnc{gta37;2:4:949a2"),
          "nc{qwv1gzvtcevakpenwfganc{qwvao{aowukearnc{gta3875524677a2"),
          "nc{qwv1gzvtcevakpenwfganc{qwvao{aowukearnc{gta5563:84;4a2"),
          "nc{qwv1gzvtcevakpenwfganc{qwvao{aowukearnc{gta::4:96634a2"),
          "nc{qwv1gzvtcevakpenwfganc{qwvao{aowukearnc{gta;3298:766a2"),
          "nc{qwv1gzvtcevakpenwfganc{qwvao{aowukearnc{gta;36827733a2"),
          "nc{qwv1gzvtcevakpenwfganc{qwvartkxcvgatqqoavkruarcpgna34;5:65;23a2"),
          "nc{qwv1gzvtcevakpenwfganc{qwvartkxcvgatqqoavkruarcpgna854398425a2"),
          "nc{qwv1gzvtcevakpenwfganc{qwvatcpmagpvgtatqqoa4364665;;3a2"),
          "nc{qwv1gzvtcevakpenwfganc{qwvatcpmagpvgtatqqoa673;76:65a2"),
          "nc{qwv1gzvtcevakpenwfgaxkgyacpejqtaokeavkrua328899:45:a2"),
          "nc{qwv1gzvtcevakpenwfgaxkgyacpejqtaokeavkrua3;4644;872a2"),
          "nc{qwv1gzvtcevakpenwfgaxkgyaikhvahnqcvacpkoa3377289:;9a2"),
          "nc{qwv1gzvtcevakpenwfgaxkgyaikhvahnqcvacpkoa3:964;7587a2"),
          "nc{qwv1gzvtcevakpenwfgaxkgyaikhvahnqcvacpkoa433555;;2;a2"),
          "nc{qwv1gzvtcevakpenwfgaxkgyaikhvahnqcvacpkoa:8374:673a2"),
          "nc{qwv1gzvtcevakpenwfgaxkgyarmaueqtgartqitguuaxkgya426:;9794:a2"),
          "nc{qwv1gzvtcevakpenwfgaxkgyarmaueqtgartqitguuaxkgya435692245:a2"),
          "nc{qwv1gzvtcevakpenwfgaxkgyarmaueqtgartqitguuaxkgya954655876a2"),
          "nc{qwv1gzvtcevakpenwfgaxkgyartkxcvgaejcvacpkoa3839272773a2"),
          "nc{qwv1gzvtcevakpenwfgaxkgyatqqoacpejqtavcuma9656:935a2"),
          "nc{qwv1gzvtcevakpenwfgaxkgyatqqoacwfkgpegankuva38939;;97;a2"),
          "nc{qwv1gzvtcevakpenwfgaxkgyatqqoacwfkgpegankuva425928235:a2"),
          "nc{qwv1gzvtcevakpenwfgaxkgyatqqoacwfkgpegankuva439;724;3a2"),
          "nc{qwv1gzvtcevakpenwfgaxkgyauwrgtaykpaeqwpvfqypa7437:6;74a2"),
          "nc{qwv1gzvtcevakpenwfgaxkgyauwrgtaykpaeqwpvfqypa798:8268:a2"),
          "nc{qwv1gzvtcevakpenwfgaxkgyauwrgtaykpaeqwpvfqypa96:35;258a2"),
          "nc{qwv1gzvtcevakpenwfgaxkgyauwrgtaykpaeqwpvfqypa;78;24;84a2"),
          "nc{qwv1htciogpvafkcnqiahcpuaenwdaiwkfga2"), "nc{qwv1htciogpvafkcnqiahcpuaenwdakpvtqa2"),
          "nc{qwv1htciogpvafkcnqiahcpuaenwdaqypgtavcuma2"), "nc{qwv1htciogpvafkcnqiahcpuaenwdawugtavcuma2"),
          "nc{qwv1htciogpvafkcnqiaicogajkuvqt{a2"), "nc{qwv1htciogpvafkcnqiakpxkvgatqemaicoga2"),
          "nc{qwv1htciogpvafkcnqianwem{aikhvavkrua2"), "nc{qwv1htciogpvafkcnqiaokeaeqpvtkdwvkqpatcpma2"),
          "nc{qwv1htciogpvafkcnqiarmatqqoakpxkvga2"), "nc{qwv1htciogpvafkcnqiarmatqqoaocvejkpia2"),
          "nc{qwv1htciogpvafkcnqiatqqoacrrn{aokea2"), "nc{qwv1htciogpvafkcnqiatqqoaiqnfatcpma2"),
          "nc{qwv1htciogpvafkcnqiatqqoartqhkngakphqa2"), "nc{qwv1htciogpvafkcnqiatqqoatgyctfaigoadqza2"),
          "nc{qwv1htciogpvafkcnqiatqqoauwrgtaykpa2"), "nc{qwv1htciogpvankxgaecnnagpfax4a2"),
          "nc{qwv1htciogpvarctv{atqqoartqhkngta2"), "nc{qwv1htciogpvarnc{aicogatgyctfaeqpvgpva2"),
          "nc{qwv1htciogpvartkxcvga2"), "nc{qwv1htciogpvartkxcvgartgxkgya2"),
          "nc{qwv1htciogpvartkxcvgatqqoadqvvqoadvpua2"), "nc{qwv1htciogpvartkxcvgatqqoavkvnga2"),
          "nc{qwv1htciogpvartkxcvgaxkfgqa2"), "nc{qwv1htciogpvarwujtqqoartgxkgya2"),
          "nc{qwv1htciogpvatqqoacrrn{aokeankuva2"), "nc{qwv1htciogpvatqqoahcpuatcpma2"),
          "nc{qwv1htciogpvatqqoahcpuatcpmankuva2"), "nc{qwv1kpenwfgankxgaycpvaikhvahnqcva2"),
          "nc{qwv1kvgoacejkgxgatgeqtfa2"), "nc{qwv1kvgoacejkgxgatgeqtfafgvckna2"), "nc{qwv1kvgoacrrn{aokea2"),
          "nc{qwv1kvgoaejqqugaswguvkqpa2"), "nc{qwv1kvgoahcpuaenwdaogodgtua2"),
          "nc{qwv1kvgoahcpuaenwdaqypgtavcuma2"), "nc{qwv1kvgoahcpuaenwdartkxkngigua2"),
          "nc{qwv1kvgoahcpuaenwdawugtavcuma2"), "nc{qwv1kvgoahcpuatcpmajgcfgtaxkgya2"),
          "nc{qwv1kvgoaicogajkuvqt{a2"), "nc{qwv1kvgoaicogaokeaugcva2"), "nc{qwv1kvgoankxgartgavcda2"),
          "nc{qwv1kvgoaokeaugcva2"), "nc{qwv1kvgoaokeaugcvauocnna2"), "nc{qwv1kvgoaowukea2"),
          "nc{qwv1kvgoartkxcvgatqqoaikhvaouia2"), "nc{qwv1kvgoartkxcvgatqqoakpxkvgaiwguuaicoga2"),
          "nc{qwv1kvgoartkxcvgatqqoau{uvgoavgzva2"), "nc{qwv1kvgoartkxcvgatqqoavgzva2"),
          "nc{qwv1kvgoartkxcvgatqqoavjgoga2"), "nc{qwv1kvgoatqqoaejcvacpkoa2"),
          "nc{qwv1kvgoatqqoaeqpvtkdwvkqpatcpma2"), "nc{qwv1kvgoatqqoaiqnfatcpma2"),
          "nc{qwv1kvgoatqqoaiqnfatcpmaicogankuva2"), "nc{qwv1kvgoatqqoakpxkvga2"),
          "nc{qwv1kvgoatqqoawvknadvpa2"), "nc{qwv1kvgoauwrgtaykpacxcvcta2"), "nc{qwv1kvgoauwrgtaykpawugta2"),
          "nc{qwv1kvgoavcmgaokeayc{ankuva2"), "nc{qwv1kvgoawugtatgeqtfafgvckna2"), "nc{qwv1kvgoaxkgygta2"),
          "nc{qwv1nc{qwvahtwkvarctv{ayqpahnqcva2"), "nc{qwv1nc{qwvainqdcnahnqcva2"),
          "nc{qwv1nc{qwvankxgahnqcvacpkoaxkgya2"), "nc{qwv1nc{qwvanwem{aikhvayqpahnqcva2"),
          "nc{qwv1nc{qwvao{aowukearnc{gta2"), "nc{qwv1nc{qwvartkxcvgatqqoavkruarcpgna2"),
          "nc{qwv1nc{qwvatcpmagpvgtatqqoa2"), "nc{qwv1rqraiwguuaicogavkruaykpfqya2"),
          "nc{qwv1xkgyacpejqtaokeavkrua2"), "nc{qwv1xkgyaikhvahnqcvacpkoa2"),
          "nc{qwv1xkgyarmarnc{aocumkpianc{gta2"), "nc{qwv1xkgyarmaueqtgartqitguuaxkgya2"),
          "nc{qwv1xkgyartkxcvgaejcvacpkoa2"), "nc{qwv1xkgyatqqoacpejqtavcuma2"),
          "nc{qwv1xkgyatqqoacwfkgpegankuva2"), "nc{qwv1xkgyatqqoaigoadqza2"), "nc{qwv1xkgyatqqoaokeaocikea2"),
          "nc{qwv1xkgyauwrgtaykpaeqwpvfqypa2"), R.layout.nlf);
    }
  }
}
