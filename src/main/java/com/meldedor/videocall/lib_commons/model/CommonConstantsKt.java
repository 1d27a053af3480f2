/*
 * Builds the rule page URLs once, when the class is first loaded, and exposes them through static
 * getters. Each URL except the game list one is the application's base URL followed by a decoded
 * path.
 */
package com.meldedor.videocall.lib_commons.model;

import app.login.HelperFunctions;

import app.formats.CarrierNames;

import com.meldedor.videocall.DatingApplication;

import app.crypto.MediaHelper;

import web.UrlUtil;

public final class CommonConstantsKt {
    public static final String EMPTY = "";
    private static final String FANS_CLUB_RULE_PATH = "member-group-faq";
    private static final String FANS_CLUE_RULE_URL;
    private static final String SUPER_WIN_ROOM_RULE_URL;
    private static final String SUPER_WIN_GAME_LIST_RULE_URL;
    private static final String INTIMACY_RULE_URL;

    static {
        // Resolved once from the application instance, so that instance must be reachable before
        // this class is first used.
        String baseUrl = CarrierNames.getBaseUrl(DatingApplication.AppHolder.INSTANCE.getInstance());
        FANS_CLUE_RULE_URL = baseUrl + MediaHelper.decodeText("1ogodgt/itqwr/hcs");
        SUPER_WIN_ROOM_RULE_URL = baseUrl + MediaHelper.decodeText("1uwrgt/ykp/twng");
        // Must run after SUPER_WIN_ROOM_RULE_URL is assigned, since it passes that value through
        // UrlUtil.convert and joins the result with a fixed string.
        SUPER_WIN_GAME_LIST_RULE_URL = HelperFunctions.combine("Aujqyalqkp?3", UrlUtil.convert(SUPER_WIN_ROOM_RULE_URL));
        INTIMACY_RULE_URL = baseUrl + MediaHelper.decodeText("1kpvkoce{/xcnwg");
    }

    public static final String getFANS_CLUE_RULE_URL() {
        return FANS_CLUE_RULE_URL;
    }


    public static final String getSUPER_WIN_ROOM_RULE_URL() {
        return SUPER_WIN_ROOM_RULE_URL;
    }

    public static final String getSUPER_WIN_GAME_LIST_RULE_URL() {
        return SUPER_WIN_GAME_LIST_RULE_URL;
    }


    public static final String getINTIMACY_RULE_URL() {
        return INTIMACY_RULE_URL;
    }
}
