package net.obretro.api;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

/**
 * Leaves out of (de)serialization every field marked with {@link Exclude}.
 */
public class GsonExclusionStrategy implements ExclusionStrategy {

    @Override
    public boolean shouldSkipField(FieldAttributes f) {
        return f.getAnnotation(Exclude.class) != null;
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        // No class is skipped as a whole; only fields annotated with Exclude.
        return false;
    }
}
