/*
 * Builds display text from a template by filling named properties: {name} inserts a property,
 * {name|text} falls back to text when the name was never set, and square brackets mark an optional
 * section. A backslash escapes the next character, and \n and \t become newline and tab. Callers
 * get an instance from a from overload, add properties with with, then call format once. The inner
 * Formatter does the parsing and recurses into each bracket section with its own cursor.
 */
package net.obretro.video.atv.ui;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

@Deprecated
public class Strings {

    /**
     * Property values by name; with never stores null, so any key present here has a non-null
     * value.
     */
    private final Map<String, Object> properties;
    private final String template;

    public static Strings from(String template) {
        return new Strings(template);
    }

    public static Strings from(Fragment fragment, int id) {
        return from(fragment.getResources(), id);
    }

    public static Strings from(Context context, @StringRes int id) {
        return from(context.getResources(), id);
    }

    public static Strings from(Resources resources, @StringRes int id) {
        return new Strings(resources.getString(id));
    }


    private Strings(String template) {
        this.template = template;
        properties = new HashMap<>();
    }

    /**
     * A null value is dropped, which leaves the name absent so a {name|text} fallback applies;
     * returns this for chaining.
     */
    public Strings with(String name, Object property) {
        if (property != null) {
            properties.put(name, property);
        }
        return this;
    }

    /**
     * Example: template "Buy[ for {price}]" gives "Buy for 99" with price set to "99" and just
     * "Buy" without it. The properties are cleared afterwards, so a second call sees none.
     */
    public CharSequence format() {
        StringBuilder builder = new StringBuilder();
        new Formatter(template).format(builder);
        properties.clear();
        return builder;
    }


    /**
     * Non-static so it reads the outer properties; index is the read position within chunk and
     * starts at 0.
     */
    private final class Formatter {

        private final String chunk;

        private int index;

        private Formatter(String chunk) {
            this.chunk = chunk;
        }

        private boolean format(StringBuilder builder) {
            boolean formatted = false;
            while (index < chunk.length()) {
                switch (chunk.charAt(index++)) {
                    case '\\':
                        // A backslash as the last character emits nothing.
                        if (index < chunk.length()) {
                            builder.append(escape(index++));
                        }
                        break;

                    case '{':
                        // closing skips nested braces and brackets; a missing or mismatched closer
                        // throws IllegalStateException.
                        int closingBrace = closing(index, '}');
                        formatted |= replace(builder, chunk.substring(index, closingBrace));
                        index = closingBrace + 1;
                        break;

                    case '[':
                        int closingBracket = closing(index, ']');
                        StringBuilder builder2 = new StringBuilder();
                        // The section is rendered into a scratch builder and appended only when a
                        // placeholder inside reported true, so its literal text disappears
                        // otherwise.
                        if (new Formatter(chunk.substring(index, closingBracket)).format(builder2)) {
                            builder.append(builder2);
                            formatted = true;
                        }
                        index = closingBracket + 1;
                        break;

                    default:
                        builder.append(chunk.charAt(index - 1));
                        break;
                }
            }
            return formatted;
        }

        private char escape(int index) {
            switch (chunk.charAt(index)) {
                case 'n':
                    return '\n';

                case 't':
                    return '\t';

                default:
                    return chunk.charAt(index);
            }
        }

        /**
         * Returns the index of the closer that balances the opener just before i, keeping the
         * expected closers on a stack; escaped characters are skipped, so \} does not count.
         */
        private int closing(int i, char type) {
            Stack<Character> stack = new Stack<>();
            stack.push(type);
            for (; i < chunk.length(); ) {
                switch (chunk.charAt(i++)) {
                    case '\\':
                        // skip the escaped character
                        i++;
                        break;
                    case '{':
                        stack.push('}');
                        break;
                    case '}':
                    case ']':
                        char p = stack.pop();
                        char current = chunk.charAt(i - 1);
                        if (p != current) {
                            throw new IllegalStateException(String.format(
                                    "expected %current character, but found '%c' at '%d'",
                                    p, current, i));
                        }
                        if (stack.isEmpty()) {
                            return i - 1;
                        }
                        break;

                    case '[':
                        stack.push(']');
                        break;
                }
            }
            throw new IllegalStateException();
        }

        /**
         * Returns whether the placeholder counts as filled, which decides whether an enclosing
         * bracket section is kept.
         */
        private boolean replace(StringBuilder builder, String templateName) {
            if (templateName.isEmpty()) return false;
            String alternativeName = "";

            int separatorPosition = templateName.indexOf('|');
            // Only the first | splits, so in {a|b|c} the fallback is b|c.
            if (separatorPosition != -1) {
                alternativeName = templateName.substring(separatorPosition + 1);
                templateName = templateName.substring(0, separatorPosition);
            }

            if (properties.containsKey(templateName)) {
                Object options = properties.get(templateName);
                // An empty string counts as unfilled, and because the key exists it also
                // suppresses the fallback. A Boolean appends nothing and only reports its value,
                // so it can switch a section on or off.
                if (options instanceof String && ((String) options).isEmpty()) {
                    return false;
                } else if (options != null) {
                    if (options instanceof Boolean) {
                        return (Boolean) options;
                    }
                    builder.append(String.valueOf(options));
                    return true;
                }
            } else if (!alternativeName.isEmpty()) {
                builder.append(alternativeName);
                return true;
            }
            return false;
        }
    }
}
