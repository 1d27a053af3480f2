// Stand-in for the payment SDK's TranTypeGroup (not served): payment types by name.
package trantype;

import java.util.HashMap;

public class TranTypeGroup {
    public final HashMap<String, TranType> types = new HashMap<>();
}
