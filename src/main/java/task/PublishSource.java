/*
 * Lists the sources a published moment's media can have, each paired with the number it carries on
 * the wire, and decodes them through ADAPTER.
 */
package task;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

/**
 * Where the media of a published moment came from (MomentPublishActivity), sent inside
 * PublishBizData.
 */
public enum PublishSource implements WireEnum {
    MOMENT_PUBLISH_SOURCE_NONE(0),
    MOMENT_PUBLISH_SOURCE_LOCAL_IMAGE(1),
    MOMENT_PUBLISH_SOURCE_LOCAL_VIDEO(2),
    MOMENT_PUBLISH_SOURCE_SYSTEM_IMAGE(3),
    MOMENT_PUBLISH_SOURCE_SYSTEM_VIDEO(4);

    /**
     * NONE is the proto3 default, so a field holding it is left out of encoded messages.
     */
    public static final ProtoAdapter<PublishSource> ADAPTER = new EnumAdapter<PublishSource>(PublishSource.class, Syntax.PROTO_3, MOMENT_PUBLISH_SOURCE_NONE) {
        @Override
        protected PublishSource fromValue(int value) {
            return PublishSource.fromValue(value);
        }
    };

    private final int value;

    PublishSource(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * Scans the constants and returns null for a number that has none, such as 5, which the
     * adapter then reports as an unknown constant.
     */
    public static PublishSource fromValue(int value) {
        for (PublishSource source : values()) {
            if (source.value == value) {
                return source;
            }
        }
        return null;
    }
}
