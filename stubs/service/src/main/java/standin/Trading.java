/*
 * Part of the stand-in for the app's server (stubs/service): trading. The app settings, the price
 * feed (GET /HQ/AllGoods: each goods code's price now, as text) and the chart page that the
 * settings name.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

final class Trading implements StandInService.Domain {
    private final State state;

    Trading(StandInService service) {
        state = service.state();
        service.serve(this, true, "get@app_setting");
        service.page("/HQ/AllGoods", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                StandInService.send(exchange, 200, "application/json; charset=utf-8",
                        StandInService.GSON.toJson(prices()).getBytes(StandardCharsets.UTF_8));
            }
        });
        service.page("/chart", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String query = exchange.getRequestURI().getQuery();
                String code = query != null && query.startsWith("goodscode=") ? query.substring(10).split("&")[0] : "";
                String price = prices().containsKey(code) ? prices().get(code) : "--";
                String html = "<html><body><h3>" + code + " 行情</h3><p>最新价：" + price + "</p></body></html>";
                StandInService.send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            }
        });
    }

    /** Each goods code's price now, as text with two decimals. */
    private Map<String, String> prices() {
        Map<String, String> prices = new LinkedHashMap<String, String>();
        synchronized (state) {
            for (String code : state.seed.getAsJsonObject("prices").keySet()) {
                prices.put(code, new BigDecimal(state.price(code)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
            }
        }
        return prices;
    }

    @Override
    public Object handle(Call call) throws Exception {
        JsonObject settings = state.seed.getAsJsonObject("settings");
        Map<String, Object> answer = new LinkedHashMap<String, Object>();
        JsonElement keys = call.at(0);
        if (keys != null && keys.isJsonArray()) {
            for (JsonElement key : keys.getAsJsonArray()) {
                String k = key.getAsString();
                if ("GOODS_HQCHART_URL".equals(k)) {
                    answer.put(k, call.base + "/chart");
                } else if ("GOODS_HQPRICE_URL".equals(k)) {
                    answer.put(k, call.base + "/HQ/AllGoods");
                } else if (settings.has(k)) {
                    answer.put(k, settings.get(k).getAsString());
                }
            }
        }
        return answer;
    }
}
