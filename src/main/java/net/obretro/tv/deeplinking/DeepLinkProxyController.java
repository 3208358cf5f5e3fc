/*
 * Controller behind the deep link proxy screen: start() takes the intent from IntentProvider,
 * passes it to LinkReader.readLink and observes the result on the main thread. A link goes to the
 * view's openLink, an error is converted to ErrorInfo and sent to showError, and completion calls
 * close. Instances come only from the nested Factory, since the constructor is private.
 */
package net.obretro.tv.deeplinking;

import io.reactivex.android.schedulers.AndroidSchedulers;

import net.obretro.api.utils.link.LinkReader;
import net.obretro.commons.controllers.ControllerFactory;
import net.obretro.commons.controllers.RxController;
import net.obretro.errors.ErrorInfo;
import net.obretro.errors.ErrorInfoConverter;

/**
 * Reads the link of the starting intent and hands it to the view, which navigates to it.
 */
public class DeepLinkProxyController extends RxController<DeepLinkProxyController.View> {

    private final ErrorInfoConverter errorInfoConverter;
    private final IntentProvider intentProvider;
    private final LinkReader linkReader;

    private DeepLinkProxyController(ErrorInfoConverter errorInfoConverter,
                                    IntentProvider intentProvider,
                                    LinkReader linkReader) {
        this.errorInfoConverter = errorInfoConverter;
        this.intentProvider = intentProvider;
        this.linkReader = linkReader;
    }

    @Override
    public void start() {
        super.start();

        // The subscription is registered with the base controller through addStoppableSubscription
        // rather than kept in a field here.
        addStoppableSubscription(linkReader.readLink(intentProvider.getIntent())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        link -> getView().openLink(link),
                        error -> getView().showError(errorInfoConverter.convert(error)),
                        () -> getView().close()));
    }

    /**
     * Callbacks the bound view must implement, one for each outcome of reading the link.
     */
    public interface View {

        void openLink(String link);

        void showError(ErrorInfo errorInfo);

        void close();
    }

    /**
     * Builds controllers that share one error converter, intent provider and link reader.
     */
    public static class Factory implements ControllerFactory<DeepLinkProxyController> {

        private final ErrorInfoConverter errorInfoConverter;
        private final IntentProvider intentProvider;
        private final LinkReader linkReader;

        public Factory(ErrorInfoConverter errorInfoConverter,
                       IntentProvider intentProvider,
                       LinkReader linkReader) {
            this.errorInfoConverter = errorInfoConverter;
            this.intentProvider = intentProvider;
            this.linkReader = linkReader;
        }

        /**
         * Each call returns a new controller with no view bound yet.
         */
        @Override
        public DeepLinkProxyController createController() {
            return new DeepLinkProxyController(errorInfoConverter, intentProvider, linkReader);
        }
    }
}
