/*
 * Generic contract for checking an item asynchronously, handing back a value of the same type
 * through a Single.
 */
package net.obretro.download;

import io.reactivex.Single;

public interface DownloadValidator<T> {

    Single<T> validate(T item);

}
