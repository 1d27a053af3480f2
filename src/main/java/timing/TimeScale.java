package timing;

import java.util.concurrent.TimeUnit;

/** A time scale given by its unit (utils.CommonUtils.calculateDelayScale converts one unit of one scale into another). */
public interface TimeScale {
    TimeUnit unit();
}
