/*
 * Adds a transform step that turns a throwable into an RxJava Observable whose element type the
 * caller chooses.
 */
package net.obretro.errors;

import io.reactivex.Observable;

public interface TransformErrorInfoConverter extends ErrorInfoConverter {

    <T> Observable<T> transform(Throwable cause);
}
