package com.meldedor.videocall.live;

import activity.MiscUtils;
import app.databinding2.LayoutBinding52;
import app.databinding2.LayoutBinding55;
import app.databinding2.LayoutBinding53;
import app.databinding2.LayoutBinding56;
import app.databinding2.LayoutBinding51;
import app.databinding2.LayoutBinding54;
import app.databinding2.LayoutBinding59;
import app.databinding2.LayoutBinding60;
import app.databinding2.LayoutBinding58;
import app.databinding2.LayoutBinding57;
import app.databinding2.LayoutBinding66;
import app.databinding2.LayoutBinding64;
import app.databinding2.LayoutBinding63;
import app.databinding2.LayoutBinding62;
import app.databinding2.LayoutBinding61;
import app.databinding2.LayoutBinding70;
import app.databinding2.LayoutBinding67;
import app.databinding2.LayoutBinding65;
import app.databinding2.LayoutBinding68;
import app.databinding2.LayoutBinding71;
import app.databinding2.LayoutBinding74;
import app.databinding2.LayoutBinding69;
import app.databinding2.LayoutBinding72;
import app.databinding2.LayoutBinding77;
import app.databinding2.LayoutBinding75;
import app.databinding2.LayoutBinding78;
import app.databinding2.LayoutBinding73;
import app.databinding2.LayoutBinding76;
import app.databinding2.LayoutBinding82;
import app.databinding2.LayoutBinding81;
import app.databinding2.LayoutBinding80;
import app.databinding2.LayoutBinding79;
import app.databinding2.LayoutBinding88;
import app.databinding2.LayoutBinding86;
import app.databinding2.LayoutBinding85;
import app.databinding2.LayoutBinding84;
import app.databinding2.LayoutBinding83;
import app.databinding2.LayoutBinding89;
import app.databinding2.LayoutBinding92;
import app.databinding2.LayoutBinding87;
import app.databinding2.LayoutBinding90;
import app.databinding2.LayoutBinding95;
import app.databinding2.LayoutBinding93;
import app.databinding2.LayoutBinding96;
import app.databinding2.LayoutBinding91;
import app.databinding2.LayoutBinding94;
import app.databinding2.LayoutBinding99;
import app.databinding2.LayoutBinding97;
import app.databinding2.LayoutBinding100;
import app.databinding2.LayoutBinding98;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

import app.crypto.MediaHelper;

/**
 * Maps a layout id and a root view to the binding class generated for that layout. It extends the
 * androidx DataBinderMapper, so data binding can ask it for bindings. Only layout ids 51 through
 * 100 are handled here, and each id is tied to exactly one binding class whose number matches it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Creates the binding for layout ids 51 to 100 after checking the view's tag.
     */
    public final ViewDataBinding createBinderForLayout2(DataBindingComponent component, View view,
            int localizedLayoutId, java.lang.Object tag) {
        // The switch has no default branch. Every id outside 51 to 100, including zero and
        // negative values, skips all cases and reaches the null return at the end. Inside the
        // range, every case either returns or throws, so no case can fall through into the next
        // one even without break statements.
        switch (localizedLayoutId) {
            // Each case makes two checks before it builds anything: the id must match, and the
            // view's tag must equal the string this id expects. Adding a layout here means adding
            // the id, its expected tag string and its binding class together. If any one of the
            // three is left out, that layout either never gets a binding or always throws.
            case 51: {
                // equals is called on the value returned by MediaHelper.decode, never on tag.
                // Because of this, a null tag is never dereferenced here; it just fails the match
                // and goes on to the exception below. Swapping the receiver to tag.equals would
                // turn a null tag into a NullPointerException before the clearer error could be
                // thrown.
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgafkcnqiauwrgtaykpaenckoatgyctfua32665;;:;7a2").equals(tag)) {
                    // A new binding object is built on every call for the given view and
                    // component. Nothing is cached in this class, so two calls with the same view
                    // give two separate binding instances.
                    return new LayoutBinding51(view, component);
                }
                // A wrong tag is an error, not a fall back to null. A view inflated from some
                // other layout is rejected here instead of being wrapped in a binding class that
                // expects a different view tree. The received tag is handed to
                // MiscUtils.appendDecodedObject together with a fresh StringBuilder, so the
                // exception text can include what was actually found.
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiauwrgtaykpaenckoatgyctfua32665;;:;7 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            // This case, like every other case up to 100, follows the same pattern as case 51:
            // match the tag, build the binding, or throw with the received tag. The expected tag
            // strings all differ, so one view tag can satisfy at most one case.
            case 52: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgafkcnqiauwrgtaykpaenckoatgyctfua375:9;5972a2").equals(tag)) {
                    return new LayoutBinding52(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiauwrgtaykpaenckoatgyctfua375:9;5972 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            case 53: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgafkcnqiauwrgtaykpaenckoatgyctfua74;772463a2").equals(tag)) {
                    return new LayoutBinding53(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiauwrgtaykpaenckoatgyctfua74;772463 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            case 54: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgafkcnqiauwrgtaykpakpxkvga366;56::94a2").equals(tag)) {
                    return new LayoutBinding54(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiauwrgtaykpakpxkvga366;56::94 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            case 55: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgafkcnqiauwrgtaykpakpxkvga3;22:37733a2").equals(tag)) {
                    return new LayoutBinding55(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiauwrgtaykpakpxkvga3;22:37733 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            case 56: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgafkcnqiauwrgtaykpakpxkvga9:3523399a2").equals(tag)) {
                    return new LayoutBinding56(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiauwrgtaykpakpxkvga9:3523399 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            case 57: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgafkcnqiauwrgtaykpakpxkvga;;526:236a2").equals(tag)) {
                    return new LayoutBinding57(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiauwrgtaykpakpxkvga;;526:236 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            // From this case on, the expected strings passed to decode share a longer common
            // prefix than the ones in the earlier cases. The check is still an exact whole-string
            // equals, so a shared prefix never lets one tag match two cases.
            case 58: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdaiwkfga3386848372a2").equals(tag)) {
                    return new LayoutBinding58(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdaiwkfga3386848372 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            case 59: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdaiwkfga57695:989a2").equals(tag)) {
                    return new LayoutBinding59(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdaiwkfga57695:989 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            case 60: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdakpvtqa363;564854a2").equals(tag)) {
                    return new LayoutBinding60(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdakpvtqa363;564854 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            case 61: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdakpvtqa5737466:2a2").equals(tag)) {
                    return new LayoutBinding61(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdakpvtqa5737466:2 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            case 62: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdakpvtqa994:;9537a2").equals(tag)) {
                    return new LayoutBinding62(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdakpvtqa994:;9537 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            case 63: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdakpvtqa:33698;25a2").equals(tag)) {
                    return new LayoutBinding63(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdakpvtqa:33698;25 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            case 64: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdakpvtqa;372:5264a2").equals(tag)) {
                    return new LayoutBinding64(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdakpvtqa;372:5264 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            case 65: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdaqypgtavcuma37769332;8a2").equals(tag)) {
                    return new LayoutBinding65(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdaqypgtavcuma37769332;8 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            case 66: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdaqypgtavcuma424:;68;26a2").equals(tag)) {
                    return new LayoutBinding66(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdaqypgtavcuma424:;68;26 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            case 67: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdaqypgtavcuma;7966;4::a2").equals(tag)) {
                    return new LayoutBinding67(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdaqypgtavcuma;7966;4:: ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            case 68: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdawugtavcuma348476998:a2").equals(tag)) {
                    return new LayoutBinding68(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdawugtavcuma348476998: ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            case 69: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdawugtavcuma3486:59;92a2").equals(tag)) {
                    return new LayoutBinding69(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdawugtavcuma3486:59;92 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            case 70: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdawugtavcuma3:76878;85a2").equals(tag)) {
                    return new LayoutBinding70(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdawugtavcuma3:76878;85 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            case 71: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdawugtavcuma3:;3575578a2").equals(tag)) {
                    return new LayoutBinding71(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdawugtavcuma3:;3575578 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            case 72: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdawugtavcuma4249;85788a2").equals(tag)) {
                    return new LayoutBinding72(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdawugtavcuma4249;85788 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            case 73: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdawugtavcuma7:5826626a2").equals(tag)) {
                    return new LayoutBinding73(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdawugtavcuma7:5826626 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            case 74: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiaicogajkuvqt{a33;263;388a2").equals(tag)) {
                    return new LayoutBinding74(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiaicogajkuvqt{a33;263;388 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            case 75: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiaicogajkuvqt{a36:299;5;6a2").equals(tag)) {
                    return new LayoutBinding75(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiaicogajkuvqt{a36:299;5;6 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            case 76: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiaicogajkuvqt{a3:87956:8a2").equals(tag)) {
                    return new LayoutBinding76(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiaicogajkuvqt{a3:87956:8 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            case 77: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiaicogajkuvqt{a632:8237;a2").equals(tag)) {
                    return new LayoutBinding77(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiaicogajkuvqt{a632:8237; ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            case 78: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiaicogajkuvqt{a;79393:42a2").equals(tag)) {
                    return new LayoutBinding78(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiaicogajkuvqt{a;79393:42 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            case 79: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiakpxkvgatqemaicoga365::35:;;a2").equals(tag)) {
                    return new LayoutBinding79(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiakpxkvgatqemaicoga365::35:;; ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            case 80: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiakpxkvgatqemaicoga84977:2:a2").equals(tag)) {
                    return new LayoutBinding80(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiakpxkvgatqemaicoga84977:2: ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            case 81: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqianwem{aikhvavkrua3:5:25:682a2").equals(tag)) {
                    return new LayoutBinding81(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqianwem{aikhvavkrua3:5:25:682 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            case 82: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqianwem{aikhvavkrua4568436;:a2").equals(tag)) {
                    return new LayoutBinding82(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqianwem{aikhvavkrua4568436;: ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            case 83: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiaokeaeqpvtkdwvkqpatcpma32476;28;8a2").equals(tag)) {
                    return new LayoutBinding83(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiaokeaeqpvtkdwvkqpatcpma32476;28;8 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            case 84: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiaokeaeqpvtkdwvkqpatcpma3758:6;665a2").equals(tag)) {
                    return new LayoutBinding84(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiaokeaeqpvtkdwvkqpatcpma3758:6;665 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            case 85: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiaokeaeqpvtkdwvkqpatcpma3963688:37a2").equals(tag)) {
                    return new LayoutBinding85(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiaokeaeqpvtkdwvkqpatcpma3963688:37 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            case 86: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiarmatqqoakpxkvga3852657224a2").equals(tag)) {
                    return new LayoutBinding86(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiarmatqqoakpxkvga3852657224 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            case 87: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiarmatqqoakpxkvga65596;362a2").equals(tag)) {
                    return new LayoutBinding87(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiarmatqqoakpxkvga65596;362 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            case 88: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiarmatqqoakpxkvga966347;5:a2").equals(tag)) {
                    return new LayoutBinding88(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiarmatqqoakpxkvga966347;5: ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            case 89: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiarmatqqoakpxkvga:826;2:5a2").equals(tag)) {
                    return new LayoutBinding89(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiarmatqqoakpxkvga:826;2:5 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            case 90: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiarmatqqoaocvejkpia3582492;;7a2").equals(tag)) {
                    return new LayoutBinding90(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiarmatqqoaocvejkpia3582492;;7 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            case 91: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiarmatqqoaocvejkpia39;85;4685a2").equals(tag)) {
                    return new LayoutBinding91(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiarmatqqoaocvejkpia39;85;4685 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            case 92: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiarmatqqoaocvejkpia3:342758;3a2").equals(tag)) {
                    return new LayoutBinding92(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiarmatqqoaocvejkpia3:342758;3 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            case 93: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiatqqoacrrn{aokea526;25752a2").equals(tag)) {
                    return new LayoutBinding93(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiatqqoacrrn{aokea526;25752 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            case 94: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiatqqoaiqnfatcpma375244:683a2").equals(tag)) {
                    return new LayoutBinding94(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiatqqoaiqnfatcpma375244:683 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            case 95: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiatqqoaiqnfatcpma575:3;458a2").equals(tag)) {
                    return new LayoutBinding95(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiatqqoaiqnfatcpma575:3;458 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            case 96: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiatqqoaiqnfatcpma8;2523897a2").equals(tag)) {
                    return new LayoutBinding96(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiatqqoaiqnfatcpma8;2523897 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            case 97: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiatqqoaiqnfatcpma:69672449a2").equals(tag)) {
                    return new LayoutBinding97(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiatqqoaiqnfatcpma:69672449 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            case 98: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiatqqoaiqnfatcpma;7853429;a2").equals(tag)) {
                    return new LayoutBinding98(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiatqqoaiqnfatcpma;7853429; ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            case 99: {
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiatqqoartqhkngakphqa3432298;93a2").equals(tag)) {
                    return new LayoutBinding99(view, component);
                }
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiatqqoartqhkngakphqa3432298;93 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
            // This is the highest id in this method. Ids above it skip every case and return null
            // at the end.
            case 100: {
                // The same one-to-one rule holds at the top of the range: id 100 only ever
                // produces LayoutBinding100.
                if (MediaHelper.decode("nc{qwv1gzvtcevakpenwfgahtciogpvafkcnqiatqqoartqhkngakphqa:;45;7569a2").equals(tag)) {
                    return new LayoutBinding100(view, component);
                }
                // This message has the same form as the earlier cases, with only the embedded
                // expected text changed.
                throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgahtciogpvafkcnqiatqqoartqhkngakphqa:;45;7569 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), (tag)));
            }
        }
        // Null is returned only for ids this method has no case for. A tag that does not match for
        // a known id never gets here, because it throws instead. A caller therefore has to treat
        // null as "id not handled here", not as "tag rejected".
        return null;
    }

    /**
     * Holds a static map from String keys to Integer layout ids. The nested class is static, so
     * the map belongs to the class and not to any mapper instance.
     */
    public static final class InternalLayoutIdLookup {
        /**
         * The initial capacity of 373 is rounded up by HashMap to the next power of two, 512. With
         * the default load factor of 0.75, the table is first resized when a put pushes the size
         * past 384 entries. The field is final, but that only fixes the reference: entries can
         * still be added or removed through put and remove.
         */
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(373);
    }
}
