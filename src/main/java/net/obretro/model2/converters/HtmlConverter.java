/*
 * String-to-string converter type that member conversion applies to names and descriptions.
 */
package net.obretro.model2.converters;

public interface HtmlConverter extends Converter<String, String>{
}
