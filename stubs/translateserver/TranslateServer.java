package translateserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;

/**
 * Stand-in for the translation web service (machine translation can't be had here): answers
 * GET /translate?tl=..&q=.. with the text marked with the target language, e.g. "[te] hello".
 */
public final class TranslateServer {

    private static HttpServer server;

    public static synchronized void start(int port) throws IOException {
        if (server != null) {
            return;
        }
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/translate", exchange -> {
            String query = "&" + exchange.getRequestURI().getRawQuery();
            String language = query.replaceFirst(".*&tl=([^&]*).*", "$1");
            String text = URLDecoder.decode(query.replaceFirst(".*&q=([^&]*).*", "$1"), "UTF-8");
            byte[] body = ("[" + language + "] " + text).getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }
}
