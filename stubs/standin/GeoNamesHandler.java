// Stand-in for the GeoNames place search API (GET /searchJSON), answering from places.csv.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class GeoNamesHandler implements HttpHandler {
    private final List<Places.Place> places;

    GeoNamesHandler(List<Places.Place> places) {
        this.places = places;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try (ex) {
            if (!ex.getRequestURI().getPath().matches("/searchJSON/?")) {
                Places.send(ex, 404, "{\"status\":{\"message\":\"not found\",\"value\":404}}");
                return;
            }
            Map<String, String> q = Places.query(ex);
            String user = q.get("username");
            if (user == null || user.isBlank()) {
                Places.send(ex, 401, "{\"status\":{\"message\":\"Please add a username to each call in order for"
                        + " geonames to be able to identify the calling application and count the credits usage.\","
                        + "\"value\":10}}");
                return;
            }
            int maxRows = 10;
            try {
                maxRows = Math.max(1, Math.min(1000, Integer.parseInt(q.getOrDefault("maxRows", "10").trim())));
            } catch (NumberFormatException ignored) {
                // keep the default, as GeoNames does for a bad maxRows
            }
            String needle = q.getOrDefault("q", "").trim().toLowerCase(Locale.ROOT);
            List<Places.Place> starts = new ArrayList<>(), contains = new ArrayList<>();
            for (Places.Place p : places) {
                String name = p.name().toLowerCase(Locale.ROOT);
                if (name.startsWith(needle)) starts.add(p);
                else if (name.contains(needle)) contains.add(p);
            }
            Comparator<Places.Place> byPopulation = Comparator.comparingLong(Places.Place::population).reversed();
            starts.sort(byPopulation);
            contains.sort(byPopulation);
            starts.addAll(contains);
            StringBuilder json = new StringBuilder("{\"totalResultsCount\":" + starts.size() + ",\"geonames\":[");
            for (int i = 0; i < Math.min(maxRows, starts.size()); i++) {
                if (i > 0) json.append(',');
                json.append(toJson(starts.get(i)));
            }
            Places.send(ex, 200, json.append("]}").toString());
        }
    }

    private static String toJson(Places.Place p) {
        String fcodeName = switch (p.fcode()) {
            case "PPLC" -> "capital of a political entity";
            case "PPLA" -> "seat of a first-order administrative division";
            case "PPLA2" -> "seat of a second-order administrative division";
            default -> "populated place";
        };
        return "{\"adminCode1\":" + Places.str(p.adminCode1()) + ",\"lng\":" + Places.str(Double.toString(p.lon()))
                + ",\"geonameId\":" + p.geonameId() + ",\"toponymName\":" + Places.str(p.name())
                + ",\"countryId\":" + Places.str(p.countryId()) + ",\"fcl\":\"P\",\"population\":" + p.population()
                + ",\"countryCode\":" + Places.str(p.countryCode()) + ",\"name\":" + Places.str(p.name())
                + ",\"fclName\":\"city, village,...\",\"adminCodes1\":{\"ISO3166_2\":" + Places.str(p.iso3166_2())
                + "},\"countryName\":" + Places.str(p.countryName()) + ",\"fcodeName\":" + Places.str(fcodeName)
                + ",\"adminName1\":" + Places.str(p.adminName1()) + ",\"lat\":" + Places.str(Double.toString(p.lat()))
                + ",\"fcode\":" + Places.str(p.fcode()) + "}";
    }
}
