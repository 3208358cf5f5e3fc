/*
 * A scope annotation with runtime retention. Bindings marked with it are held once per
 * DataComponent instance.
 */
package net.obretro.tv.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface DataScope {
}
