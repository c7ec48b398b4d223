/*
 * Part of the stand-in for the app's server (stubs/service): the points mall: products, orders, points, addresses.
 */
package standin;

final class Mall implements StandInService.Domain {
    Mall(StandInService service) {
    }

    @Override
    public Object handle(Call call) throws Exception {
        return null;
    }
}
