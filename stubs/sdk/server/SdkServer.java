/*
 * Stand-in for the SDK server (no real address is known): a small HTTP server on 127.0.0.1,
 * answering from the data files of its folder with the SDK's AES protocol (see AppUtils).
 * POST /<path> with the form fields data (encrypted JSON holding pk and time) and time (encrypted)
 * answers {"data": <encrypted <path>.json>}; GET /<file> serves a file of the folder (icons, a
 * game page). "{base}" in a data file stands for this server's address.
 * Run: java -cp target/classes:<gson jar> sdk.server.SdkServer [port, 8765] [folder, stubs/sdk/server]
 */
package sdk.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import static java.nio.charset.StandardCharsets.UTF_8;

public class SdkServer {

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8765, new File(args.length > 1 ? args[1] : "stubs/sdk/server"));
    }

    public static HttpServer start(int port, File folder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String name = exchange.getRequestURI().getPath().substring(1);
            boolean post = "POST".equals(exchange.getRequestMethod());
            File file = new File(folder, post ? name + ".json" : name);
            int status = 404;
            byte[] body = new byte[0];
            try {
                if (name.matches("[\\w-]+(\\.\\w+)?") && file.isFile()) {
                    status = 400;
                    body = Files.readAllBytes(file.toPath());
                    if (post) {
                        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
                        body = answer(new String(exchange.getRequestBody().readAllBytes(), UTF_8),
                                new String(body, UTF_8).replace("{base}", base));
                    }
                    status = 200;
                }
            } catch (Exception e) {
                body = new byte[0];
            }
            String type = URLConnection.guessContentTypeFromName(file.getName());
            if (type != null) {
                exchange.getResponseHeaders().set("Content-Type", type);
            }
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    /** Reads the request form; if it holds an encrypted time and the encrypted pk and time, the encrypted reply. */
    static byte[] answer(String form, String reply) throws Exception {
        Map<String, String> fields = new HashMap<>();
        for (String pair : form.split("&")) {
            String[] field = pair.split("=", 2);
            fields.put(field[0], URLDecoder.decode(field[1], "UTF-8"));
        }
        JsonObject request = JsonParser.parseString(crypt(Cipher.DECRYPT_MODE, fields.get("data"))).getAsJsonObject();
        Long.parseLong(crypt(Cipher.DECRYPT_MODE, fields.get("time")));
        if (!request.has("pk") || !request.has("time")) {
            throw new IllegalArgumentException(form);
        }
        return ("{\"data\":\"" + crypt(Cipher.ENCRYPT_MODE, reply) + "\"}").getBytes(UTF_8);
    }

    /** AES/CBC/NoPadding with space padding, URL-safe Base64 ('-' and '_'); decrypting skips line breaks. */
    static String crypt(int mode, String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
        cipher.init(mode, new SecretKeySpec("KEY_PLACEHOLDER_".getBytes(), "AES"), new IvParameterSpec("IV_PLACEHOLDER__".getBytes()));
        if (mode == Cipher.DECRYPT_MODE) {
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(text.replace('-', '+').replace('_', '/'))), UTF_8).trim();
        }
        byte[] bytes = text.getBytes(UTF_8);
        byte[] padded = Arrays.copyOf(bytes, (bytes.length / 16 + 1) * 16);
        Arrays.fill(padded, bytes.length, padded.length, (byte) ' ');
        return Base64.getEncoder().encodeToString(cipher.doFinal(padded)).replace('+', '-').replace('/', '_');
    }
}
