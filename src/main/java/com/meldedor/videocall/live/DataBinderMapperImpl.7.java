package com.meldedor.videocall.live;

import activity.MiscUtils;
import databinding.LayoutBinding1;
import databinding.LayoutBinding2;
import databinding.LayoutBinding3;
import databinding.LayoutBinding4;
import databinding.LayoutBinding5;
import databinding.LayoutBinding6;
import databinding.LayoutBinding7;
import databinding.LayoutBinding8;
import databinding.LayoutBinding9;
import databinding.LayoutBinding10;
import databinding.LayoutBinding11;
import databinding.LayoutBinding12;
import databinding.LayoutBinding13;
import databinding.LayoutBinding14;
import databinding.LayoutBinding15;
import databinding.LayoutBinding16;
import databinding.LayoutBinding17;
import databinding.LayoutBinding18;
import databinding.LayoutBinding19;
import databinding.LayoutBinding20;
import databinding.LayoutBinding21;
import databinding.LayoutBinding22;
import databinding.LayoutBinding23;
import databinding.LayoutBinding24;
import databinding.LayoutBinding25;
import databinding.LayoutBinding26;
import databinding.LayoutBinding27;
import databinding.LayoutBinding28;
import databinding.LayoutBinding29;
import databinding.LayoutBinding30;
import databinding.LayoutBinding31;
import databinding.LayoutBinding32;
import databinding.LayoutBinding33;
import databinding.LayoutBinding34;
import databinding.LayoutBinding35;
import databinding.LayoutBinding36;
import databinding.LayoutBinding37;
import databinding.LayoutBinding38;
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
import databinding.LayoutBinding50;
import databinding.LayoutBinding351;
import databinding.LayoutBinding352;
import databinding.LayoutBinding353;
import databinding.LayoutBinding354;
import databinding.LayoutBinding355;
import databinding.LayoutBinding356;
import databinding.LayoutBinding357;
import databinding.LayoutBinding358;
import databinding.LayoutBinding359;
import databinding.LayoutBinding360;
import databinding.LayoutBinding361;
import databinding.LayoutBinding362;
import databinding.LayoutBinding363;
import databinding.LayoutBinding364;
import databinding.LayoutBinding365;
import databinding.LayoutBinding366;
import databinding.LayoutBinding367;
import databinding.LayoutBinding368;
import databinding.LayoutBinding369;
import databinding.LayoutBinding370;
import databinding.LayoutBinding371;
import databinding.LayoutBinding372;
import databinding.LayoutBinding373;
import strings.StringDecoder;
import unnamed.ImageCaptureHelper;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Maps a layout resource id, plus the root view inflated from it, to the generated binding class
 * for that layout. Each mapped layout has one internal index from 1 to 373. The index picks both
 * the binding class and the tag the root view must carry. A wrong pairing always fails loudly
 * instead of returning a mismatched binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keyed by layout resource id, valued by the internal index 1..373. The 373 passed in is only
     * the initial capacity, not a limit. SparseIntArray.get returns 0 for a key that is absent, so
     * 0 must never be used as a real index.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(373);

    /**
     * Returns null when layoutId has no entry in layoutIds, so callers can fall through to another
     * mapper. For a mapped id, view must be non-null because its tag is read right away. The
     * method either returns a binding or throws; for an index with a matching case it never
     * returns null.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unmapped layoutId yields 0 here, which the check below treats as "not ours".
        int localizedLayoutId = layoutIds.get(layoutId);
        // Strictly greater than zero. This rejects both the absent-key default of 0 and any
        // negative value stored by mistake.
        if(localizedLayoutId > 0) {
            // The tag is read only after the id is known to be mapped. Views from unrelated
            // layouts are never touched.
            Object tag = view.getTag();
            // A mapped layout whose root view has no tag cannot be matched to a binding. It throws
            // instead of returning null, so the caller does not mistake it for an unmapped layout.
            if(tag == null) {
                // Decode the exception message character by character
                char[] chars = new char[20];
                // The bound of 20 must equal the length of the literal below. A longer bound would
                // make charAt throw StringIndexOutOfBoundsException, and a shorter one would drop
                // the tail of the message.
                for (int index = 0; index < 20; index++) {
                    int code = "xkgy owuv jcxg c vci".charAt(index);
                    // Only printable codes from 33 upward are remapped; spaces and other low codes
                    // pass through unchanged. Note the upper test is <= 127, so code 127 is also
                    // remapped.
                    if (code <= 127 && code >= 33) {
                        // The code is first rebased by subtracting 33, then adjusted through
                        // addMod with a modulus of 94. That is the count of codes from 33 to 126
                        // inclusive.
                        int shifted = ImageCaptureHelper.addMod(code, -33, -2, 94);
                        // If addMod hands back a negative remainder, adding 94 moves it into
                        // 0..93. Adding 33 back then lands it in 33..126. For example, a rebased
                        // result of -2 becomes 92, and then 125.
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        // Undoes the earlier subtraction of 33 so the character returns to the
                        // printable band.
                        code = shifted + 33;
                    }
                    chars[index] = (char) code;
                }
                // The message is rebuilt on every call that hits a null tag. Nothing is cached, so
                // this path costs one 20-char allocation per failure.
                String message = new String(chars);
                throw new RuntimeException(message);
            }
            // Layout ids are handled in blocks of 50
            switch((localizedLayoutId - 1) / 50) {
                // Block 0 covers indexes 1..50, all handled inline below. Every index in 1..50 has
                // a case, so the trailing return null is only reached for an index outside that
                // range.
                case  0: {
                    switch(localizedLayoutId) {
                        // Every case follows the same rule. The decoded expected tag is compared
                        // to the view's tag, and only an exact match constructs the binding. Any
                        // other tag throws and includes the received tag in the message.
                        case  1: {
                            // The call is made on the decoded literal, not on tag, so a non-String
                            // tag simply compares unequal. It raises IllegalArgumentException
                            // below rather than a ClassCastException.
                            if(StringDecoder.decode("nc{qwv1fkcnqiahcpuaenwdatcpmatwngua2").equals(tag)) {
                                // The binding is built from the same view and component that were
                                // passed in. The view is not re-inflated here.
                                return new LayoutBinding1(view, component);
                            }
                            // The received tag is appended after the decoded prefix. This lets a
                            // mismatch report which layout the view actually came from. It throws
                            // rather than returning null, so a wrong view for a known index is
                            // never mistaken for an unmapped layout.
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt fkcnqiahcpuaenwdatcpmatwngu ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        case  2: {
                            if(StringDecoder.decode("nc{qwv1fkcnqiaicogankuva2").equals(tag)) {
                                return new LayoutBinding2(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt fkcnqiaicogankuv ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        case  3: {
                            if(StringDecoder.decode("nc{qwv1fkcnqiakpxkvgaejqqugaswguvkqpa2").equals(tag)) {
                                return new LayoutBinding3(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt fkcnqiakpxkvgaejqqugaswguvkqp ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        case  4: {
                            if(StringDecoder.decode("nc{qwv1fkcnqianqyartkegatgejctiga2").equals(tag)) {
                                return new LayoutBinding4(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt fkcnqianqyartkegatgejctig ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        case  5: {
                            if(StringDecoder.decode("nc{qwv1fkcnqiaoqfkh{artkxcvgatqqoapcoga2").equals(tag)) {
                                return new LayoutBinding5(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt fkcnqiaoqfkh{artkxcvgatqqoapcog ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        case  6: {
                            if(StringDecoder.decode("nc{qwv1fkcnqiarnc{aicogatgyctfa2").equals(tag)) {
                                return new LayoutBinding6(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt fkcnqiarnc{aicogatgyctf ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        case  7: {
                            if(StringDecoder.decode("nc{qwv1fkcnqiartkxcvgaecnnav{rgawrfcvgfa2").equals(tag)) {
                                return new LayoutBinding7(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt fkcnqiartkxcvgaecnnav{rgawrfcvgf ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        case  8: {
                            if(StringDecoder.decode("nc{qwv1fkcnqiatqqoadcemitqwpfa2").equals(tag)) {
                                return new LayoutBinding8(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt fkcnqiatqqoadcemitqwpf ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        case  9: {
                            if(StringDecoder.decode("nc{qwv1fkcnqiatqqoakpxkvga2").equals(tag)) {
                                return new LayoutBinding9(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt fkcnqiatqqoakpxkvg ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        case  10: {
                            if(StringDecoder.decode("nc{qwv1fkcnqiatqqoaoqtgavqqnua2").equals(tag)) {
                                return new LayoutBinding10(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt fkcnqiatqqoaoqtgavqqnu ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        case  11: {
                            if(StringDecoder.decode("nc{qwv1fkcnqiatqqoaugpfaikhvaiwkfga2").equals(tag)) {
                                return new LayoutBinding11(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt fkcnqiatqqoaugpfaikhvaiwkfg ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        case  12: {
                            if(StringDecoder.decode("nc{qwv1fkcnqiatqqoaujqyaugpfaikhvaiwkfga2").equals(tag)) {
                                return new LayoutBinding12(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt fkcnqiatqqoaujqyaugpfaikhvaiwkfg ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        case  13: {
                            if(StringDecoder.decode("nc{qwv1fkcnqiauwrgtaykpaenckoatgyctfua2").equals(tag)) {
                                return new LayoutBinding13(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt fkcnqiauwrgtaykpaenckoatgyctfu ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        case  14: {
                            if(StringDecoder.decode("nc{qwv1fkcnqiauwrgtaykpakpxkvga2").equals(tag)) {
                                return new LayoutBinding14(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt fkcnqiauwrgtaykpakpxkvg ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        case  15: {
                            // From this case through 50, the expected tags differ from earlier
                            // cases only in part. Equality is on the whole string, so a near-match
                            // still throws.
                            if(StringDecoder.decode("nc{qwv1gzvtcevakpenwfgafkcnqiahcpuaenwdatcpmatwngua3783592252a2").equals(tag)) {
                                return new LayoutBinding15(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiahcpuaenwdatcpmatwngua3783592252 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        case  16: {
                            if(StringDecoder.decode("nc{qwv1gzvtcevakpenwfgafkcnqiaicogankuva:;99;9577a2").equals(tag)) {
                                return new LayoutBinding16(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiaicogankuva:;99;9577 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        case  17: {
                            if(StringDecoder.decode("nc{qwv1gzvtcevakpenwfgafkcnqiakpxkvgaejqqugaswguvkqpa3528:2:;36a2").equals(tag)) {
                                return new LayoutBinding17(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiakpxkvgaejqqugaswguvkqpa3528:2:;36 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        case  18: {
                            if(StringDecoder.decode("nc{qwv1gzvtcevakpenwfgafkcnqiakpxkvgaejqqugaswguvkqpa38837292:4a2").equals(tag)) {
                                return new LayoutBinding18(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiakpxkvgaejqqugaswguvkqpa38837292:4 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        case  19: {
                            if(StringDecoder.decode("nc{qwv1gzvtcevakpenwfgafkcnqianqyartkegatgejctiga3;6635:4;2a2").equals(tag)) {
                                return new LayoutBinding19(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqianqyartkegatgejctiga3;6635:4;2 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        case  20: {
                            if(StringDecoder.decode("nc{qwv1gzvtcevakpenwfgafkcnqianqyartkegatgejctiga63;;:4674a2").equals(tag)) {
                                return new LayoutBinding20(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqianqyartkegatgejctiga63;;:4674 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        case  21: {
                            if(StringDecoder.decode("nc{qwv1gzvtcevakpenwfgafkcnqianqyartkegatgejctiga6734;5635a2").equals(tag)) {
                                return new LayoutBinding21(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqianqyartkegatgejctiga6734;5635 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        case  22: {
                            if(StringDecoder.decode("nc{qwv1gzvtcevakpenwfgafkcnqianqyartkegatgejctiga;5327562a2").equals(tag)) {
                                return new LayoutBinding22(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqianqyartkegatgejctiga;5327562 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        case  23: {
                            if(StringDecoder.decode("nc{qwv1gzvtcevakpenwfgafkcnqianqyartkegatgejctiga;965;85;:a2").equals(tag)) {
                                return new LayoutBinding23(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqianqyartkegatgejctiga;965;85;: ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        case  24: {
                            if(StringDecoder.decode("nc{qwv1gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga345638452;a2").equals(tag)) {
                                return new LayoutBinding24(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga345638452; ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        case  25: {
                            if(StringDecoder.decode("nc{qwv1gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga352:856;57a2").equals(tag)) {
                                return new LayoutBinding25(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga352:856;57 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        case  26: {
                            if(StringDecoder.decode("nc{qwv1gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga3663945929a2").equals(tag)) {
                                return new LayoutBinding26(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga3663945929 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        case  27: {
                            if(StringDecoder.decode("nc{qwv1gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga37965472:8a2").equals(tag)) {
                                return new LayoutBinding27(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga37965472:8 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        case  28: {
                            if(StringDecoder.decode("nc{qwv1gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga3825:839::a2").equals(tag)) {
                                return new LayoutBinding28(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga3825:839:: ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        case  29: {
                            if(StringDecoder.decode("nc{qwv1gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga3:2;8:;322a2").equals(tag)) {
                                return new LayoutBinding29(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga3:2;8:;322 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        case  30: {
                            if(StringDecoder.decode("nc{qwv1gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga3:573;7977a2").equals(tag)) {
                                return new LayoutBinding30(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga3:573;7977 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        case  31: {
                            if(StringDecoder.decode("nc{qwv1gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga3;:788622a2").equals(tag)) {
                                return new LayoutBinding31(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga3;:788622 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        case  32: {
                            if(StringDecoder.decode("nc{qwv1gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga557244;58a2").equals(tag)) {
                                return new LayoutBinding32(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga557244;58 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        case  33: {
                            if(StringDecoder.decode("nc{qwv1gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga6;3896:33a2").equals(tag)) {
                                return new LayoutBinding33(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga6;3896:33 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        case  34: {
                            if(StringDecoder.decode("nc{qwv1gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga994746;8a2").equals(tag)) {
                                return new LayoutBinding34(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga994746;8 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        case  35: {
                            if(StringDecoder.decode("nc{qwv1gzvtcevakpenwfgafkcnqiarnc{aicogatgyctfa3227:74:46a2").equals(tag)) {
                                return new LayoutBinding35(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiarnc{aicogatgyctfa3227:74:46 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        case  36: {
                            if(StringDecoder.decode("nc{qwv1gzvtcevakpenwfgafkcnqiarnc{aicogatgyctfa36;9;54882a2").equals(tag)) {
                                return new LayoutBinding36(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiarnc{aicogatgyctfa36;9;54882 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        case  37: {
                            if(StringDecoder.decode("nc{qwv1gzvtcevakpenwfgafkcnqiarnc{aicogatgyctfa39;8674:53a2").equals(tag)) {
                                return new LayoutBinding37(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiarnc{aicogatgyctfa39;8674:53 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        case  38: {
                            if(StringDecoder.decode("nc{qwv1gzvtcevakpenwfgafkcnqiartkxcvgaecnnav{rgawrfcvgfa53479;3;a2").equals(tag)) {
                                return new LayoutBinding38(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiartkxcvgaecnnav{rgawrfcvgfa53479;3; ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        case  39: {
                            if(StringDecoder.decode("nc{qwv1gzvtcevakpenwfgafkcnqiartkxcvgaecnnav{rgawrfcvgfa6;97;:972a2").equals(tag)) {
                                return new LayoutBinding39(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiartkxcvgaecnnav{rgawrfcvgfa6;97;:972 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        case  40: {
                            if(StringDecoder.decode("nc{qwv1gzvtcevakpenwfgafkcnqiartkxcvgaecnnav{rgawrfcvgfa:84:28456a2").equals(tag)) {
                                return new LayoutBinding40(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiartkxcvgaecnnav{rgawrfcvgfa:84:28456 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        case  41: {
                            if(StringDecoder.decode("nc{qwv1gzvtcevakpenwfgafkcnqiatqqoadcemitqwpfa36:95:588a2").equals(tag)) {
                                return new LayoutBinding41(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiatqqoadcemitqwpfa36:95:588 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        case  42: {
                            if(StringDecoder.decode("nc{qwv1gzvtcevakpenwfgafkcnqiatqqoadcemitqwpfa676;;9;65a2").equals(tag)) {
                                return new LayoutBinding42(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiatqqoadcemitqwpfa676;;9;65 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        case  43: {
                            if(StringDecoder.decode("nc{qwv1gzvtcevakpenwfgafkcnqiatqqoakpxkvga3355975653a2").equals(tag)) {
                                return new LayoutBinding43(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiatqqoakpxkvga3355975653 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        case  44: {
                            if(StringDecoder.decode("nc{qwv1gzvtcevakpenwfgafkcnqiatqqoakpxkvga367:;7:;52a2").equals(tag)) {
                                return new LayoutBinding44(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiatqqoakpxkvga367:;7:;52 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        case  45: {
                            if(StringDecoder.decode("nc{qwv1gzvtcevakpenwfgafkcnqiatqqoakpxkvga754;37;47a2").equals(tag)) {
                                return new LayoutBinding45(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiatqqoakpxkvga754;37;47 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        case  46: {
                            if(StringDecoder.decode("nc{qwv1gzvtcevakpenwfgafkcnqiatqqoaoqtgavqqnua537623664a2").equals(tag)) {
                                return new LayoutBinding46(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiatqqoaoqtgavqqnua537623664 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        case  47: {
                            if(StringDecoder.decode("nc{qwv1gzvtcevakpenwfgafkcnqiatqqoaugpfaikhvaiwkfga35;836:;;2a2").equals(tag)) {
                                return new LayoutBinding47(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiatqqoaugpfaikhvaiwkfga35;836:;;2 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        case  48: {
                            if(StringDecoder.decode("nc{qwv1gzvtcevakpenwfgafkcnqiatqqoaugpfaikhvaiwkfga396;;759;9a2").equals(tag)) {
                                return new LayoutBinding48(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiatqqoaugpfaikhvaiwkfga396;;759;9 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        case  49: {
                            if(StringDecoder.decode("nc{qwv1gzvtcevakpenwfgafkcnqiatqqoaugpfaikhvaiwkfga;98233;42a2").equals(tag)) {
                                return new LayoutBinding49(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiatqqoaugpfaikhvaiwkfga;98233;42 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        case  50: {
                            if(StringDecoder.decode("nc{qwv1gzvtcevakpenwfgafkcnqiatqqoaujqyaugpfaikhvaiwkfga8;9355532a2").equals(tag)) {
                                return new LayoutBinding50(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt gzvtcevakpenwfgafkcnqiatqqoaujqyaugpfaikhvaiwkfga8;9355532 ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                    }
                    // Reached only if the index somehow falls outside 1..50 while still dividing
                    // into block 0. Every value in 1..50 is handled by a case above.
                    return null;
                }
                // Block 1 covers indexes 51..100. Its cases are handled in a separate method,
                // which receives the already-read tag so the view is not queried twice.
                case  1: {
                    return createBinderForLayout2(component, view, localizedLayoutId, tag);
                }
                // Block 2 covers indexes 101..150.
                case  2: {
                    return createBinderForLayout(component, view, localizedLayoutId, tag);
                }
                // Block 3 covers indexes 151..200.
                case  3: {
                    return createBinding2(component, view, localizedLayoutId, tag);
                }
                // Block 4 covers indexes 201..250.
                case  4: {
                    return createBinding(component, view, localizedLayoutId, tag);
                }
                // Block 5 covers indexes 251..300.
                case  5: {
                    return createBindingForLayout(component, view, localizedLayoutId, tag);
                }
                // Block 6 covers indexes 301..350.
                case  6: {
                    return createBinding3(component, view, localizedLayoutId, tag);
                }
                // Block 7 spans 351..400 arithmetically, but only 351..373 have cases, matching
                // the 373 entries sized into layoutIds. An index from 374 to 400 would fall
                // through to the return null below.
                case  7: {
                    switch(localizedLayoutId) {
                        // Index 351 is the first in this block: (351 - 1) / 50 = 7. Indexes
                        // 351..373 follow the same tag-then-construct rule as block 0.
                        case  351: {
                            // The tag must match exactly, as in block 0. A view inflated from any
                            // other layout throws below even though its index reached this block.
                            if(StringDecoder.decode("nc{qwv1kvgoauwrgtaykpacxcvcta2").equals(tag)) {
                                return new LayoutBinding351(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt kvgoauwrgtaykpacxcvct ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        case  352: {
                            if(StringDecoder.decode("nc{qwv1kvgoauwrgtaykpawugta2").equals(tag)) {
                                return new LayoutBinding352(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt kvgoauwrgtaykpawugt ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        case  353: {
                            if(StringDecoder.decode("nc{qwv1kvgoavcmgaokeayc{ankuva2").equals(tag)) {
                                return new LayoutBinding353(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt kvgoavcmgaokeayc{ankuv ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        case  354: {
                            if(StringDecoder.decode("nc{qwv1kvgoawugtatgeqtfafgvckna2").equals(tag)) {
                                return new LayoutBinding354(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt kvgoawugtatgeqtfafgvckn ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        case  355: {
                            if(StringDecoder.decode("nc{qwv1kvgoaxkgygta2").equals(tag)) {
                                return new LayoutBinding355(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt kvgoaxkgygt ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        case  356: {
                            if(StringDecoder.decode("nc{qwv1nc{qwvahtwkvarctv{ayqpahnqcva2").equals(tag)) {
                                return new LayoutBinding356(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt nc{qwvahtwkvarctv{ayqpahnqcv ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        case  357: {
                            if(StringDecoder.decode("nc{qwv1nc{qwvainqdcnahnqcva2").equals(tag)) {
                                return new LayoutBinding357(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt nc{qwvainqdcnahnqcv ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        case  358: {
                            if(StringDecoder.decode("nc{qwv1nc{qwvankxgahnqcvacpkoaxkgya2").equals(tag)) {
                                return new LayoutBinding358(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt nc{qwvankxgahnqcvacpkoaxkgy ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        case  359: {
                            if(StringDecoder.decode("nc{qwv1nc{qwvanwem{aikhvayqpahnqcva2").equals(tag)) {
                                return new LayoutBinding359(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt nc{qwvanwem{aikhvayqpahnqcv ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        case  360: {
                            if(StringDecoder.decode("nc{qwv1nc{qwvao{aowukearnc{gta2").equals(tag)) {
                                return new LayoutBinding360(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt nc{qwvao{aowukearnc{gt ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        case  361: {
                            if(StringDecoder.decode("nc{qwv1nc{qwvartkxcvgatqqoavkruarcpgna2").equals(tag)) {
                                return new LayoutBinding361(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt nc{qwvartkxcvgatqqoavkruarcpgn ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        case  362: {
                            if(StringDecoder.decode("nc{qwv1nc{qwvatcpmagpvgtatqqoa2").equals(tag)) {
                                return new LayoutBinding362(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt nc{qwvatcpmagpvgtatqqo ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        case  363: {
                            if(StringDecoder.decode("nc{qwv1rqraiwguuaicogavkruaykpfqya2").equals(tag)) {
                                return new LayoutBinding363(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt rqraiwguuaicogavkruaykpfqy ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        case  364: {
                            if(StringDecoder.decode("nc{qwv1xkgyacpejqtaokeavkrua2").equals(tag)) {
                                return new LayoutBinding364(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt xkgyacpejqtaokeavkru ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        case  365: {
                            if(StringDecoder.decode("nc{qwv1xkgyaikhvahnqcvacpkoa2").equals(tag)) {
                                return new LayoutBinding365(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt xkgyaikhvahnqcvacpko ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        case  366: {
                            if(StringDecoder.decode("nc{qwv1xkgyarmarnc{aocumkpianc{gta2").equals(tag)) {
                                return new LayoutBinding366(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt xkgyarmarnc{aocumkpianc{gt ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        case  367: {
                            if(StringDecoder.decode("nc{qwv1xkgyarmaueqtgartqitguuaxkgya2").equals(tag)) {
                                return new LayoutBinding367(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt xkgyarmaueqtgartqitguuaxkgy ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        case  368: {
                            if(StringDecoder.decode("nc{qwv1xkgyartkxcvgaejcvacpkoa2").equals(tag)) {
                                return new LayoutBinding368(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt xkgyartkxcvgaejcvacpko ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        case  369: {
                            if(StringDecoder.decode("nc{qwv1xkgyatqqoacpejqtavcuma2").equals(tag)) {
                                return new LayoutBinding369(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt xkgyatqqoacpejqtavcum ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        case  370: {
                            if(StringDecoder.decode("nc{qwv1xkgyatqqoacwfkgpegankuva2").equals(tag)) {
                                return new LayoutBinding370(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt xkgyatqqoacwfkgpegankuv ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        case  371: {
                            if(StringDecoder.decode("nc{qwv1xkgyatqqoaigoadqza2").equals(tag)) {
                                return new LayoutBinding371(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt xkgyatqqoaigoadqz ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        case  372: {
                            if(StringDecoder.decode("nc{qwv1xkgyatqqoaokeaocikea2").equals(tag)) {
                                return new LayoutBinding372(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt xkgyatqqoaokeaocike ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                        // Index 373 is the highest index with a case. Adding a layout means adding
                        // a case here and an entry in layoutIds with the next index. An index past
                        // 400 would also need a new block in the outer switch.
                        case  373: {
                            if(StringDecoder.decode("nc{qwv1xkgyauwrgtaykpaeqwpvfqypa2").equals(tag)) {
                                return new LayoutBinding373(view, component);
                            }
                            throw new IllegalArgumentException(MiscUtils.appendDecodedObject("Vjg vci hqt xkgyauwrgtaykpaeqwpvfqyp ku kpxcnkf0 Tgegkxgf< ", new StringBuilder(), tag));
                        }
                    }
                    // Returned for indexes 374..400, which land in block 7 but have no case.
                    return null;
                }
            }
        }
        // Reached when layoutId is unmapped (index 0 or below) or the index exceeds 400. Returning
        // null here, rather than throwing, lets the caller treat the layout as not handled by this
        // mapper.
        return null;
    }
}
