/*
 * Makes Dagger generate an injector for PromotionActivity that also includes the PromotionModule
 * bindings.
 */
package net.obretro.promotion.dagger

import dagger.Module
import dagger.android.ContributesAndroidInjector
import net.obretro.promotion.PromotionActivity

@Module
interface PromotionBindingModule {

    @ContributesAndroidInjector(modules = [PromotionModule::class])
    fun activity(): PromotionActivity

}
