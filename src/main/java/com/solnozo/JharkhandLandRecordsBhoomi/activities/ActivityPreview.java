package com.solnozo.JharkhandLandRecordsBhoomi.activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.solnozo.JharkhandLandRecordsBhoomi.R;

/**
 * Shows a site: its name (extra "papername") in the title row and its url (extra "imageurls") in
 * a WebView. Both keys are the ones AdapterSubCategory puts.
 */
public class ActivityPreview extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);

        TextView t = findViewById(R.id.tv);
        t.setText(getIntent().getStringExtra("papername"));
        findViewById(R.id.ivback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        WebView webView = findViewById(R.id.webview);
        webView.loadUrl(getIntent().getStringExtra("imageurls"));
    }
}
