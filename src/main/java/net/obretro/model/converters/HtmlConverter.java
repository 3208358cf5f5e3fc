/*
 * A String-to-String converter, which MemberConverter uses to rewrite member text fields.
 */
package net.obretro.model.converters;

public interface HtmlConverter extends Converter<String, String> {
}
