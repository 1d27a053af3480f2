package com.meldedor.videocall.live;

import bindings.LayoutBinding201;
import bindings.LayoutBinding202;
import bindings.LayoutBinding203;
import bindings.LayoutBinding204;
import bindings.LayoutBinding205;
import bindings.LayoutBinding206;
import bindings.LayoutBinding207;
import bindings.LayoutBinding208;
import bindings.LayoutBinding209;
import app.databinding2.LayoutBinding210;
import app.databinding2.LayoutBinding211;
import app.databinding2.LayoutBinding212;
import app.databinding2.LayoutBinding213;
import app.databinding2.LayoutBinding214;
import app.databinding2.LayoutBinding215;
import app.databinding2.LayoutBinding216;
import app.databinding2.LayoutBinding217;
import app.databinding2.LayoutBinding218;
import app.databinding2.LayoutBinding219;
import app.databinding2.LayoutBinding220;
import app.databinding2.LayoutBinding221;
import bindings.LayoutBinding222;
import app.databinding2.LayoutBinding223;
import app.databinding2.LayoutBinding224;
import app.databinding2.LayoutBinding225;
import app.databinding2.LayoutBinding226;
import bindings.LayoutBinding227;
import app.databinding2.LayoutBinding228;
import app.databinding2.LayoutBinding229;
import bindings.LayoutBinding230;
import app.databinding2.LayoutBinding231;
import bindings.LayoutBinding232;
import bindings.LayoutBinding233;
import app.databinding2.LayoutBinding234;
import bindings.LayoutBinding235;
import bindings.LayoutBinding236;
import app.databinding2.LayoutBinding237;
import bindings.LayoutBinding238;
import bindings.LayoutBinding239;
import bindings.LayoutBinding240;
import bindings.LayoutBinding241;
import bindings.LayoutBinding242;
import bindings.LayoutBinding243;
import bindings.LayoutBinding244;
import bindings.LayoutBinding245;
import bindings.LayoutBinding246;
import bindings.LayoutBinding247;
import app.databinding2.LayoutBinding248;
import bindings.LayoutBinding249;
import app.databinding2.LayoutBinding250;
import util.Messages;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import text.StringCodec;

/**
 * Maps the internal layout ids 201 to 250 to their generated binding classes. Each id accepts
 * exactly one expected tag and builds the binding class with the same number, so LayoutBinding215
 * belongs only to case 215. When adding or renumbering a case, the id, the tag literal, the
 * message literal and the class must all move together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for internal layout ids 201..250 once the view's tag matches the expected layout tag.
  public final ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view, int localizedLayoutId,
      Object tag) {
    // Only ids 201 through 250 are handled here. Any other value, including 0 and negative ids,
    // skips every case and reaches the null return at the end. Every case either returns or
    // throws, so no case falls through into the next one.
    switch(localizedLayoutId) {
      case 201: {
        // The tag is decoded from its literal on every call, and nothing is cached between calls.
        // equals is called on the decoded String rather than on tag, so a null tag gives false
        // instead of a NullPointerException and ends up in the throw below. The match is exact: a
        // tag that is not a String, or that differs in any character, never matches.
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoahcpuaenwdaqypgtavcuma39;848467a2").equals(tag)) {
          // The view comes first and the binding component second. The component is passed through
          // as received, even when it is null.
          return new LayoutBinding201(view, bindingComponent);
        }
        // A known id with the wrong tag throws, while an unknown id returns null. This lets a
        // caller tell "not this mapper's layout" apart from "right layout, wrong view". The
        // received tag is handed to Messages.concat along with a fresh StringBuilder on each
        // failure, so the rejected value can be reported.
        throw new IllegalArgumentException(Messages.concat("Vjg vci hqt gzvtcevakpenwfgakvgoahcpuaenwdaqypgtavcuma39;848467 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      case 202: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoahcpuaenwdartkxkngigua528;;3639a2").equals(tag)) {
          return new LayoutBinding202(view, bindingComponent);
        }
        // The message literal shares its middle run of characters with the tag literal just above.
        // In every case, when a tag changes, its message literal must change the same way, or the
        // error will describe a different layout.
        throw new IllegalArgumentException(Messages.concat("Vjg vci hqt gzvtcevakpenwfgakvgoahcpuaenwdartkxkngigua528;;3639 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      case 203: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoahcpuaenwdawugtavcuma354;783337a2").equals(tag)) {
          return new LayoutBinding203(view, bindingComponent);
        }
        throw new IllegalArgumentException(Messages.concat("Vjg vci hqt gzvtcevakpenwfgakvgoahcpuaenwdawugtavcuma354;783337 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      case 204: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoahcpuaenwdawugtavcuma3;::99;292a2").equals(tag)) {
          return new LayoutBinding204(view, bindingComponent);
        }
        throw new IllegalArgumentException(Messages.concat("Vjg vci hqt gzvtcevakpenwfgakvgoahcpuaenwdawugtavcuma3;::99;292 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      case 205: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya337288:9:4a2").equals(tag)) {
          return new LayoutBinding205(view, bindingComponent);
        }
        throw new IllegalArgumentException(Messages.concat("Vjg vci hqt gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya337288:9:4 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      case 206: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya3546873356a2").equals(tag)) {
          return new LayoutBinding206(view, bindingComponent);
        }
        throw new IllegalArgumentException(Messages.concat("Vjg vci hqt gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya3546873356 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      case 207: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya36294;5628a2").equals(tag)) {
          return new LayoutBinding207(view, bindingComponent);
        }
        throw new IllegalArgumentException(Messages.concat("Vjg vci hqt gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya36294;5628 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      case 208: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya3739755448a2").equals(tag)) {
          return new LayoutBinding208(view, bindingComponent);
        }
        throw new IllegalArgumentException(Messages.concat("Vjg vci hqt gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya3739755448 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      case 209: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya3;775759;9a2").equals(tag)) {
          return new LayoutBinding209(view, bindingComponent);
        }
        throw new IllegalArgumentException(Messages.concat("Vjg vci hqt gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya3;775759;9 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      // From 210 on, most binding classes are imported from app.databinding2 instead of bindings.
      // The split is not a clean range, since 222, 227, 230 and others still come from bindings,
      // so check the import when moving a class between cases.
      case 210: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya496;5;65;a2").equals(tag)) {
          return new LayoutBinding210(view, bindingComponent);
        }
        throw new IllegalArgumentException(Messages.concat("Vjg vci hqt gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya496;5;65; ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      case 211: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya5445592;9a2").equals(tag)) {
          return new LayoutBinding211(view, bindingComponent);
        }
        throw new IllegalArgumentException(Messages.concat("Vjg vci hqt gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya5445592;9 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      case 212: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya58:9372;4a2").equals(tag)) {
          return new LayoutBinding212(view, bindingComponent);
        }
        throw new IllegalArgumentException(Messages.concat("Vjg vci hqt gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya58:9372;4 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      case 213: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya697::7792a2").equals(tag)) {
          return new LayoutBinding213(view, bindingComponent);
        }
        throw new IllegalArgumentException(Messages.concat("Vjg vci hqt gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya697::7792 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      case 214: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya7799:36;5a2").equals(tag)) {
          return new LayoutBinding214(view, bindingComponent);
        }
        throw new IllegalArgumentException(Messages.concat("Vjg vci hqt gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya7799:36;5 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      case 215: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya95665847:a2").equals(tag)) {
          return new LayoutBinding215(view, bindingComponent);
        }
        throw new IllegalArgumentException(Messages.concat("Vjg vci hqt gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya95665847: ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      case 216: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya979337485a2").equals(tag)) {
          return new LayoutBinding216(view, bindingComponent);
        }
        throw new IllegalArgumentException(Messages.concat("Vjg vci hqt gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya979337485 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      case 217: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya:92665796a2").equals(tag)) {
          return new LayoutBinding217(view, bindingComponent);
        }
        throw new IllegalArgumentException(Messages.concat("Vjg vci hqt gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya:92665796 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      case 218: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya;35;:2944a2").equals(tag)) {
          return new LayoutBinding218(view, bindingComponent);
        }
        throw new IllegalArgumentException(Messages.concat("Vjg vci hqt gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya;35;:2944 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      case 219: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoaicogajkuvqt{a429;66473;a2").equals(tag)) {
          return new LayoutBinding219(view, bindingComponent);
        }
        throw new IllegalArgumentException(Messages.concat("Vjg vci hqt gzvtcevakpenwfgakvgoaicogajkuvqt{a429;66473; ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      case 220: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoaicogajkuvqt{a743899:;8a2").equals(tag)) {
          return new LayoutBinding220(view, bindingComponent);
        }
        throw new IllegalArgumentException(Messages.concat("Vjg vci hqt gzvtcevakpenwfgakvgoaicogajkuvqt{a743899:;8 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      case 221: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoaicogajkuvqt{a::5:;7595a2").equals(tag)) {
          return new LayoutBinding221(view, bindingComponent);
        }
        throw new IllegalArgumentException(Messages.concat("Vjg vci hqt gzvtcevakpenwfgakvgoaicogajkuvqt{a::5:;7595 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      // 222 returns to the bindings package while its neighbours 221 and 223 use app.databinding2.
      // A rename that follows the numbering alone would pick the wrong package here.
      case 222: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoaicogaokeaugcva3875794882a2").equals(tag)) {
          // Cases 219 to 221 share a tag prefix and differ only in the trailing run. A copy-paste
          // from a neighbour compiles cleanly but rejects every real view for that id.
          return new LayoutBinding222(view, bindingComponent);
        }
        throw new IllegalArgumentException(Messages.concat("Vjg vci hqt gzvtcevakpenwfgakvgoaicogaokeaugcva3875794882 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      case 223: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoaicogaokeaugcva;55:9637:a2").equals(tag)) {
          return new LayoutBinding223(view, bindingComponent);
        }
        // Cases 228 to 231 again share a long common prefix. Compare the full literal against the
        // layout's actual tag, not just its start.
        throw new IllegalArgumentException(Messages.concat("Vjg vci hqt gzvtcevakpenwfgakvgoaicogaokeaugcva;55:9637: ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      case 224: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoaokeaugcva345622;294a2").equals(tag)) {
          return new LayoutBinding224(view, bindingComponent);
        }
        throw new IllegalArgumentException(Messages.concat("Vjg vci hqt gzvtcevakpenwfgakvgoaokeaugcva345622;294 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      case 225: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoaokeaugcva3:9;:258;8a2").equals(tag)) {
          return new LayoutBinding225(view, bindingComponent);
        }
        throw new IllegalArgumentException(Messages.concat("Vjg vci hqt gzvtcevakpenwfgakvgoaokeaugcva3:9;:258;8 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      case 226: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoaokeaugcva6;7524783a2").equals(tag)) {
          return new LayoutBinding226(view, bindingComponent);
        }
        throw new IllegalArgumentException(Messages.concat("Vjg vci hqt gzvtcevakpenwfgakvgoaokeaugcva6;7524783 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      case 227: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoaokeaugcva;79;96;79a2").equals(tag)) {
          return new LayoutBinding227(view, bindingComponent);
        }
        throw new IllegalArgumentException(Messages.concat("Vjg vci hqt gzvtcevakpenwfgakvgoaokeaugcva;79;96;79 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      case 228: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoaokeaugcvauocnna369522;;99a2").equals(tag)) {
          return new LayoutBinding228(view, bindingComponent);
        }
        throw new IllegalArgumentException(Messages.concat("Vjg vci hqt gzvtcevakpenwfgakvgoaokeaugcvauocnna369522;;99 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      case 229: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoaokeaugcvauocnna6;2;6:524a2").equals(tag)) {
          return new LayoutBinding229(view, bindingComponent);
        }
        throw new IllegalArgumentException(Messages.concat("Vjg vci hqt gzvtcevakpenwfgakvgoaokeaugcvauocnna6;2;6:524 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      case 230: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoaokeaugcvauocnna74:44:882a2").equals(tag)) {
          return new LayoutBinding230(view, bindingComponent);
        }
        throw new IllegalArgumentException(Messages.concat("Vjg vci hqt gzvtcevakpenwfgakvgoaokeaugcvauocnna74:44:882 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      case 231: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoaokeaugcvauocnna;2292:227a2").equals(tag)) {
          return new LayoutBinding231(view, bindingComponent);
        }
        throw new IllegalArgumentException(Messages.concat("Vjg vci hqt gzvtcevakpenwfgakvgoaokeaugcvauocnna;2292:227 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      case 232: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoaowukea32272:3272a2").equals(tag)) {
          return new LayoutBinding232(view, bindingComponent);
        }
        throw new IllegalArgumentException(Messages.concat("Vjg vci hqt gzvtcevakpenwfgakvgoaowukea32272:3272 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      case 233: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoaowukea589492:42a2").equals(tag)) {
          return new LayoutBinding233(view, bindingComponent);
        }
        throw new IllegalArgumentException(Messages.concat("Vjg vci hqt gzvtcevakpenwfgakvgoaowukea589492:42 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      case 234: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoartkxcvgatqqoaikhvaouia36;5574763a2").equals(tag)) {
          return new LayoutBinding234(view, bindingComponent);
        }
        throw new IllegalArgumentException(Messages.concat("Vjg vci hqt gzvtcevakpenwfgakvgoartkxcvgatqqoaikhvaouia36;5574763 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      case 235: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoartkxcvgatqqoaikhvaouia58;68469a2").equals(tag)) {
          return new LayoutBinding235(view, bindingComponent);
        }
        throw new IllegalArgumentException(Messages.concat("Vjg vci hqt gzvtcevakpenwfgakvgoartkxcvgatqqoaikhvaouia58;68469 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      case 236: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoartkxcvgatqqoavgzva3257582865a2").equals(tag)) {
          return new LayoutBinding236(view, bindingComponent);
        }
        throw new IllegalArgumentException(Messages.concat("Vjg vci hqt gzvtcevakpenwfgakvgoartkxcvgatqqoavgzva3257582865 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      case 237: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoartkxcvgatqqoavgzva3378757:84a2").equals(tag)) {
          return new LayoutBinding237(view, bindingComponent);
        }
        throw new IllegalArgumentException(Messages.concat("Vjg vci hqt gzvtcevakpenwfgakvgoartkxcvgatqqoavgzva3378757:84 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      case 238: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoartkxcvgatqqoavgzva3:45;68955a2").equals(tag)) {
          return new LayoutBinding238(view, bindingComponent);
        }
        throw new IllegalArgumentException(Messages.concat("Vjg vci hqt gzvtcevakpenwfgakvgoartkxcvgatqqoavgzva3:45;68955 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      case 239: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoartkxcvgatqqoavjgoga35977997;a2").equals(tag)) {
          return new LayoutBinding239(view, bindingComponent);
        }
        throw new IllegalArgumentException(Messages.concat("Vjg vci hqt gzvtcevakpenwfgakvgoartkxcvgatqqoavjgoga35977997; ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      case 240: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoatqqoaejcvacpkoa853928;;a2").equals(tag)) {
          return new LayoutBinding240(view, bindingComponent);
        }
        throw new IllegalArgumentException(Messages.concat("Vjg vci hqt gzvtcevakpenwfgakvgoatqqoaejcvacpkoa853928;; ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      case 241: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoatqqoaeqpvtkdwvkqpatcpma42;767;55;a2").equals(tag)) {
          return new LayoutBinding241(view, bindingComponent);
        }
        throw new IllegalArgumentException(Messages.concat("Vjg vci hqt gzvtcevakpenwfgakvgoatqqoaeqpvtkdwvkqpatcpma42;767;55; ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      case 242: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoatqqoaiqnfatcpma38998:6834a2").equals(tag)) {
          return new LayoutBinding242(view, bindingComponent);
        }
        throw new IllegalArgumentException(Messages.concat("Vjg vci hqt gzvtcevakpenwfgakvgoatqqoaiqnfatcpma38998:6834 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      case 243: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoatqqoaiqnfatcpma69:44;2:;a2").equals(tag)) {
          return new LayoutBinding243(view, bindingComponent);
        }
        throw new IllegalArgumentException(Messages.concat("Vjg vci hqt gzvtcevakpenwfgakvgoatqqoaiqnfatcpma69:44;2:; ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      case 244: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoatqqoaiqnfatcpma:34324577a2").equals(tag)) {
          return new LayoutBinding244(view, bindingComponent);
        }
        throw new IllegalArgumentException(Messages.concat("Vjg vci hqt gzvtcevakpenwfgakvgoatqqoaiqnfatcpma:34324577 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      case 245: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoatqqoaiqnfatcpma;42:99693a2").equals(tag)) {
          return new LayoutBinding245(view, bindingComponent);
        }
        throw new IllegalArgumentException(Messages.concat("Vjg vci hqt gzvtcevakpenwfgakvgoatqqoaiqnfatcpma;42:99693 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      case 246: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoatqqoakpxkvga;:2::3727a2").equals(tag)) {
          return new LayoutBinding246(view, bindingComponent);
        }
        throw new IllegalArgumentException(Messages.concat("Vjg vci hqt gzvtcevakpenwfgakvgoatqqoakpxkvga;:2::3727 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      case 247: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoatqqoawvknadvpa357:99:37;a2").equals(tag)) {
          return new LayoutBinding247(view, bindingComponent);
        }
        throw new IllegalArgumentException(Messages.concat("Vjg vci hqt gzvtcevakpenwfgakvgoatqqoawvknadvpa357:99:37; ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      case 248: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoatqqoawvknadvpa392;958364a2").equals(tag)) {
          return new LayoutBinding248(view, bindingComponent);
        }
        throw new IllegalArgumentException(Messages.concat("Vjg vci hqt gzvtcevakpenwfgakvgoatqqoawvknadvpa392;958364 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      case 249: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoauwrgtaykpacxcvcta8283;3324a2").equals(tag)) {
          return new LayoutBinding249(view, bindingComponent);
        }
        throw new IllegalArgumentException(Messages.concat("Vjg vci hqt gzvtcevakpenwfgakvgoauwrgtaykpacxcvcta8283;3324 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
      // This is the last handled id. Extending the range means adding a case above the closing
      // brace and updating the range named in the method comment.
      case 250: {
        if (StringCodec.decode("nc{qwv1gzvtcevakpenwfgakvgoauwrgtaykpacxcvcta;5;97::99a2").equals(tag)) {
          return new LayoutBinding250(view, bindingComponent);
        }
        throw new IllegalArgumentException(Messages.concat("Vjg vci hqt gzvtcevakpenwfgakvgoauwrgtaykpacxcvcta;5;97::99 ku kpxcnkf0 Tgegkxgf< ",
            new StringBuilder(), tag));
      }
    }
    // Reached only for ids outside 201 to 250. Returning null rather than throwing lets a caller
    // that consults several mappers move on to the next one. A caller that expects a binding must
    // handle null itself.
    return null;
  }
}
