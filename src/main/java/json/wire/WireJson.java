/*
 * Turns JSON text into Wire protobuf Message objects through one shared Gson instance with Wire's
 * type adapter factory registered.
 */
package json.wire;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.wire.Message;
import com.squareup.wire.WireTypeAdapterFactory;

import java.io.IOException;

/**
 * @suppress
 */
@SuppressWarnings("RedundantSuppression")
public final class WireJson
{
    @NonNull
    public static final Gson gson = new GsonBuilder()
            .registerTypeAdapterFactory(new WireTypeAdapterFactory())
            .create();

    /**
     * The adapter is looked up by the given class, so type must produce a Message or the cast
     * fails. Read errors reach the caller as IOException.
     */
    public static Message parseMessage(@NonNull final Class type, @Nullable final String value)
            throws IOException
    {
        //noinspection unchecked
        return (Message)gson.getAdapter(type).fromJson(value);
    }
}
