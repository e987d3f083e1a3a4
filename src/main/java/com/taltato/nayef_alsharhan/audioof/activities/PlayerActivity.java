/*
 * Plays a list of asset audio files handed over by SectionActivity, starting at a given index,
 * with play and pause, next, previous, 10-second skips, a seek bar and a three-state repeat mode.
 * initialize reads the list, the index and an optional section image from the intent, starts a
 * retry loop for audio focus and loads the first file. playAssetFile prepares each file
 * asynchronously, and onPrepared then starts it and sizes the seek bar. onCompletion picks the
 * next index from the repeat and shuffle flags, or closes the screen. currentAssetFileIndex is the
 * shared cursor that every navigation path moves before calling playAssetFile, and onBackPressed
 * is where the player and audio focus are torn down.
 */
package com.taltato.nayef_alsharhan.audioof.activities;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;

import com.taltato.nayef_alsharhan.R;
import com.taltato.nayef_alsharhan.audioof.classes.Player;
import com.taltato.nayef_alsharhan.audioof.models.AssetFile;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Random;

public class PlayerActivity extends AppCompatActivity implements View.OnClickListener, Player.OnPositionChangeListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, SeekBar.OnSeekBarChangeListener, AudioManager.OnAudioFocusChangeListener {

    private AppCompatImageView sectionImageView;
    private AppCompatTextView assetFileNameTextView, playerDurationTextView, playerCurrentPositionTextView;
    /**
     * Frame animation of the equalizer image; it is started when a file is prepared or resumed and
     * stopped on pause.
     */
    AnimationDrawable mAnimation;
    ImageView image_Ahmad;


    private AppCompatSeekBar playerSeekBar;

    private AppCompatImageButton playAndPauseButton, nextButton, previousButton, repeatAndRepeatOneBtn, forward10Btn, replay10Btn;
    private Player player;
    private ArrayList<AssetFile> assetFiles;
    /**
     * Position in assetFiles of the file being played; it is -1 when the intent carries no index.
     */
    private int currentAssetFileIndex;
    private AudioManager audioManager;
    /**
     * Created in onCreate, so the focus retry loop runs on the main thread; its pending posts are
     * cleared in onBackPressed.
     */
    private Handler audioFocusRequestHandler;
    /**
     * Remembers, across a transient focus loss, whether playback should resume once focus returns.
     */
    private boolean playerWasPlaying;
    /**
     * repeat loops the whole list and repeatOne loops the current file; toggleRepeat keeps at most
     * one of them true.
     */
    private boolean repeat;
    private boolean repeatOne;
    private boolean shuffle;


    /**
     * Built only on API 26 and above, and kept so the same request object can be abandoned later.
     */
    private AudioFocusRequest audioFocusRequest;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


        setContentView(R.layout.a_activity_player);


        // Views are looked up before initialize, which writes the title, time and image into them;
        // the player must exist before setListeners attaches callbacks to it.
        findViews();
        initialize();
        setListeners();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        RelativeLayout relativeLayout;
        relativeLayout = findViewById(R.id.layout_a_Activity_player);


        // The layout's background must be an animation-list drawable or this cast throws; frames
        // fade in over 1000 ms and out over 2000 ms.
        AnimationDrawable animationDrawable = (AnimationDrawable) relativeLayout.getBackground();

        animationDrawable.setEnterFadeDuration(1000);
        animationDrawable.setExitFadeDuration(2000);
        animationDrawable.start();


        image_Ahmad = findViewById(R.id.img_equilizer);
        image_Ahmad.setBackgroundResource(R.drawable.image_animation);

        // Kept in a field so the playback callbacks can start and stop the equalizer together with
        // the music.
        mAnimation = (AnimationDrawable) image_Ahmad.getBackground();


    }


    private void setListeners() {
        playAndPauseButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        previousButton.setOnClickListener(this);
        player.setOnPositionChangeListener(this);
        player.setOnPreparedListener(this);
        player.setOnCompletionListener(this);
        playerSeekBar.setOnSeekBarChangeListener(this);
        repeatAndRepeatOneBtn.setOnClickListener(this);
        forward10Btn.setOnClickListener(this);
        replay10Btn.setOnClickListener(this);
    }

    private void initialize() {

        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        audioFocusRequestHandler = new Handler();
        // Focus is requested at once and, if refused, requested again every 100 ms until it is
        // granted; removing callbacks on success ensures no copy stays queued.
        audioFocusRequestHandler.post(new Runnable() {
            @Override
            public void run() {
                int result = requestAudioFocus();

                if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    audioFocusRequestHandler.removeCallbacks(this);
                } else audioFocusRequestHandler.postDelayed(this, 100);
            }
        });

        // The list and index come from the intent built by SectionActivity; the index falls back
        // to -1 if it is absent.
        assetFiles = getIntent().getParcelableArrayListExtra(SectionActivity.ASSET_FILES);
        currentAssetFileIndex = getIntent().getIntExtra(SectionActivity.ASSET_FILE_INDEX, -1);

        player = new Player();

        String sectionImagePath = getIntent().getStringExtra(SectionActivity.ASSET_IMAGE_PATH);

        // The section image is optional; if the asset cannot be read, the error is printed and the
        // image view keeps what it already showed.
        if (sectionImagePath != null) {
            try {
                InputStream open = getAssets().open(sectionImagePath);
                Bitmap bitmap = BitmapFactory.decodeStream(open);
                open.close();
                sectionImageView.setImageBitmap(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Starts loading the file at the received index right away; playback itself begins in
        // onPrepared.
        playAssetFile();


    }

    /**
     * Returns the AudioManager result code that the retry loop compares with
     * AUDIOFOCUS_REQUEST_GRANTED. On API 26 and above each call builds a fresh AudioFocusRequest
     * and overwrites the stored one, so the last attempt is the one abandonAudioFocusRequest
     * releases.
     */
    private int requestAudioFocus() {
        int request;
        // API 21 to 25 requests focus on the music stream, as below 21.
        if (Build.VERSION.SDK_INT >= 21 && Build.VERSION.SDK_INT < 26) {

            request = audioManager.requestAudioFocus(PlayerActivity.this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        } else if (Build.VERSION.SDK_INT >= 26) {

            AudioAttributes playbackAttributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build();
            audioFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).setAudioAttributes(playbackAttributes).setOnAudioFocusChangeListener(this).build();
            request = audioManager.requestAudioFocus(audioFocusRequest);

        } else {
            request = audioManager.requestAudioFocus(PlayerActivity.this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }

        return request;
    }

    private void findViews() {
        playAndPauseButton = findViewById(R.id.play_pause_button);
        nextButton = findViewById(R.id.player_next_btn);
        previousButton = findViewById(R.id.player_previous_btn);
        playerSeekBar = findViewById(R.id.player_seek_bar);
        sectionImageView = findViewById(R.id.section_image_view);
        assetFileNameTextView = findViewById(R.id.asset_file_name_textView);
        playerDurationTextView = findViewById(R.id.player_duration_textView);
        playerCurrentPositionTextView = findViewById(R.id.player_current_position_textView);
        repeatAndRepeatOneBtn = findViewById(R.id.repeat_and_repeat_one_btn);
        replay10Btn = findViewById(R.id.replay_10_button);
        forward10Btn = findViewById(R.id.forward_10_button);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        // Playback and navigation buttons are handled first. The repeat icon is then refreshed
        // after every click so it matches the flags, and the skip buttons are handled last.
        if (id == R.id.play_pause_button) togglePlayAndPause();
        else if (id == R.id.player_next_btn) playNextAssetFile();
        else if (id == R.id.player_previous_btn) playPreviousAssetFile();
        else if (id == R.id.repeat_and_repeat_one_btn) toggleRepeat();

        if (repeat) repeatAndRepeatOneBtn.setImageResource(R.drawable.repeat_icon_active);
        else if (repeatOne)
            repeatAndRepeatOneBtn.setImageResource(R.drawable.repeat_one_icon_active);
        else repeatAndRepeatOneBtn.setImageResource(R.drawable.repeat_icon);

        if (id == R.id.forward_10_button) forward10Second();
        else if (id == R.id.replay_10_button) replay10Second();
    }

    /**
     * Cycles from off to repeat one, then repeat all, then off again, showing a toast for each
     * mode. For example, from off one press sets repeatOne, a second sets repeat and a third
     * clears both. Entering repeat one also clears shuffle. Player looping follows repeatOne only,
     * since repeat all is handled in onCompletion.
     */
    public void toggleRepeat() {
        if (!repeat && !repeatOne) {
            repeatOne = true;
            Toast.makeText(getApplicationContext(), R.string.repeat_on, Toast.LENGTH_SHORT).show();
            shuffle = false;
        } else if (repeatOne) {
            repeatOne = false;
            repeat = true;
            Toast.makeText(getApplicationContext(), R.string.repeat_all_chants_without_stopping, Toast.LENGTH_SHORT).show();
        } else {
            repeat = false;
            Toast.makeText(getApplicationContext(), R.string.repeat_all_then_stop, Toast.LENGTH_SHORT).show();
            repeatOne = false;
        }
        player.setLooping(repeatOne);
    }

    /**
     * Skips ahead only while playing and only when more than 10000 ms remain; for example, at
     * 55000 of 60000 ms only 5000 remain, so nothing happens.
     */
    private void forward10Second() {
        if (player.isPlaying() && (player.getDuration() - player.getCurrentPosition()) > 10000) {
            player.seekTo((player.getCurrentPosition() + 10000));
        }
    }

    /**
     * Seeks 10000 ms back from the current position, but only while playing; paused playback is
     * left as it is.
     */
    private void replay10Second() {
        if (player.isPlaying()) {
            player.seekTo((player.getCurrentPosition() - 10000));
        }
    }

    /**
     * Stays on the first file instead of wrapping. Otherwise it steps back and loads the new file,
     * showing the pause icon because onPrepared starts playback.
     */
    private void playPreviousAssetFile() {
        if (currentAssetFileIndex == 0) return;

        currentAssetFileIndex--;

        playAssetFile();

        playAndPauseButton.setImageResource(R.drawable.pause_icon);

    }

    /**
     * Called by the player with the current position. The seek bar's max is the duration, so the
     * position maps directly to its progress.
     */
    @Override
    public void onPositionChange(int position) {
        playerCurrentPositionTextView.setText(player.getDurationText(position));
        playerSeekBar.setProgress(position);
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // The seek bar's max is set to the duration so that progress values are player positions
        // and can be passed straight to seekTo.
        playerDurationTextView.setText(player.getDurationText(mediaPlayer.getDuration()));
        playerSeekBar.setMax(mediaPlayer.getDuration());

        mediaPlayer.start();
        mAnimation.start();

        // Reapplies the repeat-one choice to the file just prepared, so a mode picked earlier
        // still holds for the new file.
        player.setLooping(repeatOne);
    }

    /**
     * At the last file, repeat all wraps to index 0, shuffle picks a random index, and otherwise
     * the screen closes. Elsewhere, shuffle picks a random index and normal mode advances by one;
     * for example, with three files, finishing index 1 moves to index 2.
     */
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        if (currentAssetFileIndex == (assetFiles.size() - 1)) {
            if (repeat) {
                currentAssetFileIndex = 0;
                playAssetFile();
            } else if (shuffle) {
                currentAssetFileIndex = randomAssetFileIndex();
                playAssetFile();
            } else {
                onBackPressed();
            }
        } else if (shuffle) {
            currentAssetFileIndex = randomAssetFileIndex();
            playAssetFile();
        } else playNextAssetFile();
    }

    /**
     * Returns an index from 0 to size - 1, so the current file may be chosen again; Random.nextInt
     * throws if the list is empty.
     */
    private int randomAssetFileIndex() {
        return new Random().nextInt(assetFiles.size());
    }

    private void playAssetFile() {
        // The position text and seek bar are reset before loading so the old file's time does not
        // linger while the new one prepares.
        playerCurrentPositionTextView.setText(player.getDurationText(0));

        // **** eذا لم يجد العنصر سيعطي الخطأ  ****
        assetFileNameTextView.setText(assetFiles.get(currentAssetFileIndex).getTitle());

        playerSeekBar.setProgress(0);
        // An asset is read as a slice of the package file, so the start offset and length must
        // be passed along with the descriptor, which is closed also when setDataSource fails.
        try (AssetFileDescriptor fd = getAssets().openFd(assetFiles.get(currentAssetFileIndex).getPath())) {
            FileDescriptor fileDescriptor = fd.getFileDescriptor();
            // reset comes before setDataSource so that each new file can be loaded into the same
            // player.
            player.reset();
            player.setDataSource(fileDescriptor, fd.getStartOffset(), fd.getLength());
            // Preparation completes asynchronously and is reported to onPrepared, which starts
            // playback.
            player.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Releasing the player, ending the focus retries and giving up focus here covers both the
        // back key and the paths that call this method directly.
        if (player != null) player.release();
        audioFocusRequestHandler.removeCallbacksAndMessages(null);
        abandonAudioFocusRequest();
        super.onBackPressed();
    }

    /**
     * Below API 26 focus is released through the listener. On newer versions only a request built
     * by requestAudioFocus can be abandoned, so nothing is done if none was made.
     */
    private void abandonAudioFocusRequest() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            audioManager.abandonAudioFocus(PlayerActivity.this);
        else if (audioFocusRequest != null)
            audioManager.abandonAudioFocusRequest(audioFocusRequest);
    }

    /**
     * Shared by the play button and the focus handling; it keeps the equalizer animation and the
     * button icon in step with the player state.
     */
    private void togglePlayAndPause() {
        if (player == null) return;

        if (player.isPlaying()) {
            player.pause();
            mAnimation.stop();
            playAndPauseButton.setImageResource(R.drawable.play_icon);
        } else {
            player.start();
            mAnimation.start();
            playAndPauseButton.setImageResource(R.drawable.pause_icon);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags seek. setProgress from onPositionChange also reaches this callback with
        // fromUser false, and seeking there would feed back into playback.
        if (fromUser) player.seekTo(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Stops at the last file instead of wrapping; onCompletion handles wrap-around for repeat all.
     */
    private void playNextAssetFile() {
        if (currentAssetFileIndex == (assetFiles.size() - 1)) return;

        currentAssetFileIndex++;

        playAssetFile();

        playAndPauseButton.setImageResource(R.drawable.pause_icon);

    }

    /**
     * Permanent loss closes the screen, which releases the player. Both kinds of transient loss
     * pause playback and record whether music was playing. Regaining focus resumes only if it was,
     * so a track the user paused stays paused.
     */
    @Override
    public void onAudioFocusChange(int focusChange) {

        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_LOSS:
                onBackPressed();
                break;
            // There is no break here, so a plain transient loss is handled like one that allows
            // ducking.
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:

            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                if (player != null) {
                    if (player.isPlaying()) {
                        playerWasPlaying = true;
                        togglePlayAndPause();
                    } else {
                        playerWasPlaying = false;
                    }
                }

                break;
            case AudioManager.AUDIOFOCUS_GAIN:
                if (player != null && playerWasPlaying && (!player.isPlaying()))
                    togglePlayAndPause();
                break;
        }

    }
}
