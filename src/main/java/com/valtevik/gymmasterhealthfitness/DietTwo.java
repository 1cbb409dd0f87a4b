/*
 * Shows one of two daily meal plans as a list with banner ad cards mixed in, and opens a picture
 * screen for a tapped meal. The intent's "position" extra picks the plan: 0 gives Bulk, 1 gives
 * Lean, and no extras also leaves 0. onCreate reads the ad ids from "Adspref" before building the
 * adapter. The adapter draws ad cards at positions 2, 5, 8, 11 and 14, and the click listener
 * skips those positions. Both shift a position back by the number of ad positions before it, so
 * both must use the same ad positions to agree on which meal a row is.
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

public class DietTwo extends AppCompatActivity {

    ListView list;
    /**
     * Plan selector from the intent, 0 for Bulk and 1 for Lean, read by the adapter and sent to
     * Dietpic as "prevpos".
     */
    int pos;
    Bulkyone bulkyone;

    private Toolbar mToolbar;
    // The AdView
    AdView mAdView;
    AdRequest adRequest;
    String banner,appid;

    /**
     * Ten meals followed by four empty strings: the array length sets the row count, so the 14
     * rows hold the ten meals plus ad rows at 2, 5, 8 and 11, and the empty strings are never
     * drawn.
     */
    String Bulk[]= {
            "7 am Banana",
            "8 am Eggs",
            "9 am Breakfast",
            "11 am Fruits",
            "1 pm Lunch",
            "3 pm Fruits",
            "4 pm Green Tea",
            "5 pm Banana",
            "9 pm Eggs",
            "10 pm Phulka with chicken",
            "",
            "",
            "",
            ""
    };
    /**
     * Thirteen meals followed by five empty strings, giving 18 rows: the 13 meals plus ad rows at
     * 2, 5, 8, 11 and 14.
     */
    String Lean[]= {
            "6 am Warm Water",
            "9 am Eggs",
            "9 am Milk",
            "9 am Oats",
            "11 am Apples, Oranges",
            "1 pm Phulka",
            "4 pm Black Wyed Peas",
            "4 pm Grount nut",
            "5 pm Green Tea",
            "6 pm Milk",
            "6 pm Eggs",
            "6 pm Cocunut Water",
            "9 pm Phulka",
            "",
            "",
            "",
            "",
            ""
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diet_two);
        list=findViewById(R.id.Dietlist2);
        Bundle bundle=getIntent().getExtras();
        // Reads the ad ids before any row is built, since getView uses banner and appid when it
        // creates ad cards.
        getPref();
        if(bundle!=null){
            pos=bundle.getInt("position");
        }
        // If pos is neither 0 nor 1, no adapter is set and the list stays empty.
        if(pos==0){
            mToolbar = findViewById(R.id.diettwo_toolbar);
            setSupportActionBar(mToolbar);
            getSupportActionBar().setTitle("Bulk");
            Myadapter myadapter=new Myadapter(this,Bulk);
            list.setAdapter(myadapter); }

        if(pos==1){
            mToolbar = findViewById(R.id.diettwo_toolbar);
            setSupportActionBar(mToolbar);
            getSupportActionBar().setTitle("Lean");
            Myadapter myadapter=new Myadapter(this, Lean);
            list.setAdapter(myadapter);
        }
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Ad rows open no meal.
                if (position == 2 || position == 5  || position == 8  || position == 11|| position == 14) {
                    return;
                }
                Intent intent=new Intent(DietTwo.this,Dietpic.class);
                // Dietpic picks the plan from prevpos and the image from curpos, the meal's index
                // in that plan's array.
                intent.putExtra("prevpos",pos);
                String text="";
                // Positions are shifted back by the number of ad rows placed before them
                if (position<2){
                    intent.putExtra("curpos",position);
                    text=(String) list.getItemAtPosition(position);
                }
                else if(position<5){
                    intent.putExtra("curpos",position-1);
                    // getItemAtPosition reads the adapter's backing array, so the shifted index
                    // returns the meal text; e.g. a tap at position 6 in Bulk sends curpos 4 and
                    // "1 pm Lunch".
                    text=(String)list.getItemAtPosition(position-1);
                }
                else if(position<8){
                    intent.putExtra("curpos",position-2);
                    text=(String)list.getItemAtPosition(position-2);
                }
                else if(position<11){
                    intent.putExtra("curpos",position-3);
                    text=(String)list.getItemAtPosition(position-3);
                }
                else if(position<14){
                    intent.putExtra("curpos",position-4);
                    text=(String)list.getItemAtPosition(position-4);
                }
                else {
                    intent.putExtra("curpos",position-5);
                    text=(String)list.getItemAtPosition(position-5);
                }
                intent.putExtra("text",text);
                startActivity(intent);
            }
        });
    }
    /**
     * Missing keys fall back to empty strings, and an empty banner id keeps getView from loading
     * an ad; FirebaseAdsValueget writes these keys.
     */
    public void getPref(){
        SharedPreferences prefs1 = getSharedPreferences("Adspref", MODE_PRIVATE);
        banner = prefs1.getString("banner", "");
        appid = prefs1.getString("appid", "");


    }

    /**
     * Array adapter whose row count comes from the plan array; getView reads the activity's Bulk
     * or Lean array by pos and puts ad cards at fixed positions.
     */
    class Myadapter extends ArrayAdapter<String>
    {
        Context context;
        String mytitles[];
        Myadapter(Context c,  String titles[])
        {
            super(c,R.layout.customlistview2,R.id.b1,titles);
            this.context=c;
            this.mytitles=titles;

        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            View ll = null;
            if (position == 2 || position == 5  || position == 8  || position == 11|| position == 14) {
                LayoutInflater mInflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                ll = mInflater.inflate(R.layout.banneradcard, parent, false);
                // Each ad row gets its own AdView, and mAdView holds only the most recently built
                // one.
                mAdView = new AdView(getContext());
                MobileAds.initialize(getContext(),appid);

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
                View row=layoutInflater.inflate(R.layout.customlistview2,parent,false);
                TextView textView=row.findViewById(R.id.b1);
                // Same shifts as the click listener: position 7 in Bulk comes after the ad rows at
                // 2 and 5, so it shows Bulk[5], "3 pm Fruits".
                if(pos==0) {
                    if (position < 2) {
                        textView.setText(Bulk[position]);
                    } else if (position < 5) {
                        textView.setText(Bulk[position - 1]);
                    } else if (position < 8) {
                        textView.setText(Bulk[position - 2]);
                    } else if (position < 11) {
                        textView.setText(Bulk[position - 3]);
                    } else {
                        // Bulk has only 14 rows, so this branch covers positions 12 and 13, which
                        // show Bulk[8] and Bulk[9].
                        textView.setText(Bulk[position - 4]);
                    }
                }
                else if(pos==1){
                    if (position < 2) {
                        textView.setText(Lean[position]);
                    }
                    else if (position < 5) {
                        textView.setText(Lean[position - 1]);
                    }
                    else if (position < 8) {
                        textView.setText(Lean[position - 2]);
                    }
                    else if (position < 11) {
                        textView.setText(Lean[position - 3]);
                    }
                    else if (position < 14) {
                        textView.setText(Lean[position - 4]);
                    }
                    else {
                        // Positions 15 to 17 come after five ad rows and show Lean[10] to
                        // Lean[12].
                        textView.setText(Lean[position - 5]);
                    }
                }
                return row;

            }

            return ll;
        }
    }
}
