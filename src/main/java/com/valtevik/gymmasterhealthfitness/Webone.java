/*
 * onCreate takes the three extras and picks the name from the caller's array. It then sets that
 * name as the heading and loads page(name) into the WebView; the back arrow only finishes. Groups,
 * LeanTwo.Days and Sixpackone.Sixpack are read with the index that the callers computed, so
 * reordering any of them changes which exercise opens.
 */
package com.valtevik.gymmasterhealthfitness;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Shows one exercise: its name as the heading and its demonstration from the app's assets. The
 * exercise is found in the list that the caller showed: "currentactivity" 0 is BulkyTwo, whose
 * group is "prevposition"; 1 is LeanTwo, whose day is "prevposition"; 2 is Sixpackone.
 * "currentposition" is the index in that list.
 */
public class Webone extends AppCompatActivity {

    /**
     * BulkyTwo's groups in the order of its "position" extra.
     */
    static String [][] Groups={BulkyTwo.ChestLats, BulkyTwo.Shoulder, BulkyTwo.Lats, BulkyTwo.Biceps,
            BulkyTwo.Triceps, BulkyTwo.Squats, BulkyTwo.Sixpack};

    /**
     * All three are 0 when there are no extras, which shows the first exercise of BulkyTwo's first
     * group.
     */
    int prevposition, currentactivity, currentposition;
    String name;
    ImageView back;
    TextView title;
    WebView webView;

    /**
     * The asset of an exercise: its name in lower case, letters and digits only.
     */
    static String page(String name) {
        return "file:///android_asset/" + name.toLowerCase().replaceAll("[^a-z0-9]", "") + ".png";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewweb);
        Bundle b=getIntent().getExtras();
        if(b!=null)
        {
            prevposition=b.getInt("prevposition");
            currentactivity=b.getInt("currentactivity");
            currentposition=b.getInt("currentposition");
        }
        if(currentactivity==0){
            name=Groups[prevposition][currentposition];
        }
        else if(currentactivity==1){
            name=LeanTwo.Days[prevposition][currentposition];
        }
        else {
            // Any currentactivity other than 0 or 1 falls through to Sixpackone's list, and
            // prevposition is then ignored.
            name=Sixpackone.Sixpack[currentposition];
        }
        title=findViewById(R.id.Titleprivacy);
        back=findViewById(R.id.backprivacy);
        webView=findViewById(R.id.privacytext);
        title.setText(name);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        webView.loadUrl(page(name));
    }
}
