/*
 * Part of the stand-in for the app's server (stubs/service): the content shapes that many
 * answers share.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Rest {
    private Rest() {
    }

    /** A success: {"IsSuccess": true, "Errors": []} plus the given key/value pairs. */
    static Map<String, Object> ok(Object... keyValues) {
        Map<String, Object> m = map(keyValues);
        m.put("IsSuccess", true);
        m.put("Errors", new ArrayList<Object>());
        return m;
    }

    /** A business failure, as the app shows it: {"IsSuccess": false, "Errors": [{"Msg": msg}]}. */
    static Map<String, Object> fail(String msg) {
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        m.put("IsSuccess", false);
        m.put("Errors", Collections.singletonList(map("Msg", msg)));
        return m;
    }

    static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            m.put((String) keyValues[i], keyValues[i + 1]);
        }
        return m;
    }

    /**
     * A JSON object of the seed as a row that can be changed: strings, booleans, whole numbers as
     * Long and others as Double; nested values stay JSON.
     */
    static Map<String, Object> row(JsonObject o) {
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            JsonElement v = e.getValue();
            Object value = v;
            if (v.isJsonPrimitive()) {
                JsonPrimitive p = v.getAsJsonPrimitive();
                if (p.isBoolean()) {
                    value = p.getAsBoolean();
                } else if (p.isString()) {
                    value = p.getAsString();
                } else {
                    double d = p.getAsDouble();
                    value = d == Math.rint(d) ? (Object) (long) d : (Object) d;
                }
            }
            m.put(e.getKey(), value);
        }
        return m;
    }

    /** One page of rows, newest first as given, in the pager shape {rows, totalcount, pagesize}. */
    static Map<String, Object> page(List<Map<String, Object>> rows, int page, int pageSize) {
        int from = Math.min(rows.size(), (page - 1) * pageSize);
        int to = Math.min(rows.size(), from + pageSize);
        return map("rows", new ArrayList<Map<String, Object>>(rows.subList(from, to)),
                "totalcount", rows.size(), "pagesize", pageSize);
    }
}
