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

  private static final int LAYOUT_CONTROLSTITLE = 2;

  private static final int LAYOUT_D3Y = 3;

  private static final int LAYOUT_D3YCOVER = 4;

  private static final int LAYOUT_D3YPREVIEW = 5;

  private static final int LAYOUT_D7O = 6;

  private static final int LAYOUT_D7Z = 7;

  private static final int LAYOUT_DB2 = 8;

  private static final int LAYOUT_DB2BODY = 9;

  private static final int LAYOUT_DB2CAPTION = 10;

  private static final int LAYOUT_DB2FOOTER = 11;

  private static final int LAYOUT_DB2HEADER = 12;

  private static final int LAYOUT_DB2TITLE = 13;

  private static final int LAYOUT_DB3 = 14;

  private static final int LAYOUT_DB4 = 15;

  private static final int LAYOUT_DBW = 16;

  private static final int LAYOUT_DC3 = 17;

  private static final int LAYOUT_DCG = 18;

  private static final int LAYOUT_DE1 = 19;

  private static final int LAYOUT_DE2 = 20;

  private static final int LAYOUT_DE3 = 21;

  private static final int LAYOUT_DE5 = 22;

  private static final int LAYOUT_DE6 = 23;

  private static final int LAYOUT_DE7 = 24;

  private static final int LAYOUT_DEA = 25;

  private static final int LAYOUT_DEB = 26;

  private static final int LAYOUT_DEC = 27;

  private static final int LAYOUT_DED = 28;

  private static final int LAYOUT_DEF = 29;

  private static final int LAYOUT_DEG = 30;

  private static final int LAYOUT_DEH = 31;

  private static final int LAYOUT_DEJ = 32;

  private static final int LAYOUT_DF0 = 33;

  private static final int LAYOUT_DFS = 34;

  private static final int LAYOUT_DG4 = 35;

  private static final int LAYOUT_DGS = 36;

  private static final int LAYOUT_DHP = 37;

  private static final int LAYOUT_DIALOGAUTODISMISS = 38;

  private static final int LAYOUT_DJM = 39;

  private static final int LAYOUT_DJQ = 40;

  private static final int LAYOUT_DJR = 41;

  private static final int LAYOUT_DJS = 42;

  private static final int LAYOUT_DJT = 43;

  private static final int LAYOUT_DJU = 44;

  private static final int LAYOUT_DJW = 45;

  private static final int LAYOUT_DJY = 46;

  private static final int LAYOUT_DJZ = 47;

  private static final int LAYOUT_DK3 = 48;

  private static final int LAYOUT_DK9 = 49;

  private static final int LAYOUT_DK = 50;

  private static final int LAYOUT_DKB = 51;

  private static final int LAYOUT_DKC = 52;

  private static final int LAYOUT_DKM = 53;

  private static final int LAYOUT_DKR = 54;

  private static final int LAYOUT_DKT = 55;

  private static final int LAYOUT_DKV = 56;

  private static final int LAYOUT_DKW = 57;

  private static final int LAYOUT_DL3 = 58;

  private static final int LAYOUT_DL9 = 59;

  private static final int LAYOUT_DL = 60;

  private static final int LAYOUT_DLU = 61;

  private static final int LAYOUT_DLY = 62;

  private static final int LAYOUT_DOE = 63;

  private static final int LAYOUT_DOI = 64;

  private static final int LAYOUT_DON = 65;

  private static final int LAYOUT_DOO = 66;

  private static final int LAYOUT_DOP = 67;

  private static final int LAYOUT_DP0 = 68;

  private static final int LAYOUT_DP4 = 69;

  private static final int LAYOUT_DP5 = 70;

  private static final int LAYOUT_DP6 = 71;

  private static final int LAYOUT_DQM = 72;

  private static final int LAYOUT_DQQ = 73;

  private static final int LAYOUT_DQU = 74;

  private static final int LAYOUT_DQV = 75;

  private static final int LAYOUT_DQW = 76;

  private static final int LAYOUT_DQX = 77;

  private static final int LAYOUT_DQY = 78;

  private static final int LAYOUT_DQZ = 79;

  private static final int LAYOUT_DTE = 80;

  private static final int LAYOUT_DTI = 81;

  private static final int LAYOUT_DTN = 82;

  private static final int LAYOUT_DTO = 83;

  private static final int LAYOUT_DTP = 84;

  private static final int LAYOUT_DU3 = 85;

  private static final int LAYOUT_DU9 = 86;

  private static final int LAYOUT_DU = 87;

  private static final int LAYOUT_DV7 = 88;

  private static final int LAYOUT_DVD = 89;

  private static final int LAYOUT_DVG = 90;

  private static final int LAYOUT_DVH = 91;

  private static final int LAYOUT_DVI = 92;

  private static final int LAYOUT_DVO = 93;

  private static final int LAYOUT_DVP = 94;

  private static final int LAYOUT_DVR = 95;

  private static final int LAYOUT_FRAMEBLOCK = 96;

  private static final int LAYOUT_HEADERBADGE = 97;

  private static final int LAYOUT_HEADERINFOBODY = 98;

  private static final int LAYOUT_HEADERINFOTITLE = 99;

  private static final int LAYOUT_HEADERSUBTITLELABEL = 100;

  private static final int LAYOUT_INCLUDEAVATARSECTION = 101;

  private static final int LAYOUT_INCLUDEAVATARVIEW = 102;

  private static final int LAYOUT_INCLUDEBANNER = 103;

  private static final int LAYOUT_INCLUDECAMERABUTTON = 104;

  private static final int LAYOUT_INCLUDECHATPANEL = 105;

  private static final int LAYOUT_INCLUDECONTROLBAR = 106;

  private static final int LAYOUT_INCLUDEFOOTERITEM = 107;

  private static final int LAYOUT_INCLUDEHANGUPBUTTON = 108;

  private static final int LAYOUT_INCLUDEHEADERITEM = 109;

  private static final int LAYOUT_INCLUDEITEMDETAIL = 110;

  private static final int LAYOUT_INCLUDEMICBUTTON = 111;

  private static final int LAYOUT_INCLUDEPARTICIPANTLIST = 112;

  private static final int LAYOUT_INCLUDEPHOTO = 113;

  private static final int LAYOUT_INCLUDEPROGRESS = 114;

  private static final int LAYOUT_INCLUDEROSTER = 115;

  private static final int LAYOUT_INCLUDESTATUS = 116;

  private static final int LAYOUT_INCLUDETITLE = 117;

  private static final int LAYOUT_INCLUDETOOLBAR = 118;

  private static final int LAYOUT_INFODIALOG = 119;

  private static final int LAYOUT_INFODIALOGHEADER = 120;

  private static final int LAYOUT_INFODIALOGSTATS = 121;

  private static final int LAYOUT_LABELBLOCK = 122;

  private static final int LAYOUT_LISTPICKERITEM = 123;

  private static final int LAYOUT_LISTTIME = 124;

  private static final int LAYOUT_LIVEMICITEM = 125;

  private static final int LAYOUT_M17 = 1017;

  private static final int LAYOUT_M1F = 1018;

  private static final int LAYOUT_M1U = 126;

  private static final int LAYOUT_M1Y = 127;

  private static final int LAYOUT_M23 = 128;

  private static final int LAYOUT_M2 = 129;

  private static final int LAYOUT_M2B = 130;

  private static final int LAYOUT_M2C = 131;

  private static final int LAYOUT_M4O = 132;

  private static final int LAYOUT_M4P = 133;

  private static final int LAYOUT_M80 = 134;

  private static final int LAYOUT_MCA = 1012;

  private static final int LAYOUT_MCH = 1013;

  private static final int LAYOUT_MCJ = 1014;

  private static final int LAYOUT_MCK = 1015;

  private static final int LAYOUT_MCKHINT = 1022;

  private static final int LAYOUT_MCL = 1016;

  private static final int LAYOUT_MBU = 1001;

  private static final int LAYOUT_MBUTIME = 1002;

  private static final int LAYOUT_MBY = 1003;

  private static final int LAYOUT_MC0 = 1004;

  private static final int LAYOUT_MC1 = 1005;

  private static final int LAYOUT_MC2 = 1006;

  private static final int LAYOUT_MC3 = 1007;

  private static final int LAYOUT_MC4 = 1008;

  private static final int LAYOUT_MC6 = 1009;

  private static final int LAYOUT_MC8 = 1010;

  private static final int LAYOUT_MC9 = 1011;

  private static final int LAYOUT_MF1 = 135;

  private static final int LAYOUT_MF7 = 136;

  private static final int LAYOUT_MF8 = 137;

  private static final int LAYOUT_MF9 = 138;

  private static final int LAYOUT_MFH = 139;

  private static final int LAYOUT_MFI = 140;

  private static final int LAYOUT_MFJ = 141;

  private static final int LAYOUT_MFK = 142;

  private static final int LAYOUT_MFM = 143;

  private static final int LAYOUT_MFN = 144;

  private static final int LAYOUT_MFO = 145;

  private static final int LAYOUT_MFR = 146;

  private static final int LAYOUT_MFS = 147;

  private static final int LAYOUT_MFT = 148;

  private static final int LAYOUT_MFU = 149;

  private static final int LAYOUT_MFV = 150;

  private static final int LAYOUT_MFY = 151;

  private static final int LAYOUT_MFZ = 152;

  private static final int LAYOUT_MG0 = 153;

  private static final int LAYOUT_MG1 = 154;

  private static final int LAYOUT_MG2 = 155;

  private static final int LAYOUT_MG4 = 156;

  private static final int LAYOUT_MG5 = 157;

  private static final int LAYOUT_MGN = 158;

  private static final int LAYOUT_MGP = 159;

  private static final int LAYOUT_MI0 = 160;

  private static final int LAYOUT_MI2 = 161;

  private static final int LAYOUT_MI8 = 162;

  private static final int LAYOUT_MJM = 163;

  private static final int LAYOUT_MJS = 164;

  private static final int LAYOUT_MJT = 165;

  private static final int LAYOUT_MJV = 166;

  private static final int LAYOUT_MJW = 167;

  private static final int LAYOUT_MKZ = 168;

  private static final int LAYOUT_MMG = 169;

  private static final int LAYOUT_MND = 170;

  private static final int LAYOUT_MOE = 171;

  private static final int LAYOUT_MOI = 172;

  private static final int LAYOUT_MOL = 173;

  private static final int LAYOUT_MON = 174;

  private static final int LAYOUT_MOO = 175;

  private static final int LAYOUT_MOP = 176;

  private static final int LAYOUT_MP3 = 177;

  private static final int LAYOUT_MP9 = 178;

  private static final int LAYOUT_MP = 179;

  private static final int LAYOUT_MPB = 180;

  private static final int LAYOUT_MPC = 181;

  private static final int LAYOUT_MPN = 182;

  private static final int LAYOUT_MPO = 183;

  private static final int LAYOUT_MPP = 184;

  private static final int LAYOUT_MR7 = 185;

  private static final int LAYOUT_MRA = 186;

  private static final int LAYOUT_MRB = 187;

  private static final int LAYOUT_MRC = 188;

  private static final int LAYOUT_MRD = 189;

  private static final int LAYOUT_MRF = 190;

  private static final int LAYOUT_MRG = 191;

  private static final int LAYOUT_MRH = 192;

  private static final int LAYOUT_MRJ = 193;

  private static final int LAYOUT_MRK = 194;

  private static final int LAYOUT_MRT = 195;

  private static final int LAYOUT_MS0 = 196;

  private static final int LAYOUT_MS1 = 197;

  private static final int LAYOUT_MS4 = 198;

  private static final int LAYOUT_MS5 = 199;

  private static final int LAYOUT_MS6 = 200;

  private static final int LAYOUT_MS8 = 201;

  private static final int LAYOUT_MS = 202;

  private static final int LAYOUT_MSM = 203;

  private static final int LAYOUT_MSQ = 204;

  private static final int LAYOUT_MSS = 205;

  private static final int LAYOUT_MST = 206;

  private static final int LAYOUT_MSU = 207;

  private static final int LAYOUT_MSV = 208;

  private static final int LAYOUT_MSW = 209;

  private static final int LAYOUT_MSX = 210;

  private static final int LAYOUT_MSZ = 211;

  private static final int LAYOUT_MTW = 212;

  private static final int LAYOUT_MTX = 213;

  private static final int LAYOUT_MUTEBLOCK = 214;

  private static final int LAYOUT_N1R = 215;

  private static final int LAYOUT_N31 = 216;

  private static final int LAYOUT_N3C = 217;

  private static final int LAYOUT_N3E = 218;

  private static final int LAYOUT_N3I = 219;

  private static final int LAYOUT_N41 = 220;

  private static final int LAYOUT_N42 = 1019;

  private static final int LAYOUT_N46 = 221;

  private static final int LAYOUT_N5H = 1021;

  private static final int LAYOUT_N57 = 1020;

  private static final int LAYOUT_N59 = 1701;

  private static final int LAYOUT_MBJ = 1702;

  private static final int LAYOUT_MBA = 1703;

  private static final int LAYOUT_MBG = 1704;

  private static final int LAYOUT_MBH = 1705;

  private static final int LAYOUT_MB7 = 1706;

  private static final int LAYOUT_MBF = 1707;

  private static final int LAYOUT_N54 = 1708;

  private static final int LAYOUT_M3W = 1709;

  private static final int LAYOUT_M3Z = 1710;

  private static final int LAYOUT_M3X = 1711;

  private static final int LAYOUT_M3V = 1712;

  private static final int LAYOUT_M3Q = 1713;

  private static final int LAYOUT_N_6 = 1714;

  private static final int LAYOUT_MN4 = 1715;

  private static final int LAYOUT_MN1 = 1716;

  private static final int LAYOUT_MN6 = 1717;

  private static final int LAYOUT_MN5 = 1718;

  private static final int LAYOUT_NL6 = 1719;

  private static final int LAYOUT_N2X = 1720;

  private static final int LAYOUT_N2Q = 1721;

  private static final int LAYOUT_N2Z = 1722;

  private static final int LAYOUT_N30 = 1901;

  private static final int LAYOUT_MP2 = 1902;

  private static final int LAYOUT_MOY = 1903;

  private static final int LAYOUT_MP0 = 1904;

  private static final int LAYOUT_N_U = 1905;

  private static final int LAYOUT_MOZ = 1906;

  private static final int LAYOUT_MOU = 1907;

  private static final int LAYOUT_N3G = 1908;

  private static final int LAYOUT_MPS = 1909;

  private static final int LAYOUT_NKY = 1910;

  private static final int LAYOUT_N2V = 1911;

  private static final int LAYOUT_N63 = 222;

  private static final int LAYOUT_N66 = 223;

  private static final int LAYOUT_N67 = 224;

  private static final int LAYOUT_N69 = 225;

  private static final int LAYOUT_N6C = 226;

  private static final int LAYOUT_N6D = 227;

  private static final int LAYOUT_N6F = 228;

  private static final int LAYOUT_N6J = 229;

  private static final int LAYOUT_N8M = 230;

  private static final int LAYOUT_N9 = 231;

  private static final int LAYOUT_NS = 232;

  private static final int LAYOUT_NT = 233;

  private static final int LAYOUT_NB2 = 234;

  private static final int LAYOUT_NB8 = 235;

  private static final int LAYOUT_NBA = 236;

  private static final int LAYOUT_NBF = 237;

  private static final int LAYOUT_NBG = 238;

  private static final int LAYOUT_NBH = 239;

  private static final int LAYOUT_NBK = 240;

  private static final int LAYOUT_NCS = 241;

  private static final int LAYOUT_NCW = 242;

  private static final int LAYOUT_NKO = 243;

  private static final int LAYOUT_NL7 = 244;

  private static final int LAYOUT_PARTICIPANTLABEL = 245;

  private static final int LAYOUT_SHAREBLOCK = 246;

  private static final int LAYOUT_SVGABLOCK = 247;

  private static final int LAYOUT_TEXTBLOCK = 248;

  private static final int LAYOUT_VIEWBAGENTERMESSAGE = 249;

  private static final int LAYOUT_VIEWBAGUSERCARD = 250;

  private static final int LAYOUT_VIEWGIFTBANNER = 251;

  private static final int LAYOUT_DKE = 301;

  private static final int LAYOUT_DKO = 302;

  private static final int LAYOUT_DKP = 303;

  private static final int LAYOUT_ICON6 = 304;

  private static final int LAYOUT_TABS2 = 305;
  private static final int LAYOUT_DLB = 252;

  private static final int LAYOUT_DLBLOGO = 253;

  private static final int LAYOUT_DLC = 254;

  private static final int LAYOUT_DEY = 306;

  private static final int LAYOUT_DN2 = 307;

  private static final int LAYOUT_DN4 = 308;

  private static final int LAYOUT_DN0 = 309;

  private static final int LAYOUT_DNY = 310;

  private static final int LAYOUT_DO2 = 311;

  private static final int LAYOUT_SEARCH_HEADER_ICON = 312;

  private static final int LAYOUT_DO0 = 313;

  private static final int LAYOUT_M0I = 314;

  private static final int LAYOUT_M0P = 315;

  private static final int LAYOUT_DVB = 316;

  private static final int LAYOUT_DJI = 317;

  private static final int LAYOUT_MSR = 318;

  private static final int LAYOUT_M2T = 319;

  private static final int LAYOUT_DQD = 320;

  private static final int LAYOUT_DQ6 = 321;

  private static final int LAYOUT_DXT = 322;

  private static final int LAYOUT_DQF = 323;

  private static final int LAYOUT_DQG = 324;

  private static final int LAYOUT_DQ9 = 325;

  private static final int LAYOUT_DXV = 326;

  private static final int LAYOUT_DXP = 327;

  private static final int LAYOUT_DQ5 = 328;

  private static final int LAYOUT_DLW = 329;

  private static final int LAYOUT_DLT = 330;

  private static final int LAYOUT_DLV = 331;

  private static final int LAYOUT_DLX = 332;

  private static final int LAYOUT_DLR = 333;

  private static final int LAYOUT_DLZ = 334;

  private static final int LAYOUT_DLS = 335;

  private static final int LAYOUT_DMV = 336;

  private static final int LAYOUT_DMR = 337;

  private static final int LAYOUT_DZR = 338;

  private static final int LAYOUT_DXF = 339;

  private static final int LAYOUT_DXH = 340;

  private static final int LAYOUT_DXJ = 341;

  private static final int LAYOUT_DXG = 342;

  private static final int LAYOUT_DXA = 343;

  private static final int LAYOUT_M8A = 344;

  private static final int LAYOUT_M8C = 1102;

  private static final int LAYOUT_DXW = 345;

  private static final int LAYOUT_DQ0 = 346;

  private static final int LAYOUT_DXM = 347;

  private static final int LAYOUT_DXX = 348;

  private static final int LAYOUT_DN9 = 349;

  private static final int LAYOUT_DMS = 350;

  private static final int LAYOUT_DMA = 351;

  private static final int LAYOUT_DXY = 352;

  private static final int LAYOUT_DXI = 353;

  private static final int LAYOUT_DQC = 354;

  private static final int LAYOUT_DXQ = 355;

  private static final int LAYOUT_DQ8 = 356;

  private static final int LAYOUT_DQ7 = 357;

  private static final int LAYOUT_DQ1 = 358;

  private static final int LAYOUT_DXZ = 359;

  private static final int LAYOUT_DQ2 = 360;

  private static final int LAYOUT_DQ_ = 361;

  private static final int LAYOUT_DQH = 362;

  private static final int LAYOUT_DXU = 363;

  private static final int LAYOUT_DQ3 = 364;

  private static final int LAYOUT_DQB = 365;

  private static final int LAYOUT_DYY = 366;

  private static final int LAYOUT_DV1 = 367;

  private static final int LAYOUT_DV6 = 368;

  private static final int LAYOUT_DV8 = 369;

  private static final int LAYOUT_DN3 = 370;

  private static final int LAYOUT_DQ4 = 371;

  private static final int LAYOUT_DXR = 372;

  private static final int LAYOUT_DN_ = 373;

  private static final int LAYOUT_DND = 374;

  private static final int LAYOUT_DNF = 375;

  private static final int LAYOUT_DNI = 376;

  private static final int LAYOUT_DNB = 377;

  private static final int LAYOUT_DNR = 378;

  private static final int LAYOUT_DNS = 379;

  private static final int LAYOUT_DNT = 380;

  private static final int LAYOUT_DWN = 381;

  private static final int LAYOUT_DWL = 382;

  private static final int LAYOUT_DWE = 383;

  private static final int LAYOUT_DWH = 384;

  private static final int LAYOUT_DWK = 385;

  private static final int LAYOUT_DWJ = 386;

  private static final int LAYOUT_DT6 = 387;

  private static final int LAYOUT_DLI = 388;

  private static final int LAYOUT_DO_ = 389;

  private static final int LAYOUT_DOC = 390;

  private static final int LAYOUT_DOT = 391;

  private static final int LAYOUT_DZZ = 392;

  private static final int LAYOUT_DZY = 393;

  private static final int LAYOUT_DZU = 394;

  private static final int LAYOUT_DO9 = 395;

  private static final int LAYOUT_DOG = 396;

  private static final int LAYOUT_DOK = 397;

  private static final int LAYOUT_DOJ = 398;

  private static final int LAYOUT_DOD = 399;

  private static final int LAYOUT_DOL = 400;

  private static final int LAYOUT_DO5 = 401;

  private static final int LAYOUT_DOH = 402;

  private static final int LAYOUT_DOF = 403;

  private static final int LAYOUT_DO6 = 404;

  private static final int LAYOUT_DOA = 405;

  private static final int LAYOUT_DO1 = 406;

  private static final int LAYOUT_DO8 = 407;

  private static final int LAYOUT_DV9 = 408;

  private static final int LAYOUT_DEU = 409;

  private static final int LAYOUT_DEQ = 410;

  private static final int LAYOUT_DEZ = 411;

  private static final int LAYOUT_DEX = 412;

  private static final int LAYOUT_DE9 = 413;

  private static final int LAYOUT_DZS = 414;

  private static final int LAYOUT_DZT = 415;

  private static final int LAYOUT_MBN = 416;

  private static final int LAYOUT_MBO = 417;

  private static final int LAYOUT_DWA = 418;

  private static final int LAYOUT_DMJ = 419;

  private static final int LAYOUT_DTU = 420;

  private static final int LAYOUT_DEP = 421;

  private static final int LAYOUT_DES = 422;

  private static final int LAYOUT_DER = 423;

  private static final int LAYOUT_DEI = 424;

  private static final int LAYOUT_M_L = 425;

  private static final int LAYOUT_M_E = 426;

  private static final int LAYOUT_M_N = 427;

  private static final int LAYOUT_DS4 = 428;

  private static final int LAYOUT_DS5 = 429;

  private static final int LAYOUT_DLM = 430;

  private static final int LAYOUT_DN5 = 431;

  private static final int LAYOUT_DN8 = 432;

  private static final int LAYOUT_DNJ = 433;

  private static final int LAYOUT_DN7 = 434;

  private static final int LAYOUT_DNE = 435;

  private static final int LAYOUT_DVE = 436;

  private static final int LAYOUT_DVN = 437;

  private static final int LAYOUT_DTY = 438;

  private static final int LAYOUT_DMI = 439;

  private static final int LAYOUT_DM4 = 440;

  private static final int LAYOUT_DMB = 441;

  private static final int LAYOUT_DMG = 442;

  private static final int LAYOUT_DMN = 443;

  private static final int LAYOUT_DMC = 444;

  private static final int LAYOUT_DM7 = 445;

  private static final int LAYOUT_DMQ = 446;

  private static final int LAYOUT_DM6 = 447;

  private static final int LAYOUT_DMW = 448;

  private static final int LAYOUT_DME = 449;

  private static final int LAYOUT_DMH = 1101;

  private static final int LAYOUT_DZ8 = 1601;

  private static final int LAYOUT_DZ9 = 1602;

  private static final int LAYOUT_DZ_ = 1603;

  private static final int LAYOUT_DZ3 = 1604;

  private static final int LAYOUT_DZB = 1605;

  private static final int LAYOUT_DZC = 1606;

  private static final int LAYOUT_DZD = 1607;

  private static final int LAYOUT_DZF = 1608;

  private static final int LAYOUT_DZG = 1609;

  private static final int LAYOUT_M65 = 1817;

  private static final int LAYOUT_M66 = 1818;

  private static final int LAYOUT_M0V = 1814;

  private static final int LAYOUT_M0T = 1815;

  private static final int LAYOUT_M0M = 1816;

  private static final int LAYOUT_M1I = 1801;

  private static final int LAYOUT_M1S = 1802;

  private static final int LAYOUT_M1M = 1803;

  private static final int LAYOUT_M1R = 1804;

  private static final int LAYOUT_M1T = 1805;

  private static final int LAYOUT_M1P = 1806;

  private static final int LAYOUT_M1V = 1807;

  private static final int LAYOUT_M1W = 1808;






  private static final int LAYOUT_DM8 = 450;

  private static final int LAYOUT_DM_ = 451;

  private static final int LAYOUT_DMD = 452;

  private static final int LAYOUT_DM2 = 453;

  private static final int LAYOUT_DMF = 454;

  private static final int LAYOUT_DMM = 455;

  private static final int LAYOUT_DMX = 456;

  private static final int LAYOUT_DM3 = 457;

  private static final int LAYOUT_DM1 = 458;

  private static final int LAYOUT_DM0 = 459;

  private static final int LAYOUT_DML = 460;

  private static final int LAYOUT_DMK = 461;

  private static final int LAYOUT_M88 = 462;

  private static final int LAYOUT_M8B = 463;

  private static final int LAYOUT_M8_ = 464;

  private static final int LAYOUT_M8D = 465;

  private static final int LAYOUT_M8F = 466;

  private static final int LAYOUT_M8J = 467;

  private static final int LAYOUT_M87 = 468;

  private static final int LAYOUT_M8H = 469;

  private static final int LAYOUT_M83 = 470;

  private static final int LAYOUT_M8G = 471;

  private static final int LAYOUT_DZM = 472;

  private static final int LAYOUT_DZV = 473;

  private static final int LAYOUT_DXS = 474;

  private static final int LAYOUT_MDA = 475;

  private static final int LAYOUT_MDC = 476;

  private static final int LAYOUT_MDF = 477;

  private static final int LAYOUT_MD7 = 478;

  private static final int LAYOUT_MDB = 479;

  private static final int LAYOUT_DV3 = 480;

  private static final int LAYOUT_DV_ = 481;

  private static final int LAYOUT_DJ7 = 482;

  private static final int LAYOUT_DJC = 483;

  private static final int LAYOUT_DJ9 = 484;

  private static final int LAYOUT_DJB = 485;

  private static final int LAYOUT_DJF = 486;

  private static final int LAYOUT_DJ_ = 487;

  private static final int LAYOUT_DJD = 488;

  private static final int LAYOUT_DJ3 = 489;

  private static final int LAYOUT_DJ6 = 490;

  private static final int LAYOUT_MJE = 491;

  private static final int LAYOUT_MJI = 492;

  private static final int LAYOUT_MJP = 493;

  private static final int LAYOUT_MJN = 494;

  private static final int LAYOUT_MJO = 495;

  private static final int LAYOUT_DVC = 496;

  private static final int LAYOUT_MCZ = 497;

  private static final int LAYOUT_DX0 = 498;

  private static final int LAYOUT_DX4 = 499;

  private static final int LAYOUT_DX2 = 500;

  private static final int LAYOUT_DX5 = 501;

  private static final int LAYOUT_DLQ = 502;

  private static final int LAYOUT_M89 = 503;

  private static final int LAYOUT_MG7 = 504;

  private static final int LAYOUT_MGG = 505;

  private static final int LAYOUT_MGF = 506;

  private static final int LAYOUT_MF3 = 507;

  private static final int LAYOUT_MJR = 508;

  private static final int LAYOUT_M20 = 509;

  private static final int LAYOUT_M25 = 510;

  private static final int LAYOUT_DNP = 511;

  private static final int LAYOUT_DNO = 512;

  private static final int LAYOUT_DNL = 513;

  private static final int LAYOUT_DTZ = 514;

  private static final int LAYOUT_DTQ = 515;

  private static final int LAYOUT_DN1 = 516;

  private static final int LAYOUT_DNN = 517;

  private static final int LAYOUT_DN6 = 518;

  private static final int LAYOUT_DNH = 519;

  private static final int LAYOUT_DNK = 520;

  private static final int LAYOUT_DT5 = 521;

  private static final int LAYOUT_DOS = 522;

  private static final int LAYOUT_DLN = 523;

  private static final int LAYOUT_DLL = 524;

  private static final int LAYOUT_DLE = 525;

  private static final int LAYOUT_DLO = 526;

  private static final int LAYOUT_DLK = 527;

  private static final int LAYOUT_DLP = 528;

  private static final int LAYOUT_DO7 = 529;

  private static final int LAYOUT_DOY = 530;

  private static final int LAYOUT_DOX = 531;

  private static final int LAYOUT_DOU = 532;

  private static final int LAYOUT_DOQ = 533;

  private static final int LAYOUT_DOV = 534;

  private static final int LAYOUT_DOZ = 535;

  private static final int LAYOUT_DOW = 536;

  private static final int LAYOUT_DOM = 537;

  private static final int LAYOUT_DU2 = 538;

  private static final int LAYOUT_MJ8 = 539;

  private static final int LAYOUT_MBE = 540;

  private static final int LAYOUT_MBP = 541;

  private static final int LAYOUT_MBL = 542;

  private static final int LAYOUT_DEN = 543;

  private static final int LAYOUT_DEL = 544;

  private static final int LAYOUT_DEK = 545;

  private static final int LAYOUT_DEE = 546;

  private static final int LAYOUT_MWZ = 547;

  private static final int LAYOUT_DRW = 548;

  private static final int LAYOUT_DRV = 549;

  private static final int LAYOUT_DRX = 550;

  private static final int LAYOUT_DTG = 551;

  private static final int LAYOUT_DTF = 552;

  private static final int LAYOUT_DTH = 553;

  private static final int LAYOUT_DS0 = 554;

  private static final int LAYOUT_DS2 = 555;

  private static final int LAYOUT_MJK = 556;

  private static final int LAYOUT_DEW = 557;

  private static final int LAYOUT_DRE = 558;

  private static final int LAYOUT_MRM = 559;

  private static final int LAYOUT_DSF = 560;

  private static final int LAYOUT_DSB = 561;

  private static final int LAYOUT_DS7 = 562;

  private static final int LAYOUT_DSD = 563;

  private static final int LAYOUT_DS3 = 564;

  private static final int LAYOUT_DSC = 565;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(565);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.activity_tabbed_host, LAYOUT_ACTIVITYTABBEDHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.controls_title, LAYOUT_CONTROLSTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.d3y, LAYOUT_D3Y);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.d3y_cover, LAYOUT_D3YCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.d3y_preview, LAYOUT_D3YPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.d7o, LAYOUT_D7O);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.d7z, LAYOUT_D7Z);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.db2, LAYOUT_DB2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.db2_body, LAYOUT_DB2BODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.db2_caption, LAYOUT_DB2CAPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.db2_footer, LAYOUT_DB2FOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.db2_header, LAYOUT_DB2HEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.db2_title, LAYOUT_DB2TITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.db3, LAYOUT_DB3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.db4, LAYOUT_DB4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dbw, LAYOUT_DBW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dc3, LAYOUT_DC3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dcg, LAYOUT_DCG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.de1, LAYOUT_DE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.de2, LAYOUT_DE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.de3, LAYOUT_DE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.de5, LAYOUT_DE5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.de6, LAYOUT_DE6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.de7, LAYOUT_DE7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dea, LAYOUT_DEA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.deb, LAYOUT_DEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dec, LAYOUT_DEC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.ded, LAYOUT_DED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.def, LAYOUT_DEF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.deg, LAYOUT_DEG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.deh, LAYOUT_DEH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dej, LAYOUT_DEJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.df0, LAYOUT_DF0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dfs, LAYOUT_DFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dg4, LAYOUT_DG4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dgs, LAYOUT_DGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dhp, LAYOUT_DHP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dialog_auto_dismiss, LAYOUT_DIALOGAUTODISMISS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.djm, LAYOUT_DJM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.djq, LAYOUT_DJQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.djr, LAYOUT_DJR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.djs, LAYOUT_DJS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.djt, LAYOUT_DJT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dju, LAYOUT_DJU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.djw, LAYOUT_DJW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.djy, LAYOUT_DJY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.djz, LAYOUT_DJZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dk3, LAYOUT_DK3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dk9, LAYOUT_DK9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dk_, LAYOUT_DK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dkb, LAYOUT_DKB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dkc, LAYOUT_DKC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dkm, LAYOUT_DKM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dkr, LAYOUT_DKR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dkt, LAYOUT_DKT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dkv, LAYOUT_DKV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dkw, LAYOUT_DKW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dl3, LAYOUT_DL3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dl9, LAYOUT_DL9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dl_, LAYOUT_DL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dlu, LAYOUT_DLU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dly, LAYOUT_DLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.doe, LAYOUT_DOE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.doi, LAYOUT_DOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.don, LAYOUT_DON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.doo, LAYOUT_DOO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dop, LAYOUT_DOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dp0, LAYOUT_DP0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dp4, LAYOUT_DP4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dp5, LAYOUT_DP5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dp6, LAYOUT_DP6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dqm, LAYOUT_DQM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dqq, LAYOUT_DQQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dqu, LAYOUT_DQU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dqv, LAYOUT_DQV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dqw, LAYOUT_DQW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dqx, LAYOUT_DQX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dqy, LAYOUT_DQY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dqz, LAYOUT_DQZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dte, LAYOUT_DTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dti, LAYOUT_DTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dtn, LAYOUT_DTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dto, LAYOUT_DTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dtp, LAYOUT_DTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.du3, LAYOUT_DU3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.du9, LAYOUT_DU9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.du_, LAYOUT_DU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dv7, LAYOUT_DV7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dvd, LAYOUT_DVD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dvg, LAYOUT_DVG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dvh, LAYOUT_DVH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dvi, LAYOUT_DVI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dvo, LAYOUT_DVO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dvp, LAYOUT_DVP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dvr, LAYOUT_DVR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.frame_block, LAYOUT_FRAMEBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.header_badge, LAYOUT_HEADERBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.header_info_body, LAYOUT_HEADERINFOBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.header_info_title, LAYOUT_HEADERINFOTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.header_subtitle_label, LAYOUT_HEADERSUBTITLELABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.include_avatar_section, LAYOUT_INCLUDEAVATARSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.include_avatar_view, LAYOUT_INCLUDEAVATARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.include_banner, LAYOUT_INCLUDEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.include_camera_button, LAYOUT_INCLUDECAMERABUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.include_chat_panel, LAYOUT_INCLUDECHATPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.include_control_bar, LAYOUT_INCLUDECONTROLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.include_footer_item, LAYOUT_INCLUDEFOOTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.include_hangup_button, LAYOUT_INCLUDEHANGUPBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.include_header_item, LAYOUT_INCLUDEHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.include_item_detail, LAYOUT_INCLUDEITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.include_mic_button, LAYOUT_INCLUDEMICBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.include_participant_list, LAYOUT_INCLUDEPARTICIPANTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.include_photo, LAYOUT_INCLUDEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.include_progress, LAYOUT_INCLUDEPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.include_roster, LAYOUT_INCLUDEROSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.include_status, LAYOUT_INCLUDESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.include_title, LAYOUT_INCLUDETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.include_toolbar, LAYOUT_INCLUDETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.info_dialog, LAYOUT_INFODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.info_dialog_header, LAYOUT_INFODIALOGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.info_dialog_stats, LAYOUT_INFODIALOGSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.label_block, LAYOUT_LABELBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.list_picker_item, LAYOUT_LISTPICKERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.list_time, LAYOUT_LISTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.live_mic_item, LAYOUT_LIVEMICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.m17, LAYOUT_M17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.m1f, LAYOUT_M1F);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.m1u, LAYOUT_M1U);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.m1y, LAYOUT_M1Y);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.m23, LAYOUT_M23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.m2_, LAYOUT_M2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.m2b, LAYOUT_M2B);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.m2c, LAYOUT_M2C);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.m4o, LAYOUT_M4O);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.m4p, LAYOUT_M4P);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.m80, LAYOUT_M80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mca, LAYOUT_MCA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mch, LAYOUT_MCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mcj, LAYOUT_MCJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mck, LAYOUT_MCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mck_hint, LAYOUT_MCKHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mcl, LAYOUT_MCL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mbu, LAYOUT_MBU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mbu_time, LAYOUT_MBUTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mby, LAYOUT_MBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mc0, LAYOUT_MC0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mc1, LAYOUT_MC1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mc2, LAYOUT_MC2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mc3, LAYOUT_MC3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mc4, LAYOUT_MC4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mc6, LAYOUT_MC6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mc8, LAYOUT_MC8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mc9, LAYOUT_MC9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mf1, LAYOUT_MF1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mf7, LAYOUT_MF7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mf8, LAYOUT_MF8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mf9, LAYOUT_MF9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mfh, LAYOUT_MFH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mfi, LAYOUT_MFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mfj, LAYOUT_MFJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mfk, LAYOUT_MFK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mfm, LAYOUT_MFM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mfn, LAYOUT_MFN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mfo, LAYOUT_MFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mfr, LAYOUT_MFR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mfs, LAYOUT_MFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mft, LAYOUT_MFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mfu, LAYOUT_MFU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mfv, LAYOUT_MFV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mfy, LAYOUT_MFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mfz, LAYOUT_MFZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mg0, LAYOUT_MG0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mg1, LAYOUT_MG1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mg2, LAYOUT_MG2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mg4, LAYOUT_MG4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mg5, LAYOUT_MG5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mgn, LAYOUT_MGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mgp, LAYOUT_MGP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mi0, LAYOUT_MI0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mi2, LAYOUT_MI2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mi8, LAYOUT_MI8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mjm, LAYOUT_MJM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mjs, LAYOUT_MJS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mjt, LAYOUT_MJT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mjv, LAYOUT_MJV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mjw, LAYOUT_MJW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mkz, LAYOUT_MKZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mmg, LAYOUT_MMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mnd, LAYOUT_MND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.moe, LAYOUT_MOE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.moi, LAYOUT_MOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mol, LAYOUT_MOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mon, LAYOUT_MON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.moo, LAYOUT_MOO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mop, LAYOUT_MOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mp3, LAYOUT_MP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mp9, LAYOUT_MP9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mp_, LAYOUT_MP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mpb, LAYOUT_MPB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mpc, LAYOUT_MPC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mpn, LAYOUT_MPN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mpo, LAYOUT_MPO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mpp, LAYOUT_MPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mr7, LAYOUT_MR7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mra, LAYOUT_MRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mrb, LAYOUT_MRB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mrc, LAYOUT_MRC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mrd, LAYOUT_MRD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mrf, LAYOUT_MRF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mrg, LAYOUT_MRG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mrh, LAYOUT_MRH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mrj, LAYOUT_MRJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mrk, LAYOUT_MRK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mrt, LAYOUT_MRT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.ms0, LAYOUT_MS0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.ms1, LAYOUT_MS1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.ms4, LAYOUT_MS4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.ms5, LAYOUT_MS5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.ms6, LAYOUT_MS6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.ms8, LAYOUT_MS8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.ms_, LAYOUT_MS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.msm, LAYOUT_MSM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.msq, LAYOUT_MSQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mss, LAYOUT_MSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mst, LAYOUT_MST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.msu, LAYOUT_MSU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.msv, LAYOUT_MSV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.msw, LAYOUT_MSW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.msx, LAYOUT_MSX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.msz, LAYOUT_MSZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mtw, LAYOUT_MTW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mtx, LAYOUT_MTX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mute_block, LAYOUT_MUTEBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.n1r, LAYOUT_N1R);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.n31, LAYOUT_N31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.n3c, LAYOUT_N3C);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.n3e, LAYOUT_N3E);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.n3i, LAYOUT_N3I);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.n41, LAYOUT_N41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.n42, LAYOUT_N42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.n46, LAYOUT_N46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.n5h, LAYOUT_N5H);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.n57, LAYOUT_N57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.n59, LAYOUT_N59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mbj, LAYOUT_MBJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mba, LAYOUT_MBA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mbg, LAYOUT_MBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mbh, LAYOUT_MBH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mb7, LAYOUT_MB7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mbf, LAYOUT_MBF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.n54, LAYOUT_N54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.m3w, LAYOUT_M3W);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.m3z, LAYOUT_M3Z);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.m3x, LAYOUT_M3X);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.m3v, LAYOUT_M3V);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.m3q, LAYOUT_M3Q);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.n_6, LAYOUT_N_6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mn4, LAYOUT_MN4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mn1, LAYOUT_MN1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mn6, LAYOUT_MN6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mn5, LAYOUT_MN5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.nl6, LAYOUT_NL6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.n2x, LAYOUT_N2X);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.n2q, LAYOUT_N2Q);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.n2z, LAYOUT_N2Z);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.n30, LAYOUT_N30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mp2, LAYOUT_MP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.moy, LAYOUT_MOY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mp0, LAYOUT_MP0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.n_u, LAYOUT_N_U);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.moz, LAYOUT_MOZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mou, LAYOUT_MOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.n3g, LAYOUT_N3G);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mps, LAYOUT_MPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.nky, LAYOUT_NKY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.n2v, LAYOUT_N2V);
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.nb2, LAYOUT_NB2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.nb8, LAYOUT_NB8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.nba, LAYOUT_NBA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.nbf, LAYOUT_NBF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.nbg, LAYOUT_NBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.nbh, LAYOUT_NBH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.nbk, LAYOUT_NBK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.ncs, LAYOUT_NCS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.ncw, LAYOUT_NCW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.nko, LAYOUT_NKO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.nl7, LAYOUT_NL7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.participant_label, LAYOUT_PARTICIPANTLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.share_block, LAYOUT_SHAREBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.svga_block, LAYOUT_SVGABLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.text_block, LAYOUT_TEXTBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.view_bag_enter_message, LAYOUT_VIEWBAGENTERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.view_bag_user_card, LAYOUT_VIEWBAGUSERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.view_gift_banner, LAYOUT_VIEWGIFTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dke, LAYOUT_DKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dko, LAYOUT_DKO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dkp, LAYOUT_DKP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.icon6, LAYOUT_ICON6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.tabs2, LAYOUT_TABS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dlb, LAYOUT_DLB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dlb_logo, LAYOUT_DLBLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dlc, LAYOUT_DLC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dey, LAYOUT_DEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dn2, LAYOUT_DN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dn4, LAYOUT_DN4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dn0, LAYOUT_DN0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dny, LAYOUT_DNY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.do2, LAYOUT_DO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.search_header_icon, LAYOUT_SEARCH_HEADER_ICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.do0, LAYOUT_DO0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.m0i, LAYOUT_M0I);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.m0p, LAYOUT_M0P);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dvb, LAYOUT_DVB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dji, LAYOUT_DJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.msr, LAYOUT_MSR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.m2t, LAYOUT_M2T);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dqd, LAYOUT_DQD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dq6, LAYOUT_DQ6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dxt, LAYOUT_DXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dqf, LAYOUT_DQF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dqg, LAYOUT_DQG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dq9, LAYOUT_DQ9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dxv, LAYOUT_DXV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dxp, LAYOUT_DXP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dq5, LAYOUT_DQ5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dlw, LAYOUT_DLW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dlt, LAYOUT_DLT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dlv, LAYOUT_DLV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dlx, LAYOUT_DLX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dlr, LAYOUT_DLR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dlz, LAYOUT_DLZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dls, LAYOUT_DLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dmv, LAYOUT_DMV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dmr, LAYOUT_DMR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dzr, LAYOUT_DZR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dxf, LAYOUT_DXF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dxh, LAYOUT_DXH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dxj, LAYOUT_DXJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dxg, LAYOUT_DXG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dxa, LAYOUT_DXA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.m8a, LAYOUT_M8A);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.m8c, LAYOUT_M8C);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dxw, LAYOUT_DXW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dq0, LAYOUT_DQ0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dxm, LAYOUT_DXM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dxx, LAYOUT_DXX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dn9, LAYOUT_DN9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dms, LAYOUT_DMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dma, LAYOUT_DMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dxy, LAYOUT_DXY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dxi, LAYOUT_DXI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dqc, LAYOUT_DQC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dxq, LAYOUT_DXQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dq8, LAYOUT_DQ8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dq7, LAYOUT_DQ7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dq1, LAYOUT_DQ1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dxz, LAYOUT_DXZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dq2, LAYOUT_DQ2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dq_, LAYOUT_DQ_);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dqh, LAYOUT_DQH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dxu, LAYOUT_DXU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dq3, LAYOUT_DQ3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dqb, LAYOUT_DQB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dyy, LAYOUT_DYY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dv1, LAYOUT_DV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dv6, LAYOUT_DV6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dv8, LAYOUT_DV8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dn3, LAYOUT_DN3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dq4, LAYOUT_DQ4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dxr, LAYOUT_DXR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dn_, LAYOUT_DN_);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dnd, LAYOUT_DND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dnf, LAYOUT_DNF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dni, LAYOUT_DNI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dnb, LAYOUT_DNB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dnr, LAYOUT_DNR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dns, LAYOUT_DNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dnt, LAYOUT_DNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dwn, LAYOUT_DWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dwl, LAYOUT_DWL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dwe, LAYOUT_DWE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dwh, LAYOUT_DWH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dwk, LAYOUT_DWK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dwj, LAYOUT_DWJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dt6, LAYOUT_DT6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dli, LAYOUT_DLI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.do_, LAYOUT_DO_);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.doc, LAYOUT_DOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dot, LAYOUT_DOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dzz, LAYOUT_DZZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dzy, LAYOUT_DZY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dzu, LAYOUT_DZU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.do9, LAYOUT_DO9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dog, LAYOUT_DOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dok, LAYOUT_DOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.doj, LAYOUT_DOJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dod, LAYOUT_DOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dol, LAYOUT_DOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.do5, LAYOUT_DO5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.doh, LAYOUT_DOH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dof, LAYOUT_DOF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.do6, LAYOUT_DO6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.doa, LAYOUT_DOA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.do1, LAYOUT_DO1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.do8, LAYOUT_DO8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dv9, LAYOUT_DV9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.deu, LAYOUT_DEU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.deq, LAYOUT_DEQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dez, LAYOUT_DEZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dex, LAYOUT_DEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.de9, LAYOUT_DE9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dzs, LAYOUT_DZS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dzt, LAYOUT_DZT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mbn, LAYOUT_MBN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mbo, LAYOUT_MBO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dwa, LAYOUT_DWA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dmj, LAYOUT_DMJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dtu, LAYOUT_DTU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dep, LAYOUT_DEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.des, LAYOUT_DES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.der, LAYOUT_DER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dei, LAYOUT_DEI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.m_l, LAYOUT_M_L);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.m_e, LAYOUT_M_E);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.m_n, LAYOUT_M_N);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.ds4, LAYOUT_DS4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.ds5, LAYOUT_DS5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dlm, LAYOUT_DLM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dn5, LAYOUT_DN5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dn8, LAYOUT_DN8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dnj, LAYOUT_DNJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dn7, LAYOUT_DN7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dne, LAYOUT_DNE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dve, LAYOUT_DVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dvn, LAYOUT_DVN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dty, LAYOUT_DTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dmi, LAYOUT_DMI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dm4, LAYOUT_DM4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dmb, LAYOUT_DMB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dmg, LAYOUT_DMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dmn, LAYOUT_DMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dmc, LAYOUT_DMC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dm7, LAYOUT_DM7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dmq, LAYOUT_DMQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dm6, LAYOUT_DM6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dmw, LAYOUT_DMW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dme, LAYOUT_DME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dmh, LAYOUT_DMH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dz8, LAYOUT_DZ8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dz9, LAYOUT_DZ9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dz_, LAYOUT_DZ_);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dz3, LAYOUT_DZ3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dzb, LAYOUT_DZB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dzc, LAYOUT_DZC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dzd, LAYOUT_DZD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dzf, LAYOUT_DZF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dzg, LAYOUT_DZG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.m65, LAYOUT_M65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.m66, LAYOUT_M66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.m0v, LAYOUT_M0V);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.m0t, LAYOUT_M0T);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.m0m, LAYOUT_M0M);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.m1i, LAYOUT_M1I);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.m1s, LAYOUT_M1S);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.m1m, LAYOUT_M1M);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.m1r, LAYOUT_M1R);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.m1t, LAYOUT_M1T);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.m1p, LAYOUT_M1P);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.m1v, LAYOUT_M1V);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.m1w, LAYOUT_M1W);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dm8, LAYOUT_DM8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dm_, LAYOUT_DM_);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dmd, LAYOUT_DMD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dm2, LAYOUT_DM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dmf, LAYOUT_DMF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dmm, LAYOUT_DMM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dmx, LAYOUT_DMX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dm3, LAYOUT_DM3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dm1, LAYOUT_DM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dm0, LAYOUT_DM0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dml, LAYOUT_DML);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dmk, LAYOUT_DMK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.m88, LAYOUT_M88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.m8b, LAYOUT_M8B);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.m8_, LAYOUT_M8_);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.m8d, LAYOUT_M8D);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.m8f, LAYOUT_M8F);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.m8j, LAYOUT_M8J);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.m87, LAYOUT_M87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.m8h, LAYOUT_M8H);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.m83, LAYOUT_M83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.m8g, LAYOUT_M8G);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dzm, LAYOUT_DZM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dzv, LAYOUT_DZV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dxs, LAYOUT_DXS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mda, LAYOUT_MDA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mdc, LAYOUT_MDC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mdf, LAYOUT_MDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.md7, LAYOUT_MD7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mdb, LAYOUT_MDB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dv3, LAYOUT_DV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dv_, LAYOUT_DV_);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dj7, LAYOUT_DJ7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.djc, LAYOUT_DJC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dj9, LAYOUT_DJ9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.djb, LAYOUT_DJB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.djf, LAYOUT_DJF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dj_, LAYOUT_DJ_);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.djd, LAYOUT_DJD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dj3, LAYOUT_DJ3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dj6, LAYOUT_DJ6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mje, LAYOUT_MJE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mji, LAYOUT_MJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mjp, LAYOUT_MJP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mjn, LAYOUT_MJN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mjo, LAYOUT_MJO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dvc, LAYOUT_DVC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mcz, LAYOUT_MCZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dx0, LAYOUT_DX0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dx4, LAYOUT_DX4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dx2, LAYOUT_DX2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dx5, LAYOUT_DX5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dlq, LAYOUT_DLQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.m89, LAYOUT_M89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mg7, LAYOUT_MG7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mgg, LAYOUT_MGG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mgf, LAYOUT_MGF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mf3, LAYOUT_MF3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mjr, LAYOUT_MJR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.m20, LAYOUT_M20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.m25, LAYOUT_M25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dnp, LAYOUT_DNP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dno, LAYOUT_DNO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dnl, LAYOUT_DNL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dtz, LAYOUT_DTZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dtq, LAYOUT_DTQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dn1, LAYOUT_DN1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dnn, LAYOUT_DNN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dn6, LAYOUT_DN6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dnh, LAYOUT_DNH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dnk, LAYOUT_DNK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dt5, LAYOUT_DT5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dos, LAYOUT_DOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dln, LAYOUT_DLN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dll, LAYOUT_DLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dle, LAYOUT_DLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dlo, LAYOUT_DLO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dlk, LAYOUT_DLK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dlp, LAYOUT_DLP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.do7, LAYOUT_DO7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.doy, LAYOUT_DOY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dox, LAYOUT_DOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dou, LAYOUT_DOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.doq, LAYOUT_DOQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dov, LAYOUT_DOV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.doz, LAYOUT_DOZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dow, LAYOUT_DOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dom, LAYOUT_DOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.du2, LAYOUT_DU2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mj8, LAYOUT_MJ8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mbe, LAYOUT_MBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mbp, LAYOUT_MBP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mbl, LAYOUT_MBL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.den, LAYOUT_DEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.del, LAYOUT_DEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dek, LAYOUT_DEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dee, LAYOUT_DEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mwz, LAYOUT_MWZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.drw, LAYOUT_DRW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.drv, LAYOUT_DRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.drx, LAYOUT_DRX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dtg, LAYOUT_DTG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dtf, LAYOUT_DTF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dth, LAYOUT_DTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.ds0, LAYOUT_DS0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.ds2, LAYOUT_DS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mjk, LAYOUT_MJK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dew, LAYOUT_DEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dre, LAYOUT_DRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.mrm, LAYOUT_MRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dsf, LAYOUT_DSF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dsb, LAYOUT_DSB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.ds7, LAYOUT_DS7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dsd, LAYOUT_DSD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.ds3, LAYOUT_DS3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedor.videocall.R.layout.dsc, LAYOUT_DSC);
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
        case  LAYOUT_CONTROLSTITLE: {
          if ("layout/controls_title_0".equals(tag)) {
            return new app.ui.binding.ControlsTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for controls_title is invalid. Received: " + tag);
        }
        case  LAYOUT_D3Y: {
          if ("layout/d3y_0".equals(tag)) {
            return new app.ui.binding.SvgaPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for d3y is invalid. Received: " + tag);
        }
        case  LAYOUT_D3YCOVER: {
          if ("layout/d3y_cover_0".equals(tag)) {
            return new app.ui.binding.AnimationBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for d3y_cover is invalid. Received: " + tag);
        }
        case  LAYOUT_D3YPREVIEW: {
          if ("layout/d3y_preview_0".equals(tag)) {
            return new app.ui.binding.ImageOnlyBinding4Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for d3y_preview is invalid. Received: " + tag);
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
        case  LAYOUT_DB2: {
          if ("layout/db2_0".equals(tag)) {
            return new app.ui.binding.ContentScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for db2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DB2BODY: {
          if ("layout/db2_body_0".equals(tag)) {
            return new app.ui.binding.HintTextBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for db2_body is invalid. Received: " + tag);
        }
        case  LAYOUT_DB2CAPTION: {
          if ("layout/db2_caption_0".equals(tag)) {
            return new app.ui.binding.DialogCloserImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for db2_caption is invalid. Received: " + tag);
        }
        case  LAYOUT_DB2FOOTER: {
          if ("layout/db2_footer_0".equals(tag)) {
            return new app.ui.binding.ItemFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for db2_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_DB2HEADER: {
          if ("layout/db2_header_0".equals(tag)) {
            return new app.ui.binding.FooterBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for db2_header is invalid. Received: " + tag);
        }
        case  LAYOUT_DB2TITLE: {
          if ("layout/db2_title_0".equals(tag)) {
            return new app.ui.binding.ItemTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for db2_title is invalid. Received: " + tag);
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
        case  LAYOUT_DE1: {
          if ("layout/gzvtcevakpenwfgacevkxkv{atgeqtfafgvckna695277726_0".equals(tag)) {
            return new app.databinding.FabContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{atgeqtfafgvckna695277726 is invalid. Received: " + tag);
        }
        case  LAYOUT_DE2: {
          if ("layout/gzvtcevakpenwfgacevkxkv{atgeqtfafgvckna35;;98;522_0".equals(tag)) {
            return new app.databinding.HeaderContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{atgeqtfafgvckna35;;98;522 is invalid. Received: " + tag);
        }
        case  LAYOUT_DE3: {
          if ("layout/gzvtcevakpenwfgacevkxkv{augvvkpia34:66:2279_0".equals(tag)) {
            return new app.ui.binding.CaptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{augvvkpia34:66:2279 is invalid. Received: " + tag);
        }
        case  LAYOUT_DE5: {
          if ("layout/gzvtcevakpenwfgacevkxkv{atgeqtfafgvckna47787;:43_0".equals(tag)) {
            return new app.databinding.ActionContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{atgeqtfafgvckna47787;:43 is invalid. Received: " + tag);
        }
        case  LAYOUT_DE6: {
          if ("layout/gzvtcevakpenwfgacevkxkv{atgeqtfafgvckna588947:2_0".equals(tag)) {
            return new app.databinding.ProfileContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{atgeqtfafgvckna588947:2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DE7: {
          if ("layout/gzvtcevakpenwfgacevkxkv{augvvkpia522884347_0".equals(tag)) {
            return new app.ui.binding.ChatButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{augvvkpia522884347 is invalid. Received: " + tag);
        }
        case  LAYOUT_DEA: {
          if ("layout/gzvtcevakpenwfgacevkxkv{augvvkpia:439659;8_0".equals(tag)) {
            return new app.ui.binding.ChatIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{augvvkpia:439659;8 is invalid. Received: " + tag);
        }
        case  LAYOUT_DEB: {
          if ("layout/gzvtcevakpenwfgacevkxkv{augvvkpia353:978;47_0".equals(tag)) {
            return new app.ui.binding.BaseViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{augvvkpia353:978;47 is invalid. Received: " + tag);
        }
        case  LAYOUT_DEC: {
          if ("layout/gzvtcevakpenwfgacevkxkv{augvvkpia372;98:;;5_0".equals(tag)) {
            return new app.ui.binding.HeaderRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{augvvkpia372;98:;;5 is invalid. Received: " + tag);
        }
        case  LAYOUT_DED: {
          if ("layout/gzvtcevakpenwfgacevkxkv{augvvkpia44:244524_0".equals(tag)) {
            return new app.ui.binding.LeaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{augvvkpia44:244524 is invalid. Received: " + tag);
        }
        case  LAYOUT_DEF: {
          if ("layout/gzvtcevakpenwfgacevkxkv{augvvkpia62462439_0".equals(tag)) {
            return new app.ui.binding.ParticipantsButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{augvvkpia62462439 is invalid. Received: " + tag);
        }
        case  LAYOUT_DEG: {
          if ("layout/gzvtcevakpenwfgacevkxkv{augvvkpia97638;7;:_0".equals(tag)) {
            return new app.ui.binding.RaiseHandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{augvvkpia97638;7;: is invalid. Received: " + tag);
        }
        case  LAYOUT_DEH: {
          if ("layout/gzvtcevakpenwfgacevkxkv{augvvkpia97;272;34_0".equals(tag)) {
            return new app.ui.binding.ShareButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{augvvkpia97;272;34 is invalid. Received: " + tag);
        }
        case  LAYOUT_DEJ: {
          if ("layout/gzvtcevakpenwfgacevkxkv{augvvkpia::247;498_0".equals(tag)) {
            return new app.ui.binding.ParticipantsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{augvvkpia::247;498 is invalid. Received: " + tag);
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
        case  LAYOUT_DJM: {
          if ("layout/gzvtcevakpenwfgacevkxkv{agctpa392:7;3;89_0".equals(tag)) {
            return new app.databinding.RoomViewControllerImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{agctpa392:7;3;89 is invalid. Received: " + tag);
        }
        case  LAYOUT_DJQ: {
          if ("layout/gzvtcevakpenwfgacevkxkv{agctpa76624;56_0".equals(tag)) {
            return new app.databinding.TaskEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{agctpa76624;56 is invalid. Received: " + tag);
        }
        case  LAYOUT_DJR: {
          if ("layout/gzvtcevakpenwfgacevkxkv{agctpa35::566878_0".equals(tag)) {
            return new app.databinding.JoinCoroutineImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{agctpa35::566878 is invalid. Received: " + tag);
        }
        case  LAYOUT_DJS: {
          if ("layout/gzvtcevakpenwfgacevkxkv{agctpa364999546;_0".equals(tag)) {
            return new app.databinding.IntStateImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{agctpa364999546; is invalid. Received: " + tag);
        }
        case  LAYOUT_DJT: {
          if ("layout/gzvtcevakpenwfgacevkxkv{agctpa3744343;34_0".equals(tag)) {
            return new app.databinding.DelayImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{agctpa3744343;34 is invalid. Received: " + tag);
        }
        case  LAYOUT_DJU: {
          if ("layout/gzvtcevakpenwfgacevkxkv{agctpa9;5325;22_0".equals(tag)) {
            return new app.databinding.HourTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{agctpa9;5325;22 is invalid. Received: " + tag);
        }
        case  LAYOUT_DJW: {
          if ("layout/gzvtcevakpenwfgacevkxkv{agctpa39:238:478_0".equals(tag)) {
            return new app.databinding.ContentResolverCompatImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{agctpa39:238:478 is invalid. Received: " + tag);
        }
        case  LAYOUT_DJY: {
          if ("layout/gzvtcevakpenwfgacevkxkv{agctpa9;8299796_0".equals(tag)) {
            return new app.databinding.IconTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{agctpa9;8299796 is invalid. Received: " + tag);
        }
        case  LAYOUT_DJZ: {
          if ("layout/gzvtcevakpenwfgacevkxkv{agctpa83289:99;_0".equals(tag)) {
            return new app.databinding.ProgressTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{agctpa83289:99; is invalid. Received: " + tag);
        }
        case  LAYOUT_DK3: {
          if ("layout/gzvtcevakpenwfgacevkxkv{ahqtegawrfcvga3;893;44;_0".equals(tag)) {
            return new app.ui.binding.FooterIncludeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{ahqtegawrfcvga3;893;44; is invalid. Received: " + tag);
        }
        case  LAYOUT_DK9: {
          if ("layout/gzvtcevakpenwfgacevkxkv{ahqnnqya3;7827;858_0".equals(tag)) {
            return new app.ui.binding.TabsIncludeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{ahqnnqya3;7827;858 is invalid. Received: " + tag);
        }
        case  LAYOUT_DK: {
          if ("layout/gzvtcevakpenwfgacevkxkv{ahqtegawrfcvga3944255693_0".equals(tag)) {
            return new app.ui.binding.HeaderIncludeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{ahqtegawrfcvga3944255693 is invalid. Received: " + tag);
        }
        case  LAYOUT_DKB: {
          if ("layout/gzvtcevakpenwfgacevkxkv{ahqtegawrfcvga654552945_0".equals(tag)) {
            return new app.ui.binding.PanelIncludeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{ahqtegawrfcvga654552945 is invalid. Received: " + tag);
        }
        case  LAYOUT_DKC: {
          if ("layout/gzvtcevakpenwfgacevkxkv{ahqtegawrfcvga934592:;_0".equals(tag)) {
            return new app.ui.binding.ItemIncludeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{ahqtegawrfcvga934592:; is invalid. Received: " + tag);
        }
        case  LAYOUT_DKM: {
          if ("layout/gzvtcevakpenwfgacevkxkv{akpxkvga778477836_0".equals(tag)) {
            return new app.ui.binding.HeaderBinding9Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{akpxkvga778477836 is invalid. Received: " + tag);
        }
        case  LAYOUT_DKR: {
          if ("layout/gzvtcevakpenwfgacevkxkv{akpxkvga345299:848_0".equals(tag)) {
            return new app.ui.binding.ToolbarBinding11Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{akpxkvga345299:848 is invalid. Received: " + tag);
        }
        case  LAYOUT_DKT: {
          if ("layout/gzvtcevakpenwfgacevkxkv{akpxkvga3623:27348_0".equals(tag)) {
            return new app.ui.binding.ListHeaderBinding5Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{akpxkvga3623:27348 is invalid. Received: " + tag);
        }
        case  LAYOUT_DKV: {
          if ("layout/gzvtcevakpenwfgacevkxkv{akpxkvga:999:4284_0".equals(tag)) {
            return new app.ui.binding.ContentBinding7Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{akpxkvga:999:4284 is invalid. Received: " + tag);
        }
        case  LAYOUT_DKW: {
          if ("layout/gzvtcevakpenwfgacevkxkv{akpxkvga;;7462883_0".equals(tag)) {
            return new app.ui.binding.FooterBinding7Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{akpxkvga;;7462883 is invalid. Received: " + tag);
        }
        case  LAYOUT_DL3: {
          if ("layout/gzvtcevakpenwfgacevkxkv{aoqpvjauvcvwua395;842442_0".equals(tag)) {
            return new app.databinding.MessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{aoqpvjauvcvwua395;842442 is invalid. Received: " + tag);
        }
        case  LAYOUT_DL9: {
          if ("layout/gzvtcevakpenwfgacevkxkv{aoqpvjauvcvwua372;;4:23;_0".equals(tag)) {
            return new app.databinding.BaseBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{aoqpvjauvcvwua372;;4:23; is invalid. Received: " + tag);
        }
        case  LAYOUT_DL: {
          if ("layout/gzvtcevakpenwfgacevkxkv{aoqpvjauvcvwua39373;4:;8_0".equals(tag)) {
            return new app.databinding.SearchBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{aoqpvjauvcvwua39373;4:;8 is invalid. Received: " + tag);
        }
        case  LAYOUT_DLU: {
          if ("layout/gzvtcevakpenwfgacevkxkv{atgeqtfafgvckna3248;:232:_0".equals(tag)) {
            return new app.databinding.ListContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{atgeqtfafgvckna3248;:232: is invalid. Received: " + tag);
        }
        case  LAYOUT_DLY: {
          if ("layout/gzvtcevakpenwfgacevkxkv{atgeqtfafgvckna3282269599_0".equals(tag)) {
            return new app.databinding.FooterContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{atgeqtfafgvckna3282269599 is invalid. Received: " + tag);
        }
        case  LAYOUT_DOE: {
          if ("layout/gzvtcevakpenwfgacevkxkv{awugtavqrakfqna37373454:;_0".equals(tag)) {
            return new app.ui.binding.NavBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{awugtavqrakfqna37373454:; is invalid. Received: " + tag);
        }
        case  LAYOUT_DOI: {
          if ("layout/gzvtcevakpenwfgacevkxkv{awugtavqrakfqna;6;5:4929_0".equals(tag)) {
            return new app.ui.binding.AvatarBinding6Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{awugtavqrakfqna;6;5:4929 is invalid. Received: " + tag);
        }
        case  LAYOUT_DON: {
          if ("layout/gzvtcevakpenwfgacevkxkv{awugtavqrakfqna386;:9:792_0".equals(tag)) {
            return new app.ui.binding.InfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{awugtavqrakfqna386;:9:792 is invalid. Received: " + tag);
        }
        case  LAYOUT_DOO: {
          if ("layout/gzvtcevakpenwfgacevkxkv{awugtavqrakfqna3978723832_0".equals(tag)) {
            return new app.ui.binding.OrderStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{awugtavqrakfqna3978723832 is invalid. Received: " + tag);
        }
        case  LAYOUT_DOP: {
          if ("layout/gzvtcevakpenwfgacevkxkv{awugtavqrakfqna5848;9769_0".equals(tag)) {
            return new app.ui.binding.BottomBarBinding3Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{awugtavqrakfqna5848;9769 is invalid. Received: " + tag);
        }
        case  LAYOUT_DP0: {
          if ("layout/gzvtcevakpenwfgacevkxkv{aykvjftcyankuva33337:6776_0".equals(tag)) {
            return new app.databinding.HeaderBinding3Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{aykvjftcyankuva33337:6776 is invalid. Received: " + tag);
        }
        case  LAYOUT_DP4: {
          if ("layout/gzvtcevakpenwfgacevkxkv{aykvjftcyankuva3:95466467_0".equals(tag)) {
            return new app.databinding.FooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{aykvjftcyankuva3:95466467 is invalid. Received: " + tag);
        }
        case  LAYOUT_DP5: {
          if ("layout/gzvtcevakpenwfgacevkxkv{aykvjftcyankuva77;325359_0".equals(tag)) {
            return new app.databinding.ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{aykvjftcyankuva77;325359 is invalid. Received: " + tag);
        }
        case  LAYOUT_DP6: {
          if ("layout/gzvtcevakpenwfgacevkxkv{aykvjftcyankuva8:4447248_0".equals(tag)) {
            return new app.databinding.ItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{aykvjftcyankuva8:4447248 is invalid. Received: " + tag);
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
        case  LAYOUT_DTE: {
          if ("layout/gzvtcevakpenwfgafkcnqiafckn{avcumawugta3438775666_0".equals(tag)) {
            return new app.ui.binding.ListSideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiafckn{avcumawugta3438775666 is invalid. Received: " + tag);
        }
        case  LAYOUT_DTI: {
          if ("layout/gzvtcevakpenwfgafkcnqiafckn{avcumawugta42;;4654;5_0".equals(tag)) {
            return new app.ui.binding.ListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiafckn{avcumawugta42;;4654;5 is invalid. Received: " + tag);
        }
        case  LAYOUT_DTN: {
          if ("layout/gzvtcevakpenwfgafkcnqiafckn{avcumawugta397729586:_0".equals(tag)) {
            return new app.ui.binding.ListFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiafckn{avcumawugta397729586: is invalid. Received: " + tag);
        }
        case  LAYOUT_DTO: {
          if ("layout/gzvtcevakpenwfgafkcnqiafckn{avcumawugta3::3297366_0".equals(tag)) {
            return new app.ui.binding.ListActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiafckn{avcumawugta3::3297366 is invalid. Received: " + tag);
        }
        case  LAYOUT_DTP: {
          if ("layout/gzvtcevakpenwfgafkcnqiafckn{avcumawugta424;528749_0".equals(tag)) {
            return new app.ui.binding.ListContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiafckn{avcumawugta424;528749 is invalid. Received: " + tag);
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
        case  LAYOUT_DU: {
          if ("layout/gzvtcevakpenwfgafkcnqiarc{augxgpaiwkfga3956:79;4:_0".equals(tag)) {
            return new app.ui.binding.TextSpacerBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiarc{augxgpaiwkfga3956:79;4: is invalid. Received: " + tag);
        }
        case  LAYOUT_DV7: {
          if ("layout/gzvtcevakpenwfgafkcnqiagzvtcahtggaectfaiwkfga36:;762;;6_0".equals(tag)) {
            return new app.ui.binding.ControlsPanelIncludeImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiagzvtcahtggaectfaiwkfga36:;762;;6 is invalid. Received: " + tag);
        }
        case  LAYOUT_DVD: {
          if ("layout/gzvtcevakpenwfgafkcnqiagzvtcahtggaectfaiwkfga355;669684_0".equals(tag)) {
            return new app.ui.binding.ControlsSpinnerIncludeImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiagzvtcahtggaectfaiwkfga355;669684 is invalid. Received: " + tag);
        }
        case  LAYOUT_DVG: {
          if ("layout/gzvtcevakpenwfgafkcnqiagzvtcahtggaectfaiwkfga7424483;3_0".equals(tag)) {
            return new app.ui.binding.ControlsHeaderIncludeImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiagzvtcahtggaectfaiwkfga7424483;3 is invalid. Received: " + tag);
        }
        case  LAYOUT_DVH: {
          if ("layout/gzvtcevakpenwfgafkcnqiagzvtcahtggaectfaiwkfga86895674:_0".equals(tag)) {
            return new app.ui.binding.ControlsTitleIncludeImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiagzvtcahtggaectfaiwkfga86895674: is invalid. Received: " + tag);
        }
        case  LAYOUT_DVI: {
          if ("layout/gzvtcevakpenwfgafkcnqiahcuvarc{avkrua3;56963838_0".equals(tag)) {
            return new app.ui.binding.ItemCaptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiahcuvarc{avkrua3;56963838 is invalid. Received: " + tag);
        }
        case  LAYOUT_DVO: {
          if ("layout/gzvtcevakpenwfgafkcnqiahcuvarc{avkrua3577477499_0".equals(tag)) {
            return new app.ui.binding.ItemIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiahcuvarc{avkrua3577477499 is invalid. Received: " + tag);
        }
        case  LAYOUT_DVP: {
          if ("layout/gzvtcevakpenwfgafkcnqiahcuvarc{avkrua3:64;6:33:_0".equals(tag)) {
            return new app.ui.binding.FooterIncludeImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiahcuvarc{avkrua3:64;6:33: is invalid. Received: " + tag);
        }
        case  LAYOUT_DVR: {
          if ("layout/gzvtcevakpenwfgafkcnqiahcuvarc{avkrua927234289_0".equals(tag)) {
            return new app.ui.binding.ItemDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiahcuvarc{avkrua927234289 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMEBLOCK: {
          if ("layout/frame_block_0".equals(tag)) {
            return new app.ui.binding.FrameBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frame_block is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERBADGE: {
          if ("layout/header_badge_0".equals(tag)) {
            return new app.ui.binding.HeaderBadgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_badge is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERINFOBODY: {
          if ("layout/header_info_body_0".equals(tag)) {
            return new app.ui.binding.HeaderInfoBodyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_info_body is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERINFOTITLE: {
          if ("layout/header_info_title_0".equals(tag)) {
            return new app.ui.binding.HeaderInfoTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_info_title is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERSUBTITLELABEL: {
          if ("layout/header_subtitle_label_0".equals(tag)) {
            return new app.ui.binding.HeaderSubtitleLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_subtitle_label is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEAVATARSECTION: {
          if ("layout/gzvtcevakpenwfganc{qwvartkxcvgatqqoavkruarcpgna34;5:65;23_0".equals(tag)) {
            return new app.databinding2.AvatarSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfganc{qwvartkxcvgatqqoavkruarcpgna34;5:65;23 is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEAVATARVIEW: {
          if ("layout/gzvtcevakpenwfganc{qwvao{aowukearnc{gta324725:6:9_0".equals(tag)) {
            return new app.databinding2.AvatarViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfganc{qwvao{aowukearnc{gta324725:6:9 is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEBANNER: {
          if ("layout/gzvtcevakpenwfganc{qwvao{aowukearnc{gta37;2:4:949_0".equals(tag)) {
            return new app.databinding2.BannerBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfganc{qwvao{aowukearnc{gta37;2:4:949 is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECAMERABUTTON: {
          if ("layout/gzvtcevakpenwfganc{qwvao{aowukearnc{gta34369:72:5_0".equals(tag)) {
            return new app.databinding2.CameraButtonBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfganc{qwvao{aowukearnc{gta34369:72:5 is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECHATPANEL: {
          if ("layout/gzvtcevakpenwfganc{qwvao{aowukearnc{gta;36827733_0".equals(tag)) {
            return new app.databinding2.ChatPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfganc{qwvao{aowukearnc{gta;36827733 is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECONTROLBAR: {
          if ("layout/gzvtcevakpenwfganc{qwvao{aowukearnc{gta369:9569;7_0".equals(tag)) {
            return new app.databinding2.ControlBarBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfganc{qwvao{aowukearnc{gta369:9569;7 is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEFOOTERITEM: {
          if ("layout/gzvtcevakpenwfganc{qwvahtwkvarctv{ayqpahnqcva:2358;946_0".equals(tag)) {
            return new app.databinding2.FooterItemViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfganc{qwvahtwkvarctv{ayqpahnqcva:2358;946 is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEHANGUPBUTTON: {
          if ("layout/gzvtcevakpenwfganc{qwvao{aowukearnc{gta3875524677_0".equals(tag)) {
            return new app.databinding2.HangupButtonBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfganc{qwvao{aowukearnc{gta3875524677 is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEHEADERITEM: {
          if ("layout/gzvtcevakpenwfganc{qwvahtwkvarctv{ayqpahnqcva56862;924_0".equals(tag)) {
            return new app.databinding2.HeaderItemViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfganc{qwvahtwkvarctv{ayqpahnqcva56862;924 is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEITEMDETAIL: {
          if ("layout/gzvtcevakpenwfganc{qwvanwem{aikhvayqpahnqcva9:884286_0".equals(tag)) {
            return new app.databinding2.MarqueeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfganc{qwvanwem{aikhvayqpahnqcva9:884286 is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMICBUTTON: {
          if ("layout/gzvtcevakpenwfganc{qwvao{aowukearnc{gta5563:84;4_0".equals(tag)) {
            return new app.databinding2.MicButtonBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfganc{qwvao{aowukearnc{gta5563:84;4 is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEPARTICIPANTLIST: {
          if ("layout/gzvtcevakpenwfganc{qwvao{aowukearnc{gta3742277542_0".equals(tag)) {
            return new app.databinding2.ParticipantListBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfganc{qwvao{aowukearnc{gta3742277542 is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEPHOTO: {
          if ("layout/gzvtcevakpenwfganc{qwvanwem{aikhvayqpahnqcva35:6963823_0".equals(tag)) {
            return new app.databinding2.PhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfganc{qwvanwem{aikhvayqpahnqcva35:6963823 is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEPROGRESS: {
          if ("layout/gzvtcevakpenwfganc{qwvao{aowukearnc{gta34;99:35;_0".equals(tag)) {
            return new app.databinding2.ProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfganc{qwvao{aowukearnc{gta34;99:35; is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEROSTER: {
          if ("layout/gzvtcevakpenwfganc{qwvao{aowukearnc{gta::4:96634_0".equals(tag)) {
            return new app.databinding2.RosterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfganc{qwvao{aowukearnc{gta::4:96634 is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESTATUS: {
          if ("layout/gzvtcevakpenwfganc{qwvartkxcvgatqqoavkruarcpgna854398425_0".equals(tag)) {
            return new app.databinding2.StatusBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfganc{qwvartkxcvgatqqoavkruarcpgna854398425 is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETITLE: {
          if ("layout/gzvtcevakpenwfganc{qwvao{aowukearnc{gta325455489_0".equals(tag)) {
            return new app.databinding2.TitleBinding5Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfganc{qwvao{aowukearnc{gta325455489 is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETOOLBAR: {
          if ("layout/gzvtcevakpenwfganc{qwvao{aowukearnc{gta322;852:9:_0".equals(tag)) {
            return new app.databinding2.ToolbarBinding4Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfganc{qwvao{aowukearnc{gta322;852:9: is invalid. Received: " + tag);
        }
        case  LAYOUT_INFODIALOG: {
          if ("layout/info_dialog_0".equals(tag)) {
            return new app.databinding2.BaseHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for info_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_INFODIALOGHEADER: {
          if ("layout/info_dialog_header_0".equals(tag)) {
            return new app.databinding2.HeaderStatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for info_dialog_header is invalid. Received: " + tag);
        }
        case  LAYOUT_INFODIALOGSTATS: {
          if ("layout/info_dialog_stats_0".equals(tag)) {
            return new app.databinding2.StatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for info_dialog_stats is invalid. Received: " + tag);
        }
        case  LAYOUT_LABELBLOCK: {
          if ("layout/label_block_0".equals(tag)) {
            return new app.ui.binding.LabelBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for label_block is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTPICKERITEM: {
          if ("layout/list_picker_item_0".equals(tag)) {
            return new app.databinding2.BadgeBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for list_picker_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTTIME: {
          if ("layout/list_time_0".equals(tag)) {
            return new app.ui.binding.ListTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_time is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEMICITEM: {
          if ("layout/live_mic_item_0".equals(tag)) {
            return new app.ui.binding.ItemBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for live_mic_item is invalid. Received: " + tag);
        }
        case  LAYOUT_M17: {
          if ("layout/gzvtcevakpenwfgahtciogpvafkcnqiatqqoartqhkngakphqa3432298;93_0".equals(tag)) {
            return new app.databinding2.LayoutBinding99(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvafkcnqiatqqoartqhkngakphqa3432298;93 is invalid. Received: " + tag);
        }
        case  LAYOUT_M1F: {
          if ("layout/gzvtcevakpenwfgahtciogpvafkcnqiatqqoartqhkngakphqa:;45;7569_0".equals(tag)) {
            return new app.databinding2.LayoutBinding100(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvafkcnqiatqqoartqhkngakphqa:;45;7569 is invalid. Received: " + tag);
        }
        case  LAYOUT_M1U: {
          if ("layout/gzvtcevakpenwfgahtciogpvafkcnqiau{uvgoapqvkhkecvkqpaiwkfga45589:3:6_0".equals(tag)) {
            return new app.ui.binding.ActionBarBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvafkcnqiau{uvgoapqvkhkecvkqpaiwkfga45589:3:6 is invalid. Received: " + tag);
        }
        case  LAYOUT_M1Y: {
          if ("layout/gzvtcevakpenwfgahtciogpvafkcnqiau{uvgoapqvkhkecvkqpaiwkfga;695:9253_0".equals(tag)) {
            return new app.ui.binding.MatchTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvafkcnqiau{uvgoapqvkhkecvkqpaiwkfga;695:9253 is invalid. Received: " + tag);
        }
        case  LAYOUT_M23: {
          if ("layout/gzvtcevakpenwfgafkcnqiatgejctigatgyctfa3783857574_0".equals(tag)) {
            return new app.ui.binding.BadgeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiatgejctigatgyctfa3783857574 is invalid. Received: " + tag);
        }
        case  LAYOUT_M2: {
          if ("layout/gzvtcevakpenwfgafkcnqiatgejctigatgyctfa3283:8:932_0".equals(tag)) {
            return new app.ui.binding.IconBinding4Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiatgejctigatgyctfa3283:8:932 is invalid. Received: " + tag);
        }
        case  LAYOUT_M2B: {
          if ("layout/gzvtcevakpenwfgafkcnqiatgejctigatgyctfa38483;3527_0".equals(tag)) {
            return new app.ui.binding.DetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiatgejctigatgyctfa38483;3527 is invalid. Received: " + tag);
        }
        case  LAYOUT_M2C: {
          if ("layout/gzvtcevakpenwfgafkcnqiatgejctigatgyctfa94;389939_0".equals(tag)) {
            return new app.ui.binding.ActionButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiatgejctigatgyctfa94;389939 is invalid. Received: " + tag);
        }
        case  LAYOUT_M4O: {
          if ("layout/gzvtcevakpenwfgafkcnqiawugtavcuma3293729878_0".equals(tag)) {
            return new app.ui.binding.ListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiawugtavcuma3293729878 is invalid. Received: " + tag);
        }
        case  LAYOUT_M4P: {
          if ("layout/gzvtcevakpenwfgafkcnqiawugtavcuma6:48363;2_0".equals(tag)) {
            return new app.ui.binding.ListFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiawugtavcuma6:48363;2 is invalid. Received: " + tag);
        }
        case  LAYOUT_M80: {
          if ("layout/gzvtcevakpenwfgahtciogpvafkcnqiavcumavqrawraiwkfga39229::;46_0".equals(tag)) {
            return new app.ui.binding.HeaderInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvafkcnqiavcumavqrawraiwkfga39229::;46 is invalid. Received: " + tag);
        }
        case  LAYOUT_MCA: {
          if ("layout/gzvtcevakpenwfgahtciogpvatqqoahcpuatcpmankuva83698394:_0".equals(tag)) {
            return new databinding2.Layout185Binding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvatqqoahcpuatcpmankuva83698394: is invalid. Received: " + tag);
        }
        case  LAYOUT_MCH: {
          if ("layout/gzvtcevakpenwfgahtciogpvatqqoahcpuatcpmankuva549887:8:_0".equals(tag)) {
            return new databinding2.Layout184Binding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvatqqoahcpuatcpmankuva549887:8: is invalid. Received: " + tag);
        }
        case  LAYOUT_MCJ: {
          if ("layout/gzvtcevakpenwfgahtciogpvatqqoahcpuatcpmankuva89438434_0".equals(tag)) {
            return new databinding2.Layout186Binding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvatqqoahcpuatcpmankuva89438434 is invalid. Received: " + tag);
        }
        case  LAYOUT_MCK: {
          if ("layout/gzvtcevakpenwfgahtciogpvatqqoahcpuatcpmankuva8958;6649_0".equals(tag)) {
            return new databinding2.Layout187Binding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvatqqoahcpuatcpmankuva8958;6649 is invalid. Received: " + tag);
        }
        case  LAYOUT_MCKHINT: {
          if ("layout/mck_hint_0".equals(tag)) {
            return new app.ui.binding.ChatHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mck_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_MCL: {
          if ("layout/gzvtcevakpenwfgahtciogpvatqqoahcpuatcpmankuva898625724_0".equals(tag)) {
            return new databinding2.Layout188Binding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvatqqoahcpuatcpmankuva898625724 is invalid. Received: " + tag);
        }
        case  LAYOUT_MBU: {
          if ("layout/gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya3465:82;:7_0".equals(tag)) {
            return new databinding2.Layout166Binding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya3465:82;:7 is invalid. Received: " + tag);
        }
        case  LAYOUT_MBUTIME: {
          if ("layout/mbu_time_0".equals(tag)) {
            return new app.databinding2.LayoutBinding217(view, component);
          }
          throw new IllegalArgumentException("The tag for mbu_time is invalid. Received: " + tag);
        }
        case  LAYOUT_MBY: {
          if ("layout/gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya348625259;_0".equals(tag)) {
            return new databinding2.Layout167Binding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya348625259; is invalid. Received: " + tag);
        }
        case  LAYOUT_MC0: {
          if ("layout/gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya432822933;_0".equals(tag)) {
            return new databinding2.Layout169Binding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya432822933; is invalid. Received: " + tag);
        }
        case  LAYOUT_MC1: {
          if ("layout/gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya76;46;724_0".equals(tag)) {
            return new databinding2.Layout173Binding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya76;46;724 is invalid. Received: " + tag);
        }
        case  LAYOUT_MC2: {
          if ("layout/gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya34;3744:84_0".equals(tag)) {
            return new app.databinding2.ConstraintPanelBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya34;3744:84 is invalid. Received: " + tag);
        }
        case  LAYOUT_MC3: {
          if ("layout/gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya;9482:425_0".equals(tag)) {
            return new databinding2.Layout177Binding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya;9482:425 is invalid. Received: " + tag);
        }
        case  LAYOUT_MC4: {
          if ("layout/gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya4328;47274_0".equals(tag)) {
            return new databinding2.Layout170Binding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya4328;47274 is invalid. Received: " + tag);
        }
        case  LAYOUT_MC6: {
          if ("layout/gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya764;:7:;4_0".equals(tag)) {
            return new databinding2.Layout172Binding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya764;:7:;4 is invalid. Received: " + tag);
        }
        case  LAYOUT_MC8: {
          if ("layout/gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya98:928697_0".equals(tag)) {
            return new databinding2.Layout174Binding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya98:928697 is invalid. Received: " + tag);
        }
        case  LAYOUT_MC9: {
          if ("layout/gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya:9;8:26;_0".equals(tag)) {
            return new databinding2.Layout175Binding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya:9;8:26; is invalid. Received: " + tag);
        }
        case  LAYOUT_MF1: {
          if ("layout/gzvtcevakpenwfgahtciogpvavcdao{adcia333::34887_0".equals(tag)) {
            return new app.ui.binding.ItemListFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvavcdao{adcia333::34887 is invalid. Received: " + tag);
        }
        case  LAYOUT_MF7: {
          if ("layout/gzvtcevakpenwfgahtciogpvavcdarctv{ax4a377788387;_0".equals(tag)) {
            return new app.ui.binding.IncludedTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvavcdarctv{ax4a377788387; is invalid. Received: " + tag);
        }
        case  LAYOUT_MF8: {
          if ("layout/gzvtcevakpenwfgahtciogpvavcdao{adcia33676;;62_0".equals(tag)) {
            return new app.ui.binding.ItemTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvavcdao{adcia33676;;62 is invalid. Received: " + tag);
        }
        case  LAYOUT_MF9: {
          if ("layout/gzvtcevakpenwfgahtciogpvavcdao{adcia3883934969_0".equals(tag)) {
            return new app.ui.binding.ItemFrameBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvavcdao{adcia3883934969 is invalid. Received: " + tag);
        }
        case  LAYOUT_MFH: {
          if ("layout/gzvtcevakpenwfgahtciogpvavcdartkxcvgatqqoa8;5:;829:_0".equals(tag)) {
            return new app.ui.binding.IncludedTabPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvavcdartkxcvgatqqoa8;5:;829: is invalid. Received: " + tag);
        }
        case  LAYOUT_MFI: {
          if ("layout/gzvtcevakpenwfgahtciogpvavcdaxkfgqatgeqtfawrnqcfa::8837;32_0".equals(tag)) {
            return new app.ui.binding.ItemBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvavcdaxkfgqatgeqtfawrnqcfa::8837;32 is invalid. Received: " + tag);
        }
        case  LAYOUT_MFJ: {
          if ("layout/gzvtcevakpenwfgahtciogpvavcdaxkfgqatgeqtfawrnqcfa34;9:323:6_0".equals(tag)) {
            return new app.ui.binding.ItemProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvavcdaxkfgqatgeqtfawrnqcfa34;9:323:6 is invalid. Received: " + tag);
        }
        case  LAYOUT_MFK: {
          if ("layout/gzvtcevakpenwfgahtciogpvavcdaxkfgqatgeqtfawrnqcfa37;43:3569_0".equals(tag)) {
            return new app.ui.binding.ItemBodyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvavcdaxkfgqatgeqtfawrnqcfa37;43:3569 is invalid. Received: " + tag);
        }
        case  LAYOUT_MFM: {
          if ("layout/gzvtcevakpenwfgahtciogpvawugtakphqa944;32:9_0".equals(tag)) {
            return new app.ui.binding.GiftInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvawugtakphqa944;32:9 is invalid. Received: " + tag);
        }
        case  LAYOUT_MFN: {
          if ("layout/gzvtcevakpenwfgahtciogpvavcdaxkfgqatgeqtfawrnqcfa3;43:93733_0".equals(tag)) {
            return new app.ui.binding.ItemTitleBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvavcdaxkfgqatgeqtfawrnqcfa3;43:93733 is invalid. Received: " + tag);
        }
        case  LAYOUT_MFO: {
          if ("layout/gzvtcevakpenwfgahtciogpvavcdaxkfgqatgeqtfawrnqcfa4246:63;47_0".equals(tag)) {
            return new app.ui.binding.ItemHeaderInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvavcdaxkfgqatgeqtfawrnqcfa4246:63;47 is invalid. Received: " + tag);
        }
        case  LAYOUT_MFR: {
          if ("layout/gzvtcevakpenwfgahtciogpvawugtakphqa343287:856_0".equals(tag)) {
            return new app.ui.binding.GiftHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvawugtakphqa343287:856 is invalid. Received: " + tag);
        }
        case  LAYOUT_MFS: {
          if ("layout/gzvtcevakpenwfgahtciogpvawugtakphqa37:;6;;889_0".equals(tag)) {
            return new app.ui.binding.GiftListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvawugtakphqa37:;6;;889 is invalid. Received: " + tag);
        }
        case  LAYOUT_MFT: {
          if ("layout/gzvtcevakpenwfgahtciogpvawugtakphqa3:9754:6:6_0".equals(tag)) {
            return new app.ui.binding.UserInfoPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvawugtakphqa3:9754:6:6 is invalid. Received: " + tag);
        }
        case  LAYOUT_MFU: {
          if ("layout/gzvtcevakpenwfgahtciogpvawugtakphqagfkva325722929_0".equals(tag)) {
            return new app.ui.binding.EmptyBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvawugtakphqagfkva325722929 is invalid. Received: " + tag);
        }
        case  LAYOUT_MFV: {
          if ("layout/gzvtcevakpenwfgahtciogpvawugtakphqa9;2889525_0".equals(tag)) {
            return new app.ui.binding.WealthItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvawugtakphqa9;2889525 is invalid. Received: " + tag);
        }
        case  LAYOUT_MFY: {
          if ("layout/gzvtcevakpenwfgahtciogpvawugtakphqagfkva327868;3;:_0".equals(tag)) {
            return new app.ui.binding.HeaderBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvawugtakphqagfkva327868;3;: is invalid. Received: " + tag);
        }
        case  LAYOUT_MFZ: {
          if ("layout/gzvtcevakpenwfgahtciogpvawugtakphqaejcpiga::2656;49_0".equals(tag)) {
            return new app.ui.binding.IncludedHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvawugtakphqaejcpiga::2656;49 is invalid. Received: " + tag);
        }
        case  LAYOUT_MG0: {
          if ("layout/gzvtcevakpenwfgahtciogpvawugtakphqagfkva3779528472_0".equals(tag)) {
            return new app.ui.binding.FooterBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvawugtakphqagfkva3779528472 is invalid. Received: " + tag);
        }
        case  LAYOUT_MG1: {
          if ("layout/gzvtcevakpenwfgahtciogpvawugtakphqagfkva:8995:335_0".equals(tag)) {
            return new app.ui.binding.SearchBarBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvawugtakphqagfkva:8995:335 is invalid. Received: " + tag);
        }
        case  LAYOUT_MG2: {
          if ("layout/gzvtcevakpenwfgahtciogpvawugtakphqagfkva35829857;7_0".equals(tag)) {
            return new app.ui.binding.ListBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvawugtakphqagfkva35829857;7 is invalid. Received: " + tag);
        }
        case  LAYOUT_MG4: {
          if ("layout/gzvtcevakpenwfgahtciogpvawugtakphqagfkva3996855344_0".equals(tag)) {
            return new app.ui.binding.ToolbarBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvawugtakphqagfkva3996855344 is invalid. Received: " + tag);
        }
        case  LAYOUT_MG5: {
          if ("layout/gzvtcevakpenwfgahtciogpvawugtakphqagfkva3:5978969;_0".equals(tag)) {
            return new app.ui.binding.LoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvawugtakphqagfkva3:5978969; is invalid. Received: " + tag);
        }
        case  LAYOUT_MGN: {
          if ("layout/gzvtcevakpenwfgahtciogpvaxkfgqavcda358:32;2;4_0".equals(tag)) {
            return new app.ui.binding.PanelBinding3Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvaxkfgqavcda358:32;2;4 is invalid. Received: " + tag);
        }
        case  LAYOUT_MGP: {
          if ("layout/gzvtcevakpenwfgahtciogpvaxkfgqavcda3:34238;68_0".equals(tag)) {
            return new app.ui.binding.CardInfoBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvaxkfgqavcda3:34238;68 is invalid. Received: " + tag);
        }
        case  LAYOUT_MI0: {
          if ("layout/gzvtcevakpenwfgakvgoaugctejatguwnvankuva:5643:744_0".equals(tag)) {
            return new app.ui.binding.UserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgakvgoaugctejatguwnvankuva:5643:744 is invalid. Received: " + tag);
        }
        case  LAYOUT_MI2: {
          if ("layout/gzvtcevakpenwfgakvgoaugctejatguwnvankuva35326:4688_0".equals(tag)) {
            return new app.ui.binding.UserStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgakvgoaugctejatguwnvankuva35326:4688 is invalid. Received: " + tag);
        }
        case  LAYOUT_MI8: {
          if ("layout/gzvtcevakpenwfgakvgoaukipakpatgyctfanc{qwva3359;32596_0".equals(tag)) {
            return new app.ui.binding.SignInRewardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgakvgoaukipakpatgyctfanc{qwva3359;32596 is invalid. Received: " + tag);
        }
        case  LAYOUT_MJM: {
          if ("layout/gzvtcevakpenwfgakvgoahcmgaocvejauetqnna52:774:5_0".equals(tag)) {
            return new app.ui.binding.TagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgakvgoahcmgaocvejauetqnna52:774:5 is invalid. Received: " + tag);
        }
        case  LAYOUT_MJS: {
          if ("layout/gzvtcevakpenwfgakvgoahcmgaocvejauetqnna39382:37:6_0".equals(tag)) {
            return new app.ui.binding.ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgakvgoahcmgaocvejauetqnna39382:37:6 is invalid. Received: " + tag);
        }
        case  LAYOUT_MJT: {
          if ("layout/gzvtcevakpenwfgakvgoahcmgaocvejauetqnna39549;;;89_0".equals(tag)) {
            return new app.ui.binding.StatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgakvgoahcmgaocvejauetqnna39549;;;89 is invalid. Received: " + tag);
        }
        case  LAYOUT_MJV: {
          if ("layout/gzvtcevakpenwfgakvgoahcmgaocvejauetqnna573647424_0".equals(tag)) {
            return new app.ui.binding.InfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgakvgoahcmgaocvejauetqnna573647424 is invalid. Received: " + tag);
        }
        case  LAYOUT_MJW: {
          if ("layout/gzvtcevakpenwfgakvgoahcmgaocvejauetqnna:3:477:2:_0".equals(tag)) {
            return new app.ui.binding.FooterRowBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgakvgoahcmgaocvejauetqnna:3:477:2: is invalid. Received: " + tag);
        }
        case  LAYOUT_MKZ: {
          if ("layout/gzvtcevakpenwfgakvgoaikhvaokeankuva397;488568_0".equals(tag)) {
            return new app.ui.binding.CountLabelBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgakvgoaikhvaokeankuva397;488568 is invalid. Received: " + tag);
        }
        case  LAYOUT_MMG: {
          if ("layout/gzvtcevakpenwfganc{qwvaikhvarcpgnadcppgta;32837872_0".equals(tag)) {
            return new app.ui.binding.IconBinding5Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfganc{qwvaikhvarcpgnadcppgta;32837872 is invalid. Received: " + tag);
        }
        case  LAYOUT_MND: {
          if ("layout/gzvtcevakpenwfgakvgoaouiawugtakphqacndwoa69883;:93_0".equals(tag)) {
            return new app.ui.binding.ItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgakvgoaouiawugtakphqacndwoa69883;:93 is invalid. Received: " + tag);
        }
        case  LAYOUT_MOE: {
          if ("layout/gzvtcevakpenwfgakvgoarc{ogpvankuvajcnha34786428;:_0".equals(tag)) {
            return new app.ui.binding.OkButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgakvgoarc{ogpvankuvajcnha34786428;: is invalid. Received: " + tag);
        }
        case  LAYOUT_MOI: {
          if ("layout/gzvtcevakpenwfgakvgoarc{ogpvankuvanc{qwva775697585_0".equals(tag)) {
            return new app.ui.binding.ControlsEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgakvgoarc{ogpvankuvanc{qwva775697585 is invalid. Received: " + tag);
        }
        case  LAYOUT_MOL: {
          if ("layout/gzvtcevakpenwfgakvgoarc{ogpvankuvajcnha3264:34945_0".equals(tag)) {
            return new app.ui.binding.MessageResBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgakvgoarc{ogpvankuvajcnha3264:34945 is invalid. Received: " + tag);
        }
        case  LAYOUT_MON: {
          if ("layout/gzvtcevakpenwfgakvgoarc{ogpvankuvajcnha:7977:372_0".equals(tag)) {
            return new app.ui.binding.CancelButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgakvgoarc{ogpvankuvajcnha:7977:372 is invalid. Received: " + tag);
        }
        case  LAYOUT_MOO: {
          if ("layout/gzvtcevakpenwfgakvgoarc{ogpvankuvanc{qwva339;3246;5_0".equals(tag)) {
            return new app.ui.binding.ControlsRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgakvgoarc{ogpvankuvanc{qwva339;3246;5 is invalid. Received: " + tag);
        }
        case  LAYOUT_MOP: {
          if ("layout/gzvtcevakpenwfgakvgoarc{ogpvankuvanc{qwva35969678;3_0".equals(tag)) {
            return new app.ui.binding.ControlsStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgakvgoarc{ogpvankuvanc{qwva35969678;3 is invalid. Received: " + tag);
        }
        case  LAYOUT_MP3: {
          if ("layout/gzvtcevakpenwfgakvgoartqoqvkqpa3576537;:4_0".equals(tag)) {
            return new app.ui.binding.CounterIncludeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgakvgoartqoqvkqpa3576537;:4 is invalid. Received: " + tag);
        }
        case  LAYOUT_MP9: {
          if ("layout/gzvtcevakpenwfgakvgoartqoqvkqpa325;75855_0".equals(tag)) {
            return new app.ui.binding.FooterIncludeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgakvgoartqoqvkqpa325;75855 is invalid. Received: " + tag);
        }
        case  LAYOUT_MP: {
          if ("layout/gzvtcevakpenwfgakvgoartqoqvkqpa34688;;;42_0".equals(tag)) {
            return new app.ui.binding.TimeIncludeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgakvgoartqoqvkqpa34688;;;42 is invalid. Received: " + tag);
        }
        case  LAYOUT_MPB: {
          if ("layout/gzvtcevakpenwfgakvgoartqoqvkqpa6;6;42588_0".equals(tag)) {
            return new app.ui.binding.DividerIncludeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgakvgoartqoqvkqpa6;6;42588 is invalid. Received: " + tag);
        }
        case  LAYOUT_MPC: {
          if ("layout/gzvtcevakpenwfgakvgoartqoqvkqpa958;:;997_0".equals(tag)) {
            return new app.ui.binding.HeaderIncludeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgakvgoartqoqvkqpa958;:;997 is invalid. Received: " + tag);
        }
        case  LAYOUT_MPN: {
          if ("layout/gzvtcevakpenwfgakvgoatgugnngta344;888848_0".equals(tag)) {
            return new app.ui.binding.RoomFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgakvgoatgugnngta344;888848 is invalid. Received: " + tag);
        }
        case  LAYOUT_MPO: {
          if ("layout/gzvtcevakpenwfgakvgoatgugnngta375793572_0".equals(tag)) {
            return new app.ui.binding.RoomActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgakvgoatgugnngta375793572 is invalid. Received: " + tag);
        }
        case  LAYOUT_MPP: {
          if ("layout/gzvtcevakpenwfgakvgoatgugnngta783976294_0".equals(tag)) {
            return new app.ui.binding.RoomHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgakvgoatgugnngta783976294 is invalid. Received: " + tag);
        }
        case  LAYOUT_MR7: {
          if ("layout/gzvtcevakpenwfgakvgoavcdaxkfgqa3963:363;9_0".equals(tag)) {
            return new app.ui.binding.VideoRoomTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgakvgoavcdaxkfgqa3963:363;9 is invalid. Received: " + tag);
        }
        case  LAYOUT_MRA: {
          if ("layout/gzvtcevakpenwfgakvgoavcdaxkfgqa6:489568;_0".equals(tag)) {
            return new app.ui.binding.VideoRoomHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgakvgoavcdaxkfgqa6:489568; is invalid. Received: " + tag);
        }
        case  LAYOUT_MRB: {
          if ("layout/gzvtcevakpenwfgakvgoavcdaxkfgqa3698474659_0".equals(tag)) {
            return new app.ui.binding.VideoRoomInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgakvgoavcdaxkfgqa3698474659 is invalid. Received: " + tag);
        }
        case  LAYOUT_MRC: {
          if ("layout/gzvtcevakpenwfgakvgoavcdaxkfgqa37263;3663_0".equals(tag)) {
            return new app.ui.binding.VideoRoomDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgakvgoavcdaxkfgqa37263;3663 is invalid. Received: " + tag);
        }
        case  LAYOUT_MRD: {
          if ("layout/gzvtcevakpenwfgakvgoavcdaxkfgqa3786928263_0".equals(tag)) {
            return new app.ui.binding.VideoRoomLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgakvgoavcdaxkfgqa3786928263 is invalid. Received: " + tag);
        }
        case  LAYOUT_MRF: {
          if ("layout/gzvtcevakpenwfgakvgoavcdaxkfgqa66473:228_0".equals(tag)) {
            return new app.ui.binding.VideoRoomExtraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgakvgoavcdaxkfgqa66473:228 is invalid. Received: " + tag);
        }
        case  LAYOUT_MRG: {
          if ("layout/gzvtcevakpenwfgakvgoavcdaxkfgqa66;356489_0".equals(tag)) {
            return new app.ui.binding.VideoRoomStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgakvgoavcdaxkfgqa66;356489 is invalid. Received: " + tag);
        }
        case  LAYOUT_MRH: {
          if ("layout/gzvtcevakpenwfgakvgoavcdaxkfgqa69479:447_0".equals(tag)) {
            return new app.ui.binding.VideoRoomTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgakvgoavcdaxkfgqa69479:447 is invalid. Received: " + tag);
        }
        case  LAYOUT_MRJ: {
          if ("layout/gzvtcevakpenwfgakvgoavcdaxkfgqa9;:::3;52_0".equals(tag)) {
            return new app.ui.binding.VideoRoomFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgakvgoavcdaxkfgqa9;:::3;52 is invalid. Received: " + tag);
        }
        case  LAYOUT_MRK: {
          if ("layout/gzvtcevakpenwfgakvgoavcdaxkfgqa:4899:433_0".equals(tag)) {
            return new app.ui.binding.VideoRoomActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgakvgoavcdaxkfgqa:4899:433 is invalid. Received: " + tag);
        }
        case  LAYOUT_MRT: {
          if ("layout/gzvtcevakpenwfgakvgoawugtaikhvuankuva779;93466_0".equals(tag)) {
            return new app.ui.binding.GiftDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgakvgoawugtaikhvuankuva779;93466 is invalid. Received: " + tag);
        }
        case  LAYOUT_MS0: {
          if ("layout/gzvtcevakpenwfgakvgoaxkraectfa342;836;9_0".equals(tag)) {
            return new app.ui.binding.IncludeFooterBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgakvgoaxkraectfa342;836;9 is invalid. Received: " + tag);
        }
        case  LAYOUT_MS1: {
          if ("layout/gzvtcevakpenwfgakvgoaxkrartqoqvkqpa385:42:962_0".equals(tag)) {
            return new app.ui.binding.ItemListViewModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgakvgoaxkrartqoqvkqpa385:42:962 is invalid. Received: " + tag);
        }
        case  LAYOUT_MS4: {
          if ("layout/gzvtcevakpenwfgakvgoaxkraectfa9:9923229_0".equals(tag)) {
            return new app.ui.binding.IncludeBodyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgakvgoaxkraectfa9:9923229 is invalid. Received: " + tag);
        }
        case  LAYOUT_MS5: {
          if ("layout/gzvtcevakpenwfgakvgoaxkraectfatgyctfa3534227493_0".equals(tag)) {
            return new app.ui.binding.ToolbarBinding8Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgakvgoaxkraectfatgyctfa3534227493 is invalid. Received: " + tag);
        }
        case  LAYOUT_MS6: {
          if ("layout/gzvtcevakpenwfgakvgoaxkraectfatgyctfa3854;8652;_0".equals(tag)) {
            return new app.ui.binding.FooterBinding5Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgakvgoaxkraectfatgyctfa3854;8652; is invalid. Received: " + tag);
        }
        case  LAYOUT_MS8: {
          if ("layout/gzvtcevakpenwfgakvgoaxkratgyctfafckn{a;6573894:_0".equals(tag)) {
            return new app.ui.binding.ImageHolderAltBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgakvgoaxkratgyctfafckn{a;6573894: is invalid. Received: " + tag);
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
        case  LAYOUT_MSQ: {
          if ("layout/gzvtcevakpenwfganc{qwvadciartqhkngaectfa42:;344896_0".equals(tag)) {
            return new app.ui.binding.SecondIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfganc{qwvadciartqhkngaectfa42:;344896 is invalid. Received: " + tag);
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
        case  LAYOUT_MSV: {
          if ("layout/gzvtcevakpenwfganc{qwvadciartqhkngaectfa322::;79:_0".equals(tag)) {
            return new app.ui.binding.NameBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfganc{qwvadciartqhkngaectfa322::;79: is invalid. Received: " + tag);
        }
        case  LAYOUT_MSW: {
          if ("layout/gzvtcevakpenwfganc{qwvadciartqhkngaectfa378385:557_0".equals(tag)) {
            return new app.ui.binding.ViewItemBinding3(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfganc{qwvadciartqhkngaectfa378385:557 is invalid. Received: " + tag);
        }
        case  LAYOUT_MSX: {
          if ("layout/gzvtcevakpenwfganc{qwvadciartqhkngaectfa3:44594:48_0".equals(tag)) {
            return new app.ui.binding.StatusBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfganc{qwvadciartqhkngaectfa3:44594:48 is invalid. Received: " + tag);
        }
        case  LAYOUT_MSZ: {
          if ("layout/gzvtcevakpenwfganc{qwvadciartqhkngaectfa96383::72_0".equals(tag)) {
            return new app.ui.binding.FirstIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfganc{qwvadciartqhkngaectfa96383::72 is invalid. Received: " + tag);
        }
        case  LAYOUT_MTW: {
          if ("layout/gzvtcevakpenwfganc{qwvaejcvadwddnga373975363;_0".equals(tag)) {
            return new app.ui.binding.BadgeBinding5Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfganc{qwvaejcvadwddnga373975363; is invalid. Received: " + tag);
        }
        case  LAYOUT_MTX: {
          if ("layout/gzvtcevakpenwfganc{qwvaejcvadwddnga3878;629;6_0".equals(tag)) {
            return new app.ui.binding.TitleBarBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfganc{qwvaejcvadwddnga3878;629;6 is invalid. Received: " + tag);
        }
        case  LAYOUT_MUTEBLOCK: {
          if ("layout/mute_block_0".equals(tag)) {
            return new app.ui.binding.MuteBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mute_block is invalid. Received: " + tag);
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
        case  LAYOUT_N42: {
          if ("layout/n42_0".equals(tag)) {
            return new app.databinding2.PagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for n42 is invalid. Received: " + tag);
        }
        case  LAYOUT_N46: {
          if ("layout/n46_0".equals(tag)) {
            return new app.ui.binding.ItemMatchInfoBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for n46 is invalid. Received: " + tag);
        }
        case  LAYOUT_N5H: {
          if ("layout/n5h_0".equals(tag)) {
            return new app.databinding2.VideoCallBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for n5h is invalid. Received: " + tag);
        }
        case  LAYOUT_N57: {
          if ("layout/n57_0".equals(tag)) {
            return new app.databinding2.CallScreenBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for n57 is invalid. Received: " + tag);
        }
        case  LAYOUT_N59: {
          if ("layout/n59_0".equals(tag)) {
            return new app.databinding2.ProfileBinding4(view, component);
          }
          throw new IllegalArgumentException("The tag for n59 is invalid. Received: " + tag);
        }
        case  LAYOUT_MBJ: {
          if ("layout/gzvtcevakpenwfgahtciogpvartkxcvgaxkfgqa982;;452_0".equals(tag)) {
            return new databinding2.Layout165Binding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvartkxcvgaxkfgqa982;;452 is invalid. Received: " + tag);
        }
        case  LAYOUT_MBA: {
          if ("layout/gzvtcevakpenwfgahtciogpvartkxcvgaxkfgqa73577:687_0".equals(tag)) {
            return new databinding2.Layout164Binding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvartkxcvgaxkfgqa73577:687 is invalid. Received: " + tag);
        }
        case  LAYOUT_MBG: {
          if ("layout/gzvtcevakpenwfgahtciogpvartkxcvgaxkfgqa53383;4:2_0".equals(tag)) {
            return new app.databinding2.LottieItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvartkxcvgaxkfgqa53383;4:2 is invalid. Received: " + tag);
        }
        case  LAYOUT_MBH: {
          if ("layout/gzvtcevakpenwfgahtciogpvartkxcvgaxkfgqa73223345;_0".equals(tag)) {
            return new app.databinding2.AvatarItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvartkxcvgaxkfgqa73223345; is invalid. Received: " + tag);
        }
        case  LAYOUT_MB7: {
          if ("layout/gzvtcevakpenwfgahtciogpvartkxcvgaxkfgqa37754;9378_0".equals(tag)) {
            return new app.databinding2.FrameItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvartkxcvgaxkfgqa37754;9378 is invalid. Received: " + tag);
        }
        case  LAYOUT_MBF: {
          if ("layout/gzvtcevakpenwfgahtciogpvartkxcvgaxkfgqa42;2:26366_0".equals(tag)) {
            return new app.databinding2.ImageThumbItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvartkxcvgaxkfgqa42;2:26366 is invalid. Received: " + tag);
        }
        case  LAYOUT_N54: {
          if ("layout/n54_0".equals(tag)) {
            return new app.databinding2.GiftBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for n54 is invalid. Received: " + tag);
        }
        case  LAYOUT_M3W: {
          if ("layout/gzvtcevakpenwfgahtciogpvartkxcvgartgxkgya426425;;78_0".equals(tag)) {
            return new app.databinding2.ImageBindingOne(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvartkxcvgartgxkgya426425;;78 is invalid. Received: " + tag);
        }
        case  LAYOUT_M3Z: {
          if ("layout/gzvtcevakpenwfgahtciogpvartkxcvgartgxkgya;;885:722_0".equals(tag)) {
            return new app.databinding2.ImageBindingFive(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvartkxcvgartgxkgya;;885:722 is invalid. Received: " + tag);
        }
        case  LAYOUT_M3X: {
          if ("layout/gzvtcevakpenwfgahtciogpvartkxcvgartgxkgya42:6764545_0".equals(tag)) {
            return new app.databinding2.ImageBindingTwo(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvartkxcvgartgxkgya42:6764545 is invalid. Received: " + tag);
        }
        case  LAYOUT_M3V: {
          if ("layout/gzvtcevakpenwfgahtciogpvartkxcvgartgxkgya3;62958677_0".equals(tag)) {
            return new app.databinding2.SvgaBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvartkxcvgartgxkgya3;62958677 is invalid. Received: " + tag);
        }
        case  LAYOUT_M3Q: {
          if ("layout/gzvtcevakpenwfgahtciogpvartkxcvgartgxkgya:62377369_0".equals(tag)) {
            return new app.databinding2.TextBindingOne(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvartkxcvgartgxkgya:62377369 is invalid. Received: " + tag);
        }
        case  LAYOUT_N_6: {
          if ("layout/n_6_0".equals(tag)) {
            return new app.databinding2.LiveMicItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for n_6 is invalid. Received: " + tag);
        }
        case  LAYOUT_MN4: {
          if ("layout/gzvtcevakpenwfgakvgoaokeaugcva345622;294_0".equals(tag)) {
            return new app.databinding2.LayoutBinding224(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgakvgoaokeaugcva345622;294 is invalid. Received: " + tag);
        }
        case  LAYOUT_MN1: {
          if ("layout/gzvtcevakpenwfgakvgoaokeaugcva;79;96;79_0".equals(tag)) {
            return new bindings.LayoutBinding227(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgakvgoaokeaugcva;79;96;79 is invalid. Received: " + tag);
        }
        case  LAYOUT_MN6: {
          if ("layout/gzvtcevakpenwfgakvgoaokeaugcva6;7524783_0".equals(tag)) {
            return new app.databinding2.LayoutBinding226(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgakvgoaokeaugcva6;7524783 is invalid. Received: " + tag);
        }
        case  LAYOUT_MN5: {
          if ("layout/gzvtcevakpenwfgakvgoaokeaugcva3:9;:258;8_0".equals(tag)) {
            return new app.databinding2.LayoutBinding225(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgakvgoaokeaugcva3:9;:258;8 is invalid. Received: " + tag);
        }
        case  LAYOUT_NL6: {
          if ("layout/nl6_0".equals(tag)) {
            return new app.databinding2.AudienceListBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for nl6 is invalid. Received: " + tag);
        }
        case  LAYOUT_N2X: {
          if ("layout/gzvtcevakpenwfgaxkgyatqqoacwfkgpegankuva38939;;97;_0".equals(tag)) {
            return new databinding.LayoutBinding290(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgaxkgyatqqoacwfkgpegankuva38939;;97; is invalid. Received: " + tag);
        }
        case  LAYOUT_N2Q: {
          if ("layout/gzvtcevakpenwfgaxkgyatqqoacwfkgpegankuva425928235:_0".equals(tag)) {
            return new databinding.LayoutBinding291(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgaxkgyatqqoacwfkgpegankuva425928235: is invalid. Received: " + tag);
        }
        case  LAYOUT_N2Z: {
          if ("layout/gzvtcevakpenwfgaxkgyatqqoacwfkgpegankuva439;724;3_0".equals(tag)) {
            return new app.databinding2.AudienceListItemImageBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgaxkgyatqqoacwfkgpegankuva439;724;3 is invalid. Received: " + tag);
        }
        case  LAYOUT_N30: {
          if ("layout/n30_0".equals(tag)) {
            return new app.databinding2.ImageViewBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for n30 is invalid. Received: " + tag);
        }
        case  LAYOUT_MP2: {
          if ("layout/gzvtcevakpenwfgakvgoartkxcvgatqqoavgzva3378757:84_0".equals(tag)) {
            return new app.databinding2.LayoutBinding237(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgakvgoartkxcvgatqqoavgzva3378757:84 is invalid. Received: " + tag);
        }
        case  LAYOUT_MOY: {
          if ("layout/gzvtcevakpenwfgakvgoartkxcvgatqqoavgzva3257582865_0".equals(tag)) {
            return new bindings.LayoutBinding236(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgakvgoartkxcvgatqqoavgzva3257582865 is invalid. Received: " + tag);
        }
        case  LAYOUT_MP0: {
          if ("layout/gzvtcevakpenwfgakvgoartkxcvgatqqoavgzva3:45;68955_0".equals(tag)) {
            return new bindings.LayoutBinding238(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgakvgoartkxcvgatqqoavgzva3:45;68955 is invalid. Received: " + tag);
        }
        case  LAYOUT_N_U: {
          if ("layout/n_u_0".equals(tag)) {
            return new app.databinding2.ChatFrameItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for n_u is invalid. Received: " + tag);
        }
        case  LAYOUT_MOZ: {
          if ("layout/gzvtcevakpenwfgakvgoartkxcvgatqqoaikhvaouia36;5574763_0".equals(tag)) {
            return new app.databinding2.LayoutBinding234(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgakvgoartkxcvgatqqoaikhvaouia36;5574763 is invalid. Received: " + tag);
        }
        case  LAYOUT_MOU: {
          if ("layout/gzvtcevakpenwfgakvgoartkxcvgatqqoaikhvaouia58;68469_0".equals(tag)) {
            return new bindings.LayoutBinding235(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgakvgoartkxcvgatqqoaikhvaouia58;68469 is invalid. Received: " + tag);
        }
        case  LAYOUT_N3G: {
          if ("layout/n3g_0".equals(tag)) {
            return new app.databinding2.GuessGameResultBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for n3g is invalid. Received: " + tag);
        }
        case  LAYOUT_MPS: {
          if ("layout/gzvtcevakpenwfgakvgoatqqoaejcvacpkoa853928;;_0".equals(tag)) {
            return new app.databinding2.RankImageBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgakvgoatqqoaejcvacpkoa853928;; is invalid. Received: " + tag);
        }
        case  LAYOUT_NKY: {
          if ("layout/nky_0".equals(tag)) {
            return new app.databinding2.LottieOverlayBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for nky is invalid. Received: " + tag);
        }
        case  LAYOUT_N2V: {
          if ("layout/gzvtcevakpenwfgaxkgyartkxcvgaejcvacpkoa3839272773_0".equals(tag)) {
            return new databinding.LayoutBinding288(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgaxkgyartkxcvgaejcvacpkoa3839272773 is invalid. Received: " + tag);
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
        case  LAYOUT_NB2: {
          if ("layout/nb2_0".equals(tag)) {
            return new app.ui.binding.VideoRoomBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for nb2 is invalid. Received: " + tag);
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
        case  LAYOUT_NCW: {
          if ("layout/ncw_0".equals(tag)) {
            return new app.ui.binding.RoundImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ncw is invalid. Received: " + tag);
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
        case  LAYOUT_PARTICIPANTLABEL: {
          if ("layout/participant_label_0".equals(tag)) {
            return new app.databinding2.ParticipantLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for participant_label is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAREBLOCK: {
          if ("layout/share_block_0".equals(tag)) {
            return new app.ui.binding.ShareBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_block is invalid. Received: " + tag);
        }
        case  LAYOUT_SVGABLOCK: {
          if ("layout/svga_block_0".equals(tag)) {
            return new app.ui.binding.SvgaBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for svga_block is invalid. Received: " + tag);
        }
        case  LAYOUT_TEXTBLOCK: {
          if ("layout/text_block_0".equals(tag)) {
            return new app.ui.binding.TextBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for text_block is invalid. Received: " + tag);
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
        case  LAYOUT_DKE: {
          if ("layout/gzvtcevakpenwfgacevkxkv{akpvgtguvkpiakphqa353;7;7::9_0".equals(tag)) {
            return new app.ui.binding.ActionBarBinding5Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{akpvgtguvkpiakphqa353;7;7::9 is invalid. Received: " + tag);
        }
        case  LAYOUT_DKO: {
          if ("layout/gzvtcevakpenwfgacevkxkv{akpvgtguvkpiakphqa8;2::9956_0".equals(tag)) {
            return new app.ui.binding.TabHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{akpvgtguvkpiakphqa8;2::9956 is invalid. Received: " + tag);
        }
        case  LAYOUT_DKP: {
          if ("layout/gzvtcevakpenwfgacevkxkv{akpvgtguvkpiakphqa;24;957:9_0".equals(tag)) {
            return new app.ui.binding.PagerBinding3Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{akpvgtguvkpiakphqa;24;957:9 is invalid. Received: " + tag);
        }
        case  LAYOUT_ICON6: {
          if ("layout/icon6_0".equals(tag)) {
            return new app.ui.binding.IconBinding6Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for icon6 is invalid. Received: " + tag);
        }
        case  LAYOUT_TABS2: {
          if ("layout/tabs2_0".equals(tag)) {
            return new app.ui.binding.TabsBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for tabs2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DLB: {
          if ("layout/gzvtcevakpenwfgacevkxkv{ao{adcia3533639:59_0".equals(tag)) {
            return new app.ui.binding.ScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{ao{adcia3533639:59 is invalid. Received: " + tag);
        }
        case  LAYOUT_DLBLOGO: {
          if ("layout/dlb_logo_0".equals(tag)) {
            return new app.ui.binding.LogoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dlb_logo is invalid. Received: " + tag);
        }
        case  LAYOUT_DLC: {
          if ("layout/gzvtcevakpenwfgacevkxkv{ao{adcia36:;6256;7_0".equals(tag)) {
            return new app.ui.binding.ListHeaderBinding4Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{ao{adcia36:;6256;7 is invalid. Received: " + tag);
        }
        case  LAYOUT_DEY: {
          if ("layout/gzvtcevakpenwfgacevkxkv{awugtakphqaejcpiga474:6357;_0".equals(tag)) {
            return new app.ui.binding.ActionBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{awugtakphqaejcpiga474:6357; is invalid. Received: " + tag);
        }
        case  LAYOUT_DN2: {
          if ("layout/gzvtcevakpenwfgacevkxkv{awugtakphqaejcpiga7:96468:_0".equals(tag)) {
            return new app.ui.binding.ButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{awugtakphqaejcpiga7:96468: is invalid. Received: " + tag);
        }
        case  LAYOUT_DN4: {
          if ("layout/gzvtcevakpenwfgacevkxkv{awugtakphqaejcpiga;37;25384_0".equals(tag)) {
            return new app.ui.binding.ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{awugtakphqaejcpiga;37;25384 is invalid. Received: " + tag);
        }
        case  LAYOUT_DN0: {
          if ("layout/gzvtcevakpenwfgacevkxkv{awugtakphqaejcpiga945367889_0".equals(tag)) {
            return new app.ui.binding.NestedScrollHolderImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{awugtakphqaejcpiga945367889 is invalid. Received: " + tag);
        }
        case  LAYOUT_DNY: {
          if ("layout/gzvtcevakpenwfgacevkxkv{awugtaswgt{a3;:4:39229_0".equals(tag)) {
            return new app.ui.binding.SearchFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{awugtaswgt{a3;:4:39229 is invalid. Received: " + tag);
        }
        case  LAYOUT_DO2: {
          if ("layout/gzvtcevakpenwfgacevkxkv{awugtaswgt{a442;8;;;9_0".equals(tag)) {
            return new app.ui.binding.ResultsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{awugtaswgt{a442;8;;;9 is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCH_HEADER_ICON: {
          if ("layout/search_header_icon_0".equals(tag)) {
            return new app.ui.binding.SearchHeaderIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_header_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_DO0: {
          if ("layout/gzvtcevakpenwfgacevkxkv{awugtaswgt{a5;62;4388_0".equals(tag)) {
            return new app.ui.binding.SearchHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{awugtaswgt{a5;62;4388 is invalid. Received: " + tag);
        }
        case  LAYOUT_M0I: {
          if ("layout/gzvtcevakpenwfgafkcnqiaurgkegapqvagpqwija;44;35745_0".equals(tag)) {
            return new app.ui.binding.ProfileInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiaurgkegapqvagpqwija;44;35745 is invalid. Received: " + tag);
        }
        case  LAYOUT_M0P: {
          if ("layout/gzvtcevakpenwfgafkcnqiaurgkegapqvagpqwija872383:73_0".equals(tag)) {
            return new app.ui.binding.StatsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiaurgkegapqvagpqwija872383:73 is invalid. Received: " + tag);
        }
        case  LAYOUT_DVB: {
          if ("layout/gzvtcevakpenwfgafkcnqiagzejcpigavqqaoweja32;623:72;_0".equals(tag)) {
            return new app.ui.binding.NoteItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiagzejcpigavqqaoweja32;623:72; is invalid. Received: " + tag);
        }
        case  LAYOUT_DJI: {
          if ("layout/gzvtcevakpenwfgacevkxkv{afgxahwpevkqpa35329284:7_0".equals(tag)) {
            return new app.ui.binding.ScrollBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{afgxahwpevkqpa35329284:7 is invalid. Received: " + tag);
        }
        case  LAYOUT_MSR: {
          if ("layout/gzvtcevakpenwfganc{qwvadciagpvgtaecta3;6:4;483:_0".equals(tag)) {
            return new app.ui.binding.ButtonViewModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfganc{qwvadciagpvgtaecta3;6:4;483: is invalid. Received: " + tag);
        }
        case  LAYOUT_M2T: {
          if ("layout/gzvtcevakpenwfgafkcnqiatgyctfaenckoa843;65644_0".equals(tag)) {
            return new app.ui.binding.SvgaImageBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiatgyctfaenckoa843;65644 is invalid. Received: " + tag);
        }
        case  LAYOUT_DQD: {
          if ("layout/gzvtcevakpenwfgafkcnqiankxgaiwkfga94;4;7492_0".equals(tag)) {
            return new app.ui.binding.ViewItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiankxgaiwkfga94;4;7492 is invalid. Received: " + tag);
        }
        case  LAYOUT_DQ6: {
          if ("layout/gzvtcevakpenwfgafkcnqiankxgaiwkfga4337652622_0".equals(tag)) {
            return new app.ui.binding.LabelBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiankxgaiwkfga4337652622 is invalid. Received: " + tag);
        }
        case  LAYOUT_DXT: {
          if ("layout/gzvtcevakpenwfgafkcnqiankxgaiwkfga3467;836:9_0".equals(tag)) {
            return new app.ui.binding.DividerRowBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiankxgaiwkfga3467;836:9 is invalid. Received: " + tag);
        }
        case  LAYOUT_DQF: {
          if ("layout/gzvtcevakpenwfgafkcnqiankxgaiwkfga:465:584_0".equals(tag)) {
            return new app.ui.binding.AvatarBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiankxgaiwkfga:465:584 is invalid. Received: " + tag);
        }
        case  LAYOUT_DQG: {
          if ("layout/gzvtcevakpenwfgafkcnqiankxgaiwkfga:522974:_0".equals(tag)) {
            return new app.ui.binding.CardItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiankxgaiwkfga:522974: is invalid. Received: " + tag);
        }
        case  LAYOUT_DQ9: {
          if ("layout/gzvtcevakpenwfgafkcnqiankxgaiwkfga579:952;;_0".equals(tag)) {
            return new app.ui.binding.IconBinding7(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiankxgaiwkfga579:952;; is invalid. Received: " + tag);
        }
        case  LAYOUT_DXV: {
          if ("layout/gzvtcevakpenwfgafkcnqiankxgaiwkfga3548299993_0".equals(tag)) {
            return new app.ui.binding.LottieRowBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiankxgaiwkfga3548299993 is invalid. Received: " + tag);
        }
        case  LAYOUT_DXP: {
          if ("layout/gzvtcevakpenwfgafkcnqiankxgaiwkfga3247;92794_0".equals(tag)) {
            return new app.ui.binding.TextRowBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiankxgaiwkfga3247;92794 is invalid. Received: " + tag);
        }
        case  LAYOUT_DQ5: {
          if ("layout/gzvtcevakpenwfgafkcnqiankxgaiwkfga4268556478_0".equals(tag)) {
            return new app.ui.binding.SvgaBinding3(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiankxgaiwkfga4268556478 is invalid. Received: " + tag);
        }
        case  LAYOUT_DLW: {
          if ("layout/gzvtcevakpenwfgacevkxkv{arc{ogpvanc{qwva85:;9733;_0".equals(tag)) {
            return new app.ui.binding.LabelItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{arc{ogpvanc{qwva85:;9733; is invalid. Received: " + tag);
        }
        case  LAYOUT_DLT: {
          if ("layout/gzvtcevakpenwfgacevkxkv{arc{ogpvanc{qwva368852:;87_0".equals(tag)) {
            return new app.ui.binding.ViewItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{arc{ogpvanc{qwva368852:;87 is invalid. Received: " + tag);
        }
        case  LAYOUT_DLV: {
          if ("layout/gzvtcevakpenwfgacevkxkv{arc{ogpvanc{qwva428895275;_0".equals(tag)) {
            return new app.ui.binding.HolderItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{arc{ogpvanc{qwva428895275; is invalid. Received: " + tag);
        }
        case  LAYOUT_DLX: {
          if ("layout/gzvtcevakpenwfgacevkxkv{arc{ogpvanc{qwva925656;95_0".equals(tag)) {
            return new app.ui.binding.TitleItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{arc{ogpvanc{qwva925656;95 is invalid. Received: " + tag);
        }
        case  LAYOUT_DLR: {
          if ("layout/gzvtcevakpenwfgacevkxkv{arc{ogpvanc{qwva359247;257_0".equals(tag)) {
            return new app.ui.binding.TextItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{arc{ogpvanc{qwva359247;257 is invalid. Received: " + tag);
        }
        case  LAYOUT_DLZ: {
          if ("layout/gzvtcevakpenwfgacevkxkv{arc{ogpvanc{qwva;6296;685_0".equals(tag)) {
            return new app.ui.binding.RecyclerItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{arc{ogpvanc{qwva;6296;685 is invalid. Received: " + tag);
        }
        case  LAYOUT_DLS: {
          if ("layout/gzvtcevakpenwfgacevkxkv{arc{ogpvanc{qwva36379;:62:_0".equals(tag)) {
            return new app.ui.binding.ListEmptyBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{arc{ogpvanc{qwva36379;:62: is invalid. Received: " + tag);
        }
        case  LAYOUT_DMV: {
          if ("layout/gzvtcevakpenwfgafkcnqiagcuvgtagiia8629:8975_0".equals(tag)) {
            return new app.ui.binding.ContainerItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiagcuvgtagiia8629:8975 is invalid. Received: " + tag);
        }
        case  LAYOUT_DMR: {
          if ("layout/gzvtcevakpenwfgafkcnqiagcuvgtagiia6959;6;86_0".equals(tag)) {
            return new app.ui.binding.SingleImageBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiagcuvgtagiia6959;6;86 is invalid. Received: " + tag);
        }
        case  LAYOUT_DZR: {
          if ("layout/gzvtcevakpenwfgafkcnqiapgyaxgtukqpawrfcvga3692:735:5_0".equals(tag)) {
            return new app.ui.binding.IconGridBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiapgyaxgtukqpawrfcvga3692:735:5 is invalid. Received: " + tag);
        }
        case  LAYOUT_DXF: {
          if ("layout/gzvtcevakpenwfgafkcnqiakpxkvgatqqoa3586564236_0".equals(tag)) {
            return new app.ui.binding.ChildBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiakpxkvgatqqoa3586564236 is invalid. Received: " + tag);
        }
        case  LAYOUT_DXH: {
          if ("layout/gzvtcevakpenwfgafkcnqiakpxkvgatqqoa649::5869_0".equals(tag)) {
            return new app.ui.binding.ViewRowBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiakpxkvgatqqoa649::5869 is invalid. Received: " + tag);
        }
        case  LAYOUT_DXJ: {
          if ("layout/gzvtcevakpenwfgafkcnqiakpxkvgatqqoa:7774487:_0".equals(tag)) {
            return new app.ui.binding.ViewRowAltBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiakpxkvgatqqoa:7774487: is invalid. Received: " + tag);
        }
        case  LAYOUT_DXG: {
          if ("layout/gzvtcevakpenwfgafkcnqiakpxkvgatqqoa3:8849923:_0".equals(tag)) {
            return new app.ui.binding.SvgaBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiakpxkvgatqqoa3:8849923: is invalid. Received: " + tag);
        }
        case  LAYOUT_DXA: {
          if ("layout/gzvtcevakpenwfgafkcnqiakpxkvgatqqoa834:45;6;_0".equals(tag)) {
            return new app.ui.binding.ImageRowBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiakpxkvgatqqoa834:45;6; is invalid. Received: " + tag);
        }
        case  LAYOUT_M8A: {
          if ("layout/gzvtcevakpenwfgahtciogpvafkcnqiawugtakphqaectfa83:27832:_0".equals(tag)) {
            return new app.ui.binding.MainScreenBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvafkcnqiawugtakphqaectfa83:27832: is invalid. Received: " + tag);
        }
        case  LAYOUT_M8C: {
          if ("layout/gzvtcevakpenwfgahtciogpvafkcnqiawugtakphqaectfa3;6875:735_0".equals(tag)) {
            return new app.ui.binding.LottieBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvafkcnqiawugtakphqaectfa3;6875:735 is invalid. Received: " + tag);
        }
        case  LAYOUT_DXW: {
          if ("layout/gzvtcevakpenwfgafkcnqiankxgaiwkfga35;8654585_0".equals(tag)) {
            return new app.ui.binding.TextOnlyRowBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiankxgaiwkfga35;8654585 is invalid. Received: " + tag);
        }
        case  LAYOUT_DQ0: {
          if ("layout/gzvtcevakpenwfgafkcnqiankxgaiwkfga39;96533;;_0".equals(tag)) {
            return new app.ui.binding.FooterBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiankxgaiwkfga39;96533;; is invalid. Received: " + tag);
        }
        case  LAYOUT_DXM: {
          if ("layout/gzvtcevakpenwfgafkcnqiankxgaiwkfga3483;86582_0".equals(tag)) {
            return new app.ui.binding.TextRowAltBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiankxgaiwkfga3483;86582 is invalid. Received: " + tag);
        }
        case  LAYOUT_DXX: {
          if ("layout/gzvtcevakpenwfgafkcnqiankxgaiwkfga3682946385_0".equals(tag)) {
            return new app.ui.binding.SvgaRowBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiankxgaiwkfga3682946385 is invalid. Received: " + tag);
        }
        case  LAYOUT_DN9: {
          if ("layout/gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa3347994:2:_0".equals(tag)) {
            return new app.ui.binding.ContentBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa3347994:2: is invalid. Received: " + tag);
        }
        case  LAYOUT_DMS: {
          if ("layout/gzvtcevakpenwfgafkcnqiagcuvgtagiia766888583_0".equals(tag)) {
            return new app.ui.binding.TextFieldBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiagcuvgtagiia766888583 is invalid. Received: " + tag);
        }
        case  LAYOUT_DMA: {
          if ("layout/gzvtcevakpenwfgafkcnqiagcuvgtagiia3;523;4;44_0".equals(tag)) {
            return new app.ui.binding.ContentBinding4(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiagcuvgtagiia3;523;4;44 is invalid. Received: " + tag);
        }
        case  LAYOUT_DXY: {
          if ("layout/gzvtcevakpenwfgafkcnqiankxgaiwkfga3927527;87_0".equals(tag)) {
            return new app.ui.binding.DetailPanelBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiankxgaiwkfga3927527;87 is invalid. Received: " + tag);
        }
        case  LAYOUT_DXI: {
          if ("layout/gzvtcevakpenwfgafkcnqiankxgaiwkfga32977:5956_0".equals(tag)) {
            return new app.ui.binding.MainIncludeBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiankxgaiwkfga32977:5956 is invalid. Received: " + tag);
        }
        case  LAYOUT_DQC: {
          if ("layout/gzvtcevakpenwfgafkcnqiankxgaiwkfga84993;295_0".equals(tag)) {
            return new app.ui.binding.MainScreenBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiankxgaiwkfga84993;295 is invalid. Received: " + tag);
        }
        case  LAYOUT_DXQ: {
          if ("layout/gzvtcevakpenwfgafkcnqiankxgaiwkfga3798339577_0".equals(tag)) {
            return new app.ui.binding.ActionRowBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiankxgaiwkfga3798339577 is invalid. Received: " + tag);
        }
        case  LAYOUT_DQ8: {
          if ("layout/gzvtcevakpenwfgafkcnqiankxgaiwkfga478887834_0".equals(tag)) {
            return new app.ui.binding.TitleBinding4(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiankxgaiwkfga478887834 is invalid. Received: " + tag);
        }
        case  LAYOUT_DQ7: {
          if ("layout/gzvtcevakpenwfgafkcnqiankxgaiwkfga959;2:9:7_0".equals(tag)) {
            return new app.ui.binding.TextItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiankxgaiwkfga959;2:9:7 is invalid. Received: " + tag);
        }
        case  LAYOUT_DQ1: {
          if ("layout/gzvtcevakpenwfgafkcnqiankxgaiwkfga4358754948_0".equals(tag)) {
            return new app.ui.binding.IconHolderBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiankxgaiwkfga4358754948 is invalid. Received: " + tag);
        }
        case  LAYOUT_DXZ: {
          if ("layout/gzvtcevakpenwfgafkcnqiankxgaiwkfga37;3942664_0".equals(tag)) {
            return new app.ui.binding.CoverRowBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiankxgaiwkfga37;3942664 is invalid. Received: " + tag);
        }
        case  LAYOUT_DQ2: {
          if ("layout/gzvtcevakpenwfgafkcnqiankxgaiwkfga39739788:3_0".equals(tag)) {
            return new app.ui.binding.ImageOnlyBinding5(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiankxgaiwkfga39739788:3 is invalid. Received: " + tag);
        }
        case  LAYOUT_DQ_: {
          if ("layout/gzvtcevakpenwfgafkcnqiankxgaiwkfga628397876_0".equals(tag)) {
            return new app.ui.binding.DividerBinding4(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiankxgaiwkfga628397876 is invalid. Received: " + tag);
        }
        case  LAYOUT_DQH: {
          if ("layout/gzvtcevakpenwfgafkcnqiankxgaiwkfga:82;99;63_0".equals(tag)) {
            return new app.ui.binding.TextItemBinding7(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiankxgaiwkfga:82;99;63 is invalid. Received: " + tag);
        }
        case  LAYOUT_DXU: {
          if ("layout/gzvtcevakpenwfgafkcnqiankxgaiwkfga38;867:973_0".equals(tag)) {
            return new app.ui.binding.ImageViewBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiankxgaiwkfga38;867:973 is invalid. Received: " + tag);
        }
        case  LAYOUT_DQ3: {
          if ("layout/gzvtcevakpenwfgafkcnqiankxgaiwkfga69244;859_0".equals(tag)) {
            return new app.ui.binding.TextPanelBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiankxgaiwkfga69244;859 is invalid. Received: " + tag);
        }
        case  LAYOUT_DQB: {
          if ("layout/gzvtcevakpenwfgafkcnqiankxgaiwkfga6;6342;5:_0".equals(tag)) {
            return new app.ui.binding.AnimationBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiankxgaiwkfga6;6342;5: is invalid. Received: " + tag);
        }
        case  LAYOUT_DYY: {
          if ("layout/gzvtcevakpenwfgafkcnqiatgegkxgahtggaectfa3589837829_0".equals(tag)) {
            return new app.ui.binding.DtTextBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiatgegkxgahtggaectfa3589837829 is invalid. Received: " + tag);
        }
        case  LAYOUT_DV1: {
          if ("layout/gzvtcevakpenwfgafkcnqiagzejcpigadqvvqoa3944974_0".equals(tag)) {
            return new app.ui.binding.EditItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiagzejcpigadqvvqoa3944974 is invalid. Received: " + tag);
        }
        case  LAYOUT_DV6: {
          if ("layout/gzvtcevakpenwfgafkcnqiagzejcpigadqvvqoa332856497;_0".equals(tag)) {
            return new app.ui.binding.TitleItemBinding3(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiagzejcpigadqvvqoa332856497; is invalid. Received: " + tag);
        }
        case  LAYOUT_DV8: {
          if ("layout/gzvtcevakpenwfgafkcnqiagzejcpigadqvvqoa3:;8;;:445_0".equals(tag)) {
            return new app.ui.binding.CaptionItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiagzejcpigadqvvqoa3:;8;;:445 is invalid. Received: " + tag);
        }
        case  LAYOUT_DN3: {
          if ("layout/gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa33;7654245_0".equals(tag)) {
            return new app.ui.binding.TextOnlyBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa33;7654245 is invalid. Received: " + tag);
        }
        case  LAYOUT_DQ4: {
          if ("layout/gzvtcevakpenwfgafkcnqiankxgaiwkfga3::9359989_0".equals(tag)) {
            return new app.ui.binding.BadgeRowBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiankxgaiwkfga3::9359989 is invalid. Received: " + tag);
        }
        case  LAYOUT_DXR: {
          if ("layout/gzvtcevakpenwfgafkcnqiankxgaiwkfga33795938:4_0".equals(tag)) {
            return new app.ui.binding.ProgressRowBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiankxgaiwkfga33795938:4 is invalid. Received: " + tag);
        }
        case  LAYOUT_DN_: {
          if ("layout/gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa3375966953_0".equals(tag)) {
            return new app.ui.binding.AvatarBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa3375966953 is invalid. Received: " + tag);
        }
        case  LAYOUT_DND: {
          if ("layout/gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa3683347247_0".equals(tag)) {
            return new app.ui.binding.IconBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa3683347247 is invalid. Received: " + tag);
        }
        case  LAYOUT_DNF: {
          if ("layout/gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa44:96526:_0".equals(tag)) {
            return new app.ui.binding.LogoViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa44:96526: is invalid. Received: " + tag);
        }
        case  LAYOUT_DNI: {
          if ("layout/gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa936:4538;_0".equals(tag)) {
            return new app.ui.binding.HeaderViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa936:4538; is invalid. Received: " + tag);
        }
        case  LAYOUT_DNB: {
          if ("layout/gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa34986:464:_0".equals(tag)) {
            return new app.ui.binding.ActionsViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa34986:464: is invalid. Received: " + tag);
        }
        case  LAYOUT_DNR: {
          if ("layout/gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa95;2:43;6_0".equals(tag)) {
            return new app.ui.binding.MenuViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa95;2:43;6 is invalid. Received: " + tag);
        }
        case  LAYOUT_DNS: {
          if ("layout/gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa99437447;_0".equals(tag)) {
            return new app.ui.binding.TitleViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa99437447; is invalid. Received: " + tag);
        }
        case  LAYOUT_DNT: {
          if ("layout/gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa;;8867;3:_0".equals(tag)) {
            return new app.ui.binding.SubtitleViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa;;8867;3: is invalid. Received: " + tag);
        }
        case  LAYOUT_DWN: {
          if ("layout/gzvtcevakpenwfgafkcnqiaitcfga3;599733:7_0".equals(tag)) {
            return new app.ui.binding.ItemFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiaitcfga3;599733:7 is invalid. Received: " + tag);
        }
        case  LAYOUT_DWL: {
          if ("layout/gzvtcevakpenwfgafkcnqiaitcfga369256935;_0".equals(tag)) {
            return new app.ui.binding.ItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiaitcfga369256935; is invalid. Received: " + tag);
        }
        case  LAYOUT_DWE: {
          if ("layout/gzvtcevakpenwfgafkcnqiaitcfga3;2;635::8_0".equals(tag)) {
            return new app.ui.binding.ItemPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiaitcfga3;2;635::8 is invalid. Received: " + tag);
        }
        case  LAYOUT_DWH: {
          if ("layout/gzvtcevakpenwfgafkcnqiaitcfga33:93967;6_0".equals(tag)) {
            return new app.ui.binding.ItemHintBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiaitcfga33:93967;6 is invalid. Received: " + tag);
        }
        case  LAYOUT_DWK: {
          if ("layout/gzvtcevakpenwfgafkcnqiaitcfga366;59446:_0".equals(tag)) {
            return new app.ui.binding.ItemAvatarBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiaitcfga366;59446: is invalid. Received: " + tag);
        }
        case  LAYOUT_DWJ: {
          if ("layout/gzvtcevakpenwfgafkcnqiaitcfga3662694257_0".equals(tag)) {
            return new app.ui.binding.ItemImageBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiaitcfga3662694257 is invalid. Received: " + tag);
        }
        case  LAYOUT_DT6: {
          if ("layout/gzvtcevakpenwfgafkcnqiaejcvankuvaogpwadqvvqoa743;5684;_0".equals(tag)) {
            return new app.ui.binding.ItemDetailBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiaejcvankuvaogpwadqvvqoa743;5684; is invalid. Received: " + tag);
        }
        case  LAYOUT_DLI: {
          if ("layout/gzvtcevakpenwfgacevkxkv{arc{ogpvajcnha;;:76599;_0".equals(tag)) {
            return new app.ui.binding.ListItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{arc{ogpvajcnha;;:76599; is invalid. Received: " + tag);
        }
        case  LAYOUT_DO_: {
          if ("layout/gzvtcevakpenwfgacevkxkv{awugtavqrahcpua3;25924828_0".equals(tag)) {
            return new app.ui.binding.ImageItemBinding3(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{awugtavqrahcpua3;25924828 is invalid. Received: " + tag);
        }
        case  LAYOUT_DOC: {
          if ("layout/gzvtcevakpenwfgacevkxkv{awugtavqrahcpua5864:2:2;_0".equals(tag)) {
            return new app.ui.binding.TitleItemBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{awugtavqrahcpua5864:2:2; is invalid. Received: " + tag);
        }
        case  LAYOUT_DOT: {
          if ("layout/gzvtcevakpenwfgacevkxkv{axkraectfa32;733459_0".equals(tag)) {
            return new app.ui.binding.DialogBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{axkraectfa32;733459 is invalid. Received: " + tag);
        }
        case  LAYOUT_DZZ: {
          if ("layout/gzvtcevakpenwfgafkcnqiaqxgtnc{a32;4:9:;:3_0".equals(tag)) {
            return new app.ui.binding.TextCardBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiaqxgtnc{a32;4:9:;:3 is invalid. Received: " + tag);
        }
        case  LAYOUT_DZY: {
          if ("layout/gzvtcevakpenwfgafkcnqiaqxgtnc{a354639;46;_0".equals(tag)) {
            return new app.ui.binding.DividerBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiaqxgtnc{a354639;46; is invalid. Received: " + tag);
        }
        case  LAYOUT_DZU: {
          if ("layout/gzvtcevakpenwfgafkcnqiaqxgtnc{a337;765878_0".equals(tag)) {
            return new app.ui.binding.TextBodyBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiaqxgtnc{a337;765878 is invalid. Received: " + tag);
        }
        case  LAYOUT_DO9: {
          if ("layout/gzvtcevakpenwfgacevkxkv{awugtavqrahcpua3;2355:624_0".equals(tag)) {
            return new app.ui.binding.IconBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{awugtavqrahcpua3;2355:624 is invalid. Received: " + tag);
        }
        case  LAYOUT_DOG: {
          if ("layout/gzvtcevakpenwfgacevkxkv{awugtavqrahcpua76;933867_0".equals(tag)) {
            return new app.ui.binding.ControlsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{awugtavqrahcpua76;933867 is invalid. Received: " + tag);
        }
        case  LAYOUT_DOK: {
          if ("layout/gzvtcevakpenwfgacevkxkv{awugtavqrahcpua;32866973_0".equals(tag)) {
            return new app.ui.binding.SwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{awugtavqrahcpua;32866973 is invalid. Received: " + tag);
        }
        case  LAYOUT_DOJ: {
          if ("layout/gzvtcevakpenwfgacevkxkv{awugtavqrahcpua:;;55488:_0".equals(tag)) {
            return new app.ui.binding.OverlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{awugtavqrahcpua:;;55488: is invalid. Received: " + tag);
        }
        case  LAYOUT_DOD: {
          if ("layout/gzvtcevakpenwfgacevkxkv{awugtavqrahcpua679567327_0".equals(tag)) {
            return new app.ui.binding.SubtitleItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{awugtavqrahcpua679567327 is invalid. Received: " + tag);
        }
        case  LAYOUT_DOL: {
          if ("layout/gzvtcevakpenwfgacevkxkv{awugtavqrahcpua;8996;929_0".equals(tag)) {
            return new app.ui.binding.ProgressBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{awugtavqrahcpua;8996;929 is invalid. Received: " + tag);
        }
        case  LAYOUT_DO5: {
          if ("layout/gzvtcevakpenwfgacevkxkv{awugtavqrahcpua32:;;26963_0".equals(tag)) {
            return new app.ui.binding.HeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{awugtavqrahcpua32:;;26963 is invalid. Received: " + tag);
        }
        case  LAYOUT_DOH: {
          if ("layout/gzvtcevakpenwfgacevkxkv{awugtavqrahcpua:348;942;_0".equals(tag)) {
            return new app.ui.binding.ThumbnailItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{awugtavqrahcpua:348;942; is invalid. Received: " + tag);
        }
        case  LAYOUT_DOF: {
          if ("layout/gzvtcevakpenwfgacevkxkv{awugtavqrahcpua74;9:3:;6_0".equals(tag)) {
            return new app.ui.binding.ListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{awugtavqrahcpua74;9:3:;6 is invalid. Received: " + tag);
        }
        case  LAYOUT_DO6: {
          if ("layout/gzvtcevakpenwfgacevkxkv{awugtavqrahcpua3426;9777:_0".equals(tag)) {
            return new app.ui.binding.LabelItemBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{awugtavqrahcpua3426;9777: is invalid. Received: " + tag);
        }
        case  LAYOUT_DOA: {
          if ("layout/gzvtcevakpenwfgacevkxkv{awugtavqrahcpua:95:685;2_0".equals(tag)) {
            return new app.ui.binding.PhotoItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{awugtavqrahcpua:95:685;2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DO1: {
          if ("layout/gzvtcevakpenwfgacevkxkv{awugtavqrahcpua35:567;453_0".equals(tag)) {
            return new app.ui.binding.StatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{awugtavqrahcpua35:567;453 is invalid. Received: " + tag);
        }
        case  LAYOUT_DO8: {
          if ("layout/gzvtcevakpenwfgacevkxkv{awugtavqrahcpua3875:75555_0".equals(tag)) {
            return new app.ui.binding.TextBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{awugtavqrahcpua3875:75555 is invalid. Received: " + tag);
        }
        case  LAYOUT_DV9: {
          if ("layout/gzvtcevakpenwfgafkcnqiagzejcpigauwea33;3734293_0".equals(tag)) {
            return new app.ui.binding.ToolbarPanelBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiagzejcpigauwea33;3734293 is invalid. Received: " + tag);
        }
        case  LAYOUT_DEU: {
          if ("layout/gzvtcevakpenwfgacevkxkv{awugtaikhvaycnna576363:;9_0".equals(tag)) {
            return new app.ui.binding.ImageHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{awugtaikhvaycnna576363:;9 is invalid. Received: " + tag);
        }
        case  LAYOUT_DEQ: {
          if ("layout/gzvtcevakpenwfgacevkxkv{awugtaikhvaycnna383;::;976_0".equals(tag)) {
            return new app.ui.binding.ProfileInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{awugtaikhvaycnna383;::;976 is invalid. Received: " + tag);
        }
        case  LAYOUT_DEZ: {
          if ("layout/gzvtcevakpenwfgacevkxkv{awugtaikhvaycnna38;4467748_0".equals(tag)) {
            return new app.ui.binding.ProfileStatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{awugtaikhvaycnna38;4467748 is invalid. Received: " + tag);
        }
        case  LAYOUT_DEX: {
          if ("layout/gzvtcevakpenwfgacevkxkv{awugtaikhvaycnna3427;73928_0".equals(tag)) {
            return new app.ui.binding.ImageViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{awugtaikhvaycnna3427;73928 is invalid. Received: " + tag);
        }
        case  LAYOUT_DE9: {
          if ("layout/gzvtcevakpenwfgacevkxkv{augcteja86:29:939_0".equals(tag)) {
            return new app.ui.binding.FooterRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{augcteja86:29:939 is invalid. Received: " + tag);
        }
        case  LAYOUT_DZS: {
          if ("layout/gzvtcevakpenwfgafkcnqiapgyaxgtukqpawrfcvga3:39329764_0".equals(tag)) {
            return new app.ui.binding.TextRowBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiapgyaxgtukqpawrfcvga3:39329764 is invalid. Received: " + tag);
        }
        case  LAYOUT_DZT: {
          if ("layout/gzvtcevakpenwfgafkcnqiapgyaxgtukqpawrfcvga3;94475352_0".equals(tag)) {
            return new app.ui.binding.TextLabelBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiapgyaxgtukqpawrfcvga3;94475352 is invalid. Received: " + tag);
        }
        case  LAYOUT_MBN: {
          if ("layout/gzvtcevakpenwfgahtciogpvartqoqvkqparc{a57;4;445_0".equals(tag)) {
            return new app.ui.binding.TextItemBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvartqoqvkqparc{a57;4;445 is invalid. Received: " + tag);
        }
        case  LAYOUT_MBO: {
          if ("layout/gzvtcevakpenwfgahtciogpvartqoqvkqparc{a624253752_0".equals(tag)) {
            return new app.ui.binding.ImageOverlayBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvartqoqvkqparc{a624253752 is invalid. Received: " + tag);
        }
        case  LAYOUT_DWA: {
          if ("layout/gzvtcevakpenwfgafkcnqiaitcfga34436;5333_0".equals(tag)) {
            return new app.ui.binding.ContentPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiaitcfga34436;5333 is invalid. Received: " + tag);
        }
        case  LAYOUT_DMJ: {
          if ("layout/gzvtcevakpenwfgafkcnqiagcuvgtagiia3;54935:57_0".equals(tag)) {
            return new app.ui.binding.DualPanelPrimaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiagcuvgtagiia3;54935:57 is invalid. Received: " + tag);
        }
        case  LAYOUT_DTU: {
          if ("layout/gzvtcevakpenwfgafkcnqiagcuvgtagiia336:6976;6_0".equals(tag)) {
            return new app.ui.binding.DualPanelSecondaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiagcuvgtagiia336:6976;6 is invalid. Received: " + tag);
        }
        case  LAYOUT_DEP: {
          if ("layout/gzvtcevakpenwfgacevkxkv{awugtaeqpvgpvaujqya42:5;59562_0".equals(tag)) {
            return new app.ui.binding.BottomBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{awugtaeqpvgpvaujqya42:5;59562 is invalid. Received: " + tag);
        }
        case  LAYOUT_DES: {
          if ("layout/gzvtcevakpenwfgacevkxkv{awugtaeqpvgpvaujqya;32833394_0".equals(tag)) {
            return new app.ui.binding.SvgaHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{awugtaeqpvgpvaujqya;32833394 is invalid. Received: " + tag);
        }
        case  LAYOUT_DER: {
          if ("layout/gzvtcevakpenwfgacevkxkv{awugtaeqpvgpvaujqya::873;32:_0".equals(tag)) {
            return new app.ui.binding.ListPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{awugtaeqpvgpvaujqya::873;32: is invalid. Received: " + tag);
        }
        case  LAYOUT_DEI: {
          if ("layout/gzvtcevakpenwfgacevkxkv{awugtaeqpvgpvaujqya87:624;4_0".equals(tag)) {
            return new app.ui.binding.FilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{awugtaeqpvgpvaujqya87:624;4 is invalid. Received: " + tag);
        }
        case  LAYOUT_M_L: {
          if ("layout/gzvtcevakpenwfgahtciogpvapgyaecnna3739:5;69:_0".equals(tag)) {
            return new app.ui.binding.FrameOverlayBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvapgyaecnna3739:5;69: is invalid. Received: " + tag);
        }
        case  LAYOUT_M_E: {
          if ("layout/gzvtcevakpenwfgahtciogpvapgyaecnna967346::;_0".equals(tag)) {
            return new app.ui.binding.ImageItemBinding4(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvapgyaecnna967346::; is invalid. Received: " + tag);
        }
        case  LAYOUT_M_N: {
          if ("layout/gzvtcevakpenwfgahtciogpvapgyaecnna;266;97:9_0".equals(tag)) {
            return new app.ui.binding.FrameItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvapgyaecnna;266;97:9 is invalid. Received: " + tag);
        }
        case  LAYOUT_DS4: {
          if ("layout/gzvtcevakpenwfgafkcnqiacpejqtatcvkpia435:6;6677_0".equals(tag)) {
            return new app.ui.binding.IconBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiacpejqtatcvkpia435:6;6677 is invalid. Received: " + tag);
        }
        case  LAYOUT_DS5: {
          if ("layout/gzvtcevakpenwfgafkcnqiacpejqtatcvkpia637696742_0".equals(tag)) {
            return new app.ui.binding.LabelBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiacpejqtatcvkpia637696742 is invalid. Received: " + tag);
        }
        case  LAYOUT_DLM: {
          if ("layout/gzvtcevakpenwfgacevkxkv{arc{ogpvanc{qwva3:;445;86;_0".equals(tag)) {
            return new app.ui.binding.ImageItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{arc{ogpvanc{qwva3:;445;86; is invalid. Received: " + tag);
        }
        case  LAYOUT_DN5: {
          if ("layout/gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa32352:532:_0".equals(tag)) {
            return new app.ui.binding.R_MenuPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa32352:532: is invalid. Received: " + tag);
        }
        case  LAYOUT_DN8: {
          if ("layout/gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa32946324;9_0".equals(tag)) {
            return new app.ui.binding.R_ContentTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa32946324;9 is invalid. Received: " + tag);
        }
        case  LAYOUT_DNJ: {
          if ("layout/gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa65375827:_0".equals(tag)) {
            return new app.ui.binding.R_ToolbarOnlyBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa65375827: is invalid. Received: " + tag);
        }
        case  LAYOUT_DN7: {
          if ("layout/gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa3:7:5922;9_0".equals(tag)) {
            return new app.ui.binding.R_MenuTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa3:7:5922;9 is invalid. Received: " + tag);
        }
        case  LAYOUT_DNE: {
          if ("layout/gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa7492:2462_0".equals(tag)) {
            return new app.ui.binding.R_MenuTabBinding5Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa7492:2462 is invalid. Received: " + tag);
        }
        case  LAYOUT_DVE: {
          if ("layout/gzvtcevakpenwfgafkcnqiahcuvarc{atgvckpa36:3389226_0".equals(tag)) {
            return new app.ui.binding.ProfileHeaderBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiahcuvarc{atgvckpa36:3389226 is invalid. Received: " + tag);
        }
        case  LAYOUT_DVN: {
          if ("layout/gzvtcevakpenwfgafkcnqiahcuvarc{atgvckpa3::429;52;_0".equals(tag)) {
            return new app.ui.binding.ProfileDetailBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiahcuvarc{atgvckpa3::429;52; is invalid. Received: " + tag);
        }
        case  LAYOUT_DTY: {
          if ("layout/gzvtcevakpenwfgafkcnqiagcuvgtagiia34572726:8_0".equals(tag)) {
            return new app.ui.binding.TooltipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiagcuvgtagiia34572726:8 is invalid. Received: " + tag);
        }
        case  LAYOUT_DMI: {
          if ("layout/gzvtcevakpenwfgafkcnqiagcuvgtagiia6544959;_0".equals(tag)) {
            return new app.ui.binding.MultiPanelBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiagcuvgtagiia6544959; is invalid. Received: " + tag);
        }
        case  LAYOUT_DM4: {
          if ("layout/gzvtcevakpenwfgafkcnqiagcuvgtagiia353:2;823:_0".equals(tag)) {
            return new app.ui.binding.SpinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiagcuvgtagiia353:2;823: is invalid. Received: " + tag);
        }
        case  LAYOUT_DMB: {
          if ("layout/gzvtcevakpenwfgafkcnqiagcuvgtagiia386;2:36_0".equals(tag)) {
            return new app.ui.binding.GridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiagcuvgtagiia386;2:36 is invalid. Received: " + tag);
        }
        case  LAYOUT_DMG: {
          if ("layout/gzvtcevakpenwfgafkcnqiagcuvgtagiia3998792:::_0".equals(tag)) {
            return new app.ui.binding.SearchBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiagcuvgtagiia3998792::: is invalid. Received: " + tag);
        }
        case  LAYOUT_DMN: {
          if ("layout/gzvtcevakpenwfgafkcnqiagcuvgtagiia43442;348:_0".equals(tag)) {
            return new app.ui.binding.ProgressBinding3Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiagcuvgtagiia43442;348: is invalid. Received: " + tag);
        }
        case  LAYOUT_DMC: {
          if ("layout/gzvtcevakpenwfgafkcnqiagcuvgtagiia38:4:26595_0".equals(tag)) {
            return new app.ui.binding.HeaderBinding4Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiagcuvgtagiia38:4:26595 is invalid. Received: " + tag);
        }
        case  LAYOUT_DM7: {
          if ("layout/gzvtcevakpenwfgafkcnqiagcuvgtagiia3945;4762;_0".equals(tag)) {
            return new app.ui.binding.MenuBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiagcuvgtagiia3945;4762; is invalid. Received: " + tag);
        }
        case  LAYOUT_DMQ: {
          if ("layout/gzvtcevakpenwfgafkcnqiagcuvgtagiia:8;:76;66_0".equals(tag)) {
            return new app.ui.binding.FormBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiagcuvgtagiia:8;:76;66 is invalid. Received: " + tag);
        }
        case  LAYOUT_DM6: {
          if ("layout/gzvtcevakpenwfgafkcnqiagcuvgtagiia36;96864;6_0".equals(tag)) {
            return new app.ui.binding.ToggleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiagcuvgtagiia36;96864;6 is invalid. Received: " + tag);
        }
        case  LAYOUT_DMW: {
          if ("layout/gzvtcevakpenwfgafkcnqiagcuvgtagiia897353458_0".equals(tag)) {
            return new app.ui.binding.DualPanelBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiagcuvgtagiia897353458 is invalid. Received: " + tag);
        }
        case  LAYOUT_DME: {
          if ("layout/gzvtcevakpenwfgafkcnqiagcuvgtagiia432554334_0".equals(tag)) {
            return new app.ui.binding.BannerImageBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiagcuvgtagiia432554334 is invalid. Received: " + tag);
        }
        case  LAYOUT_DZ8: {
          if ("layout/gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga352:856;57_0".equals(tag)) {
            return new databinding.LayoutBinding25(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga352:856;57 is invalid. Received: " + tag);
        }
        case  LAYOUT_DZ9: {
          if ("layout/gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga3663945929_0".equals(tag)) {
            return new databinding.LayoutBinding26(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga3663945929 is invalid. Received: " + tag);
        }
        case  LAYOUT_DZ_: {
          if ("layout/gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga37965472:8_0".equals(tag)) {
            return new databinding.LayoutBinding27(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga37965472:8 is invalid. Received: " + tag);
        }
        case  LAYOUT_DZ3: {
          if ("layout/gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga3825:839::_0".equals(tag)) {
            return new databinding.LayoutBinding28(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga3825:839:: is invalid. Received: " + tag);
        }
        case  LAYOUT_DZB: {
          if ("layout/gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga3:2;8:;322_0".equals(tag)) {
            return new databinding.LayoutBinding29(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga3:2;8:;322 is invalid. Received: " + tag);
        }
        case  LAYOUT_DZC: {
          if ("layout/gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga3:573;7977_0".equals(tag)) {
            return new databinding.LayoutBinding30(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga3:573;7977 is invalid. Received: " + tag);
        }
        case  LAYOUT_DZD: {
          if ("layout/gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga3;:788622_0".equals(tag)) {
            return new databinding.LayoutBinding31(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga3;:788622 is invalid. Received: " + tag);
        }
        case  LAYOUT_DZF: {
          if ("layout/gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga6;3896:33_0".equals(tag)) {
            return new databinding.LayoutBinding33(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga6;3896:33 is invalid. Received: " + tag);
        }
        case  LAYOUT_DZG: {
          if ("layout/gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga994746;8_0".equals(tag)) {
            return new databinding.LayoutBinding34(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga994746;8 is invalid. Received: " + tag);
        }
        case  LAYOUT_M1I: {
          if ("layout/gzvtcevakpenwfgahtciogpvafkcnqiatqqoauwrgtaykpa342253:333_0".equals(tag)) {
            return new bindings.Binding111(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvafkcnqiatqqoauwrgtaykpa342253:333 is invalid. Received: " + tag);
        }
        case  LAYOUT_M1S: {
          if ("layout/gzvtcevakpenwfgahtciogpvafkcnqiatqqoauwrgtaykpa36382:58;7_0".equals(tag)) {
            return new bindings.Binding113(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvafkcnqiatqqoauwrgtaykpa36382:58;7 is invalid. Received: " + tag);
        }
        case  LAYOUT_M1M: {
          if ("layout/gzvtcevakpenwfgahtciogpvafkcnqiatqqoauwrgtaykpa4225445335_0".equals(tag)) {
            return new bindings.Binding115(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvafkcnqiatqqoauwrgtaykpa4225445335 is invalid. Received: " + tag);
        }
        case  LAYOUT_M1R: {
          if ("layout/gzvtcevakpenwfgahtciogpvafkcnqiatqqoauwrgtaykpa358;554:58_0".equals(tag)) {
            return new bindings.Binding112(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvafkcnqiatqqoauwrgtaykpa358;554:58 is invalid. Received: " + tag);
        }
        case  LAYOUT_M1T: {
          if ("layout/gzvtcevakpenwfgahtciogpvafkcnqiatqqoauwrgtaykpa37:234694:_0".equals(tag)) {
            return new bindings.Binding114(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvafkcnqiatqqoauwrgtaykpa37:234694: is invalid. Received: " + tag);
        }
        case  LAYOUT_M1P: {
          if ("layout/gzvtcevakpenwfgahtciogpvafkcnqiatqqoauwrgtaykpa33754589;9_0".equals(tag)) {
            return new bindings.Binding110(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvafkcnqiatqqoauwrgtaykpa33754589;9 is invalid. Received: " + tag);
        }
        case  LAYOUT_M1V: {
          if ("layout/gzvtcevakpenwfgahtciogpvafkcnqiatqqoauwrgtaykpa4343:34863_0".equals(tag)) {
            return new bindings.Binding116(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvafkcnqiatqqoauwrgtaykpa4343:34863 is invalid. Received: " + tag);
        }
        case  LAYOUT_M1W: {
          if ("layout/gzvtcevakpenwfgahtciogpvafkcnqiatqqoauwrgtaykpa62255445_0".equals(tag)) {
            return new bindings.Binding117(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvafkcnqiatqqoauwrgtaykpa62255445 is invalid. Received: " + tag);
        }
        case  LAYOUT_M0V: {
          if ("layout/gzvtcevakpenwfgafkcnqiauwrgtaykpaenckoatgyctfua74;772463_0".equals(tag)) {
            return new app.databinding2.LayoutBinding53(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiauwrgtaykpaenckoatgyctfua74;772463 is invalid. Received: " + tag);
        }
        case  LAYOUT_M0T: {
          if ("layout/gzvtcevakpenwfgafkcnqiauwrgtaykpaenckoatgyctfua32665;;:;7_0".equals(tag)) {
            return new app.databinding2.LayoutBinding51(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiauwrgtaykpaenckoatgyctfua32665;;:;7 is invalid. Received: " + tag);
        }
        case  LAYOUT_M0M: {
          if ("layout/gzvtcevakpenwfgafkcnqiauwrgtaykpaenckoatgyctfua375:9;5972_0".equals(tag)) {
            return new app.databinding2.LayoutBinding52(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiauwrgtaykpaenckoatgyctfua375:9;5972 is invalid. Received: " + tag);
        }
        case  LAYOUT_M65: {
          if ("layout/gzvtcevakpenwfgahtciogpvafkcnqiagpvgtaectartgxkgya3356;62585_0".equals(tag)) {
            return new app.ui.binding.TopBarBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvafkcnqiagpvgtaectartgxkgya3356;62585 is invalid. Received: " + tag);
        }
        case  LAYOUT_M66: {
          if ("layout/gzvtcevakpenwfgahtciogpvafkcnqiagpvgtaectartgxkgya4836727:2_0".equals(tag)) {
            return new app.ui.binding.BottomBarBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvafkcnqiagpvgtaectartgxkgya4836727:2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DMH: {
          if ("layout/gzvtcevakpenwfgafkcnqiagcuvgtagiia39:7358272_0".equals(tag)) {
            return new app.ui.binding.AvatarIncludeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiagcuvgtagiia39:7358272 is invalid. Received: " + tag);
        }
        case  LAYOUT_DM8: {
          if ("layout/gzvtcevakpenwfgafkcnqiagcuvgtagiia37:;263449_0".equals(tag)) {
            return new app.ui.binding.CardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiagcuvgtagiia37:;263449 is invalid. Received: " + tag);
        }
        case  LAYOUT_DM_: {
          if ("layout/gzvtcevakpenwfgafkcnqiagcuvgtagiia3848:5:736_0".equals(tag)) {
            return new app.ui.binding.ListBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiagcuvgtagiia3848:5:736 is invalid. Received: " + tag);
        }
        case  LAYOUT_DMD: {
          if ("layout/gzvtcevakpenwfgafkcnqiagcuvgtagiia3922;69673_0".equals(tag)) {
            return new app.ui.binding.FooterBinding4Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiagcuvgtagiia3922;69673 is invalid. Received: " + tag);
        }
        case  LAYOUT_DM2: {
          if ("layout/gzvtcevakpenwfgafkcnqiagcuvgtagiia35377:4333_0".equals(tag)) {
            return new app.ui.binding.SliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiagcuvgtagiia35377:4333 is invalid. Received: " + tag);
        }
        case  LAYOUT_DMF: {
          if ("layout/gzvtcevakpenwfgafkcnqiagcuvgtagiia395883:;:;_0".equals(tag)) {
            return new app.ui.binding.SwitchBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiagcuvgtagiia395883:;:; is invalid. Received: " + tag);
        }
        case  LAYOUT_DMM: {
          if ("layout/gzvtcevakpenwfgafkcnqiagcuvgtagiia85:9856;5_0".equals(tag)) {
            return new app.ui.binding.LabelBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiagcuvgtagiia85:9856;5 is invalid. Received: " + tag);
        }
        case  LAYOUT_DMX: {
          if ("layout/gzvtcevakpenwfgafkcnqiagcuvgtagiia:86:59;27_0".equals(tag)) {
            return new app.ui.binding.RootItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiagcuvgtagiia:86:59;27 is invalid. Received: " + tag);
        }
        case  LAYOUT_DM3: {
          if ("layout/gzvtcevakpenwfgafkcnqiagcuvgtagiia384976:76;_0".equals(tag)) {
            return new app.ui.binding.DividerBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiagcuvgtagiia384976:76; is invalid. Received: " + tag);
        }
        case  LAYOUT_DM1: {
          if ("layout/gzvtcevakpenwfgafkcnqiagcuvgtagiia3725:5::;3_0".equals(tag)) {
            return new app.ui.binding.ButtonBinding3Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiagcuvgtagiia3725:5::;3 is invalid. Received: " + tag);
        }
        case  LAYOUT_DM0: {
          if ("layout/gzvtcevakpenwfgafkcnqiagcuvgtagiia353793248;_0".equals(tag)) {
            return new app.ui.binding.ChipBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiagcuvgtagiia353793248; is invalid. Received: " + tag);
        }
        case  LAYOUT_DML: {
          if ("layout/gzvtcevakpenwfgafkcnqiagcuvgtagiia42;7537468_0".equals(tag)) {
            return new app.ui.binding.SingleTextBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiagcuvgtagiia42;7537468 is invalid. Received: " + tag);
        }
        case  LAYOUT_DMK: {
          if ("layout/gzvtcevakpenwfgafkcnqiagcuvgtagiia427:;9768;_0".equals(tag)) {
            return new app.ui.binding.EditTextBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiagcuvgtagiia427:;9768; is invalid. Received: " + tag);
        }
        case  LAYOUT_M88: {
          if ("layout/gzvtcevakpenwfgahtciogpvafkcnqiawugtakphqaectfa345898836;_0".equals(tag)) {
            return new app.ui.binding.CounterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvafkcnqiawugtakphqaectfa345898836; is invalid. Received: " + tag);
        }
        case  LAYOUT_M8B: {
          if ("layout/gzvtcevakpenwfgahtciogpvafkcnqiawugtakphqaectfa3::866394;_0".equals(tag)) {
            return new app.ui.binding.ToolbarBinding3Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvafkcnqiawugtakphqaectfa3::866394; is invalid. Received: " + tag);
        }
        case  LAYOUT_M8_: {
          if ("layout/gzvtcevakpenwfgahtciogpvafkcnqiawugtakphqaectfa3598353:25_0".equals(tag)) {
            return new app.ui.binding.MenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvafkcnqiawugtakphqaectfa3598353:25 is invalid. Received: " + tag);
        }
        case  LAYOUT_M8D: {
          if ("layout/gzvtcevakpenwfgahtciogpvafkcnqiawugtakphqaectfa3;8642237:_0".equals(tag)) {
            return new app.ui.binding.ImageOnlyBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvafkcnqiawugtakphqaectfa3;8642237: is invalid. Received: " + tag);
        }
        case  LAYOUT_M8F: {
          if ("layout/gzvtcevakpenwfgahtciogpvafkcnqiawugtakphqaectfa458;:8938_0".equals(tag)) {
            return new app.ui.binding.ImageSlotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvafkcnqiawugtakphqaectfa458;:8938 is invalid. Received: " + tag);
        }
        case  LAYOUT_M8J: {
          if ("layout/gzvtcevakpenwfgahtciogpvafkcnqiawugtakphqaectfa8;395;8;5_0".equals(tag)) {
            return new app.ui.binding.PreviewItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvafkcnqiawugtakphqaectfa8;395;8;5 is invalid. Received: " + tag);
        }
        case  LAYOUT_M87: {
          if ("layout/gzvtcevakpenwfgahtciogpvafkcnqiawugtakphqaectfa42775552;5_0".equals(tag)) {
            return new app.ui.binding.StateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvafkcnqiawugtakphqaectfa42775552;5 is invalid. Received: " + tag);
        }
        case  LAYOUT_M8H: {
          if ("layout/gzvtcevakpenwfgahtciogpvafkcnqiawugtakphqaectfa6734356:8_0".equals(tag)) {
            return new app.ui.binding.SubtitleItemBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvafkcnqiawugtakphqaectfa6734356:8 is invalid. Received: " + tag);
        }
        case  LAYOUT_M83: {
          if ("layout/gzvtcevakpenwfgahtciogpvafkcnqiawugtakphqaectfa38;477366;_0".equals(tag)) {
            return new app.ui.binding.SheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvafkcnqiawugtakphqaectfa38;477366; is invalid. Received: " + tag);
        }
        case  LAYOUT_M8G: {
          if ("layout/gzvtcevakpenwfgahtciogpvafkcnqiawugtakphqaectfa5:8298533_0".equals(tag)) {
            return new app.ui.binding.TextOnlyBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvafkcnqiawugtakphqaectfa5:8298533 is invalid. Received: " + tag);
        }
        case  LAYOUT_DZM: {
          if ("layout/gzvtcevakpenwfgafkcnqiaqhhnkpgacngtva3279:8;4;5_0".equals(tag)) {
            return new app.ui.binding.TextTagBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiaqhhnkpgacngtva3279:8;4;5 is invalid. Received: " + tag);
        }
        case  LAYOUT_DZV: {
          if ("layout/gzvtcevakpenwfgafkcnqiaqhhnkpgacngtva395835;997_0".equals(tag)) {
            return new app.ui.binding.TextChipBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiaqhhnkpgacngtva395835;997 is invalid. Received: " + tag);
        }
        case  LAYOUT_DXS: {
          if ("layout/gzvtcevakpenwfgafkcnqiankxgaiwkfga34237:8933_0".equals(tag)) {
            return new app.ui.binding.ImageViewRowBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiankxgaiwkfga34237:8933 is invalid. Received: " + tag);
        }
        case  LAYOUT_MDA: {
          if ("layout/gzvtcevakpenwfgahtciogpvavcdahcmgaocvejauetqnna;;498;4;9_0".equals(tag)) {
            return new app.ui.binding.ItemFooterBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvavcdahcmgaocvejauetqnna;;498;4;9 is invalid. Received: " + tag);
        }
        case  LAYOUT_MDC: {
          if ("layout/gzvtcevakpenwfgahtciogpvavcdahcmgaocvejauetqnna32;;;2456_0".equals(tag)) {
            return new app.ui.binding.ItemCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvavcdahcmgaocvejauetqnna32;;;2456 is invalid. Received: " + tag);
        }
        case  LAYOUT_MDF: {
          if ("layout/gzvtcevakpenwfgahtciogpvavcdahcmgaocvejauetqnna39:45;:73:_0".equals(tag)) {
            return new app.ui.binding.ItemAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvavcdahcmgaocvejauetqnna39:45;:73: is invalid. Received: " + tag);
        }
        case  LAYOUT_MD7: {
          if ("layout/gzvtcevakpenwfgahtciogpvavcdahcmgaocvejauetqnna367:22;:58_0".equals(tag)) {
            return new app.ui.binding.ItemStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvavcdahcmgaocvejauetqnna367:22;:58 is invalid. Received: " + tag);
        }
        case  LAYOUT_MDB: {
          if ("layout/gzvtcevakpenwfgahtciogpvavcdahcmgaocvejauetqnna3229554825_0".equals(tag)) {
            return new app.ui.binding.ItemNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvavcdahcmgaocvejauetqnna3229554825 is invalid. Received: " + tag);
        }
        case  LAYOUT_DV3: {
          if ("layout/gzvtcevakpenwfgafkcnqiagzejcpigauwea3;;5;89354_0".equals(tag)) {
            return new app.ui.binding.HeaderBaseBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiagzejcpigauwea3;;5;89354 is invalid. Received: " + tag);
        }
        case  LAYOUT_DV_: {
          if ("layout/gzvtcevakpenwfgafkcnqiagzejcpigauwea3937884637_0".equals(tag)) {
            return new app.ui.binding.ToolbarSecondaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiagzejcpigauwea3937884637 is invalid. Received: " + tag);
        }
        case  LAYOUT_DJ7: {
          if ("layout/gzvtcevakpenwfgacevkxkv{acpejqtaykvjftcya5;7458468_0".equals(tag)) {
            return new app.databinding.TitleBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{acpejqtaykvjftcya5;7458468 is invalid. Received: " + tag);
        }
        case  LAYOUT_DJC: {
          if ("layout/gzvtcevakpenwfgacevkxkv{acpejqtaykvjftcya4;2583976_0".equals(tag)) {
            return new app.databinding.ViewOnlyBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{acpejqtaykvjftcya4;2583976 is invalid. Received: " + tag);
        }
        case  LAYOUT_DJ9: {
          if ("layout/gzvtcevakpenwfgacevkxkv{acpejqtaykvjftcya33;927837:_0".equals(tag)) {
            return new app.databinding.PlainTextBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{acpejqtaykvjftcya33;927837: is invalid. Received: " + tag);
        }
        case  LAYOUT_DJB: {
          if ("layout/gzvtcevakpenwfgacevkxkv{acpejqtaykvjftcya3:2:699:55_0".equals(tag)) {
            return new app.databinding.CaptionBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{acpejqtaykvjftcya3:2:699:55 is invalid. Received: " + tag);
        }
        case  LAYOUT_DJF: {
          if ("layout/gzvtcevakpenwfgacevkxkv{acpejqtaykvjftcya;8886;4:8_0".equals(tag)) {
            return new app.databinding.CounterBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{acpejqtaykvjftcya;8886;4:8 is invalid. Received: " + tag);
        }
        case  LAYOUT_DJ_: {
          if ("layout/gzvtcevakpenwfgacevkxkv{acpejqtaykvjftcya34532642:4_0".equals(tag)) {
            return new app.databinding.InputBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{acpejqtaykvjftcya34532642:4 is invalid. Received: " + tag);
        }
        case  LAYOUT_DJD: {
          if ("layout/gzvtcevakpenwfgacevkxkv{acpejqtaykvjftcya4;7623:4;_0".equals(tag)) {
            return new app.databinding.EditTextBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{acpejqtaykvjftcya4;7623:4; is invalid. Received: " + tag);
        }
        case  LAYOUT_DJ3: {
          if ("layout/gzvtcevakpenwfgacevkxkv{acpejqtaykvjftcya3964582727_0".equals(tag)) {
            return new app.databinding.FrameBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{acpejqtaykvjftcya3964582727 is invalid. Received: " + tag);
        }
        case  LAYOUT_DJ6: {
          if ("layout/gzvtcevakpenwfgacevkxkv{acpejqtayggmaqpnkpga4284752;3:_0".equals(tag)) {
            return new app.databinding.TextOnlyBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{acpejqtayggmaqpnkpga4284752;3: is invalid. Received: " + tag);
        }
        case  LAYOUT_MJE: {
          if ("layout/gzvtcevakpenwfgakvgoahcmgaocveja324;59595;_0".equals(tag)) {
            return new app.ui.binding.CounterBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgakvgoahcmgaocveja324;59595; is invalid. Received: " + tag);
        }
        case  LAYOUT_MJI: {
          if ("layout/gzvtcevakpenwfgakvgoahcmgaocveja3;;98639;7_0".equals(tag)) {
            return new app.ui.binding.HeaderBinding6Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgakvgoahcmgaocveja3;;98639;7 is invalid. Received: " + tag);
        }
        case  LAYOUT_MJP: {
          if ("layout/gzvtcevakpenwfgakvgoahcmgaocveja36:83;;75:_0".equals(tag)) {
            return new app.ui.binding.TitleBinding3Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgakvgoahcmgaocveja36:83;;75: is invalid. Received: " + tag);
        }
        case  LAYOUT_MJN: {
          if ("layout/gzvtcevakpenwfgakvgoahcmgaocveja3664685;:7_0".equals(tag)) {
            return new app.ui.binding.AvatarBinding7Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgakvgoahcmgaocveja3664685;:7 is invalid. Received: " + tag);
        }
        case  LAYOUT_MJO: {
          if ("layout/gzvtcevakpenwfgakvgoahcmgaocveja36933;772:_0".equals(tag)) {
            return new app.ui.binding.BadgeBinding6Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgakvgoahcmgaocveja36933;772: is invalid. Received: " + tag);
        }
        case  LAYOUT_DVC: {
          if ("layout/gzvtcevakpenwfgafkcnqiagzejcpigavqqaoweja389632:833_0".equals(tag)) {
            return new app.ui.binding.NameIncludeImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiagzejcpigavqqaoweja389632:833 is invalid. Received: " + tag);
        }
        case  LAYOUT_MCZ: {
          if ("layout/gzvtcevakpenwfgahtciogpvavcdaejqqugakociga3469;4:883_0".equals(tag)) {
            return new app.ui.binding.HomeContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvavcdaejqqugakociga3469;4:883 is invalid. Received: " + tag);
        }
        case  LAYOUT_DX0: {
          if ("layout/gzvtcevakpenwfgafkcnqiaitqwraxqkega42:;766:53_0".equals(tag)) {
            return new app.ui.binding.HeaderBarIncludeImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiaitqwraxqkega42:;766:53 is invalid. Received: " + tag);
        }
        case  LAYOUT_DX4: {
          if ("layout/gzvtcevakpenwfgafkcnqiaitqwraxqkega4;255:;76_0".equals(tag)) {
            return new app.ui.binding.InfoPanelIncludeImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiaitqwraxqkega4;255:;76 is invalid. Received: " + tag);
        }
        case  LAYOUT_DX2: {
          if ("layout/gzvtcevakpenwfgafkcnqiaitqwraxqkega3;;8659;:6_0".equals(tag)) {
            return new app.ui.binding.ProgressPanelIncludeImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiaitqwraxqkega3;;8659;:6 is invalid. Received: " + tag);
        }
        case  LAYOUT_DX5: {
          if ("layout/gzvtcevakpenwfgafkcnqiaitqwraxqkega55;94:343_0".equals(tag)) {
            return new app.ui.binding.ActionPanelIncludeImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiaitqwraxqkega55;94:343 is invalid. Received: " + tag);
        }
        case  LAYOUT_DLQ: {
          if ("layout/gzvtcevakpenwfgacevkxkv{arc{ogpvanc{qwva:96;6;6;2_0".equals(tag)) {
            return new app.ui.binding.BaseCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{arc{ogpvanc{qwva:96;6;6;2 is invalid. Received: " + tag);
        }
        case  LAYOUT_M89: {
          if ("layout/gzvtcevakpenwfgahtciogpvafkcnqiawugtakphqaectfa3576:976;3_0".equals(tag)) {
            return new app.databinding2.AvatarBinding3(view, component);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvafkcnqiawugtakphqaectfa3576:976;3 is invalid. Received: " + tag);
        }
        case  LAYOUT_MG7: {
          if ("layout/gzvtcevakpenwfgahtciogpvawugtavcuma423939;363_0".equals(tag)) {
            return new app.ui.binding.ListHeaderBinding3Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvawugtavcuma423939;363 is invalid. Received: " + tag);
        }
        case  LAYOUT_MGG: {
          if ("layout/gzvtcevakpenwfgahtciogpvawugtavcuma87:436372_0".equals(tag)) {
            return new app.ui.binding.ListFooterBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvawugtavcuma87:436372 is invalid. Received: " + tag);
        }
        case  LAYOUT_MGF: {
          if ("layout/gzvtcevakpenwfgahtciogpvawugtavcuma66;398:7_0".equals(tag)) {
            return new app.ui.binding.ToolbarBinding6Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvawugtavcuma66;398:7 is invalid. Received: " + tag);
        }
        case  LAYOUT_MF3: {
          if ("layout/gzvtcevakpenwfgahtciogpvavcdarctv{a6886:4296_0".equals(tag)) {
            return new app.ui.binding.ItemListBinding4Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvavcdarctv{a6886:4296 is invalid. Received: " + tag);
        }
        case  LAYOUT_MJR: {
          if ("layout/gzvtcevakpenwfgakvgoahcmgaocvejarjqvqa9;77;7464_0".equals(tag)) {
            return new app.ui.binding.ContentBinding5Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgakvgoahcmgaocvejarjqvqa9;77;7464 is invalid. Received: " + tag);
        }
        case  LAYOUT_M20: {
          if ("layout/gzvtcevakpenwfgafkcnqiatgegkxgahtggaectfa554222:36_0".equals(tag)) {
            return new app.ui.binding.AvatarBinding5Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiatgegkxgahtggaectfa554222:36 is invalid. Received: " + tag);
        }
        case  LAYOUT_M25: {
          if ("layout/gzvtcevakpenwfgafkcnqiatgegkxgahtggaectfa832568226_0".equals(tag)) {
            return new app.ui.binding.BadgeStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiatgegkxgahtggaectfa832568226 is invalid. Received: " + tag);
        }
        case  LAYOUT_DNP: {
          if ("layout/gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa89;3733:9_0".equals(tag)) {
            return new app.ui.binding.SettingsHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa89;3733:9 is invalid. Received: " + tag);
        }
        case  LAYOUT_DNO: {
          if ("layout/gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa839785969_0".equals(tag)) {
            return new app.ui.binding.SettingsBinding_ActionImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa839785969 is invalid. Received: " + tag);
        }
        case  LAYOUT_DNL: {
          if ("layout/gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa72;62638:_0".equals(tag)) {
            return new app.ui.binding.SettingsSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa72;62638: is invalid. Received: " + tag);
        }
        case  LAYOUT_DTZ: {
          if ("layout/gzvtcevakpenwfgafkcnqiagctpartqitguuajgnra:656;2239_0".equals(tag)) {
            return new app.ui.binding.IncomingCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiagctpartqitguuajgnra:656;2239 is invalid. Received: " + tag);
        }
        case  LAYOUT_DTQ: {
          if ("layout/gzvtcevakpenwfgafkcnqiagctpartqitguuajgnra38853:46;;_0".equals(tag)) {
            return new app.ui.binding.CallControlPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiagctpartqitguuajgnra38853:46;; is invalid. Received: " + tag);
        }
        case  LAYOUT_DN1: {
          if ("layout/gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa3272847277_0".equals(tag)) {
            return new app.ui.binding.CallControlsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa3272847277 is invalid. Received: " + tag);
        }
        case  LAYOUT_DNN: {
          if ("layout/gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa7:6754763_0".equals(tag)) {
            return new app.ui.binding.CallAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa7:6754763 is invalid. Received: " + tag);
        }
        case  LAYOUT_DN6: {
          if ("layout/gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa3238:65:76_0".equals(tag)) {
            return new app.ui.binding.CallFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa3238:65:76 is invalid. Received: " + tag);
        }
        case  LAYOUT_DNH: {
          if ("layout/gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa5;5:24633_0".equals(tag)) {
            return new app.ui.binding.CallTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa5;5:24633 is invalid. Received: " + tag);
        }
        case  LAYOUT_DNK: {
          if ("layout/gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa66;;48668_0".equals(tag)) {
            return new app.ui.binding.CallStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa66;;48668 is invalid. Received: " + tag);
        }
        case  LAYOUT_DT5: {
          if ("layout/gzvtcevakpenwfgafkcnqiaejcvankuvaogpwadqvvqoa32567;8689_0".equals(tag)) {
            return new app.ui.binding.ItemIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiaejcvankuvaogpwadqvvqoa32567;8689 is invalid. Received: " + tag);
        }
        case  LAYOUT_DOS: {
          if ("layout/gzvtcevakpenwfgacevkxkv{axkfgqahnqykpiaockpanc{qwva4:396;79_0".equals(tag)) {
            return new app.ui.binding.PagerContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{axkfgqahnqykpiaockpanc{qwva4:396;79 is invalid. Received: " + tag);
        }
        case  LAYOUT_DLN: {
          if ("layout/gzvtcevakpenwfgacevkxkv{arc{ogpvajcnha427648367:_0".equals(tag)) {
            return new app.ui.binding.OverlayBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{arc{ogpvajcnha427648367: is invalid. Received: " + tag);
        }
        case  LAYOUT_DLL: {
          if ("layout/gzvtcevakpenwfgacevkxkv{arc{ogpvajcnha3834;76967_0".equals(tag)) {
            return new app.ui.binding.StatusBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{arc{ogpvajcnha3834;76967 is invalid. Received: " + tag);
        }
        case  LAYOUT_DLE: {
          if ("layout/gzvtcevakpenwfgacevkxkv{arc{ogpvajcnha3953688;::_0".equals(tag)) {
            return new app.ui.binding.ToolbarPanelBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{arc{ogpvajcnha3953688;:: is invalid. Received: " + tag);
        }
        case  LAYOUT_DLO: {
          if ("layout/gzvtcevakpenwfgacevkxkv{arc{ogpvajcnha43642994;3_0".equals(tag)) {
            return new app.ui.binding.SectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{arc{ogpvajcnha43642994;3 is invalid. Received: " + tag);
        }
        case  LAYOUT_DLK: {
          if ("layout/gzvtcevakpenwfgacevkxkv{arc{ogpvajcnha328:9;5252_0".equals(tag)) {
            return new app.ui.binding.MenuBinding3Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{arc{ogpvajcnha328:9;5252 is invalid. Received: " + tag);
        }
        case  LAYOUT_DLP: {
          if ("layout/gzvtcevakpenwfgacevkxkv{arc{ogpvajcnha:2:;5;292_0".equals(tag)) {
            return new app.ui.binding.BaseEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{arc{ogpvajcnha:2:;5;292 is invalid. Received: " + tag);
        }
        case  LAYOUT_DO7: {
          if ("layout/gzvtcevakpenwfgacevkxkv{awugtavqrahcpua6953:773_0".equals(tag)) {
            return new app.ui.binding.ListPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{awugtavqrahcpua6953:773 is invalid. Received: " + tag);
        }
        case  LAYOUT_DOY: {
          if ("layout/gzvtcevakpenwfgacevkxkv{axkraectfa;6238772:_0".equals(tag)) {
            return new app.ui.binding.BadgeBinding4Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{axkraectfa;6238772: is invalid. Received: " + tag);
        }
        case  LAYOUT_DOX: {
          if ("layout/gzvtcevakpenwfgacevkxkv{axkraectfa55892829;_0".equals(tag)) {
            return new app.ui.binding.ToolbarBinding5Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{axkraectfa55892829; is invalid. Received: " + tag);
        }
        case  LAYOUT_DOU: {
          if ("layout/gzvtcevakpenwfgacevkxkv{axkraectfa:74575452_0".equals(tag)) {
            return new app.ui.binding.SummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{axkraectfa:74575452 is invalid. Received: " + tag);
        }
        case  LAYOUT_DOQ: {
          if ("layout/gzvtcevakpenwfgacevkxkv{axkraectfa943;8788_0".equals(tag)) {
            return new app.ui.binding.BannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{axkraectfa943;8788 is invalid. Received: " + tag);
        }
        case  LAYOUT_DOV: {
          if ("layout/gzvtcevakpenwfgacevkxkv{axkraectfa3646;49568_0".equals(tag)) {
            return new app.ui.binding.SubtitleBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{axkraectfa3646;49568 is invalid. Received: " + tag);
        }
        case  LAYOUT_DOZ: {
          if ("layout/gzvtcevakpenwfgacevkxkv{axkraectfa:42543563_0".equals(tag)) {
            return new app.ui.binding.ProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{axkraectfa:42543563 is invalid. Received: " + tag);
        }
        case  LAYOUT_DOW: {
          if ("layout/gzvtcevakpenwfgacevkxkv{axkraectfa3747:82582_0".equals(tag)) {
            return new app.ui.binding.NoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{axkraectfa3747:82582 is invalid. Received: " + tag);
        }
        case  LAYOUT_DOM: {
          if ("layout/gzvtcevakpenwfgacevkxkv{axkraectfa35;8998;:8_0".equals(tag)) {
            return new app.ui.binding.FooterBinding3Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{axkraectfa35;8998;:8 is invalid. Received: " + tag);
        }
        case  LAYOUT_DU2: {
          if ("layout/gzvtcevakpenwfgafkcnqiaqxgtnc{a366;27285_0".equals(tag)) {
            return new app.ui.binding.TextBodyBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiaqxgtnc{a366;27285 is invalid. Received: " + tag);
        }
        case  LAYOUT_MJ8: {
          if ("layout/gzvtcevakpenwfgakvgoafckn{avcuma5397773:_0".equals(tag)) {
            return new app.ui.binding.ImageBinding3Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgakvgoafckn{avcuma5397773: is invalid. Received: " + tag);
        }
        case  LAYOUT_MBE: {
          if ("layout/gzvtcevakpenwfgahtciogpvartqoqvkqparc{a3;269644:8_0".equals(tag)) {
            return new app.ui.binding.ViewBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvartqoqvkqparc{a3;269644:8 is invalid. Received: " + tag);
        }
        case  LAYOUT_MBP: {
          if ("layout/gzvtcevakpenwfgahtciogpvartqoqvkqparc{a9626:4383_0".equals(tag)) {
            return new app.ui.binding.EmptyBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvartqoqvkqparc{a9626:4383 is invalid. Received: " + tag);
        }
        case  LAYOUT_MBL: {
          if ("layout/gzvtcevakpenwfgahtciogpvartqoqvkqparc{a38849;2:89_0".equals(tag)) {
            return new app.ui.binding.TextBaseBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgahtciogpvartqoqvkqparc{a38849;2:89 is invalid. Received: " + tag);
        }
        case  LAYOUT_DEN: {
          if ("layout/gzvtcevakpenwfgacevkxkv{awrfcvgacxcvcta367625:4:3_0".equals(tag)) {
            return new app.ui.binding.ContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{awrfcvgacxcvcta367625:4:3 is invalid. Received: " + tag);
        }
        case  LAYOUT_DEL: {
          if ("layout/gzvtcevakpenwfgacevkxkv{awrfcvgacxcvcta35;9898626_0".equals(tag)) {
            return new app.ui.binding.TitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{awrfcvgacxcvcta35;9898626 is invalid. Received: " + tag);
        }
        case  LAYOUT_DEK: {
          if ("layout/gzvtcevakpenwfgacevkxkv{awrfcvgacxcvcta33522:;37:_0".equals(tag)) {
            return new app.ui.binding.NameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{awrfcvgacxcvcta33522:;37: is invalid. Received: " + tag);
        }
        case  LAYOUT_DEE: {
          if ("layout/gzvtcevakpenwfgacevkxkv{awrfcvgacxcvcta367248;58:_0".equals(tag)) {
            return new app.ui.binding.BadgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{awrfcvgacxcvcta367248;58: is invalid. Received: " + tag);
        }
        case  LAYOUT_MWZ: {
          if ("layout/gzvtcevakpenwfganc{qwvaxkradw{avqqndcta922766639_0".equals(tag)) {
            return new app.ui.binding.IncludeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfganc{qwvaxkradw{avqqndcta922766639 is invalid. Received: " + tag);
        }
        case  LAYOUT_DRW: {
          if ("layout/gzvtcevakpenwfgafkcnqiacpejqtaoqpg{a3939374475_0".equals(tag)) {
            return new app.ui.binding.RowFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiacpejqtaoqpg{a3939374475 is invalid. Received: " + tag);
        }
        case  LAYOUT_DRV: {
          if ("layout/gzvtcevakpenwfgafkcnqiacpejqtaoqpg{a35979;532:_0".equals(tag)) {
            return new app.ui.binding.RowThirdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiacpejqtaoqpg{a35979;532: is invalid. Received: " + tag);
        }
        case  LAYOUT_DRX: {
          if ("layout/gzvtcevakpenwfgafkcnqiacpejqtaoqpg{a733;3447;_0".equals(tag)) {
            return new app.ui.binding.RowSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiacpejqtaoqpg{a733;3447; is invalid. Received: " + tag);
        }
        case  LAYOUT_DTG: {
          if ("layout/gzvtcevakpenwfgafkcnqiaetwujaugpfaikhva735974533_0".equals(tag)) {
            return new app.ui.binding.PanelToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiaetwujaugpfaikhva735974533 is invalid. Received: " + tag);
        }
        case  LAYOUT_DTF: {
          if ("layout/gzvtcevakpenwfgafkcnqiaetwujaugpfaikhva3;39895;35_0".equals(tag)) {
            return new app.ui.binding.PanelContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiaetwujaugpfaikhva3;39895;35 is invalid. Received: " + tag);
        }
        case  LAYOUT_DTH: {
          if ("layout/gzvtcevakpenwfgafkcnqiaetwujaugpfaikhva73::8:935_0".equals(tag)) {
            return new app.ui.binding.PanelFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiaetwujaugpfaikhva73::8:935 is invalid. Received: " + tag);
        }
        case  LAYOUT_DS0: {
          if ("layout/gzvtcevakpenwfgafkcnqiacpejqtatcvkpia42;:266574_0".equals(tag)) {
            return new app.ui.binding.TextBindingBaseImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiacpejqtatcvkpia42;:266574 is invalid. Received: " + tag);
        }
        case  LAYOUT_DS2: {
          if ("layout/gzvtcevakpenwfgafkcnqiacpejqtatcvkpia3258:29265_0".equals(tag)) {
            return new app.ui.binding.TitleRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiacpejqtatcvkpia3258:29265 is invalid. Received: " + tag);
        }
        case  LAYOUT_MJK: {
          if ("layout/gzvtcevakpenwfgakvgoagcuvgtagiiakphqa334:29743:_0".equals(tag)) {
            return new app.ui.binding.ItemBinding3Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgakvgoagcuvgtagiiakphqa334:29743: is invalid. Received: " + tag);
        }
        case  LAYOUT_DEW: {
          if ("layout/gzvtcevakpenwfgacevkxkv{awugtagfkvavgzva3239:6;3:;_0".equals(tag)) {
            return new app.ui.binding.EditTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgacevkxkv{awugtagfkvavgzva3239:6;3:; is invalid. Received: " + tag);
        }
        case  LAYOUT_DRE: {
          if ("layout/gzvtcevakpenwfgafkcnqiacpejqtaeqkpuatcvga3526657933_0".equals(tag)) {
            return new app.ui.binding.ContentHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiacpejqtaeqkpuatcvga3526657933 is invalid. Received: " + tag);
        }
        case  LAYOUT_MRM: {
          if ("layout/gzvtcevakpenwfgakvgoawugtakphqacndwoa539::74:2_0".equals(tag)) {
            return new app.ui.binding.FrameViewModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgakvgoawugtakphqacndwoa539::74:2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DSF: {
          if ("layout/gzvtcevakpenwfgafkcnqiadcemitqwpfauvctva55:5::638_0".equals(tag)) {
            return new app.ui.binding.HeaderPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiadcemitqwpfauvctva55:5::638 is invalid. Received: " + tag);
        }
        case  LAYOUT_DSB: {
          if ("layout/gzvtcevakpenwfgafkcnqiadcemitqwpfauvctva37;;:3757;_0".equals(tag)) {
            return new app.ui.binding.ReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiadcemitqwpfauvctva37;;:3757; is invalid. Received: " + tag);
        }
        case  LAYOUT_DS7: {
          if ("layout/gzvtcevakpenwfgafkcnqiadcemitqwpfauvctva3::423;:4:_0".equals(tag)) {
            return new app.ui.binding.TopBarBinding3Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiadcemitqwpfauvctva3::423;:4: is invalid. Received: " + tag);
        }
        case  LAYOUT_DSD: {
          if ("layout/gzvtcevakpenwfgafkcnqiadcemitqwpfauvctva386582489_0".equals(tag)) {
            return new app.ui.binding.RemarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiadcemitqwpfauvctva386582489 is invalid. Received: " + tag);
        }
        case  LAYOUT_DS3: {
          if ("layout/gzvtcevakpenwfgafkcnqiadcemitqwpfauvctva3538839;:8_0".equals(tag)) {
            return new app.ui.binding.PhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiadcemitqwpfauvctva3538839;:8 is invalid. Received: " + tag);
        }
        case  LAYOUT_DSC: {
          if ("layout/gzvtcevakpenwfgafkcnqiadcemitqwpfauvctva37;;;8256_0".equals(tag)) {
            return new app.ui.binding.AddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gzvtcevakpenwfgafkcnqiadcemitqwpfauvctva37;;;8256 is invalid. Received: " + tag);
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(565);

    static {
      sKeys.put("layout/activity_tabbed_host_0", com.meldedor.videocall.R.layout.activity_tabbed_host);
      sKeys.put("layout/controls_title_0", com.meldedor.videocall.R.layout.controls_title);
      sKeys.put("layout/d3y_0", com.meldedor.videocall.R.layout.d3y);
      sKeys.put("layout/d3y_cover_0", com.meldedor.videocall.R.layout.d3y_cover);
      sKeys.put("layout/d3y_preview_0", com.meldedor.videocall.R.layout.d3y_preview);
      sKeys.put("layout/d7o_0", com.meldedor.videocall.R.layout.d7o);
      sKeys.put("layout/d7z_0", com.meldedor.videocall.R.layout.d7z);
      sKeys.put("layout/db2_0", com.meldedor.videocall.R.layout.db2);
      sKeys.put("layout/db2_body_0", com.meldedor.videocall.R.layout.db2_body);
      sKeys.put("layout/db2_caption_0", com.meldedor.videocall.R.layout.db2_caption);
      sKeys.put("layout/db2_footer_0", com.meldedor.videocall.R.layout.db2_footer);
      sKeys.put("layout/db2_header_0", com.meldedor.videocall.R.layout.db2_header);
      sKeys.put("layout/db2_title_0", com.meldedor.videocall.R.layout.db2_title);
      sKeys.put("layout/db3_0", com.meldedor.videocall.R.layout.db3);
      sKeys.put("layout/db4_0", com.meldedor.videocall.R.layout.db4);
      sKeys.put("layout/dbw_0", com.meldedor.videocall.R.layout.dbw);
      sKeys.put("layout/dc3_0", com.meldedor.videocall.R.layout.dc3);
      sKeys.put("layout/dcg_0", com.meldedor.videocall.R.layout.dcg);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{atgeqtfafgvckna695277726_0", com.meldedor.videocall.R.layout.de1);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{atgeqtfafgvckna35;;98;522_0", com.meldedor.videocall.R.layout.de2);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{augvvkpia34:66:2279_0", com.meldedor.videocall.R.layout.de3);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{atgeqtfafgvckna47787;:43_0", com.meldedor.videocall.R.layout.de5);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{atgeqtfafgvckna588947:2_0", com.meldedor.videocall.R.layout.de6);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{augvvkpia522884347_0", com.meldedor.videocall.R.layout.de7);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{augvvkpia:439659;8_0", com.meldedor.videocall.R.layout.dea);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{augvvkpia353:978;47_0", com.meldedor.videocall.R.layout.deb);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{augvvkpia372;98:;;5_0", com.meldedor.videocall.R.layout.dec);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{augvvkpia44:244524_0", com.meldedor.videocall.R.layout.ded);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{augvvkpia62462439_0", com.meldedor.videocall.R.layout.def);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{augvvkpia97638;7;:_0", com.meldedor.videocall.R.layout.deg);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{augvvkpia97;272;34_0", com.meldedor.videocall.R.layout.deh);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{augvvkpia::247;498_0", com.meldedor.videocall.R.layout.dej);
      sKeys.put("layout/df0_0", com.meldedor.videocall.R.layout.df0);
      sKeys.put("layout/dfs_0", com.meldedor.videocall.R.layout.dfs);
      sKeys.put("layout/dg4_0", com.meldedor.videocall.R.layout.dg4);
      sKeys.put("layout/dgs_0", com.meldedor.videocall.R.layout.dgs);
      sKeys.put("layout/dhp_0", com.meldedor.videocall.R.layout.dhp);
      sKeys.put("layout/dialog_auto_dismiss_0", com.meldedor.videocall.R.layout.dialog_auto_dismiss);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{agctpa392:7;3;89_0", com.meldedor.videocall.R.layout.djm);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{agctpa76624;56_0", com.meldedor.videocall.R.layout.djq);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{agctpa35::566878_0", com.meldedor.videocall.R.layout.djr);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{agctpa364999546;_0", com.meldedor.videocall.R.layout.djs);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{agctpa3744343;34_0", com.meldedor.videocall.R.layout.djt);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{agctpa9;5325;22_0", com.meldedor.videocall.R.layout.dju);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{agctpa39:238:478_0", com.meldedor.videocall.R.layout.djw);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{agctpa9;8299796_0", com.meldedor.videocall.R.layout.djy);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{agctpa83289:99;_0", com.meldedor.videocall.R.layout.djz);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{ahqtegawrfcvga3;893;44;_0", com.meldedor.videocall.R.layout.dk3);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{ahqnnqya3;7827;858_0", com.meldedor.videocall.R.layout.dk9);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{ahqtegawrfcvga3944255693_0", com.meldedor.videocall.R.layout.dk_);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{ahqtegawrfcvga654552945_0", com.meldedor.videocall.R.layout.dkb);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{ahqtegawrfcvga934592:;_0", com.meldedor.videocall.R.layout.dkc);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{akpxkvga778477836_0", com.meldedor.videocall.R.layout.dkm);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{akpxkvga345299:848_0", com.meldedor.videocall.R.layout.dkr);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{akpxkvga3623:27348_0", com.meldedor.videocall.R.layout.dkt);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{akpxkvga:999:4284_0", com.meldedor.videocall.R.layout.dkv);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{akpxkvga;;7462883_0", com.meldedor.videocall.R.layout.dkw);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{aoqpvjauvcvwua395;842442_0", com.meldedor.videocall.R.layout.dl3);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{aoqpvjauvcvwua372;;4:23;_0", com.meldedor.videocall.R.layout.dl9);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{aoqpvjauvcvwua39373;4:;8_0", com.meldedor.videocall.R.layout.dl_);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{atgeqtfafgvckna3248;:232:_0", com.meldedor.videocall.R.layout.dlu);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{atgeqtfafgvckna3282269599_0", com.meldedor.videocall.R.layout.dly);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{awugtavqrakfqna37373454:;_0", com.meldedor.videocall.R.layout.doe);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{awugtavqrakfqna;6;5:4929_0", com.meldedor.videocall.R.layout.doi);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{awugtavqrakfqna386;:9:792_0", com.meldedor.videocall.R.layout.don);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{awugtavqrakfqna3978723832_0", com.meldedor.videocall.R.layout.doo);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{awugtavqrakfqna5848;9769_0", com.meldedor.videocall.R.layout.dop);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{aykvjftcyankuva33337:6776_0", com.meldedor.videocall.R.layout.dp0);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{aykvjftcyankuva3:95466467_0", com.meldedor.videocall.R.layout.dp4);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{aykvjftcyankuva77;325359_0", com.meldedor.videocall.R.layout.dp5);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{aykvjftcyankuva8:4447248_0", com.meldedor.videocall.R.layout.dp6);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqianqyartkegatgejctgigarcema37238;9432_0", com.meldedor.videocall.R.layout.dqm);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqianqyartkegatgejctgigarcema849:8765_0", com.meldedor.videocall.R.layout.dqq);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqianqyartkegatgejctgigarcema987798:75_0", com.meldedor.videocall.R.layout.dqu);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqianqyartkegatgejctgigarcema3:2633449:_0", com.meldedor.videocall.R.layout.dqv);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqianqyartkegatgejctgigarcema3:74653;;8_0", com.meldedor.videocall.R.layout.dqw);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqianqyartkegatgejctgigarcema4693555:4_0", com.meldedor.videocall.R.layout.dqx);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqianqyartkegatgejctgigarcema:5883:989_0", com.meldedor.videocall.R.layout.dqy);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqianqyartkegatgejctgigarcema87373255:_0", com.meldedor.videocall.R.layout.dqz);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiafckn{avcumawugta3438775666_0", com.meldedor.videocall.R.layout.dte);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiafckn{avcumawugta42;;4654;5_0", com.meldedor.videocall.R.layout.dti);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiafckn{avcumawugta397729586:_0", com.meldedor.videocall.R.layout.dtn);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiafckn{avcumawugta3::3297366_0", com.meldedor.videocall.R.layout.dto);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiafckn{avcumawugta424;528749_0", com.meldedor.videocall.R.layout.dtp);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiarc{augxgpaiwkfga3;;822:;25_0", com.meldedor.videocall.R.layout.du3);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiarc{augxgpaiwkfga36759799:9_0", com.meldedor.videocall.R.layout.du9);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiarc{augxgpaiwkfga3956:79;4:_0", com.meldedor.videocall.R.layout.du_);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiagzvtcahtggaectfaiwkfga36:;762;;6_0", com.meldedor.videocall.R.layout.dv7);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiagzvtcahtggaectfaiwkfga355;669684_0", com.meldedor.videocall.R.layout.dvd);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiagzvtcahtggaectfaiwkfga7424483;3_0", com.meldedor.videocall.R.layout.dvg);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiagzvtcahtggaectfaiwkfga86895674:_0", com.meldedor.videocall.R.layout.dvh);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiahcuvarc{avkrua3;56963838_0", com.meldedor.videocall.R.layout.dvi);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiahcuvarc{avkrua3577477499_0", com.meldedor.videocall.R.layout.dvo);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiahcuvarc{avkrua3:64;6:33:_0", com.meldedor.videocall.R.layout.dvp);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiahcuvarc{avkrua927234289_0", com.meldedor.videocall.R.layout.dvr);
      sKeys.put("layout/frame_block_0", com.meldedor.videocall.R.layout.frame_block);
      sKeys.put("layout/header_badge_0", com.meldedor.videocall.R.layout.header_badge);
      sKeys.put("layout/header_info_body_0", com.meldedor.videocall.R.layout.header_info_body);
      sKeys.put("layout/header_info_title_0", com.meldedor.videocall.R.layout.header_info_title);
      sKeys.put("layout/header_subtitle_label_0", com.meldedor.videocall.R.layout.header_subtitle_label);
      sKeys.put("layout/gzvtcevakpenwfganc{qwvartkxcvgatqqoavkruarcpgna34;5:65;23_0", com.meldedor.videocall.R.layout.include_avatar_section);
      sKeys.put("layout/gzvtcevakpenwfganc{qwvao{aowukearnc{gta324725:6:9_0", com.meldedor.videocall.R.layout.include_avatar_view);
      sKeys.put("layout/gzvtcevakpenwfganc{qwvao{aowukearnc{gta37;2:4:949_0", com.meldedor.videocall.R.layout.include_banner);
      sKeys.put("layout/gzvtcevakpenwfganc{qwvao{aowukearnc{gta34369:72:5_0", com.meldedor.videocall.R.layout.include_camera_button);
      sKeys.put("layout/gzvtcevakpenwfganc{qwvao{aowukearnc{gta;36827733_0", com.meldedor.videocall.R.layout.include_chat_panel);
      sKeys.put("layout/gzvtcevakpenwfganc{qwvao{aowukearnc{gta369:9569;7_0", com.meldedor.videocall.R.layout.include_control_bar);
      sKeys.put("layout/gzvtcevakpenwfganc{qwvahtwkvarctv{ayqpahnqcva:2358;946_0", com.meldedor.videocall.R.layout.include_footer_item);
      sKeys.put("layout/gzvtcevakpenwfganc{qwvao{aowukearnc{gta3875524677_0", com.meldedor.videocall.R.layout.include_hangup_button);
      sKeys.put("layout/gzvtcevakpenwfganc{qwvahtwkvarctv{ayqpahnqcva56862;924_0", com.meldedor.videocall.R.layout.include_header_item);
      sKeys.put("layout/gzvtcevakpenwfganc{qwvanwem{aikhvayqpahnqcva9:884286_0", com.meldedor.videocall.R.layout.include_item_detail);
      sKeys.put("layout/gzvtcevakpenwfganc{qwvao{aowukearnc{gta5563:84;4_0", com.meldedor.videocall.R.layout.include_mic_button);
      sKeys.put("layout/gzvtcevakpenwfganc{qwvao{aowukearnc{gta3742277542_0", com.meldedor.videocall.R.layout.include_participant_list);
      sKeys.put("layout/gzvtcevakpenwfganc{qwvanwem{aikhvayqpahnqcva35:6963823_0", com.meldedor.videocall.R.layout.include_photo);
      sKeys.put("layout/gzvtcevakpenwfganc{qwvao{aowukearnc{gta34;99:35;_0", com.meldedor.videocall.R.layout.include_progress);
      sKeys.put("layout/gzvtcevakpenwfganc{qwvao{aowukearnc{gta::4:96634_0", com.meldedor.videocall.R.layout.include_roster);
      sKeys.put("layout/gzvtcevakpenwfganc{qwvartkxcvgatqqoavkruarcpgna854398425_0", com.meldedor.videocall.R.layout.include_status);
      sKeys.put("layout/gzvtcevakpenwfganc{qwvao{aowukearnc{gta325455489_0", com.meldedor.videocall.R.layout.include_title);
      sKeys.put("layout/gzvtcevakpenwfganc{qwvao{aowukearnc{gta322;852:9:_0", com.meldedor.videocall.R.layout.include_toolbar);
      sKeys.put("layout/info_dialog_0", com.meldedor.videocall.R.layout.info_dialog);
      sKeys.put("layout/info_dialog_header_0", com.meldedor.videocall.R.layout.info_dialog_header);
      sKeys.put("layout/info_dialog_stats_0", com.meldedor.videocall.R.layout.info_dialog_stats);
      sKeys.put("layout/label_block_0", com.meldedor.videocall.R.layout.label_block);
      sKeys.put("layout/list_picker_item_0", com.meldedor.videocall.R.layout.list_picker_item);
      sKeys.put("layout/list_time_0", com.meldedor.videocall.R.layout.list_time);
      sKeys.put("layout/live_mic_item_0", com.meldedor.videocall.R.layout.live_mic_item);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvafkcnqiatqqoartqhkngakphqa3432298;93_0", com.meldedor.videocall.R.layout.m17);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvafkcnqiatqqoartqhkngakphqa:;45;7569_0", com.meldedor.videocall.R.layout.m1f);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvafkcnqiau{uvgoapqvkhkecvkqpaiwkfga45589:3:6_0", com.meldedor.videocall.R.layout.m1u);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvafkcnqiau{uvgoapqvkhkecvkqpaiwkfga;695:9253_0", com.meldedor.videocall.R.layout.m1y);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiatgejctigatgyctfa3783857574_0", com.meldedor.videocall.R.layout.m23);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiatgejctigatgyctfa3283:8:932_0", com.meldedor.videocall.R.layout.m2_);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiatgejctigatgyctfa38483;3527_0", com.meldedor.videocall.R.layout.m2b);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiatgejctigatgyctfa94;389939_0", com.meldedor.videocall.R.layout.m2c);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiawugtavcuma3293729878_0", com.meldedor.videocall.R.layout.m4o);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiawugtavcuma6:48363;2_0", com.meldedor.videocall.R.layout.m4p);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvafkcnqiavcumavqrawraiwkfga39229::;46_0", com.meldedor.videocall.R.layout.m80);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvatqqoahcpuatcpmankuva83698394:_0", com.meldedor.videocall.R.layout.mca);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvatqqoahcpuatcpmankuva549887:8:_0", com.meldedor.videocall.R.layout.mch);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvatqqoahcpuatcpmankuva89438434_0", com.meldedor.videocall.R.layout.mcj);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvatqqoahcpuatcpmankuva8958;6649_0", com.meldedor.videocall.R.layout.mck);
      sKeys.put("layout/mck_hint_0", com.meldedor.videocall.R.layout.mck_hint);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvatqqoahcpuatcpmankuva898625724_0", com.meldedor.videocall.R.layout.mcl);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya3465:82;:7_0", com.meldedor.videocall.R.layout.mbu);
      sKeys.put("layout/mbu_time_0", com.meldedor.videocall.R.layout.mbu_time);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya348625259;_0", com.meldedor.videocall.R.layout.mby);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya432822933;_0", com.meldedor.videocall.R.layout.mc0);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya76;46;724_0", com.meldedor.videocall.R.layout.mc1);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya34;3744:84_0", com.meldedor.videocall.R.layout.mc2);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya;9482:425_0", com.meldedor.videocall.R.layout.mc3);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya4328;47274_0", com.meldedor.videocall.R.layout.mc4);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya764;:7:;4_0", com.meldedor.videocall.R.layout.mc6);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya98:928697_0", com.meldedor.videocall.R.layout.mc8);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya:9;8:26;_0", com.meldedor.videocall.R.layout.mc9);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvavcdao{adcia333::34887_0", com.meldedor.videocall.R.layout.mf1);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvavcdarctv{ax4a377788387;_0", com.meldedor.videocall.R.layout.mf7);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvavcdao{adcia33676;;62_0", com.meldedor.videocall.R.layout.mf8);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvavcdao{adcia3883934969_0", com.meldedor.videocall.R.layout.mf9);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvavcdartkxcvgatqqoa8;5:;829:_0", com.meldedor.videocall.R.layout.mfh);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvavcdaxkfgqatgeqtfawrnqcfa::8837;32_0", com.meldedor.videocall.R.layout.mfi);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvavcdaxkfgqatgeqtfawrnqcfa34;9:323:6_0", com.meldedor.videocall.R.layout.mfj);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvavcdaxkfgqatgeqtfawrnqcfa37;43:3569_0", com.meldedor.videocall.R.layout.mfk);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvawugtakphqa944;32:9_0", com.meldedor.videocall.R.layout.mfm);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvavcdaxkfgqatgeqtfawrnqcfa3;43:93733_0", com.meldedor.videocall.R.layout.mfn);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvavcdaxkfgqatgeqtfawrnqcfa4246:63;47_0", com.meldedor.videocall.R.layout.mfo);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvawugtakphqa343287:856_0", com.meldedor.videocall.R.layout.mfr);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvawugtakphqa37:;6;;889_0", com.meldedor.videocall.R.layout.mfs);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvawugtakphqa3:9754:6:6_0", com.meldedor.videocall.R.layout.mft);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvawugtakphqagfkva325722929_0", com.meldedor.videocall.R.layout.mfu);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvawugtakphqa9;2889525_0", com.meldedor.videocall.R.layout.mfv);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvawugtakphqagfkva327868;3;:_0", com.meldedor.videocall.R.layout.mfy);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvawugtakphqaejcpiga::2656;49_0", com.meldedor.videocall.R.layout.mfz);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvawugtakphqagfkva3779528472_0", com.meldedor.videocall.R.layout.mg0);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvawugtakphqagfkva:8995:335_0", com.meldedor.videocall.R.layout.mg1);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvawugtakphqagfkva35829857;7_0", com.meldedor.videocall.R.layout.mg2);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvawugtakphqagfkva3996855344_0", com.meldedor.videocall.R.layout.mg4);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvawugtakphqagfkva3:5978969;_0", com.meldedor.videocall.R.layout.mg5);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvaxkfgqavcda358:32;2;4_0", com.meldedor.videocall.R.layout.mgn);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvaxkfgqavcda3:34238;68_0", com.meldedor.videocall.R.layout.mgp);
      sKeys.put("layout/gzvtcevakpenwfgakvgoaugctejatguwnvankuva:5643:744_0", com.meldedor.videocall.R.layout.mi0);
      sKeys.put("layout/gzvtcevakpenwfgakvgoaugctejatguwnvankuva35326:4688_0", com.meldedor.videocall.R.layout.mi2);
      sKeys.put("layout/gzvtcevakpenwfgakvgoaukipakpatgyctfanc{qwva3359;32596_0", com.meldedor.videocall.R.layout.mi8);
      sKeys.put("layout/gzvtcevakpenwfgakvgoahcmgaocvejauetqnna52:774:5_0", com.meldedor.videocall.R.layout.mjm);
      sKeys.put("layout/gzvtcevakpenwfgakvgoahcmgaocvejauetqnna39382:37:6_0", com.meldedor.videocall.R.layout.mjs);
      sKeys.put("layout/gzvtcevakpenwfgakvgoahcmgaocvejauetqnna39549;;;89_0", com.meldedor.videocall.R.layout.mjt);
      sKeys.put("layout/gzvtcevakpenwfgakvgoahcmgaocvejauetqnna573647424_0", com.meldedor.videocall.R.layout.mjv);
      sKeys.put("layout/gzvtcevakpenwfgakvgoahcmgaocvejauetqnna:3:477:2:_0", com.meldedor.videocall.R.layout.mjw);
      sKeys.put("layout/gzvtcevakpenwfgakvgoaikhvaokeankuva397;488568_0", com.meldedor.videocall.R.layout.mkz);
      sKeys.put("layout/gzvtcevakpenwfganc{qwvaikhvarcpgnadcppgta;32837872_0", com.meldedor.videocall.R.layout.mmg);
      sKeys.put("layout/gzvtcevakpenwfgakvgoaouiawugtakphqacndwoa69883;:93_0", com.meldedor.videocall.R.layout.mnd);
      sKeys.put("layout/gzvtcevakpenwfgakvgoarc{ogpvankuvajcnha34786428;:_0", com.meldedor.videocall.R.layout.moe);
      sKeys.put("layout/gzvtcevakpenwfgakvgoarc{ogpvankuvanc{qwva775697585_0", com.meldedor.videocall.R.layout.moi);
      sKeys.put("layout/gzvtcevakpenwfgakvgoarc{ogpvankuvajcnha3264:34945_0", com.meldedor.videocall.R.layout.mol);
      sKeys.put("layout/gzvtcevakpenwfgakvgoarc{ogpvankuvajcnha:7977:372_0", com.meldedor.videocall.R.layout.mon);
      sKeys.put("layout/gzvtcevakpenwfgakvgoarc{ogpvankuvanc{qwva339;3246;5_0", com.meldedor.videocall.R.layout.moo);
      sKeys.put("layout/gzvtcevakpenwfgakvgoarc{ogpvankuvanc{qwva35969678;3_0", com.meldedor.videocall.R.layout.mop);
      sKeys.put("layout/gzvtcevakpenwfgakvgoartqoqvkqpa3576537;:4_0", com.meldedor.videocall.R.layout.mp3);
      sKeys.put("layout/gzvtcevakpenwfgakvgoartqoqvkqpa325;75855_0", com.meldedor.videocall.R.layout.mp9);
      sKeys.put("layout/gzvtcevakpenwfgakvgoartqoqvkqpa34688;;;42_0", com.meldedor.videocall.R.layout.mp_);
      sKeys.put("layout/gzvtcevakpenwfgakvgoartqoqvkqpa6;6;42588_0", com.meldedor.videocall.R.layout.mpb);
      sKeys.put("layout/gzvtcevakpenwfgakvgoartqoqvkqpa958;:;997_0", com.meldedor.videocall.R.layout.mpc);
      sKeys.put("layout/gzvtcevakpenwfgakvgoatgugnngta344;888848_0", com.meldedor.videocall.R.layout.mpn);
      sKeys.put("layout/gzvtcevakpenwfgakvgoatgugnngta375793572_0", com.meldedor.videocall.R.layout.mpo);
      sKeys.put("layout/gzvtcevakpenwfgakvgoatgugnngta783976294_0", com.meldedor.videocall.R.layout.mpp);
      sKeys.put("layout/gzvtcevakpenwfgakvgoavcdaxkfgqa3963:363;9_0", com.meldedor.videocall.R.layout.mr7);
      sKeys.put("layout/gzvtcevakpenwfgakvgoavcdaxkfgqa6:489568;_0", com.meldedor.videocall.R.layout.mra);
      sKeys.put("layout/gzvtcevakpenwfgakvgoavcdaxkfgqa3698474659_0", com.meldedor.videocall.R.layout.mrb);
      sKeys.put("layout/gzvtcevakpenwfgakvgoavcdaxkfgqa37263;3663_0", com.meldedor.videocall.R.layout.mrc);
      sKeys.put("layout/gzvtcevakpenwfgakvgoavcdaxkfgqa3786928263_0", com.meldedor.videocall.R.layout.mrd);
      sKeys.put("layout/gzvtcevakpenwfgakvgoavcdaxkfgqa66473:228_0", com.meldedor.videocall.R.layout.mrf);
      sKeys.put("layout/gzvtcevakpenwfgakvgoavcdaxkfgqa66;356489_0", com.meldedor.videocall.R.layout.mrg);
      sKeys.put("layout/gzvtcevakpenwfgakvgoavcdaxkfgqa69479:447_0", com.meldedor.videocall.R.layout.mrh);
      sKeys.put("layout/gzvtcevakpenwfgakvgoavcdaxkfgqa9;:::3;52_0", com.meldedor.videocall.R.layout.mrj);
      sKeys.put("layout/gzvtcevakpenwfgakvgoavcdaxkfgqa:4899:433_0", com.meldedor.videocall.R.layout.mrk);
      sKeys.put("layout/gzvtcevakpenwfgakvgoawugtaikhvuankuva779;93466_0", com.meldedor.videocall.R.layout.mrt);
      sKeys.put("layout/gzvtcevakpenwfgakvgoaxkraectfa342;836;9_0", com.meldedor.videocall.R.layout.ms0);
      sKeys.put("layout/gzvtcevakpenwfgakvgoaxkrartqoqvkqpa385:42:962_0", com.meldedor.videocall.R.layout.ms1);
      sKeys.put("layout/gzvtcevakpenwfgakvgoaxkraectfa9:9923229_0", com.meldedor.videocall.R.layout.ms4);
      sKeys.put("layout/gzvtcevakpenwfgakvgoaxkraectfatgyctfa3534227493_0", com.meldedor.videocall.R.layout.ms5);
      sKeys.put("layout/gzvtcevakpenwfgakvgoaxkraectfatgyctfa3854;8652;_0", com.meldedor.videocall.R.layout.ms6);
      sKeys.put("layout/gzvtcevakpenwfgakvgoaxkratgyctfafckn{a;6573894:_0", com.meldedor.videocall.R.layout.ms8);
      sKeys.put("layout/gzvtcevakpenwfgakvgoayggmn{auvctatgyctfa346:42:822_0", com.meldedor.videocall.R.layout.ms_);
      sKeys.put("layout/gzvtcevakpenwfganc{qwvadciagpvgtaoguuciga::98;628_0", com.meldedor.videocall.R.layout.msm);
      sKeys.put("layout/gzvtcevakpenwfganc{qwvadciartqhkngaectfa42:;344896_0", com.meldedor.videocall.R.layout.msq);
      sKeys.put("layout/gzvtcevakpenwfganc{qwvadciagpvgtaoguuciga774287894_0", com.meldedor.videocall.R.layout.mss);
      sKeys.put("layout/gzvtcevakpenwfganc{qwvadciagpvgtaoguuciga:8:367978_0", com.meldedor.videocall.R.layout.mst);
      sKeys.put("layout/gzvtcevakpenwfganc{qwvadciartqhkngaectfa:852:8276_0", com.meldedor.videocall.R.layout.msu);
      sKeys.put("layout/gzvtcevakpenwfganc{qwvadciartqhkngaectfa322::;79:_0", com.meldedor.videocall.R.layout.msv);
      sKeys.put("layout/gzvtcevakpenwfganc{qwvadciartqhkngaectfa378385:557_0", com.meldedor.videocall.R.layout.msw);
      sKeys.put("layout/gzvtcevakpenwfganc{qwvadciartqhkngaectfa3:44594:48_0", com.meldedor.videocall.R.layout.msx);
      sKeys.put("layout/gzvtcevakpenwfganc{qwvadciartqhkngaectfa96383::72_0", com.meldedor.videocall.R.layout.msz);
      sKeys.put("layout/gzvtcevakpenwfganc{qwvaejcvadwddnga373975363;_0", com.meldedor.videocall.R.layout.mtw);
      sKeys.put("layout/gzvtcevakpenwfganc{qwvaejcvadwddnga3878;629;6_0", com.meldedor.videocall.R.layout.mtx);
      sKeys.put("layout/mute_block_0", com.meldedor.videocall.R.layout.mute_block);
      sKeys.put("layout/n1r_0", com.meldedor.videocall.R.layout.n1r);
      sKeys.put("layout/n31_0", com.meldedor.videocall.R.layout.n31);
      sKeys.put("layout/n3c_0", com.meldedor.videocall.R.layout.n3c);
      sKeys.put("layout/n3e_0", com.meldedor.videocall.R.layout.n3e);
      sKeys.put("layout/n3i_0", com.meldedor.videocall.R.layout.n3i);
      sKeys.put("layout/n41_0", com.meldedor.videocall.R.layout.n41);
      sKeys.put("layout/n42_0", com.meldedor.videocall.R.layout.n42);
      sKeys.put("layout/n46_0", com.meldedor.videocall.R.layout.n46);
      sKeys.put("layout/n5h_0", com.meldedor.videocall.R.layout.n5h);
      sKeys.put("layout/n57_0", com.meldedor.videocall.R.layout.n57);
      sKeys.put("layout/n59_0", com.meldedor.videocall.R.layout.n59);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvartkxcvgaxkfgqa982;;452_0", com.meldedor.videocall.R.layout.mbj);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvartkxcvgaxkfgqa73577:687_0", com.meldedor.videocall.R.layout.mba);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvartkxcvgaxkfgqa53383;4:2_0", com.meldedor.videocall.R.layout.mbg);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvartkxcvgaxkfgqa73223345;_0", com.meldedor.videocall.R.layout.mbh);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvartkxcvgaxkfgqa37754;9378_0", com.meldedor.videocall.R.layout.mb7);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvartkxcvgaxkfgqa42;2:26366_0", com.meldedor.videocall.R.layout.mbf);
      sKeys.put("layout/n54_0", com.meldedor.videocall.R.layout.n54);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvartkxcvgartgxkgya426425;;78_0", com.meldedor.videocall.R.layout.m3w);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvartkxcvgartgxkgya;;885:722_0", com.meldedor.videocall.R.layout.m3z);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvartkxcvgartgxkgya42:6764545_0", com.meldedor.videocall.R.layout.m3x);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvartkxcvgartgxkgya3;62958677_0", com.meldedor.videocall.R.layout.m3v);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvartkxcvgartgxkgya:62377369_0", com.meldedor.videocall.R.layout.m3q);
      sKeys.put("layout/n_6_0", com.meldedor.videocall.R.layout.n_6);
      sKeys.put("layout/gzvtcevakpenwfgakvgoaokeaugcva345622;294_0", com.meldedor.videocall.R.layout.mn4);
      sKeys.put("layout/gzvtcevakpenwfgakvgoaokeaugcva;79;96;79_0", com.meldedor.videocall.R.layout.mn1);
      sKeys.put("layout/gzvtcevakpenwfgakvgoaokeaugcva6;7524783_0", com.meldedor.videocall.R.layout.mn6);
      sKeys.put("layout/gzvtcevakpenwfgakvgoaokeaugcva3:9;:258;8_0", com.meldedor.videocall.R.layout.mn5);
      sKeys.put("layout/nl6_0", com.meldedor.videocall.R.layout.nl6);
      sKeys.put("layout/gzvtcevakpenwfgaxkgyatqqoacwfkgpegankuva38939;;97;_0", com.meldedor.videocall.R.layout.n2x);
      sKeys.put("layout/gzvtcevakpenwfgaxkgyatqqoacwfkgpegankuva425928235:_0", com.meldedor.videocall.R.layout.n2q);
      sKeys.put("layout/gzvtcevakpenwfgaxkgyatqqoacwfkgpegankuva439;724;3_0", com.meldedor.videocall.R.layout.n2z);
      sKeys.put("layout/n30_0", com.meldedor.videocall.R.layout.n30);
      sKeys.put("layout/gzvtcevakpenwfgakvgoartkxcvgatqqoavgzva3378757:84_0", com.meldedor.videocall.R.layout.mp2);
      sKeys.put("layout/gzvtcevakpenwfgakvgoartkxcvgatqqoavgzva3257582865_0", com.meldedor.videocall.R.layout.moy);
      sKeys.put("layout/gzvtcevakpenwfgakvgoartkxcvgatqqoavgzva3:45;68955_0", com.meldedor.videocall.R.layout.mp0);
      sKeys.put("layout/n_u_0", com.meldedor.videocall.R.layout.n_u);
      sKeys.put("layout/gzvtcevakpenwfgakvgoartkxcvgatqqoaikhvaouia36;5574763_0", com.meldedor.videocall.R.layout.moz);
      sKeys.put("layout/gzvtcevakpenwfgakvgoartkxcvgatqqoaikhvaouia58;68469_0", com.meldedor.videocall.R.layout.mou);
      sKeys.put("layout/n3g_0", com.meldedor.videocall.R.layout.n3g);
      sKeys.put("layout/gzvtcevakpenwfgakvgoatqqoaejcvacpkoa853928;;_0", com.meldedor.videocall.R.layout.mps);
      sKeys.put("layout/nky_0", com.meldedor.videocall.R.layout.nky);
      sKeys.put("layout/gzvtcevakpenwfgaxkgyartkxcvgaejcvacpkoa3839272773_0", com.meldedor.videocall.R.layout.n2v);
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
      sKeys.put("layout/nb2_0", com.meldedor.videocall.R.layout.nb2);
      sKeys.put("layout/nb8_0", com.meldedor.videocall.R.layout.nb8);
      sKeys.put("layout/nba_0", com.meldedor.videocall.R.layout.nba);
      sKeys.put("layout/nbf_0", com.meldedor.videocall.R.layout.nbf);
      sKeys.put("layout/nbg_0", com.meldedor.videocall.R.layout.nbg);
      sKeys.put("layout/nbh_0", com.meldedor.videocall.R.layout.nbh);
      sKeys.put("layout/nbk_0", com.meldedor.videocall.R.layout.nbk);
      sKeys.put("layout/ncs_0", com.meldedor.videocall.R.layout.ncs);
      sKeys.put("layout/ncw_0", com.meldedor.videocall.R.layout.ncw);
      sKeys.put("layout/nko_0", com.meldedor.videocall.R.layout.nko);
      sKeys.put("layout/nl7_0", com.meldedor.videocall.R.layout.nl7);
      sKeys.put("layout/participant_label_0", com.meldedor.videocall.R.layout.participant_label);
      sKeys.put("layout/share_block_0", com.meldedor.videocall.R.layout.share_block);
      sKeys.put("layout/svga_block_0", com.meldedor.videocall.R.layout.svga_block);
      sKeys.put("layout/text_block_0", com.meldedor.videocall.R.layout.text_block);
      sKeys.put("layout/view_bag_enter_message_0", com.meldedor.videocall.R.layout.view_bag_enter_message);
      sKeys.put("layout/view_bag_user_card_0", com.meldedor.videocall.R.layout.view_bag_user_card);
      sKeys.put("layout/view_gift_banner_0", com.meldedor.videocall.R.layout.view_gift_banner);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{akpvgtguvkpiakphqa353;7;7::9_0", com.meldedor.videocall.R.layout.dke);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{akpvgtguvkpiakphqa8;2::9956_0", com.meldedor.videocall.R.layout.dko);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{akpvgtguvkpiakphqa;24;957:9_0", com.meldedor.videocall.R.layout.dkp);
      sKeys.put("layout/icon6_0", com.meldedor.videocall.R.layout.icon6);
      sKeys.put("layout/tabs2_0", com.meldedor.videocall.R.layout.tabs2);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{ao{adcia3533639:59_0", com.meldedor.videocall.R.layout.dlb);
      sKeys.put("layout/dlb_logo_0", com.meldedor.videocall.R.layout.dlb_logo);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{ao{adcia36:;6256;7_0", com.meldedor.videocall.R.layout.dlc);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{awugtakphqaejcpiga474:6357;_0", com.meldedor.videocall.R.layout.dey);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{awugtakphqaejcpiga7:96468:_0", com.meldedor.videocall.R.layout.dn2);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{awugtakphqaejcpiga;37;25384_0", com.meldedor.videocall.R.layout.dn4);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{awugtakphqaejcpiga945367889_0", com.meldedor.videocall.R.layout.dn0);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{awugtaswgt{a3;:4:39229_0", com.meldedor.videocall.R.layout.dny);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{awugtaswgt{a442;8;;;9_0", com.meldedor.videocall.R.layout.do2);
      sKeys.put("layout/search_header_icon_0", com.meldedor.videocall.R.layout.search_header_icon);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{awugtaswgt{a5;62;4388_0", com.meldedor.videocall.R.layout.do0);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiaurgkegapqvagpqwija;44;35745_0", com.meldedor.videocall.R.layout.m0i);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiaurgkegapqvagpqwija872383:73_0", com.meldedor.videocall.R.layout.m0p);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiagzejcpigavqqaoweja32;623:72;_0", com.meldedor.videocall.R.layout.dvb);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{afgxahwpevkqpa35329284:7_0", com.meldedor.videocall.R.layout.dji);
      sKeys.put("layout/gzvtcevakpenwfganc{qwvadciagpvgtaecta3;6:4;483:_0", com.meldedor.videocall.R.layout.msr);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiatgyctfaenckoa843;65644_0", com.meldedor.videocall.R.layout.m2t);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiankxgaiwkfga94;4;7492_0", com.meldedor.videocall.R.layout.dqd);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiankxgaiwkfga4337652622_0", com.meldedor.videocall.R.layout.dq6);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiankxgaiwkfga3467;836:9_0", com.meldedor.videocall.R.layout.dxt);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiankxgaiwkfga:465:584_0", com.meldedor.videocall.R.layout.dqf);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiankxgaiwkfga:522974:_0", com.meldedor.videocall.R.layout.dqg);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiankxgaiwkfga579:952;;_0", com.meldedor.videocall.R.layout.dq9);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiankxgaiwkfga3548299993_0", com.meldedor.videocall.R.layout.dxv);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiankxgaiwkfga3247;92794_0", com.meldedor.videocall.R.layout.dxp);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiankxgaiwkfga4268556478_0", com.meldedor.videocall.R.layout.dq5);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{arc{ogpvanc{qwva85:;9733;_0", com.meldedor.videocall.R.layout.dlw);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{arc{ogpvanc{qwva368852:;87_0", com.meldedor.videocall.R.layout.dlt);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{arc{ogpvanc{qwva428895275;_0", com.meldedor.videocall.R.layout.dlv);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{arc{ogpvanc{qwva925656;95_0", com.meldedor.videocall.R.layout.dlx);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{arc{ogpvanc{qwva359247;257_0", com.meldedor.videocall.R.layout.dlr);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{arc{ogpvanc{qwva;6296;685_0", com.meldedor.videocall.R.layout.dlz);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{arc{ogpvanc{qwva36379;:62:_0", com.meldedor.videocall.R.layout.dls);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiagcuvgtagiia8629:8975_0", com.meldedor.videocall.R.layout.dmv);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiagcuvgtagiia6959;6;86_0", com.meldedor.videocall.R.layout.dmr);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiapgyaxgtukqpawrfcvga3692:735:5_0", com.meldedor.videocall.R.layout.dzr);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiakpxkvgatqqoa3586564236_0", com.meldedor.videocall.R.layout.dxf);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiakpxkvgatqqoa649::5869_0", com.meldedor.videocall.R.layout.dxh);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiakpxkvgatqqoa:7774487:_0", com.meldedor.videocall.R.layout.dxj);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiakpxkvgatqqoa3:8849923:_0", com.meldedor.videocall.R.layout.dxg);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiakpxkvgatqqoa834:45;6;_0", com.meldedor.videocall.R.layout.dxa);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvafkcnqiawugtakphqaectfa83:27832:_0", com.meldedor.videocall.R.layout.m8a);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvafkcnqiawugtakphqaectfa3;6875:735_0", com.meldedor.videocall.R.layout.m8c);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiankxgaiwkfga35;8654585_0", com.meldedor.videocall.R.layout.dxw);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiankxgaiwkfga39;96533;;_0", com.meldedor.videocall.R.layout.dq0);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiankxgaiwkfga3483;86582_0", com.meldedor.videocall.R.layout.dxm);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiankxgaiwkfga3682946385_0", com.meldedor.videocall.R.layout.dxx);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa3347994:2:_0", com.meldedor.videocall.R.layout.dn9);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiagcuvgtagiia766888583_0", com.meldedor.videocall.R.layout.dms);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiagcuvgtagiia3;523;4;44_0", com.meldedor.videocall.R.layout.dma);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiankxgaiwkfga3927527;87_0", com.meldedor.videocall.R.layout.dxy);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiankxgaiwkfga32977:5956_0", com.meldedor.videocall.R.layout.dxi);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiankxgaiwkfga84993;295_0", com.meldedor.videocall.R.layout.dqc);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiankxgaiwkfga3798339577_0", com.meldedor.videocall.R.layout.dxq);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiankxgaiwkfga478887834_0", com.meldedor.videocall.R.layout.dq8);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiankxgaiwkfga959;2:9:7_0", com.meldedor.videocall.R.layout.dq7);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiankxgaiwkfga4358754948_0", com.meldedor.videocall.R.layout.dq1);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiankxgaiwkfga37;3942664_0", com.meldedor.videocall.R.layout.dxz);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiankxgaiwkfga39739788:3_0", com.meldedor.videocall.R.layout.dq2);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiankxgaiwkfga628397876_0", com.meldedor.videocall.R.layout.dq_);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiankxgaiwkfga:82;99;63_0", com.meldedor.videocall.R.layout.dqh);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiankxgaiwkfga38;867:973_0", com.meldedor.videocall.R.layout.dxu);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiankxgaiwkfga69244;859_0", com.meldedor.videocall.R.layout.dq3);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiankxgaiwkfga6;6342;5:_0", com.meldedor.videocall.R.layout.dqb);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiatgegkxgahtggaectfa3589837829_0", com.meldedor.videocall.R.layout.dyy);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiagzejcpigadqvvqoa3944974_0", com.meldedor.videocall.R.layout.dv1);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiagzejcpigadqvvqoa332856497;_0", com.meldedor.videocall.R.layout.dv6);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiagzejcpigadqvvqoa3:;8;;:445_0", com.meldedor.videocall.R.layout.dv8);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa33;7654245_0", com.meldedor.videocall.R.layout.dn3);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiankxgaiwkfga3::9359989_0", com.meldedor.videocall.R.layout.dq4);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiankxgaiwkfga33795938:4_0", com.meldedor.videocall.R.layout.dxr);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa3375966953_0", com.meldedor.videocall.R.layout.dn_);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa3683347247_0", com.meldedor.videocall.R.layout.dnd);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa44:96526:_0", com.meldedor.videocall.R.layout.dnf);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa936:4538;_0", com.meldedor.videocall.R.layout.dni);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa34986:464:_0", com.meldedor.videocall.R.layout.dnb);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa95;2:43;6_0", com.meldedor.videocall.R.layout.dnr);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa99437447;_0", com.meldedor.videocall.R.layout.dns);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa;;8867;3:_0", com.meldedor.videocall.R.layout.dnt);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiaitcfga3;599733:7_0", com.meldedor.videocall.R.layout.dwn);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiaitcfga369256935;_0", com.meldedor.videocall.R.layout.dwl);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiaitcfga3;2;635::8_0", com.meldedor.videocall.R.layout.dwe);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiaitcfga33:93967;6_0", com.meldedor.videocall.R.layout.dwh);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiaitcfga366;59446:_0", com.meldedor.videocall.R.layout.dwk);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiaitcfga3662694257_0", com.meldedor.videocall.R.layout.dwj);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiaejcvankuvaogpwadqvvqoa743;5684;_0", com.meldedor.videocall.R.layout.dt6);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{arc{ogpvajcnha;;:76599;_0", com.meldedor.videocall.R.layout.dli);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{awugtavqrahcpua3;25924828_0", com.meldedor.videocall.R.layout.do_);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{awugtavqrahcpua5864:2:2;_0", com.meldedor.videocall.R.layout.doc);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{axkraectfa32;733459_0", com.meldedor.videocall.R.layout.dot);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiaqxgtnc{a32;4:9:;:3_0", com.meldedor.videocall.R.layout.dzz);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiaqxgtnc{a354639;46;_0", com.meldedor.videocall.R.layout.dzy);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiaqxgtnc{a337;765878_0", com.meldedor.videocall.R.layout.dzu);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{awugtavqrahcpua3;2355:624_0", com.meldedor.videocall.R.layout.do9);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{awugtavqrahcpua76;933867_0", com.meldedor.videocall.R.layout.dog);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{awugtavqrahcpua;32866973_0", com.meldedor.videocall.R.layout.dok);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{awugtavqrahcpua:;;55488:_0", com.meldedor.videocall.R.layout.doj);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{awugtavqrahcpua679567327_0", com.meldedor.videocall.R.layout.dod);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{awugtavqrahcpua;8996;929_0", com.meldedor.videocall.R.layout.dol);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{awugtavqrahcpua32:;;26963_0", com.meldedor.videocall.R.layout.do5);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{awugtavqrahcpua:348;942;_0", com.meldedor.videocall.R.layout.doh);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{awugtavqrahcpua74;9:3:;6_0", com.meldedor.videocall.R.layout.dof);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{awugtavqrahcpua3426;9777:_0", com.meldedor.videocall.R.layout.do6);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{awugtavqrahcpua:95:685;2_0", com.meldedor.videocall.R.layout.doa);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{awugtavqrahcpua35:567;453_0", com.meldedor.videocall.R.layout.do1);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{awugtavqrahcpua3875:75555_0", com.meldedor.videocall.R.layout.do8);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiagzejcpigauwea33;3734293_0", com.meldedor.videocall.R.layout.dv9);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{awugtaikhvaycnna576363:;9_0", com.meldedor.videocall.R.layout.deu);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{awugtaikhvaycnna383;::;976_0", com.meldedor.videocall.R.layout.deq);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{awugtaikhvaycnna38;4467748_0", com.meldedor.videocall.R.layout.dez);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{awugtaikhvaycnna3427;73928_0", com.meldedor.videocall.R.layout.dex);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{augcteja86:29:939_0", com.meldedor.videocall.R.layout.de9);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiapgyaxgtukqpawrfcvga3:39329764_0", com.meldedor.videocall.R.layout.dzs);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiapgyaxgtukqpawrfcvga3;94475352_0", com.meldedor.videocall.R.layout.dzt);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvartqoqvkqparc{a57;4;445_0", com.meldedor.videocall.R.layout.mbn);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvartqoqvkqparc{a624253752_0", com.meldedor.videocall.R.layout.mbo);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiaitcfga34436;5333_0", com.meldedor.videocall.R.layout.dwa);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiagcuvgtagiia3;54935:57_0", com.meldedor.videocall.R.layout.dmj);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiagcuvgtagiia336:6976;6_0", com.meldedor.videocall.R.layout.dtu);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{awugtaeqpvgpvaujqya42:5;59562_0", com.meldedor.videocall.R.layout.dep);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{awugtaeqpvgpvaujqya;32833394_0", com.meldedor.videocall.R.layout.des);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{awugtaeqpvgpvaujqya::873;32:_0", com.meldedor.videocall.R.layout.der);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{awugtaeqpvgpvaujqya87:624;4_0", com.meldedor.videocall.R.layout.dei);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvapgyaecnna3739:5;69:_0", com.meldedor.videocall.R.layout.m_l);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvapgyaecnna967346::;_0", com.meldedor.videocall.R.layout.m_e);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvapgyaecnna;266;97:9_0", com.meldedor.videocall.R.layout.m_n);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiacpejqtatcvkpia435:6;6677_0", com.meldedor.videocall.R.layout.ds4);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiacpejqtatcvkpia637696742_0", com.meldedor.videocall.R.layout.ds5);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{arc{ogpvanc{qwva3:;445;86;_0", com.meldedor.videocall.R.layout.dlm);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa32352:532:_0", com.meldedor.videocall.R.layout.dn5);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa32946324;9_0", com.meldedor.videocall.R.layout.dn8);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa65375827:_0", com.meldedor.videocall.R.layout.dnj);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa3:7:5922;9_0", com.meldedor.videocall.R.layout.dn7);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa7492:2462_0", com.meldedor.videocall.R.layout.dne);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiahcuvarc{atgvckpa36:3389226_0", com.meldedor.videocall.R.layout.dve);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiahcuvarc{atgvckpa3::429;52;_0", com.meldedor.videocall.R.layout.dvn);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiagcuvgtagiia34572726:8_0", com.meldedor.videocall.R.layout.dty);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiagcuvgtagiia6544959;_0", com.meldedor.videocall.R.layout.dmi);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiagcuvgtagiia353:2;823:_0", com.meldedor.videocall.R.layout.dm4);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiagcuvgtagiia386;2:36_0", com.meldedor.videocall.R.layout.dmb);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiagcuvgtagiia3998792:::_0", com.meldedor.videocall.R.layout.dmg);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiagcuvgtagiia43442;348:_0", com.meldedor.videocall.R.layout.dmn);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiagcuvgtagiia38:4:26595_0", com.meldedor.videocall.R.layout.dmc);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiagcuvgtagiia3945;4762;_0", com.meldedor.videocall.R.layout.dm7);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiagcuvgtagiia:8;:76;66_0", com.meldedor.videocall.R.layout.dmq);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiagcuvgtagiia36;96864;6_0", com.meldedor.videocall.R.layout.dm6);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiagcuvgtagiia897353458_0", com.meldedor.videocall.R.layout.dmw);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiagcuvgtagiia432554334_0", com.meldedor.videocall.R.layout.dme);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiagcuvgtagiia39:7358272_0", com.meldedor.videocall.R.layout.dmh);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga352:856;57_0", com.meldedor.videocall.R.layout.dz8);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga3663945929_0", com.meldedor.videocall.R.layout.dz9);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga37965472:8_0", com.meldedor.videocall.R.layout.dz_);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga3825:839::_0", com.meldedor.videocall.R.layout.dz3);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga3:2;8:;322_0", com.meldedor.videocall.R.layout.dzb);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga3:573;7977_0", com.meldedor.videocall.R.layout.dzc);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga3;:788622_0", com.meldedor.videocall.R.layout.dzd);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga6;3896:33_0", com.meldedor.videocall.R.layout.dzf);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiaoqfkh{artkxcvgatqqoapcoga994746;8_0", com.meldedor.videocall.R.layout.dzg);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvafkcnqiagpvgtaectartgxkgya3356;62585_0", com.meldedor.videocall.R.layout.m65);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvafkcnqiagpvgtaectartgxkgya4836727:2_0", com.meldedor.videocall.R.layout.m66);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiauwrgtaykpaenckoatgyctfua74;772463_0", com.meldedor.videocall.R.layout.m0v);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiauwrgtaykpaenckoatgyctfua32665;;:;7_0", com.meldedor.videocall.R.layout.m0t);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiauwrgtaykpaenckoatgyctfua375:9;5972_0", com.meldedor.videocall.R.layout.m0m);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvafkcnqiatqqoauwrgtaykpa342253:333_0", com.meldedor.videocall.R.layout.m1i);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvafkcnqiatqqoauwrgtaykpa36382:58;7_0", com.meldedor.videocall.R.layout.m1s);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvafkcnqiatqqoauwrgtaykpa4225445335_0", com.meldedor.videocall.R.layout.m1m);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvafkcnqiatqqoauwrgtaykpa358;554:58_0", com.meldedor.videocall.R.layout.m1r);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvafkcnqiatqqoauwrgtaykpa37:234694:_0", com.meldedor.videocall.R.layout.m1t);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvafkcnqiatqqoauwrgtaykpa33754589;9_0", com.meldedor.videocall.R.layout.m1p);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvafkcnqiatqqoauwrgtaykpa4343:34863_0", com.meldedor.videocall.R.layout.m1v);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvafkcnqiatqqoauwrgtaykpa62255445_0", com.meldedor.videocall.R.layout.m1w);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiagcuvgtagiia37:;263449_0", com.meldedor.videocall.R.layout.dm8);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiagcuvgtagiia3848:5:736_0", com.meldedor.videocall.R.layout.dm_);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiagcuvgtagiia3922;69673_0", com.meldedor.videocall.R.layout.dmd);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiagcuvgtagiia35377:4333_0", com.meldedor.videocall.R.layout.dm2);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiagcuvgtagiia395883:;:;_0", com.meldedor.videocall.R.layout.dmf);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiagcuvgtagiia85:9856;5_0", com.meldedor.videocall.R.layout.dmm);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiagcuvgtagiia:86:59;27_0", com.meldedor.videocall.R.layout.dmx);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiagcuvgtagiia384976:76;_0", com.meldedor.videocall.R.layout.dm3);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiagcuvgtagiia3725:5::;3_0", com.meldedor.videocall.R.layout.dm1);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiagcuvgtagiia353793248;_0", com.meldedor.videocall.R.layout.dm0);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiagcuvgtagiia42;7537468_0", com.meldedor.videocall.R.layout.dml);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiagcuvgtagiia427:;9768;_0", com.meldedor.videocall.R.layout.dmk);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvafkcnqiawugtakphqaectfa345898836;_0", com.meldedor.videocall.R.layout.m88);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvafkcnqiawugtakphqaectfa3::866394;_0", com.meldedor.videocall.R.layout.m8b);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvafkcnqiawugtakphqaectfa3598353:25_0", com.meldedor.videocall.R.layout.m8_);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvafkcnqiawugtakphqaectfa3;8642237:_0", com.meldedor.videocall.R.layout.m8d);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvafkcnqiawugtakphqaectfa458;:8938_0", com.meldedor.videocall.R.layout.m8f);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvafkcnqiawugtakphqaectfa8;395;8;5_0", com.meldedor.videocall.R.layout.m8j);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvafkcnqiawugtakphqaectfa42775552;5_0", com.meldedor.videocall.R.layout.m87);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvafkcnqiawugtakphqaectfa6734356:8_0", com.meldedor.videocall.R.layout.m8h);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvafkcnqiawugtakphqaectfa38;477366;_0", com.meldedor.videocall.R.layout.m83);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvafkcnqiawugtakphqaectfa5:8298533_0", com.meldedor.videocall.R.layout.m8g);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiaqhhnkpgacngtva3279:8;4;5_0", com.meldedor.videocall.R.layout.dzm);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiaqhhnkpgacngtva395835;997_0", com.meldedor.videocall.R.layout.dzv);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiankxgaiwkfga34237:8933_0", com.meldedor.videocall.R.layout.dxs);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvavcdahcmgaocvejauetqnna;;498;4;9_0", com.meldedor.videocall.R.layout.mda);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvavcdahcmgaocvejauetqnna32;;;2456_0", com.meldedor.videocall.R.layout.mdc);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvavcdahcmgaocvejauetqnna39:45;:73:_0", com.meldedor.videocall.R.layout.mdf);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvavcdahcmgaocvejauetqnna367:22;:58_0", com.meldedor.videocall.R.layout.md7);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvavcdahcmgaocvejauetqnna3229554825_0", com.meldedor.videocall.R.layout.mdb);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiagzejcpigauwea3;;5;89354_0", com.meldedor.videocall.R.layout.dv3);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiagzejcpigauwea3937884637_0", com.meldedor.videocall.R.layout.dv_);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{acpejqtaykvjftcya5;7458468_0", com.meldedor.videocall.R.layout.dj7);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{acpejqtaykvjftcya4;2583976_0", com.meldedor.videocall.R.layout.djc);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{acpejqtaykvjftcya33;927837:_0", com.meldedor.videocall.R.layout.dj9);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{acpejqtaykvjftcya3:2:699:55_0", com.meldedor.videocall.R.layout.djb);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{acpejqtaykvjftcya;8886;4:8_0", com.meldedor.videocall.R.layout.djf);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{acpejqtaykvjftcya34532642:4_0", com.meldedor.videocall.R.layout.dj_);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{acpejqtaykvjftcya4;7623:4;_0", com.meldedor.videocall.R.layout.djd);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{acpejqtaykvjftcya3964582727_0", com.meldedor.videocall.R.layout.dj3);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{acpejqtayggmaqpnkpga4284752;3:_0", com.meldedor.videocall.R.layout.dj6);
      sKeys.put("layout/gzvtcevakpenwfgakvgoahcmgaocveja324;59595;_0", com.meldedor.videocall.R.layout.mje);
      sKeys.put("layout/gzvtcevakpenwfgakvgoahcmgaocveja3;;98639;7_0", com.meldedor.videocall.R.layout.mji);
      sKeys.put("layout/gzvtcevakpenwfgakvgoahcmgaocveja36:83;;75:_0", com.meldedor.videocall.R.layout.mjp);
      sKeys.put("layout/gzvtcevakpenwfgakvgoahcmgaocveja3664685;:7_0", com.meldedor.videocall.R.layout.mjn);
      sKeys.put("layout/gzvtcevakpenwfgakvgoahcmgaocveja36933;772:_0", com.meldedor.videocall.R.layout.mjo);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiagzejcpigavqqaoweja389632:833_0", com.meldedor.videocall.R.layout.dvc);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvavcdaejqqugakociga3469;4:883_0", com.meldedor.videocall.R.layout.mcz);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiaitqwraxqkega42:;766:53_0", com.meldedor.videocall.R.layout.dx0);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiaitqwraxqkega4;255:;76_0", com.meldedor.videocall.R.layout.dx4);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiaitqwraxqkega3;;8659;:6_0", com.meldedor.videocall.R.layout.dx2);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiaitqwraxqkega55;94:343_0", com.meldedor.videocall.R.layout.dx5);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{arc{ogpvanc{qwva:96;6;6;2_0", com.meldedor.videocall.R.layout.dlq);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvafkcnqiawugtakphqaectfa3576:976;3_0", com.meldedor.videocall.R.layout.m89);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvawugtavcuma423939;363_0", com.meldedor.videocall.R.layout.mg7);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvawugtavcuma87:436372_0", com.meldedor.videocall.R.layout.mgg);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvawugtavcuma66;398:7_0", com.meldedor.videocall.R.layout.mgf);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvavcdarctv{a6886:4296_0", com.meldedor.videocall.R.layout.mf3);
      sKeys.put("layout/gzvtcevakpenwfgakvgoahcmgaocvejarjqvqa9;77;7464_0", com.meldedor.videocall.R.layout.mjr);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiatgegkxgahtggaectfa554222:36_0", com.meldedor.videocall.R.layout.m20);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiatgegkxgahtggaectfa832568226_0", com.meldedor.videocall.R.layout.m25);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa89;3733:9_0", com.meldedor.videocall.R.layout.dnp);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa839785969_0", com.meldedor.videocall.R.layout.dno);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa72;62638:_0", com.meldedor.videocall.R.layout.dnl);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiagctpartqitguuajgnra:656;2239_0", com.meldedor.videocall.R.layout.dtz);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiagctpartqitguuajgnra38853:46;;_0", com.meldedor.videocall.R.layout.dtq);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa3272847277_0", com.meldedor.videocall.R.layout.dn1);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa7:6754763_0", com.meldedor.videocall.R.layout.dnn);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa3238:65:76_0", com.meldedor.videocall.R.layout.dn6);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa5;5:24633_0", com.meldedor.videocall.R.layout.dnh);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa66;;48668_0", com.meldedor.videocall.R.layout.dnk);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiaejcvankuvaogpwadqvvqoa32567;8689_0", com.meldedor.videocall.R.layout.dt5);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{axkfgqahnqykpiaockpanc{qwva4:396;79_0", com.meldedor.videocall.R.layout.dos);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{arc{ogpvajcnha427648367:_0", com.meldedor.videocall.R.layout.dln);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{arc{ogpvajcnha3834;76967_0", com.meldedor.videocall.R.layout.dll);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{arc{ogpvajcnha3953688;::_0", com.meldedor.videocall.R.layout.dle);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{arc{ogpvajcnha43642994;3_0", com.meldedor.videocall.R.layout.dlo);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{arc{ogpvajcnha328:9;5252_0", com.meldedor.videocall.R.layout.dlk);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{arc{ogpvajcnha:2:;5;292_0", com.meldedor.videocall.R.layout.dlp);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{awugtavqrahcpua6953:773_0", com.meldedor.videocall.R.layout.do7);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{axkraectfa;6238772:_0", com.meldedor.videocall.R.layout.doy);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{axkraectfa55892829;_0", com.meldedor.videocall.R.layout.dox);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{axkraectfa:74575452_0", com.meldedor.videocall.R.layout.dou);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{axkraectfa943;8788_0", com.meldedor.videocall.R.layout.doq);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{axkraectfa3646;49568_0", com.meldedor.videocall.R.layout.dov);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{axkraectfa:42543563_0", com.meldedor.videocall.R.layout.doz);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{axkraectfa3747:82582_0", com.meldedor.videocall.R.layout.dow);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{axkraectfa35;8998;:8_0", com.meldedor.videocall.R.layout.dom);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiaqxgtnc{a366;27285_0", com.meldedor.videocall.R.layout.du2);
      sKeys.put("layout/gzvtcevakpenwfgakvgoafckn{avcuma5397773:_0", com.meldedor.videocall.R.layout.mj8);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvartqoqvkqparc{a3;269644:8_0", com.meldedor.videocall.R.layout.mbe);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvartqoqvkqparc{a9626:4383_0", com.meldedor.videocall.R.layout.mbp);
      sKeys.put("layout/gzvtcevakpenwfgahtciogpvartqoqvkqparc{a38849;2:89_0", com.meldedor.videocall.R.layout.mbl);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{awrfcvgacxcvcta367625:4:3_0", com.meldedor.videocall.R.layout.den);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{awrfcvgacxcvcta35;9898626_0", com.meldedor.videocall.R.layout.del);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{awrfcvgacxcvcta33522:;37:_0", com.meldedor.videocall.R.layout.dek);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{awrfcvgacxcvcta367248;58:_0", com.meldedor.videocall.R.layout.dee);
      sKeys.put("layout/gzvtcevakpenwfganc{qwvaxkradw{avqqndcta922766639_0", com.meldedor.videocall.R.layout.mwz);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiacpejqtaoqpg{a3939374475_0", com.meldedor.videocall.R.layout.drw);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiacpejqtaoqpg{a35979;532:_0", com.meldedor.videocall.R.layout.drv);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiacpejqtaoqpg{a733;3447;_0", com.meldedor.videocall.R.layout.drx);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiaetwujaugpfaikhva735974533_0", com.meldedor.videocall.R.layout.dtg);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiaetwujaugpfaikhva3;39895;35_0", com.meldedor.videocall.R.layout.dtf);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiaetwujaugpfaikhva73::8:935_0", com.meldedor.videocall.R.layout.dth);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiacpejqtatcvkpia42;:266574_0", com.meldedor.videocall.R.layout.ds0);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiacpejqtatcvkpia3258:29265_0", com.meldedor.videocall.R.layout.ds2);
      sKeys.put("layout/gzvtcevakpenwfgakvgoagcuvgtagiiakphqa334:29743:_0", com.meldedor.videocall.R.layout.mjk);
      sKeys.put("layout/gzvtcevakpenwfgacevkxkv{awugtagfkvavgzva3239:6;3:;_0", com.meldedor.videocall.R.layout.dew);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiacpejqtaeqkpuatcvga3526657933_0", com.meldedor.videocall.R.layout.dre);
      sKeys.put("layout/gzvtcevakpenwfgakvgoawugtakphqacndwoa539::74:2_0", com.meldedor.videocall.R.layout.mrm);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiadcemitqwpfauvctva55:5::638_0", com.meldedor.videocall.R.layout.dsf);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiadcemitqwpfauvctva37;;:3757;_0", com.meldedor.videocall.R.layout.dsb);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiadcemitqwpfauvctva3::423;:4:_0", com.meldedor.videocall.R.layout.ds7);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiadcemitqwpfauvctva386582489_0", com.meldedor.videocall.R.layout.dsd);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiadcemitqwpfauvctva3538839;:8_0", com.meldedor.videocall.R.layout.ds3);
      sKeys.put("layout/gzvtcevakpenwfgafkcnqiadcemitqwpfauvctva37;;;8256_0", com.meldedor.videocall.R.layout.dsc);
    }
  }
}
