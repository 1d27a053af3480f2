/*
 * Declares a filter that receives an ordered set of camera wrappers and returns the selected set.
 */
package app.callback7;

import java.util.LinkedHashSet;

public interface CameraFilter {
    LinkedHashSet<CameraWrapper> filter(LinkedHashSet<CameraWrapper> linkedHashSet);
}
