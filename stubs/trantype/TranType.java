// Stand-in for the payment SDK's TranType (not served): one payment type of a group; none is registered.
package trantype;

public class TranType {
    public String name;
    public boolean enabled;

    public void prepare() {
    }

    public boolean isEnabled() {
        return enabled;
    }
}
