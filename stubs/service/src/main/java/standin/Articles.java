/*
 * Part of the stand-in for the app's server (stubs/service): articles. The agreement, and one
 * article by its id (the pop-up notice after login, notices, help).
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class Articles implements StandInService.Domain {
    Articles(StandInService service) {
        service.serve(this, false, "getprotocol@article");
        service.serve(this, true, "getbyid@article");
    }

    @Override
    public Object handle(Call call) throws Exception {
        if ("getprotocol@article".equals(call.name)) {
            return first(call.state, "Category", "protocol");
        }
        Map<String, Object> article = first(call.state, "Id", call.string(0));
        if (article == null) {
            throw new StandInService.Failure(404, "文章不存在");
        }
        return article;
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
