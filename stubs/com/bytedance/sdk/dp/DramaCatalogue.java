// Part of the stand-in for the drama-content SDK (com.bytedance.sdk.dp, not served by any registry):
// the drama catalogue read from dramas.json, and its queries with filtering, search and paging.
package com.bytedance.sdk.dp;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class DramaCatalogue {
    private static final class Entry {
        long id;
        String title;
        String cover;
        int total;
        String category;
        String desc;
        int status;
        long hot;
    }

    private final List<Entry> entries = new ArrayList<>();

    static DramaCatalogue load() throws Exception {
        InputStream in = DramaCatalogue.class.getResourceAsStream("dramas.json");
        if (in == null) throw new IOException("dramas.json not found");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream s = in) {
            byte[] buf = new byte[8192];
            for (int n; (n = s.read(buf)) > 0; ) out.write(buf, 0, n);
        }
        JSONArray list = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8)).getJSONArray("dramas");
        DramaCatalogue c = new DramaCatalogue();
        for (int i = 0; i < list.length(); i++) {
            JSONObject o = list.getJSONObject(i);
            Entry e = new Entry();
            e.id = o.getLong("id");
            e.title = o.getString("title");
            e.cover = o.optString("cover_image", null);
            e.total = o.getInt("total");
            e.category = o.optString("category", "");
            e.desc = o.optString("desc", null);
            e.status = o.optInt("status", 0);
            e.hot = o.optLong("hot", 0);
            c.entries.add(e);
        }
        return c;
    }

    List<String> categories() {
        List<String> names = new ArrayList<>();
        for (Entry e : entries) if (!e.category.isEmpty() && !names.contains(e.category)) names.add(e.category);
        return names;
    }

    List<DPDrama> all(boolean desc, int page, int count) {
        List<Entry> list = new ArrayList<>(entries);
        list.sort(desc ? Comparator.comparingLong((Entry e) -> e.id).reversed() : Comparator.comparingLong((Entry e) -> e.id));
        return page(list, page, count);
    }

    List<DPDrama> recommended(int page, int count) {
        return page(byHot(new ArrayList<>(entries)), page, count);
    }

    List<DPDrama> byCategory(String category, int page, int count) {
        List<Entry> list = new ArrayList<>();
        for (Entry e : entries) if (e.category.equals(category)) list.add(e);
        return page(byHot(list), page, count);
    }

    /** In the order of ids; unknown ids are left out. */
    List<DPDrama> byIds(List<Long> ids) {
        List<DPDrama> list = new ArrayList<>();
        if (ids == null) return list;
        for (Long id : ids) {
            Entry e = find(id == null ? -1 : id);
            if (e != null) list.add(drama(e, 1));
        }
        return list;
    }

    List<DPDrama> search(String query, boolean fuzzy, int page, int count) {
        String q = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        if (q.isEmpty()) return new ArrayList<>();
        List<Entry> titles = new ArrayList<>(), others = new ArrayList<>();
        for (Entry e : entries) {
            if (e.title.toLowerCase(Locale.ROOT).contains(q)) titles.add(e);
            else if (fuzzy && (e.category.toLowerCase(Locale.ROOT).contains(q)
                    || (e.desc != null && e.desc.toLowerCase(Locale.ROOT).contains(q)))) others.add(e);
        }
        List<Entry> list = byHot(titles);
        list.addAll(byHot(others));
        return page(list, page, count);
    }

    /** The drama at episode 1, or null. */
    DPDrama get(long id) {
        Entry e = find(id);
        return e == null ? null : drama(e, 1);
    }

    private Entry find(long id) {
        for (Entry e : entries) if (e.id == id) return e;
        return null;
    }

    private static List<Entry> byHot(List<Entry> list) {
        list.sort((a, b) -> Long.compare(b.hot, a.hot));
        return list;
    }

    /** Page from 1 (a smaller page counts as 1) of count items; past the end, an empty list. */
    private static List<DPDrama> page(List<Entry> list, int page, int count) {
        List<DPDrama> out = new ArrayList<>();
        if (count <= 0) return out;
        int from = (Math.max(page, 1) - 1) * count;
        for (int i = from; i < list.size() && i < from + count; i++) out.add(drama(list.get(i), 1));
        return out;
    }

    private static DPDrama drama(Entry e, int index) {
        DPDrama d = new DPDrama();
        d.id = e.id;
        d.title = e.title;
        d.index = index;
        d.total = e.total;
        d.desc = e.desc;
        d.coverImage = e.cover;
        d.status = e.status;
        return d;
    }
}
