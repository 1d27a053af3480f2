/*
 * Supplies a fixed sample message as a JSON string constant, for code that needs a ready-made
 * guide payload without a live server.
 */
package com.meldedor.videocall.lib_commons.model;

/** Sample guide payload used for testing. */
public final class UserGuideModelKt {
    /**
     * The string is one JSON object whose guide_data member nests the room, live, owner and title
     * fields beside cmd_id and to_uid.
     */
    public static final String GUIDE_MODEL_JSON_TEST =
            "{\"cmd_id\":\"1070\",\"to_uid\":\"644631859\"," +
            "\"guide_data\":{\"template_id\":\"0\",\"room_type\":0,\"room_game_id\":\"\"," +
            "\"live_id\":\"l_a_904211791_1734501039\",\"room_id\":\"l_a_904211791\"," +
            "\"token\":\"TOKEN_PLACEHOLDER\",\"owner_uid\":\"904211791\"," +
            "\"owner_avatar\":\"https://res.sample-app.example/testing/user/app/avatar/17/91/904211791.jpg?x-oss-process=style/h&mtime=1730190931\"," +
            "\"owner_nickname\":\"TestHost\",\"title\":\"You just ended a call with her, she invited you to watch her live\",\"template_name\":\"call_back_live\"}}";
}
