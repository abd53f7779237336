// Entry point that starts/stops the local stand-ins for OpenWeatherMap (forecast) and GeoNames (search) on 127.0.0.1.
package standin;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;

public final class StandInServers {
    private static HttpServer weather;
    private static HttpServer geo;

    private StandInServers() {}

    /** Starts both servers (0 = any free port) on 127.0.0.1 and returns {weatherPort, geoPort}. */
    public static synchronized int[] start(int weatherPort, int geoPort) {
        stop();
        try {
            List<Places.Place> places = Places.load();
            weather = create(weatherPort);
            weather.createContext("/", new ForecastHandler(places));
            geo = create(geoPort);
            geo.createContext("/", new GeoNamesHandler(places));
            weather.start();
            geo.start();
            return new int[] {weather.getAddress().getPort(), geo.getAddress().getPort()};
        } catch (IOException e) {
            stop();
            throw new UncheckedIOException(e);
        }
    }

    private static HttpServer create(int port) throws IOException {
        return HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    }

    /** Stops whichever servers are running. */
    public static synchronized void stop() {
        if (weather != null) weather.stop(0);
        if (geo != null) geo.stop(0);
        weather = null;
        geo = null;
    }

    public static void main(String[] args) {
        int[] ports = start(args.length > 0 ? Integer.parseInt(args[0]) : 8081,
                args.length > 1 ? Integer.parseInt(args[1]) : 8082);
        System.out.println("OpenWeatherMap stand-in: http://127.0.0.1:" + ports[0] + "/  (GET /data/2.5/forecast)");
        System.out.println("GeoNames stand-in:       http://127.0.0.1:" + ports[1] + "/  (GET /searchJSON)");
    }
}
