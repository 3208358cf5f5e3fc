/*
 * Decides which parental-control screen opens first on TV from the shared ParentalControlInfo
 * given at construction. The view must be bound before start or showRootFlow runs, since both call
 * it directly.
 */
package net.obretro.parentalcontrol.tv;

import net.obretro.commons.controllers.Controller;
import net.obretro.commons.controllers.ControllerFactory1;
import net.obretro.parentalcontrol.ParentalControlInfo;

public class TvParentalControlController implements Controller<TvParentalControlView> {

    private final ParentalControlInfo info;
    private TvParentalControlView view;

    public TvParentalControlController(ParentalControlInfo info) {
        this.info = info;
    }

    @Override
    public void bindView(TvParentalControlView view) {
        this.view = view;
    }

    public void start() {
        showRootFlow();
    }

    /**
     * Asks for the PIN when info says one is required, and otherwise goes straight to the
     * management screen, passing the same info to either one.
     */
    public void showRootFlow() {
        if (info.isPinRequired()) {
            view.showEnterPinCode(info);
        } else {
            view.showManageParentalControl(info);
        }
    }

    @Override
    public void unbindView() {
        view = null;
    }

    @Override
    public void dispose() {
    }

    public interface Factory extends ControllerFactory1<Boolean, TvParentalControlController> {
    }
}
