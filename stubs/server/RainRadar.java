/*
 * Stand-in for the rain-radar maps service of RainRadarViewModel (system property "weather.radar.url"; interface
 * com.weather.nold.api.RainViewerApiService) and its tile host. "weather-maps.json" (under "/", "/public/" or
 * "/private/{key}/") answers {"version", "generated", "host", "radar": {"past", "nowcast"}, "satellite":
 * {"infrared"}} with frames {"time", "path"} computed from now: past = the 13 ten-minute steps up to now rounded
 * down to 600 s, nowcast = the next 3, infrared = the past times; "host" is this server ("http://" + the request's
 * Host header). Tiles "{host}{path}/{size}/{z}/{x}/{y}/{color}/{smooth}_{snow}.png" (path "/v2/radar/{time}" or
 * "/v2/satellite/{time}") are PNGs drawn in code: each pixel's precipitation is
 * WeatherModel.precipitation(lat, lon, time) at the pixel's Web-Mercator position, coloured by radarColor; the
 * satellite tiles shade WeatherModel.cloudRaw.
 */
package stubs.server;

import stubs.server.StubServer.Request;
import stubs.server.StubServer.Response;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import static stubs.server.WeatherApi.obj;

public final class RainRadar {
    private static final Pattern MAPS = Pattern.compile("(?:/public|/private/[^/]+)?/weather-maps\\.json");
    private static final Pattern TILE = Pattern.compile(
            "/v2/(radar|satellite)/(\\d+)/(256|512)/(\\d{1,2})/(\\d+)/(\\d+)/(\\d)/([01])_([01])\\.png");

    Response handle(Request r) {
        if (MAPS.matcher(r.path).matches()) {
            String host = "http://" + (r.host != null ? r.host : "127.0.0.1");
            return Response.json(200, maps(host, StubServer.now()));
        }
        Matcher m = TILE.matcher(r.path);
        if (m.matches()) {
            int z = Integer.parseInt(m.group(4));
            long x = Long.parseLong(m.group(5));
            long y = Long.parseLong(m.group(6));
            if (z > 20 || x >= 1L << z || y >= 1L << z) {
                return new Response(404, "text/plain", "Tile out of range".getBytes(StandardCharsets.UTF_8));
            }
            boolean radar = m.group(1).equals("radar");
            // The smooth option (group 8, the digit before the underscore) is matched but never
            // passed to tile, so smoothed and unsmoothed tiles come out the same here, unlike the
            // real tile host, which smooths the image when it is 1.
            byte[] png = tile(radar, Long.parseLong(m.group(2)), Integer.parseInt(m.group(3)), z, (int) x, (int) y,
                    Integer.parseInt(m.group(7)), m.group(9).equals("1"));
            return new Response(200, "image/png", png);
        }
        if (r.path.startsWith("/v2/")) {
            return new Response(404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        }
        return null;
    }

    static Map<String, Object> maps(String host, long now) {
        long last = now / 600 * 600;
        List<Object> past = new ArrayList<>();
        List<Object> infrared = new ArrayList<>();
        for (int i = 12; i >= 0; i--) {
            long t = last - i * 600L;
            past.add(obj("time", t, "path", "/v2/radar/" + t));
            infrared.add(obj("time", t, "path", "/v2/satellite/" + t));
        }
        List<Object> nowcast = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            long t = last + i * 600L;
            nowcast.add(obj("time", t, "path", "/v2/radar/" + t));
        }
        return obj("version", "2.0", "generated", now, "host", host,
                "radar", obj("past", past, "nowcast", nowcast), "satellite", obj("infrared", infrared));
    }

    /**
     * Colour (0xRRGGBB) for a precipitation type ("rain", "snow", "ice") and reflectivity: rain below 15 dBZ
     * #9BE1FF, 25 #0096FF, 35 #00C800, 45 #FFFF00, 55 #FF8C00, else #FF0000; snow below 20 dBZ #E1E1FF else
     * #9696FF; ice #FF96C8.
     */
    static int radarColor(String type, double dbz) {
        if ("snow".equals(type)) {
            return dbz < 20 ? 0xE1E1FF : 0x9696FF;
        }
        if ("ice".equals(type)) {
            return 0xFF96C8;
        }
        return dbz < 15 ? 0x9BE1FF : dbz < 25 ? 0x0096FF : dbz < 35 ? 0x00C800 : dbz < 45 ? 0xFFFF00
                : dbz < 55 ? 0xFF8C00 : 0xFF0000;
    }

    /**
     * Radar: precipitating pixels in radarColor (colour scheme 0: grey, 255 - 4 dBZ), alpha 0xC0; snow and ice
     * only when the snow option is 1, else drawn as rain. Satellite: grey 0xE6 with alpha 2 * cloud where the raw
     * cloud cover exceeds 20. Everything else transparent.
     */
    static byte[] tile(boolean radar, long time, int size, int z, int x, int y, int colorScheme, boolean snow) {
        int[] argb = new int[size * size];
        double worldSize = (double) size * (1L << z);
        for (int py = 0; py < size; py++) {
            double mercatorY = Math.PI * (1 - 2 * (y * (double) size + py + 0.5) / worldSize);
            double lat = Math.toDegrees(Math.atan(Math.sinh(mercatorY)));
            for (int px = 0; px < size; px++) {
                double lon = (x * (double) size + px + 0.5) / worldSize * 360 - 180;
                int color = 0;
                if (radar) {
                    double mm = WeatherModel.precipitation(lat, lon, time);
                    if (mm > 0) {
                        double dbz = WeatherModel.dbz(mm);
                        String type = snow ? MinuteCast.typeAt(lat, lon, time) : "rain";
                        int rgb;
                        // Only scheme 0 is drawn differently in this stub; every other scheme
                        // number falls back to the one radarColor palette, while the real tile
                        // host gives each scheme number its own palette.
                        if (colorScheme == 0) {
                            int grey = Math.max(0, Math.min(255, (int) Math.round(255 - 4 * dbz)));
                            rgb = grey << 16 | grey << 8 | grey;
                        } else {
                            rgb = radarColor(type, dbz);
                        }
                        color = 0xC0000000 | rgb;
                    }
                } else {
                    double cloud = WeatherModel.cloudRaw(lat, lon, time);
                    if (cloud > 20) {
                        color = (int) Math.round(2 * cloud) << 24 | 0xE6E6E6;
                    }
                }
                argb[py * size + px] = color;
            }
        }
        return png(argb, size, size);
    }

    /** An RGBA PNG of the pixels (0xAARRGGBB). */
    static byte[] png(int[] argb, int width, int height) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream deflate = new DeflaterOutputStream(raw)) {
                byte[] row = new byte[1 + width * 4];
                for (int yy = 0; yy < height; yy++) {
                    row[0] = 0;
                    for (int xx = 0; xx < width; xx++) {
                        int c = argb[yy * width + xx];
                        row[1 + xx * 4] = (byte) (c >> 16);
                        row[2 + xx * 4] = (byte) (c >> 8);
                        row[3 + xx * 4] = (byte) c;
                        row[4 + xx * 4] = (byte) (c >>> 24);
                    }
                    deflate.write(row);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            writeInt(header, width);
            writeInt(header, height);
            header.write(new byte[]{8, 6, 0, 0, 0});
            chunk(out, "IHDR", header.toByteArray());
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        writeInt(out, data.length);
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        out.write(typeBytes);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }
}
