/*
 * Switches a FrameLayout between a content view and overlay views for progress, error, auth,
 * empty, offline and custom states, keeping one current State in the state field. Most state
 * setters return early when their state is already current. Otherwise they record the new state,
 * hide every known state view, and then either inflate and add that state's view on first use or
 * make the existing one visible before filling in its icon and text. The content view comes from
 * the single XML child or, through the contentId attribute, from the parent's view tree once the
 * switcher is attached. Inflated views are kept and reused, so their gravity and layout parameters
 * are fixed when they are first created.
 */
package net.obretro.views.state;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import java.util.Arrays;

import net.obretro.commons.views.R;

public class StateSwitcher extends FrameLayout {

	/**
	 * CONTENT is the starting value of state; the OFFLINE and CUSTOM views are created only
	 * through setOfflineState and setCustomState.
	 */
	public enum State { CONTENT, PROGRESS, OFFLINE, ERROR, AUTH, EMPTY, CUSTOM }

    public interface StateClickListener {
        void onStateClicked(State state);
    }

    /**
     * Resource id of a view looked up in the parent's tree when this switcher has no single child;
     * -1 means no id was given.
     */
    private int contentId = -1;
    /**
     * When not -1, the error view is added to the view group with this id in the parent's tree
     * instead of to this layout.
     */
    private int errorContainerId = -1;

	/**
	 * When true, onAttachedToWindow does not force the current state's view visible.
	 */
	private boolean dontShowContentOnStart;
	private State state = State.CONTENT;

	/**
	 * Pixels of bottom padding given to state views added with centered gravity, which lifts their
	 * content above the middle.
	 */
	private int verticalOffset;
    /**
     * Top margin in pixels for state views added with any gravity other than exactly
     * Gravity.CENTER.
     */
    private int defaultMarginTop;

	private LayoutInflater inflater;
	
	private View contentView;
	
	/**
	 * Each state view below stays null until its state is first shown, and is then kept and
	 * reused.
	 */
	private StateProgressView progressView;
	private ErrorStateView errorView;
	private AuthStateView authView;
	private StateEmptyView emptyView;
    private OfflineStateView offlineView;
    private View customView;

    /**
     * Handed to the error and auth views each time they are shown, so replacing it does not reach
     * an already shown view until its state is entered again from another state.
     */
    private StateClickListener listener;


	public StateSwitcher(Context context) {
		super(context);
		initializeView(context, null);
	}

	public StateSwitcher(Context context, AttributeSet attrs) {
		super(context, attrs);
		initializeView(context, attrs);
	}

	public StateSwitcher(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initializeView(context, attrs);
	}

	/**
	 * Only onAttachedToWindow reads this flag, so it takes effect only if set before the view is
	 * attached.
	 */
	public void setDontShowContentOnStart(boolean value) {
		dontShowContentOnStart = value;
	}

	private void initializeView(Context context, AttributeSet attrs) {
		inflater = LayoutInflater.from(context);

		// Without attributes, both ids stay -1 and verticalOffset and defaultMarginTop stay 0
		// rather than the state_margin dimension.
		if (attrs != null) {
			TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.StateSwitcher, 0, 0);

            contentId = a.getResourceId(R.styleable.StateSwitcher_contentId, -1);
            errorContainerId = a.getResourceId(R.styleable.StateSwitcher_errorContainerId, -1);
			verticalOffset = a.getDimensionPixelOffset(R.styleable.StateSwitcher_verticalOffset, 0);
	        defaultMarginTop = a.getDimensionPixelOffset(R.styleable.StateSwitcher_stateMarginTop,
                    context.getResources().getDimensionPixelSize(R.dimen.state_margin));

			a.recycle();
		}
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Only a single child is taken as content; with zero or several children contentView stays
		// null, and onAttachedToWindow must find it through contentId.
		if (getChildCount() == 1) {
			contentView = getChildAt(0);
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
        // findViewById on the parent searches the parent's whole subtree, so the content can be a
        // sibling of this switcher; the cast requires the parent to be a ViewGroup.
        if (contentView == null && contentId != -1) {
            ViewGroup parent = (ViewGroup) getParent();
            contentView = parent.findViewById(contentId);
            // A state set before attaching hid only the views known then, and this content was not
            // known yet, so it is hidden here.
            if (state != State.CONTENT) {
                setStateViewVisibility(contentView, View.GONE);
            }
        }

		// Makes the current state's view visible; if that view has not been created, it is null
		// and nothing happens.
		if (!dontShowContentOnStart) {
			setStateViewVisibility(getStateView(), VISIBLE);
		}

        // Checked after both the child and the id lookup, so content from either source satisfies
        // it.
        if (contentView == null) {
			throw new IllegalStateException("'StateSwitcherLayout' should contain one direct child or " +
                    "have content view in the same root.");
		}
	}

    public void setStateClickListener(StateClickListener listener) {
        this.listener = listener;
    }

	public State getCurrentState() {
		return state;
	}

	public View getStateView() {
		return getStateView(this.state);
	}
	
	/**
	 * Returns the field matching the given state's case; a view not yet created is returned as
	 * null.
	 */
	public View getStateView(State state) {
		View view = null;
		
		switch (state) {
		case CONTENT :
            view = contentView;
            break;
		case PROGRESS :	
            view = progressView;
            break;
		case ERROR :
            view = errorView;
            break;
		case AUTH :
            view = authView;
            break;
		case EMPTY :	
            view = emptyView;
            break;
        case CUSTOM :
            view = customView;
            break;
		}
		
		return view;
	}

	public void setContentState() {
		if (state == State.CONTENT) {
            return;
        }

        setState(State.CONTENT);
		
		// Hides every state view, content included, and then shows content again, so only content
		// stays visible.
		setStateViewsVisibility(View.GONE);
		setStateViewVisibility(contentView, View.VISIBLE);
	}

    public void setProgressState() {
        setProgressState(Gravity.CENTER);
    }

	/**
	 * gravity matters only the first time, when the progress view is added; later calls reuse the
	 * view with its original layout.
	 */
	public void setProgressState(int gravity) {
		if (state == State.PROGRESS) {
            return;
        }

        setState(State.PROGRESS);
		
		setStateViewsVisibility(View.GONE);
		if (progressView == null) {
			progressView = onCreateProgressView(inflater);
			addStateView(this, progressView, gravity, verticalOffset);
		} else {
			setStateViewVisibility(progressView, View.VISIBLE);
		}
	}

    private StateProgressView onCreateProgressView(LayoutInflater inflater) {
        return (StateProgressView) inflater.inflate(R.layout.catalogue_state_progress, this, false);
    }

	public void setErrorState(Drawable icon, String message, String caption) {
        setErrorState(icon, message, caption, Gravity.CENTER);
    }

	/**
	 * Icon, text and listener are applied on every entry into ERROR, so a reused error view shows
	 * the latest values.
	 */
	public void setErrorState(Drawable icon, String message, String caption, int gravity) {
        if (state == State.ERROR) {
            return;
        }

        setState(State.ERROR);

        setStateViewsVisibility(View.GONE);
		if (errorView == null) {
			ViewGroup parent = this;
            // With errorContainerId set, the error view is inflated into and added to that
            // container instead; it stays there on later calls.
            if (errorContainerId != -1) {
                ViewGroup root = (ViewGroup) getParent();
                parent = (ViewGroup) root.findViewById(errorContainerId);
            }

            errorView = onCreateErrorView(inflater, parent);
            addStateView(parent, errorView, gravity, verticalOffset);
        } else {
            setStateViewVisibility(errorView, View.VISIBLE);
        }

        errorView.setIcon(icon);
        errorView.setMessage(message);
        errorView.setCaption(caption);
        errorView.setStateClickListener(listener);
    }

    public void setErrorState(int resIcon, int resMessage, int resCaption) {
        setErrorState(resIcon, resMessage, resCaption, Gravity.CENTER);
    }

    public void setErrorState(int resIcon, int resMessage, int resCaption, int gravity) {
        // Checked before resources are resolved, so a repeated call loads neither the drawable nor
        // the strings.
        if (state == State.ERROR) {
            return;
        }

        Resources res = getResources();
        Drawable drawable = ResourcesCompat.getDrawable(res, resIcon, getContext().getTheme());
        setErrorState(drawable,
                res.getString(resMessage),
                res.getString(resCaption),
                gravity);
    }

    public void setErrorState(int resIcon, String message, String caption) {
		setErrorState(resIcon, message, caption, Gravity.CENTER);
	}
	
	/**
	 * This overload has no early check of its own; it resolves the drawable and leaves the ERROR
	 * check to the Drawable overload.
	 */
	public void setErrorState(int resIcon, String message, String caption, int gravity) {
        Drawable icon = ResourcesCompat.getDrawable(getResources(), resIcon, getContext().getTheme());
        setErrorState(icon, message, caption, gravity);
	}

    public void setAuthState(int resIcon, int resMessage, int resCaption) {
        if (state == State.AUTH) {
            return;
        }

        Resources res = getResources();
        Drawable drawable = ResourcesCompat.getDrawable(res, resIcon, getContext().getTheme());
        setAuthState(drawable,
                res.getString(resMessage),
                res.getString(resCaption));
    }

    /**
     * The auth view is always added centered with verticalOffset as bottom padding, through the
     * one-argument addStateView.
     */
    public void setAuthState(Drawable icon, String message, String caption) {
        if (state == State.AUTH) {
            return;
        }

        setState(State.AUTH);
		
		setStateViewsVisibility(View.GONE);
		if (authView == null) {
            authView = onCreateAuthView(inflater);
			addStateView(authView);
		} else {
			setStateViewVisibility(authView, View.VISIBLE);
		}
		
		authView.setIcon(icon);
		authView.setMessage(message);
        authView.setCaption(caption);
        authView.setStateClickListener(listener);
	}

    public void setEmptyState(int resIcon, int resMessage) {
        if (state == State.EMPTY) {
            return;
        }

        setEmptyState(resIcon, resMessage, Gravity.CENTER);
    }

    public void setEmptyState(int resIcon, int resMessage, int gravity) {
        if (state == State.EMPTY) {
            return;
        }

        Resources res = getResources();
        // The icon is loaded through VectorDrawableCompat here, while the error and auth overloads
        // use ResourcesCompat.getDrawable.
        Drawable icon = VectorDrawableCompat.create(res, resIcon, getContext().getTheme());
        setEmptyState(icon,
                res.getString(resMessage),
                gravity);
    }

	public void setEmptyState(Drawable icon, String message){
        if (state == State.EMPTY) {
            return;
        }

        setEmptyState(icon, message, Gravity.CENTER);
	}
	
	public void setEmptyState(Drawable icon, String message, int gravity) {
        setEmptyState(icon, message, gravity, false);
    }

    /**
     * forceShow true skips the early return, so an empty view that is already shown gets the new
     * icon and message, and the hide-then-show steps run again.
     */
    public void setEmptyState(Drawable icon, String message, int gravity, boolean forceShow) {
        if (state == State.EMPTY && !forceShow) {
            return;
        }

        setState(State.EMPTY);
		
		setStateViewsVisibility(View.GONE);
		if (emptyView == null) {
			emptyView = onCreateEmptyView(inflater);
            addStateView(this, emptyView, gravity, verticalOffset);
		} else {
			setStateViewVisibility(emptyView, View.VISIBLE);
		}

		emptyView.setIcon(icon);
		emptyView.setMessage(message);
	}

    /**
     * resLayoutId and gravity are used only when customView is first inflated; later calls show
     * that same view whatever id is passed. It fills the parent and gets a zero offset.
     */
    public View setCustomState(int resLayoutId, int gravity) {
        if (state == State.CUSTOM) {
            return customView;
        }

        setState(State.CUSTOM);

        setStateViewsVisibility(View.GONE);
        if (customView == null) {
            customView = inflater.inflate(resLayoutId, this, false);
            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            addStateView(this, customView, gravity, 0, params);
        } else {
            setStateViewVisibility(customView, View.VISIBLE);
        }

        return customView;
    }

    /**
     * Returns the view so callers can reach its buttons; when the state is already OFFLINE, it
     * returns the view without applying the new icon or texts.
     */
    public OfflineStateView setOfflineState(int resIcon, String title, String message, int retryCaptionId, int downloadsCaptionId) {
        if (state == State.OFFLINE) {
            return offlineView;
        }

        setState(State.OFFLINE);

        setStateViewsVisibility(View.GONE);
        if (offlineView == null) {
            offlineView = (OfflineStateView) inflater.inflate(R.layout.catalogue_state_offline, this, false);
            // Centered with offset 0, so addStateView sets all of its padding to zero.
            addStateView(this, offlineView, Gravity.CENTER, 0);
        } else {
            setStateViewVisibility(offlineView, View.VISIBLE);
        }

        offlineView.setIcon(resIcon);
        offlineView.getTitleView().setText(title);
        offlineView.getMessageView().setText(message);
        offlineView.getRetryButton().setText(retryCaptionId);
        offlineView.getDownloadsButton().setText(downloadsCaptionId);

        return offlineView;
    }

	private void setState(State state) {
        this.state = state;
    }

    private void addStateView(View view) {
		addStateView(this, view, Gravity.CENTER, verticalOffset);
	}
	
	private void addStateView(ViewGroup root, View view, int gravity, int offset) {
		LayoutParams stateParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        addStateView(root, view, gravity, offset, stateParams);
	}

    private void addStateView(ViewGroup root, View view, int gravity, int offset, LayoutParams stateParams) {
        // Centered views are shifted by bottom padding, others get the default top margin.
        if (gravity != Gravity.CENTER) {
            stateParams.topMargin = defaultMarginTop;
        } else {
            // This also zeroes start, top and end padding. For example, verticalOffset 48 makes a
            // wrap-content child 48 px taller, and because the frame centers the whole child, its
            // content sits 24 px above the parent's center.
            ViewCompat.setPaddingRelative(view, 0, 0, 0, offset);
        }

        stateParams.gravity = gravity;
        // root is either this layout or the error container; in both cases the view gets
        // FrameLayout.LayoutParams.
        root.addView(view, stateParams);
    }

	public void setDefaultMarginTop(int marginTop) {
        this.defaultMarginTop = marginTop;
    }

	/**
	 * The null check lets callers pass state views that have not been created yet.
	 */
	private void setStateViewVisibility(View view, int visibility) {
		if (view != null) {
            view.setVisibility(visibility);
        }
	}
	
	private void setStateViewsVisibility(int visibility) {
		// Arrays.asList accepts null entries, and setStateViewVisibility skips each null one.
		for (View view : Arrays.asList(
                progressView,
                emptyView,
                errorView,
                contentView,
                authView,
                offlineView,
                customView))
		{
			setStateViewVisibility(view, visibility);
		}
	}

    private StateEmptyView onCreateEmptyView(LayoutInflater inflater) {
        return (StateEmptyView) inflater.inflate(R.layout.catalogue_state_empty, this, false);
    }

    private ErrorStateView onCreateErrorView(LayoutInflater inflater, ViewGroup parent) {
        // Passing the container as parent with attachToRoot false lets the inflater read the
        // layout's root attributes without adding the view; addStateView then adds it with new
        // params.
        return (ErrorStateView) inflater.inflate(R.layout.catalogue_state_error, parent, false);
    }

    private AuthStateView onCreateAuthView(LayoutInflater inflater) {
        return (AuthStateView) inflater.inflate(R.layout.catalogue_state_auth, this, false);
    }
	
}
