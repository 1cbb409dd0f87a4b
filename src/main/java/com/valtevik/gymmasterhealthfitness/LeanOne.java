/*
 * Lists the days of a lean-body workout week with banner ad cards at positions 2 and 5, and starts
 * LeanTwo with the tapped day's index. onCreate reads the ad ids from "Adspref" before building
 * the adapter. The adapter draws the ad cards and fills the other rows from titles and
 * Descriptions, and the click listener skips the ad positions. Both subtract the number of ad rows
 * before a position, so both must keep the same ad positions.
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
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class LeanOne extends AppCompatActivity {

    ListView listlean;
    int listpos;
    private Toolbar mToolbar;



    /**
     * Seven day entries plus two empty strings: the array length gives nine rows, seven days and
     * two ad cards, and the empty entries are never drawn.
     */
    static String titles[]={
            "Chest,Lats(Monday)",
            "Shoulder,Legs(Tueday)",
            "Biceps,Triceps(Wednesday)",
            "Chest,Laps(Thursday)",
            "Shoulder,Legs(Friday)",
            "Biceps,Triceps(Saturday)",
            "Six Pack",
            "",
            "",
    };

    /**
     * Matches titles by index and must keep the same length, since the adapter reads both with one
     * index.
     */
    String Descriptions[]={
            "13 exercises",
            "13 exercices",
            "12 exercices",
            "13 exercices",
            "13 exercices",
            "12 exercices",
            "6 exercices",
            "",
            "",

    };

    /**
     * Arrow icon drawn on every non-ad row.
     */
    int imagelean=R.mipmap.img_right_arrow;

    // The AdView
    AdView mAdView;

    AdRequest adRequest;

    String banner,appid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lean_one);
        mToolbar = findViewById(R.id.leanone_toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("Lean Body Program");
        // Reads the ad ids before the adapter exists, since getView needs them for ad rows.
        getPref();

        listlean= findViewById(R.id.mylistlean);

        Myadapter myadapter=new Myadapter(this,titles,Descriptions);
        listlean.setAdapter(myadapter);


        listlean.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Banner rows open no day.
                if (position == 2 || position == 5 ) {
                    return;
                }
                listpos=position;
                Intent intent=new Intent(LeanOne.this,LeanTwo.class);

                // Positions are shifted back by the number of ad rows placed before them
                if (position<2){
                    intent.putExtra("position",listpos);
                }

                else if (position<5){
                    intent.putExtra("position",listpos-1);
                }
                else if (position<=8){
                    // Positions 6 to 8 come after both ad rows; position 7 sends 5, the index of
                    // "Biceps,Triceps(Saturday)".
                    intent.putExtra("position",listpos-2);
                }

                startActivity(intent);

            }
        });


    }

    public void getPref(){
        SharedPreferences prefs1 = getSharedPreferences("Adspref", MODE_PRIVATE);
        banner = prefs1.getString("banner", "");
        appid = prefs1.getString("appid", "");


    }
    /**
     * Returns the screen width in density-independent pixels: 1080 pixels at density 3.0 gives
     * 360.
     */
    public int getWidth(){
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics ();
        display.getMetrics(outMetrics);

        float density  = getResources().getDisplayMetrics().density;
        return (int) (outMetrics.widthPixels / density);
    }







    /**
     * Adapter whose row count comes from titles; getView reads the activity's titles and
     * Descriptions arrays directly and puts ad cards at positions 2 and 5.
     */
    class Myadapter extends ArrayAdapter<String> {
        Context context;
        String mytitles[];
        String myDescription[];
        Myadapter(Context c,  String titles[],String Description[])
        {
            super(c,R.layout.customlistview,R.id.titletext,titles);
            this.context=c;
            this.mytitles=titles;
            this.myDescription=Description;

        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            // A new view is inflated on every call, and convertView is never reused.
            View ll = null;

            if (position == 2 || position == 5 ) {
                LayoutInflater mInflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                ll = mInflater.inflate(R.layout.banneradcard, parent, false);
                mAdView = new AdView(getContext());
                // Each ad row creates its own AdView and initializes the ads SDK with the stored
                // app id before the banner is set up.
                MobileAds.initialize(getContext(),appid);
                int dpWidth = (int) (getWindowManager().getDefaultDisplay().getWidth() / (int) getResources().getDisplayMetrics().density);


                mAdView.setAdSize(AdSize.BANNER);
                mAdView.setAdUnitId(banner);
                adRequest = new AdRequest.Builder().build();
                // An ad is requested only when a banner id was stored; with getPref's empty
                // default the card stays blank.
                if(mAdView.getAdSize()!=null&&!mAdView.getAdUnitId().isEmpty())
                { mAdView.loadAd(adRequest); }


                LinearLayout layout = ll.findViewById(R.id.ad_view2);
                layout.addView(mAdView);
            } else {
                LayoutInflater layoutInflater=(LayoutInflater)getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View row=layoutInflater.inflate(R.layout.customlistview,parent,false);
                TextView textView=row.findViewById(R.id.titletext);
                TextView desc=row.findViewById(R.id.desctext);
                ImageView img=row.findViewById(R.id.img);

                // position<3 reaches only rows 0 and 1 here, because row 2 is taken by the ad
                // branch above.
                if(position<3) {
                    textView.setText(titles[position]);
                    desc.setText(Descriptions[position]);
                    img.setImageResource(imagelean);
                }


                else if (position<5){
                    // Rows 3 and 4 come after one ad row, so row 4 shows titles[3],
                    // "Chest,Laps(Thursday)".
                    textView.setText(titles[position-1]);
                    desc.setText(Descriptions[position-1]);
                    img.setImageResource(imagelean);
                }

                else {
                    // Rows 6 to 8 come after two ad rows and show indices 4 to 6, the last being
                    // "Six Pack".
                    textView.setText(titles[position-2]);
                    desc.setText(Descriptions[position-2]);
                    img.setImageResource(imagelean);
                }


                return row;

            }

            return ll;
        }
    }
}
