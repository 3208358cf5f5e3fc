/*
 * Runtime marker selecting Gson conversion in ExternalApiServiceImpl's qualifying converter
 * factory.
 */
package net.obretro.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Json {
}
