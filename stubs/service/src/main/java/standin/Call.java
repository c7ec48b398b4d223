/*
 * Part of the stand-in for the app's server (stubs/service): one request as a domain sees it.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Call {
    final String name;
    final JsonElement content;
    /** The logged-in user, or null for a request that needs no login. */
    final State.User user;
    /** "http://host:port" as the app addressed this service. */
    final String base;
    final State state;

    Call(String name, JsonElement content, State.User user, String base, State state) {
        this.name = name;
        this.content = content;
        this.user = user;
        this.base = base;
        this.state = state;
    }

    /** Element i of the content list, or null. */
    JsonElement at(int i) {
        if (content == null || !content.isJsonArray()) {
            return null;
        }
        JsonArray list = content.getAsJsonArray();
        return i < list.size() && !list.get(i).isJsonNull() ? list.get(i) : null;
    }

    JsonObject object(int i) {
        JsonElement e = at(i);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    String string(int i) {
        JsonElement e = at(i);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : "";
    }

    /** The page number that list requests send first, 1 when absent. */
    int page() {
        String page = string(0);
        return page.isEmpty() ? 1 : Math.max(1, (int) Double.parseDouble(page));
    }

    static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString().trim() : "";
    }
}
