/*
 * Shows the picture and text for one meal chosen in DietTwo. The "prevpos" extra selects the plan
 * (0 Bulk, 1 Lean), "curpos" selects a mipmap image by the meal's index in that plan's array, and
 * the "text" extra is shown as given.
 */
package com.valtevik.gymmasterhealthfitness;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

public class Dietpic extends AppCompatActivity {
    int prevpos,curpos;
    ImageView imageView;
    String text;
    TextView textView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dietpic);
        imageView=findViewById(R.id.pic);
        textView=findViewById(R.id.pictext);
        Bundle bundle=getIntent().getExtras();
        // Without extras, prevpos and curpos stay 0, so the banana image is shown and the text
        // view keeps its layout text.
        if(bundle!=null){
            prevpos=bundle.getInt("prevpos");
            curpos=bundle.getInt("curpos");
            text=bundle.getString("text");
            textView.setText(text);
        }

        // Indices follow DietTwo's Bulk array, 0 to 9: index 4, "1 pm Lunch", gets the lunch
        // image. An index with no matching branch keeps the layout's image.
        if (prevpos==0){


            if(curpos==0){
                imageView.setImageResource(R.mipmap.banana);
            }

            if(curpos==1){
                imageView.setImageResource(R.mipmap.eggs);
            }
            if(curpos==2){
                imageView.setImageResource(R.mipmap.breakfast);
            }
            if(curpos==3){
                imageView.setImageResource(R.mipmap.fruits);
            }
            if(curpos==4){
                imageView.setImageResource(R.mipmap.lunch);
            }
            if(curpos==5){
                imageView.setImageResource(R.mipmap.fruits);
            }
            if(curpos==6){
                imageView.setImageResource(R.mipmap.greentea);
            }
            if(curpos==7){
                imageView.setImageResource(R.mipmap.banana);
            }
            if(curpos==8){
                imageView.setImageResource(R.mipmap.eggs);
            }
            if(curpos==9){
                imageView.setImageResource(R.mipmap.ch);
            }
        }
        // Indices follow DietTwo's Lean array, 0 to 12: index 11, "6 pm Cocunut Water", gets the
        // cocunutwater image.
        if (prevpos==1){if(curpos==0){
            imageView.setImageResource(R.mipmap.warmwater);
        }

            if(curpos==1){
                imageView.setImageResource(R.mipmap.eggs);
            }
            if(curpos==2){
                imageView.setImageResource(R.mipmap.milk);
            }
            if(curpos==3){
                imageView.setImageResource(R.mipmap.oats);
            }
            if(curpos==4){
                imageView.setImageResource(R.mipmap.ao);
            }
            if(curpos==5){
                imageView.setImageResource(R.mipmap.phulka);
            }
            if(curpos==6){
                imageView.setImageResource(R.mipmap.blackeyedpea);
            }
            if(curpos==7){
                imageView.setImageResource(R.mipmap.groundnut);
            }
            if(curpos==8){
                imageView.setImageResource(R.mipmap.greentea);
            }
            if(curpos==9){
                imageView.setImageResource(R.mipmap.milk);
            }
            if(curpos==10){
                imageView.setImageResource(R.mipmap.eggs);
            }
            if(curpos==11){
                imageView.setImageResource(R.mipmap.cocunutwater);
            }
            if(curpos==12){
                imageView.setImageResource(R.mipmap.phulka);
            }}

    }
}
