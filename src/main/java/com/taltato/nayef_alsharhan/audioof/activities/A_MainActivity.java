/*
 * Serves as the section menu. Four buttons each open SectionActivity with the name of one asset
 * folder, passed under ASSET_FOLDER_NAME, and a share button sends the app's share text through a
 * system chooser. The activity itself is the click listener for the four section buttons, so
 * onClick tells them apart by view id. Views must be looked up before listeners are attached, and
 * the screen is locked to portrait.
 */
package com.taltato.nayef_alsharhan.audioof.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.taltato.nayef_alsharhan.R;

public class A_MainActivity extends AppCompatActivity implements View.OnClickListener {

    private AppCompatButton section1Btn, section2Btn, section3Btn, section4Btn;
    /**
     * Extra key paired with one of the SECTION_ folder names below when SectionActivity is
     * started.
     */
    public static final String ASSET_FOLDER_NAME = "asset_folder_name";

    // sections folder names
    public static final String SECTION_1 = "section1";
    public static final String SECTION_2 = "section2";
    public static final String SECTION_3 = "section3";
    public static final String SECTION_4 = "section4";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_activity_main);
        // findViews must run first, since setListeners dereferences the button fields it fills.
        findViews();
        setListeners();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // ACTION_SEND with text/plain offers the share message to apps that accept plain text; the
        // app name serves as both the subject and the chooser title.
        findViewById(R.id.sher).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                String shareBody = getString(R.string.url_sher_masg_inf);
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                intent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(intent, getString(R.string.app_name)));
            }
        });

    }

    private void setListeners() {
        section1Btn.setOnClickListener(this);
        section2Btn.setOnClickListener(this);
        section3Btn.setOnClickListener(this);
        section4Btn.setOnClickListener(this);
    }

    private void findViews() {
        section1Btn = findViewById(R.id.section_1_button);
        section2Btn = findViewById(R.id.section_2_button);
        section3Btn = findViewById(R.id.section_3_button);
        section4Btn = findViewById(R.id.section_4_button);
    }


    @Override
    public void onClick(View view) {

        // One intent is built for every click, and the branches only decide which folder name it
        // carries; for example, tapping the third button sends "section3".
        Intent goToSectionActivity = new Intent(this, SectionActivity.class);

        int id = view.getId();

        if (id == R.id.section_1_button) goToSectionActivity.putExtra(ASSET_FOLDER_NAME, SECTION_1);
         else if (id == R.id.section_2_button) {
            goToSectionActivity.putExtra(ASSET_FOLDER_NAME, SECTION_2);

        } else if (id == R.id.section_3_button)
            goToSectionActivity.putExtra(ASSET_FOLDER_NAME, SECTION_3);

        else if (id == R.id.section_4_button)
            goToSectionActivity.putExtra(ASSET_FOLDER_NAME, SECTION_4);


        // Only the four section buttons are registered with this listener, so one branch has added
        // the extra by this point.
        startActivity(goToSectionActivity);

    }
}
