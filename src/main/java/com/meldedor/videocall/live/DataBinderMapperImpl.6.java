package com.meldedor.videocall.live;

import activity.MiscUtils;
import bindings.Layout301Binding;
import bindings.Layout302Binding;
import bindings.Layout303Binding;
import bindings.Layout304Binding;
import bindings.Layout305Binding;
import bindings.Layout306Binding;
import bindings.Layout307Binding;
import bindings.Layout308Binding;
import bindings.Layout309Binding;
import bindings.Layout310Binding;
import bindings.Layout311Binding;
import bindings.Layout312Binding;
import bindings.Layout313Binding;
import bindings.Layout314Binding;
import bindings.Layout315Binding;
import bindings.Layout316Binding;
import bindings.Layout317Binding;
import bindings.Layout318Binding;
import bindings.Layout319Binding;
import bindings.Layout320Binding;
import bindings.Layout321Binding;
import bindings.Layout322Binding;
import bindings.Layout323Binding;
import bindings.Layout324Binding;
import bindings.Layout325Binding;
import bindings.Layout326Binding;
import bindings.Layout327Binding;
import bindings.Layout328Binding;
import bindings.Layout329Binding;
import bindings.Layout330Binding;
import bindings.Layout331Binding;
import bindings.Layout332Binding;
import bindings.Layout333Binding;
import bindings.Layout334Binding;
import bindings.Layout335Binding;
import bindings.Layout336Binding;
import bindings.Layout337Binding;
import bindings.Layout338Binding;
import bindings.Layout339Binding;
import bindings.Layout340Binding;
import bindings.Layout341Binding;
import bindings.Layout342Binding;
import bindings.Layout343Binding;
import bindings.Layout344Binding;
import bindings.Layout345Binding;
import bindings.Layout346Binding;
import bindings.Layout347Binding;
import bindings.Layout348Binding;
import bindings.Layout349Binding;
import bindings.Layout350Binding;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.List;

import app.crypto.MediaHelper;

/**
 * Data binding mapper for this module: turns a layout id and the root view's tag into the
 * generated binding class, resolves tags back to layout ids, and lists the mappers of the library
 * modules it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for layout ids 301 to 350 after checking the view's tag
  public final ViewDataBinding createBinding3(DataBindingComponent comp, View view, int layoutId, Object tag) {
    // Only ids 301 to 350 are handled here; any other id skips every case and ends at the null
    // return below. Each case pairs one id with one expected tag and one binding class, so all
    // three must be changed together.
    switch(layoutId) {
      case 301: {
        // The expected tag is decoded at runtime on every call and compared with equals on the
        // decoded string. A null tag or a tag from a different layout never matches, so either one
        // goes to the throw below instead of creating a binding.
        if (MediaHelper.decodeText("nc{qwv1htciogpvafkcnqiaicogajkuvqt{a2").equals(tag)) {
          // The binding is built only after the tag check passes, so a binding class is never
          // attached to a view inflated from another layout.
          return new Layout301Binding(view, comp);
        }
        // A mismatched tag is a hard failure rather than a null return, because null is reserved
        // for ids this method does not handle. The message is built by
        // MiscUtils.appendDecodedObject from the fixed text and the tag actually received, which
        // puts the bad value in the error report.
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt htciogpvafkcnqiaicogajkuvqt{ ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      // Cases 302 to 350 follow the same check, create and throw pattern as 301, each with its own
      // expected tag and binding class.
      case 302: {
        if (MediaHelper.decodeText("nc{qwv1htciogpvafkcnqiakpxkvgatqemaicoga2").equals(tag)) {
          return new Layout302Binding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt htciogpvafkcnqiakpxkvgatqemaicog ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case 303: {
        if (MediaHelper.decodeText("nc{qwv1htciogpvafkcnqianwem{aikhvavkrua2").equals(tag)) {
          return new Layout303Binding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt htciogpvafkcnqianwem{aikhvavkru ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case 304: {
        if (MediaHelper.decodeText("nc{qwv1htciogpvafkcnqiaokeaeqpvtkdwvkqpatcpma2").equals(tag)) {
          return new Layout304Binding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt htciogpvafkcnqiaokeaeqpvtkdwvkqpatcpm ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case 305: {
        if (MediaHelper.decodeText("nc{qwv1htciogpvafkcnqiarmatqqoakpxkvga2").equals(tag)) {
          return new Layout305Binding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt htciogpvafkcnqiarmatqqoakpxkvg ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case 306: {
        if (MediaHelper.decodeText("nc{qwv1htciogpvafkcnqiarmatqqoaocvejkpia2").equals(tag)) {
          return new Layout306Binding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt htciogpvafkcnqiarmatqqoaocvejkpi ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case 307: {
        if (MediaHelper.decodeText("nc{qwv1htciogpvafkcnqiatqqoacrrn{aokea2").equals(tag)) {
          return new Layout307Binding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt htciogpvafkcnqiatqqoacrrn{aoke ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case 308: {
        if (MediaHelper.decodeText("nc{qwv1htciogpvafkcnqiatqqoaiqnfatcpma2").equals(tag)) {
          return new Layout308Binding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt htciogpvafkcnqiatqqoaiqnfatcpm ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case 309: {
        if (MediaHelper.decodeText("nc{qwv1htciogpvafkcnqiatqqoartqhkngakphqa2").equals(tag)) {
          return new Layout309Binding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt htciogpvafkcnqiatqqoartqhkngakphq ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case 310: {
        if (MediaHelper.decodeText("nc{qwv1htciogpvafkcnqiatqqoatgyctfaigoadqza2").equals(tag)) {
          return new Layout310Binding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt htciogpvafkcnqiatqqoatgyctfaigoadqz ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case 311: {
        if (MediaHelper.decodeText("nc{qwv1htciogpvafkcnqiatqqoauwrgtaykpa2").equals(tag)) {
          return new Layout311Binding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt htciogpvafkcnqiatqqoauwrgtaykp ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case 312: {
        if (MediaHelper.decodeText("nc{qwv1htciogpvankxgaecnnagpfax4a2").equals(tag)) {
          return new Layout312Binding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt htciogpvankxgaecnnagpfax4 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case 313: {
        if (MediaHelper.decodeText("nc{qwv1htciogpvarctv{atqqoartqhkngta2").equals(tag)) {
          return new Layout313Binding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt htciogpvarctv{atqqoartqhkngt ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case 314: {
        if (MediaHelper.decodeText("nc{qwv1htciogpvarnc{aicogatgyctfaeqpvgpva2").equals(tag)) {
          return new Layout314Binding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt htciogpvarnc{aicogatgyctfaeqpvgpv ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case 315: {
        if (MediaHelper.decodeText("nc{qwv1htciogpvartkxcvga2").equals(tag)) {
          return new Layout315Binding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt htciogpvartkxcvg ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case 316: {
        if (MediaHelper.decodeText("nc{qwv1htciogpvartkxcvgartgxkgya2").equals(tag)) {
          return new Layout316Binding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt htciogpvartkxcvgartgxkgy ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case 317: {
        if (MediaHelper.decodeText("nc{qwv1htciogpvartkxcvgatqqoadqvvqoadvpua2").equals(tag)) {
          return new Layout317Binding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt htciogpvartkxcvgatqqoadqvvqoadvpu ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case 318: {
        if (MediaHelper.decodeText("nc{qwv1htciogpvartkxcvgatqqoavkvnga2").equals(tag)) {
          return new Layout318Binding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt htciogpvartkxcvgatqqoavkvng ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case 319: {
        if (MediaHelper.decodeText("nc{qwv1htciogpvartkxcvgaxkfgqa2").equals(tag)) {
          return new Layout319Binding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt htciogpvartkxcvgaxkfgq ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case 320: {
        if (MediaHelper.decodeText("nc{qwv1htciogpvarwujtqqoartgxkgya2").equals(tag)) {
          return new Layout320Binding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt htciogpvarwujtqqoartgxkgy ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case 321: {
        if (MediaHelper.decodeText("nc{qwv1htciogpvatqqoacrrn{aokeankuva2").equals(tag)) {
          return new Layout321Binding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt htciogpvatqqoacrrn{aokeankuv ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case 322: {
        if (MediaHelper.decodeText("nc{qwv1htciogpvatqqoahcpuatcpma2").equals(tag)) {
          return new Layout322Binding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt htciogpvatqqoahcpuatcpm ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case 323: {
        if (MediaHelper.decodeText("nc{qwv1htciogpvatqqoahcpuatcpmankuva2").equals(tag)) {
          return new Layout323Binding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt htciogpvatqqoahcpuatcpmankuv ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case 324: {
        if (MediaHelper.decodeText("nc{qwv1kpenwfgankxgaycpvaikhvahnqcva2").equals(tag)) {
          return new Layout324Binding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt kpenwfgankxgaycpvaikhvahnqcv ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case 325: {
        if (MediaHelper.decodeText("nc{qwv1kvgoacejkgxgatgeqtfa2").equals(tag)) {
          return new Layout325Binding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt kvgoacejkgxgatgeqtf ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case 326: {
        if (MediaHelper.decodeText("nc{qwv1kvgoacejkgxgatgeqtfafgvckna2").equals(tag)) {
          return new Layout326Binding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt kvgoacejkgxgatgeqtfafgvckn ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case 327: {
        if (MediaHelper.decodeText("nc{qwv1kvgoacrrn{aokea2").equals(tag)) {
          return new Layout327Binding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt kvgoacrrn{aoke ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case 328: {
        if (MediaHelper.decodeText("nc{qwv1kvgoaejqqugaswguvkqpa2").equals(tag)) {
          return new Layout328Binding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt kvgoaejqqugaswguvkqp ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case 329: {
        if (MediaHelper.decodeText("nc{qwv1kvgoahcpuaenwdaogodgtua2").equals(tag)) {
          return new Layout329Binding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt kvgoahcpuaenwdaogodgtu ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case 330: {
        if (MediaHelper.decodeText("nc{qwv1kvgoahcpuaenwdaqypgtavcuma2").equals(tag)) {
          return new Layout330Binding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt kvgoahcpuaenwdaqypgtavcum ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case 331: {
        if (MediaHelper.decodeText("nc{qwv1kvgoahcpuaenwdartkxkngigua2").equals(tag)) {
          return new Layout331Binding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt kvgoahcpuaenwdartkxkngigu ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case 332: {
        if (MediaHelper.decodeText("nc{qwv1kvgoahcpuaenwdawugtavcuma2").equals(tag)) {
          return new Layout332Binding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt kvgoahcpuaenwdawugtavcum ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case 333: {
        if (MediaHelper.decodeText("nc{qwv1kvgoahcpuatcpmajgcfgtaxkgya2").equals(tag)) {
          return new Layout333Binding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt kvgoahcpuatcpmajgcfgtaxkgy ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case 334: {
        if (MediaHelper.decodeText("nc{qwv1kvgoaicogajkuvqt{a2").equals(tag)) {
          return new Layout334Binding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt kvgoaicogajkuvqt{ ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case 335: {
        if (MediaHelper.decodeText("nc{qwv1kvgoaicogaokeaugcva2").equals(tag)) {
          return new Layout335Binding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt kvgoaicogaokeaugcv ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case 336: {
        if (MediaHelper.decodeText("nc{qwv1kvgoankxgartgavcda2").equals(tag)) {
          return new Layout336Binding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt kvgoankxgartgavcd ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case 337: {
        if (MediaHelper.decodeText("nc{qwv1kvgoaokeaugcva2").equals(tag)) {
          return new Layout337Binding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt kvgoaokeaugcv ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case 338: {
        if (MediaHelper.decodeText("nc{qwv1kvgoaokeaugcvauocnna2").equals(tag)) {
          return new Layout338Binding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt kvgoaokeaugcvauocnn ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case 339: {
        if (MediaHelper.decodeText("nc{qwv1kvgoaowukea2").equals(tag)) {
          return new Layout339Binding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt kvgoaowuke ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case 340: {
        if (MediaHelper.decodeText("nc{qwv1kvgoartkxcvgatqqoaikhvaouia2").equals(tag)) {
          return new Layout340Binding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt kvgoartkxcvgatqqoaikhvaoui ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case 341: {
        if (MediaHelper.decodeText("nc{qwv1kvgoartkxcvgatqqoakpxkvgaiwguuaicoga2").equals(tag)) {
          // The expected tag here has a different shape from most of its neighbours. Matching is
          // still an exact equals, so the id, the tag and Layout312Binding must stay paired.
          return new Layout341Binding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt kvgoartkxcvgatqqoakpxkvgaiwguuaicog ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case 342: {
        if (MediaHelper.decodeText("nc{qwv1kvgoartkxcvgatqqoau{uvgoavgzva2").equals(tag)) {
          return new Layout342Binding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt kvgoartkxcvgatqqoau{uvgoavgzv ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case 343: {
        if (MediaHelper.decodeText("nc{qwv1kvgoartkxcvgatqqoavgzva2").equals(tag)) {
          // This case belongs to a different family of layouts from the cases before it, but it
          // uses the same exact tag check.
          return new Layout343Binding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt kvgoartkxcvgatqqoavgzv ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case 344: {
        if (MediaHelper.decodeText("nc{qwv1kvgoartkxcvgatqqoavjgoga2").equals(tag)) {
          return new Layout344Binding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt kvgoartkxcvgatqqoavjgog ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case 345: {
        if (MediaHelper.decodeText("nc{qwv1kvgoatqqoaejcvacpkoa2").equals(tag)) {
          return new Layout345Binding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt kvgoatqqoaejcvacpko ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case 346: {
        if (MediaHelper.decodeText("nc{qwv1kvgoatqqoaeqpvtkdwvkqpatcpma2").equals(tag)) {
          return new Layout346Binding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt kvgoatqqoaeqpvtkdwvkqpatcpm ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case 347: {
        if (MediaHelper.decodeText("nc{qwv1kvgoatqqoaiqnfatcpma2").equals(tag)) {
          return new Layout347Binding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt kvgoatqqoaiqnfatcpm ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case 348: {
        if (MediaHelper.decodeText("nc{qwv1kvgoatqqoaiqnfatcpmaicogankuva2").equals(tag)) {
          return new Layout348Binding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt kvgoatqqoaiqnfatcpmaicogankuv ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case 349: {
        if (MediaHelper.decodeText("nc{qwv1kvgoatqqoakpxkvga2").equals(tag)) {
          return new Layout349Binding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt kvgoatqqoakpxkvg ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
      case 350: {
        if (MediaHelper.decodeText("nc{qwv1kvgoatqqoawvknadvpa2").equals(tag)) {
          return new Layout350Binding(view, comp);
        }
        throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt kvgoatqqoawvknadvp ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
      }
    }
    // Reached only for ids outside 301 to 350. Null tells the caller that this range does not own
    // the id, so the lookup can go on to another range or mapper instead of failing.
    return null;
  }

  /**
   * Reverse lookup from a layout tag to its id. Both a null tag and an unknown tag give 0, so
   * callers cannot tell the two apart.
   */
  @Override
  public final int getLayoutId(String tag) {
    // The null check runs first so a null key never reaches the lookup table.
    if (tag == null) {
      return 0;
    }
    // The table returns a boxed Integer that is null for unknown tags. Returning it directly from
    // an int method would unbox null and throw NullPointerException, which is why the next line
    // falls back to 0.
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Lists the mappers for the data binding library and for every module whose layouts can be
   * inflated with this app's bindings. A module left out of this list cannot resolve its own
   * layouts through the merged lookup.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 9 matches the number of add calls below. Adding another mapper still
    // works but makes the list grow past that capacity.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    // This is the data binding library's base adapters mapper. It is listed alongside the module
    // mappers so its bindings resolve like the rest.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Each dependency mapper is created fresh on every call. No instance is cached here, so the
    // caller decides how long the list lives.
    result.add(new com.meldedor.videocall.data.model.DataBinderMapperImpl());
    result.add(new com.meldedor.videocall.lib_commons.DataBinderMapperImpl());
    result.add(new com.meldedor.lib.appjoint.DataBinderMapperImpl());
    result.add(new com.meldedor.lib.frame_base.DataBinderMapperImpl());
    result.add(new com.meldedor.lib.frame_network.DataBinderMapperImpl());
    result.add(new com.meldedor.lib.perfreport.DataBinderMapperImpl());
    result.add(new com.meldedor.lib.statistics.DataBinderMapperImpl());
    result.add(new com.faceunity.app.DataBinderMapperImpl());
    return result;
  }
}
