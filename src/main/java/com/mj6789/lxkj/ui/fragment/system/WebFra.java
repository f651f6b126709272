/*
 * Shows a web page in a fragment with a title bar. onCreateView reads "url" from the arguments,
 * passes it through ServerHost.apply and loads the result with JavaScript and DOM storage on. The
 * plain WebViewClient keeps link navigation inside the view. The WebView is destroyed together
 * with the fragment's view.
 */
package com.mj6789.lxkj.ui.fragment.system;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import com.mj6789.lxkj.databinding.FraWebBinding;
import com.mj6789.lxkj.http.ServerHost;
import com.mj6789.lxkj.ui.fragment.TitleFragment;

/** Shows the page at "url" under the title "title"; links open inside the same view. */
public class WebFra extends TitleFragment {
    private FraWebBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FraWebBinding.inflate(inflater, container, false);
        rootView = binding.getRoot();
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient());
        // requireArguments throws if the fragment was created without arguments, so "url" must be
        // supplied.
        binding.webView.loadUrl(ServerHost.apply(requireArguments().getString("url")));
        return rootView;
    }

    @Override
    public void onDestroyView() {
        binding.webView.destroy();
        super.onDestroyView();
    }

    @Override
    public String getTitleName() {
        // Without arguments the title is empty; with arguments but no "title" key, getString gives
        // null.
        return getArguments() == null ? "" : getArguments().getString("title");
    }
}
