package com.meldedor.videocall.live;

import activity.MiscUtils;
import app.crypto.MediaHelper;
import databinding.LayoutBinding251;
import databinding.LayoutBinding252;
import databinding.LayoutBinding253;
import databinding.LayoutBinding254;
import databinding.LayoutBinding255;
import databinding.LayoutBinding256;
import databinding.LayoutBinding257;
import databinding.LayoutBinding258;
import databinding.LayoutBinding259;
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
import databinding.LayoutBinding290;
import databinding.LayoutBinding291;
import databinding.LayoutBinding292;
import databinding.LayoutBinding293;
import databinding.LayoutBinding294;
import databinding.LayoutBinding295;
import databinding.LayoutBinding296;
import databinding.LayoutBinding297;
import databinding.LayoutBinding298;
import databinding.LayoutBinding299;
import databinding.LayoutBinding300;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;

  /**
   * Handles only the layout indices 251 to 300 and maps each one to the binding class with the
   * same number. Every other index returns null, so the caller has to handle layouts this mapper
   * does not cover.
   */
  public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for layouts 251 to 300 once the view's tag matches the expected layout tag.
    public final ViewDataBinding createBindingForLayout(DataBindingComponent dcb, View view, int DataIndex, Object tag) {
      // Every case ends in a return or a throw, so control never falls through into the next case.
      // Without the throw, a tag that failed one case would be tested against the next layout's
      // tag and could build the wrong binding. Index and class number always match: index 254 can
      // only produce LayoutBinding254.
      switch (DataIndex) {
        case 251:
        	// The tag is checked before any binding is built, so a view from a different layout is
        	// rejected rather than handed to a binding meant for another layout. equals is called
        	// on the expected value, so a null tag fails the match and ends in the exception below
        	// instead of failing on this line.
        	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfgakvgoauwrgtaykpawugta3:;3792856a2").equals(tag)) {
        		// view and dcb go to the constructor unchanged, and this method keeps no reference
        		// to either.
        		return new LayoutBinding251(view, dcb);
        	}
        	// For an index in range, a wrong tag is a hard error, never a null result. The
        	// received tag is added to the message so the actual value shows up in the stack
        	// trace. Each call passes a new StringBuilder, so no buffer is shared between calls.
        	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoauwrgtaykpawugta3:;3792856 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        case 252:
        	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfgakvgoauwrgtaykpawugta7392634;9a2").equals(tag)) {
        		return new LayoutBinding252(view, dcb);
        	}
        	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoauwrgtaykpawugta7392634;9 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        case 253:
        	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfgakvgoauwrgtaykpawugta7:7629465a2").equals(tag)) {
        		return new LayoutBinding253(view, dcb);
        	}
        	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoauwrgtaykpawugta7:7629465 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        case 254:
        	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfgakvgoawugtatgeqtfafgvckna346953852a2").equals(tag)) {
        		return new LayoutBinding254(view, dcb);
        	}
        	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoawugtatgeqtfafgvckna346953852 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        case 255:
        	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfganc{qwvahtwkvarctv{ayqpahnqcva56862;924a2").equals(tag)) {
        		return new LayoutBinding255(view, dcb);
        	}
        	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfganc{qwvahtwkvarctv{ayqpahnqcva56862;924 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        case 256:
        	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfganc{qwvahtwkvarctv{ayqpahnqcva:2358;946a2").equals(tag)) {
        		return new LayoutBinding256(view, dcb);
        	}
        	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfganc{qwvahtwkvarctv{ayqpahnqcva:2358;946 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        case 257:
        	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfganc{qwvainqdcnahnqcva36:52436;3a2").equals(tag)) {
        		return new LayoutBinding257(view, dcb);
        	}
        	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfganc{qwvainqdcnahnqcva36:52436;3 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        case 258:
        	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfganc{qwvankxgahnqcvacpkoaxkgya3;76358;93a2").equals(tag)) {
        		return new LayoutBinding258(view, dcb);
        	}
        	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfganc{qwvankxgahnqcvacpkoaxkgya3;76358;93 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        case 259:
        	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfganc{qwvankxgahnqcvacpkoaxkgya::95;9332a2").equals(tag)) {
        		return new LayoutBinding259(view, dcb);
        	}
        	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfganc{qwvankxgahnqcvacpkoaxkgya::95;9332 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        case 260:
        	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfganc{qwvanwem{aikhvayqpahnqcva35:6963823a2").equals(tag)) {
        		return new LayoutBinding260(view, dcb);
        	}
        	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfganc{qwvanwem{aikhvayqpahnqcva35:6963823 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        case 261:
        	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfganc{qwvanwem{aikhvayqpahnqcva9:884286a2").equals(tag)) {
        		return new LayoutBinding261(view, dcb);
        	}
        	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfganc{qwvanwem{aikhvayqpahnqcva9:884286 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        case 262:
        	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfganc{qwvao{aowukearnc{gta322;852:9:a2").equals(tag)) {
        		return new LayoutBinding262(view, dcb);
        	}
        	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfganc{qwvao{aowukearnc{gta322;852:9: ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        case 263:
        	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfganc{qwvao{aowukearnc{gta324725:6:9a2").equals(tag)) {
        		return new LayoutBinding263(view, dcb);
        	}
        	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfganc{qwvao{aowukearnc{gta324725:6:9 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        case 264:
        	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfganc{qwvao{aowukearnc{gta325455489a2").equals(tag)) {
        		return new LayoutBinding264(view, dcb);
        	}
        	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfganc{qwvao{aowukearnc{gta325455489 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        case 265:
        	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfganc{qwvao{aowukearnc{gta34369:72:5a2").equals(tag)) {
        		return new LayoutBinding265(view, dcb);
        	}
        	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfganc{qwvao{aowukearnc{gta34369:72:5 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        case 266:
        	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfganc{qwvao{aowukearnc{gta34;99:35;a2").equals(tag)) {
        		return new LayoutBinding266(view, dcb);
        	}
        	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfganc{qwvao{aowukearnc{gta34;99:35; ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        case 267:
        	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfganc{qwvao{aowukearnc{gta369:9569;7a2").equals(tag)) {
        		return new LayoutBinding267(view, dcb);
        	}
        	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfganc{qwvao{aowukearnc{gta369:9569;7 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        case 268:
        	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfganc{qwvao{aowukearnc{gta3742277542a2").equals(tag)) {
        		return new LayoutBinding268(view, dcb);
        	}
        	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfganc{qwvao{aowukearnc{gta3742277542 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        case 269:
        	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfganc{qwvao{aowukearnc{gta37;2:4:949a2").equals(tag)) {
        		return new LayoutBinding269(view, dcb);
        	}
        	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfganc{qwvao{aowukearnc{gta37;2:4:949 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        case 270:
        	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfganc{qwvao{aowukearnc{gta3875524677a2").equals(tag)) {
        		return new LayoutBinding270(view, dcb);
        	}
        	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfganc{qwvao{aowukearnc{gta3875524677 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        case 271:
        	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfganc{qwvao{aowukearnc{gta5563:84;4a2").equals(tag)) {
        		return new LayoutBinding271(view, dcb);
        	}
        	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfganc{qwvao{aowukearnc{gta5563:84;4 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        case 272:
        	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfganc{qwvao{aowukearnc{gta::4:96634a2").equals(tag)) {
        		return new LayoutBinding272(view, dcb);
        	}
        	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfganc{qwvao{aowukearnc{gta::4:96634 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        case 273:
        	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfganc{qwvao{aowukearnc{gta;3298:766a2").equals(tag)) {
        		return new LayoutBinding273(view, dcb);
        	}
        	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfganc{qwvao{aowukearnc{gta;3298:766 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        case 274:
        	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfganc{qwvao{aowukearnc{gta;36827733a2").equals(tag)) {
        		return new LayoutBinding274(view, dcb);
        	}
        	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfganc{qwvao{aowukearnc{gta;36827733 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        case 275:
        	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfganc{qwvartkxcvgatqqoavkruarcpgna34;5:65;23a2").equals(tag)) {
        		return new LayoutBinding275(view, dcb);
        	}
        	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfganc{qwvartkxcvgatqqoavkruarcpgna34;5:65;23 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        case 276:
        	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfganc{qwvartkxcvgatqqoavkruarcpgna854398425a2").equals(tag)) {
        		return new LayoutBinding276(view, dcb);
        	}
        	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfganc{qwvartkxcvgatqqoavkruarcpgna854398425 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        case 277:
        	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfganc{qwvatcpmagpvgtatqqoa4364665;;3a2").equals(tag)) {
        		return new LayoutBinding277(view, dcb);
        	}
        	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfganc{qwvatcpmagpvgtatqqoa4364665;;3 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        case 278:
        	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfganc{qwvatcpmagpvgtatqqoa673;76:65a2").equals(tag)) {
        		return new LayoutBinding278(view, dcb);
        	}
        	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfganc{qwvatcpmagpvgtatqqoa673;76:65 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        case 279:
        	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfgaxkgyacpejqtaokeavkrua328899:45:a2").equals(tag)) {
        		return new LayoutBinding279(view, dcb);
        	}
        	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgaxkgyacpejqtaokeavkrua328899:45: ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        case 280:
        	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfgaxkgyacpejqtaokeavkrua3;4644;872a2").equals(tag)) {
        		return new LayoutBinding280(view, dcb);
        	}
        	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgaxkgyacpejqtaokeavkrua3;4644;872 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        case 281:
        	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfgaxkgyaikhvahnqcvacpkoa3377289:;9a2").equals(tag)) {
        		return new LayoutBinding281(view, dcb);
        	}
        	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgaxkgyaikhvahnqcvacpkoa3377289:;9 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        case 282:
        	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfgaxkgyaikhvahnqcvacpkoa3:964;7587a2").equals(tag)) {
        		return new LayoutBinding282(view, dcb);
        	}
        	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgaxkgyaikhvahnqcvacpkoa3:964;7587 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        case 283:
        	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfgaxkgyaikhvahnqcvacpkoa433555;;2;a2").equals(tag)) {
        		return new LayoutBinding283(view, dcb);
        	}
        	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgaxkgyaikhvahnqcvacpkoa433555;;2; ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        case 284:
        	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfgaxkgyaikhvahnqcvacpkoa:8374:673a2").equals(tag)) {
        		return new LayoutBinding284(view, dcb);
        	}
        	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgaxkgyaikhvahnqcvacpkoa:8374:673 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        case 285:
        	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfgaxkgyarmaueqtgartqitguuaxkgya426:;9794:a2").equals(tag)) {
        		return new LayoutBinding285(view, dcb);
        	}
        	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgaxkgyarmaueqtgartqitguuaxkgya426:;9794: ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        case 286:
        	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfgaxkgyarmaueqtgartqitguuaxkgya435692245:a2").equals(tag)) {
        		return new LayoutBinding286(view, dcb);
        	}
        	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgaxkgyarmaueqtgartqitguuaxkgya435692245: ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        case 287:
        	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfgaxkgyarmaueqtgartqitguuaxkgya954655876a2").equals(tag)) {
        		return new LayoutBinding287(view, dcb);
        	}
        	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgaxkgyarmaueqtgartqitguuaxkgya954655876 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        case 288:
        	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfgaxkgyartkxcvgaejcvacpkoa3839272773a2").equals(tag)) {
        		return new LayoutBinding288(view, dcb);
        	}
        	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgaxkgyartkxcvgaejcvacpkoa3839272773 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        case 289:
        	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfgaxkgyatqqoacpejqtavcuma9656:935a2").equals(tag)) {
        		return new LayoutBinding289(view, dcb);
        	}
        	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgaxkgyatqqoacpejqtavcuma9656:935 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        case 290:
        	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfgaxkgyatqqoacwfkgpegankuva38939;;97;a2").equals(tag)) {
        		return new LayoutBinding290(view, dcb);
        	}
        	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgaxkgyatqqoacwfkgpegankuva38939;;97; ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        case 291:
        	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfgaxkgyatqqoacwfkgpegankuva425928235:a2").equals(tag)) {
        		return new LayoutBinding291(view, dcb);
        	}
        	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgaxkgyatqqoacwfkgpegankuva425928235: ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        case 292:
        	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfgaxkgyatqqoacwfkgpegankuva439;724;3a2").equals(tag)) {
        		return new LayoutBinding292(view, dcb);
        	}
        	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgaxkgyatqqoacwfkgpegankuva439;724;3 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        case 293:
        	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfgaxkgyauwrgtaykpaeqwpvfqypa7437:6;74a2").equals(tag)) {
        		return new LayoutBinding293(view, dcb);
        	}
        	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgaxkgyauwrgtaykpaeqwpvfqypa7437:6;74 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        case 294:
        	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfgaxkgyauwrgtaykpaeqwpvfqypa798:8268:a2").equals(tag)) {
        		return new LayoutBinding294(view, dcb);
        	}
        	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgaxkgyauwrgtaykpaeqwpvfqypa798:8268: ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        case 295:
        	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfgaxkgyauwrgtaykpaeqwpvfqypa96:35;258a2").equals(tag)) {
        		return new LayoutBinding295(view, dcb);
        	}
        	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgaxkgyauwrgtaykpaeqwpvfqypa96:35;258 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        case 296:
        	if (MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfgaxkgyauwrgtaykpaeqwpvfqypa;78;24;84a2").equals(tag)) {
        		return new LayoutBinding296(view, dcb);
        	}
        	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgaxkgyauwrgtaykpaeqwpvfqypa;78;24;84 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        // Cases 297 to 300 follow the same check-then-construct rule as the cases above. Only the
        // expected tag and the binding class differ.
        case 297:
        	if (MediaHelper.decodeString("nc{qwv1htciogpvafkcnqiahcpuaenwdaiwkfga2").equals(tag)) {
        		return new LayoutBinding297(view, dcb);
        	}
        	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt htciogpvafkcnqiahcpuaenwdaiwkfg ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        case 298:
        	if (MediaHelper.decodeString("nc{qwv1htciogpvafkcnqiahcpuaenwdakpvtqa2").equals(tag)) {
        		return new LayoutBinding298(view, dcb);
        	}
        	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt htciogpvafkcnqiahcpuaenwdakpvtq ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        case 299:
        	if (MediaHelper.decodeString("nc{qwv1htciogpvafkcnqiahcpuaenwdaqypgtavcuma2").equals(tag)) {
        		return new LayoutBinding299(view, dcb);
        	}
        	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt htciogpvafkcnqiahcpuaenwdaqypgtavcum ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        case 300:
        	if (MediaHelper.decodeString("nc{qwv1htciogpvafkcnqiahcpuaenwdawugtavcuma2").equals(tag)) {
        		return new LayoutBinding300(view, dcb);
        	}
        	throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt htciogpvafkcnqiahcpuaenwdawugtavcum ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      } 
      // Reached only when DataIndex is outside 251 to 300, for example 250 or 301. A wrong tag for
      // an index in range throws and never gets here, so null here means the index is not handled
      // by this mapper, not that building a binding failed.
      return null;
    }
  }
