/*
 * Stand-in for the IP-location service of app.location2.IpLocationService (GET "json", system property
 * "weather.iplocation.url"), answering in that service's shape: {"status", "country", "countryCode", "region",
 * "regionName", "city", "zip", "lat", "lon", "timezone", "isp", "org", "as", "query"}.
 * "/json" locates the caller's address, "/json/{address}" the given one. Which city an address is in comes from
 * the system property "stub.ip.cities" (else the environment variable STUB_IP_CITIES): entries
 * "address=city" separated by ';' or ',', the city given by its key or name from cities.json, "*" for any address,
 * e.g. -Dstub.ip.cities=127.0.0.1=London. An address with no entry fails as the service does for it:
 * {"status":"fail","message":"private range" | "reserved range" | "invalid query","query":address}.
 */
package stubs.server;

import stubs.server.Cities.City;
import stubs.server.StubServer.Request;
import stubs.server.StubServer.Response;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

import static stubs.server.WeatherApi.obj;

public final class IpLocation {
    private static final Pattern IPV4 = Pattern.compile("\\d{1,3}(\\.\\d{1,3}){3}");

    private final Cities cities;

    IpLocation(Cities cities) {
        this.cities = cities;
    }

    Response handle(Request r) {
        String address;
        if (r.path.equals("/json") || r.path.equals("/json/")) {
            address = r.remoteAddress;
        } else if (r.path.startsWith("/json/")) {
            address = r.path.substring("/json/".length());
        } else {
            return null;
        }
        City city = cityForAddress(cities, address);
        if (city == null) {
            return Response.json(200, obj("status", "fail", "message", failure(address), "query", address));
        }
        // isp, org and as are always empty strings in this stub, while the real service fills them
        // with the names of the network that owns the address.
        return Response.json(200, obj("status", "success", "country", city.countryName, "countryCode", city.country,
                "region", city.adminId, "regionName", city.adminName, "city", city.name,
                "zip", city.postalCode == null ? "" : city.postalCode, "lat", city.lat, "lon", city.lon,
                "timezone", city.timeZone, "isp", "", "org", "", "as", "", "query", address));
    }

    /** The configured "address=city" entries, in order. */
    static Map<String, String> mapping() {
        String config = System.getProperty("stub.ip.cities");
        if (config == null) {
            config = System.getenv("STUB_IP_CITIES");
        }
        Map<String, String> map = new LinkedHashMap<>();
        if (config == null) {
            return map;
        }
        for (String entry : config.split("[;,]")) {
            int eq = entry.indexOf('=');
            if (eq > 0) {
                map.put(entry.substring(0, eq).trim(), entry.substring(eq + 1).trim());
            }
        }
        return map;
    }

    /** The city configured for an address (or for "*"), null when none. */
    static City cityForAddress(Cities cities, String address) {
        Map<String, String> map = mapping();
        String city = map.get(address.trim());
        if (city == null) {
            city = map.get("*");
        }
        return city == null ? null : cities.byKeyOrName(city);
    }

    private static String failure(String address) {
        if (!IPV4.matcher(address).matches() && !address.contains(":")) {
            return "invalid query";
        }
        try {
            InetAddress a = InetAddress.getByName(address);
            if (a.isSiteLocalAddress() || a.isLoopbackAddress() || a.isLinkLocalAddress()) {
                return "private range";
            }
            return a.isAnyLocalAddress() || a.isMulticastAddress() ? "reserved range" : "invalid query";
        } catch (UnknownHostException e) {
            return "invalid query";
        }
    }
}
