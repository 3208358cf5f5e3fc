// Stand-in for the app's backend (server replacement): the catalogue from the data file and the
// answers computed from it and from each user's state.
package apiserver;

import static apiserver.Json.obj;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

final class Catalog {

    final Map<String, Object> d;
    String base = "";
    final Map<Integer, Map<String, Object>> videos = new LinkedHashMap<>(), episodes = new LinkedHashMap<>(),
            seasons = new LinkedHashMap<>(), trailers = new LinkedHashMap<>(), people = new LinkedHashMap<>(),
            groups = new LinkedHashMap<>(), channels = new LinkedHashMap<>(), subs = new LinkedHashMap<>(),
            genres = new LinkedHashMap<>(), countries = new LinkedHashMap<>();
    /** Episode or season id to its series id, episode id to its season id. */
    final Map<Integer, Integer> rootOf = new LinkedHashMap<>(), seasonOf = new LinkedHashMap<>();
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<Integer, List<Map<String, Object>>> comments = new LinkedHashMap<>();
    int nextCommentId = 1000;

    Catalog(Map<String, Object> data) {
        d = data;
        Map<String, Object> conf = m(d.get("configuration"));
        index(genres, conf.get("genres"), "id");
        index(countries, conf.get("video_country_filters"), "id");
        index(videos, d.get("videos"), "id");
        index(trailers, d.get("trailers"), "id");
        index(people, d.get("people"), "id");
        index(groups, d.get("groups"), "id");
        index(channels, d.get("channels"), "id");
        index(subs, d.get("subscriptions"), "subscription_id");
        for (Map<String, Object> v : videos.values()) {
            List<Map<String, Object>> cs = new ArrayList<>();
            for (Object c : l(v.get("comments"))) cs.add(m(c));
            comments.put(i(v.get("id")), cs);
            for (Object so : l(v.get("seasons"))) {
                Map<String, Object> s = m(so);
                seasons.put(i(s.get("id")), s);
                rootOf.put(i(s.get("id")), i(v.get("id")));
                for (Object eo : l(s.get("episodes"))) {
                    episodes.put(i(m(eo).get("id")), m(eo));
                    rootOf.put(i(m(eo).get("id")), i(v.get("id")));
                    seasonOf.put(i(m(eo).get("id")), i(s.get("id")));
                }
            }
        }
        for (Map<String, Object> t : trailers.values()) rootOf.put(i(t.get("id")), i(t.get("video_id")));
        for (Object u : l(d.get("users"))) users.put(i(m(u).get("id")), User.from(m(u)));
    }

    private static void index(Map<Integer, Map<String, Object>> into, Object list, String key) {
        for (Object o : l(list)) into.put(i(m(o).get(key)), m(o));
    }

    // ---- small accessors over parsed JSON ----

    @SuppressWarnings("unchecked")
    static Map<String, Object> m(Object o) {
        return o == null ? new LinkedHashMap<String, Object>() : (Map<String, Object>) o;
    }

    @SuppressWarnings("unchecked")
    static List<Object> l(Object o) {
        return o == null ? new ArrayList<>() : (List<Object>) o;
    }

    static int i(Object o) {
        if (o instanceof Number) return ((Number) o).intValue();
        try {
            return o == null ? 0 : Integer.parseInt(o.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static List<Integer> ints(Object o) {
        List<Integer> r = new ArrayList<>();
        if (o instanceof String) {
            for (String p : ((String) o).split(",")) if (!p.trim().isEmpty()) r.add(i(p));
        } else {
            for (Object x : l(o)) r.add(i(x));
        }
        return r;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String iso(long epochSeconds) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(epochSeconds * 1000));
    }

    // ---- images: the data names a base URL, the size goes into the file name ----

    static Map<String, Object> image(Object u) {
        return u == null ? null : obj("small", u + "_160x240.png", "big", u + "_320x480.png",
                "original", u + "_640x960.png", "fullscreen", u + "_1280x720.png");
    }

    // ---- videos ----

    List<String> rules(Map<String, Object> v) {
        List<String> r = new ArrayList<>();
        for (Object o : l(v.get("delivery_rules"))) r.add((String) o);
        return r;
    }

    boolean available(Map<String, Object> v, User u) {
        List<String> r = rules(v);
        if (r.contains("fvod") || r.contains("advod")) return true;
        if (u == null) return false;
        for (int s : ints(v.get("subscriptions"))) if (u.hasSub(s)) return true;
        return u.purchases.contains(i(v.get("id")));
    }

    Map<String, Object> compact(Map<String, Object> v, User u) {
        int id = i(v.get("id"));
        StringBuilder country = new StringBuilder();
        for (int c : ints(v.get("countries"))) {
            if (country.length() > 0) country.append(", ");
            country.append(m(countries.get(c)).get("title"));
        }
        Map<String, Object> r = obj("id", id, "title", v.get("title"), "year", String.valueOf(v.get("year")),
                "country", country.toString(), "duration", v.get("duration"), "quality", v.get("quality"),
                "age_limit", v.get("age_limit"), "genres", l(v.get("genres")), "categories", l(v.get("categories")),
                "is_exclusive", false, "rating_imdb", v.get("rating_imdb"), "rating_kinopoisk", v.get("rating_kinopoisk"),
                "image", image(v.get("image")), "delivery_rules", rules(v), "watched_history", null,
                "series_last_watched", null, "promo", null);
        if (u != null && u.history.contains(id)) {
            int dur = i(v.get("duration")), pos = u.progress.containsKey(id) ? u.progress.get(id) : 0;
            r.put("watched_history", obj("progress", pos, "percent", dur > 0 ? Math.min(100, pos * 100 / dur) : 0, "duration", dur));
            Integer ep = u.lastEpisode.get(id);
            if (ep != null) {
                Map<String, Object> s = seasons.get(seasonOf.get(ep));
                r.put("series_last_watched", obj("season_id", s.get("id"), "season_title", s.get("title"),
                        "episode_id", ep, "episode_title", episodes.get(ep).get("title")));
            }
        }
        return r;
    }

    List<Object> compacts(List<Integer> ids, User u) {
        List<Object> r = new ArrayList<>();
        for (int id : ids) if (videos.containsKey(id)) r.add(compact(videos.get(id), u));
        return r;
    }

    Map<String, Object> sub(Map<String, Object> s, User u) {
        Map<String, Object> r = new LinkedHashMap<>(s);
        r.remove("kind");
        int id = i(s.get("subscription_id"));
        boolean bought = u != null && u.hasSub(id);
        r.put("is_bought", bought);
        r.put("is_renew", bought && u.renew.contains(id));
        r.put("expiration_date", bought ? iso(u.subs.get(id)) : null);
        r.put("restriction", null);
        if (bought && u.restrictions.containsKey(String.valueOf(id))) r.putAll(m(u.restrictions.get(String.valueOf(id))));
        return r;
    }

    Map<String, Object> purchaseInfo(List<String> rules, List<Integer> svod, List<Integer> tvod, User u) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (String rule : rules) {
            if (rule.equals("fvod") || rule.equals("advod")) r.put(rule, obj("period", 0, "subscriptions", new ArrayList<>()));
            if (rule.equals("svod")) r.put(rule, obj("period", 30, "subscriptions", svod));
            if (rule.equals("tvod") || rule.equals("dto")) {
                List<Object> list = new ArrayList<>();
                for (int s : tvod) if (subs.containsKey(s)) list.add(sub(subs.get(s), u));
                r.put(rule, obj("period", 2, "subscriptions", list));
            }
        }
        return r;
    }

    Map<String, Object> member(Map<String, Object> p, boolean withFilmography, User u) {
        Object a = p.get("avatar") != null ? p.get("avatar") : base + "img/p" + p.get("id");
        List<Integer> films = new ArrayList<>();
        if (withFilmography) {
            for (Map<String, Object> v : videos.values()) if (ints(v.get("people")).contains(i(p.get("id")))) films.add(i(v.get("id")));
        }
        return obj("id", p.get("id"), "name", p.get("name"), "name_original", p.get("name_original"), "type", p.get("type"),
                "career", p.get("career"), "description", p.get("description"),
                "avatar", obj("image_original", a + "_600x600.png", "image_240x240", a + "_240x240.png",
                        "image_185x185", a + "_185x185.png", "image_360x360", a + "_360x360.png"),
                "filmography", compacts(films, u));
    }

    int likes(int id, int value) {
        int n = 0;
        for (User x : users.values()) if (x.votes.containsKey(id) && x.votes.get(id) == value) n++;
        return n;
    }

    Map<String, Object> episode(Map<String, Object> e, User u) {
        int id = i(e.get("id"));
        Object img = m(videos.get(rootOf.get(id))).get("image") + "_e" + id;
        Map<String, Object> r = obj("id", id, "title", e.get("title"), "title_original", e.get("title"),
                "description", e.get("description"), "order", 0, "release_date", e.get("release_date"),
                "duration", e.get("duration"), "duration_ms", i(e.get("duration")) * 1000L, "is_embed", false,
                "image", img + "_640x360.png",
                "images", obj("image_115x120", img + "_115x120.png", "image_126x71", img + "_126x71.png",
                        "image_162x100", img + "_162x100.png", "image_640x360", img + "_640x360.png", "image_800x450", img + "_800x450.png"),
                "watched_history", null);
        List<Object> list = l(seasons.get(seasonOf.get(id)).get("episodes"));
        r.put("order", list.indexOf(e) + 1);
        if (u != null && u.lastEpisode.containsValue(id)) {
            int pos = u.progress.containsKey(rootOf.get(id)) ? u.progress.get(rootOf.get(id)) : 0;
            r.put("watched_history", obj("progress", pos, "percent", pos * 100 / Math.max(1, i(e.get("duration"))), "duration", e.get("duration")));
        }
        return r;
    }

    List<Object> seasonList(Map<String, Object> v, boolean withEpisodes, User u) {
        List<Object> r = new ArrayList<>();
        int order = 0;
        for (Object so : l(v.get("seasons"))) {
            Map<String, Object> s = m(so);
            List<Object> eps = new ArrayList<>();
            if (withEpisodes) for (Object e : l(s.get("episodes"))) eps.add(episode(m(e), u));
            r.add(obj("id", s.get("id"), "title", s.get("title"), "title_original", s.get("title"), "order", ++order,
                    "total", l(s.get("episodes")).size(), "episode_list", eps));
        }
        return r;
    }

    Map<String, Object> videoInfo(Map<String, Object> v, User u) {
        int id = i(v.get("id"));
        Map<String, Object> r = compact(v, u);
        boolean avail = available(v, u);
        List<Object> ppl = new ArrayList<>();
        for (int p : ints(v.get("people"))) if (people.containsKey(p)) ppl.add(member(people.get(p), false, u));
        Integer vote = u == null ? null : u.votes.get(id);
        r.putAll(obj("title_original", v.get("title"), "description", v.get("description"), "is_available", avail,
                "is_selling", !avail && (rules(v).contains("tvod") || rules(v).contains("dto")),
                "is_series", v.get("seasons") != null, "is_favorite", u != null && u.favorites.contains(id),
                "is_wvdrm", false, "drm_types", new ArrayList<>(), "trailer_id", i(v.get("trailer_id")),
                "like", i(v.get("like")) + likes(id, 1), "dislike", i(v.get("dislike")) + likes(id, -1),
                "vote", vote == null ? 0 : vote, "comments_num", comments.get(id).size(), "video_url", null,
                "subtitles", new ArrayList<>(), "audio_list", new ArrayList<>(), "screenshots", new ArrayList<>(),
                "season_list", seasonList(v, true, u), "recommended_videos", related(v, 10, u), "people", ppl,
                "download", obj("enabled", false, "available", false),
                "purchase_info", purchaseInfo(rules(v), ints(v.get("subscriptions")), ints(v.get("tvod")), u)));
        return r;
    }

    /** Other videos that share the most genres, then the best rated. */
    List<Object> related(final Map<String, Object> v, int limit, User u) {
        List<Map<String, Object>> all = new ArrayList<>(videos.values());
        all.remove(v);
        final List<Integer> g = ints(v.get("genres"));
        Collections.sort(all, new Comparator<Map<String, Object>>() {
            public int compare(Map<String, Object> a, Map<String, Object> b) {
                int c = shared(b, g) - shared(a, g);
                return c != 0 ? c : Double.compare(rating(b), rating(a));
            }
        });
        List<Object> r = new ArrayList<>();
        for (Map<String, Object> x : all.subList(0, Math.min(limit, all.size()))) r.add(compact(x, u));
        return r;
    }

    static int shared(Map<String, Object> v, List<Integer> g) {
        int n = 0;
        for (int x : ints(v.get("genres"))) if (g.contains(x)) n++;
        return n;
    }

    static double rating(Map<String, Object> v) {
        try {
            return Double.parseDouble(String.valueOf(v.get("rating_imdb")));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** For a signed-in user: unwatched videos sharing genres with the history and favorites. */
    List<Integer> recommendedFor(User u) {
        final List<Integer> g = new ArrayList<>();
        for (int id : u.history) if (videos.containsKey(id)) g.addAll(ints(videos.get(id).get("genres")));
        for (int id : u.favorites) if (videos.containsKey(id)) g.addAll(ints(videos.get(id).get("genres")));
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> v : videos.values()) if (!u.history.contains(i(v.get("id")))) all.add(v);
        Collections.sort(all, new Comparator<Map<String, Object>>() {
            public int compare(Map<String, Object> a, Map<String, Object> b) {
                int c = shared(b, g) - shared(a, g);
                return c != 0 ? c : Double.compare(rating(b), rating(a));
            }
        });
        List<Integer> r = new ArrayList<>();
        for (Map<String, Object> v : all) r.add(i(v.get("id")));
        return r;
    }

    /** vod is a list of single|free|subscription; an empty value allows everything. */
    boolean vodMatches(Map<String, Object> v, String vod) {
        if (vod == null || vod.isEmpty()) return true;
        List<String> want = Arrays.asList(vod.split(","));
        for (String r : rules(v)) {
            if ((r.equals("tvod") || r.equals("dto")) && want.contains("single")) return true;
            if ((r.equals("fvod") || r.equals("advod")) && want.contains("free")) return true;
            if (r.equals("svod") && want.contains("subscription")) return true;
        }
        return false;
    }

    /** Videos of a category, filtered (genre, country, year_min/max, vod) and sorted (popular, add). */
    List<Integer> query(List<Integer> ids, Map<String, String> q) {
        List<Map<String, Object>> r = new ArrayList<>();
        for (int id : ids) {
            Map<String, Object> v = videos.get(id);
            if (v == null) continue;
            if (q.containsKey("category_id") && !ints(v.get("categories")).contains(i(q.get("category_id")))) continue;
            if (q.containsKey("genre") && !ints(v.get("genres")).contains(i(q.get("genre")))) continue;
            if (q.containsKey("country") && !ints(v.get("countries")).contains(i(q.get("country")))) continue;
            if (q.containsKey("year_min") && i(v.get("year")) < i(q.get("year_min"))) continue;
            if (q.containsKey("year_max") && i(v.get("year")) > i(q.get("year_max"))) continue;
            if (!vodMatches(v, q.get("vod"))) continue;
            r.add(v);
        }
        final String sort = q.get("sort");
        if ("popular".equals(sort) || "add".equals(sort)) {
            Collections.sort(r, new Comparator<Map<String, Object>>() {
                public int compare(Map<String, Object> a, Map<String, Object> b) {
                    String k = "popular".equals(sort) ? "views" : "added";
                    return Long.compare(((Number) b.get(k)).longValue(), ((Number) a.get(k)).longValue());
                }
            });
        }
        List<Integer> out = new ArrayList<>();
        for (Map<String, Object> v : r) out.add(i(v.get("id")));
        return out;
    }

    /** The filter ids (genres, countries, years) that the given videos have. */
    Map<String, Object> filters(List<Integer> ids) {
        List<Integer> g = new ArrayList<>(), c = new ArrayList<>(), y = new ArrayList<>();
        for (int id : ids) {
            Map<String, Object> v = videos.get(id);
            for (int x : ints(v.get("genres"))) if (!g.contains(x)) g.add(x);
            for (int x : ints(v.get("countries"))) if (!c.contains(x)) c.add(x);
            for (Object yo : l(m(d.get("configuration")).get("video_year_filters"))) {
                Map<String, Object> yr = m(yo);
                int year = i(v.get("year"));
                if (year >= i(yr.get("from")) && year <= i(yr.get("to")) && !y.contains(i(yr.get("id")))) y.add(i(yr.get("id")));
            }
        }
        Collections.sort(g);
        Collections.sort(c);
        Collections.sort(y);
        return obj("filters", obj("genres", g, "countries", c, "years", y));
    }

    // ---- featured groups and collections ----

    List<Integer> groupVideos(Map<String, Object> g, String vod) {
        List<Integer> r = new ArrayList<>();
        for (int id : ints(g.get("video_ids"))) if (videos.containsKey(id) && vodMatches(videos.get(id), vod)) r.add(id);
        return r;
    }

    Map<String, Object> group(Map<String, Object> g, String vod, int offset, int limit, User u) {
        List<Integer> ids = groupVideos(g, vod);
        int end = Math.min(ids.size(), offset + limit);
        Object img = g.get("image");
        return obj("id", g.get("id"), "title", g.get("title"), "content_type", "video", "featured_source", "manual",
                "videos", compacts(ids.subList(Math.min(offset, end), end), u), "video_total", ids.size(),
                "sub_featured", new ArrayList<>(), "total_sub_featured", l(g.get("children")).size(),
                "audios", new ArrayList<>(), "catch_ups", new ArrayList<>(),
                "image", img == null ? null : obj("image_vertical", img + "_240x360.png", "image_horizontal", img + "_480x270.png",
                        "image_original", img + "_960x540.png"),
                "next_page", end < ids.size() ? String.valueOf(end) : null, "prev_page", offset > 0 ? String.valueOf(Math.max(0, offset - limit)) : null);
    }

    Map<String, Object> collection(Map<String, Object> g) {
        Object img = g.get("image");
        return obj("id", g.get("id"), "title", g.get("title"), "video_total", ints(g.get("video_ids")).size(),
                "image", obj("image_vertical", img + "_240x360.png", "image_horizontal", img + "_480x270.png"));
    }

    // ---- TV ----

    Map<String, Object> channel(Map<String, Object> c, User u) {
        int id = i(c.get("id"));
        List<Integer> s = ints(c.get("subscriptions"));
        boolean avail = s.isEmpty();
        for (int x : s) avail |= u != null && u.hasSub(x);
        Object img = c.get("image");
        return obj("id", id, "title", c.get("title"), "epg_id", id, "genres", l(c.get("genres")), "is_available", avail,
                "is_favorite", u != null && u.tvFavorites.contains(id), "is_dvr", Boolean.TRUE.equals(c.get("is_dvr")),
                "vod_channel", Boolean.TRUE.equals(c.get("vod_channel")),
                "parental_control_required", Boolean.TRUE.equals(c.get("parental_control_required")),
                "purchase_info", purchaseInfo(Collections.singletonList(s.isEmpty() ? "fvod" : "svod"), s, s, u),
                "image", obj("color_logo", img + "_200x200.png", "monochrome_logo", img + "_mono_200x200.png",
                        "big", img + "_400x400.png", "small", img + "_100x100.png", "original", img + "_400x400.png",
                        "fullscreen", img + "_1280x720.png"));
    }

    List<Object> channelGroups(List<Integer> only, User u) {
        List<Object> r = new ArrayList<>();
        if (only == null && u != null && !u.tvFavorites.isEmpty()) {
            List<Object> fav = new ArrayList<>();
            for (int id : u.tvFavorites) if (channels.containsKey(id)) fav.add(channel(channels.get(id), u));
            r.add(obj("type_id", 0, "type", "favorite", "type_name", "Favorites", "is_favorite", true, "objects", fav));
        }
        for (Map<String, Object> g : genres.values()) {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> c : channels.values()) {
                if (ints(c.get("genres")).contains(i(g.get("id"))) && (only == null || only.contains(i(c.get("id"))))) list.add(channel(c, u));
            }
            if (!list.isEmpty()) r.add(obj("type_id", g.get("id"), "type", "genre", "type_name", g.get("title"), "is_favorite", false, "objects", list));
        }
        return r;
    }

    /** The channel's program list repeated back to back from the epoch, cut to [from, to). */
    List<Object> programs(Map<String, Object> c, long from, long to) {
        List<Object> ps = l(c.get("programs"));
        long cycle = 0;
        for (Object p : ps) cycle += i(m(p).get("minutes")) * 60L;
        List<Object> r = new ArrayList<>();
        if (cycle == 0) return r;
        to = Math.min(to, from + 7 * 86400);
        long t = from - Math.floorMod(from, cycle);
        for (int k = 0; t < to; k = (k + 1) % ps.size()) {
            Map<String, Object> p = m(ps.get(k));
            long end = t + i(p.get("minutes")) * 60L;
            if (end > from) r.add(program(c, p, t, end));
            t = end;
        }
        return r;
    }

    Map<String, Object> program(Map<String, Object> c, Map<String, Object> p, long start, long end) {
        Map<String, Object> g = genres.get(i(p.get("genre")));
        boolean past = Boolean.TRUE.equals(c.get("is_dvr")) && end <= now();
        return obj("external_id", (int) (start / 60), "title", p.get("title"), "description", p.get("description"),
                "year", null, "start_timestamp", start, "end_timestamp", end, "object_id", i(p.get("video_id")),
                "virtual_object_id", past ? c.get("id") + "_" + start : null,
                "genre", g == null ? null : obj("id", g.get("id"), "external_id", g.get("id"), "title", g.get("title")),
                "category", null, "grouped_programs", null);
    }

    Map<String, Object> epgChannel(Map<String, Object> c, long from, long to) {
        return obj("external_id", c.get("id"), "title", c.get("title"), "programs", programs(c, from, to));
    }

    // ---- search ----

    static boolean has(Object text, String q) {
        return text != null && text.toString().toLowerCase(Locale.ROOT).contains(q);
    }

    List<Object> searchItems(String type, String q, User u) {
        List<Object> r = new ArrayList<>();
        if (type.equals("video")) for (Map<String, Object> v : videos.values()) if (has(v.get("title"), q)) r.add(compact(v, u));
        if (type.equals("tv")) for (Map<String, Object> c : channels.values()) if (has(c.get("title"), q)) r.add(channel(c, u));
        if (type.equals("person")) for (Map<String, Object> p : people.values()) if (has(p.get("name"), q)) r.add(member(p, false, u));
        if (type.equals("episode")) {
            for (Map<String, Object> e : episodes.values()) {
                if (!has(e.get("title"), q)) continue;
                Map<String, Object> root = videos.get(rootOf.get(i(e.get("id"))));
                r.add(obj("id", e.get("id"), "title", e.get("title"), "image", image(root.get("image") + "_e" + e.get("id")),
                        "root_id", root.get("id"), "duration", e.get("duration"), "delivery_rules", rules(root)));
            }
        }
        return r;
    }
}
