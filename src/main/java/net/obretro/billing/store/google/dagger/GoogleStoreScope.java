/*
 * Scope annotation: under Dagger, a binding marked with it is created once per component annotated
 * with it.
 */
package net.obretro.billing.store.google.dagger;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Documented
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface GoogleStoreScope {
}
