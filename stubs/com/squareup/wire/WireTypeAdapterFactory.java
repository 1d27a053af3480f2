// Stand-in for wire-gson-support's WireTypeAdapterFactory: Gson adapters for Wire 4 messages built on the runtime's JSON bindings.
package com.squareup.wire;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.squareup.wire.internal.FieldOrOneOfBinding;
import com.squareup.wire.internal.JsonFormatter;
import com.squareup.wire.internal.JsonIntegration;
import com.squareup.wire.internal.ReflectionKt;
import com.squareup.wire.internal.RuntimeMessageAdapter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import okio.ByteString;

/** Lets Gson read and write Wire messages with proto3 JSON names and value forms. */
public final class WireTypeAdapterFactory implements TypeAdapterFactory {

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> raw = type.getRawType();
        if (raw == ByteString.class) {
            return (TypeAdapter<T>) new ByteStringAdapter().nullSafe();
        }
        // AnyMessage passes this check and gets the same field-by-field adapter as any other
        // message. The library's factory instead gives AnyMessage its own adapter, which uses a
        // map of type URLs to write @type and the packed message.
        if (Message.class.isAssignableFrom(raw) && raw != Message.class) {
            ProtoAdapter<?> generated = ProtoAdapter.get((Class) raw);
            // The final false means fields that hold identity values are never written here. The
            // library's factory takes a writeIdentityValues flag for this, which is false by
            // default and can be set to true.
            RuntimeMessageAdapter runtime = ReflectionKt.createRuntimeMessageAdapter(
                    (Class) raw, generated.getTypeUrl(), generated.getSyntax(), raw.getClassLoader(), false);
            return (TypeAdapter<T>) new MessageAdapter(gson, runtime).nullSafe();
        }
        return null;
    }

    private static final class ByteStringAdapter extends TypeAdapter<ByteString> {
        @Override
        public void write(JsonWriter out, ByteString value) throws IOException {
            out.value(value.base64());
        }

        @Override
        public ByteString read(JsonReader in) throws IOException {
            ByteString decoded = ByteString.decodeBase64(in.nextString());
            if (decoded == null) {
                throw new IOException("not base64 at " + in.getPath());
            }
            return decoded;
        }
    }

    /** Reads and writes one message type field by field. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static final class MessageAdapter extends TypeAdapter<Object> {
        private final RuntimeMessageAdapter runtime;
        private final FieldOrOneOfBinding[] fields;
        private final List<TypeAdapter<Object>> adapters;
        private final Map<String, Integer> indexByName = new HashMap<>();

        MessageAdapter(Gson gson, RuntimeMessageAdapter runtime) {
            this.runtime = runtime;
            this.fields = runtime.getFieldBindingsArray();
            this.adapters = new GsonIntegration().jsonAdapters(runtime, gson);
            List<String> names = runtime.getJsonNames();
            List<String> alternates = runtime.getJsonAlternateNames();
            for (int index = 0; index < fields.length; index++) {
                indexByName.put(names.get(index), index);
                String alternate = alternates.get(index);
                if (alternate != null) {
                    indexByName.put(alternate, index);
                }
            }
        }

        @Override
        public void write(JsonWriter out, Object message) throws IOException {
            out.beginObject();
            IOException[] failure = new IOException[1];
            runtime.writeAllFields(message, adapters, null, (name, value, adapter) -> {
                if (failure[0] == null) {
                    try {
                        out.name((String) name);
                        ((TypeAdapter<Object>) adapter).write(out, value);
                    } catch (IOException e) {
                        failure[0] = e;
                    }
                }
                return Unit.INSTANCE;
            });
            if (failure[0] != null) {
                throw failure[0];
            }
            out.endObject();
        }

        @Override
        public Object read(JsonReader in) throws IOException {
            Object builder = runtime.newBuilder();
            in.beginObject();
            while (in.hasNext()) {
                Integer index = indexByName.get(in.nextName());
                if (index == null || in.peek() == JsonToken.NULL) {
                    in.skipValue();
                    continue;
                }
                Object value = adapters.get(index).read(in);
                if (value != null) {
                    fields[index].set(builder, value);
                }
            }
            in.endObject();
            return ((Message.Builder) builder).build();
        }
    }

    /** Builds the Gson adapter for each kind of field the runtime describes. */
    private static final class GsonIntegration extends JsonIntegration<Gson, TypeAdapter<Object>> {
        @Override
        @SuppressWarnings("unchecked")
        public TypeAdapter<Object> frameworkAdapter(Gson gson, Type type) {
            return (TypeAdapter<Object>) gson.getAdapter(TypeToken.get(type)).nullSafe();
        }

        @Override
        public TypeAdapter<Object> listAdapter(TypeAdapter<Object> element) {
            return new TypeAdapter<Object>() {
                @Override
                public void write(JsonWriter out, Object value) throws IOException {
                    out.beginArray();
                    for (Object item : (List<?>) value) {
                        element.write(out, item);
                    }
                    out.endArray();
                }

                @Override
                public Object read(JsonReader in) throws IOException {
                    List<Object> list = new ArrayList<>();
                    in.beginArray();
                    while (in.hasNext()) {
                        Object item = element.read(in);
                        if (item != null) {
                            list.add(item);
                        }
                    }
                    in.endArray();
                    return list;
                }
            }.nullSafe();
        }

        @Override
        @SuppressWarnings("unchecked")
        public TypeAdapter<Object> mapAdapter(Gson gson, JsonFormatter<?> keyFormatter, TypeAdapter<Object> valueAdapter) {
            JsonFormatter<Object> keys = (JsonFormatter<Object>) keyFormatter;
            return new TypeAdapter<Object>() {
                @Override
                public void write(JsonWriter out, Object value) throws IOException {
                    out.beginObject();
                    for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                        out.name(String.valueOf(keys.toStringOrNumber(entry.getKey())));
                        valueAdapter.write(out, entry.getValue());
                    }
                    out.endObject();
                }

                @Override
                public Object read(JsonReader in) throws IOException {
                    Map<Object, Object> map = new LinkedHashMap<>();
                    in.beginObject();
                    while (in.hasNext()) {
                        Object key = keys.fromString(in.nextName());
                        Object item = valueAdapter.read(in);
                        if (key != null && item != null) {
                            map.put(key, item);
                        }
                    }
                    in.endObject();
                    return map;
                }
            }.nullSafe();
        }

        @Override
        @SuppressWarnings("unchecked")
        public TypeAdapter<Object> structAdapter(Gson gson) {
            return (TypeAdapter<Object>) (TypeAdapter<?>) gson.getAdapter(Object.class);
        }

        @Override
        @SuppressWarnings("unchecked")
        public TypeAdapter<Object> formatterAdapter(JsonFormatter<?> formatter) {
            JsonFormatter<Object> format = (JsonFormatter<Object>) formatter;
            return new TypeAdapter<Object>() {
                @Override
                public void write(JsonWriter out, Object value) throws IOException {
                    Object form = format.toStringOrNumber(value);
                    if (form instanceof Number) {
                        out.value((Number) form);
                    } else {
                        out.value(String.valueOf(form));
                    }
                }

                @Override
                public Object read(JsonReader in) throws IOException {
                    return format.fromString(in.nextString());
                }
            }.nullSafe();
        }
    }
}
