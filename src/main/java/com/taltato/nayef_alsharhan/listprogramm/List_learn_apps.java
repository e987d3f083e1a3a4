package com.taltato.nayef_alsharhan.listprogramm;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.taltato.nayef_alsharhan.BuildConfig;
import com.taltato.nayef_alsharhan.R;
import com.taltato.nayef_alsharhan.databinding.ListLearnAppsBinding;

/**
 * Lists the maker's learning apps; a tap opens the tapped app's store page.
 */
public class List_learn_apps extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListLearnAppsBinding binding = ListLearnAppsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Id names keep their own spelling and case because each becomes part of a store address.
        // For example, R.id.learn_Italian opens details?id=com.taltato.learn_Italian.
        View[] apps = {binding.Japanese, binding.arabichDe, binding.chinese, binding.deutschlernen1,
                binding.englichO, binding.englishSpieleANO, binding.french, binding.generalQuestions,
                binding.learnItalian, binding.learnRussian, binding.learnSpanish, binding.learnTurkish,
                binding.mathematik1, binding.nederlands, binding.notesplusthamer, binding.persianO,
                binding.polish, binding.poltikDe};
        for (View app : apps) app.setOnClickListener(v -> openStorePage(this, v));
    }

    /**
     * Opens the store page of the app whose id, under the maker's prefix, is the button's id name,
     * in the form of url_update.
     */
    static void openStorePage(Activity activity, View button) {
        // getResourceEntryName returns the bare id name, without package or type. Every listed
        // view therefore needs an id declared in resources.
        String app = "com.taltato." + activity.getResources().getResourceEntryName(button.getId());
        // Only the app's own id inside url_update is replaced, so url_update must contain
        // BuildConfig.APPLICATION_ID; otherwise every button opens url_update unchanged.
        String url = activity.getString(R.string.url_update).replace(BuildConfig.APPLICATION_ID, app);
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
