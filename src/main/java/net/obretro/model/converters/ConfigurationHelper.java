/*
 * Indexes a converted Configuration once, in the constructor, by id or type, so converters can
 * turn id arrays from raw records into domain objects by lookup. No index changes after
 * construction. Single lookups return null for unknown ids or types, while the list getters skip
 * unknown ids, keep the order of the rest and return an empty list for null input.
 */
package net.obretro.model.converters;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.obretro.model.AgeLimit;
import net.obretro.model.Category;
import net.obretro.model.ConfigSearchGroup;
import net.obretro.model.Configuration;
import net.obretro.model.Country;
import net.obretro.model.Genre;
import net.obretro.model.MemberTypeName;
import net.obretro.model.YearRange;
import net.obretro.model.search.SearchItemType;

public class ConfigurationHelper {

    private final SparseArray<Genre> genreMapper;
    private final SparseArray<Category> categoryMapper;
    private final SparseArray<AgeLimit> ageLimitMapper;
    private final Map<String, String> memberTypeMapper;
    private final SparseArray<Country> countryMapper;
    private final SparseArray<YearRange> yearMapper;
    private final Map<String, ConfigSearchGroup> searchGroupMapper;

    /**
     * Expects every list in the configuration to be non-null. A duplicate id or type keeps the
     * last entry, because both SparseArray.put and HashMap.put overwrite.
     */
    public ConfigurationHelper(Configuration configuration) {
        genreMapper = new SparseArray<>();
        for (int i = 0; i < configuration.getGenres().size(); i++) {
            Genre genre = configuration.getGenres().get(i);
            genreMapper.put(genre.getId(), genre);
        }

        categoryMapper = new SparseArray<>();
        for (int i = 0; i < configuration.getCategories().size(); i++) {
            Category category = configuration.getCategories().get(i);
            categoryMapper.put(category.getId(), category);
        }

        ageLimitMapper = new SparseArray<>();
        for (int i = 0; i < configuration.getAgeLimits().size(); i++) {
            AgeLimit ageLimit = configuration.getAgeLimits().get(i);
            ageLimitMapper.put(ageLimit.getId(), ageLimit);
        }

        memberTypeMapper = new HashMap<>();
        // Stores only the title for each member type, so getMemberTypeTitle returns text rather
        // than the entry.
        for (MemberTypeName memberTypeName : configuration.memberTypes) {
            memberTypeMapper.put(memberTypeName.type, memberTypeName.title);
        }

        countryMapper = new SparseArray<>();
        for (Country country : configuration.countries) {
            countryMapper.put(country.id, country);
        }

        yearMapper = new SparseArray<>();
        for (YearRange year : configuration.yearRanges) {
            yearMapper.put(year.id, year);
        }

        searchGroupMapper = new HashMap<>();
        for (ConfigSearchGroup searchGroup : configuration.searchGroups) {
            searchGroupMapper.put(searchGroup.type, searchGroup);
        }
    }

    /**
     * Shared by the int-array getters. Keys [1, 5, 1] with only 1 known give that value twice,
     * since repeats are kept and unknown keys dropped.
     */
    private static <T> List<T> getMappedValues(SparseArray<T> mapper, int[] keys) {
        List<T> result = new ArrayList<>();
        if (keys == null) {
            return result;
        }
        for (int key : keys) {
            T value = mapper.get(key);
            if (value != null) {
                result.add(value);
            }
        }
        return result;
    }

    public Genre findGenre(int id) {
        return genreMapper.get(id);
    }

    public List<Genre> getGenres(int[] ids) {
        return getMappedValues(genreMapper, ids);
    }

    /**
     * Follows the same rule as the array overload, for callers holding boxed ids; a null element
     * in ids throws when it is unboxed.
     */
    public List<Genre> getGenres(Iterable<Integer> ids) {
        List<Genre> result = new ArrayList<>();
        if (ids == null) {
            return result;
        }
        for (int id : ids) {
            Genre value = genreMapper.get(id);
            if (value != null) {
                result.add(value);
            }
        }
        return result;
    }

    public Category findCategory(int id) {
        return categoryMapper.get(id);
    }

    public List<Category> getCategories(int[] ids) {
        return getMappedValues(categoryMapper, ids);
    }

    public AgeLimit findAgeLimit(int id) {
        return ageLimitMapper.get(id);
    }

    /**
     * Null when the member type is unknown.
     */
    public String getMemberTypeTitle(String memberType) {
        return memberTypeMapper.get(memberType);
    }

    public ConfigSearchGroup findSearchGroup(String type) {
        return searchGroupMapper.get(type);
    }

    /**
     * Converts each stored key with SearchItemType.fromString and returns the first match. If two
     * keys map to the same type, HashMap order decides which wins; null means no key matched.
     */
    public ConfigSearchGroup findSearchGroup(SearchItemType type) {
        for (String key : searchGroupMapper.keySet()) {
            if (SearchItemType.fromString(key) == type) {
                return searchGroupMapper.get(key);
            }
        }
        return null;
    }

    public List<Country> getCountries(int[] ids) {
        return getMappedValues(countryMapper, ids);
    }

    public List<YearRange> getYears(int[] ids) {
        return getMappedValues(yearMapper, ids);
    }
}
