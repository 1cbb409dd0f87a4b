/*
 * Fetches the ad ids for one app from a Firebase Realtime Database and saves them in the "Adspref"
 * shared preferences, where DietTwo and LeanOne read them in getPref. The constructor binds a
 * reference to a fixed database URL. FirebaseValueWrite attaches a listener under the app's child
 * node. On the first snapshot the listener copies four values into fields, stores them with
 * SetPref and detaches itself.
 */
package com.valtevik.gymmasterhealthfitness;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class FirebaseAdsValueget {
    DatabaseReference reference;
    Context context;
    String banner, video, appid, interstitial;

    public FirebaseAdsValueget(Context context) {
        this.context = context;
        reference= FirebaseDatabase.getInstance().getReferenceFromUrl("https://fitness-db.example/");
    }
    /**
     * Returns null until the first snapshot arrives, because only onDataChange sets the field.
     */
    public String getInterstitial() {
        return interstitial;
    }
    public void FirebaseValueWrite(String appname){
        reference.child(appname).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                // Retrival of Data Using Snapshot i.e getting database values
                banner = String.valueOf(dataSnapshot.child("Banner_ID").getValue());
                // String.valueOf turns a missing child into the text "null", and that text is what
                // gets stored for the key.
                video = String.valueOf(dataSnapshot.child("Rewarded_Videos").getValue());
                appid = String.valueOf(dataSnapshot.child("APP_ID").getValue());
                interstitial = String.valueOf(dataSnapshot.child("Interstial_ID").getValue());
                // Store the ad ids in shared preferences
                SetPref(appid, video, banner,interstitial);

                // Removing the listener after one delivery makes the fetch one-shot; later
                // database changes reach the preferences only if FirebaseValueWrite is called
                // again.
                reference.child(appname).removeEventListener(this);

            }

            // A cancelled read leaves the stored preferences unchanged.
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    /**
     * The "banner" and "appid" keys must match those read by getPref in the activities.
     */
    private void SetPref(String appid1, String reward, String Banner,String interstiial) {
        //Create shared preference to store values
        SharedPreferences prefs = context.getSharedPreferences("Adspref",Context.MODE_PRIVATE);
        // Setting Editor
        SharedPreferences.Editor editor = prefs.edit();
        // Store String Value of app_ID
        editor.putString("appid",appid1);
        //Store String Value of VideoId
        editor.putString("video",reward);
        // Store String Value of BannerID
        editor.putString("banner",Banner);
        editor.putString("interstitial",interstiial);
        // commit writes synchronously, so the ids are saved before onDataChange goes on to detach
        // the listener.
        editor.commit();

    }

}
