package com.meldedor.videocall.live;

import activity.MiscUtils;

import bindings.Binding101;
import bindings.Binding102;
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
import app.databinding2.FrameBindingOne;
import app.databinding2.FrameBindingTwo;
import app.databinding2.FrameBindingThree;
import app.databinding2.FrameBindingFour;
import app.databinding2.FrameBindingFive;
import app.databinding2.SvgaBinding;
import app.databinding2.ImageBindingOne;
import app.databinding2.ImageBindingTwo;
import app.databinding2.ImageBindingThree;
import app.databinding2.ImageBindingFour;
import app.databinding2.ImageBindingFive;
import app.databinding2.ImageBindingSix;
import app.databinding2.RelativeSvgaBinding;
import app.databinding2.TextBindingOne;
import app.crypto.MediaHelper;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Picks the generated binding class for a layout id, but only after the view's tag has been
 * checked. Every case either returns a new binding or throws, so no case falls through to the next
 * one. A maintainer adding a layout needs a new case with both the accepted tag and its own
 * binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Builds the binding for layout ids 101 to 150, checking the view's tag against the expected value first.
  public final ViewDataBinding getDataBinderForTag(DataBindingComponent component, View view, int layoutId, Object tag) {
      // The switch has no default branch. Any id outside the listed cases skips every check and
      // reaches the final return. Ids in the range are matched by exact value only, and no
      // arithmetic is done on them.
      switch(layoutId) {
        case 101: {
          // The tag is checked before the binding is built, so no binding class is ever
          // constructed over a view it was not made for. equals is called on the decoded expected
          // value rather than on tag. By the Object.equals contract, a null tag then compares
          // false and ends up in the throw below instead of being dereferenced. Each case accepts
          // exactly one tag value, and any other value, including a tag belonging to another case,
          // is rejected.
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiatqqoatgyctfaigoadqza33938757:5a2")).equals(tag)) {
            // A fresh binding is created on every call, and nothing is cached or reused between
            // calls. The component argument is passed through unchanged, and it may be whatever
            // the caller supplied.
            return new Binding101(view, component);
          }
          // A tag mismatch is treated as a hard error rather than a null result. That keeps "wrong
          // tag for this layout" separate from "unknown layout id". The message starts from a
          // fixed prefix, and the received tag is appended through a fresh StringBuilder, so the
          // offending value shows up in the exception. The prefix passed here belongs to this case
          // only. If the accepted tag above changes, the prefix needs the matching change, or the
          // error will describe the wrong layout.
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiatqqoatgyctfaigoadqza33938757:5 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        case 102: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiatqqoatgyctfaigoadqza3842;87288a2")).equals(tag)) {
            return new Binding102(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiatqqoatgyctfaigoadqza3842;87288 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        case 103: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiatqqoatgyctfaigoadqza3:;:684549a2")).equals(tag)) {
            return new Binding103(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiatqqoatgyctfaigoadqza3:;:684549 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        case 104: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiatqqoatgyctfaigoadqza3;49:7:825a2")).equals(tag)) {
            return new Binding104(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiatqqoatgyctfaigoadqza3;49:7:825 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        case 105: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiatqqoatgyctfaigoadqza434923846;a2")).equals(tag)) {
            return new Binding105(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiatqqoatgyctfaigoadqza434923846; ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        case 106: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiatqqoatgyctfaigoadqza45298555a2")).equals(tag)) {
            return new Binding106(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiatqqoatgyctfaigoadqza45298555 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        case 107: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiatqqoatgyctfaigoadqza48874;97a2")).equals(tag)) {
            return new Binding107(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiatqqoatgyctfaigoadqza48874;97 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        // From here on, the accepted tags and the message prefixes follow the same pattern as case
        // 101. Each one is a check and a throw that are local to its own id and share nothing with
        // the neighbouring cases.
        case 108: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiatqqoatgyctfaigoadqza63636484:a2")).equals(tag)) {
            return new Binding108(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiatqqoatgyctfaigoadqza63636484: ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        case 109: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiatqqoatgyctfaigoadqza89699;235a2")).equals(tag)) {
            return new Binding109(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiatqqoatgyctfaigoadqza89699;235 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        case 110: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiatqqoauwrgtaykpa33754589;9a2")).equals(tag)) {
            return new Binding110(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiatqqoauwrgtaykpa33754589;9 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        case 111: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiatqqoauwrgtaykpa342253:333a2")).equals(tag)) {
            return new Binding111(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiatqqoauwrgtaykpa342253:333 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        case 112: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiatqqoauwrgtaykpa358;554:58a2")).equals(tag)) {
            return new Binding112(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiatqqoauwrgtaykpa358;554:58 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        case 113: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiatqqoauwrgtaykpa36382:58;7a2")).equals(tag)) {
            // SvgaBinding sits between the frame bindings and the image bindings. Keep its id and
            // its tag together when moving or renumbering cases.
            return new Binding113(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiatqqoauwrgtaykpa36382:58;7 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        case 114: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiatqqoauwrgtaykpa37:234694:a2")).equals(tag)) {
            return new Binding114(view, component);
          }
          // This is the highest id handled here and the last case before the fallback return. It
          // builds RelativeSvgaBinding, which is a different class from the SvgaBinding built for
          // 142.
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiatqqoauwrgtaykpa37:234694: ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        case 115: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiatqqoauwrgtaykpa4225445335a2")).equals(tag)) {
            return new Binding115(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiatqqoauwrgtaykpa4225445335 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        case 116: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiatqqoauwrgtaykpa4343:34863a2")).equals(tag)) {
            return new Binding116(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiatqqoauwrgtaykpa4343:34863 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        case 117: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiatqqoauwrgtaykpa62255445a2")).equals(tag)) {
            return new Binding117(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiatqqoauwrgtaykpa62255445 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        case 118: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvankxgaecnnagpfax4a33289:325a2")).equals(tag)) {
            return new Binding118(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvankxgaecnnagpfax4a33289:325 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        case 119: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvankxgaecnnagpfax4a334:9;8454a2")).equals(tag)) {
            return new Binding119(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvankxgaecnnagpfax4a334:9;8454 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        case 120: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvankxgaecnnagpfax4a3537243747a2")).equals(tag)) {
            return new Binding120(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvankxgaecnnagpfax4a3537243747 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        case 121: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvankxgaecnnagpfax4a37;8728746a2")).equals(tag)) {
            return new Binding121(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvankxgaecnnagpfax4a37;8728746 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        case 122: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvankxgaecnnagpfax4a3839873437a2")).equals(tag)) {
            return new Binding122(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvankxgaecnnagpfax4a3839873437 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        case 123: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvankxgaecnnagpfax4a397926334:a2")).equals(tag)) {
            return new Binding123(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvankxgaecnnagpfax4a397926334: ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        case 124: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvankxgaecnnagpfax4a46;:87772a2")).equals(tag)) {
            return new Binding124(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvankxgaecnnagpfax4a46;:87772 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        case 125: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvankxgaecnnagpfax4a596538:77a2")).equals(tag)) {
            return new Binding125(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvankxgaecnnagpfax4a596538:77 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        case 126: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvankxgaecnnagpfax4a6:73982;4a2")).equals(tag)) {
            return new Binding126(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvankxgaecnnagpfax4a6:73982;4 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        case 127: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvankxgaecnnagpfax4a77:673922a2")).equals(tag)) {
            return new Binding127(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvankxgaecnnagpfax4a77:673922 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        case 128: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvankxgaecnnagpfax4a86398;:4;a2")).equals(tag)) {
            return new Binding128(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvankxgaecnnagpfax4a86398;:4; ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        case 129: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvankxgaecnnagpfax4a:83458589a2")).equals(tag)) {
            return new Binding129(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvankxgaecnnagpfax4a:83458589 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        case 130: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvarctv{atqqoartqhkngta334:3;8935a2")).equals(tag)) {
            return new Binding130(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvarctv{atqqoartqhkngta334:3;8935 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        case 131: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvarctv{atqqoartqhkngta356:23335:a2")).equals(tag)) {
            return new Binding131(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvarctv{atqqoartqhkngta356:23335: ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        case 132: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvarctv{atqqoartqhkngta3757896;84a2")).equals(tag)) {
            return new Binding132(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvarctv{atqqoartqhkngta3757896;84 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        case 133: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvarctv{atqqoartqhkngta3;47:;6567a2")).equals(tag)) {
            return new Binding133(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvarctv{atqqoartqhkngta3;47:;6567 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        case 134: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvarctv{atqqoartqhkngta8;;:53;54a2")).equals(tag)) {
            return new Binding134(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvarctv{atqqoartqhkngta8;;:53;54 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        case 135: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvarnc{aicogatgyctfaeqpvgpva9746;5639a2")).equals(tag)) {
            return new Binding135(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvarnc{aicogatgyctfaeqpvgpva9746;5639 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        case 136: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvarnc{aicogatgyctfaeqpvgpva;5:344;45a2")).equals(tag)) {
            return new Binding136(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvarnc{aicogatgyctfaeqpvgpva;5:344;45 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        case 137: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvga332;;35668a2")).equals(tag)) {
            return new FrameBindingThree(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvartkxcvga332;;35668 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        case 138: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvga3587;;3:5a2")).equals(tag)) {
            return new FrameBindingTwo(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvartkxcvga3587;;3:5 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        case 139: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvga392264:495a2")).equals(tag)) {
            return new FrameBindingOne(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvartkxcvga392264:495 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        case 140: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvga:35945339a2")).equals(tag)) {
            return new FrameBindingFive(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvartkxcvga:35945339 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        case 141: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvga:;:6499;3a2")).equals(tag)) {
            return new FrameBindingFour(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvartkxcvga:;:6499;3 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        case 142: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvgartgxkgya3;62958677a2")).equals(tag)) {
            return new SvgaBinding(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvartkxcvgartgxkgya3;62958677 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        case 143: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvgartgxkgya426425;;78a2")).equals(tag)) {
            return new ImageBindingOne(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvartkxcvgartgxkgya426425;;78 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        case 144: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvgartgxkgya42:6764545a2")).equals(tag)) {
            return new ImageBindingTwo(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvartkxcvgartgxkgya42:6764545 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        case 145: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvgartgxkgya:62377369a2")).equals(tag)) {
            return new TextBindingOne(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvartkxcvgartgxkgya:62377369 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        case 146: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvgartgxkgya;;885:722a2")).equals(tag)) {
            return new ImageBindingFive(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvartkxcvgartgxkgya;;885:722 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        case 147: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvgatqqoadqvvqoadvpua333343:436a2")).equals(tag)) {
            return new ImageBindingFour(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvartkxcvgatqqoadqvvqoadvpua333343:436 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        case 148: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvgatqqoadqvvqoadvpua3479:94988a2")).equals(tag)) {
            return new ImageBindingSix(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvartkxcvgatqqoadqvvqoadvpua3479:94988 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        case 149: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvgatqqoadqvvqoadvpua382;2:;892a2")).equals(tag)) {
            return new ImageBindingThree(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvartkxcvgatqqoadqvvqoadvpua382;2:;892 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
        case 150: {
          if ((MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvartkxcvgatqqoadqvvqoadvpua3955:38;75a2")).equals(tag)) {
            return new RelativeSvgaBinding(view, component);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvartkxcvgatqqoadqvvqoadvpua3955:38;75 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
        }
      }
    // This is reached only when layoutId matched none of the cases, because every matching case
    // has already returned or thrown. Returning null tells the data binding lookup that this
    // mapper does not know the id, and other registered mappers may still supply a binding. A null
    // here never means that the tag was wrong, since a wrong tag always throws.
    return null;
  }
}
