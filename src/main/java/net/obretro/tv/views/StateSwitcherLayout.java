/*
 * Wraps exactly one content child and swaps it with overlay views for progress, empty, error and
 * support states, each inflated on first use and then reused. Every state setter first records the
 * new state, which clears the handler and so cancels any pending delayed progress, then hides all
 * views with GONE before showing one. The current state and the texts or resource ids each state
 * needs are kept in fields, saved to a Bundle, and redrawn by applyCurrentState whenever the
 * layout is attached. Error and support views have an action button whose click runs a callback,
 * and a listener hears of each overlay view's first inflation.
 */
package net.obretro.tv.views;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import net.obretro.tv.R;
import net.obretro.tv.utils.ErrorType;

public class StateSwitcherLayout extends FrameLayout {

    /**
     * Called right after an overlay view is first inflated, before its texts are set and before it
     * is added here; it is never called for CONTENT or when a view is reused.
     */
    public interface StateListener {
        void onStateInflated(State state, View view);
    }

    /**
     * Default progress delay timeout
     */
    public static final long DEFAULT_DELAY = 500;

    /**
     * Saved by name() and read back with valueOf, so renaming a constant makes a saved bundle
     * holding the old name throw on restore.
     */
    public enum State {
        CONTENT, PROGRESS, ERROR, EMPTY, SUPPORT
    }

    /**
     * Bundle keys; if a key is absent on restore, getInt gives 0, getString gives null, and a null
     * current state makes valueOf throw.
     */
    private static final String EXTRA_SUPER_STATE = "super_view_state";
    private static final String EXTRA_CURRENT_STATE = "switcher_layout_state";
    private static final String EXTRA_EMPTY_STATE_ICON_ID = "emptyStateIconId";
    private static final String EXTRA_EMPTY_STATE_MESSAGE_ID = "emptyStateMessageId";
    private static final String EXTRA_ERROR_STATE_CAPTION_ID = "errorStateCaptionId";
    private static final String EXTRA_ERROR_STATE_MESSAGE_ID = "errorStateMessageId";
    private static final String EXTRA_ERROR_ACTION_TITLE_ID = "errorStateActionTitleId";
    private static final String EXTRA_ERROR_STATE_AUTO_FOCUS = "errorStateAutoFocus";
    private static final String EXTRA_SUPPORT_STATE_ICON_ID = "supportStateIconId";
    private static final String EXTRA_SUPPORT_STATE_MESSAGE_ID = "supportStateMessageId";
    private static final String EXTRA_SUPPORT_STATE_CAPTION_ID = "supportStateCaptionId";

    /**
     * Read from XML attributes in initialize, each falling back to a built-in layout when the
     * attribute is not set.
     */
    private int progressStateLayoutId;
    private int emptyStateLayoutId;
    private int errorStateLayoutId;
    private int supportStateLayoutId;

    /**
     * Kept so restore and applyCurrentState can redraw the state; 0 until the state is first set.
     */
    private int emptyStateIconResId;
    private int emptyStateMessageResId;

    private int supportStateIconResId;
    private int supportStateMessageResId;
    private int supportStateActionCaptionid;

    /**
     * Resolved text rather than resource ids, null until an error state is shown.
     */
    private String errorStateCaption;
    private String errorStateMessage;
    private String errorStateActionTitle;

    private State currentState = State.CONTENT;

    /**
     * The content view is the single XML child captured in onFinishInflate; the overlay views stay
     * null until their state is first shown.
     */
    private View stateViewContent;
    private View stateViewProgress;
    private View stateViewError;
    private View stateViewEmpty;
    private View stateViewSupport;

    private LayoutInflater inflater;

    private Runnable errorStateCallback;

    private Runnable supportStateCallback;

    /**
     * Set to true only in onFinishInflate, so a layout built in code starts without error
     * auto-focus.
     */
    private boolean needErrorStateAutoFocus;

    /**
     * The no-argument Handler binds to the creating thread's Looper, so the layout must be built
     * on a thread that has one, normally the main thread.
     */
    private final Handler handler = new Handler();
    /**
     * One shared instance, so removeCallbacks can find and cancel a delayed progress request.
     */
    private final Runnable delayedProgress = new Runnable() {
        @Override
        public void run() {
            setProgressState();
        }
    };

    /**
     * This constructor runs initialize() without attributes, so the default layout ids are used.
     */
    public StateSwitcherLayout(Context context) {
        super(context);
        initialize(context, null);
    }

    public StateSwitcherLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public StateSwitcherLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    /**
     * FOCUS_AFTER_DESCENDANTS lets a child take focus first; the layout itself is focused only
     * when no child accepts it.
     */
    private void initialize(Context context, AttributeSet attrs) {
        setFocusable(true);
        setFocusableInTouchMode(true);
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);

        inflater = LayoutInflater.from(context);

        // With null attrs every lookup returns its default, which is how the code-only constructor
        // gets the built-in layouts.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.StateSwitcherLayout);

        progressStateLayoutId = ta.getResourceId(R.styleable.StateSwitcherLayout_progressLayout,
                R.layout.layout_progress_view);
        emptyStateLayoutId = ta.getResourceId(R.styleable.StateSwitcherLayout_emptyLayout,
                R.layout.layout_empty_view);
        errorStateLayoutId = ta.getResourceId(R.styleable.StateSwitcherLayout_errorLayout,
                R.layout.layout_error_view);
        supportStateLayoutId = ta.getResourceId(R.styleable.StateSwitcherLayout_supportLayout,
                R.layout.layout_support_info_fullscreen);

        ta.recycle();
    }

    /**
     * Runs only after XML inflation, so a layout built in code never captures a content view.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Lets children draw beyond their own bounds and this layout's padding.
        setClipChildren(false);
        setClipToPadding(false);

        setNeedErrorStateAutoFocus(true);

        // The content view must already be the only child, because overlay views are added later
        // and would break this count.
        if (getChildCount() != 1) {
            throw new IllegalStateException("'StateSwitcherLayout' should contain one direct child.");
        }
        stateViewContent = getChildAt(0);
    }

    /**
     * Re-applies the current state, including SUPPORT, after reattach or restore.
     */
    public void applyCurrentState() {
        // PROGRESS is shown at once here, not delayed; ERROR reuses the stored strings and so
        // shows the same texts again.
        switch (currentState) {
            case CONTENT:
                setContentState();
                break;
            case PROGRESS:
                setProgressState();
                break;
            case EMPTY:
                setEmptyState(emptyStateIconResId, emptyStateMessageResId);
                break;
            case ERROR:
                setErrorState(errorStateCaption, errorStateMessage, errorStateActionTitle);
                break;
            case SUPPORT:
                setSupportState(supportStateIconResId, supportStateMessageResId, supportStateActionCaptionid);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The error view exists only once an error state has been shown, so nothing is cleared
        // before then.
        if (stateViewError != null) {
            Button action = (Button) stateViewError.findViewById(R.id.action);
            // Drops the click listener so the retry callback is not reached through a detached
            // view; it is set again when the view is attached again.
            action.setOnClickListener(null);
        }

        // Stops a delayed progress request from firing after the layout has left the window.
        handler.removeCallbacks(delayedProgress);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // The parent's state is nested under its own key so onRestoreInstanceState can unwrap it.
        Bundle out = new Bundle();

        out.putParcelable(EXTRA_SUPER_STATE, super.onSaveInstanceState());
        out.putString(EXTRA_CURRENT_STATE, currentState.name());
        out.putInt(EXTRA_EMPTY_STATE_ICON_ID, emptyStateIconResId);
        out.putInt(EXTRA_EMPTY_STATE_MESSAGE_ID, emptyStateMessageResId);
        out.putString(EXTRA_ERROR_STATE_CAPTION_ID, errorStateCaption);
        out.putString(EXTRA_ERROR_STATE_MESSAGE_ID, errorStateMessage);
        out.putString(EXTRA_ERROR_ACTION_TITLE_ID, errorStateActionTitle);
        out.putBoolean(EXTRA_ERROR_STATE_AUTO_FOCUS, needErrorStateAutoFocus);
        out.putInt(EXTRA_SUPPORT_STATE_ICON_ID, supportStateIconResId);
        out.putInt(EXTRA_SUPPORT_STATE_MESSAGE_ID, supportStateMessageResId);
        out.putInt(EXTRA_SUPPORT_STATE_CAPTION_ID, supportStateActionCaptionid);

        return out;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Reinstalls the error button listener that onDetachedFromWindow removed, using the
        // callback still held in the field.
        setErrorStateCallback(errorStateCallback);
        // Redraws whatever state currentState holds, including one set by onRestoreInstanceState.
        applyCurrentState();
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Any non-Bundle state is passed to the parent unchanged.
        if (state instanceof Bundle) {
            Bundle input = (Bundle) state;

            // Only records the state and clears the handler; the views are redrawn later through
            // applyCurrentState.
            setCurrentState(State.valueOf(input.getString(EXTRA_CURRENT_STATE)));
            emptyStateIconResId = input.getInt(EXTRA_EMPTY_STATE_ICON_ID);
            emptyStateMessageResId = input.getInt(EXTRA_EMPTY_STATE_MESSAGE_ID);
            errorStateCaption = input.getString(EXTRA_ERROR_STATE_CAPTION_ID);
            errorStateMessage = input.getString(EXTRA_ERROR_STATE_MESSAGE_ID);
            errorStateActionTitle = input.getString(EXTRA_ERROR_ACTION_TITLE_ID);
            needErrorStateAutoFocus = input.getBoolean(EXTRA_ERROR_STATE_AUTO_FOCUS);
            supportStateIconResId = input.getInt(EXTRA_SUPPORT_STATE_ICON_ID);
            supportStateMessageResId = input.getInt(EXTRA_SUPPORT_STATE_MESSAGE_ID);
            supportStateActionCaptionid = input.getInt(EXTRA_SUPPORT_STATE_CAPTION_ID);

            // Swaps in the nested parent state so the parent receives what it saved.
            state = input.getParcelable(EXTRA_SUPER_STATE);
        }

        super.onRestoreInstanceState(state);
    }

    /**
     * Delays are in milliseconds because they go straight to postDelayed.
     */
    public void setProgressStateDelayed() {
        setProgressStateDelayed(DEFAULT_DELAY);
    }

    public void setProgressStateDelayed(long delay) {
        // Removing first restarts the timer rather than queuing twice: calls at 0 ms and 300 ms
        // with a 500 ms delay show progress at 800 ms, unless another state is set first.
        handler.removeCallbacks(delayedProgress);
        handler.postDelayed(delayedProgress, delay);
    }

    public void setProgressState() {
        // setCurrentState clears the handler, which also drops any delayed progress still queued.
        setCurrentState(State.PROGRESS);

        hideAllStateViews();
        if (stateViewProgress == null) {
            // Inflated with no parent, so the XML root's layout_ attributes are not applied; the
            // params built below set size and centering instead.
            stateViewProgress = inflater.inflate(progressStateLayoutId, null);
            notifyStateInflated(State.PROGRESS, stateViewProgress);

            FrameLayout.LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.CENTER;
            addView(stateViewProgress, lp);
        } else {
            setViewsVisible(true, stateViewProgress);
        }
    }


    /*****************************************************************
     ************************** LISTENER *****************************
     *****************************************************************/

    public StateListener stateListener;

    /**
     * Must be set before a state's view is first inflated, or that notification is missed.
     */
    public void setStateListener(StateListener stateListener) {
        this.stateListener = stateListener;
    }

    private void notifyStateInflated(State state, View view) {
        if (stateListener != null) {
            stateListener.onStateInflated(state, view);
        }
    }

    /**
     * Null views are skipped, so overlays not yet inflated are simply ignored.
     */
    private void hideAllStateViews() {
        setViewsVisible(false,
                stateViewContent,
                stateViewEmpty,
                stateViewError,
                stateViewProgress,
                stateViewSupport);
    }

    /**
     * The icon, message and caption are stored so they survive save and restore, and
     * applyCurrentState redraws SUPPORT.
     */
    public void setSupportState(@DrawableRes int iconId, @StringRes int messageId, @StringRes int actionCaptionId) {
        // Cancels a pending delayed progress so it cannot cover the support view later.
        handler.removeCallbacks(delayedProgress);
        setCurrentState(State.SUPPORT);

        hideAllStateViews();

        this.supportStateIconResId = iconId;
        this.supportStateMessageResId = messageId;
        this.supportStateActionCaptionid = actionCaptionId;

        if (stateViewSupport == null) {
            stateViewSupport = inflater.inflate(supportStateLayoutId, null);
            notifyStateInflated(State.SUPPORT, stateViewSupport);

            // Runs before addView, but its focus request is posted, so it runs after the view has
            // been added.
            updateStateSupportView(actionCaptionId);

            LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.CENTER;
            addView(stateViewSupport, lp);
        } else {
            updateStateSupportView(actionCaptionId);

            stateViewSupport.setVisibility(VISIBLE);
        }
    }

    /**
     * Icon and message come from the fields, the caption from the parameter; the icon is drawn
     * above the text, and an icon id of 0 means no icon.
     */
    private void updateStateSupportView(@StringRes int actionCaptionId) {
        TextView messageView = (TextView) stateViewSupport.findViewById(R.id.message);
        messageView.setCompoundDrawablesWithIntrinsicBounds(0, supportStateIconResId, 0, 0);
        messageView.setText(supportStateMessageResId);

        Button actionView = (Button) stateViewSupport.findViewById(R.id.action);
        actionView.setText(actionCaptionId);
        // A new listener replaces the old one each time; it reads supportStateCallback at click
        // time, so a callback set later still applies.
        actionView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (supportStateCallback != null) {
                    supportStateCallback.run();
                }
            }
        });

        requestSupportStateFocus();
    }

    /**
     * The empty layout's root must itself be a TextView, because the inflated view is cast to one.
     */
    public void setEmptyState(@DrawableRes int iconId, @StringRes int messageId) {
        handler.removeCallbacks(delayedProgress);
        setCurrentState(State.EMPTY);

        hideAllStateViews();

        this.emptyStateIconResId = iconId;
        this.emptyStateMessageResId = messageId;
        if (stateViewEmpty == null) {
            stateViewEmpty = inflater.inflate(emptyStateLayoutId, null);
            notifyStateInflated(State.EMPTY, stateViewEmpty);

            ((TextView) stateViewEmpty).setCompoundDrawablesWithIntrinsicBounds(0, emptyStateIconResId, 0, 0);
            ((TextView) stateViewEmpty).setText(emptyStateMessageResId);

            LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.CENTER;
            addView(stateViewEmpty, lp);
        } else {
            ((TextView) stateViewEmpty).setCompoundDrawablesWithIntrinsicBounds(0, emptyStateIconResId, 0, 0);
            ((TextView) stateViewEmpty).setText(emptyStateMessageResId);

            stateViewEmpty.setVisibility(VISIBLE);
        }
    }

    /**
     * The overlay views stay in the layout, only GONE, so showing content just flips visibility.
     */
    public void setContentState() {
        handler.removeCallbacks(delayedProgress);
        setCurrentState(State.CONTENT);

        hideAllStateViews();

        setViewsVisible(true, stateViewContent);
    }

    /**
     * The listener reads errorStateCallback at click time, so swapping the callback works even
     * before the error view exists; the view picks it up when inflated.
     */
    public void setErrorStateCallback(Runnable callback) {
        errorStateCallback = callback;

        if (stateViewError != null) {
            Button action = (Button) stateViewError.findViewById(R.id.action);
            action.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (errorStateCallback != null) {
                        errorStateCallback.run();
                    }
                }
            });
        }
    }

    /**
     * Unlike the error button, this listener is not removed on detach.
     */
    public void setSupportStateCallback(Runnable callback) {
        supportStateCallback = callback;

        if (stateViewSupport != null) {
            Button action = (Button) stateViewSupport.findViewById(R.id.action);
            action.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (supportStateCallback != null) {
                        supportStateCallback.run();
                    }
                }
            });
        }
    }

    /**
     * Uses the shared retry string as the action button title.
     */
    public void setErrorStateWithRetry(Throwable error) {
        setErrorState(error, R.string.retry);
    }

    /**
     * ErrorType maps the throwable to caption and message resource ids, which the integer overload
     * then resolves to strings.
     */
    public void setErrorState(Throwable error, @StringRes int actionTitleResId) {
        setErrorState(
                ErrorType.getCaptionResId(error),
                ErrorType.getMessageStringId(error),
                actionTitleResId
        );
    }

    /**
     * Strings, not resource ids, are kept so that restore can redisplay them. On reuse, the texts
     * shown in the view are updated as well.
     */
    public void setErrorState(String errorStateCaption, String errorStateMessage, String errorStateActionTitle) {
        handler.removeCallbacks(delayedProgress);
        setCurrentState(State.ERROR);

        hideAllStateViews();

        this.errorStateCaption = errorStateCaption;
        this.errorStateMessage = errorStateMessage;
        this.errorStateActionTitle = errorStateActionTitle;
        // The first inflation sets texts and the click listener on the new view; on reuse only the
        // texts are replaced, since the existing listener already reads the current callback.
        if (stateViewError == null) {
            stateViewError = inflater.inflate(errorStateLayoutId, null);
            notifyStateInflated(State.ERROR, stateViewError);

            TextView caption = (TextView) stateViewError.findViewById(R.id.caption);
            caption.setText(errorStateCaption);

            TextView message = (TextView) stateViewError.findViewById(R.id.message);
            message.setText(errorStateMessage);

            Button action = (Button) stateViewError.findViewById(R.id.action);
            action.setText(errorStateActionTitle);
            action.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (errorStateCallback != null) {
                        errorStateCallback.run();
                    }
                }
            });

            // Unlike the other overlays, the error view spans the full width.
            LayoutParams lp = new LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.CENTER;
            addView(stateViewError, lp);
        } else {
            ((TextView) stateViewError.findViewById(R.id.caption)).setText(errorStateCaption);
            ((TextView) stateViewError.findViewById(R.id.message)).setText(errorStateMessage);
            ((Button) stateViewError.findViewById(R.id.action)).setText(errorStateActionTitle);
            setViewsVisible(true, stateViewError);
        }

        // Only when auto-focus is on; needErrorStateAutoFocus is true after XML inflation and
        // false for a layout built in code.
        if (needErrorStateAutoFocus) {
            requestErrorStateFocus();
        }
    }

    /**
     * Resolves the ids now so the stored values are text that can be saved and redisplayed.
     */
    public void setErrorState(@StringRes int captionResId, @StringRes int messageResId, @StringRes int actionTitleResId) {
        Resources res = getResources();
        setErrorState(res.getString(captionResId), res.getString(messageResId), res.getString(actionTitleResId));
    }

    public void requestErrorStateFocus() {
        // Posted so it runs after the view is added and laid out; the visibility check skips focus
        // if another state replaced the error first, such as content being set before the post
        // runs.
        post(new Runnable() {
            @Override
            public void run() {
                if (stateViewError != null && stateViewError.getVisibility() == VISIBLE) {
                    stateViewError.requestFocus();
                }
            }
        });
    }

    public void requestSupportStateFocus() {
        post(new Runnable() {
            @Override
            public void run() {
                if (stateViewSupport != null && stateViewSupport.getVisibility() == VISIBLE) {
                    stateViewSupport.requestFocus();
                }
            }
        });
    }

    public void setNeedErrorStateAutoFocus(boolean autoFocus) {
        needErrorStateAutoFocus = autoFocus;
    }

    /**
     * Applies GONE rather than INVISIBLE, so hidden views take no space in layout.
     */
    private void setViewsVisible(boolean visible, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(visible ? VISIBLE : GONE);
            }
        }
    }

    public State getCurrentState() {
        return currentState;
    }

    /**
     * Clearing all callbacks and messages drops delayedProgress and anything else on this handler;
     * focus requests use View.post, not this handler, so they are not removed here.
     */
    private void setCurrentState(State currentState) {
        this.currentState = currentState;

        //Clean all messages from handler
        handler.removeCallbacksAndMessages(null);
    }

}
