/*
 * Days is built once, when the class loads, by day(), which joins BulkyTwo's groups and pads each
 * day with blanks to the row count that its banners need. onCreate reads the ad ids through
 * getPref before the list is set, then picks Days[pos] and LeanOne.titles[pos]. The adapter and
 * the click listener share one rule: a row whose index mod 3 is 2 is a banner. Both turn every
 * other row into an exercise index with exerciseIndex. Webone reads that index back from the same
 * Days array, so these three must change together.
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

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the exercises of one Lean program day, chosen by the "position" extra that LeanOne sends,
 * with a banner row after every two exercises. A tap opens Webone with the day and the exercise
 * index.
 */
public class LeanTwo extends AppCompatActivity {

    /**
     * Each day joins BulkyTwo's groups as LeanOne's titles name them, in LeanOne's order.
     */
    static String [][] Days={day(BulkyTwo.ChestLats, BulkyTwo.Lats), day(BulkyTwo.Shoulder, BulkyTwo.Squats),
            day(BulkyTwo.Biceps, BulkyTwo.Triceps), day(BulkyTwo.ChestLats, BulkyTwo.Lats),
            day(BulkyTwo.Shoulder, BulkyTwo.Squats), day(BulkyTwo.Biceps, BulkyTwo.Triceps), day(BulkyTwo.Sixpack)};

    private Toolbar mToolbar;
    /**
     * Read from Adspref by getPref. They are "" when nothing was stored there, and an empty banner
     * id means no ad is requested.
     */
    String banner, appid;
    /**
     * These hold only the AdView and request of the most recently drawn banner row, because
     * getView makes a new pair for every banner.
     */
    AdView mAdView;
    AdRequest adRequest;
    /**
     * Index into both Days and LeanOne.titles. It stays 0 without a "position" extra, and it must
     * be below 7 or the arrays throw.
     */
    int pos;
    ListView list;

    /**
     * The groups' exercises without their blanks, then one "" per banner row that falls before
     * the last exercise, since the array length sets the adapter's row count.
     */
    static String[] day(String[]... groups) {
        List<String> names = new ArrayList<>();
        for (String[] group : groups) {
            for (String name : group) {
                // Blank entries of the groups are dropped, so indexes count exercises only.
                if (!name.isEmpty()) {
                    names.add(name);
                }
            }
        }
        int exercises = names.size();
        // With n exercises, a banner follows every second one but is never last. For example, n =
        // 13 gives 6 blanks and 19 rows, and n = 2 gives none.
        for (int i = 0; i < (exercises - 1) / 2; i++) {
            names.add("");
        }
        return names.toArray(new String[0]);
    }

    /**
     * Rows 2, 5, 8, 11 and so on are banners, so a row's exercise index is the row less the
     * banners above it.
     */
    static int exerciseIndex(int position) {
        // Example: row 13 has banners at 2, 5, 8 and 11 above it, so it maps to 13 - 4 = 9. The
        // result only means something for non-banner rows.
        return position - position / 3;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bulky_two);
        // This must run before the adapter draws any banner row, because those rows read banner
        // and appid.
        getPref();
        list= findViewById(R.id.blist);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            pos = extras.getInt("position");
        }
        mToolbar = findViewById(R.id.bulktwo_toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle(LeanOne.titles[pos]);
        list.setAdapter(new Myadapter(this, Days[pos]));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Banner rows open nothing; this check matches the one in getView.
                if (position % 3 == 2) {
                    return;
                }
                Intent i=new Intent(LeanTwo.this,Webone.class);
                i.putExtra("prevposition",pos);
                // 1 tells Webone to look the exercise up in Days[prevposition].
                i.putExtra("currentactivity",1);
                i.putExtra("currentposition",exerciseIndex(position));
                startActivity(i);
            }
        });
    }

    public void getPref() {
        SharedPreferences sharedPreferences = getSharedPreferences("Adspref", MODE_PRIVATE);
        banner = sharedPreferences.getString("banner", "");
        appid = sharedPreferences.getString("appid", "");
    }

    /**
     * Each row is drawn fresh and convertView is never reused. mytitles is the padded day array,
     * and its trailing blanks are never shown.
     */
    class Myadapter extends ArrayAdapter<String> {
        String[] mytitles;

        Myadapter(Context c, String title[]) {
            super(c, R.layout.customlistview2, R.id.b1, title);
            this.mytitles = title;
        }

        @Override
        @NonNull
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            LayoutInflater layoutInflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (position % 3 == 2) {
                View row = layoutInflater.inflate(R.layout.banneradcard, parent, false);
                mAdView = new AdView(getContext());
                MobileAds.initialize(getContext(), appid);
                mAdView.setAdSize(AdSize.BANNER);
                mAdView.setAdUnitId(banner);
                adRequest = new AdRequest.Builder().build();
                // With no stored id the AdView is still added to the row, but empty.
                if (!banner.isEmpty()) {
                    mAdView.loadAd(adRequest);
                }
                LinearLayout layout = row.findViewById(R.id.ad_view2);
                layout.addView(mAdView);
                return row;
            }
            View row = layoutInflater.inflate(R.layout.customlistview2, parent, false);
            TextView myTitle = row.findViewById(R.id.b1);
            // For a non-banner row this index stays below the exercise count, so the padding
            // blanks are never read.
            myTitle.setText(mytitles[exerciseIndex(position)]);
            return row;
        }
    }
}
