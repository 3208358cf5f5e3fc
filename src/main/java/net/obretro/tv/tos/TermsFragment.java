/*
 * Shows the terms page in a WebView, with TermsController pushing Base64 HTML through showContent.
 * Dagger injection runs in onCreate. Views are bound and the controller attached in onViewCreated,
 * and the controller is detached in onDestroyView. dispose is called in onDestroy only when the
 * hosting activity is finishing. A private WebViewClient toggles the progress bar around page
 * loads and blocks navigation away from the page.
 */
package net.obretro.tv.tos;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.InjectView;

import javax.inject.Inject;

import net.obretro.tv.ObretroTvApp;
import net.obretro.tv.R;
import net.obretro.tv.dagger.DataModule;

public class TermsFragment extends Fragment implements TermsView {

    private static final String MIME_TYPE = "text/html; charset=utf-8";
    private static final String ENCODING_BASE64 = "base64";

    @Inject
    TermsController controller;

    @InjectView(R.id.web_view)
    WebView webView;

    @InjectView(R.id.progress)
    ProgressBar progress;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((ObretroTvApp) getActivity().getApplication())
                .component()
                .plus(new DataModule())
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_terms, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must run before webView is used below, since it assigns both view fields.
        ButterKnife.inject(this, view);

        webView.setBackgroundColor(Color.BLACK);
        webView.setWebViewClient(new LoadingWebViewClient());

        // bindView may call showContent immediately when content is cached, so webView has to be
        // configured before this call.
        controller.bindView(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clearing the client stops later page callbacks from reaching the progress view after the
        // view hierarchy is gone.
        webView.setWebViewClient(null);

        controller.unbindView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // dispose, inherited from RxController, runs only when the hosting activity is finishing,
        // not for every fragment destruction.
        if (getActivity().isFinishing()) {
            controller.dispose();
        }
    }

    @Override
    public void showContent(String content) {
        // content must already be Base64. The MIME type's UTF-8 charset tells the WebView how to
        // read the decoded bytes.
        webView.loadData(content, MIME_TYPE, ENCODING_BASE64);
    }


    private final class LoadingWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true cancels every navigation the page attempts, so links inside the terms
            // page do not open.
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            progress.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            progress.setVisibility(View.GONE);
        }
    }
}
