package com.meldedor.videocall.live;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

import unnamed.CharShifter;

/**
 * Registers which layout resources this module knows about by mapping each layout id to a positive
 * index. When asked for a binding, it checks the first view's tag for those layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout resource ids and values are the positions 1..373, each used once. Because
   * the field is public and static, any caller can change it, and getDataBinder reads it on every
   * call. Removing an entry makes get return 0 for that layout, so it is then treated as unknown.
   */
  public static final SparseIntArray layoutIds;

  static {
    // The initial capacity equals the number of put calls below, 373. The table therefore never
    // has to grow during class initialisation.
    layoutIds = new SparseIntArray(373);
    // Each value here is the key's position in this list, and no value is 0. A second put with the
    // same layout id would overwrite the first mapping.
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
    layoutIds.put(R.layout.m03, 50);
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
    layoutIds.put(R.layout.m1f, 100);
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
    layoutIds.put(R.layout.mb0, 150);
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
    layoutIds.put(R.layout.ma3, 200);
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
    layoutIds.put(R.layout.mr5, 250);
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
    layoutIds.put(R.layout.n0r, 300);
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
    layoutIds.put(R.layout.n3l, 350);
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
    layoutIds.put(R.layout.nlf, 373);
  }

  /**
   * Takes the views already inflated for layoutId and checks the first view's tag before any
   * binding is returned. Every path through this method that does not throw returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, and every stored value is at
    // least 1, so "> 0" means the layout is one listed in the static block. An empty views array
    // or an unlisted layoutId skips the tag check entirely and falls through to return null.
    if(views.length != 0 && layoutIds.get(layoutId) > 0) {
      // Only views[0] is inspected; the other entries in views are never read here. A null views
      // array fails with NullPointerException at the length check above, before this line.
      Object tag = views[0].getTag();
      // A null tag on the first view of a listed layout is treated as an error rather than a
      // reason to return null.
      if(tag == null) {
        // Decode the error message one character at a time
        char[] chars = new char[20];
        // The bound 20 must equal the literal's length, which is 20 characters. A longer bound
        // throws StringIndexOutOfBoundsException from charAt, and a shorter one silently cuts the
        // message.
        for (int index = 0; index < 20; index++) {
          int code = "xkgy owuv jcxg c vci".charAt(index);
          // Only codes 33..127 go through the shift; anything else, including the space (32), is
          // copied unchanged. Spaces in the literal therefore keep their positions in the output.
          if (code <= 127 && code >= 33) {
            int shifted = CharShifter.shift(code, -33, -2, 94);
            // The shift result can come out negative. Adding 94 once brings it back into 0..93
            // before the +33 below, on the assumption that it never goes below -94. For example, a
            // shifted value of -2 becomes 92, and then code 125.
            if (shifted < 0) {
              shifted += 94;
            }
            // Adding 33 back maps the 0..93 offset onto the printable range 33..126. Any character
            // that went through the shift therefore stays printable.
            code = shifted + 33;
          }
          chars[index] = (char) code;
        }
        // This is the only exception this method throws itself. It fires only for a listed layout
        // whose first view has no tag.
        throw new RuntimeException(new String(chars));
      }
    }
    // This line is reached for empty views, for unlisted layouts, and for listed layouts whose
    // first view has a non-null tag.
    return null;
  }
}
