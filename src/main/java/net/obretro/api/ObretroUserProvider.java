/*
 * Fetches the current user, converts it to the domain model and wraps it as a logged UserState. An
 * ApiErrorException with FORBIDDEN status becomes a single unlogged state; any other status is
 * passed on as the same error.
 */
package net.obretro.api;

import io.reactivex.Observable;

import net.obretro.model.converters.UserConverter;

public class ObretroUserProvider implements UserProvider {

    private final ObretroApiService apiService;
    private final UserConverter userConverter;

    public ObretroUserProvider(ObretroApiService apiService) {
        this.apiService = apiService;
        // One converter is built per provider and reused for every emission.
        this.userConverter = new UserConverter();
    }

    @Override
    public Observable<UserState> getUser() {
        return apiService.user()
                .map(userConverter::convert)
                .map(UserState::logged)
                .onErrorResumeNext(e -> ((ApiErrorException) e).getStatus() == ApiResultStatus.FORBIDDEN ?
                        Observable.just(UserState.unlogged()) :
                        Observable.error(e));
    }
}
