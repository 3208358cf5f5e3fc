package net.obretro.catalogue.atv.dagger;

import dagger.Module;

import net.obretro.catalogue.atv.categories.category.dagger.VideoCategoryBindingModule;
import net.obretro.catalogue.atv.categories.category.filters.dagger.FiltersBindingModule;
import net.obretro.catalogue.atv.categories.collection.dagger.CollecitonDetailsBindingModule;
import net.obretro.catalogue.atv.categories.collection.dagger.CollectionListBindingModule;
import net.obretro.catalogue.atv.categories.favorite.videos.dagger.FavoriteVideosBindingModule;
import net.obretro.catalogue.atv.categories.premieres.dagger.PremieresBindingModule;
import net.obretro.catalogue.atv.featured.dagger.FeaturedCategoryFragmentModule;
import net.obretro.catalogue.atv.member.dagger.MemberFragmentBindingModule;
import net.obretro.catalogue.atv.search.dagger.SearchFragmentBindingModule;
import net.obretro.catalogue.tv.atv.dagger.TvChannelsFragmentBindingModule;
import net.obretro.catalogue.tv.check.dagger.TvChannelCheckActivityBindingModule;

/**
 * The Android TV catalogue screens' injector bindings, gathered for AppComponent.
 */
@Module(includes = {
        PremieresBindingModule.class,
        FeaturedCategoryFragmentModule.class,
        MemberFragmentBindingModule.class,
        SearchFragmentBindingModule.class,
        FiltersBindingModule.class,
        CollecitonDetailsBindingModule.class,
        CollectionListBindingModule.class,
        FavoriteVideosBindingModule.class,
        TvChannelCheckActivityBindingModule.class,
        VideoCategoryBindingModule.class,
        TvChannelsFragmentBindingModule.class
})
public interface TvCatalogueBindingModule {
}
