/*
 * Shows the audio files of one asset folder in a searchable list and lets the user play them,
 * share them, or set them as ringtone, notification or alarm sound. initialize reads the folder
 * name from the launching intent, builds the ordered list from the raw order JSON through
 * getFiles, and hands it to AssetFilesAdapter. The search view swaps the adapter between that full
 * list and a filtered copy. Share and ringtone actions first check runtime permissions, then
 * AssetFileLoader copies the asset to external storage off the main thread and wraps it in a
 * FileProvider URI. The ringtone path keeps the copied file and the clicked position in fields, so
 * the later dialog click in onClick can register the file in MediaStore and make it the default
 * sound.
 */
package com.taltato.nayef_alsharhan.audioof.activities;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.taltato.nayef_alsharhan.R;
import com.taltato.nayef_alsharhan.audioof.adapters.AssetFilesAdapter;
import com.taltato.nayef_alsharhan.audioof.models.AssetFile;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SectionActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Keys for the extras placed on the player intent in setListeners: the full unfiltered list,
     * an index into that list, and the section image path.
     */
    public static final String ASSET_FILES="asset_files";
    public static final String ASSET_FILE_INDEX="asset_file_index";
    public static final String ASSET_IMAGE_PATH="image_path";

    //Ringtone dialog
    private AlertDialog ringtoneDialog;

    //Views
    private RecyclerView asstFilesListView;

    //Adapter
    private AssetFilesAdapter assetFilesAdapter;

    //List of asset files
    private ArrayList<AssetFile> assetFiles,assetsFilesFilter;

    //String path
    private String assetImagePath;

    //Asset file temp
    private File assetFileInSDCard;

    //Current asset file index
    private int currentAssetFileIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_activity_section);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // findViews must run before initialize, which sets the adapter on the RecyclerView.
        // setListeners must come after, because it registers callbacks on that adapter.
        findViews();
        initialize();
        setListeners();
    }

    /**
     * Keeps one reusable filter list and refills it with every title containing the text as a
     * case-sensitive substring. After this call the adapter holds the filter list, so positions
     * reported by later clicks index into it rather than into assetFiles.
     */
    private void performSearchForText(String newText) {
        if (assetsFilesFilter ==null)
            assetsFilesFilter =new ArrayList<>();
        if (!assetsFilesFilter.isEmpty())
            assetsFilesFilter.clear();


        for (AssetFile assetFile : assetFiles){
            if (assetFile.getTitle().contains(newText))
                assetsFilesFilter.add(assetFile);
        }

        assetFilesAdapter.setAssetFiles(assetsFilesFilter);
    }

    private void showAllAssetFiles() {
        // Restores the full list when the query becomes empty.
        assetFilesAdapter.setAssetFiles(assetFiles);
    }

    private void shareAssetFile(Uri assetFileUri) {
        // The read-URI-permission flag lets the receiving app open the FileProvider content URI
        // without holding storage permission itself.
        Intent shareIntent=new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, assetFileUri).
                setType("audio/*").
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(shareIntent, null));
    }

    private Uri loadUriForAssetFile(int assetFileIndex,String task) {
        //Copy audio file to SD Card
        assetFileInSDCard=copyAssetToExternalStorage(assetFileIndex,task);
        if (assetFileInSDCard==null)
            return null;

        Uri uri=FileProvider.getUriForFile(SectionActivity.this,
                "com.sampleauthor1234567.nayef_alsharhan.provider", assetFileInSDCard);

        return uri;
    }

    private boolean checkWriteSystemSettingsPermission() {
        // Below API 23 WRITE_SETTINGS is granted at install time, so only newer versions need
        // Settings.System.canWrite.
        if (Build.VERSION.SDK_INT >= 23) {
            return Settings.System.canWrite(this);
        }else{
            return true;
        }
    }

    private void requestWriteSystemSettingsPermission() {
        Intent intent = null;
        if (Build.VERSION.SDK_INT >= 23) {
            intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        }
        intent.setData(Uri.parse("package:" + getPackageName()));
        // Opens the system screen for this package. Request code 1000 returns through
        // onActivityResult, which is a separate callback from the storage-permission result that
        // also uses 1000.
        startActivityForResult(intent, 1000);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==1000){
            // The user may come back from the settings screen without granting, so permission is
            // checked again before setRingtone is retried.
            if (checkWriteSystemSettingsPermission()){
                setRingtone(currentAssetFileIndex);
            }
        }
    }

    //Set ringtone dialog
    private void showSetRingtoneDialog() {
        // All three buttons route to this activity's onClick. The dialog is kept in a field so
        // that onClick can dismiss it.
        View ringtoneDialogView=getLayoutInflater().inflate(R.layout.a_ringtone_dialog_layout,null);
        LinearLayoutCompat ringtoneBtn=ringtoneDialogView.findViewById(R.id.ringtone_btn);
        LinearLayoutCompat notificationBtn=ringtoneDialogView.findViewById(R.id.notification_btn);
        LinearLayoutCompat alarmBtn=ringtoneDialogView.findViewById(R.id.alarm_btn);

        //Set listeners
        ringtoneBtn.setOnClickListener(this);
        notificationBtn.setOnClickListener(this);
        alarmBtn.setOnClickListener(this);
        ringtoneDialog=new AlertDialog.Builder(SectionActivity.this).
                setCancelable(true).setView(ringtoneDialogView).create();
        //Show ringtone dialog
        ringtoneDialog.show();
    }

    private void initialize() {
        assetFiles=new ArrayList<>();
        //Get extras from intent
        String assetFolderName=getIntent().getStringExtra(A_MainActivity.ASSET_FOLDER_NAME);

        //Set files array list
        assetFilesAdapter=new AssetFilesAdapter(getFiles(assetFolderName));
        asstFilesListView.setAdapter(assetFilesAdapter);

        // A null or unmatched folder name leaves the default title and a null image path. Every
        // listed section currently uses the same image.
        if (assetFolderName!=null){
            switch (assetFolderName){
                case A_MainActivity.SECTION_1:
                    setTitle("نايف الشرهان جزء واحد");
                    assetImagePath="afase.png";
                    break;
                case A_MainActivity.SECTION_2:
                    setTitle("نايف الشرهان جزء اثنان ");
                    assetImagePath="afase.png";
                    break;
                case A_MainActivity.SECTION_3:
                    setTitle("نايف الشرهان جزء ثلاث");
                    assetImagePath="afase.png";
                    break;
                case A_MainActivity.SECTION_4:
                    setTitle("نايف الشرهان جزء اربعة");
                    assetImagePath="afase.png";
                    break;
            }
        }
    }

    private void setListeners(){
        assetFilesAdapter.setOnItemClickListener(new AssetFilesAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //Open player activity
                Intent intent=new Intent(SectionActivity.this,PlayerActivity.class);
                //PUt extras in intent
                intent.putParcelableArrayListExtra(ASSET_FILES,assetFiles).
                        putExtra(ASSET_FILE_INDEX,assetFiles.indexOf(assetFilesAdapter.getAssetFiles().get(position))).
                        putExtra(ASSET_IMAGE_PATH,assetImagePath);
                startActivity(intent);
            }
        });
        assetFilesAdapter.setOnShareClickListener(new AssetFilesAdapter.OnShareClickListener() {
            @Override
            public void onShareClick(int position) {
                //Share asset file
                //Check storage permission
                if (hasStoragePermission()){
                    new AssetFileLoader(position,AssetFileLoader.SHARE_TASK).execute();
                }else{
                    // Stored only when permission is missing, because onRequestPermissionsResult
                    // needs the position to start the share after the grant.
                    currentAssetFileIndex=position;
                    requestStoragePermission(1000);
                }
            }
        });
        assetFilesAdapter.setOnSetRingtoneClickListener(new AssetFilesAdapter.OnSetRingtoneClickListener() {
            @Override
            public void onSetRingtoneClick(int position) {
                // Saved even when permissions are already granted, because changeRingtone reads it
                // later to get the title.
                currentAssetFileIndex=position;
                setRingtone(position);
            }
        });
    }

    /**
     * Checks permissions in a fixed order: write-settings first, then storage. Each grant callback
     * calls back into this method, so the next missing permission is requested until both are held
     * and the copy starts.
     */
    private void setRingtone(int assetFileIndex){
        if (checkWriteSystemSettingsPermission()){
            if (hasStoragePermission())
                new AssetFileLoader(assetFileIndex,AssetFileLoader.RINGTONE_TASK).execute();
            else
                requestStoragePermission(1001);
        }else{
            requestWriteSystemSettingsPermission();
        }

    }

    //Asset file loader async task
    class AssetFileLoader extends AsyncTask<Void,Void,Void>{
        //Tasks constants
        static final  String SHARE_TASK="share";
        static final String RINGTONE_TASK="ringtone";

        //Asset file index , etc
        private int assetFileIndex;
        private Uri assetFileUri;
        private ProgressDialog progressDialog;

        private String task;

        /**
         * The position indexes the adapter's current list, and the task is SHARE_TASK or
         * RINGTONE_TASK, which selects the copy destination and the follow-up step.
         */
        AssetFileLoader(int position, String task) {
            this.assetFileIndex=position;
            this.task=task;
        }

        @Override
        protected void onPreExecute() {
            progressDialog=new ProgressDialog(SectionActivity.this);
            progressDialog.setMessage(getString(R.string.loading_file_string));
            // Dismissing the dialog, for example with the back button, cancels the task. AsyncTask
            // then calls onCancelled instead of onPostExecute, so no share or dialog follows.
            progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    cancel(true);
                }
            });
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            assetFileUri=loadUriForAssetFile(assetFileIndex,task);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            progressDialog.dismiss();
            // Any task other than SHARE_TASK falls through to the ringtone dialog.
            if (assetFileUri==null)
                Toast.makeText(getApplicationContext(), R.string.copy_failed_string, Toast.LENGTH_SHORT).show();
            else if (task.equals(SHARE_TASK))
                shareAssetFile(assetFileUri);
            else
                showSetRingtoneDialog();

        }
    }

    private boolean hasStoragePermission() {
        // Runtime permissions do not exist below API 23, so storage access counts as granted
        // there.
        return Build.VERSION.SDK_INT < 23 ||
                ContextCompat.checkSelfPermission(SectionActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public void requestStoragePermission(int reqcode) {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, reqcode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Acts only on a grant. A denial or an empty result array, which happens when the request
        // is interrupted, leaves the action unstarted and silent.
        if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
            switch (requestCode) {
                case 1000:
                    new AssetFileLoader(currentAssetFileIndex,AssetFileLoader.SHARE_TASK).execute();
                    break;
                case 1001:
                   setRingtone(currentAssetFileIndex);
                    break;
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.a_section_activity_menu,menu);
        MenuItem menuItem=menu.findItem(R.id.search_menuItem);
        SearchView searchView=(SearchView)menuItem.getActionView();
        //Search view query text change listener
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning true marks the change as handled. Submit returns false, so the search
                // view keeps its default submit behavior.
                if (!newText.isEmpty())
                    performSearchForText(newText);
                else
                    showAllAssetFiles();
                return true;
            }
        });
        return true;
    }

    //Get file extension
    private String getFileExtension(String filePath){
        // Keeps the dot, so "folder/clip.mp3" gives ".mp3". The path is expected to contain a dot,
        // because lastIndexOf returns -1 otherwise.
        return filePath.substring(filePath.lastIndexOf('.'));
    }

    //Copy asset file to SD Card
    private File copyAssetToExternalStorage(int assetFileIndex, String task) {
        //Create file for the current asset file
        File file =null;

        // Shared copies go to the app's external cache directory. Ringtone copies go to a
        // Ringtones folder at the external storage root, named title plus extension, so a later
        // copy of the same title overwrites the file.
        if (task.equals(AssetFileLoader.SHARE_TASK))
            file=new File(getExternalCacheDir(),
                    assetFilesAdapter.getAssetFiles().get(assetFileIndex).getTitle()+
                    getFileExtension(assetFilesAdapter.getAssetFiles().get(assetFileIndex).getPath()));
        else {
            file = new File(Environment.
                    getExternalStorageDirectory().getAbsolutePath()+"/Ringtones/",
                    assetFilesAdapter.getAssetFiles().get(assetFileIndex).getTitle()+
                            getFileExtension(assetFilesAdapter.getAssetFiles().get(assetFileIndex).getPath()));
            //Create parent dirs if not exist
            File parentFile=file.getParentFile();
            if (!parentFile.exists()){
                parentFile.mkdirs();
            }
        }

        // A read or write failure deletes the partial file and returns null, so nothing is shared
        // or set as ringtone from it.
        //get an input stream of thr current asset file
        try (InputStream is = getAssets().open(assetFilesAdapter.getAssetFiles().get(assetFileIndex).getPath());
             OutputStream os = new FileOutputStream(file)) {
            // Streams in 1024-byte chunks, writing only the bytes actually read on each pass, so a
            // short final read is not padded.
            int read = 0;
            byte[] bytes = new byte[1024];
            while ((read = is.read(bytes)) != -1) {
                os.write(bytes, 0, read);
            }
            os.flush();
        }catch (IOException e){
            file.delete();
            return null;
        }
        return file;
    }

    private void findViews() {
        asstFilesListView=findViewById(R.id.asset_files_listView);
    }

    private ArrayList<AssetFile> getFiles(String assetFolderName){
        // Clears before filling because the returned list is the same field instance the adapter
        // may already hold.
        if (!assetFiles.isEmpty())
            assetFiles.clear();
        try{
            // Entries are ordered by their numeric "index" field rather than by array order. Any
            // JSON or read error is swallowed and keeps whatever entries were added before it.
            JSONObject jsonObject=new JSONObject(getOrderJsonFile());
            //Get asset files array for target asset folder
            JSONArray jsonArray=jsonObject.getJSONArray(assetFolderName);
            //Get all indexes
                //Array list for indexes
            ArrayList<Integer> indexes=new ArrayList<>();
            // Collects each distinct index once. For indexes [3,1,3] this gives [1,3] after
            // sorting; the entry with 1 comes first, then both entries with 3 in array order.
            for (int i=0;i<jsonArray.length();i++){
                if (!indexes.contains(jsonArray.getJSONObject(i).getInt("index")))
                    indexes.add(jsonArray.getJSONObject(i).getInt("index"));
            }
            Collections.sort(indexes);
            for (int i:indexes){
                for (int j=0;j<jsonArray.length();j++)
                    if (jsonArray.getJSONObject(j).getInt("index")==i){
                        String title=jsonArray.getJSONObject(j).getString("title");
                        String path=jsonArray.getJSONObject(j).getString("path");
                        // Prefixes the folder name with the platform separator, because assets are
                        // opened by their path relative to the asset root.
                        assetFiles.add(new AssetFile(title,
                                assetFolderName+ File.separator+path));
                    }
            }
        }catch (JSONException | IOException e){
        }
        return assetFiles;
    }

    private String getOrderJsonFile() throws IOException {
        InputStream is=getResources().openRawResource(R.raw.order);
        //Build string
        StringBuilder builder=new StringBuilder();
        BufferedReader bufferedReader=new BufferedReader(new InputStreamReader(is));
        String temp;
        // readLine drops line breaks, which is harmless for JSON whose strings contain no raw
        // newlines.
        while ((temp=bufferedReader.readLine())!=null){
            builder.append(temp);
        }
        bufferedReader.close();
        return builder.toString();
    }

    @Override
    public void onClick(View v) {
        // Each button passes its RingtoneManager type. The file and position come from fields set
        // earlier, so this only works after AssetFileLoader has copied the file for the ringtone
        // task.
        switch (v.getId()){
            case R.id.ringtone_btn:
                changeRingtone(RingtoneManager.TYPE_RINGTONE);
                ringtoneDialog.dismiss();
                Toast.makeText(getApplicationContext(), R.string.ringtone, Toast.LENGTH_SHORT).show();
                break;

            case R.id.notification_btn:
                ringtoneDialog.dismiss();
                changeRingtone(RingtoneManager.TYPE_NOTIFICATION);
                Toast.makeText(getApplicationContext(), R.string.notification, Toast.LENGTH_SHORT).show();
                break;

            case R.id.alarm_btn:
                ringtoneDialog.dismiss();
                changeRingtone(RingtoneManager.TYPE_ALARM);
                Toast.makeText(getApplicationContext(), R.string.alarm, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Registers the copied file in MediaStore and makes it the default sound for the chosen type.
     * The row is flagged as ringtone, notification and alarm alike, whatever type was picked.
     */
    private void changeRingtone(int ringtoneType) {
        ContentValues values=new ContentValues();
        values.put(MediaStore.MediaColumns.DATA,assetFileInSDCard.getAbsolutePath());
        values.put(MediaStore.MediaColumns.TITLE,assetFilesAdapter.getAssetFiles().get(currentAssetFileIndex).getTitle());
        values.put(MediaStore.MediaColumns.MIME_TYPE,"audio/mp3");
        values.put(MediaStore.MediaColumns.SIZE,assetFileInSDCard.length());
        values.put(MediaStore.Audio.Media.IS_RINGTONE,true);
        values.put(MediaStore.Audio.Media.IS_NOTIFICATION,true);
        values.put(MediaStore.Audio.Media.IS_ALARM,true);
        values.put(MediaStore.Audio.Media.IS_MUSIC,false);
        // Looks up an existing row by the absolute file path, so setting the same file again
        // reuses its id instead of inserting a duplicate row.
        Cursor cursor=getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,new String[]{MediaStore.MediaColumns.DATA,MediaStore.MediaColumns._ID},
                MediaStore.MediaColumns.DATA+"=?", new String[]{assetFileInSDCard.getAbsolutePath()},null);
        Uri newRingtoneUri;
        if (cursor.moveToFirst()){
            long id=cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            newRingtoneUri=ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,id);
        }else{
            newRingtoneUri=getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,values);
        }
        cursor.close();
        // Writing the default sound needs WRITE_SETTINGS, which setRingtone checked before the
        // copy started.
        RingtoneManager.setActualDefaultRingtoneUri(SectionActivity.this,
                ringtoneType,
                newRingtoneUri);
    }

}
