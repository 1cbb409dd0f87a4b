/*
 * Shows a ten-exercise sixpack list in which rows 2, 5, 8 and 11 hold banner ads, and opens Webone
 * for a tapped exercise. onCreate reads the ad ids from shared preferences before it builds the
 * adapter, because getView uses them for every ad row. The click listener and getView apply the
 * same row-to-exercise shift, so a row's label and the index sent to Webone name the same
 * exercise.
 */
package com.valtevik.gymmasterhealthfitness;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class Sixpackone extends AppCompatActivity {
    /**
     * The four trailing empty entries pad the adapter's count to 14 rows, which is ten exercises
     * plus four ad rows; getView never reads them, since the highest row, 13, maps to index 9.
     */
    static String[] Sixpack={"Abs Leg Rises","Cross Body Crunches","Jackknives","Knee Crunches","Leg Raises","Mountain Climbers","Plank Exercise","Reverse Crunches","Superman","Windshield wipers","","","",""};
    ListView list;
    /**
     * Last tapped row, kept as the raw list position before the ad shift is applied.
     */
    int listpos;

    private Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sixpackone);
        mToolbar = findViewById(R.id.sixpackone_toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("Sixpack Abs Program");
        // Must run before the adapter is set, so banner and appid are already filled when the
        // first ad row is inflated.
        getPref();

        list= findViewById(R.id.sixpacklist);
        Myadapter adapter=new Myadapter(Sixpackone.this,Sixpack);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
                // Ad rows open no exercise.
                if(pos==2||pos==5||pos==8||pos==11){
                    return;
                }
                listpos=pos;
                Intent b=new Intent(Sixpackone.this,Webone.class);
                // Webone receives a fixed prevposition of 0 and currentactivity 2 alongside the
                // shifted exercise index.
                b.putExtra("prevposition",0);
                b.putExtra("currentactivity",2);

                // Rows 2, 5, 8 and 11 are ad rows, so shift the index past them
                if(pos<2){
                    b.putExtra("currentposition",listpos);
                }
                else if(pos<5){
                    b.putExtra("currentposition",listpos-1);
                }
                else if(pos<8){
                    b.putExtra("currentposition",listpos-2);
                }
                else if(pos<11){
                    // Example: row 9 sends 9 - 3 = 6, "Plank Exercise".
                    b.putExtra("currentposition",listpos-3);
                }
                else{
                    // Rows 12 and 13 send 8 and 9, the last two exercises.
                    b.putExtra("currentposition",listpos-4);
                }
                startActivity(b);
            }
        });
    }

    String banner,appid;
    AdView mAdView;
    AdRequest adRequest;

    /**
     * Reads the banner unit id and app id from the private "Adspref" file; either one falls back
     * to an empty string when not stored.
     */
    public void getPref() {
        SharedPreferences shp =getSharedPreferences("Adspref", Context.MODE_PRIVATE);
        banner=shp.getString("banner","");
        appid=shp.getString("appid","");
    }

    /**
     * Adapter over the padded Sixpack array; its row count follows the array length, and getView
     * draws each row as either an ad card or an exercise title.
     */
    class Myadapter extends ArrayAdapter<String> {
        Context context;
        String[] mytitles;
        Myadapter(Context c,String[] mytitles){
            super(c,R.layout.customlistview2,R.id.b1,mytitles);
            this.context=c;
            this.mytitles=mytitles;

        }

        @NonNull
        @Override
        public View getView(int pos, @Nullable View convertView, @NonNull ViewGroup parent) {

            // Every third row (2, 5, 8, 11) shows a banner ad
            if(pos==2||pos==5||pos==8||pos==11){
                // Each ad row builds a new AdView and initialises MobileAds with the stored app id
                // before requesting a banner.
                LayoutInflater my=(LayoutInflater)getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View adView = my.inflate(R.layout.banneradcard,parent,false);
                mAdView = new AdView(getContext());
                MobileAds.initialize(getContext(), appid);
                mAdView.setAdSize(AdSize.BANNER);
                mAdView.setAdUnitId(banner);
                adRequest = new AdRequest.Builder().build();
                // An empty stored unit id skips the load, so the row still shows the card but with
                // nothing loaded into it.
                if (mAdView.getAdSize() != null && !mAdView.getAdUnitId().isEmpty()) {
                    mAdView.loadAd(adRequest);
                }
                ((LinearLayout)  adView.findViewById(R.id.ad_view2)).addView(mAdView);
                return adView;
            }
            else{

            LayoutInflater myinflater=(LayoutInflater)getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myview=myinflater.inflate(R.layout.customlistview2,parent,false);
            TextView name=myview.findViewById(R.id.b1);
            // Same shift as the click listener: row 4 shows Sixpack[3], "Knee Crunches".
            if(pos<2){
                name.setText(Sixpack[pos]);
            }
            else if(pos<5){
                name.setText(Sixpack[pos-1]);
            }
            else if(pos<8){
                name.setText(Sixpack[pos-2]);
            }
            else if(pos<11){
                name.setText(Sixpack[pos-3]);
            }
            else{
                name.setText(Sixpack[pos-4]);
            }

            return myview;
        }
        }
    }
}
