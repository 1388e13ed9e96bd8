package unnamed;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;
import java.util.function.Function;

/** Stand-in for the JSON encoder's writer: values, maps and collections, and other objects through the settings. */
public final class jq {
    public final JsonWriter b;
    private final Map<Class<?>, Function<Object, Object>> objects;
    private final Map<Class<?>, Function<Object, String>> strings;
    private final Function<Object, Object> fallback;
    private final boolean skipNulls;

    public jq(Writer writer, Map<Class<?>, Function<Object, Object>> objects,
            Map<Class<?>, Function<Object, String>> strings, Function<Object, Object> fallback, boolean skipNulls) {
        this.b = new JsonWriter(writer);
        this.objects = objects;
        this.strings = strings;
        this.fallback = fallback;
        this.skipNulls = skipNulls;
    }

    public jq f(Object value) throws IOException {
        if (value == null) {
            this.b.nullValue();
        } else if (value instanceof String) {
            this.b.value((String) value);
        } else if (value instanceof Number) {
            this.b.value((Number) value);
        } else if (value instanceof Boolean) {
            this.b.value((Boolean) value);
        } else if (value instanceof Map) {
            this.b.beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (entry.getValue() == null && this.skipNulls) continue;
                this.b.name(String.valueOf(entry.getKey()));
                f(entry.getValue());
            }
            this.b.endObject();
        } else if (value instanceof Collection) {
            this.b.beginArray();
            for (Object item : (Collection<?>) value) f(item);
            this.b.endArray();
        } else if (this.strings.containsKey(value.getClass())) {
            this.b.value(this.strings.get(value.getClass()).apply(value));
        } else if (this.objects.containsKey(value.getClass())) {
            f(this.objects.get(value.getClass()).apply(value));
        } else if (this.fallback != null) {
            f(this.fallback.apply(value));
        } else {
            throw new EncodingException("Couldn't find encoder for type " + value.getClass().getName());
        }
        return this;
    }

    /** Flushes what is written. */
    public jq h() throws IOException {
        this.b.flush();
        return this;
    }
}
