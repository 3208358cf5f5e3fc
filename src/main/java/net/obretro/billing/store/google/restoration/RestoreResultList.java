/*
 * Wraps a list of restore results and answers first-item and emptiness queries through LangUtils.
 */
package net.obretro.billing.store.google.restoration;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.obretro.utils.LangUtils;

public class RestoreResultList {

    private final List<RestoreResult> restoreResults;

    public static RestoreResultList empty() {
        return new RestoreResultList(Collections.<RestoreResult>emptyList());
    }

    /**
     * Arrays.asList gives a fixed-size list backed by the varargs array, so add or remove on the
     * list from getResults throws.
     */
    public RestoreResultList(RestoreResult... results) {
        this.restoreResults = Arrays.asList(results);
    }

    /**
     * Keeps the given list itself rather than a copy, so later changes to it show through
     * getResults.
     */
    public RestoreResultList(List<RestoreResult> results) {
        this.restoreResults = results;
    }

    public RestoreResult getFirstResult() {
        return LangUtils.first(restoreResults);
    }

    public List<RestoreResult> getResults() {
        return restoreResults;
    }

    public boolean isEmpty() {
        return LangUtils.isEmpty(restoreResults);
    }
}
