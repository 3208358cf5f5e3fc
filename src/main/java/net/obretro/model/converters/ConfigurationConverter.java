/*
 * Converts the raw app configuration into a Configuration, and can also serve as an RxJava
 * Function through apply. Main and auxiliary genres are merged into one list, other lists are
 * copied into fresh non-null lists, and category genre ids are resolved to Genre objects. Support
 * info and social networks are rebuilt into domain types. Resolving category genres depends on a
 * genre lookup that convert rebuilds at its start and keeps in a field, so getGenres gives results
 * only after a convert call, from the most recent configuration.
 */
package net.obretro.model.converters;

import android.util.SparseArray;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import net.obretro.model.Category;
import net.obretro.model.Configuration;
import net.obretro.model.Genre;
import net.obretro.model.Phone;
import net.obretro.model.SupportInfo;
import net.obretro.model.auth.SocialNetworkType;
import net.obretro.model.raw.RawCategory;
import net.obretro.model.raw.RawConfiguration;
import net.obretro.model.raw.RawPhone;
import net.obretro.model.raw.RawSupportInfo;
import net.obretro.utils.LangUtils;

public class ConfigurationConverter extends BaseConverter<RawConfiguration, Configuration> implements Function<RawConfiguration, Configuration> {

    /**
     * Maps genre id to Genre, built only from the main genre list; null until the first convert.
     */
    private SparseArray<Genre> genreMapper;

    @Override
    public Configuration convert(RawConfiguration v) {
        // Must be built before categories are converted, because convertCategory looks genres up
        // through it.
        genreMapper = createGenreMapper(v);
        Configuration result = new Configuration();

        // Main genres come first, then auxiliary ones. Auxiliary genres are not in genreMapper, so
        // category genre ids can only resolve to main genres.
        result.genres = new ArrayList<>();
        if (v.genres != null) {
            result.genres.addAll(v.genres);
        }
        if (v.auxiliaryGenres != null) {
            result.genres.addAll(v.auxiliaryGenres);
        }

        result.ageLimits = new ArrayList<>();
        if (v.ageLimits != null) {
            result.ageLimits.addAll(v.ageLimits);
        }

        result.categories = new ArrayList<>();
        if (v.categories != null) {
            for (int i = 0; i < v.categories.size(); i++) {
                Category category = convertCategory(v.categories.get(i));
                result.categories.add(category);
            }
        }

        result.supportInfo = convertSupportInfo(v.supportInfo);
        result.socialNetworks = convertSocialNetworks(v.socialNetworks);
        // When LangUtils reports geo empty, "ua" is used instead.
        result.geo = LangUtils.isEmpty(v.geo) ? "ua" : v.geo;

        result.countryPhoneCode = v.countryPhoneCode;

        result.memberTypes = new ArrayList<>();
        if (v.memberTypes != null) {
            result.memberTypes.addAll(v.memberTypes);
        }

        result.countries = new ArrayList<>();
        if (v.countries != null) {
            result.countries.addAll(v.countries);
        }

        result.yearRanges = new ArrayList<>();
        if (v.yearRanges != null) {
            result.yearRanges.addAll(v.yearRanges);
        }

        result.partnerId = v.partnerId;

        result.searchGroups = v.searchGroups;

        // Download stays off when the raw download block is absent.
        result.downloadEnabled = v.download != null && v.download.enabled;

        // Expects externalServicesUrls to be present; a key missing from the map gives a null URL.
        result.landingsBaseUrl = v.externalServicesUrls.get("landings_base_url");
        result.interactiveUrl = v.externalServicesUrls.get("interactive_api_base_url");

        return result;
    }

    /**
     * Names that SocialNetworkType.from maps to null are skipped, and a null input list yields an
     * empty result.
     */
    private List<SocialNetworkType> convertSocialNetworks(List<String> rawNetworks) {
        List<SocialNetworkType> result = new ArrayList<>();
        if (rawNetworks != null) {
            for (String rawNetwork : rawNetworks) {
                SocialNetworkType type = SocialNetworkType.from(rawNetwork);
                if (type != null) {
                    result.add(type);
                }
            }
        }
        return result;
    }

    /**
     * Always returns a SupportInfo. With null input, its email and phone lists stay at their
     * defaults; otherwise both phone lists are non-null.
     */
    private SupportInfo convertSupportInfo(RawSupportInfo rawInfo) {
        SupportInfo supportInfo = new SupportInfo();

        if (rawInfo != null) {
            supportInfo.email = rawInfo.email;

            supportInfo.phones = new ArrayList<>();
            if (rawInfo.phones != null) {
                supportInfo.phones.addAll(rawInfo.phones);
            }

            supportInfo.phonesExtended = new ArrayList<>();
            if (rawInfo.phonesExtended != null) {
                for (RawPhone rawPhone : rawInfo.phonesExtended) {
                    Phone phone = new Phone();
                    phone.number = rawPhone.number;
                    phone.label = rawPhone.label;
                    phone.freeCall = rawPhone.freeCall;

                    supportInfo.phonesExtended.add(phone);
                }
            }
        }

        return supportInfo;
    }

    /**
     * A later genre with the same id replaces an earlier one, because SparseArray.put overwrites.
     */
    private static SparseArray<Genre> createGenreMapper(RawConfiguration source) {
        SparseArray<Genre> mapper = new SparseArray<>();
        if (source.genres != null) {
            for (int i = 0; i < source.genres.size(); i++) {
                Genre genre = source.genres.get(i);
                mapper.put(genre.getId(), genre);
            }
        }
        return mapper;
    }

    /**
     * Ids with no known genre are skipped, so ids [3, 99] with only 3 known give a category with
     * one genre.
     */
    private Category convertCategory(RawCategory rawCategory) {
        List<Genre> categoryGenres = new ArrayList<>();
        if (rawCategory.genreIds != null) {
            categoryGenres.addAll(getGenres(rawCategory.genreIds));
        }
        return new Category(rawCategory.id, rawCategory.title, categoryGenres);
    }

    /**
     * Requires non-null ids and an earlier convert call, since genreMapper is null until then.
     */
    public List<Genre> getGenres(int[] ids) {
        List<Genre> result = new ArrayList<>();
        for (int id : ids) {
            Genre genre = genreMapper.get(id);
            if (genre != null) {
                result.add(genre);
            }
        }
        return result;
    }

    @Override
    public Configuration apply(RawConfiguration raw) {
        return convert(raw);
    }
}
