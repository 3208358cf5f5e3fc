// Stand-in for the app's backend (server replacement): one account and its state, kept in memory.
package apiserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class User {
    int id;
    String email, phone, password, nickname, googleToken;
    boolean newsletter;
    final Set<Integer> favorites = new LinkedHashSet<>(), tvFavorites = new LinkedHashSet<>();
    /** Root video ids, most recent first; position (s) and last episode per root video. */
    final LinkedList<Integer> history = new LinkedList<>();
    final Map<Integer, Integer> progress = new HashMap<>(), lastEpisode = new HashMap<>();
    final Map<Integer, Integer> votes = new HashMap<>();
    /** Subscription id to expiry (epoch seconds). */
    final Map<Integer, Long> subs = new HashMap<>();
    final Set<Integer> renew = new LinkedHashSet<>(), purchases = new LinkedHashSet<>();
    String pin;
    Integer ageLimitId;
    int loyalty;
    List<Object> paymentTokens = new ArrayList<>();
    /** Subscription id to the purchased_geo and restriction of a subscription bought in another country. */
    Map<String, Object> restrictions = new HashMap<>();
    final List<Object> devices = new ArrayList<>();

    static User from(Map<String, Object> m) {
        User u = new User();
        u.id = Catalog.i(m.get("id"));
        u.email = (String) m.get("email");
        u.phone = (String) m.get("phone");
        u.password = (String) m.get("password");
        u.nickname = (String) m.get("nickname");
        u.googleToken = (String) m.get("google_token");
        u.loyalty = Catalog.i(m.get("loyalty_balance"));
        u.pin = (String) m.get("pin");
        u.ageLimitId = m.get("age_limit_id") == null ? null : Catalog.i(m.get("age_limit_id"));
        u.favorites.addAll(Catalog.ints(m.get("favorites")));
        u.tvFavorites.addAll(Catalog.ints(m.get("tv_favorites")));
        u.history.addAll(Catalog.ints(m.get("history")));
        u.purchases.addAll(Catalog.ints(m.get("purchases")));
        u.renew.addAll(Catalog.ints(m.get("renew")));
        long year = System.currentTimeMillis() / 1000 + 365L * 86400;
        for (int s : Catalog.ints(m.get("subscriptions"))) u.subs.put(s, year);
        u.paymentTokens = Catalog.l(m.get("payment_tokens"));
        if (m.get("restrictions") != null) u.restrictions = Catalog.m(m.get("restrictions"));
        return u;
    }

    boolean hasSub(int subId) {
        Long exp = subs.get(subId);
        return exp != null && exp * 1000 > System.currentTimeMillis();
    }

    void watched(int rootId, Integer episodeId, int position) {
        history.remove((Integer) rootId);
        history.addFirst(rootId);
        progress.put(rootId, position);
        if (episodeId != null) lastEpisode.put(rootId, episodeId);
    }
}
