package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Replacement for the Gaode (amap) geocoding service that the address form asks
 * (http://restapi.amap.com/v3/geocode/geo), which can't be had here. It answers on the backend
 * replacement's port at /v3/geocode/geo; a run reaches it through the JVM's standard proxy
 * settings (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=18080, which the pom hands the tests), so
 * the app's request is unchanged. It places an address from a small place list,
 * stubs/data/geocode.txt (province, city, area, "longitude,latitude" in Gaode's coordinates, tab
 * separated; one line for each area of the app's region list): the area of the given city that
 * the address names. An address it can't place answers status "0".
 */
public class GeocodeApi {
    private final List<String[]> places = new ArrayList<>();

    GeocodeApi(Backend backend, com.sun.net.httpserver.HttpServer server) {
        try {
            for (String line : Files.readAllLines(new java.io.File(backend.dataDir, "geocode.txt").toPath(), StandardCharsets.UTF_8)) {
                if (line.split("\t").length == 4) {
                    places.add(line.split("\t"));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.createContext("/v3/geocode/geo", this::geo);
    }

    private void geo(HttpExchange exchange) throws IOException {
        Backend.Call call = new Backend.Call(exchange);
        String city = call.get("city");
        String address = call.get("address");
        JSONObject reply = new JSONObject();
        for (String[] place : places) {
            if (!city.isEmpty() && (place[1].contains(city) || city.contains(place[1])) && address.contains(place[2])) {
                JSONObject geocode = new JSONObject();
                geocode.put("formatted_address", address);
                geocode.put("province", place[0]);
                geocode.put("city", place[1]);
                geocode.put("district", place[2]);
                geocode.put("location", place[3]);
                geocode.put("level", "区县");
                reply.put("status", "1");
                reply.put("info", "OK");
                reply.put("count", "1");
                reply.put("geocodes", Collections.singletonList(geocode));
                break;
            }
        }
        if (reply.isEmpty()) {
            reply.put("status", "0");
            reply.put("info", "ENGINE_RESPONSE_DATA_ERROR");
        }
        byte[] body = JSON.toJSONString(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
