package com.evrotia.connect.views.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.evrotia.connect.databinding.ActivityWebViewBinding;

/**
 * Shows the page named by the "url" extra. Links open inside the same view; the back button closes
 * the screen.
 */
public class WebViewActivity extends AppCompatActivity {

    private ActivityWebViewBinding binding;

    /**
     * Opens the screen on the given page.
     */
    public static void openWebView(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.backBtnWebView.setOnClickListener(v -> finish());

        binding.webView.getSettings().setJavaScriptEnabled(true);
        // Without a client, a link would leave the app for the browser.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
