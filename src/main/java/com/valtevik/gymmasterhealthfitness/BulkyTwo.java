/*
 * Shows the exercises of one muscle group as a list in which fixed rows hold banner ads and the
 * other rows hold exercise names. The group comes from the "position" extra that the caller puts
 * in the intent. onCreate reads the ad settings from shared preferences, sets the toolbar title
 * and hands the matching name array to the inner adapter. The adapter reads the same group index,
 * pos, to pick the array it draws from. A tap on an exercise row turns the list row back into an
 * index in that array and opens Webone with both the group index and the exercise index.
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

public class BulkyTwo extends AppCompatActivity {


    private Toolbar mToolbar;
    /**
     * Ad unit id and app id, filled by getPref from preferences before the adapter builds any
     * banner row.
     */
    String banner, appid;
    /**
     * The view and request of the most recent banner; each banner row replaces both with new
     * objects.
     */
    AdView mAdView;
    AdRequest adRequest;
    /**
     * pos is the muscle group index from the intent and is read by both onCreate and the adapter;
     * listpos is the last tapped list row.
     */
    int pos, listpos;
    ListView list;
    /**
     * Each group array is padded with empty strings so that its length equals its exercises plus
     * its banner rows, because the adapter's row count is the array length. ChestLats has 8 names
     * and 3 blanks, giving 11 rows with banners at rows 2, 5 and 8.
     */
    static String [] ChestLats={"Push Ups", "Pull Ups", "Flat Bench Press", "Incline Dumbbell Press", "Decline Press",
            "Incline Bench Dumbell Fly", "Chest Dips", "Dumbbell bent arm pullover", "", "", ""};
    /**
     * 6 names and 2 blanks give 8 rows: banners at rows 2 and 5, and exercises at rows 0, 1, 3, 4,
     * 6 and 7.
     */
    static String [] Shoulder={"Military Press", "Dumbbel Press", "Seated Military Press Machine",
            "Dumbbell lateral raise", "Cable Front Raise", "Up Right Rows", "", ""};
    static String [] Lats={"Lat Pull's Down", "Seated Cable Row", "Close Grip Front Lat Pull Downs",
             "Bent Over Barbbell Row", "T bar Row", "Dumbbell Row", "", ""};

    static String [] Biceps={"Chin Ups", "Bicep Curls", "Dumbbell Curls", "Preacher Curls", "Cable Curls",
             "Concentration Curls", "", ""};
    static String [] Triceps={"Dumbbell Extensions", "Incline Triceps Extension", "Cable Triceps Extensions",
            "Close Grip Bench Press", "Narrow Grip push ups", "Machine Triceps Extension", "", ""};
    /**
     * 7 names and 3 blanks give 10 rows, with banners at rows 2, 5 and 8.
     */
    static String [] Squats={"Barbell Squats", "Front Barbell Squats", "Calves Leg Press",
             "Sumo Squat", "Calf Machine", "Calf Raise on a Dumbbell", "Squats", "", "", ""};
    static String [] Sixpack={"Abs Leg Rises", "Cross Body Crunches", "Jackknives", "Leg Raises",
             "Plank Exercises", "Reverse Crunches", "", ""};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bulky_two);

        // Runs before any list row is drawn, so banner and appid are ready when the adapter builds
        // a banner row.
        getPref();
        list= findViewById(R.id.blist);
        // With no extras, pos keeps its default of 0 and the chest list is shown.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            pos = extras.getInt("position");

        }
        // Each branch sets up the same toolbar and binds an adapter to its group's array. A pos
        // outside 0 to 6 matches no branch, so the list gets no adapter and the toolbar gets no
        // title.
        if (pos==0) {
            mToolbar = findViewById(R.id.bulktwo_toolbar);
            setSupportActionBar(mToolbar);
            getSupportActionBar().setTitle("Chest");
            Myadapter chestadapter = new Myadapter(this, ChestLats);
            list.setAdapter(chestadapter);
        }
        if (pos==1) {
            mToolbar = findViewById(R.id.bulktwo_toolbar);
            setSupportActionBar(mToolbar);
            getSupportActionBar().setTitle("Shoulder");
            Myadapter shoulderadapter = new Myadapter(this, Shoulder);
            list.setAdapter(shoulderadapter);
        }
        if (pos==2) {
            mToolbar = findViewById(R.id.bulktwo_toolbar);
            setSupportActionBar(mToolbar);
            getSupportActionBar().setTitle("Lats");
            Myadapter latsadapter = new Myadapter(this, Lats);
            list.setAdapter(latsadapter);
        }
        if (pos==3) {
            mToolbar = findViewById(R.id.bulktwo_toolbar);
            setSupportActionBar(mToolbar);
            getSupportActionBar().setTitle("Biceps");
            Myadapter bicepsadapter = new Myadapter(this, Biceps);
            list.setAdapter(bicepsadapter);
        }
        if (pos==4) {
            mToolbar = findViewById(R.id.bulktwo_toolbar);
            setSupportActionBar(mToolbar);
            getSupportActionBar().setTitle("Triceps");
            Myadapter tricepsadapter = new Myadapter(this, Triceps);
            list.setAdapter(tricepsadapter);
        }
        if (pos==5) {
            mToolbar = findViewById(R.id.bulktwo_toolbar);
            setSupportActionBar(mToolbar);
            getSupportActionBar().setTitle("Squats");
            Myadapter squadsadapter = new Myadapter(this, Squats);
            list.setAdapter(squadsadapter);
        }
        if (pos==6) {
            mToolbar = findViewById(R.id.bulktwo_toolbar);
            setSupportActionBar(mToolbar);
            getSupportActionBar().setTitle("Sixpack");
            Myadapter sixpackadapter = new Myadapter(this, Sixpack);
            list.setAdapter(sixpackadapter);
        }
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Banner rows open no exercise.
                if (position == 2 || position == 5 || position == 8 || position==11) {
                    return;
                }
                // The intent carries the group index as "prevposition", 0 as "currentactivity",
                // and the exercise index within the group's array as "currentposition".
                listpos=position;
                Intent i=new Intent(BulkyTwo.this,Webone.class);
                i.putExtra("prevposition",pos);
                i.putExtra("currentactivity",0);
                // Shift the row index past the banner rows placed before it
               if(position<2){
                   i.putExtra("currentposition",listpos);
               }
               else if(position<5){
                   i.putExtra("currentposition",listpos-1);
               }
               else if(position<8){
                   i.putExtra("currentposition",listpos-2);
               }
               else if(position<11){
                   i.putExtra("currentposition",listpos-3);
               }
               else {
                   i.putExtra("currentposition",listpos-4);
               }
                startActivity(i);
            }
        });
    }

    /**
     * Reads the banner ad unit id and the app id from the private "Adspref" preferences; a missing
     * key falls back to the empty default given here.
     */
    public void getPref() {
        SharedPreferences sharedPreferences = getSharedPreferences("Adspref", MODE_PRIVATE);
        banner = sharedPreferences.getString("banner", "");
        appid = sharedPreferences.getString("appid", "");
    }

    /**
     * Its row count is the length of the array passed in. getView takes text from the outer group
     * array chosen by pos rather than from mytitles, and inflates a fresh row on every call
     * without reusing convertView.
     */
    class Myadapter extends ArrayAdapter<String> {
        Context context;
        String[] mytitles;

        Myadapter(Context c, String title[]) {
            super(c, R.layout.customlistview2, R.id.b1, title);
            this.context = c;
            this.mytitles = title;
        }

        @Override
        @NonNull
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            // Rows 2, 5, 8 and 11 show a banner ad instead of an exercise
            if (position == 2 || position == 5 || position == 8 || position==11) {
                // Banner row: inflates the ad card, builds a new banner-sized AdView with the
                // stored unit id and adds it to the card's ad_view2 container.
                LayoutInflater layoutInflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View row = layoutInflater.inflate(R.layout.banneradcard, parent, false);

                mAdView = new AdView(getContext());
                // Initializes the Mobile Ads SDK with the stored app id each time a banner row is
                // built.
                MobileAds.initialize(getContext(), appid);
                mAdView.setAdSize(AdSize.BANNER);
                mAdView.setAdUnitId(banner);

                adRequest = new AdRequest.Builder().build();
                // The request is sent only when the unit id from preferences is non-empty;
                // otherwise the card is still shown, but without a loaded ad.
                if (mAdView.getAdSize() != null && !mAdView.getAdUnitId().isEmpty()) {
                    mAdView.loadAd(adRequest);
                }
                LinearLayout layout = row.findViewById(R.id.ad_view2);
                layout.addView(mAdView);
                return row;
            } else {
                // Exercise row: the array index is the position minus the number of banner rows
                // above it.
                LayoutInflater layoutInflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View row = layoutInflater.inflate(R.layout.customlistview2, parent, false);
                TextView myTitle = row.findViewById(R.id.b1);
                // The Chest list has 11 rows, so rows 9 and 10 both fall into the last branch. For
                // example, row 9 gives 9 - 3 = 6, "Chest Dips".
                if (pos == 0) {
                    if (position < 2) {
                        myTitle.setText(ChestLats[position]);
                    } else if (position < 5) {
                        myTitle.setText(ChestLats[position - 1]);
                    } else if (position < 8) {
                        myTitle.setText(ChestLats[position - 2]);

                    } else {
                        myTitle.setText(ChestLats[position - 3]);
                    }
                } else if (pos == 1) {
                    // The other groups use the same mapping plus a branch for rows past 10.
                    // Example: in Biceps, row 4 gives 4 - 1 = 3, "Preacher Curls".
                    if (position < 2) {
                        myTitle.setText(Shoulder[position]);
                    } else if (position < 5) {
                        myTitle.setText(Shoulder[position - 1]);
                    } else if (position < 8) {
                        myTitle.setText(Shoulder[position - 2]);
                    } else if (position < 11) {
                        myTitle.setText(Shoulder[position - 3]);
                    } else {
                        myTitle.setText(Shoulder[position - 4]);
                    }
                } else if (pos == 2) {
                    if (position < 2) {
                        myTitle.setText(Lats[position]);
                    } else if (position < 5) {
                        myTitle.setText(Lats[position - 1]);
                    } else if (position < 8) {
                        myTitle.setText(Lats[position - 2]);
                    } else if (position < 11) {
                        myTitle.setText(Lats[position - 3]);
                    } else {
                        myTitle.setText(Lats[position - 4]);
                    }
                } else if (pos == 3) {
                    if (position < 2) {
                        myTitle.setText(Biceps[position]);
                    } else if (position < 5) {
                        myTitle.setText(Biceps[position - 1]);
                    } else if (position < 8) {
                        myTitle.setText(Biceps[position - 2]);
                    } else if (position < 11) {
                        myTitle.setText(Biceps[position - 3]);
                    } else {
                        myTitle.setText(Biceps[position - 4]);
                    }
                }
                else if (pos == 4) {
                    if (position < 2) {
                        myTitle.setText(Triceps[position]);
                    } else if (position < 5) {
                        myTitle.setText(Triceps[position - 1]);
                    } else if (position < 8) {
                        myTitle.setText(Triceps[position - 2]);
                    } else if (position < 11) {
                        myTitle.setText(Triceps[position - 3]);
                    } else {
                        myTitle.setText(Triceps[position - 4]);
                    }
                }
                 else if (pos == 5) {
                    // Example: in Squats, row 9 gives 9 - 3 = 6, the plain "Squats" entry.
                    if (position < 2) {
                        myTitle.setText(Squats[position]);
                    } else if (position < 5) {
                        myTitle.setText(Squats[position - 1]);
                    } else if (position < 8) {
                        myTitle.setText(Squats[position - 2]);
                    } else if (position < 11) {
                        myTitle.setText(Squats[position - 3]);
                    } else {
                        myTitle.setText(Squats[position - 4]);
                    }
                }
                 else if (pos == 6) {
                    if (position < 2) {
                        myTitle.setText(Sixpack[position]);
                    } else if (position < 5) {
                        myTitle.setText(Sixpack[position - 1]);
                    } else if (position < 8) {
                        myTitle.setText(Sixpack[position - 2]);
                    } else if (position < 11) {
                        myTitle.setText(Sixpack[position - 3]);
                    } else {
                        myTitle.setText(Sixpack[position - 4]);
                    }
                }
                // If pos matched no group, the row is returned without any text being set.
                return row;
            }

        }
    }
}
