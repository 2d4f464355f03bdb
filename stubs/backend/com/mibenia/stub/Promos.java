/*
 * Part of the backend stand-in (see BackendServer): the promotions: categories and their images.
 * Used because the real backend can't be had. The data file stubs/backend/promos.json seeds both;
 * the images' titleImage paths are drawn by the stand-in's /img/ route and sent with its address in front.
 */
package com.mibenia.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

final class Promos {
    private final JsonArray categories;
    private final JsonArray images;

    Promos(BackendServer server, Accounts accounts) {
        try {
            JsonObject data = BackendServer.loadData("promos.json").getAsJsonObject();
            categories = data.getAsJsonArray("categories");
            images = data.getAsJsonArray("images");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.route("GET /api/front/index/activityCategoryList", req -> BackendServer.ok(categories));
        server.route("GET /api/front/index/activityImageListH5", this::images);
    }

    /** All images, or those of the category named by activityCategoryId. */
    private BackendServer.Reply images(BackendServer.Request req) {
        String category = req.param("activityCategoryId");
        List<String> host = req.headers().get("Host");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement image : images) {
            JsonObject row = image.getAsJsonObject().deepCopy();
            if (category != null && !category.isEmpty() && !category.equals(row.get("activityCategoryId").getAsString())) continue;
            row.addProperty("titleImage", "http://" + (host == null || host.isEmpty() ? "127.0.0.1" : host.get(0)) + row.get("titleImage").getAsString());
            rows.add(row);
        }
        return BackendServer.ok(rows);
    }
}
