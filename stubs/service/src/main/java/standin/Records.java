/*
 * Part of the stand-in for the app's server (stubs/service): records: trade and pick-up history, ranking, cash details, vouchers, the vault.
 */
package standin;

final class Records implements StandInService.Domain {
    Records(StandInService service) {
    }

    @Override
    public Object handle(Call call) throws Exception {
        return null;
    }
}
