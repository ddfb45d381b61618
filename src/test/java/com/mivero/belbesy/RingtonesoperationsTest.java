/*
 * Robolectric tests for the tone screen, each reaching it the way the app does: tapping the menu
 * of a card in MainActivity's list and launching the intent that tap started. Setup registers an
 * in-memory MediaStore under the media authority and grants the storage and contacts permissions,
 * so the ringtone, notification, share and contact paths run end to end. Checks look at the copy
 * in Ringtonesfiles, the system settings, the MediaStore row's type, the started intents and the
 * toasts. Two tests cover a tone missing from the assets, and a refused permission or
 * write-settings grant.
 */
package com.mivero.belbesy;

import static com.mivero.belbesy.MainActivityTest.idle;
import static com.mivero.belbesy.MainActivityTest.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Process;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivero.belbesy.databinding.ActivityRingtonesoperationsBinding;

import mediastore.MediaStoreProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

/** Jobs 4 to 10: the tone screen, opened from a card of the main list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class RingtonesoperationsTest {
  private ContentResolver resolver;
  private Ringtonesoperations activity;
  private ActivityRingtonesoperationsBinding screen;
  private File copy;

  @Before
  public void start() {
    // The app deletes and inserts rows under media; this provider keeps them in memory, so getType
    // can later report a row's MIME type.
    Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
    // Where the app is expected to copy Chime.mp3 on external storage.
    copy = new File(Environment.getExternalStorageDirectory(), "Ringtonesfiles/Chime.mp3");
    resolver = RuntimeEnvironment.getApplication().getContentResolver();
    // All three permissions the screen asks for are granted up front, so granted returns true
    // unless a test denies one.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
  }

  @Test
  public void cardMenuOpensTheScreenForThatTone() {
    open("Chime");
    assertEquals("Chime", screen.txtSongNmae.getText().toString());
    // Labels from the layout, checked by their shipped text.
    assertEquals("نغمة رنين", text(screen.ringtone, R.id.editTextTextPersonName));
    assertEquals("تقييم التطبيق", text(screen.ringtoneqwe, R.id.editTextTextPersonNameqdd));
  }

  @Test
  public void setsTheRingtone() throws Exception {
    open("Chime");
    screen.btnRingtone.performClick();
    assertCopied();
    assertTone(Settings.System.RINGTONE);
    // The ringtone button must leave the notification sound unset.
    assertNull(Settings.System.getString(resolver, Settings.System.NOTIFICATION_SOUND));
    assertEquals("تم تعيين النغمة", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void setsTheNotificationSound() throws Exception {
    open("Chime");
    screen.btnnotif.performClick();
    assertCopied();
    assertTone(Settings.System.NOTIFICATION_SOUND);
    assertNull(Settings.System.getString(resolver, Settings.System.RINGTONE));
  }

  @Test
  public void sharesTheTone() throws Exception {
    open("Chime");
    screen.sharesng.performClick();
    assertCopied();
    // The share goes through a chooser; the inner intent sends audio with a read grant, and its
    // stream must yield exactly the copied bytes.
    Intent send = chosen(Intent.ACTION_SEND);
    assertEquals("audio/*", send.getType());
    Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
    assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
    try (InputStream shared = resolver.openInputStream(stream)) {
      assertArrayEquals(Files.readAllBytes(copy.toPath()), shared.readAllBytes());
    }
  }

  @Test
  public void setsAContactsRingtone() throws Exception {
    open("Chime");
    screen.nagmaperson.performClick();
    // The picker is started for a result, so it is read from the for-result queue, not from the
    // plain started activities.
    Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
    assertEquals(Intent.ACTION_PICK, pick.getAction());
    assertEquals(ContactsContract.Contacts.CONTENT_URI, pick.getData());

    Uri contact = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7");
    // Delivering a picked contact runs onActivityResult with the contact URI as data.
    shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(contact));
    assertCopied();
    // The first recorded update is the contact write; its CUSTOM_RINGTONE value must name the
    // MediaStore row just inserted, whose type the provider reports.
    ShadowContentResolver.UpdateStatement update = shadowOf(resolver).getUpdateStatements().get(0);
    assertEquals(contact, update.getUri());
    Uri tone = Uri.parse(update.getContentValues().getAsString(ContactsContract.Contacts.CUSTOM_RINGTONE));
    assertEquals("audio/mp3", resolver.getType(tone));
  }

  @Test
  public void sharesTheApp() {
    open("Chime");
    screen.shareapp.performClick();
    assertEquals("حمّل تطبيق النغمات: https://play.google.com/store/apps/details?id=com.mivero.belbesy",
        chosen(Intent.ACTION_SEND).getStringExtra(Intent.EXTRA_TEXT));
  }

  @Test
  public void ratesTheApp() {
    open("Chime");
    screen.rate.performClick();
    Intent rate = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, rate.getAction());
    assertEquals(Uri.parse("market://details?id=com.mivero.belbesy"), rate.getData());
  }

  @Test
  public void aToneNotInTheAssetsIsNeitherSetNorShared_andEachShowsAToast() {
    // Built directly with a name that is not among the assets, bypassing the list.
    activity = Robolectric.buildActivity(Ringtonesoperations.class,
        new Intent().putExtra(MainActivity.EXTRA_SONG, "Missing.mp3")).setup().get();
    screen = ActivityRingtonesoperationsBinding.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    screen.btnRingtone.performClick();
    assertNull(Settings.System.getString(resolver, Settings.System.RINGTONE));
    assertEquals("لم يتم تعيين النغمة", ShadowToast.getTextOfLatestToast());
    screen.sharesng.performClick();
    // Sharing stops before any chooser when the asset cannot be read.
    assertNull(shadowOf(activity).getNextStartedActivity());
    assertEquals("النغمة غير موجودة", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void asksForWhatIsNotGrantedBeforeSettingATone() {
    open("Chime");
    // Revoking storage after the screen has opened makes granted ask for exactly the STORAGE
    // array.
    shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    screen.btnRingtone.performClick();
    assertArrayEquals(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
        shadowOf(activity).getLastRequestedPermission().requestedPermissions);

    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    // Refusing the write-settings app op makes Settings.System.canWrite false, so the tap opens
    // the system screen instead of setting anything.
    activity.getSystemService(AppOpsManager.class).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(),
        activity.getPackageName(), AppOpsManager.MODE_ERRORED);
    screen.btnnotif.performClick();
    assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    assertNull(Settings.System.getString(resolver, Settings.System.NOTIFICATION_SOUND));
  }

  /** Opens the tone screen as the main list does, from the card menu of the tone with this title. */
  private void open(String title) {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    idle();
    RecyclerView list = main.findViewById(R.id.recycler_view);
    // Walks the laid-out rows, skipping the ad row, which has no title view, and clicks the
    // matching card's menu.
    for (int i = 0; i < list.getChildCount(); i++) {
      View card = list.getChildAt(i);
      if (card.findViewById(R.id.text_view_1) != null && title.equals(text(card, R.id.text_view_1))) {
        card.findViewById(R.id.imgMenue).performClick();
      }
    }
    // The screen is built from the intent MainActivity started, carrying EXTRA_SONG just as the
    // app sets it.
    Intent intent = shadowOf(main).getNextStartedActivity();
    activity = Robolectric.buildActivity(Ringtonesoperations.class, intent).setup().get();
    screen = ActivityRingtonesoperationsBinding.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
  }

  private void assertCopied() throws Exception {
    // The copy must match the asset byte for byte.
    try (InputStream asset = activity.getAssets().open("munew/Chime.mp3")) {
      assertArrayEquals(asset.readAllBytes(), Files.readAllBytes(copy.toPath()));
    }
  }

  /** The setting names a MediaStore row of the copied tone. */
  private void assertTone(String setting) {
    Uri tone = Uri.parse(Settings.System.getString(resolver, setting));
    assertEquals("audio/mp3", resolver.getType(tone));
  }

  /** The intent inside the chooser that the screen started. */
  private Intent chosen(String action) {
    // getNextStartedActivity takes the intent off the queue, so each call sees the next started
    // activity only once.
    Intent chooser = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent inner = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(action, inner.getAction());
    return inner;
  }
}
