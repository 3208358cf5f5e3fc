/*
 * Supplies tracking info for the given string as a single asynchronous result.
 */
package net.obretro.player.bigtv;

import io.reactivex.Single;

import net.obretro.model.external.BigTvTrackingInfo;

public interface BigTvTrackingInfoProvider {

    Single<BigTvTrackingInfo> getBigTvInfo(String contentType);

}
