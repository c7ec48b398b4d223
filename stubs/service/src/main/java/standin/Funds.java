/*
 * Part of the stand-in for the app's server (stubs/service): funds. The recharge channels, deposit
 * orders and their pay page (GET /timepay/<order id>), the bank cards and the bank list, and
 * withdrawals. Paying money in is a billing service, which this stand-in never completes: an order
 * stays unpaid, its pay page says so, pay@center_pay sends no code and pays nothing, and no
 * balance grows. A withdrawal is the service's own bookkeeping: it takes the amount from the cash
 * balance and is recorded among the cash changes.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Funds implements StandInService.Domain {
    private final State state;
    /** Deposit orders by id, each with its "UserId", "Amount", "ChannelName" and "FrontNotifyUrl". */
    private final Map<Long, Map<String, Object>> orders = new LinkedHashMap<Long, Map<String, Object>>();
    /** Bound cards (MotopayBankInfoDTO rows), each with its "UserId". */
    private final List<Map<String, Object>> cards = new ArrayList<Map<String, Object>>();
    /** Withdrawals, each with its "UserId" and the bank details it was paid to. */
    private final List<Map<String, Object>> withdrawals = new ArrayList<Map<String, Object>>();

    Funds(StandInService service) {
        state = service.state();
        for (JsonElement e : state.seed.getAsJsonArray("bankCards")) {
            addCard(Rest.row(e.getAsJsonObject()));
        }
        service.serve(this, true, "list@timepay", "dotransaction@deposit", "pay@timepay", "pay@center_pay",
                "list@motopay", "remove@motopay", "banklist@motopay", "add@motopay", "get@withdrawdeposit",
                "dotransaction@withdrawdeposit");
        service.page("/timepay/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String html;
                synchronized (state) {
                    html = payPage(exchange.getRequestURI().getPath().substring("/timepay/".length()));
                }
                StandInService.send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            }
        });
    }

    @Override
    public Object handle(Call call) throws Exception {
        State.User u = call.user;
        JsonObject o = call.object(0);
        if ("list@timepay".equals(call.name)) {
            return seedRows("payChannels");
        } else if ("dotransaction@deposit".equals(call.name)) {
            return deposit(u, o);
        } else if ("pay@timepay".equals(call.name)) {
            Map<String, Object> order = order(u, call.string(0));
            order.put("FrontNotifyUrl", Call.text(call.object(1), "FrontNotifyUrl"));
            return Rest.map("CONTENT", call.base + "/timepay/" + order.get("Id"));
        } else if ("pay@center_pay".equals(call.name)) {
            return centerPay(order(u, call.string(0)), Call.text(call.object(1), "TYPE"), call.base);
        } else if ("list@motopay".equals(call.name)) {
            List<Map<String, Object>> own = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> card : cards) {
                if (((Long) card.get("UserId")) == u.id) {
                    own.add(card);
                }
            }
            return own;
        } else if ("remove@motopay".equals(call.name)) {
            Map<String, Object> card = card(u, Call.text(o, "Id"));
            if (card == null) {
                throw new StandInService.Failure(404, "银行卡不存在");
            }
            cards.remove(card);
            return Rest.ok();
        } else if ("banklist@motopay".equals(call.name)) {
            return seedRows("banks");
        } else if ("add@motopay".equals(call.name)) {
            Map<String, Object> card = Rest.row(o);
            card.put("UserId", u.id);
            return Rest.ok("Id", String.valueOf(addCard(card)));
        } else if ("get@withdrawdeposit".equals(call.name)) {
            return withdrawInfo(u);
        }
        return withdraw(u, o);
    }

    private List<Map<String, Object>> seedRows(String key) {
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (JsonElement e : state.seed.getAsJsonArray(key)) {
            rows.add(Rest.row(e.getAsJsonObject()));
        }
        return rows;
    }

    /** Stores the card with a new id and its number hidden but for the last four digits. */
    private long addCard(Map<String, Object> card) {
        long id = state.nextId();
        String number = String.valueOf(card.get("BankAccountNumber"));
        card.put("Id", id);
        card.put("BankAccountNumberHidden", number.substring(Math.max(0, number.length() - 4)));
        cards.add(card);
        return id;
    }

    private Map<String, Object> card(State.User u, String id) {
        for (Map<String, Object> card : cards) {
            if (((Long) card.get("UserId")) == u.id && String.valueOf(card.get("Id")).equals(id)) {
                return card;
            }
        }
        return null;
    }

    /** Makes an unpaid order for the amount through the channel. */
    private Object deposit(State.User u, JsonObject o) {
        BigDecimal amount = new BigDecimal(Call.text(o, "DepositAmount"));
        String channel = Call.text(o, "Channel");
        String channelName = null;
        for (Map<String, Object> row : seedRows("payChannels")) {
            if (String.valueOf(row.get("Id")).equals(channel)) {
                channelName = (String) row.get("ChannelName");
            }
        }
        if (channelName == null) {
            return Rest.fail("充值通道不存在");
        }
        if (amount.signum() <= 0) {
            return Rest.fail("充值金额必须大于0");
        }
        long id = state.nextId();
        orders.put(id, Rest.map("Id", id, "UserId", u.id, "Amount", State.money(amount), "ChannelName", channelName,
                "FrontNotifyUrl", "", "CreateTime", State.now()));
        return Rest.ok("Id", id);
    }

    private Map<String, Object> order(State.User u, String id) throws StandInService.Failure {
        Map<String, Object> order = id.isEmpty() ? null : orders.get((long) Double.parseDouble(id));
        if (order == null || ((Long) order.get("UserId")) != u.id) {
            throw new StandInService.Failure(404, "订单不存在");
        }
        return order;
    }

    /**
     * Without a TYPE: the order's QR pay page; TYPE "V" (a code for card ID) and "S" (pay with the
     * code): no code is sent and nothing is paid.
     */
    private Object centerPay(Map<String, Object> order, String type, String base) throws StandInService.Failure {
        if (type.isEmpty()) {
            return Rest.map("QR", base + "/timepay/" + order.get("Id"));
        }
        if ("V".equals(type)) {
            throw new StandInService.Failure(402, "演示服务不接支付通道，未发送验证码");
        }
        throw new StandInService.Failure(402, "订单未支付：演示服务不收款");
    }

    private String payPage(String id) {
        Map<String, Object> order = id.matches("\\d+") ? orders.get(Long.parseLong(id)) : null;
        if (order == null) {
            return "<html><body><p>订单不存在</p></body></html>";
        }
        String back = (String) order.get("FrontNotifyUrl");
        return "<html><head><meta charset=\"utf-8\"><title>充值支付</title></head><body>"
                + "<h3>充值订单 " + id + "</h3><p>金额：" + order.get("Amount") + " 元（" + order.get("ChannelName") + "）</p>"
                + "<p>状态：未支付</p><p>这是演示用的替身服务，不收款，余额不变。</p>"
                + (back.isEmpty() ? "" : "<p><a href=\"" + back.replace("&", "&amp;").replace("\"", "&quot;") + "\">返回</a></p>")
                + "</body></html>";
    }

    /** The bank details of the user's last withdrawal, else of the first bound card. */
    private Object withdrawInfo(State.User u) {
        Map<String, Object> from = null;
        for (Map<String, Object> w : withdrawals) {
            if (((Long) w.get("UserId")) == u.id) {
                from = w;
            }
        }
        for (int i = 0; from == null && i < cards.size(); i++) {
            if (((Long) cards.get(i).get("UserId")) == u.id) {
                from = cards.get(i);
            }
        }
        return Rest.map("Id", 0, "BankName", from == null ? "" : from.get("BankName"),
                "BankAccountNumber", from == null ? "" : from.get("BankAccountNumber"),
                "BankAccountUserName", u.realName, "BankAccountingBranch", "", "BankAccountingProvince", "",
                "BankAccountingCity", "", "IsTransactionTime", true, "WithdrawFailedReason", "");
    }

    /** Checks the trade password, the balance and the withdrawal code, then takes the amount. */
    private Object withdraw(State.User u, JsonObject o) {
        BigDecimal amount = new BigDecimal(Call.text(o, "WithdrawDepositAmount"));
        if (!u.tradePassword.equals(Call.text(o, "TransactionPassword"))) {
            return Rest.fail("交易密码错误");
        }
        if (amount.signum() <= 0) {
            return Rest.fail("提现金额必须大于0");
        }
        if (amount.compareTo(u.cash) > 0) {
            return Rest.fail("提现金额超出可用余额");
        }
        if (!state.checkSms(u.phone, 2, Call.text(o, "VerifyCode"))) {
            return Rest.fail("验证码错误");
        }
        state.changeCash(u, "提现", amount.negate(), null);
        withdrawals.add(Rest.map("UserId", u.id, "BankName", Call.text(o, "BankName"),
                "BankAccountNumber", Call.text(o, "BankAccountNumber"), "Amount", State.money(amount),
                "CreateTime", State.now()));
        return Rest.ok();
    }
}
