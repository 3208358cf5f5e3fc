/*
 * Drives the digest screen: it loads a DigestData from DigestDataProvider, pushes the result or
 * the failure into the bound DigestView, and turns item clicks into DigestNavigator calls. Three
 * fields carry state between lifecycle calls: the last error, the last data, and whether that data
 * has been set on the current view. A reload comes from start() when nothing is cached, from
 * onRetry, from any user-state change, and from a purchase result whose isOk() is true. A view
 * must be bound before start(), because loadData and the setup methods call getView() without a
 * check.
 */
package net.obretro.tv.categories.digest;

import net.obretro.api.UserManager;
import net.obretro.api.UserState;
import net.obretro.billing.core.PurchaseResult;
import net.obretro.billing.core.PurchaseResultsNotifier;
import net.obretro.commons.controllers.NavigableController;
import net.obretro.commons.controllers.RxController2;
import net.obretro.commons.views.SceneTransitionData;
import net.obretro.model2.Category;
import net.obretro.model2.Collection;
import net.obretro.model2.CompactVideo;
import net.obretro.model2.Slider;
import net.obretro.tv.R;
import net.obretro.tv.utils.TextStubCard;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class DigestController extends RxController2<DigestView> 
		implements NavigableController<DigestNavigator> {

	private final DigestDataProvider provider;
	private final UserManager userManager;
    private final PurchaseResultsNotifier purchaseResultsNotifier;
    private DigestNavigator navigator;

	/**
	 * After a load, at most one of error and data is non-null, because setupData clears error and
	 * setupError clears data.
	 */
	private Throwable error;
	private DigestData data;
	/**
	 * True only while the current view shows the cached data. Unbinding, a reload or an error
	 * clears it, so start() knows to push the data again.
	 */
	private boolean isDataSet;

	public DigestController(DigestDataProvider provider, UserManager userManager,
                            PurchaseResultsNotifier notifier) {
		
		this.provider = provider;
		this.userManager = userManager;
        purchaseResultsNotifier = notifier;

        // Both streams are registered with addDisposableSubscription here at construction, before
        // any view is bound. Their events go to loadData, which only drops the cache while the
        // controller is stopped.
        receivePurchaseChanges();
		receiveUserStateChanges();
	}

	@Override
	public void start() {
		super.start();
		
		// A stored error is shown again first. Otherwise cached data is pushed only if this view
		// has not received it yet, for example after unbindView and a fresh bind. With nothing
		// cached, a load starts.
		if (error != null) {
			setupError(error);
		} else {
			if (data != null) {
				if (!isDataSet) {
					setupData(data);
				}
			} else {
				loadData();
			}
		}
	}
	
	@Override
	public void unbindView() {
		super.unbindView();
		
		// A newly bound view starts empty, so the next start() must hand it the cached data again.
		isDataSet = false;
	}

	/**
	 * Any change of user state reloads, since subscriptions and content can differ per user;
	 * while the controller is stopped, loadData leaves the reload to the next start().
	 */
	private void receiveUserStateChanges() {
		addDisposableSubscription(userManager.getUserStateChanges()
                .subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Action1<UserState>() {
					@Override
					public void call(UserState userState) {
						loadData();
					}
				}));
	}

    private void receivePurchaseChanges() {
        addDisposableSubscription(purchaseResultsNotifier.getPurchaseResults()
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PurchaseResult>() {
                    @Override
                    public void call(PurchaseResult purchaseResult) {
                        // A result whose isOk() is false leaves the shown data as it is.
                        if (purchaseResult.isOk()) {
                            loadData();
                        }
                    }
                }));
    }

    @Override
    public void setNavigator(DigestNavigator navigator) {
        this.navigator = navigator;
    }

    private void loadData() {
		// while stopped, drops the cached result so the next start() loads again

        if (isStarted()) {
            isDataSet = false;
            // The view switches to its progress state. The DigestData or error that the provider
            // emits then replaces it through setupData or setupError.
            getView().showProgress();

            addStoppableSubscription(provider.getDigest()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<DigestData>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            setupError(e);
                        }

                        @Override
                        public void onNext(DigestData data) {
                            setupData(data);
                        }
                    }));
        } else {
            data = null;
            error = null;
        }
	}
	
	/**
	 * Caches the data for later start() calls and marks it as already shown on the current view.
	 */
	private void setupData(DigestData data) {
		error = null;
		this.data = data;
		isDataSet = true;
		
		getView().setupData(data);
	}
	
	/**
	 * The error is kept so that start() shows it again instead of reloading. Only onRetry, a
	 * user-state change or a successful purchase starts a new load.
	 */
	private void setupError(Throwable error) {
		this.error = error;
		data = null;
		isDataSet = false;
		
		getView().setupError(error);
	}
	
	public void onVideoClick(CompactVideo item, SceneTransitionData transitionData) {
        if (navigator != null) {
            navigator.showVideoDetails(item, transitionData);
        }
	}
	
	/**
	 * Slider types other than VIDEO and COLLECTION are ignored, and DigestDataProvider already
	 * filters them out. A collection opens from a new Collection that carries only the slider's
	 * object id and title. A video opens with null transition data.
	 */
	public void onSliderClick(Slider item) {
		if (navigator != null) {
			if (item.getType() == Slider.SliderType.VIDEO) {
				navigator.showVideoDetails(item.getVideo(), null);
			} else if (item.getType() == Slider.SliderType.COLLECTION) {
				Collection collection = new Collection();
				collection.id = item.getObjectId();
				collection.title = item.getTitle();
				navigator.showCollection(collection);
			}
		}
	}
	
	public void onCollectionClick(Collection item) {
        if (navigator != null) {
            navigator.showCollection(item);
        }
	}
	
	/**
	 * The card's id doubles as a category id. The exception is the card whose id is
	 * R.id.category_subscriptions, which opens the subscription videos list instead.
	 */
	public void onExpandCategoryClick(TextStubCard item) {
        if (navigator != null) {
            if (item.getId() == R.id.category_subscriptions) {
                navigator.showSubscriptionVideos();
            } else {
                Category category = new Category(item.getId(), item.getTitle());
                navigator.showCategory(category);
            }
        }
	}
	
	/**
	 * Clearing the data makes this a full reload. If the controller is stopped, loadData only
	 * resets the cache, and the next start() loads.
	 */
	public void onRetry() {
		isDataSet = false;
		data = null;
		loadData();
	}

}
