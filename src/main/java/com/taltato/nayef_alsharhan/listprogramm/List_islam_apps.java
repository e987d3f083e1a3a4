/*
 * Shows a fixed set of app buttons and hands every tap to List_learn_apps.openStorePage. That
 * method turns the tapped view's id entry name into the store link, so adding an app means adding
 * a view whose id matches that app's package suffix.
 */
package com.taltato.nayef_alsharhan.listprogramm;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.taltato.nayef_alsharhan.databinding.ListIslamAppsBinding;

/**
 * Lists the maker's Islamic apps; a tap opens the tapped app's store page.
 */
public class List_islam_apps extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListIslamAppsBinding binding = ListIslamAppsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A view left out of this array gets no click listener and does nothing when tapped.
        View[] apps = {binding.afase, binding.afaseA, binding.anashedSpiel1O, binding.khalidAlrashd,
                binding.liederislamisch, binding.liederislamischoflein, binding.liederislamischoflein2,
                binding.liederislamischofleina, binding.mobileRingtonesO, binding.nabilAlawadhiMakarim,
                binding.nayefAlsharhan, binding.quranonline1, binding.roquiaMp3, binding.turkishislam};
        for (View app : apps) app.setOnClickListener(v -> List_learn_apps.openStorePage(this, v));
    }
}
