// Stand-in for the in-house Google Play order module's saved purchase callback (com.sfhw.gptran): a Gson model.
package com.sfhw.gptran.googleplay.network;

import java.util.HashMap;

public class TranCallbackData {
    public String mid;
    public String odrId;
    public HashMap<String, String> mapData;
}
