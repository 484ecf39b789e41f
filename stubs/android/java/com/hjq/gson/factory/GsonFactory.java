// Stand-in for GsonFactory (com.hjq.gson.factory, not served by any registry here): only what the app calls.
package com.hjq.gson.factory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * One shared Gson that tolerates the server's type slips: a number may come as a string and a
 * string as a number, "" reads as 0 / false, and a JSON null leaves the field at its default.
 */
public class GsonFactory {

    private static volatile Gson sGson;

    public static Gson getSingletonGson() {
        if (sGson == null) {
            synchronized (GsonFactory.class) {
                if (sGson == null) {
                    // Adapters are registered only for primitives, their boxed types and String,
                    // so a mismatched token for an object, list or map field still fails in plain
                    // Gson, unlike the library's factory, which also tolerates those.
                    sGson = new GsonBuilder()
                            .registerTypeAdapter(int.class, new NumberAdapter(int.class))
                            .registerTypeAdapter(Integer.class, new NumberAdapter(int.class))
                            .registerTypeAdapter(long.class, new NumberAdapter(long.class))
                            .registerTypeAdapter(Long.class, new NumberAdapter(long.class))
                            .registerTypeAdapter(float.class, new NumberAdapter(float.class))
                            .registerTypeAdapter(Float.class, new NumberAdapter(float.class))
                            .registerTypeAdapter(double.class, new NumberAdapter(double.class))
                            .registerTypeAdapter(Double.class, new NumberAdapter(double.class))
                            .registerTypeAdapter(boolean.class, new BooleanAdapter())
                            .registerTypeAdapter(Boolean.class, new BooleanAdapter())
                            .registerTypeAdapter(String.class, new StringAdapter())
                            .create();
                }
            }
        }
        return sGson;
    }

    /** Reads a number from a JSON number, a numeric string or a boolean; "" and bad text give 0. */
    private static class NumberAdapter extends TypeAdapter<Number> {
        private final Class<?> kind;

        NumberAdapter(Class<?> kind) {
            this.kind = kind;
        }

        @Override
        public void write(JsonWriter out, Number value) throws IOException {
            out.value(value);
        }

        @Override
        public Number read(JsonReader in) throws IOException {
            JsonToken token = in.peek();
            if (token == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            double d;
            if (token == JsonToken.BOOLEAN) {
                d = in.nextBoolean() ? 1 : 0;
            } else if (token == JsonToken.NUMBER || token == JsonToken.STRING) {
                String text = in.nextString().trim();
                try {
                    if (kind == long.class) {
                        return Long.parseLong(text);
                    }
                    if (kind == int.class) {
                        return Integer.parseInt(text);
                    }
                } catch (NumberFormatException ignored) {
                    // e.g. "12.0" for an int field: read it as a decimal below
                }
                try {
                    d = text.isEmpty() ? 0 : Double.parseDouble(text);
                } catch (NumberFormatException e) {
                    d = 0;
                }
            } else {
                in.skipValue();
                return null;
            }
            if (kind == int.class) return (int) d;
            if (kind == long.class) return (long) d;
            if (kind == float.class) return (float) d;
            return d;
        }
    }

    /** true / false, 1 / 0, "true" / "1"; anything else is false. */
    private static class BooleanAdapter extends TypeAdapter<Boolean> {
        @Override
        public void write(JsonWriter out, Boolean value) throws IOException {
            out.value(value);
        }

        @Override
        public Boolean read(JsonReader in) throws IOException {
            JsonToken token = in.peek();
            if (token == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            if (token == JsonToken.BOOLEAN) {
                return in.nextBoolean();
            }
            if (token == JsonToken.NUMBER || token == JsonToken.STRING) {
                String text = in.nextString().trim();
                if ("true".equalsIgnoreCase(text)) {
                    return true;
                }
                try {
                    return Double.parseDouble(text) != 0;
                } catch (NumberFormatException e) {
                    return false;
                }
            }
            in.skipValue();
            return null;
        }
    }

    /** Strings also from numbers and booleans (as their text). */
    private static class StringAdapter extends TypeAdapter<String> {
        @Override
        public void write(JsonWriter out, String value) throws IOException {
            out.value(value);
        }

        @Override
        public String read(JsonReader in) throws IOException {
            JsonToken token = in.peek();
            if (token == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            if (token == JsonToken.BOOLEAN) {
                return String.valueOf(in.nextBoolean());
            }
            if (token == JsonToken.STRING || token == JsonToken.NUMBER) {
                return in.nextString();
            }
            in.skipValue();
            return null;
        }
    }
}
