/*
 * Lists the diet plans, with row 2 given to a banner ad, and opens DietTwo for the plan the user
 * taps. onCreate sets the toolbar title, loads the ad settings from shared preferences and binds
 * the inner adapter to the option array. Both plan rows sit above the banner, so the tapped row is
 * passed on unchanged as the "position" extra.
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

public class DietOne extends AppCompatActivity {
    private Toolbar mToolbar;
    ListView list;
    int listpos;
    String banner,appid;
    AdRequest adRequest;
    AdView mAdView;
    /**
     * Two plan names plus one blank entry, which gives the adapter its third row, the banner at
     * row 2.
     */
    String [] dietoption={"Bulk","Lean + Six-pack",""};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diet_one);
        mToolbar = findViewById(R.id.dietone_toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("Diet Plans");
        // Runs before the adapter can build the banner row, so banner and appid are already set.
        getPref();
        list= findViewById(R.id.Dietlist);
        Myadapter mAdapter = new Myadapter(this,dietoption);

        list.setAdapter(mAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The banner row opens no plan.
                if (position == 2) {
                    return;
                }
                // Rows 0 and 1 map straight to plan indexes 0 and 1, since no banner comes before
                // them.
                listpos=position;
                Intent i=new Intent(DietOne.this,DietTwo.class);
                i.putExtra("position",listpos);
                startActivity(i);
            }
        });
    }

    /**
     * Reads the banner unit id and the app id from the private "Adspref" preferences, falling back
     * to the empty default.
     */
    public void getPref(){
        SharedPreferences sharedPreferences=getSharedPreferences("Adspref",MODE_PRIVATE);
        banner=sharedPreferences.getString("banner","");
        appid=sharedPreferences.getString("appid","");
    }

    /**
     * Its row count is the 3 entries of dietoption. getView reads that outer array by position and
     * inflates a fresh row on every call without reusing convertView.
     */
    class Myadapter extends ArrayAdapter<String>{
        Context context;
        String [] mytitles;

        Myadapter(Context c, String title[] ){
            super(c,R.layout.customlistview2,R.id.b1,title);
            this.context=c;
            this.mytitles=title;
        }
        @Override
        @NonNull
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            // The last row shows a banner ad
            if (position == 2) {
                // Banner row: inflates the ad card, builds a new banner-sized AdView with the
                // stored unit id and adds it to the card's ad_view2 container.
                LayoutInflater layoutInflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View row = layoutInflater.inflate(R.layout.banneradcard, parent, false);

                mAdView = new AdView(getContext());
                // Initializes the Mobile Ads SDK with the stored app id each time the banner row
                // is built.
                MobileAds.initialize(getContext(), appid);
                mAdView.setAdSize(AdSize.BANNER);
                mAdView.setAdUnitId(banner);

                adRequest = new AdRequest.Builder()
                        .build();
                // Loads only when the stored unit id is non-empty; otherwise the card is shown
                // without a loaded ad.
                if (mAdView.getAdSize() != null && !mAdView.getAdUnitId().isEmpty()) {
                    mAdView.loadAd(adRequest);
                }
                LinearLayout layout = row.findViewById(R.id.ad_view2);

                layout.addView(mAdView);
                return row;
            }
            else{
                // Rows 0 and 1 show the name at the same index in dietoption, because no banner
                // row comes before them.
                LayoutInflater layoutInflater=(LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View row=layoutInflater.inflate(R.layout.customlistview2,parent,false);
                TextView myTitle= row.findViewById(R.id.b1);
                    myTitle.setText(dietoption[position]);

                return row;
            }

        }
    }
}
