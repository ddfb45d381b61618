/*
 * Lists the tones found in the munew assets folder in a RecyclerView, with an ad row after every
 * group of three, and plays them one at a time through a single MediaPlayer. Card taps, the play,
 * forward and back buttons and the media keys all end in play or playPause, which share the
 * current index and the player. A Runnable on the main looper polls the player every 500 ms to
 * move the seek bar and the elapsed time, and dragging the bar seeks. The card menu opens
 * Ringtonesoperations with the tone's file name as EXTRA_SONG.
 */
package com.mivero.belbesy;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.mivero.belbesy.databinding.ActivityMainBinding;
import com.mivero.belbesy.databinding.BannerAdRowBinding;
import com.mivero.belbesy.databinding.ExampleItemBinding;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The tone list, with an ad row after every ITEMS_PER_AD tones, and the player that the list,
 * the buttons and the headset keys (through RemoteControlReceiver) drive.
 */
public class MainActivity extends Activity {
    /**
     * Intent extra key that carries a tone's asset file name, extension included, to
     * Ringtonesoperations.
     */
    static final String EXTRA_SONG = "song";
    /**
     * Group size for the list: with 3, positions 3, 7, 11 and so on are ad rows.
     */
    private static final int ITEMS_PER_AD = 3;

    private ActivityMainBinding binding;
    /**
     * Asset file names in the order the asset manager lists them; it stays empty when listing
     * fails, which gives play nothing to do and the adapter zero rows.
     */
    private List<String> songs = new ArrayList<>();
    /**
     * The only live player; it is null until the first play and after a tone fails to open, and
     * playPause reads null as nothing chosen yet.
     */
    private MediaPlayer player;
    private int current;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself every 500 ms for as long as the activity lives, even while nothing plays;
     * only onDestroy stops it.
     */
    private final Runnable follow = new Runnable() {
        @Override
        public void run() {
            if (player != null && player.isPlaying()) {
                showPosition(player.getCurrentPosition());
            }
            handler.postDelayed(this, 500);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        try {
            songs = Arrays.asList(getAssets().list("munew"));
        } catch (IOException e) {
            // No tones: the list stays empty.
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new ToneAdapter());
        binding.adView.loadAd(new AdRequest.Builder().build());

        binding.btnPlay.setOnClickListener(v -> playPause());
        binding.btnFor.setOnClickListener(v -> playSharedSongForward());
        binding.btnBack.setOnClickListener(v -> playSharedSongBack());
        binding.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser filters out the calls that showPosition's own setProgress triggers,
                // which would otherwise seek the player to where it already is on every poll.
                if (fromUser && player != null) {
                    player.seekTo(progress);
                    showPosition(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // The receiver gets this instance so that media-button broadcasts, once routed to it by
        // the registration below, can reach the player.
        RemoteControlReceiver.setTheMainAct(this);
        ((AudioManager) getSystemService(AUDIO_SERVICE)).registerMediaButtonEventReceiver(
                new ComponentName(this, RemoteControlReceiver.class));
        handler.post(follow);
    }

    @Override
    protected void onDestroy() {
        // Stops the self-reposting poll before the player is released, so it cannot touch a
        // released player.
        handler.removeCallbacks(follow);
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }

    /** Plays tone index of the list, round from the last to the first and back. */
    void play(int index) {
        if (songs.isEmpty()) {
            return;
        }
        // floorMod wraps in both directions: with 4 tones, index 4 becomes 0 and index -1 becomes
        // 3, where % would give -1.
        current = Math.floorMod(index, songs.size());
        if (player != null) {
            player.release();
        }
        player = new MediaPlayer();
        // openFd gives the tone's slice of the packaged file, so both offset and length must go to
        // setDataSource.
        try (AssetFileDescriptor fd = getAssets().openFd("munew/" + songs.get(current))) {
            player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            player.prepare();
        } catch (IOException e) {
            // A tone that cannot be opened leaves player null and the screen unchanged, while
            // current already points at that tone.
            player.release();
            player = null;
            return;
        }
        player.start();
        binding.seekbar.setMax(player.getDuration());
        binding.songTotTime.setText(time(player.getDuration()));
        showPosition(0);
        showState();
    }

    /** Pauses or resumes the tone; with none chosen yet, plays the first. */
    public void playPause() {
        if (player == null) {
            play(current);
            return;
        }
        if (player.isPlaying()) {
            player.pause();
        } else {
            player.start();
        }
        showState();
    }

    public void playSharedSongForward() {
        play(current + 1);
    }

    public void playSharedSongBack() {
        play(current - 1);
    }

    private void showState() {
        binding.btnPlay.setImageResource(player.isPlaying()
                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    private void showPosition(int ms) {
        binding.seekbar.setProgress(ms);
        binding.songTime.setText(time(ms));
    }

    static String time(int ms) {
        // Minutes and seconds from milliseconds: 95,000 gives 1 and 95 % 60 = 35, so "1:35";
        // Locale.US keeps the digits ASCII.
        return String.format(Locale.US, "%d:%02d", ms / 60000, ms / 1000 % 60);
    }

    /** A tone's title is its file name without the extension. */
    static String title(String file) {
        // "Chime.mp3" gives "Chime"; dot > 0 returns a name whose only dot comes first, such as
        // ".mp3", whole, and a name without a dot unchanged.
        int dot = file.lastIndexOf('.');
        return dot > 0 ? file.substring(0, dot) : file;
    }

    private class ToneAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int TONE = 0;
        private static final int AD = 1;

        /** Tones run in groups of ITEMS_PER_AD, each followed by an ad row while tones follow it. */
        @Override
        public int getItemCount() {
            // With 4 tones, 4 + 3 / 3 = 5 rows; with 3 tones, 3 + 2 / 3 = 3, so no ad trails the
            // last group; with none, (0 - 1) / 3 truncates to 0.
            return songs.size() + (songs.size() - 1) / ITEMS_PER_AD;
        }

        @Override
        public int getItemViewType(int position) {
            return position % (ITEMS_PER_AD + 1) == ITEMS_PER_AD ? AD : TONE;
        }

        private int songAt(int position) {
            // Removes the ad rows before this position: position 4 gives 4 - 1 = 3, the fourth
            // tone. It only holds for tone positions.
            return position - position / (ITEMS_PER_AD + 1);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each ad row gets its own AdView, loaded once here; onBindViewHolder leaves ad
            // holders alone, so a recycled ad row keeps its banner without a new request.
            if (viewType == AD) {
                BannerAdRowBinding row = BannerAdRowBinding.inflate(getLayoutInflater(), parent, false);
                AdView ad = new AdView(MainActivity.this);
                ad.loadAd(new AdRequest.Builder().build());
                row.adCardView.addView(ad);
                return new RecyclerView.ViewHolder(row.getRoot()) {
                };
            }
            return new ToneHolder(ExampleItemBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ToneHolder) {
                // Both listeners capture song, so each rebind replaces them with ones for the tone
                // now at this position; the label number below is this 0-based index plus 1.
                int song = songAt(position);
                ExampleItemBinding item = ((ToneHolder) holder).item;
                item.textView1.setText(title(songs.get(song)));
                item.textView2.setText(getString(R.string.tone_number, song + 1));
                item.cardView.setOnClickListener(v -> play(song));
                item.imgMenue.setOnClickListener(v -> startActivity(
                        new Intent(MainActivity.this, Ringtonesoperations.class)
                                .putExtra(EXTRA_SONG, songs.get(song))));
            }
        }
    }

    private static class ToneHolder extends RecyclerView.ViewHolder {
        final ExampleItemBinding item;

        ToneHolder(ExampleItemBinding item) {
            super(item.getRoot());
            this.item = item;
        }
    }
}
