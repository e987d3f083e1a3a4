/*
 * Shows a submenu of app lists whose two items each open their own list screen. setContentView
 * comes first, because findViewById finds nothing before a layout is set.
 */
package com.taltato.nayef_alsharhan.listprogramm;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.taltato.nayef_alsharhan.R;

public class Liest_mor_apps extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.liest_mor_apps);
        findViewById(R.id.list_learn_apss).setOnClickListener(v -> {
            Intent intent = new Intent(Liest_mor_apps.this, List_learn_apps.class);
            startActivity(intent);
        });
        findViewById(R.id.list_islam_apps).setOnClickListener(v -> {
            Intent intent = new Intent(Liest_mor_apps.this, List_islam_apps.class);
            startActivity(intent);
        });
    }
}
