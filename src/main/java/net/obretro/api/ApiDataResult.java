/*
 * An envelope that carries a payload; it counts as successful only when the payload is also
 * present.
 */
package net.obretro.api;

public class ApiDataResult<T> extends ApiResult {
    public T data;

    @Override
    public boolean isSuccessful() {
        return super.isSuccessful() && (data != null);
    }
}
