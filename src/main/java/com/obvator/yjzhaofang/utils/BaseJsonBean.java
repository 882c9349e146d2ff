/*
 * Reads every reply into one bean: the flag and message as typed fields, the payload fields as raw
 * JSON trees, and the whole top-level object kept aside. The KeepReply factory, attached by the
 * class annotation, parses in two steps, so the fields and the kept object both come from the same
 * input.
 */
package com.obvator.yjzhaofang.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The reply every endpoint sends: a success flag, a message and the payload fields. The payload
 * is kept as parsed JSON, so ExtedRetrofitCallback can read the whole reply into the bean the
 * caller asks for.
 */
@JsonAdapter(BaseJsonBean.KeepReply.class)
public class BaseJsonBean {
    private boolean success;
    private String mes;
    /**
     * JsonElement accepts any shape, whether object, array or plain value, so one class fits every
     * endpoint.
     */
    private JsonElement data;
    private JsonElement ext;
    private JsonElement ext2;
    /** The whole reply as it came, with top-level fields beyond these (e.g. the loan rate tables). */
    private transient JsonObject reply;

    public JsonObject getReply() {
        return reply;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMes() {
        return mes;
    }

    /**
     * A plain value (e.g. the index of a new record) as its text, anything else as its JSON.
     */
    public Object getData() {
        // A JsonNull is not a primitive, so an explicit null comes back as that JsonNull, while a
        // missing field gives null; a data value of 42 gives "42".
        return data != null && data.isJsonPrimitive() ? data.getAsString() : data;
    }

    /** Reads a reply as usual and keeps the whole of it. */
    static class KeepReply implements TypeAdapterFactory {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // The delegate skips this factory, so the plain field-by-field adapter runs without
            // recursing back here.
            TypeAdapter<T> plain = gson.getDelegateAdapter(this, type);
            return new TypeAdapter<T>() {
                @Override
                public void write(JsonWriter out, T value) throws IOException {
                    // reply is transient, so the plain adapter neither fills it on read nor writes
                    // it out here.
                    plain.write(out, value);
                }

                @Override
                public T read(JsonReader in) throws IOException {
                    // The reader can be consumed only once, so the input is first read into a tree
                    // that both the field mapping and the kept copy use.
                    JsonElement tree = JsonParser.parseReader(in);
                    T bean = plain.fromJsonTree(tree);
                    // Only an object reply is kept; a bean that parsed to null or a reply that is
                    // not an object leaves reply null.
                    if (bean != null && tree.isJsonObject()) {
                        ((BaseJsonBean) bean).reply = tree.getAsJsonObject();
                    }
                    return bean;
                }
            };
        }
    }
}
