package com.meldedor.videocall.live;

import activity.MiscUtils;
import app.databinding2.ImageItemBinding;
import app.databinding2.ImageItemAltBinding;
import app.databinding2.ImageBadgeItemBinding;
import app.databinding2.FrameTextItemBinding;
import app.databinding2.ImageCardItemBinding;
import app.databinding2.MarqueeItemBinding;
import app.databinding2.ImageCardAltBinding;
import app.databinding2.ImageButtonItemBinding;
import app.databinding2.ImageThumbItemBinding;
import app.databinding2.FrameItemBinding;
import app.databinding2.ChronometerPanelBinding;
import app.databinding2.LottieItemBinding;
import app.databinding2.AvatarItemBinding;
import app.databinding2.ConstraintPanelBinding;
import databinding2.Layout167Binding;
import databinding2.Layout165Binding;
import databinding2.Layout164Binding;
import databinding2.Layout166Binding;
import databinding2.Layout170Binding;
import databinding2.Layout171Binding;
import databinding2.Layout169Binding;
import databinding2.Layout175Binding;
import databinding2.Layout174Binding;
import databinding2.Layout173Binding;
import databinding2.Layout172Binding;
import databinding2.Layout176Binding;
import databinding2.Layout177Binding;
import databinding2.Layout182Binding;
import databinding2.Layout180Binding;
import databinding2.Layout181Binding;
import databinding2.Layout179Binding;
import databinding2.Layout178Binding;
import databinding2.Layout183Binding;
import databinding2.Layout184Binding;
import databinding2.Layout187Binding;
import databinding2.Layout185Binding;
import databinding2.Layout186Binding;
import databinding2.Layout190Binding;
import databinding2.Layout188Binding;
import databinding2.Layout189Binding;
import databinding2.Layout196Binding;
import databinding2.Layout195Binding;
import databinding2.Layout193Binding;
import databinding2.Layout191Binding;
import databinding2.Layout192Binding;
import app.databinding2.ContactItemBinding;
import app.databinding2.ThumbnailBinding;
import app.databinding2.TextOnlyBinding;
import app.databinding2.AvatarBinding2;
import app.databinding2.AvatarDetailBinding;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.crypto.MediaHelper;

/**
 * Maps a layout id and the root view's tag to the generated binding class for that layout. This
 * class handles only ids 151 to 200. Ids outside that range get null, not an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for layout ids 151 to 200, after checking that the view's tag matches the layout.
  public final ViewDataBinding createBinding2(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Each case either returns a new binding or throws, so no case falls through into the next
    // one. A new case must end the same way, or it would run the next case's tag check against the
    // wrong layout.
    switch (layoutId)  {
      // Every case has the same shape. It compares the view tag with the expected tag for this
      // layout id, builds that layout's binding class on a match, and throws on a mismatch. When
      // editing a case, keep the id, the expected tag, the binding class and the error text
      // together, because nothing else checks that they agree.
      case  151:  {
        // equals is called on the decoded string, not on tag. So a null or non-String tag does not
        // raise a NullPointerException or ClassCastException here. It fails the comparison and
        // reaches the throw below. The decode runs on every call for this id.
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvgatqqoadqvvqoadvpua6:4894988a2").equals(tag)) {
          // The binding is built on the same view it was checked against. The view and component
          // are passed through unchanged.
          return new ImageItemAltBinding(view, component);
        }
        // A known id with the wrong tag is a hard error, unlike an unknown id, which returns null.
        // The received tag is appended to the message, so the message shows what was actually
        // found, including when it is null. The message is built only on this failure path.
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvartkxcvgatqqoadqvvqoadvpua6:4894988 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case  152:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvgatqqoadqvvqoadvpua946:87:38a2").equals(tag)) {
          return new FrameTextItemBinding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvartkxcvgatqqoadqvvqoadvpua946:87:38 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case  153:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvgatqqoadqvvqoadvpua;39:54798a2").equals(tag)) {
          return new ImageItemBinding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvartkxcvgatqqoadqvvqoadvpua;39:54798 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case  154:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvgatqqoavkvnga3293:95:;8a2").equals(tag)) {
          return new ImageBadgeItemBinding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvartkxcvgatqqoavkvnga3293:95:;8 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case  155:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvgatqqoavkvnga32:35:3932a2").equals(tag)) {
          return new ImageButtonItemBinding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvartkxcvgatqqoavkvnga32:35:3932 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case  156:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvgatqqoavkvnga4:3437:;2a2").equals(tag)) {
          return new ImageCardAltBinding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvartkxcvgatqqoavkvnga4:3437:;2 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case  157:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvgatqqoavkvnga:732827:7a2").equals(tag)) {
          return new MarqueeItemBinding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvartkxcvgatqqoavkvnga:732827:7 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case  158:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvgatqqoavkvnga:8;337:34a2").equals(tag)) {
          return new ImageCardItemBinding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvartkxcvgatqqoavkvnga:8;337:34 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case  159:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvgatqqoavkvnga;795876;4a2").equals(tag)) {
          return new ChronometerPanelBinding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvartkxcvgatqqoavkvnga;795876;4 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case  160:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvgaxkfgqa37754;9378a2").equals(tag)) {
          return new FrameItemBinding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvartkxcvgaxkfgqa37754;9378 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case  161:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvgaxkfgqa42;2:26366a2").equals(tag)) {
          return new ImageThumbItemBinding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvartkxcvgaxkfgqa42;2:26366 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case  162:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvgaxkfgqa53383;4:2a2").equals(tag)) {
          return new LottieItemBinding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvartkxcvgaxkfgqa53383;4:2 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case  163:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvgaxkfgqa73223345;a2").equals(tag)) {
          return new AvatarItemBinding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvartkxcvgaxkfgqa73223345; ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // From here the class names carry a layout number that matches the case id, e.g.
      // Layout164Binding for 164. This does not hold throughout. Ids 151 to 163, 168, 194 and 197
      // to 200 map to classes with other names, so look up a class by its case, not by its name.
      case  164:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvgaxkfgqa73577:687a2").equals(tag)) {
          return new Layout164Binding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvartkxcvgaxkfgqa73577:687 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case  165:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvgaxkfgqa982;;452a2").equals(tag)) {
          return new Layout165Binding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvartkxcvgaxkfgqa982;;452 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case  166:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya3465:82;:7a2").equals(tag)) {
          return new Layout166Binding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya3465:82;:7 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case  167:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya348625259;a2").equals(tag)) {
          return new Layout167Binding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya348625259; ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Id 168 sits among numbered layouts but maps to ConstraintPanelBinding. There is no
      // Layout168Binding in this mapping.
      case  168:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya34;3744:84a2").equals(tag)) {
          return new ConstraintPanelBinding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya34;3744:84 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case  169:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya432822933;a2").equals(tag)) {
          return new Layout169Binding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya432822933; ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case  170:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya4328;47274a2").equals(tag)) {
          return new Layout170Binding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya4328;47274 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case  171:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya5585:9829a2").equals(tag)) {
          return new Layout171Binding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya5585:9829 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case  172:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya764;:7:;4a2").equals(tag)) {
          return new Layout172Binding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya764;:7:;4 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case  173:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya76;46;724a2").equals(tag)) {
          return new Layout173Binding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya76;46;724 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case  174:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya98:928697a2").equals(tag)) {
          return new Layout174Binding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya98:928697 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case  175:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya:9;8:26;a2").equals(tag)) {
          return new Layout175Binding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya:9;8:26; ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case  176:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya;4;:6;276a2").equals(tag)) {
          return new Layout176Binding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya;4;:6;276 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case  177:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya;9482:425a2").equals(tag)) {
          return new Layout177Binding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya;9482:425 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case  178:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvatqqoacrrn{aokeankuva3;56:;3536a2").equals(tag)) {
          return new Layout178Binding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvatqqoacrrn{aokeankuva3;56:;3536 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case  179:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvatqqoahcpuatcpma4274674;:8a2").equals(tag)) {
          return new Layout179Binding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvatqqoahcpuatcpma4274674;:8 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case  180:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvatqqoahcpuatcpma6:8524;56a2").equals(tag)) {
          return new Layout180Binding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvatqqoahcpuatcpma6:8524;56 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case  181:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvatqqoahcpuatcpma897653:4;a2").equals(tag)) {
          return new Layout181Binding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvatqqoahcpuatcpma897653:4; ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case  182:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvatqqoahcpuatcpmankuva369:2;96;8a2").equals(tag)) {
          return new Layout182Binding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvatqqoahcpuatcpmankuva369:2;96;8 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case  183:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvatqqoahcpuatcpmankuva3838345669a2").equals(tag)) {
          return new Layout183Binding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvatqqoahcpuatcpmankuva3838345669 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case  184:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvatqqoahcpuatcpmankuva549887:8:a2").equals(tag)) {
          return new Layout184Binding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvatqqoahcpuatcpmankuva549887:8: ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case  185:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvatqqoahcpuatcpmankuva83698394:a2").equals(tag)) {
          return new Layout185Binding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvatqqoahcpuatcpmankuva83698394: ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case  186:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvatqqoahcpuatcpmankuva89438434a2").equals(tag)) {
          return new Layout186Binding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvatqqoahcpuatcpmankuva89438434 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case  187:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvatqqoahcpuatcpmankuva8958;6649a2").equals(tag)) {
          return new Layout187Binding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvatqqoahcpuatcpmankuva8958;6649 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case  188:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvatqqoahcpuatcpmankuva898625724a2").equals(tag)) {
          return new Layout188Binding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvatqqoahcpuatcpmankuva898625724 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case  189:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgakpenwfgankxgaycpvaikhvahnqcva334:47;723a2").equals(tag)) {
          return new Layout189Binding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakpenwfgankxgaycpvaikhvahnqcva334:47;723 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case  190:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgakpenwfgankxgaycpvaikhvahnqcva8:3464993a2").equals(tag)) {
          return new Layout190Binding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakpenwfgankxgaycpvaikhvahnqcva8:3464993 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case  191:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgakvgoacejkgxgatgeqtfa33:28:6864a2").equals(tag)) {
          return new Layout191Binding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoacejkgxgatgeqtfa33:28:6864 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case  192:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgakvgoacejkgxgatgeqtfa348;9;;838a2").equals(tag)) {
          return new Layout192Binding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoacejkgxgatgeqtfa348;9;;838 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case  193:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgakvgoacejkgxgatgeqtfa35683:429;a2").equals(tag)) {
          return new Layout193Binding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoacejkgxgatgeqtfa35683:429; ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Id 194 maps to TextOnlyBinding, not a numbered class. 193 and 195 on either side of it do
      // use numbered classes.
      case  194:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgakvgoacejkgxgatgeqtfafgvckna372;;6:3;5a2").equals(tag)) {
          return new TextOnlyBinding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoacejkgxgatgeqtfafgvckna372;;6:3;5 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case  195:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgakvgoacejkgxgatgeqtfafgvckna3:28:536:9a2").equals(tag)) {
          return new Layout195Binding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoacejkgxgatgeqtfafgvckna3:28:536:9 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case  196:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgakvgoacejkgxgatgeqtfafgvckna795532653a2").equals(tag)) {
          return new Layout196Binding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoacejkgxgatgeqtfafgvckna795532653 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Ids 197 to 200 close the range with named classes. 200 is the highest id this method
      // handles; anything above it goes to the final return.
      case  197:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgakvgoacrrn{aokea3344;7947a2").equals(tag)) {
          return new ContactItemBinding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoacrrn{aokea3344;7947 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case  198:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgakvgoacrrn{aokea348472:759a2").equals(tag)) {
          return new ThumbnailBinding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoacrrn{aokea348472:759 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case  199:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgakvgoacrrn{aokea3:38323;68a2").equals(tag)) {
          return new AvatarDetailBinding(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoacrrn{aokea3:38323;68 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case  200:  {
        if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgakvgoacrrn{aokea8676::3:4a2").equals(tag)) {
          return new AvatarBinding2(view, component);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgakvgoacrrn{aokea8676::3:4 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
    }
    // Reached only for ids with no case above, meaning anything below 151 or above 200. Returning
    // null instead of throwing marks the id as unhandled by this range. A present id with a wrong
    // tag never gets here.
    return null;
  }

}
