/*
 * Shows a title and a body text passed in as the "Actname" and "desctext" intent extras, and
 * closes when the back image is tapped.
 */
package com.valtevik.gymmasterhealthfitness;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class ViewText extends AppCompatActivity {

    String title2;
    String text2;

    ImageView back;
    TextView title,text;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_text);

        Bundle b=getIntent().getExtras();
        // Without extras both strings stay null and are handed to setText as they are.
        if(b!=null)
        {
            title2 =b.getString("Actname");
            text2 =b.getString("desctext");

        }
         title=findViewById(R.id.Title);
         text=findViewById(R.id.descText);
         back=findViewById(R.id.back);

         title.setText(title2);
         text.setText(text2);


        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Closing returns to whichever screen started this one.
                finish();
            }
        });
    }
}
