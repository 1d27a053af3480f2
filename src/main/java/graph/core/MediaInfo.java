/*
 * Media details on top of BaseInfo: width, height, rotation, format, key-frame flag and duration
 * in microseconds.
 */
package graph.core;

import media.core.BaseInfo;

public interface MediaInfo extends BaseInfo {

    short getHeight();

    boolean isKeyFrame();

    short getWidth();

    short getRotation();

    short getFormat();

    long getDurationUs();
}
