/*
 * On each `start` it shows progress and asks the manager for a fresh parental-control state. The
 * request runs on the io scheduler and delivers on the main thread. Content is shown on both
 * success and error. The last state received is kept, and if a later one differs by `equals`, the
 * navigator is sent to the root screen. The first result after construction therefore only records
 * a baseline. The navigator must be bound whenever a changed state can arrive.
 */
package net.obretro.parentalcontrol.pin;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import net.obretro.commons.controllers.ControllerFactory;
import net.obretro.commons.controllers.RxController;
import net.obretro.parentalcontrol.ParentalControlManager;
import net.obretro.parentalcontrol.ParentalControlState;

public class RemindPinController extends RxController<RemindPinView> {

    public static final String NAME = RemindPinController.class.getName();

    private ParentalControlManager<?, ?> manager;
    private RemindPinNavigator navigator;
    /**
     * Stays null until the first successful response, so that response never triggers navigation.
     */
    private ParentalControlState<?> state;

    public void bindNavigator(RemindPinNavigator navigator) {
        this.navigator = navigator;
    }

    public void unbindNavigator() {
        this.navigator = null;
    }

    public RemindPinController(ParentalControlManager manager) {
        this.manager = manager;
    }

    @Override
    public void start() {
        super.start();
        requestAgeRestrictionStatus();
    }

    private void requestAgeRestrictionStatus() {
        getView().showProgress();
        addStoppableSubscription(manager.getFreshState()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                            getView().showContent();
                            if ((getState() != null) && !getState().equals(o)) {
                                navigator.openRootScreen();
                            }
                            // Stored after the comparison, so the next `start` compares against
                            // this result.
                            setState(o);
                        },
                        e -> {
                            // An error only hides progress and leaves the stored state as it was.
                            getView().showContent();
                        }));
    }


    private void setState(ParentalControlState state) {
        this.state = state;
    }

    private ParentalControlState getState() {
        return state;
    }

    public interface Factory extends ControllerFactory<RemindPinController> {}
}
