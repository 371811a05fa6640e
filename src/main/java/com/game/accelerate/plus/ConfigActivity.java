/*
 * Secondary screen that styles four panels as rounded dark cards and wires click handlers in
 * onCreate. The back image closes the screen, and four panels each open a fixed web address
 * through an ACTION_VIEW intent, so the system picks the app that handles it. Nothing is kept
 * after onCreate returns, and no result is sent back to the screen that opened this one.
 */
package com.game.accelerate.plus;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

public class ConfigActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.config);
        ImageView backButton =findViewById(R.id.imageView2);
        LinearLayout telegramPanel =findViewById(R.id.linear2499);
        LinearLayout lin2 =findViewById(R.id.linear33);
        LinearLayout lin3 =findViewById(R.id.linear2449);
        LinearLayout youtubePanel =findViewById(R.id.linear6);
        LinearLayout websitePanel =findViewById(R.id.linear249);
        // Each styled panel gets its own GradientDrawable with a near-black fill, a 5-pixel dark
        // stroke and all corner radii set to 45 pixels; g, g1 and g2 below repeat the same style
        // for the other three panels.
        GradientDrawable g6 = new GradientDrawable();
        g6.setColor(Color.parseColor("#FF101010"));
        // setCornerRadii takes eight values, an x and a y radius for each corner in the order
        // top-left, top-right, bottom-right, bottom-left, so eight equal values give four evenly
        // rounded corners.
        float[] ratio6 = new float[8];
        ratio6[0]=(45);
        ratio6[1]=(45);
        ratio6[2]=(45);
        ratio6[3]=(45);
        ratio6[4]=(45);
        ratio6[5]=(45);
        ratio6[6]=(45);
        ratio6[7]=(45);
        g6.setCornerRadii(ratio6);
        g6.setStroke(5,Color.parseColor("#FF202320"));
        // youtubePanel, telegramPanel, lin2 and lin3 are the styled cards; websitePanel keeps the
        // background from its layout.
        youtubePanel.setBackground(g6);
        GradientDrawable g = new GradientDrawable();
        g.setColor(Color.parseColor("#FF101010"));
        float[] ratio = new float[8];
        ratio[0]=(45);
        ratio[1]=(45);
        ratio[2]=(45);
        ratio[3]=(45);
        ratio[4]=(45);
        ratio[5]=(45);
        ratio[6]=(45);
        ratio[7]=(45);
        g.setCornerRadii(ratio);
        g.setStroke(5,Color.parseColor("#FF202320"));
        telegramPanel.setBackground(g);

        GradientDrawable g1 = new GradientDrawable();
        g1.setColor(Color.parseColor("#FF101010"));
        float[] ratio1 = new float[8];
        ratio1[0]=(45);
        ratio1[1]=(45);
        ratio1[2]=(45);
        ratio1[3]=(45);
        ratio1[4]=(45);
        ratio1[5]=(45);
        ratio1[6]=(45);
        ratio1[7]=(45);
        g1.setCornerRadii(ratio1);
        g1.setStroke(5,Color.parseColor("#FF202320"));
        lin2.setBackground(g1);


        GradientDrawable g2 = new GradientDrawable();
        g2.setColor(Color.parseColor("#FF101010"));
        float[] ratio2 = new float[8];
        ratio2[0]=(45);
        ratio2[1]=(45);
        ratio2[2]=(45);
        ratio2[3]=(45);
        ratio2[4]=(45);
        ratio2[5]=(45);
        ratio2[6]=(45);
        ratio2[7]=(45);
        g2.setCornerRadii(ratio2);
        g2.setStroke(5,Color.parseColor("#FF202320"));
        // lin3 is only styled here and gets no click listener, so tapping it does nothing.
        lin3.setBackground(g2);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ConfigActivity.this, HomeActivity.class);
                startActivity(intent);

            }
        });
        // A click finishes this activity, which returns the user to the screen beneath it on the
        // back stack.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
            websitePanel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An ACTION_VIEW intent with an http URI lets the system choose a browser or a
                    // matching app; startActivity throws ActivityNotFoundException if nothing on
                    // the device can handle it.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.site.example/?m=1"));
                    startActivity(intent); // Inicia uma nova atividade para exibir a URL

                }
            });
        telegramPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same ACTION_VIEW pattern as the website panel, each panel with its own fixed
                // address.
                Intent intent =new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/example_channel"));
                startActivity(intent);
            }
        });
        youtubePanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent(Intent.ACTION_VIEW, Uri.parse("https://youtube.com/@examplechannel"));
                startActivity(intent);
            }
        });
        lin2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // lin2 opens its own fixed address in the same way as the other link panels.
                Intent intent =new Intent(Intent.ACTION_VIEW, Uri.parse("https://link.example/4/0000000"));
                startActivity(intent);

            }
        });

    }
}
