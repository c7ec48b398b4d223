/*
 * Part of the stand-in for the app's server (stubs/service): articles. The agreement, the lists
 * of notices ("sys") and help ("help"), and one article by its id (the pop-up notice after login,
 * notices, help).
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Articles implements StandInService.Domain {
    Articles(StandInService service) {
        service.serve(this, false, "getprotocol@article");
        service.serve(this, true, "getbyid@article", "getall@article", "getbycategory@article");
    }

    @Override
    public Object handle(Call call) throws Exception {
        if ("getprotocol@article".equals(call.name)) {
            return first(call.state, "Category", "protocol");
        }
        if ("getall@article".equals(call.name) || "getbycategory@article".equals(call.name)) {
            return all(call.state, call.string(0));
        }
        Map<String, Object> article = first(call.state, "Id", call.string(0));
        if (article == null) {
            throw new StandInService.Failure(404, "文章不存在");
        }
        return article;
    }

    /** The seeded articles of the category, in the seed's order. */
    static List<Map<String, Object>> all(State state, String category) {
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (JsonElement e : state.seed.getAsJsonArray("articles")) {
            JsonObject o = e.getAsJsonObject();
            if (Call.text(o, "Category").equals(category)) {
                rows.add(Rest.row(o));
            }
        }
        return rows;
    }

    /** The first seeded article whose key has the value, or null. */
    static Map<String, Object> first(State state, String key, String value) {
        for (JsonElement e : state.seed.getAsJsonArray("articles")) {
            JsonObject o = e.getAsJsonObject();
            if (Call.text(o, key).equals(value)) {
                return Rest.row(o);
            }
        }
        return null;
    }
}
