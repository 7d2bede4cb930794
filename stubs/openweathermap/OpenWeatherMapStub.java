/*
 * Stand-in for the OpenWeatherMap current-weather service and for the connectivity probe that the
 * widget services send to www.google.com. Neither can be reached here, so this small JDK server
 * answers on 127.0.0.1:80, and stubs/hosts (given to the JVM as jdk.net.hosts.file) points both
 * host names at it. The weather comes from stubs/openweathermap/cities.csv.
 *
 * The test run starts it as a JUnit listener (surefire's "listener" property); run main() to
 * start it by hand.
 */
package openweathermap;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OpenWeatherMapStub extends RunListener {

    private static HttpServer server;

    public static void main(String[] args) throws IOException {
        start();
    }

    @Override
    public void testRunStarted(Description description) throws IOException {
        start();
    }

    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        List<String[]> cities = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get("stubs/openweathermap/cities.csv"), StandardCharsets.UTF_8)) {
            if (!line.startsWith("#")) {
                cities.add(line.split(";"));
            }
        }
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        } catch (BindException e) {
            System.out.println("OpenWeatherMap stand-in: cannot listen on 127.0.0.1:80 (" + e.getMessage() + ")");
            return;
        }
        server.createContext("/", exchange -> answer(exchange, 200, "OK"));
        server.createContext("/data/2.5/weather", exchange -> weather(exchange, cities));
        server.start();
        System.out.println("OpenWeatherMap stand-in listening on 127.0.0.1:80");
    }

    /**
     * Only q and lat with lon select a city here, and anything else gets 404; the real service
     * also accepts id and zip, and it rejects a request without a valid appid with 401, while this
     * stub ignores appid.
     */
    private static void weather(HttpExchange exchange, List<String[]> cities) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String[] city = query.containsKey("q") ? byName(cities, query.get("q"))
                : query.containsKey("lat") && query.containsKey("lon") ? nearest(cities, query.get("lat"), query.get("lon"))
                : null;
        if (city == null) {
            answer(exchange, 404, "{\"cod\":\"404\",\"message\":\"city not found\"}");
            return;
        }
        answer(exchange, 200, json(city, query.get("units"), query.get("lang")));
    }

    /** "City" or "City, Country": the country part matches the code or the start of the name. */
    private static String[] byName(List<String[]> cities, String q) {
        String[] parts = q.split(",", 2);
        String name = parts[0].trim();
        String country = parts.length > 1 ? parts[1].trim().toLowerCase() : "";
        for (String[] c : cities) {
            if (c[1].equalsIgnoreCase(name) && (country.isEmpty() || c[2].equalsIgnoreCase(country)
                    || c[3].toLowerCase().startsWith(country))) {
                return c;
            }
        }
        return null;
    }

    private static String[] nearest(List<String[]> cities, String lat, String lon) {
        try {
            double la = Double.parseDouble(lat);
            double lo = Double.parseDouble(lon);
            String[] best = null;
            double bestDistance = Double.MAX_VALUE;
            for (String[] c : cities) {
                double dLat = Math.toRadians(Double.parseDouble(c[4]) - la);
                double dLon = Math.toRadians(Double.parseDouble(c[5]) - lo) * Math.cos(Math.toRadians(la));
                double distance = dLat * dLat + dLon * dLon;
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = c;
                }
            }
            return best;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String json(String[] c, String units, String lang) {
        long now = System.currentTimeMillis() / 1000;
        double lon = Double.parseDouble(c[5]);
        // Local solar time: UTC plus 1 hour for every 15 degrees east; 06:00 to 18:00 is day.
        double hour = ((now % 86400) / 3600.0 + lon / 15 + 48) % 24;
        String icon = c[11] + (hour >= 6 && hour < 18 ? "d" : "n");
        // Sunrise and sunset always fall six hours either side of local solar noon, unlike the
        // real service, which gives each place's actual times for the day.
        long noon = LocalDate.now(ZoneOffset.UTC).toEpochDay() * 86400 + Math.round((12 - lon / 15) * 3600);
        // Only de, it and ru get their own description column; any other lang, or none, falls back
        // to column 15, while the real service translates into many more languages.
        int descriptionColumn = "de".equals(lang) ? 16 : "it".equals(lang) ? 17 : "ru".equals(lang) ? 18 : 15;
        String[] condition = condition(c[11]);
        return "{\"coord\":{\"lon\":" + c[5] + ",\"lat\":" + c[4] + "},"
                + "\"weather\":[{\"id\":" + condition[0] + ",\"main\":\"" + condition[1] + "\",\"description\":\""
                + c[descriptionColumn] + "\",\"icon\":\"" + icon + "\"}],"
                + "\"base\":\"stations\","
                + "\"main\":{\"temp\":" + temperature(c[6], units) + ",\"pressure\":" + c[9]
                + ",\"humidity\":" + c[10] + ",\"temp_min\":" + temperature(c[7], units)
                + ",\"temp_max\":" + temperature(c[8], units) + "},"
                + "\"wind\":{\"speed\":" + c[12] + ",\"deg\":" + c[13] + "},"
                + "\"clouds\":{\"all\":" + c[14] + "},"
                + "\"dt\":" + now + ","
                + "\"sys\":{\"country\":\"" + c[2] + "\",\"sunrise\":" + (noon - 6 * 3600) + ",\"sunset\":" + (noon + 6 * 3600) + "},"
                + "\"id\":" + c[0] + ",\"name\":\"" + c[1] + "\",\"cod\":200}";
    }

    /** Kelvin from the data; metric gives Celsius, imperial Fahrenheit, rounded to hundredths. */
    private static double temperature(String kelvin, String units) {
        double k = Double.parseDouble(kelvin);
        double t = "metric".equals(units) ? k - 273.15 : "imperial".equals(units) ? (k - 273.15) * 9 / 5 + 32 : k;
        return Math.round(t * 100) / 100.0;
    }

    /** The service's condition id and group for a two-digit icon code. */
    private static String[] condition(String code) {
        // Each icon code maps to one fixed condition id, so every row with 09 reports 521, whereas
        // the real service reports the condition it observed.
        switch (code) {
            case "01": return new String[] {"800", "Clear"};
            case "02": return new String[] {"801", "Clouds"};
            case "03": return new String[] {"802", "Clouds"};
            case "04": return new String[] {"804", "Clouds"};
            case "09": return new String[] {"521", "Rain"};
            case "10": return new String[] {"500", "Rain"};
            case "11": return new String[] {"211", "Thunderstorm"};
            case "13": return new String[] {"601", "Snow"};
            default: return new String[] {"701", "Mist"};
        }
    }

    private static void answer(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
