/*
 * Part of the stand-in for the app's server (stubs/service): trading. The app settings, the price
 * feed (GET /HQ/AllGoods: each goods code's price now, as text) and the chart page that the
 * settings name; the goods, buying, positions, selling, adjusting stops and picking up goods.
 *
 * Money, as the app's screens compute it: a buy pays 预付款 = goods Price x BuyNumber (from a
 * voucher first when asked, up to its denomination, the rest from cash) and the fee 手续费 =
 * SellCommissionAmount; profit = (price now - BuyPrice) / FuctuatePrice x FuctuateAmount x
 * BuyNumber, negated for a buy down; a sell pays back the cash part of the prepay plus the profit
 * (never below 0); a pick-up settles like a sell, then pays 用金 = BuyNumber x price now x
 * FuctuateAmount / FuctuatePrice + BuyNumber x ExchangeCommission.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Trading implements StandInService.Domain {
    private final State state;

    Trading(StandInService service) {
        state = service.state();
        service.serve(this, false, "goods@transaction");
        service.serve(this, true, "get@app_setting", "buy@transaction", "mybuytransactions@transaction",
                "sell@transaction", "sellall@transaction", "mydetail@transaction", "goodsbycode@exchange",
                "dotransaction@exchange");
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
        if ("get@app_setting".equals(call.name)) {
            return settings(call);
        } else if ("goods@transaction".equals(call.name)) {
            return state.seed.getAsJsonArray("goods");
        } else if ("buy@transaction".equals(call.name)) {
            JsonObject o = call.object(0);
            return o.has("Id") && o.get("Id").getAsLong() != 0 ? adjust(call.user, o) : buy(call.user, o);
        } else if ("mybuytransactions@transaction".equals(call.name)) {
            return myPositions(call.user);
        } else if ("sell@transaction".equals(call.name)) {
            Map<String, Object> p = position(call.user, call.object(0).get("BuyTransactionId").getAsLong());
            if (p == null || !open(p)) {
                return Rest.fail(p == null ? "订单不存在" : "该订单已平仓");
            }
            close(call.user, p, price(p), 2, "已转让");
            return Rest.ok();
        } else if ("sellall@transaction".equals(call.name)) {
            for (Map<String, Object> p : state.positions) {
                if (((Long) p.get("UserId")) == call.user.id && open(p)) {
                    close(call.user, p, price(p), 2, "已转让");
                }
            }
            return Rest.ok();
        } else if ("mydetail@transaction".equals(call.name)) {
            Map<String, Object> p = position(call.user, Long.parseLong(call.string(0)));
            if (p == null) {
                throw new StandInService.Failure(404, "订单不存在");
            }
            return live(p);
        } else if ("goodsbycode@exchange".equals(call.name)) {
            List<Map<String, Object>> rows = exchangeGoods(call.string(0));
            return rows.isEmpty() ? Rest.fail("该商品暂无可提取的现货") : Rest.ok("Rows", rows);
        }
        return pickUp(call.user, call.object(0));
    }

    private Object settings(Call call) {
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

    private Object buy(State.User u, JsonObject o) {
        JsonObject goods = null;
        for (JsonElement e : state.seed.getAsJsonArray("goods")) {
            if (e.getAsJsonObject().get("Id").getAsLong() == o.get("TransactionGoodsId").getAsLong()) {
                goods = e.getAsJsonObject();
            }
        }
        int number = o.has("BuyNumber") ? o.get("BuyNumber").getAsInt() : 0;
        if (goods == null || number < 1) {
            return Rest.fail("请选择商品和手数");
        }
        BigDecimal prepay = goods.get("Price").getAsBigDecimal().multiply(new BigDecimal(number));
        BigDecimal fee = goods.get("SellCommissionAmount").getAsBigDecimal();
        Map<String, Object> voucher = null;
        BigDecimal byVoucher = BigDecimal.ZERO;
        if (o.has("UseCashCoupon") && o.get("UseCashCoupon").getAsBoolean()) {
            voucher = voucher(u);
            if (voucher == null) {
                return Rest.fail("没有可用的体验券");
            }
            byVoucher = prepay.min(new BigDecimal(((Number) voucher.get("Denomination")).toString()));
        }
        BigDecimal byCash = prepay.subtract(byVoucher);
        if (u.cash.compareTo(byCash.add(fee)) < 0) {
            return Rest.fail("余额不足，请先充值");
        }
        String code = goods.get("Code").getAsString();
        String name = goods.get("Name").getAsString() + "(" + goods.get("Specifications").getAsString() + "kg)";
        int buyType = o.get("BuyType").getAsInt() == 2 ? 2 : 1;
        long id = state.nextId();
        Map<String, Object> p = new LinkedHashMap<String, Object>();
        p.put("Id", id);
        p.put("UserId", u.id);
        p.put("TransactionNumber", "B" + id);
        p.put("TransactionGoodsId", goods.get("Id").getAsLong());
        p.put("TransactionGoodsName", name);
        p.put("TransactionGoodsCode", code);
        p.put("TransactionGoodsModel", goods.get("Model").getAsString());
        p.put("TransactionGoodsPrice", goods.get("Price").getAsDouble());
        p.put("TransactionGoodsFuctuateAmount", goods.get("FuctuateAmount").getAsDouble());
        p.put("TransactionGoodsFuctuatePrice", goods.get("FuctuatePrice").getAsDouble());
        for (String set : new String[]{"StopProfitSet", "StopDeficitSet"}) {
            for (String part : new String[]{"Enabled", "Array", "Index", "Min", "Max"}) {
                p.put("TransactionGoods" + set + part, goods.get(set + part));
            }
        }
        p.put("AmountType", goods.get("AmountType").getAsInt());
        p.put("BuyType", buyType);
        p.put("BuyTypeName", buyType == 1 ? "买涨" : "买跌");
        p.put("BuyPrice", state.price(code));
        p.put("BuyNumber", number);
        p.put("BuyAmount", prepay.doubleValue());
        p.put("StopProfit", o.has("StopProfit") ? o.get("StopProfit").getAsInt() : 0);
        p.put("StopDeficit", o.has("StopDeficit") ? o.get("StopDeficit").getAsInt() : 0);
        p.put("UseCashCoupon", voucher != null);
        p.put("CashCouponAmount", byVoucher.doubleValue());
        p.put("SellCommissionAmount", fee.doubleValue());
        p.put("State", 1);
        p.put("StateName", "持仓中");
        p.put("CreateTime", State.now());
        p.put("SellPrice", 0d);
        p.put("SellTime", "");
        p.put("ProfitAmount", 0d);
        state.positions.add(p);
        if (voucher != null) {
            voucher.put("IsUsed", true);
            voucher.put("TransactionId", id);
            voucher.put("UsedTime", State.now());
        }
        if (byCash.signum() > 0) {
            state.changeCash(u, "建仓", byCash.negate(), name);
        }
        if (fee.signum() > 0) {
            state.changeCash(u, "手续费", fee.negate(), name);
        }
        return Rest.ok();
    }

    /** The user's unused, unexpired voucher that expires first, or null. */
    private Map<String, Object> voucher(State.User u) {
        Map<String, Object> found = null;
        for (Map<String, Object> c : state.usableVouchers(u)) {
            if (found == null || ((String) c.get("ExpiryTime")).compareTo((String) found.get("ExpiryTime")) < 0) {
                found = c;
            }
        }
        return found;
    }

    private Object adjust(State.User u, JsonObject o) {
        Map<String, Object> p = position(u, o.get("Id").getAsLong());
        if (p == null || !open(p)) {
            return Rest.fail(p == null ? "订单不存在" : "该订单已平仓");
        }
        p.put("StopProfit", o.has("StopProfit") ? o.get("StopProfit").getAsInt() : 0);
        p.put("StopDeficit", o.has("StopDeficit") ? o.get("StopDeficit").getAsInt() : 0);
        return Rest.ok();
    }

    /** The open positions with their profit now, and the profit of those closed today. */
    private Object myPositions(State.User u) {
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        double today = 0;
        String date = State.now().substring(0, 10);
        for (Map<String, Object> p : state.positions) {
            if (((Long) p.get("UserId")) != u.id) {
                continue;
            }
            if (open(p)) {
                rows.add(live(p));
            } else if (((String) p.get("SellTime")).startsWith(date)) {
                today += (Double) p.get("ProfitAmount");
            }
        }
        return Rest.map("BuyTransactions", rows, "TodayProfit", round(today));
    }

    private Map<String, Object> position(State.User u, long id) {
        for (Map<String, Object> p : state.positions) {
            if (((Long) p.get("Id")) == id && ((Long) p.get("UserId")) == u.id) {
                return p;
            }
        }
        return null;
    }

    private double price(Map<String, Object> p) {
        return state.price((String) p.get("TransactionGoodsCode"));
    }

    private static boolean open(Map<String, Object> p) {
        return ((String) p.get("SellTime")).isEmpty();
    }

    /** The position with ProfitAmount at the price now, when open. */
    private Map<String, Object> live(Map<String, Object> p) {
        if (open(p)) {
            p.put("ProfitAmount", profit(p, price(p)));
        }
        return p;
    }

    private static double profit(Map<String, Object> p, double price) {
        double value = (price - (Double) p.get("BuyPrice")) / (Double) p.get("TransactionGoodsFuctuatePrice")
                * (Double) p.get("TransactionGoodsFuctuateAmount") * (Integer) p.get("BuyNumber");
        return round(((Integer) p.get("BuyType")) == 1 ? value : -value);
    }

    /** What closing at the price pays back: the cash part of the prepay plus the profit, not below 0. */
    private static BigDecimal back(Map<String, Object> p, double price) {
        return new BigDecimal((Double) p.get("BuyAmount") - (Double) p.get("CashCouponAmount") + profit(p, price))
                .setScale(2, RoundingMode.HALF_UP).max(BigDecimal.ZERO);
    }

    /** Closes the position at the price and pays back what it returns. */
    private void close(State.User u, Map<String, Object> p, double price, int st, String stateName) {
        state.changeCash(u, "转让", back(p, price), (String) p.get("TransactionGoodsName"));
        p.put("SellPrice", price);
        p.put("SellTime", State.now());
        p.put("ProfitAmount", profit(p, price));
        p.put("State", st);
        p.put("StateName", stateName);
    }

    private List<Map<String, Object>> exchangeGoods(String model) {
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (JsonElement e : state.seed.getAsJsonArray("exchangeGoods")) {
            if (e.getAsJsonObject().get("Model").getAsString().equals(model)) {
                rows.add(Rest.row(e.getAsJsonObject()));
            }
        }
        return rows;
    }

    private Object pickUp(State.User u, JsonObject o) {
        Map<String, Object> p = position(u, Long.parseLong(Call.text(o, "BuyTransactionId")));
        if (p == null || !open(p)) {
            return Rest.fail(p == null ? "订单不存在" : "该订单已平仓");
        }
        Map<String, Object> goods = null;
        for (Map<String, Object> g : exchangeGoods((String) p.get("TransactionGoodsModel"))) {
            if (String.valueOf(g.get("Id")).equals(Call.text(o, "ExchangeGoodsId"))) {
                goods = g;
            }
        }
        if (goods == null) {
            return Rest.fail("请选择提取的现货");
        }
        if (Call.text(o, "Receiver").isEmpty() || Call.text(o, "Address").isEmpty()) {
            return Rest.fail("请选择收货地址");
        }
        int number = (Integer) p.get("BuyNumber");
        double price = price(p);
        BigDecimal value = new BigDecimal(number * price * ((Double) p.get("TransactionGoodsFuctuateAmount")
                / (Double) p.get("TransactionGoodsFuctuatePrice")));
        BigDecimal total = value.add(new BigDecimal(((Number) goods.get("ExchangeCommission")).toString())
                .multiply(new BigDecimal(number))).setScale(2, RoundingMode.HALF_UP);
        if (u.cash.add(back(p, price)).compareTo(total) < 0) {
            return Rest.fail("余额不足，请先充值");
        }
        close(u, p, price, 3, "已取货");
        state.changeCash(u, "取货", total.negate(), (String) p.get("TransactionGoodsName"));
        long id = state.nextId();
        state.exchanges.add(Rest.map("Id", id, "UserId", u.id, "TransactionNumber", "E" + id,
                "BuyTransactionId", p.get("Id"), "ExchangeNumber", (long) number, "ExchangeAmount", total.doubleValue(),
                "ExchangePrice", price, "StateName", "待发货", "GoodsName", p.get("TransactionGoodsName"),
                "ExchangeGoodsId", goods.get("Id"), "ExchangeGoodsName", goods.get("ExchangeGoodsName"),
                "Model", p.get("TransactionGoodsModel"), "Receiver", Call.text(o, "Receiver"),
                "ReceiverPhone", Call.text(o, "ReceiverPhone"), "Province", Call.text(o, "Province"),
                "City", Call.text(o, "City"), "Region", Call.text(o, "Region"), "Address", Call.text(o, "Address"),
                "CreateTime", State.now()));
        return Rest.ok();
    }

    private static double round(double value) {
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }
}
