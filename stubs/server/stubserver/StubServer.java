// Stand-in for the app's own server, which can't be had here: a small working replacement on the JDK's
// com.sun.net.httpserver, listening on 127.0.0.1. State lives in memory, seeded from
// stubs/server/data.txt; every answer is computed from the request. stubs/README.md lists the endpoints and their
// JSON keys.

package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class StubServer {
    /** One account: user name, password and the login string that the app sends back as "loginstr". */
    public static final class Account {
        public volatile String userName, password;
        public final String loginStr;

        Account(String userName, String password, String loginStr) {
            this.userName = userName;
            this.password = password;
            this.loginStr = loginStr;
        }
    }

    final Map<String, List<Map<String, String>>> tables = new LinkedHashMap<>();
    public final Map<String, Account> accountsByLogin = new ConcurrentHashMap<>();
    public final Map<String, Account> accountsByName = new ConcurrentHashMap<>();
    private final Map<String, Object> states = new ConcurrentHashMap<>();
    private HttpServer server;
    int port;
    private int nextUser = 1;

    public StubServer(Path dataFile) throws IOException {
        // data.txt: "[table]" lines open a table; every other non-blank line is a record of "key=value" pairs
        // separated by " | ".
        List<Map<String, String>> table = null;
        for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            if (line.startsWith("[")) {
                table = tables.computeIfAbsent(line.substring(1, line.length() - 1), k -> new ArrayList<>());
                continue;
            }
            Map<String, String> record = new LinkedHashMap<>();
            for (String pair : line.split(" \\| ")) {
                int eq = pair.indexOf('=');
                record.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
            }
            table.add(record);
        }
        for (Map<String, String> a : table("account"))
            addAccount(new Account(a.get("name"), a.get("password"), a.get("loginstr")));
    }

    List<Map<String, String>> table(String name) {
        return tables.getOrDefault(name, new ArrayList<>());
    }

    /** The account that a request's "loginstr" names, or null. */
    public Account account(Map<String, String> query) {
        return accountsByLogin.get(query.getOrDefault("loginstr", ""));
    }

    /** An endpoint group's in-memory state under its name ("cart", "receivers", "orders", ...), made on first use. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T state(String name, Supplier<T> init) {
        return (T) states.computeIfAbsent(name, k -> init.get());
    }

    void addAccount(Account account) {
        accountsByLogin.put(account.loginStr, account);
        accountsByName.put(account.userName, account);
    }

    synchronized Account register(String prefix) {
        String name;
        do {
            name = prefix + (nextUser++);
        } while (accountsByName.containsKey(name));
        Account account = new Account(name, Long.toString(Math.abs(name.hashCode() * 7919L + System.nanoTime()) % 1000000, 10),
                "L" + Long.toHexString(Double.doubleToLongBits(Math.random())));
        addAccount(account);
        return account;
    }

    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this.port = server.getAddress().getPort();
    }

    /** The server's own address, which prefixes the "/..." paths in the seed data. */
    String base() {
        return "http://127.0.0.1:" + port;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            if ("POST".equals(exchange.getRequestMethod()))
                query.putAll(parseQuery(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)));
            if (path.endsWith(".png")) {
                send(exchange, 200, "image/png", placeholderPng(path));
                return;
            }
            String name = path.substring(0, path.lastIndexOf('.') < 0 ? path.length() : path.lastIndexOf('.'));
            Json answer = Endpoints.answer(this, name, query);
            if (answer == null) {
                send(exchange, 404, "text/plain", ("no endpoint " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A plain 64x64 PNG in one solid colour taken from the path, so that different images look different. */
    static byte[] placeholderPng(String path) throws IOException {
        int h = path.hashCode();
        byte[] rgb = {(byte) (60 + (h & 0x7f)), (byte) (60 + ((h >> 8) & 0x7f)), (byte) (60 + ((h >> 16) & 0x7f))};
        int size = 64;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(0);
            for (int x = 0; x < size; x++) raw.write(rgb);
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        byte[] buffer = new byte[65536];
        byte[] idat = java.util.Arrays.copyOf(buffer, deflater.deflate(buffer));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", new byte[]{0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0});
        chunk(png, "IDAT", idat);
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(int32(data.length));
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(int32((int) crc.getValue()));
    }

    private static byte[] int32(int v) {
        return new byte[]{(byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v};
    }

    public static void main(String[] args) throws IOException {
        Path data = Path.of(args.length > 1 ? args[1] : "stubs/server/data.txt");
        int port = new StubServer(data).start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub server on http://127.0.0.1:" + port);
    }
}
