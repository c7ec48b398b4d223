/*
 * Part of the stand-in for the app's server (stubs/service): accounts. SMS codes, registering,
 * logging in, the profile, the passwords and the 提货券 (coupon) balance.
 */
package standin;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;

final class Accounts implements StandInService.Domain {
    Accounts(StandInService service) {
        service.serve(this, false, "login@auth", "register@user", "send@sms", "forgetpassword@user");
        service.serve(this, true, "get@user", "changepassword@user", "changetransactionpassword@user",
                "forgettransactionpassword@user", "currentpoint@pointsmall");
    }

    @Override
    public Object handle(Call call) throws Exception {
        State state = call.state;
        JsonObject o = call.object(0);
        if ("login@auth".equals(call.name)) {
            return login(state, o);
        } else if ("register@user".equals(call.name)) {
            return register(state, o);
        } else if ("send@sms".equals(call.name)) {
            String phone = Call.text(o, "Cellphone");
            if (phone.isEmpty() && call.user != null) {
                phone = call.user.phone;
            }
            if (phone.isEmpty()) {
                return Rest.fail("手机号码不能为空");
            }
            state.sendSms(phone, o.get("SendSMSType").getAsInt());
            return Rest.ok();
        } else if ("forgetpassword@user".equals(call.name)) {
            State.User u = state.byPhone(Call.text(o, "CellPhone"));
            if (u == null) {
                return Rest.fail("该手机号未注册");
            }
            if (!state.checkSms(u.phone, 5, Call.text(o, "VerifyCode"))) {
                return Rest.fail("验证码错误");
            }
            u.password = Call.text(o, "NewPassword");
            return Rest.ok();
        } else if ("changepassword@user".equals(call.name)) {
            if (!call.user.password.equals(Call.text(o, "Password"))) {
                return Rest.fail("原密码错误");
            }
            return setPassword(call.user, false, Call.text(o, "NewPassword"), Call.text(o, "ConfirmNewPassword"));
        } else if ("changetransactionpassword@user".equals(call.name)) {
            if (!call.user.tradePassword.equals(Call.text(o, "TransactionPassword"))) {
                return Rest.fail("原交易密码错误");
            }
            return setPassword(call.user, true, Call.text(o, "NewTransactionPassword"),
                    Call.text(o, "ConfirmNewTransactionPassword"));
        } else if ("forgettransactionpassword@user".equals(call.name)) {
            if (!state.checkSms(call.user.phone, 4, Call.text(o, "VerifyCode"))) {
                return Rest.fail("验证码错误");
            }
            String password = Call.text(o, "NewTransactionPassword");
            return setPassword(call.user, true, password, password);
        } else if ("currentpoint@pointsmall".equals(call.name)) {
            return call.user.coupon.setScale(4, RoundingMode.HALF_UP).toPlainString();
        }
        return profile(state, call.user);
    }

    /** Stores a new login or trade password when it is given and confirmed. */
    private static Object setPassword(State.User u, boolean trade, String password, String confirm) {
        if (password.isEmpty()) {
            return Rest.fail(trade ? "新交易密码不能为空" : "新密码不能为空");
        }
        if (!password.equals(confirm)) {
            return Rest.fail("两次密码不一致");
        }
        if (trade) {
            u.tradePassword = password;
        } else {
            u.password = password;
        }
        return Rest.ok();
    }

    /** The app sends UserName as "<phone>_400". */
    private static Object login(State state, JsonObject o) {
        String userName = Call.text(o, "UserName");
        String phone = userName.endsWith("_400") ? userName.substring(0, userName.length() - 4) : userName;
        State.User u = state.byPhone(phone);
        if (u == null || !u.password.equals(Call.text(o, "Password"))) {
            return Rest.map("IsSuccess", false, "ErrorCode", 1, "ErrorMessage", "用户名或密码错误");
        }
        return Rest.map("IsSuccess", true, "ErrorCode", 0, "AuthId", u.id, "AuthToken", state.login(u),
                "AlipayUserId", 0, "WeixinUserId", 0, "UserProfileId", u.id, "AccountId", u.id,
                "PopArticlesId", u.popArticleId, "Id", u.id);
    }

    private static Object register(State state, JsonObject o) {
        String phone = Call.text(o, "CellPhone");
        if (state.byPhone(phone) != null) {
            return Rest.fail("该手机号已注册");
        }
        if (!state.checkSms(phone, 1, Call.text(o, "VerifyCode"))) {
            return Rest.fail("验证码错误");
        }
        State.User u = new State.User();
        u.id = state.nextId();
        u.phone = phone;
        u.password = Call.text(o, "Password");
        u.tradePassword = Call.text(o, "TransactionPassword");
        u.realName = Call.text(o, "RealName");
        u.refereeCode = Call.text(o, "RefereeUserCode");
        u.userCode = "A" + u.id;
        u.cash = BigDecimal.ZERO.setScale(2);
        u.coupon = BigDecimal.ZERO.setScale(4);
        u.backCommission = BigDecimal.ZERO.setScale(2);
        state.users.put(u.id, u);
        return Rest.ok();
    }

    /** The user's profile: the fields of the app's WeipanUserDTO and ResultHeadInfoContent. */
    static Map<String, Object> profile(State state, State.User u) {
        return Rest.map("Id", u.id, "UserCode", u.userCode, "CellPhone", u.phone, "RealName", u.realName,
                "FriendlyName", u.realName, "HeadImgUrl", u.headImgUrl, "UserLevel", 400,
                "CashBalance", State.money(u.cash), "GiftBalance", String.valueOf(state.usableVouchers(u).size()),
                "FrozenBalance", "0.00", "Level300BackCommissionBalance", State.money(u.backCommission),
                "hasTransactionPassword", !u.tradePassword.isEmpty(), "WeixinUserId", 0, "AlipayUserId", 0);
    }
}
