/*
 * Each button gets its own intent, built once in onCreate with any fixed extras, and open()
 * attaches a listener that starts it. Before the buttons are wired, the ad ids under the database
 * node "GymMaster" are requested. They are written to Adspref asynchronously, as MainActivityTest
 * shows by idling the main looper before it checks them.
 */
package com.valtevik.gymmasterhealthfitness;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

/**
 * The start screen: one button for each program, the diet plans, the privacy page and the info
 * page. It also copies the ad ids from the database into Adspref for the banner rows.
 */
public class MainActivity extends AppCompatActivity {

    private Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mToolbar = findViewById(R.id.main_toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle(R.string.app_name);
        new FirebaseAdsValueget(this).FirebaseValueWrite("GymMaster");

        open(R.id.bulkbutton, new Intent(this, Bulkyone.class));
        open(R.id.leanbutton, new Intent(this, LeanOne.class));
        open(R.id.sixpackbutton, new Intent(this, Sixpackone.class));
        open(R.id.dietbutton, new Intent(this, DietOne.class));
        open(R.id.privacybutton, new Intent(this, viewweb.class).putExtra("Actname", "Privacy Policy"));
        open(R.id.aboutbutton, new Intent(this, ViewText.class).putExtra("Actname", "About")
                .putExtra("desctext", getString(R.string.about_text)));
    }

    /**
     * The same Intent object is started on every tap, so its extras cannot differ from one tap to
     * the next.
     */
    private void open(int button, final Intent intent) {
        findViewById(button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(intent);
            }
        });
    }
}
