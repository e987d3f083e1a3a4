/*
 * Shows the new_pro layout as a plain screen; it holds no state and handles no input.
 */
package com.taltato.nayef_alsharhan;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class New_pro extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_pro);
    }
}
