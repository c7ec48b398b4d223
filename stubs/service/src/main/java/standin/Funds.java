/*
 * Part of the stand-in for the app's server (stubs/service): funds: recharge, bank cards, withdrawals.
 */
package standin;

final class Funds implements StandInService.Domain {
    Funds(StandInService service) {
    }

    @Override
    public Object handle(Call call) throws Exception {
        return null;
    }
}
