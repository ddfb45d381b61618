/*
 * Robolectric tests that drive MainActivity through its views and through media-button broadcasts,
 * then check which tone the player loaded and which icon the play button shows. Setup makes each
 * asset's data source distinct by its offset in the packaged file and records the last one the
 * player opened, with every tone lasting 95 s. Helpers idle the main looper after each step so
 * that posted work, the position poll included, runs before the asserts.
 */
package com.mivero.belbesy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdView;
import com.mivero.belbesy.databinding.ActivityMainBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

/** Jobs 1 to 3: the tone list, the player and the media keys. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class MainActivityTest {
  /**
   * Asset titles in list order; row 3 is the ad, so adapter positions 0 to 2 and 4 map to these.
   */
  static final String[] TONES = {"Bell", "Chime", "Dawn", "Echo"};
  private DataSource played;
  private MainActivity activity;
  private ActivityMainBinding screen;

  @Before
  public void start() {
    // The device stand-in: each asset's media is told apart by its offset in the resources apk.
    DataSource.setFileDescriptorTransform((fd, offset) -> "offset " + offset);
    ShadowMediaPlayer.setMediaInfoProvider(source -> {
      played = source;
      return new ShadowMediaPlayer.MediaInfo(95_000, 0);
    });
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    screen = ActivityMainBinding.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    idle();
  }

  @Test
  public void listShowsEachShippedToneWithAnAdRowBetween() {
    // The h800dp screen lays out all 5 rows: 4 tones, plus one ad after the first 3.
    assertEquals(5, screen.recyclerView.getChildCount());
    for (int row = 0, tone = 0; row < 5; row++) {
      View item = screen.recyclerView.getChildAt(row);
      if (row == 3) {
        assertTrue(((CardView) item).getChildAt(0) instanceof AdView);
      } else {
        assertEquals(TONES[tone++], text(item, R.id.text_view_1));
      }
    }
    // The banner under the list reads "Ad" once onCreate has loaded it.
    assertEquals("Ad", screen.adView.getText().toString());
  }

  @Test
  public void tapPlaysThatTone_andPlayButtonPausesAndResumes() throws Exception {
    card(1).performClick();
    assertPlaying("Chime", android.R.drawable.ic_media_pause);
    screen.btnPlay.performClick();
    assertPlaying("Chime", android.R.drawable.ic_media_play);
    screen.btnPlay.performClick();
    assertPlaying("Chime", android.R.drawable.ic_media_pause);
  }

  @Test
  public void nextAndPreviousGoRound() throws Exception {
    // Position 4 is Echo, the last tone, so forward wraps to Bell, and back goes from Bell round
    // to Echo.
    card(4).performClick();
    screen.btnFor.performClick();
    assertPlaying("Bell", android.R.drawable.ic_media_pause);
    screen.btnBack.performClick();
    assertPlaying("Echo", android.R.drawable.ic_media_pause);
    screen.btnBack.performClick();
    assertPlaying("Dawn", android.R.drawable.ic_media_pause);
  }

  @Test
  public void seekbarAndTimesFollowThePosition_andDraggingSeeks() {
    card(0).performClick();
    assertEquals("1:35", screen.songTotTime.getText().toString());
    assertEquals(95_000, screen.seekbar.getMax());
    // The poll runs at 500 ms steps from creation, so the last run within 2,100 ms sees 2,000 ms.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2_100));
    assertEquals("0:02", screen.songTime.getText().toString());
    assertTrue(screen.seekbar.getProgress() >= 2_000);

    shadowOf(screen.seekbar).getOnSeekBarChangeListener().onProgressChanged(screen.seekbar, 60_000, true);
    assertEquals("1:00", screen.songTime.getText().toString());
    // Within 1,600 ms of the seek, the last poll falls between 1,100 and 1,600 ms after it, so the
    // time reads 1:01.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_600));
    assertEquals("1:01", screen.songTime.getText().toString());
  }

  @Test
  public void mediaKeysDriveThePlayer() throws Exception {
    // With no player yet, play/pause starts the first tone; the hook key later pauses it.
    mediaKey(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
    assertPlaying("Bell", android.R.drawable.ic_media_pause);
    mediaKey(KeyEvent.KEYCODE_MEDIA_NEXT);
    assertPlaying("Chime", android.R.drawable.ic_media_pause);
    mediaKey(KeyEvent.KEYCODE_MEDIA_PREVIOUS);
    assertPlaying("Bell", android.R.drawable.ic_media_pause);
    mediaKey(KeyEvent.KEYCODE_HEADSETHOOK);
    assertPlaying("Bell", android.R.drawable.ic_media_play);
  }

  @Test
  public void stopKeyOrNoKeyEventShowsTheToast_andKeyUpIsIgnored() throws Exception {
    // A key-up must neither show a toast nor open any media.
    send(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE));
    assertEquals(null, ShadowToast.getLatestToast());
    assertEquals(null, played);
    mediaKey(KeyEvent.KEYCODE_MEDIA_STOP);
    assertEquals("start KEYCODE_MEDIA_STOP", ShadowToast.getTextOfLatestToast());
    ShadowToast.reset();
    // A broadcast without a key event shows the same toast text again after the reset.
    RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_MEDIA_BUTTON));
    idle();
    assertEquals("start KEYCODE_MEDIA_STOP", ShadowToast.getTextOfLatestToast());
  }

  private View card(int row) {
    // Takes adapter positions, so 3 is the ad row and 4 the fourth tone.
    return screen.recyclerView.findViewHolderForAdapterPosition(row).itemView;
  }

  private void assertPlaying(String tone, int icon) throws Exception {
    try (AssetFileDescriptor asset = activity.getAssets().openFd("munew/" + tone + ".mp3")) {
      // played holds the last source handed to the player, so this checks the tone opened most
      // recently.
      assertEquals(DataSource.toDataSource("offset " + asset.getStartOffset()), played);
    }
    assertEquals(icon, shadowOf(screen.btnPlay.getDrawable()).getCreatedFromResId());
  }

  private void mediaKey(int keyCode) {
    send(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
  }

  private void send(KeyEvent key) {
    RuntimeEnvironment.getApplication().sendBroadcast(
        new Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, key));
    idle();
  }

  static String text(View parent, int id) {
    return ((TextView) parent.findViewById(id)).getText().toString();
  }

  static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }
}
