// Stand-in for the OpenWeatherMap 5-day/3-hour forecast API (GET /data/2.5/forecast), computed deterministically from places.csv.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Map;

final class ForecastHandler implements HttpHandler {
    private static final DateTimeFormatter DT_TXT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Cloudiness upper bound (exclusive), id, main, description, icon without d/n. */
    private static final Object[][] CONDITIONS = {
        {11, 800, "Clear", "clear sky", "01"}, {25, 801, "Clouds", "few clouds", "02"},
        {51, 802, "Clouds", "scattered clouds", "03"}, {85, 803, "Clouds", "broken clouds", "04"},
        {93, 500, "Rain", "light rain", "10"}, {101, 501, "Rain", "moderate rain", "10"}};
    private final List<Places.Place> places;

    ForecastHandler(List<Places.Place> places) {
        this.places = places;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try (ex) {
            if (!ex.getRequestURI().getPath().matches("/data/2\\.5/forecast/?")) {
                Places.send(ex, 404, "{\"cod\":\"404\",\"message\":\"Internal error\"}");
                return;
            }
            Map<String, String> q = Places.query(ex);
            String key = q.getOrDefault("APPID", q.get("appid"));
            if (key == null || key.isEmpty()) {
                Places.send(ex, 401, "{\"cod\":401,\"message\":\"Invalid API key\"}");
                return;
            }
            Places.Place place;
            try {
                place = find(q);
            } catch (NumberFormatException e) {
                Places.send(ex, 400, "{\"cod\":\"400\",\"message\":\"wrong latitude or longitude\"}");
                return;
            }
            if (place == null) {
                Places.send(ex, q.containsKey("q") || q.containsKey("id") ? 404 : 400, q.containsKey("q")
                        || q.containsKey("id") ? "{\"cod\":\"404\",\"message\":\"city not found\"}"
                        : "{\"cod\":\"400\",\"message\":\"Nothing to geocode\"}");
                return;
            }
            Places.send(ex, 200, forecast(place, Instant.now()));
        }
    }

    /** The place for lat/lon (nearest), q ("Name" or "Name,CC") or id (geonameId); null if none. */
    private Places.Place find(Map<String, String> q) {
        if (q.containsKey("lat") && q.containsKey("lon")) {
            double lat = Math.toRadians(Double.parseDouble(q.get("lat")));
            double lon = Math.toRadians(Double.parseDouble(q.get("lon")));
            Places.Place best = null;
            double bestAngle = Double.MAX_VALUE;
            for (Places.Place p : places) {
                double pl = Math.toRadians(p.lat());
                double cos = Math.sin(lat) * Math.sin(pl)
                        + Math.cos(lat) * Math.cos(pl) * Math.cos(lon - Math.toRadians(p.lon()));
                double angle = Math.acos(Math.max(-1, Math.min(1, cos)));
                if (angle < bestAngle) {
                    bestAngle = angle;
                    best = p;
                }
            }
            return best;
        }
        if (q.containsKey("q")) {
            String[] parts = q.get("q").split(",");
            String name = parts[0].trim();
            String cc = parts.length > 1 ? parts[parts.length - 1].trim() : "";
            for (Places.Place p : places) {
                if (p.name().equalsIgnoreCase(name) && (cc.isEmpty() || p.countryCode().equalsIgnoreCase(cc))) return p;
            }
            return null;
        }
        if (q.containsKey("id")) {
            for (Places.Place p : places) {
                if (String.valueOf(p.geonameId()).equals(q.get("id").trim())) return p;
            }
        }
        return null;
    }

    static String forecast(Places.Place p, Instant now) {
        ZonedDateTime start = now.atZone(ZoneOffset.UTC).truncatedTo(ChronoUnit.HOURS);
        start = start.minusHours(start.getHour() % 3);
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < 40; i++) {
            if (i > 0) list.append(',');
            list.append(entry(p, start.plusHours(3L * i)));
        }
        ZonedDateTime midnight = now.atZone(ZoneOffset.UTC).truncatedTo(ChronoUnit.DAYS);
        int doy = midnight.getDayOfYear();
        // Solar declination and day length give sunrise/sunset around solar noon (12:00 - lon/15 h UTC).
        double decl = Math.toRadians(23.44 * Math.sin(2 * Math.PI * (284 + doy) / 365.0));
        double cosH = -Math.tan(Math.toRadians(p.lat())) * Math.tan(decl);
        double halfDay = Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, cosH)))) / 15.0;
        double noon = 12 - p.lon() / 15.0;
        long base = midnight.toEpochSecond();
        return "{\"cod\":\"200\",\"message\":0,\"cnt\":40,\"list\":[" + list + "],\"city\":{\"id\":" + p.geonameId()
                + ",\"name\":" + Places.str(p.name()) + ",\"coord\":{\"lat\":" + Places.num(p.lat()) + ",\"lon\":"
                + Places.num(p.lon()) + "},\"country\":" + Places.str(p.countryCode()) + ",\"population\":"
                + p.population() + ",\"timezone\":" + Math.round(p.lon() / 15.0) * 3600 + ",\"sunrise\":"
                + (base + Math.round((noon - halfDay) * 3600)) + ",\"sunset\":"
                + (base + Math.round((noon + halfDay) * 3600)) + "}}";
    }

    private static String entry(Places.Place p, ZonedDateTime t) {
        int doy = t.getDayOfYear();
        int hour = t.getHour();
        double absLat = Math.abs(p.lat());
        double localHour = ((hour + p.lon() / 15.0) % 24 + 24) % 24;
        // Base from latitude, a yearly cosine (coldest mid-January in the north), a daily sine peaking at 15:00 local.
        double seasonal = -Math.signum(p.lat()) * Math.min(14, 0.22 * absLat)
                * Math.cos(2 * Math.PI * (doy - 15) / 365.25);
        double daily = 4 * Math.sin(2 * Math.PI * (localHour - 9) / 24);
        double celsius = 27 - 0.3 * absLat + seasonal + daily;
        int clouds = (int) Math.round(50 + 50 * Math.sin(p.lat() * 0.7 + doy * 1.3 + hour * 0.11));
        clouds = Math.max(0, Math.min(100, clouds));
        double wind = 2 + 3 * (1 + Math.sin(doy * 0.3 + hour * 0.2 + p.lon() * 0.05));
        int deg = (int) ((doy * 7 + hour * 15 + absLat * 3) % 360);
        double kelvin = 273.15 + celsius;
        boolean snow = celsius < 0;
        String pod = localHour >= 6 && localHour < 18 ? "d" : "n";
        Object[] c = CONDITIONS[0];
        for (Object[] row : CONDITIONS) {
            c = row;
            if (clouds < (int) row[0]) break;
        }
        int id = (int) c[1];
        String main = (String) c[2], desc = (String) c[3], icon = (String) c[4];
        boolean wet = id < 800;
        if (wet && snow) {
            id += 100;
            main = "Snow";
            desc = id == 600 ? "light snow" : "snow";
            icon = "13";
        }
        double pop = clouds >= 85 ? Math.min(1, (clouds - 60) / 40.0) : clouds >= 70 ? 0.2 : 0;
        String precip = wet ? ",\"" + (snow ? "snow" : "rain") + "\":{\"3h\":" + Places.num((clouds - 80) * 0.1) + "}" : "";
        int pressure = (int) Math.round(1013 + 8 * Math.cos(doy * 0.2 + p.lon() * 0.01) - clouds / 10.0);
        return "{\"dt\":" + t.toEpochSecond() + ",\"main\":{\"temp\":" + Places.num(kelvin) + ",\"feels_like\":"
                + Places.num(kelvin - 0.3 * wind) + ",\"temp_min\":" + Places.num(kelvin - 0.4) + ",\"temp_max\":"
                + Places.num(kelvin + 0.4) + ",\"pressure\":" + pressure + ",\"sea_level\":" + pressure
                + ",\"grnd_level\":" + (pressure - 3) + ",\"humidity\":" + (40 + clouds / 2) + ",\"temp_kf\":0}"
                + ",\"weather\":[{\"id\":" + id + ",\"main\":" + Places.str(main) + ",\"description\":"
                + Places.str(desc) + ",\"icon\":\"" + icon + pod + "\"}],\"clouds\":{\"all\":" + clouds
                + "},\"wind\":{\"speed\":" + Places.num(wind) + ",\"deg\":" + deg + "},\"visibility\":10000,\"pop\":"
                + Places.num(pop) + precip + ",\"sys\":{\"pod\":\"" + pod + "\"},\"dt_txt\":"
                + Places.str(t.format(DT_TXT)) + "}";
    }
}
