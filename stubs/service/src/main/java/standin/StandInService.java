/*
 * Stand-in for the app's server (stubs/service), which can't be had. One HTTP endpoint speaks the
 * app's protocol: a POST whose body is the request envelope {name, ticks, auth_id, auth_token,
 * content} as JSON, 3DES-encoded (Des3) unless it is plain JSON; the answer is the envelope
 * {name, error_code, error_text, ticks, auth_id, auth_token, content}, encoded the same way.
 * error_code 401 answers a request that needs a login and carries no known token; business
 * failures are error_code 200 with the content's own failure flag. Each request name is served by
 * one domain class doing its work on the in-memory State. Beside it: the price feed and the pages
 * the app loads (chart, pay page, placeholder images).
 *
 * Alone: java standin.StandInService PORT (mvn -q -pl stubs/service exec:java -Dexec.args=PORT).
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class StandInService {
    public static final String SERVICE_PATH = "/api/service";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** A group of request names doing their work on the state. */
    interface Domain {
        Object handle(Call call) throws Exception;
    }

    /** An answer with an error code other than 200 and its text. */
    static final class Failure extends Exception {
        final int code;

        Failure(int code, String text) {
            super(text);
            this.code = code;
        }
    }

    private final Map<String, Domain> domains = new HashMap<String, Domain>();
    private final Set<String> open = new HashSet<String>();
    private final Map<String, HttpHandler> pages = new LinkedHashMap<String, HttpHandler>();
    private final State state;
    private HttpServer server;

    public StandInService() {
        state = new State(Seed.load());
        new Accounts(this);
        new Articles(this);
        new Trading(this);
        new Records(this);
        new Funds(this);
        new Mall(this);
    }

    /** Serves the names through the domain; with needsLogin, only for a known token. */
    void serve(Domain domain, boolean needsLogin, String... names) {
        for (String name : names) {
            domains.put(name, domain);
            if (!needsLogin) {
                open.add(name);
            }
        }
    }

    /** Serves a GET path (or path prefix, ending in "/") beside the service endpoint. */
    void page(String path, HttpHandler handler) {
        pages.put(path, handler);
    }

    public State state() {
        return state;
    }

    /** Starts on the loopback address; port 0 takes a free one. Returns the port. */
    public synchronized int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(SERVICE_PATH, new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                service(exchange);
            }
        });
        for (Map.Entry<String, HttpHandler> page : pages.entrySet()) {
            server.createContext(page.getKey(), page.getValue());
        }
        server.start();
        return server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The service URL, the one the app's Config.IP is set to. */
    public String serviceUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + SERVICE_PATH;
    }

    private void service(HttpExchange exchange) throws IOException {
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8).trim();
        boolean encoded = !body.startsWith("{");
        String answer;
        try {
            JsonObject request = new JsonParser().parse(encoded ? Des3.decode(body) : body).getAsJsonObject();
            answer = GSON.toJson(answer(request, "http://" + exchange.getRequestHeaders().getFirst("Host")));
            if (encoded) {
                answer = Des3.encode(answer);
            }
        } catch (Exception e) {
            send(exchange, 400, "text/plain; charset=utf-8", ("bad request: " + e).getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 200, "text/plain; charset=utf-8", answer.getBytes(StandardCharsets.UTF_8));
    }

    private Map<String, Object> answer(JsonObject request, String base) throws Exception {
        String name = request.has("name") ? request.get("name").getAsString() : "";
        Map<String, Object> envelope = new LinkedHashMap<String, Object>();
        envelope.put("name", name);
        envelope.put("ticks", System.currentTimeMillis());
        synchronized (state) {
            String token = request.has("auth_token") && !request.get("auth_token").isJsonNull()
                    ? request.get("auth_token").getAsString() : null;
            State.User user = state.byToken(token);
            Domain domain = domains.get(name);
            if (domain == null) {
                envelope.put("error_code", 404);
                envelope.put("error_text", "未知的请求：" + name);
            } else if (user == null && !open.contains(name)) {
                envelope.put("error_code", 401);
                envelope.put("error_text", "登录已过期，请重新登录");
            } else {
                try {
                    Object result = domain.handle(new Call(name, request.get("content"), user, base, state));
                    envelope.put("error_code", 200);
                    envelope.put("error_text", "");
                    envelope.put("content", result);
                } catch (Failure f) {
                    envelope.put("error_code", f.code);
                    envelope.put("error_text", f.getMessage());
                }
                if (user != null) {
                    envelope.put("auth_id", user.id);
                    envelope.put("auth_token", token);
                }
            }
        }
        System.out.println("[stand-in] " + name + " -> " + envelope.get("error_code"));
        return envelope;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8088;
        StandInService service = new StandInService();
        service.start(port);
        System.out.println("[stand-in] listening at " + service.serviceUrl());
    }
}
