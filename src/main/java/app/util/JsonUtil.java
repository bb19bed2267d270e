/*
 * Gson helpers over a shared static instance. toJson serializes, fromJson reads a string or
 * re-reads an object through toJson, and both fromJsonList overloads end in parseArray, which
 * converts each array element separately.
 */
package app.util;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

public class JsonUtil {

    public static Gson gson = null;

    static {
        if (gson == null)
            gson = new Gson();
    }

    /**
     * 将对象成员变量转换成json字符串
     */
    public static String toJson(Object object) {
        if (gson != null) {
            return gson.toJson(object);
        }
        return null;
    }

    public static <T> List<T> parseArray(String jsonStr, Class<T> cls) {
        // parseArray uses a fresh Gson here rather than the shared one; both use default settings.
        Gson gson = new Gson();
        List<T> list = new ArrayList<T>();
        // The top-level value must be a JSON array; otherwise getAsJsonArray throws instead of
        // returning an empty list.
        JsonArray array = new JsonParser().parse(jsonStr).getAsJsonArray();
        for (JsonElement elem : array) {
            list.add(gson.fromJson(elem, cls));
        }
        return list;
    }

    /**
     * 将json字符串转换成bean对象
     */
    public static <T> T convert(Object object, Class<T> cls) {
        T t = null;
        try {
            if (gson != null) {
                String jsStr = toJson(object);
                // The first try serializes the object and reads it back, which works for a bean or
                // an already-parsed map.
                t = gson.fromJson(jsStr, cls);
                if (t == null) {
                    t = gson.fromJson(object.toString(), cls);
                }
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        try {
            // This second try is reached after a null result or a caught parse error; it parses
            // the object's toString, which suits an object that is itself JSON text.
            if (t == null && gson != null) {
                t = gson.fromJson(object.toString(), cls);
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        // The result is null when both tries fail, because exceptions are only printed.
        return t;
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        T t = null;
        if (gson != null) {
            t = gson.fromJson(json, cls);
        }
        return t;

    }

    /**
     * An already-parsed object (such as a Gson map) is written back to JSON and read as cls.
     */
    public static <T> T fromJson(Object object, Class<T> cls) {
        return fromJson(toJson(object), cls);
    }

    public static <T> List<T> fromJsonList(String json, Class<T> cls) {
        return parseArray(json, cls);
    }

    public static <T> List<T> fromJsonList(Object object, Class<T> cls) {
        return parseArray(toJson(object), cls);
    }
}
