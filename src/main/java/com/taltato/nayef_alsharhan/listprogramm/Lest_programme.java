/*
 * Acts as a menu screen where each tapped item starts another screen, a share sheet or a view of
 * the update link. Back does not leave at once. Instead it shows the popup layout as a dialog
 * whose buttons open the same url_update link, close the dialog, or end the app's tasks.
 */
package com.taltato.nayef_alsharhan.listprogramm;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.taltato.nayef_alsharhan.New_pro;
import com.taltato.nayef_alsharhan.R;
import com.taltato.nayef_alsharhan.audioof.activities.A_MainActivity;
import com.taltato.nayef_alsharhan.databinding.LiestProgBinding;

public class Lest_programme extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LiestProgBinding binding=LiestProgBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // النقر على النص ليتم الانتقال الى البرنامج
        binding.ofeliaudio.setOnClickListener(v -> {
            Intent intent3 = new Intent(Lest_programme.this, A_MainActivity.class);
            startActivity(intent3);
        });
        // النقر لعرض قائمة المزيد من التطبيقات
        binding.mor.setOnClickListener(v -> {
            Intent intent2=new Intent(Lest_programme.this,Liest_mor_apps.class);
            startActivity(intent2);
        });
        binding.newapp.setOnClickListener(view -> {
            Intent intent2=new Intent(Lest_programme.this, New_pro.class);
            startActivity(intent2);});
        binding.sherapps.setOnClickListener(v -> {
            // ACTION_SEND with text/plain lets any app that accepts shared text take the message.
            // The chooser, titled with the app name, asks the user each time instead of reusing a
            // default.
            final Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            final String shareBody = getString(R.string.url_sher_masg_inf);
            intent.putExtra(Intent.EXTRA_SUBJECT,getString(R.string.app_name));
            intent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(intent, getString(R.string.app_name)));
        });
        binding.aktilsersn.setOnClickListener(v -> {
            Uri uri=Uri.parse(getString(R.string.url_update));
            Intent intent =new Intent(Intent.ACTION_VIEW,uri);
            startActivity(intent);
        });
    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so this dialog fully replaces the default back
        // behavior. A fresh Dialog is built on every press.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.popup);

        Button button = dialog.findViewById(R.id.abdatet);
        Button buttonok = dialog.findViewById(R.id.btn_ok);
        Button buttonclose = dialog.findViewById(R.id.btn_close);

        button.setOnClickListener(view -> {
            Uri uri=Uri.parse(getString(R.string.url_update));
            Intent intent =new Intent(Intent.ACTION_VIEW,uri);
            startActivity(intent);
        });

        buttonclose.setOnClickListener(view -> dialog.dismiss());
        // finishAffinity closes this activity and those below it in the task that share its
        // affinity.
        buttonok.setOnClickListener(view -> finishAffinity());

        dialog.show();
    }
}
