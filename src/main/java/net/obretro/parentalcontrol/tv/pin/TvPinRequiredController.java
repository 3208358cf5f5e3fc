/*
 * Checks a typed PIN against the one stored in ParentalControlInfo on TV. A match lifts the
 * restriction through the manager and closes the flow through the navigator. A mismatch shows an
 * error on the view. Both the view and the navigator must be bound before submitPinCode or
 * remindPin is called, and unbind clears them.
 */
package net.obretro.parentalcontrol.tv.pin;

import net.obretro.commons.controllers.Controller;
import net.obretro.commons.controllers.ControllerFactory1;
import net.obretro.parentalcontrol.ParentalControlInfo;
import net.obretro.parentalcontrol.TvParentalControlManager;

public class TvPinRequiredController implements Controller<TvPinRequiredView> {

    private final TvParentalControlManager manager;
    private final ParentalControlInfo parentalControlInfo;
    private TvPinRequiredView view;
    private TvParentalControlPinRequiredNavigator navigator;

    public TvPinRequiredController(TvParentalControlManager manager, ParentalControlInfo parentalControlInfo) {
        this.manager = manager;
        this.parentalControlInfo = parentalControlInfo;
    }

    @Override
    public void bindView(TvPinRequiredView view) {
        this.view = view;
    }

    @Override
    public void unbindView() {
        view = null;
    }

    public void bindNavigator(TvParentalControlPinRequiredNavigator navigator) {
        this.navigator = navigator;
    }

    public void unbindNavigator() {
        this.navigator = null;
    }

    /**
     * Clears any earlier error first, so a failed attempt's message does not stay after a retry.
     */
    public void submitPinCode(String pinCode) {
        view.hidePinError();
        // Exact, case-sensitive match: with "1234" stored, "1234" passes while "1243" or " 1234"
        // shows the error. The restriction is disabled before the screen closes.
        if (parentalControlInfo.getPinCode().equals(pinCode)) {
            manager.disableRestriction();
            navigator.closeParentControl();
        } else {
            view.showWrongPinError();
        }
    }

    public void remindPin() {
        navigator.openRemindPin();
    }

    @Override
    public void dispose() {
    }

    public interface Factory extends ControllerFactory1<ParentalControlInfo, TvPinRequiredController> {
    }
}
