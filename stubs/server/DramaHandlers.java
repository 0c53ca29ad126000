// Part of the backend stand-in (see BackendServer): a user's favorites, likes, play records and
// unlocked episodes per drama.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

import static server.BackendServer.requireLong;
import static server.BackendServer.requireUser;

final class DramaHandlers {
    static final int PAGE_SIZE = 20;

    private DramaHandlers() {
    }

    static void install(BackendServer s) {
        s.post("/movies/save_movie_favorite", (body, user) -> {
            BackendServer.Users.User u = requireUser(user);
            long id = requireLong(body, "movie_id");
            synchronized (u) {
                u.favorites.remove(id);
                u.favorites.put(id, System.currentTimeMillis());
            }
            return null;
        });
        s.post("/movies/remove_movie_favorite", (body, user) -> {
            BackendServer.Users.User u = requireUser(user);
            synchronized (u) {
                u.favorites.remove(requireLong(body, "movie_id"));
            }
            return null;
        });
        s.post("/movies/save_movie_like", (body, user) -> {
            BackendServer.Users.User u = requireUser(user);
            synchronized (u) {
                u.likes.add(requireLong(body, "movie_id"));
            }
            return null;
        });
        s.post("/movies/remove_movie_like", (body, user) -> {
            BackendServer.Users.User u = requireUser(user);
            synchronized (u) {
                u.likes.remove(requireLong(body, "movie_id"));
            }
            return null;
        });
        s.post("/movies/user_movie_info", (body, user) -> {
            BackendServer.Users.User u = requireUser(user);
            long id = requireLong(body, "movie_id");
            int favorites = 0, likes = 0;
            for (BackendServer.Users.User other : s.users.all()) {
                synchronized (other) {
                    if (other.favorites.containsKey(id)) favorites++;
                    if (other.likes.contains(id)) likes++;
                }
            }
            JsonObject data = new JsonObject();
            synchronized (u) {
                if (u.records.containsKey(id)) data.add("play_duration", u.records.get(id).deepCopy());
                data.add("unlock_indexes", BackendServer.ints(u.unlocks.getOrDefault(id, new TreeSet<>())));
                data.addProperty("is_favorite", u.favorites.containsKey(id));
                data.addProperty("is_like", u.likes.contains(id));
            }
            data.addProperty("favorite_desc", count(favorites));
            data.addProperty("likes_desc", count(likes));
            data.addProperty("reposts_desc", "0");
            return data;
        });
        s.post("/movies/get_movie_favorites", (body, user) -> {
            BackendServer.Users.User u = requireUser(user);
            List<JsonElement> all = new ArrayList<>();
            synchronized (u) {
                for (Long id : u.favorites.keySet()) {
                    JsonObject record = u.records.containsKey(id) ? u.records.get(id).deepCopy() : record(id, 1, 0);
                    all.add(record);
                }
            }
            Collections.reverse(all);
            JsonObject data = new JsonObject();
            data.addProperty("count", all.size());
            data.add("list", page(all, body));
            return data;
        });
        s.post("/movies/get_movie_play_durations", (body, user) -> {
            BackendServer.Users.User u = requireUser(user);
            List<JsonElement> all = new ArrayList<>();
            synchronized (u) {
                for (JsonObject record : u.records.values()) all.add(record.deepCopy());
            }
            Collections.reverse(all);
            return page(all, body);
        });
        s.post("/movies/save_movie_play_duration", (body, user) -> {
            BackendServer.Users.User u = requireUser(user);
            long id = requireLong(body, "movie_id");
            JsonObject record = record(id, (int) requireLong(body, "index"), body.has("duration") ? requireLong(body, "duration") : 0);
            synchronized (u) {
                u.records.remove(id);
                u.records.put(id, record);
            }
            return null;
        });
        s.post("/movies/unlock_movie_indexes", (body, user) -> {
            BackendServer.Users.User u = requireUser(user);
            long id = requireLong(body, "movie_id");
            JsonElement indexes = body.get("unlock_indexes");
            if (indexes == null || !indexes.isJsonArray()) throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "missing unlock_indexes");
            synchronized (u) {
                TreeSet<Integer> set = u.unlocks.computeIfAbsent(id, k -> new TreeSet<>());
                for (JsonElement index : indexes.getAsJsonArray()) set.add(index.getAsInt());
                return BackendServer.ints(set);
            }
        });
    }

    private static JsonObject record(long id, int index, long duration) {
        JsonObject record = new JsonObject();
        record.addProperty("movie_id", String.valueOf(id));
        record.addProperty("index", index);
        record.addProperty("duration", duration);
        return record;
    }

    /** The request's 1-based page of PAGE_SIZE items. */
    private static JsonArray page(List<JsonElement> all, JsonObject body) throws BackendServer.ApiError {
        int page = body.has("page") ? (int) requireLong(body, "page") : 1;
        JsonArray out = new JsonArray();
        int from = Math.max(0, (page - 1) * PAGE_SIZE);
        for (int i = from; i < Math.min(all.size(), from + PAGE_SIZE); i++) out.add(all.get(i));
        return out;
    }

    /** 12345 -> "1.2万". */
    private static String count(int n) {
        return n < 10000 ? String.valueOf(n) : String.format("%.1f万", n / 10000.0);
    }
}
