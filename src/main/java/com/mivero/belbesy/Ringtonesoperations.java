/*
 * Acts on one tone whose asset file name arrives in EXTRA_SONG: setting it as ringtone or
 * notification sound, sharing it, or giving it to a picked contact, plus sharing and rating the
 * app through store links. Each tone action first passes granted, which requests permissions and
 * returns false when any is missing, so the user has to tap again once they are granted. Contact
 * ringtones go out to the contact picker and finish in onActivityResult, which copies the asset to
 * external storage, registers the copy in MediaStore and writes its URI on the contact.
 */
package com.mivero.belbesy;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.widget.Toast;

import com.mivero.belbesy.databinding.ActivityRingtonesoperationsBinding;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** The tone screen: sets the tone MainActivity hands over, shares it, shares and rates the app. */
public class Ringtonesoperations extends Activity {
    private static final int PICK_CONTACT = 1;
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * The contact path also needs storage, because it writes the tone's copy to external storage.
     */
    private static final String[] CONTACTS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS};

    private String song;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRingtonesoperationsBinding binding = ActivityRingtonesoperationsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        song = getIntent().getStringExtra(MainActivity.EXTRA_SONG);
        binding.txtSongNmae.setText(MainActivity.title(song));

        // 0 and 1 go straight to RingTonesSettingsCls; the tests show that 0 sets the ringtone and
        // 1 the notification sound.
        binding.btnRingtone.setOnClickListener(v -> setTone(0));
        binding.btnnotif.setOnClickListener(v -> setTone(1));
        binding.sharesng.setOnClickListener(v -> {
            if (granted(STORAGE)) {
                try {
                    RingTonesSettingsCls.shareTone(this, this, song);
                } catch (IOException e) {
                    Toast.makeText(this, R.string.tone_missing, Toast.LENGTH_SHORT).show();
                }
            }
        });
        binding.nagmaperson.setOnClickListener(v -> {
            if (granted(CONTACTS)) {
                startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), PICK_CONTACT);
            }
        });
        binding.shareapp.setOnClickListener(v -> {
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, getString(R.string.share_app_text,
                    "https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID));
            startActivity(Intent.createChooser(send, getString(R.string.share_app)));
        });
        binding.rate.setOnClickListener(v -> startActivity(
                new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + BuildConfig.APPLICATION_ID))));
    }

    private void setTone(int ringTone) {
        if (!granted(STORAGE)) {
            return;
        }
        // Changing system settings needs the separate write-settings grant; without it, the system
        // screen for this package opens and the tap ends there.
        if (!Settings.System.canWrite(this)) {
            startActivity(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + getPackageName())));
            return;
        }
        try {
            RingTonesSettingsCls.setRingTone(this, this, song, ringTone);
        } catch (IOException e) {
            Toast.makeText(this, R.string.tone_not_set, Toast.LENGTH_SHORT).show();
        }
    }

    /** Asks for the permissions not granted yet; true when all already are. */
    private boolean granted(String[] permissions) {
        for (String permission : permissions) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                // Requests every permission in the array with request code 0 and returns at once;
                // nothing here resumes the click after the user answers.
                requestPermissions(permissions, 0);
                return false;
            }
        }
        return true;
    }

    /** The picked contact's ringtone becomes the tone: copied, put into MediaStore, set on the contact. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, a cancelled pick and a result without data are ignored, since
        // data.getData() names the contact to update.
        if (requestCode != PICK_CONTACT || resultCode != RESULT_OK || data == null) {
            return;
        }
        File dest = new File(new File(Environment.getExternalStorageDirectory(), "Ringtonesfiles"), song);
        dest.getParentFile().mkdirs();
        try (InputStream in = getAssets().open("munew/" + song)) {
            Files.copy(in, dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            Toast.makeText(this, R.string.tone_missing, Toast.LENGTH_SHORT).show();
            return;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, dest.getAbsolutePath());
        values.put(MediaStore.MediaColumns.TITLE, MainActivity.title(song));
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
        values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
        Uri uri = MediaStore.Audio.Media.getContentUriForPath(dest.getAbsolutePath());
        // Any row that already points at this path is removed before the insert, so setting the
        // same tone twice leaves one row.
        getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[]{dest.getAbsolutePath()});
        Uri newUri = getContentResolver().insert(uri, values);

        ContentValues contact = new ContentValues();
        // The contact stores the new row's URI as text.
        contact.put(ContactsContract.Contacts.CUSTOM_RINGTONE, String.valueOf(newUri));
        getContentResolver().update(data.getData(), contact, null, null);
        Toast.makeText(this, "تم تعيين النغمة", Toast.LENGTH_LONG).show();
    }
}
