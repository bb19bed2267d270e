/*
 * Feeds JsonUtil's readers two kinds of input: raw JSON text, and the generic result Gson returns
 * when it parses into Object, which is a List or Map holding doubles for numbers. Every reader
 * must give the same Item values from either input, and toJson output must read back unchanged.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

import java.util.List;

public class JsonUtilTest {

    /**
     * Only public fields and no constructor, so Gson can fill it directly from either input.
     */
    public static class Item {
        public String name;
        public int count;
    }

    @Test
    public void readsListsFromJsonTextAndFromParsedData() {
        String json = "[{\"name\":\"a\",\"count\":1},{\"name\":\"b\",\"count\":2}]";
        List<Item> fromText = JsonUtil.parseArray(json, Item.class);
        // Gson parses the array into a List of Maps, so fromJsonList has to turn each map, with
        // count held as 2.0, into an Item whose int count is 2.
        List<Item> fromParsed = JsonUtil.fromJsonList(new Gson().fromJson(json, Object.class), Item.class);
        // fromJsonList is also called with the text, so three lists, built by two methods from two
        // inputs, must agree.
        for (List<Item> items : java.util.Arrays.asList(fromText, fromParsed, JsonUtil.fromJsonList(json, Item.class))) {
            assertEquals(2, items.size());
            assertEquals("b", items.get(1).name);
            assertEquals(2, items.get(1).count);
        }
    }

    @Test
    public void readsObjectsFromJsonTextAndFromParsedMaps() {
        String json = "{\"name\":\"a\",\"count\":3}";
        Object parsed = new Gson().fromJson(json, Object.class);
        // fromJson and convert are each called with the text and with the parsed map, and all four
        // results must hold "a" and 3.
        Item[] items = {JsonUtil.fromJson(json, Item.class), JsonUtil.fromJson(parsed, Item.class),
                JsonUtil.convert(json, Item.class), JsonUtil.convert(parsed, Item.class)};
        for (Item item : items) {
            assertEquals("a", item.name);
            assertEquals(3, item.count);
        }
    }

    @Test
    public void toJsonRoundTrips() {
        Item item = new Item();
        item.name = "x";
        item.count = 5;
        Item back = JsonUtil.fromJson(JsonUtil.toJson(item), Item.class);
        assertEquals("x", back.name);
        assertEquals(5, back.count);
    }
}
