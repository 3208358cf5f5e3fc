/*
 * Loads the terms content once and caches it in content, so a view that binds again is shown it at
 * once without another request. The load subscribes on the io scheduler, delivers on the main
 * thread, and is registered through addSubscription. Errors are ignored, which leaves content
 * null.
 */
package net.obretro.tv.tos;

import net.obretro.commons.controllers.RxController;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TermsController extends RxController<TermsView> {

    private final TermsContentProvider provider;

    private TermsView view;

    private String content;

    public TermsController(TermsContentProvider provider) {
        this.provider = provider;
    }

    @Override
    public void bindView(TermsView view) {
        this.view = view;

        // Null means there is no result yet or the last request failed; in either case a new
        // request starts.
        if (content != null) {
            view.showContent(content);
        } else {
            requestContent();
        }
    }

    private void requestContent() {
        addSubscription(provider.getTermsPageContent()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(String content) {
                        setupContent(content);
                    }
                })
        );
    }

    private void setupContent(String content) {
        this.content = content;

        // A result that arrives after unbindView is only cached, and it is shown on the next
        // bindView.
        if (view != null) {
            view.showContent(content);
        }
    }

    @Override
    public void unbindView() {
        this.view = null;
    }
}
