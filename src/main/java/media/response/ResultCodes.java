package media.response;

import app.mux.PrepareResult;

/** The results a demuxer's prepare gives (media.extractor): errorCode 0 is success, any other value is the failure. */
public final class ResultCodes {
    public static final PrepareResult SUCCESS = new PrepareResult(PrepareResult.OK);
    /** No demuxer has prepared yet. */
    public static final PrepareResult NOT_PREPARED = new PrepareResult((short) 1);
    /** The file is missing or empty. */
    public static final PrepareResult ERROR_INVALID_FILE = new PrepareResult((short) 2);
    /** The platform extractor could not open the source. */
    public static final PrepareResult ERROR_OPEN = new PrepareResult((short) 3);

    private ResultCodes() {
    }
}
