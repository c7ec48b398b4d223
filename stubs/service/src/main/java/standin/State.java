/*
 * Part of the stand-in for the app's server (stubs/service): the in-memory state every domain
 * works on, seeded from seed.json: users and their tokens, SMS codes, and the records that
 * several domains share (positions, cash changes, vouchers, pick-ups).
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class State {
    /** One account. Money is kept as BigDecimal and shown with two decimals. */
    static final class User {
        long id;
        String phone;
        String password;
        String tradePassword;
        String realName;
        String userCode;
        String refereeCode;
        String headImgUrl = "";
        /** The tokens of the user's logins; each stays good until the session expires. */
        final Set<String> tokens = new HashSet<String>();
        BigDecimal cash;
        /** 提货券: the points-mall coupon balance. */
        BigDecimal coupon;
        BigDecimal backCommission;
        /** The article the login names as the pop-up notice; 0 for none. */
        long popArticleId;
    }

    final JsonObject seed;
    final Map<Long, User> users = new LinkedHashMap<Long, User>();
    /**
     * Open and closed positions (BuyTransDTO rows), each with its "UserId". Records reads "Id",
     * "TransactionNumber", "CreateTime" (buy time), "TransactionGoodsName", "BuyType(Name)",
     * "BuyPrice", "BuyNumber", "BuyAmount" (the prepay) and, once closed, a non-empty
     * "SellTime" with "SellPrice", "ProfitAmount" and "SellCommissionAmount" (numbers).
     * Trading writes them: ids Long; BuyType (1 买涨, 2 买跌), BuyNumber, StopProfit, StopDeficit,
     * State (1 持仓中, 2 已转让, 3 已取货, with "StateName") Integer; money Double (BuyAmount = the
     * prepay, CashCouponAmount = its part paid by a voucher, SellCommissionAmount = the fee paid at
     * the buy); "SellTime" "" while open, its ProfitAmount then the profit at the feed's last read.
     */
    final List<Map<String, Object>> positions = new ArrayList<Map<String, Object>>();
    /**
     * Changes of a user's cash balance (AccountDetailsReportDTO rows), each with its "UserId".
     * Trading's type names: 建仓 (a buy's prepay), 手续费 (its fee), 转让 (what a sell pays back),
     * 取货 (a pick-up's value and fee).
     */
    final List<Map<String, Object>> cashChanges = new ArrayList<Map<String, Object>>();
    /**
     * Experience vouchers (CashCouponDTO rows), each with its "UserId" and "IsUsed"; a buy that
     * uses one sets "IsUsed" true, "TransactionId" (the position's Id) and "UsedTime".
     */
    final List<Map<String, Object>> cashCoupons = new ArrayList<Map<String, Object>>();
    /** Pick-up orders (ExchangeDTO rows), each with its "UserId"; Records lists them as they are, by "CreateTime". */
    final List<Map<String, Object>> exchanges = new ArrayList<Map<String, Object>>();
    /**
     * Delivery addresses, each with its "UserId", "Id", "Receiver", "ReceiverPhone", "IsDefault"
     * ("true"/"false") and the address parts "Nation", "Province", "City", "Region", "Detail".
     */
    final List<Map<String, Object>> addresses = new ArrayList<Map<String, Object>>();
    private final Map<String, String> smsCodes = new HashMap<String, String>();
    private final SecureRandom random = new SecureRandom();
    private final long started = System.currentTimeMillis();
    private long nextId = 10000;

    State(JsonObject seed) {
        this.seed = seed;
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = o.get("Id").getAsLong();
            u.phone = Call.text(o, "CellPhone");
            u.password = Call.text(o, "Password");
            u.tradePassword = Call.text(o, "TransactionPassword");
            u.realName = Call.text(o, "RealName");
            u.userCode = Call.text(o, "UserCode");
            u.refereeCode = Call.text(o, "RefereeUserCode");
            u.cash = new BigDecimal(Call.text(o, "CashBalance"));
            u.coupon = new BigDecimal(Call.text(o, "Coupon"));
            u.backCommission = new BigDecimal(Call.text(o, "Level300BackCommissionBalance"));
            u.popArticleId = o.has("PopArticlesId") ? o.get("PopArticlesId").getAsLong() : 0;
            users.put(u.id, u);
        }
        for (JsonElement e : seed.getAsJsonArray("addresses")) {
            Map<String, Object> row = Rest.row(e.getAsJsonObject());
            row.put("Id", String.valueOf(nextId()));
            addresses.add(row);
        }
        for (JsonElement e : seed.getAsJsonArray("cashCoupons")) {
            Map<String, Object> row = Rest.row(e.getAsJsonObject());
            row.put("Id", nextId());
            row.put("CashCouponNumber", "CC" + row.get("Id"));
            row.put("IsUsed", false);
            cashCoupons.add(row);
        }
    }

    synchronized long nextId() {
        return nextId++;
    }

    User byToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        for (User u : users.values()) {
            if (u.tokens.contains(token)) {
                return u;
            }
        }
        return null;
    }

    User byPhone(String phone) {
        for (User u : users.values()) {
            if (u.phone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    /** Issues a new token to the user, for one more login. */
    String login(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        u.tokens.add(token);
        return token;
    }

    /** Drops the user's tokens, as when a session expires on the service side. */
    public synchronized void expireSession(String phone) {
        byPhone(phone).tokens.clear();
    }

    /** Makes a six-digit code for the phone and purpose and prints it on the console. */
    String sendSms(String phone, int type) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone + "/" + type, code);
        System.out.println("[stand-in] SMS to " + phone + " (type " + type + "): " + code);
        return code;
    }

    /** The code last sent to the phone for that purpose, as the user reads it off the phone. */
    public synchronized String smsCode(String phone, int type) {
        return smsCodes.get(phone + "/" + type);
    }

    /** True, and the code used up, when it is the one sent to the phone for that purpose. */
    boolean checkSms(String phone, int type, String code) {
        String sent = smsCodes.get(phone + "/" + type);
        if (sent == null || !sent.equals(code)) {
            return false;
        }
        smsCodes.remove(phone + "/" + type);
        return true;
    }

    /** The user's experience vouchers that are neither used nor expired. */
    List<Map<String, Object>> usableVouchers(User u) {
        List<Map<String, Object>> usable = new ArrayList<Map<String, Object>>();
        String now = now();
        for (Map<String, Object> c : cashCoupons) {
            if (((Long) c.get("UserId")) == u.id && !((Boolean) c.get("IsUsed"))
                    && now.compareTo((String) c.get("ExpiryTime")) < 0) {
                usable.add(c);
            }
        }
        return usable;
    }

    /** Moves the user's cash balance by amount and records the change. */
    void changeCash(User u, String typeName, BigDecimal amount, String goodsName) {
        u.cash = u.cash.add(amount).setScale(2, RoundingMode.HALF_UP);
        Map<String, Object> row = new LinkedHashMap<String, Object>();
        long id = nextId();
        row.put("UserId", u.id);
        row.put("AccountDetailsId", id);
        row.put("TransactionNumber", "T" + id);
        row.put("AmountChangeTypeName", typeName);
        row.put("ChangeAmount", amount.setScale(2, RoundingMode.HALF_UP).doubleValue());
        row.put("AccountCashBalance", u.cash.doubleValue());
        row.put("TransactionGoodsName", goodsName == null ? "" : goodsName);
        row.put("CreateTime", now());
        cashChanges.add(row);
    }

    /**
     * The price of a goods code now: its seed price moving up and down by up to 1% over a
     * two-minute wave, to two decimals.
     */
    public double price(String code) {
        double base = seed.getAsJsonObject("prices").get(code).getAsDouble();
        double t = (System.currentTimeMillis() - started) / 1000.0;
        return new BigDecimal(base * (1 + 0.01 * Math.sin(2 * Math.PI * t / 120))).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date());
    }

    static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
