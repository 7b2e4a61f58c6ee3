package com.evrotia.connect.views.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.evrotia.connect.databinding.ActivityPdfViewBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the PDF named by the "url" extra into the cache, then shows it. The progress layout
 * stays up during the download. Any failure shows a toast and closes the screen.
 */
public class PdfViewActivity extends AppCompatActivity {

    private ActivityPdfViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPdfViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.progressRL.progressRL.setVisibility(View.VISIBLE);
        File file = new File(getCacheDir(), "document.pdf");
        Request request;
        try {
            request = new Request.Builder().url(getIntent().getStringExtra("url")).build();
        } catch (Exception e) {
            // A missing or malformed link cannot be requested.
            onFailed();
            return;
        }
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(() -> onFailed());
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The body is written on OkHttp's thread; only the view work goes back to the UI
                // thread.
                try (Response res = response) {
                    if (!res.isSuccessful()) {
                        throw new IOException("HTTP " + res.code());
                    }
                    try (InputStream in = res.body().byteStream();
                         OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                        }
                    }
                    runOnUiThread(() -> showPdf(file));
                } catch (IOException e) {
                    runOnUiThread(() -> onFailed());
                }
            }
        });
    }

    private void showPdf(File file) {
        if (isFinishing() || isDestroyed()) return;
        binding.progressRL.progressRL.setVisibility(View.GONE);
        // A file the viewer cannot open counts as a failure too.
        binding.pdfView.fromFile(file).onError(t -> onFailed()).load();
    }

    private void onFailed() {
        if (isFinishing() || isDestroyed()) return;
        binding.progressRL.progressRL.setVisibility(View.GONE);
        Toast.makeText(this, "Unable to open the file", Toast.LENGTH_SHORT).show();
        finish();
    }
}
