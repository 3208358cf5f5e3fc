/*
 * Indexes the configuration's genres, categories, age limits, member types, countries and year
 * ranges by id once at construction, then answers lookups from those tables. Single lookups return
 * null for an unknown key, while the list lookups skip unknown ids and return an empty list for
 * null input. The tables are never changed after the constructor, and nothing here holds the
 * configuration itself.
 */
package net.obretro.model2.converters;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.obretro.model2.AgeLimit;
import net.obretro.model2.Category;
import net.obretro.model2.Configuration;
import net.obretro.model2.Country;
import net.obretro.model2.Genre;
import net.obretro.model2.MemberType;
import net.obretro.model2.YearRange;

public class ConfigurationHelper {

    private final SparseArray<Genre> genreMapper = new SparseArray<>();
    private final SparseArray<Category> categoryMapper;
    private final SparseArray<AgeLimit> ageLimitMapper;
    private final Map<String, String> memberTypeMapper;
    private final SparseArray<Country> countryMapper;
    private final SparseArray<YearRange> yearMapper;

    /**
     * Every configuration list must be non-null, since each loop reads its size or iterates it.
     * When two entries share an id, the later one replaces the earlier in its table.
     */
    public ConfigurationHelper(Configuration configuration) {
        int i;
        for (i = 0; i < configuration.getGenres().size(); i++) {
            Genre genre = configuration.getGenres().get(i);
            genreMapper.put(genre.getId(), genre);
        }

        categoryMapper = new SparseArray<>();
        for (i = 0; i < configuration.getCategories().size(); i++) {
            Category category = configuration.getCategories().get(i);
            categoryMapper.put(category.getId(), category);
        }

        ageLimitMapper = new SparseArray<>();
        for (i = 0; i < configuration.getAgeLimits().size(); i++) {
            AgeLimit ageLimit = configuration.getAgeLimits().get(i);
            ageLimitMapper.put(ageLimit.getId(), ageLimit);
        }

        memberTypeMapper = new HashMap<>();
        for (MemberType type : configuration.memberTypes) {
            memberTypeMapper.put(type.type, type.title);
        }

        countryMapper = new SparseArray<>();
        for (Country country : configuration.countries) {
            countryMapper.put(country.id, country);
        }

        yearMapper = new SparseArray<>();
        for (YearRange yearRange : configuration.yearRanges) {
            yearMapper.put(yearRange.id, yearRange);
        }
    }

    /**
     * Resolves ids in order, keeping duplicates and skipping ids with no entry; e.g. ids {3, 99,
     * 3} with 99 unknown give [value3, value3].
     */
    private static <T> List<T> getMappedValues(SparseArray<T> from, int[] ids) {
        List<T> result = new ArrayList<>();
        if (ids != null) {
            for (int id : ids) {
                T value = from.get(id);
                if (value != null) {
                    result.add(value);
                }
            }
        }
        return result;
    }

    public Genre findGenre(int genreId) {
        return genreMapper.get(genreId);
    }

    public List<Genre> getGenres(int[] genreIds) {
        return getMappedValues(genreMapper, genreIds);
    }

    /**
     * Same rules as the array overload, but the elements are unboxed for the lookup, so a null
     * element throws.
     */
    public List<Genre> getGenres(Iterable<Integer> genreIds) {
        List<Genre> genres = new ArrayList<>();
        if (genreIds != null) {
            for (Integer id : genreIds) {
                Genre genre = genreMapper.get(id);
                if (genre != null) {
                    genres.add(genre);
                }
            }
        }
        return genres;
    }

    /**
     * Used by category-videos conversion, which replaces a null result with a bare category.
     */
    public Category findCategory(int categoryId) {
        return categoryMapper.get(categoryId);
    }

    public List<Category> getCategories(int[] categoryIds) {
        return getMappedValues(categoryMapper, categoryIds);
    }

    public AgeLimit findAgeLimit(int ageLimitId) {
        return ageLimitMapper.get(ageLimitId);
    }

    /**
     * Returns null for a type the configuration did not list.
     */
    public String getMemberTypeTitle(String type) {
        return memberTypeMapper.get(type);
    }

    public List<Country> getCountries(int[] countriesIds) {
        return getMappedValues(countryMapper, countriesIds);
    }

    public List<YearRange> getYears(int[] yearsIds) {
        return getMappedValues(yearMapper, yearsIds);
    }
}
