/*
 * Shows the bulk program's muscle groups as a list. Rows 2 and 5 hold banner ads, and the other
 * rows show a group title, a short description and an arrow image. onCreate loads the ad settings,
 * sets the toolbar title and binds the inner adapter to the title and description arrays. Tapping
 * a group row turns the list row into a group index from 0 to 6 and passes it as "position" to
 * BulkyTwo, which uses the same numbering to choose its exercise list.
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
import android.util.Log;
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

public class Bulkyone extends AppCompatActivity {

    private Toolbar mToolbar;
    ListView list;
    int listpos;
    String banner,appid;
    AdView mAdView;
    AdRequest adRequest;
    public static final int ITEM_PER_AD = 4;
    private String bannerad = "ca-app-pub-3940256099942544/6300978111";

    /**
     * 7 group names and 2 blanks give 9 rows; the two extra slots are taken by the banners at rows
     * 2 and 5.
     */
    String [] titles={"Chest(Monday)","Shoulder (Tueday)","Lats(Wednesday)",
            "Bicep(Thursday)","Triceps(Friday)", "Squats (Saturday)","Six Pack","",""};

    /**
     * Kept parallel to titles, index for index, so the same index gives a title and its
     * description.
     */
    String [] Descriptions={"8 exercises","6 exercices","6 exercices","6 exercices","6 exercices","7 exercices","6 exercices","",""};
    /**
     * The same arrow image is shown on every group row.
     */
    int image=R.mipmap.img_right_arrow;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bulkyone);
        mToolbar = findViewById(R.id.bulkone_toolbar);
        setSupportActionBar(mToolbar);
        // Loads banner and appid before the adapter can draw a banner row.
        getPref();
        getSupportActionBar().setTitle("Bulk Body Program");

        list= findViewById(R.id.mylist);
        Myadapter mAdapter = new Myadapter(this,titles,Descriptions);

        list.setAdapter(mAdapter);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Banner rows open no group.
                if (position == 2 || position == 5) {
                    return;
                }
                listpos=position;
                Intent i1=new Intent(Bulkyone.this,BulkyTwo.class);
                // Shift the row index past the banner rows placed before it
                if(position<2){
                    i1.putExtra("position",listpos);
                    // Logs the group index sent to BulkyTwo under the "Bulkyone=" tag.
                    Log.d("Bulkyone=",""+listpos);
                }
                else if(position<5){
                    i1.putExtra("position",listpos-1);
                    Log.d("Bulkyone=",""+(listpos-1));
                }
                else if(position<=8){
                    i1.putExtra("position",listpos-2);
                    Log.d("Bulkyone=",""+(listpos-2));
                }
                startActivity(i1);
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
     * Its row count is the 9 entries of titles. getView reads the outer titles and Descriptions
     * arrays directly and inflates a fresh row on each call without reusing convertView.
     */
    class Myadapter extends ArrayAdapter<String>{
        Context context;
        String [] mytitles;
        String [] myDescription;
        Myadapter(Context c, String title[], String [] description ){
            super(c,R.layout.customlistview,R.id.titletext,title);
            this.context=c;
            this.mytitles=title;
            this.myDescription=description;

        }
        @Override
        @NonNull
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            // Rows 2 and 5 show a banner ad instead of a program day
            if (position == 2 || position == 5) {
                // Banner row: inflates the ad card, builds a new banner-sized AdView with the
                // stored unit id and adds it to the card's ad_view2 container.
                LayoutInflater layoutInflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View row = layoutInflater.inflate(R.layout.banneradcard, parent, false);

                mAdView = new AdView(getContext());
                mAdView.setAdSize(AdSize.BANNER);

                // Initializes the Mobile Ads SDK with the stored app id each time a banner row is
                // built.
                MobileAds.initialize(getContext(),appid);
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
            else {
                LayoutInflater layoutInflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View row = layoutInflater.inflate(R.layout.customlistview, parent, false);
                TextView myTitle = row.findViewById(R.id.titletext);
                TextView myDescription = row.findViewById(R.id.desctext);
                ImageView img = row.findViewById(R.id.img);
                // The bound is 3 rather than 2 because row 2 is caught by the banner branch, so
                // this branch only sees rows 0 and 1. Rows 3 and 4 map to indexes 2 and 3, and
                // rows 6 to 8 map to indexes 4 to 6. For example, row 7 gives 5, "Squats
                // (Saturday)".
                if (position < 3) {
                    myTitle.setText(titles[position]);
                    myDescription.setText(Descriptions[position]);
                    img.setImageResource(image);
                } else if (position < 5) {
                    myTitle.setText(titles[position - 1]);
                    myDescription.setText(Descriptions[position - 1]);
                    img.setImageResource(image);
                } else {
                    myTitle.setText(titles[position - 2]);
                    myDescription.setText(Descriptions[position - 2]);
                    img.setImageResource(image);

                }


                return row;
            }
        }
    }
}
