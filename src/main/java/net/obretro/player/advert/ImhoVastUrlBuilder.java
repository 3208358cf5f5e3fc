/*
 * Rewrites a VAST URL's query string with targeting and ID parameters. The constructor moves every
 * existing query parameter out of the OkHttp builder into an insertion-ordered map. The setter
 * methods then change that map, and build writes it back, so original parameters keep their order
 * and new ones follow in the order they were first set. Setters return this for chaining and
 * belong before a single build call. Instances come from the nested Factory, which shares the
 * three formatters.
 */
package net.obretro.player.advert;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.obretro.api.advert.BlockId;
import net.obretro.api.advert.CreativeId;
import net.obretro.api.advert.eid1.Eid1;
import net.obretro.api.advert.eid3.Eid3;
import net.obretro.model.advert.LpdId;
import net.obretro.model.advert.weborama.SocioDemographics;
import net.obretro.model.advert.weborama.Weborama;
import net.obretro.utils.LangUtils;

import okhttp3.HttpUrl;

public class ImhoVastUrlBuilder {

    private final HttpUrl url;
    private final HttpUrl.Builder builder;
    /**
     * Maps each parameter name to all its values, in first-seen order; it holds the query state
     * until build.
     */
    private final Map<String, List<String>> query;

    private final Eid1Formatter eid1Formatter;
    private final Eid3Formatter eid3Formatter;
    private final WeboramaFormatter weboramaFormatter;

    private ImhoVastUrlBuilder(HttpUrl url, WeboramaFormatter weboramaFormatter,
                               Eid1Formatter eid1Formatter, Eid3Formatter eid3Formatter) {
        this.url = url;
        this.builder = url.newBuilder();
        this.query = new LinkedHashMap<>();

        this.eid1Formatter = eid1Formatter;
        this.eid3Formatter = eid3Formatter;
        this.weboramaFormatter = weboramaFormatter;

        initQuery();
    }

    private void initQuery() {
        for (String name : url.queryParameterNames()) {
            // Copied into a mutable list because setParameterValue edits it in place.
            List<String> values = new ArrayList<>(url.queryParameterValues(name));

            query.put(name, values);
            // Removing the parameter from the builder prevents duplicates when prepareQuery adds
            // the map's values back.
            builder.removeAllQueryParameters(name);
        }
    }

    public ImhoVastUrlBuilder position(CreativeId creativeId) {
        setParameterValue(QueryParams.POS, Integer.toString(creativeId.getPosition()));

        return this;
    }

    public ImhoVastUrlBuilder weborama(Weborama weborama) {
        SocioDemographics demographics = weborama.getDemographics();

        // Gender, age and social class are always written, each replacing only the first existing
        // value.
        setParameterValue(QueryParams.GENDER, demographics.getGender());
        setParameterValue(QueryParams.AGE, demographics.getAge());
        setParameterValue(QueryParams.SOCIAL_CLASS, demographics.getSocialClass());

        String clusters = weboramaFormatter.formatClusters(weborama);
        // An empty cluster string removes the parameter entirely, dropping any value the original
        // URL carried, rather than sending it empty; audiences below follow the same rule.
        if (LangUtils.isNotEmpty(clusters)) {
            setParameterValue(QueryParams.CLUSTERS, clusters);
        } else {
            removeParameterValues(QueryParams.CLUSTERS);
        }

        String audiences = weboramaFormatter.formatAudiences(weborama);
        if (LangUtils.isNotEmpty(audiences)) {
            setParameterValue(QueryParams.AUDIENCES, audiences);
        } else {
            removeParameterValues(QueryParams.AUDIENCES);
        }

        return this;
    }

    public ImhoVastUrlBuilder pr(BlockId blockId) {
        setParameterValue(QueryParams.PR, blockId.getId());

        return this;
    }

    public ImhoVastUrlBuilder random(CreativeId creativeId) {
        setParameterValue(QueryParams.RANDOM, creativeId.getRandom());

        return this;
    }

    public ImhoVastUrlBuilder eid1(Eid1 eid1) {
        setParameterValue(QueryParams.EID1, eid1Formatter.format(eid1));

        return this;
    }

    public ImhoVastUrlBuilder eid3(Eid3 eid3) {
        setParameterValue(QueryParams.EID3, eid3Formatter.format(eid3));

        return this;
    }

    public ImhoVastUrlBuilder lpdId(LpdId lpdId) {
        // An invalid id leaves the parameter as the original URL had it, present or absent.
        if (lpdId.isValid()) {
            setParameterValue(QueryParams.LPD_ID, lpdId.getId());
        }

        return this;
    }

    public String build() {
        // Appends every map value to the same builder, so build belongs at most once per instance;
        // another call would append them all again.
        prepareQuery();
        return builder.build().toString();
    }

    private void prepareQuery() {
        for (Map.Entry<String, List<String>> query : this.query.entrySet()) {
            String key = query.getKey();

            for (String value : query.getValue()) {
                builder.addQueryParameter(key, value);
            }
        }
    }

    private void setParameterValue(String name, String value) {
        // Replaces only the first value and keeps the rest, so puid6=1&puid6=2 with position 5
        // gives puid6=5&puid6=2. A missing name gets a one-value list at the end of the map order;
        // an existing empty entry keeps its place.
        List<String> values = query.get(name);

        if (values == null || values.isEmpty()) {
            List<String> newValues = new ArrayList<>();
            newValues.add(value);

            query.put(name, newValues);
        } else {
            values.set(0, value);
        }
    }

    private void removeParameterValues(String name) {
        // Removes the name with all its values; absent names are ignored.
        query.remove(name);
    }

    public static class Factory {

        private final Eid1Formatter eid1Formatter;
        private final Eid3Formatter eid3Formatter;
        private final WeboramaFormatter weboramaFormatter;

        public Factory(WeboramaFormatter weboramaFormatter,
                       Eid1Formatter eid1Formatter, Eid3Formatter eid3Formatter) {
            this.eid1Formatter = eid1Formatter;
            this.eid3Formatter = eid3Formatter;
            this.weboramaFormatter = weboramaFormatter;
        }

        /**
         * Returns a new builder for each URL, since each builder holds mutable state and its own
         * OkHttp builder.
         */
        public ImhoVastUrlBuilder create(HttpUrl url) {
            return new ImhoVastUrlBuilder(url, weboramaFormatter, eid1Formatter, eid3Formatter);
        }
    }

    /**
     * Names of the query parameters the setters write.
     */
    private interface QueryParams {
        final static String POS = "puid6";
        final static String GENDER = "puid33";
        final static String AGE = "puid34";
        final static String SOCIAL_CLASS = "puid35";
        final static String CLUSTERS = "puid36";
        final static String AUDIENCES = "puid37";
        final static String PR = "pr";        // blockId
        final static String RANDOM = "random";
        final static String EID1 = "eid1";
        final static String EID3 = "eid3";
        final static String LPD_ID = "lpdid";
    }
}
