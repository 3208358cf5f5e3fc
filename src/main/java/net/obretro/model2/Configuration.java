/*
 * Holds lists of age limits, year ranges, genres, payment systems, member types, categories and
 * countries, plus a geo string and support info. It exposes them through plain getters and is
 * packed into parcels through its Parceler wrapper.
 */
package net.obretro.model2;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Configuration {

    public List<AgeLimit> ageLimits;
    public String geo;
    public List<YearRange> yearRanges;
    public List<Genre> genres;
    public List<PaymentSystem> paymentSystems;
    public List<MemberType> memberTypes;
    public List<Category> categories;
    public List<Country> countries;
    public SupportInfo supportInfo;

    public List<Genre> getGenres() {
        return genres;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public List<AgeLimit> getAgeLimits() {
        return ageLimits;
    }

    public String getGeo() {
        return geo;
    }

    public List<MemberType> getMemberTypes() {
        return memberTypes;
    }

    public List<PaymentSystem> getPaymentSystems() {
        return paymentSystems;
    }

    public List<YearRange> getYearRanges() {
        return yearRanges;
    }

    public List<Country> getCountries() {
        return countries;
    }

    /**
     * Prints five sections: genres, categories, age limits, countries and year ranges. Each shows
     * a count in brackets and one tab-indented line per element from that element's toString. geo,
     * paymentSystems, memberTypes and supportInfo are left out. Since size() is called on each of
     * the five lists, all of them must be non-null.
     */
    @Override
    public String toString() {
        StringBuilder resultBuilder = new StringBuilder();

        resultBuilder.append("Genres [").append(genres.size()).append("]: ");
        for (int i = 0; i < genres.size(); i++) {
            resultBuilder.append("\n\t").append(genres.get(i));
        }

        resultBuilder.append("\nCategories [").append(categories.size()).append("]: ");
        for (int i = 0; i < categories.size(); i++) {
            resultBuilder.append("\n\t").append(categories.get(i));
        }

        resultBuilder.append("\nAge limits [").append(ageLimits.size()).append("]: ");
        for (int i = 0; i < ageLimits.size(); i++) {
            resultBuilder.append("\n\t").append(ageLimits.get(i));
        }

        resultBuilder.append("\nCountries [").append(countries.size()).append("]: ");
        for (Country country : countries) {
            resultBuilder.append("\n\t").append(country);
        }

        resultBuilder.append("\nYear ranges  [").append(yearRanges.size()).append("]: ");
        for (YearRange yearRange : yearRanges) {
            resultBuilder.append("\n\t").append(yearRange);
        }

        return resultBuilder.toString();
    }

    public SupportInfo getSupportInfo() {
        return supportInfo;
    }
}
