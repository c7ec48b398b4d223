/*
 * Part of the stand-in for the app's server (stubs/service): records. The trade history (closed
 * positions and their totals), the pick-up history, the profit ranking, the cash balance changes,
 * the experience vouchers, the vault (the commission of the users under one) and the commission
 * transfer. Every list is computed from the shared rows of State, newest first.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class Records implements StandInService.Domain {
    static final int PAGE_SIZE = 10;

    Records(StandInService service) {
        service.serve(this, true, "history@transaction", "history@exchange", "profit@rank", "details@account",
                "mycashcoupons@transaction", "myoffice@transaction", "dotransaction@transfer");
    }

    @Override
    public Object handle(Call call) throws Exception {
        State state = call.state;
        State.User u = call.user;
        if ("history@transaction".equals(call.name)) {
            return tradeHistory(state, u, call.page());
        } else if ("history@exchange".equals(call.name)) {
            return Rest.page(newestFirst(own(state.exchanges, u), "CreateTime"), call.page(), PAGE_SIZE);
        } else if ("profit@rank".equals(call.name)) {
            List<Map<String, Object>> ranks = new ArrayList<Map<String, Object>>();
            ranks.addAll(rank(state, "DAY"));
            ranks.addAll(rank(state, "WEEK"));
            ranks.addAll(rank(state, "MONTH"));
            return ranks;
        } else if ("details@account".equals(call.name)) {
            return Rest.page(newestFirst(own(state.cashChanges, u), "CreateTime"), call.page(), PAGE_SIZE);
        } else if ("mycashcoupons@transaction".equals(call.name)) {
            return Rest.page(newestFirst(own(state.cashCoupons, u), "CreateTime"), call.page(), PAGE_SIZE);
        } else if ("myoffice@transaction".equals(call.name)) {
            JsonObject o = call.content != null && call.content.isJsonObject() ? call.content.getAsJsonObject() : new JsonObject();
            String page = Call.text(o, "page");
            return office(state, u, page.isEmpty() ? 1 : Math.max(1, (int) Double.parseDouble(page)));
        }
        return transfer(state, u, call.object(0));
    }

    /** The closed positions as BuyTransReportDTO rows, with the totals over all of them. */
    private static Object tradeHistory(State state, State.User u, int page) {
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        int count = 0;
        BigDecimal hands = BigDecimal.ZERO;
        BigDecimal profit = BigDecimal.ZERO;
        BigDecimal commission = BigDecimal.ZERO;
        for (Map<String, Object> p : newestFirst(closed(own(state.positions, u)), "SellTime")) {
            count++;
            hands = hands.add(num(p, "BuyNumber"));
            profit = profit.add(num(p, "ProfitAmount"));
            commission = commission.add(num(p, "SellCommissionAmount"));
            rows.add(Rest.map("BuyTransactionId", p.get("Id"), "BuyTransactionNumber", p.get("TransactionNumber"),
                    "TransactionGoodsId", p.get("TransactionGoodsId"), "TransactionGoodsName", p.get("TransactionGoodsName"),
                    "BuyType", p.get("BuyType"), "BuyTypeName", p.get("BuyTypeName"), "BuyPrice", p.get("BuyPrice"),
                    "BuyNumber", p.get("BuyNumber"), "BuyTime", p.get("CreateTime"), "SellPrice", p.get("SellPrice"),
                    "SellNumber", p.get("BuyNumber"), "SellTime", p.get("SellTime"), "ProfitAmount", p.get("ProfitAmount"),
                    "SellCommissionAmount", p.get("SellCommissionAmount"), "StopProfit", p.get("StopProfit"),
                    "StopDeficit", p.get("StopDeficit"), "UserId", u.id, "CreateTime", p.get("CreateTime"),
                    "TransactionGoodsFuctuatePrice", p.get("TransactionGoodsFuctuatePrice"),
                    "TransactionGoodsFuctuateAmount", p.get("TransactionGoodsFuctuateAmount")));
        }
        return Rest.map("BuyTransactionReport", Rest.page(rows, page, PAGE_SIZE),
                "BuyTransactionStatisticsReport", Rest.map("UserId", u.id, "TotalTransactionCount", count,
                        "TotalBuyNumber", hands.intValue(), "TotalProfitAmount", money(profit),
                        "TotalCommissionAmount", money(commission)));
    }

    /**
     * The users with positions closed in the period (DAY: today, WEEK: since Monday, MONTH: since
     * the first of the month), ranked by profit rate: their profit over what they put in (the
     * positions' BuyAmount, the prepay).
     */
    private static List<Map<String, Object>> rank(State state, String type) {
        Calendar from = Calendar.getInstance();
        if ("WEEK".equals(type)) {
            from.add(Calendar.DAY_OF_MONTH, -((from.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        } else if ("MONTH".equals(type)) {
            from.set(Calendar.DAY_OF_MONTH, 1);
        }
        String since = new SimpleDateFormat("yyyy-MM-dd").format(from.getTime());
        List<Map<String, Object>> ranks = new ArrayList<Map<String, Object>>();
        for (State.User v : state.users.values()) {
            BigDecimal profit = BigDecimal.ZERO;
            BigDecimal value = BigDecimal.ZERO;
            for (Map<String, Object> p : closed(own(state.positions, v))) {
                if (String.valueOf(p.get("SellTime")).compareTo(since) >= 0) {
                    profit = profit.add(num(p, "ProfitAmount"));
                    value = value.add(num(p, "BuyAmount"));
                }
            }
            if (value.signum() > 0) {
                BigDecimal rate = profit.divide(value, 6, RoundingMode.HALF_UP);
                ranks.add(Rest.map("UserId", v.id, "UserNickName", v.realName, "UserHeadImgUrl", v.headImgUrl,
                        "ProfitRate", rate.doubleValue(), "ProfitRatePercent",
                        rate.movePointRight(2).setScale(2, RoundingMode.HALF_UP).toPlainString() + "%",
                        "RankDateType", type, "TotalBackCommission", 0));
            }
        }
        Collections.sort(ranks, new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> a, Map<String, Object> b) {
                return Double.compare((Double) b.get("ProfitRate"), (Double) a.get("ProfitRate"));
            }
        });
        for (int i = 0; i < ranks.size(); i++) {
            ranks.get(i).put("Rank", i + 1);
        }
        return ranks;
    }

    /**
     * The vault: the users whose referee is this one (一星), those under them (二星) and under
     * those (三星), with the commission they brought (seeded per user as "BackCommissionAmount");
     * one page of the first ones with their balance, profit, loss and fees. The commission goes to
     * the bound account: the user's own trading account.
     */
    private static Object office(State state, State.User u, int page) {
        List<State.User> level1 = under(state, Collections.singletonList(u));
        List<State.User> level2 = under(state, level1);
        List<State.User> level3 = under(state, level2);
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (State.User v : level1) {
            rows.add(0, vault(state, v));
        }
        return Rest.map("IsLevel300BackCommissionEnable", !level1.isEmpty(),
                "BackCommissionBalance", money(u.backCommission),
                "BindLevel400User", u.phone, "BindLevel400UserID", String.valueOf(u.id),
                "TotalBackCommissionAmount", money(backCommission(state, level1)),
                "Level300level2Count", level2.size(),
                "Level300Level2TotalBackcommissionAmount", money(backCommission(state, level2)),
                "Level300level3Count", level3.size(),
                "Level300Level3TotalBackcommissionAmount", money(backCommission(state, level3)),
                "UnderLevel300Users", Rest.page(rows, page, PAGE_SIZE));
    }

    /** One user under this one as a Vault row: name (hidden but for its first character), balance, profit, loss, fees. */
    private static Map<String, Object> vault(State state, State.User v) {
        BigDecimal profit = BigDecimal.ZERO;
        BigDecimal deficit = BigDecimal.ZERO;
        BigDecimal sellCommission = BigDecimal.ZERO;
        for (Map<String, Object> p : closed(own(state.positions, v))) {
            BigDecimal amount = num(p, "ProfitAmount");
            if (amount.signum() >= 0) {
                profit = profit.add(amount);
            } else {
                deficit = deficit.subtract(amount);
            }
            sellCommission = sellCommission.add(num(p, "SellCommissionAmount"));
        }
        String hidden = v.realName.isEmpty() ? "" : v.realName.substring(0, 1) + "**";
        return Rest.map("Id", String.valueOf(v.id), "Level400Name", v.phone, "Level400FriendlyName", v.realName,
                "Level400FriendlyNameHidden", hidden, "CashBalance", money(v.cash),
                "BackCommissionAmount", money(backCommission(state, Collections.singletonList(v))),
                "ProfitAmount", money(profit), "DeficitAmount", money(deficit), "SellCommission", money(sellCommission),
                "DepositCommission", 0, "WithDrawDepositCommission", 0);
    }

    /** Moves commission to the bound account (the user's own), which the cash changes record. */
    private static Object transfer(State state, State.User u, JsonObject o) {
        BigDecimal amount = new BigDecimal(Call.text(o, "TransferAmount").isEmpty() ? "0" : Call.text(o, "TransferAmount"))
                .setScale(2, RoundingMode.HALF_UP);
        if (!String.valueOf(u.id).equals(Call.text(o, "BindLevel400UserID"))) {
            return Rest.fail("转入账户不存在");
        }
        if (amount.signum() <= 0) {
            return Rest.fail("转出金额必须大于0");
        }
        if (amount.compareTo(u.backCommission) > 0) {
            return Rest.fail("可转出佣金不足");
        }
        u.backCommission = u.backCommission.subtract(amount);
        state.changeCash(u, "佣金转入", amount, null);
        return Rest.ok();
    }

    private static List<State.User> under(State state, List<State.User> referees) {
        List<State.User> users = new ArrayList<State.User>();
        for (State.User v : state.users.values()) {
            for (State.User r : referees) {
                if (!r.userCode.isEmpty() && r.userCode.equals(v.refereeCode)) {
                    users.add(v);
                }
            }
        }
        return users;
    }

    private static BigDecimal backCommission(State state, List<State.User> users) {
        BigDecimal sum = BigDecimal.ZERO;
        for (State.User v : users) {
            for (JsonElement e : state.seed.getAsJsonArray("users")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("Id").getAsLong() == v.id && o.has("BackCommissionAmount")) {
                    sum = sum.add(new BigDecimal(Call.text(o, "BackCommissionAmount")));
                }
            }
        }
        return sum;
    }

    private static List<Map<String, Object>> own(List<Map<String, Object>> rows, State.User u) {
        List<Map<String, Object>> own = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> row : rows) {
            if (row.get("UserId") != null && ((Number) row.get("UserId")).longValue() == u.id) {
                own.add(row);
            }
        }
        return own;
    }

    private static List<Map<String, Object>> closed(List<Map<String, Object>> positions) {
        List<Map<String, Object>> closed = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> p : positions) {
            if (p.get("SellTime") != null && !p.get("SellTime").toString().isEmpty()) {
                closed.add(p);
            }
        }
        return closed;
    }

    /** The rows by the time key, newest first; rows of the same time latest added first. */
    private static List<Map<String, Object>> newestFirst(List<Map<String, Object>> rows, final String key) {
        List<Map<String, Object>> sorted = new ArrayList<Map<String, Object>>(rows);
        Collections.reverse(sorted);
        Collections.sort(sorted, new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> a, Map<String, Object> b) {
                return String.valueOf(b.get(key)).compareTo(String.valueOf(a.get(key)));
            }
        });
        return sorted;
    }

    private static BigDecimal num(Map<String, Object> row, String key) {
        Object v = row.get(key);
        return v == null || v.toString().isEmpty() ? BigDecimal.ZERO : new BigDecimal(v.toString());
    }

    private static double money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).doubleValue();
    }
}
