/*
 * Displays the page at a fixed url in a WebView, under a title taken from the "Actname" extra,
 * with a back image that closes the screen. The WebView settings and its client are set up before
 * loadUrl, so the progress callbacks already apply to the first load.
 */
package com.valtevik.gymmasterhealthfitness;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public class viewweb extends AppCompatActivity {
    String url="http://policy.example/privacy-policy/";

    String title2;
    ImageView back;
    TextView title;
    WebView webView;

    ProgressBar bar;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewweb);

        bar=findViewById(R.id.prg);

        Bundle b=getIntent().getExtras();
        webView=findViewById(R.id.privacytext);
        if(b!=null)
        {
            title2 =b.getString("Actname");

        }
        title=findViewById(R.id.Titleprivacy);
        back=findViewById(R.id.backprivacy);

        title.setText(title2);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                finish();
            }
        });
        webView.getSettings().setLoadsImagesAutomatically(true);
        // JavaScript is turned on so that script-driven content on the page runs inside the
        // WebView.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Shows the progress bar while a page loads and hides it once loading finishes; the
        // setTitle calls change the activity title, not the title TextView.
        webView.setWebViewClient(new WebViewClient()
        {
            public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
                super.onPageStarted(webView, str, bitmap);
                bar.setVisibility(View.VISIBLE);
                viewweb.this.setTitle("Loading");
            }

            public void onPageFinished(WebView webView, String str) {
                super.onPageFinished(webView, str);
                bar.setVisibility(View.GONE);
                viewweb.this.setTitle("Done");
            }
        });
        webView.loadUrl(url);

    }
}
