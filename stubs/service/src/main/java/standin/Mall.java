/*
 * Part of the stand-in for the app's server (stubs/service): the points mall: banners, products,
 * orders, the points (提货券) ledger, the area tree and the delivery addresses. An order paid in
 * 提货券 takes them from the user's coupon balance when it is confirmed and writes the ledger; an
 * order paid in money is a billing payment, which this stand-in never completes (pay answers
 * unpaid). Nothing ships an order here: the seed holds one shipped, whose receipt can be confirmed.
 * Business failures are {"Success": false, "Errors": [{"Msg"}]}, since the app's Volley
 * path drops any error_code but 200. Product images are relative paths in the seed, answered as
 * URLs on this service, which serves them (GET /img/...) as plain generated placeholders.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

final class Mall implements StandInService.Domain {
    private static final int PRODUCT_PAGE_SIZE = 4;
    private static final int PAGE_SIZE = 10;

    /**
     * Orders (ResultOrderListContentList rows), newest first, each with its "UserId"; an order
     * gets its "Status" when confirmed with an address, and is listed from then on.
     */
    private final List<Map<String, Object>> orders = new ArrayList<Map<String, Object>>();
    /** The points ledger (ResultAccountListContentList rows), newest first, each with its "UserId". */
    private final List<Map<String, Object>> points = new ArrayList<Map<String, Object>>();

    Mall(StandInService service) {
        JsonObject seed = service.state().seed;
        for (JsonElement e : seed.getAsJsonArray("mallOrders")) {
            orders.add(0, Rest.row(e.getAsJsonObject()));
        }
        for (JsonElement e : seed.getAsJsonArray("mallPoints")) {
            JsonObject o = e.getAsJsonObject();
            points.add(0, point(o.get("UserId").getAsLong(), Call.text(o, "PointDirection"),
                    Call.text(o, "Amount"), Call.text(o, "Title"), Call.text(o, "CreateTime")));
        }
        service.serve(this, true, "mallguiders@pointsmall", "onstockgoods@pointsmall", "searchgoods@pointsmall",
                "goodsdetail@pointsmall", "placeorder@pointsmall", "confirmorder@pointsmall", "mytransaction@pointsmall",
                "pay@pointsmall", "cancelorder@pointsmall", "confirmcarry@pointsmall", "mypoints@pointsmall",
                "getarealist@pointsmall", "myaddress@pointsmall", "getaddress@pointsmall", "saveaddress@pointsmall",
                "deleteaddress@pointsmall", "setdefaultaddress@pointsmall");
        service.page("/img/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                StandInService.send(exchange, 200, "image/png", placeholder(exchange.getRequestURI().getPath()));
            }
        });
    }

    @Override
    public Object handle(Call call) throws Exception {
        State state = call.state;
        State.User u = call.user;
        String name = call.name.substring(0, call.name.indexOf('@'));
        if ("mallguiders".equals(name)) {
            List<Map<String, Object>> banners = new ArrayList<Map<String, Object>>();
            for (JsonElement e : state.seed.getAsJsonArray("mallBanners")) {
                banners.add(Rest.map("ImgUrl", call.base + Call.text(e.getAsJsonObject(), "ImgUrl")));
            }
            return banners;
        } else if ("onstockgoods".equals(name)) {
            return products(call, "", call.page());
        } else if ("searchgoods".equals(name)) {
            JsonObject o = call.content != null && call.content.isJsonObject() ? call.content.getAsJsonObject() : call.object(0);
            String page = Call.text(o, "Page");
            return products(call, Call.text(o, "Keywords"), page.isEmpty() ? 1 : Math.max(1, Integer.parseInt(page)));
        } else if ("goodsdetail".equals(name)) {
            JsonObject goods = goods(state, call.string(0));
            if (goods == null) {
                throw new StandInService.Failure(404, "商品不存在");
            }
            Map<String, Object> row = product(call, goods);
            row.put("Content", Call.text(goods, "Content"));
            return row;
        } else if ("placeorder".equals(name)) {
            return placeOrder(call, u);
        } else if ("confirmorder".equals(name)) {
            return confirmOrder(call, u);
        } else if ("mytransaction".equals(name)) {
            List<Map<String, Object>> mine = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> order : orders) {
                if (mine(order, u) && order.containsKey("Status")) {
                    mine.add(order);
                }
            }
            return rows(mine, call.page());
        } else if ("mypoints".equals(name)) {
            List<Map<String, Object>> mine = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> p : points) {
                if (mine(p, u)) {
                    mine.add(p);
                }
            }
            return rows(mine, call.page());
        } else if ("pay".equals(name) || "cancelorder".equals(name) || "confirmcarry".equals(name)) {
            return orderAction(name, order(u, Call.text(call.object(0), "OrderNo")));
        } else if ("getarealist".equals(name)) {
            return state.seed.getAsJsonArray("areas");
        } else if ("myaddress".equals(name)) {
            List<Map<String, Object>> mine = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> a : addresses(state, u)) {
                mine.add(address(a));
            }
            return rows(mine, call.page());
        } else if ("getaddress".equals(name)) {
            Map<String, Object> a = address(state, u, call.string(0));
            if (a == null) {
                return Rest.map("Success", "false", "Errors", errors("地址不存在"));
            }
            return Rest.map("Success", "true", "Rows", Collections.singletonList(address(a)), "Errors", errors());
        } else if ("saveaddress".equals(name)) {
            return saveAddress(state, u, call.object(0));
        } else if ("deleteaddress".equals(name)) {
            Map<String, Object> a = address(state, u, call.string(0));
            if (a != null) {
                state.addresses.remove(a);
                List<Map<String, Object>> rest = addresses(state, u);
                if ("true".equals(a.get("IsDefault")) && !rest.isEmpty()) {
                    rest.get(0).put("IsDefault", "true");
                }
            }
            return success();
        }
        // setdefaultaddress
        Map<String, Object> chosen = address(state, u, call.string(0));
        if (chosen != null) {
            for (Map<String, Object> a : addresses(state, u)) {
                a.put("IsDefault", a == chosen ? "true" : "false");
            }
        }
        return success();
    }

    private Object placeOrder(Call call, State.User u) {
        JsonObject o = call.object(0);
        JsonObject goods = goods(call.state, Call.text(o, "GoodsId"));
        int amount = o.has("BuyAmount") ? o.get("BuyAmount").getAsInt() : 0;
        String way = Call.text(o, "PaymentWay");
        if (goods == null) {
            return failure("商品不存在");
        }
        if (amount < 1) {
            return failure("兑换数量至少为 1");
        }
        if (!"1".equals(way) && !"2".equals(way)) {
            return failure("请选择支付方式");
        }
        BigDecimal total = new BigDecimal(Call.text(goods, "1".equals(way) ? "Pt" : "Rmb")).multiply(new BigDecimal(amount));
        if ("1".equals(way) && u.coupon.compareTo(total) < 0) {
            return failure("提货券余额不足");
        }
        Map<String, Object> order = Rest.map("UserId", u.id, "GoodsId", Call.text(goods, "Id"),
                "OrderNo", String.valueOf(call.state.nextId()), "GoodsName", Call.text(goods, "Name"),
                "BuyAmount", String.valueOf(amount), "PaymentWay", way,
                "TotalPrice", "1".equals(way) ? total.toPlainString() : State.money(total), "CreateTime", State.now());
        orders.add(0, order);
        List<Map<String, Object>> addresses = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> a : addresses(call.state, u)) {
            addresses.add(address(a));
        }
        return Rest.map("Success", true, "Errors", errors(), "Id", order.get("OrderNo"), "Rows", addresses);
    }

    /** Gives the placed order its address; one paid in 提货券 is paid now, one paid in money waits for payment. */
    private Object confirmOrder(Call call, State.User u) {
        JsonObject o = call.object(0);
        Map<String, Object> order = order(u, Call.text(o, "OrderNo"));
        if (order == null || order.containsKey("Status")) {
            return failure("订单不存在或已提交");
        }
        String[] keys = {"Name", "PhoneNumber", "Province", "City", "County", "AddressDetail"};
        for (String key : keys) {
            if (Call.text(o, key).isEmpty()) {
                return failure("收货地址不完整");
            }
        }
        if ("1".equals(order.get("PaymentWay"))) {
            BigDecimal total = new BigDecimal((String) order.get("TotalPrice"));
            if (u.coupon.compareTo(total) < 0) {
                return failure("提货券余额不足");
            }
            u.coupon = u.coupon.subtract(total);
            points.add(0, point(u.id, "-1", total.toPlainString(), "兑换 " + order.get("GoodsName"), State.now()));
            order.put("Status", "1");
        } else {
            order.put("Status", "0");
        }
        for (String key : keys) {
            order.put(key, Call.text(o, key));
        }
        return success();
    }

    private static Object orderAction(String name, Map<String, Object> order) {
        if (order == null || !order.containsKey("Status")) {
            return failure("订单不存在");
        }
        String status = (String) order.get("Status");
        if ("pay".equals(name)) {
            return failure("0".equals(status) ? "支付未完成，订单仍待付款" : "该订单无需支付");
        } else if ("cancelorder".equals(name)) {
            if (!"0".equals(status)) {
                return failure("该订单不能取消");
            }
            order.put("Status", "4");
        } else {
            if (!"2".equals(status)) {
                return failure("该订单尚未发货");
            }
            order.put("Status", "3");
        }
        return success();
    }

    private static Object saveAddress(State state, State.User u, JsonObject o) {
        JsonObject place = o.has("Address") && o.get("Address").isJsonObject() ? o.getAsJsonObject("Address") : new JsonObject();
        String receiver = Call.text(o, "Receiver");
        String phone = Call.text(o, "ReceiverPhone");
        if (receiver.isEmpty() || phone.isEmpty() || Call.text(place, "Province").isEmpty()
                || Call.text(place, "City").isEmpty() || Call.text(place, "Region").isEmpty()
                || Call.text(place, "Detail").isEmpty()) {
            return failure("请填写完整的收货地址");
        }
        if (!phone.matches("1\\d{10}")) {
            return failure("手机号不正确");
        }
        String id = Call.text(o, "Id");
        Map<String, Object> a;
        if (id.isEmpty() || "0".equals(id)) {
            a = Rest.map("UserId", u.id, "Id", String.valueOf(state.nextId()), "Nation", "中国",
                    "IsDefault", addresses(state, u).isEmpty() ? "true" : "false");
            state.addresses.add(a);
        } else {
            a = address(state, u, id);
            if (a == null) {
                return failure("地址不存在");
            }
        }
        a.put("Receiver", receiver);
        a.put("ReceiverPhone", phone);
        a.put("Province", Call.text(place, "Province"));
        a.put("City", Call.text(place, "City"));
        a.put("Region", Call.text(place, "Region"));
        a.put("Detail", Call.text(place, "Detail"));
        return success();
    }

    /** One page of the products whose name holds the keyword (all for ""). */
    private static Object products(Call call, String keyword, int page) {
        List<Map<String, Object>> found = new ArrayList<Map<String, Object>>();
        for (JsonElement e : call.state.seed.getAsJsonArray("mallProducts")) {
            if (Call.text(e.getAsJsonObject(), "Name").contains(keyword)) {
                found.add(product(call, e.getAsJsonObject()));
            }
        }
        int from = Math.min(found.size(), (page - 1) * PRODUCT_PAGE_SIZE);
        return Rest.map("Rows", found.subList(from, Math.min(found.size(), from + PRODUCT_PAGE_SIZE)));
    }

    private static Map<String, Object> product(Call call, JsonObject goods) {
        return Rest.map("Id", Call.text(goods, "Id"), "Name", Call.text(goods, "Name"),
                "MainImg", call.base + Call.text(goods, "MainImg"),
                "SalePrice", Rest.map("Pt", Call.text(goods, "Pt"), "Rmb", Call.text(goods, "Rmb"),
                        "Display", "提货券 " + Call.text(goods, "Pt")));
    }

    private static JsonObject goods(State state, String id) {
        for (JsonElement e : state.seed.getAsJsonArray("mallProducts")) {
            if (Call.text(e.getAsJsonObject(), "Id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private Map<String, Object> order(State.User u, String orderNo) {
        for (Map<String, Object> order : orders) {
            if (mine(order, u) && order.get("OrderNo").equals(orderNo)) {
                return order;
            }
        }
        return null;
    }

    private static Map<String, Object> point(long userId, String direction, String amount, String title, String time) {
        return Rest.map("UserId", userId, "PointDirection", direction, "Amount", amount,
                "SourceActvity", Rest.map("Title", title), "CreateTime", time);
    }

    /** The user's addresses, the default first. */
    private static List<Map<String, Object>> addresses(State state, State.User u) {
        List<Map<String, Object>> mine = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> a : state.addresses) {
            if (mine(a, u)) {
                if ("true".equals(a.get("IsDefault"))) {
                    mine.add(0, a);
                } else {
                    mine.add(a);
                }
            }
        }
        return mine;
    }

    private static Map<String, Object> address(State state, State.User u, String id) {
        for (Map<String, Object> a : addresses(state, u)) {
            if (a.get("Id").equals(id)) {
                return a;
            }
        }
        return null;
    }

    /** An address row as the app reads it (ResultAddressListContentList). */
    private static Map<String, Object> address(Map<String, Object> a) {
        String phone = (String) a.get("ReceiverPhone");
        return Rest.map("Id", a.get("Id"), "Receiver", a.get("Receiver"), "ReceiverPhone", phone,
                "ReceiverPhoneHidden", phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone,
                "IsDefault", a.get("IsDefault"),
                "Address", Rest.map("Nation", a.get("Nation"), "Province", a.get("Province"), "City", a.get("City"),
                        "Region", a.get("Region"), "Detail", a.get("Detail")));
    }

    private static boolean mine(Map<String, Object> row, State.User u) {
        return ((Number) row.get("UserId")).longValue() == u.id;
    }

    private static Map<String, Object> rows(List<Map<String, Object>> all, int page) {
        return Rest.map("Rows", Rest.page(all, page, PAGE_SIZE).get("rows"));
    }

    private static Map<String, Object> success() {
        return Rest.map("Success", true, "Errors", errors());
    }

    private static Map<String, Object> failure(String msg) {
        return Rest.map("Success", false, "Errors", errors(msg));
    }

    private static List<Map<String, Object>> errors(String... msgs) {
        List<Map<String, Object>> errors = new ArrayList<Map<String, Object>>();
        for (String msg : msgs) {
            errors.add(Rest.map("Msg", msg));
        }
        return errors;
    }

    /** A plain PNG of one colour, picked by the path, with a lighter frame. */
    private static byte[] placeholder(String path) throws IOException {
        BufferedImage image = new BufferedImage(240, 160, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.35f, 0.85f);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                boolean frame = x < 8 || y < 8 || x >= image.getWidth() - 8 || y >= image.getHeight() - 8;
                image.setRGB(x, y, frame ? color.brighter().getRGB() : color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
