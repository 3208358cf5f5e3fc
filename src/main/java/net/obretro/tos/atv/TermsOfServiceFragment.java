/*
 * Android TV fragment that shows the terms text in a WebView and acts as the TosView of a
 * TosController kept in ControllerStorage. The view is bound from onViewCreated to onDestroyView,
 * and the controller runs between onStart and onStop, so controller callbacks reach the widgets
 * only while both exist. A StateSwitcher swaps between progress, content and an error state whose
 * click retries.
 */
package net.obretro.tos.atv;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import net.obretro.analytics.tracker.ObretroEventTracker;
import net.obretro.analytics.tracker.PageView;
import net.obretro.commons.controllers.ControllerStorage;
import net.obretro.errors.ErrorInfo;
import net.obretro.tos.TosController;
import net.obretro.tos.TosView;
import net.obretro.utils.AttrUtils;
import net.obretro.views.state.StateSwitcher;

public class TermsOfServiceFragment extends Fragment implements TosView {

    @Inject TosController.Factory   controllerFactory;
    @Inject ControllerStorage       controllerStorage;
    @Inject ObretroEventTracker      eventTracker;

    private TosController  controller;

    private StateSwitcher   stateSwitcher;
    private WebView         webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must run first, because controllerFactory and controllerStorage stay null
        // until it does.
        AndroidSupportInjection.inject(this);

        // The controller is looked up by name, so an instance recreated with the activity can get
        // the same controller and its cached result while storage still holds it.
        controller = controllerStorage.getOrCreate(TosController.NAME, controllerFactory);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_tos, container, false);

        stateSwitcher = root.findViewById(R.id.state_switcher);
        webView = root.findViewById(R.id.web_view);
        // Cleared so the WebView draws no default fill of its own behind the page.
        webView.setBackgroundColor(Color.TRANSPARENT);

        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        controller.bindView(this);
    }

    @Override
    public void onStart() {
        super.onStart();

        // start may call showProgress or setData right away, which is why the view was already
        // bound in onViewCreated.
        controller.start();
        stateSwitcher.setStateClickListener(
                state -> {
                    // Only the error state triggers a retry; clicks on any other state are
                    // ignored.
                    if (state == StateSwitcher.State.ERROR) {
                        controller.retry();
                    }
                }
        );
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, not only the first display.
        eventTracker.trackEvent(PageView.page("agreement"));
    }

    @Override
    public void onStop() {
        super.onStop();

        // The listener is cleared before stop, so no retry can be requested while the controller
        // is stopped.
        stateSwitcher.setStateClickListener(null);
        controller.stop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        controller.unbindView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The controller is removed and disposed only when the activity is finishing; otherwise it
        // stays stored for the next fragment instance.
        if (getActivity().isFinishing()) {
            controllerStorage.remove(TosController.NAME);
            controller.dispose();
        }
    }

    @Override
    public void setData(String data) {
        int textColor = AttrUtils.resolveColor(getActivity(), R.styleable.BaseTheme, R.styleable.BaseTheme_st_primary_text_color_100);
        int bgColor = AttrUtils.resolveColor(getActivity(), R.styleable.BaseTheme, R.styleable.BaseTheme_st_color_background);

        // The template takes the text colour, the background colour and the terms markup as its
        // three format arguments, in that order.
        String page = getString(R.string.template, colorToString(textColor), colorToString(bgColor), data);
        webView.loadDataWithBaseURL(null, page, "text/html; charset=utf-8", "UTF-8", null);
    }

    // Drops the two alpha hex digits when present.
    private static String colorToString(int color) {
        String colorStr = Integer.toHexString(color);
        // For example, opaque white 0xFFFFFFFF gives "ffffffff", which has eight digits, so the
        // result is "#ffffff".
        return "#" + (colorStr.length() > 6 ? colorStr.substring(2) : colorStr);
    }

    @Override
    public void showProgress() {
        stateSwitcher.setProgressState();
    }

    @Override
    public void hideProgress() {
        stateSwitcher.setContentState();
    }

    @Override
    public void setErrorInfo(ErrorInfo error) {
        stateSwitcher.setErrorState(error.getIconResId(), error.getMessageText(), error.getActionText());
    }
}
