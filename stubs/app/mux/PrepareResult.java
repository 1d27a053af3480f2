// Stand-in for the in-house media SDK's muxer prepare result, under the name its caller imports (app.mux): 0 is success, else the error code.
package app.mux;

public class PrepareResult {
    public static final short OK = 0;
    public final short errorCode;

    public PrepareResult(short errorCode) {
        this.errorCode = errorCode;
    }

    public boolean isSuccess() {
        return errorCode == OK;
    }
}
