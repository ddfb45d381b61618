/*
 * Copies a bundled audio asset from the "munew/" asset folder into a Ringtonesfiles folder on
 * external storage, then hands the copy to the system. shareTone offers the file through a
 * FileProvider URI in a share chooser. setRingTone registers it in MediaStore and sets it as the
 * default ringtone or notification sound. Each call overwrites any earlier copy of the same name,
 * and neither method keeps state between calls.
 */
package com.mivero.belbesy;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class RingTonesSettingsCls {

    /**
     * Copies asset "munew/<songName>" into Ringtonesfiles on external storage, then offers it
     * through a share chooser. A missing asset or a failed write throws IOException to the caller.
     */
    public static void shareTone(Activity activity, final Context context, String songName) throws IOException {
        // If the folder cannot be created, mkdirs just returns false and the FileOutputStream
        // below fails with FileNotFoundException, which reaches the caller as an IOException.
        File toneDir = new File(Environment.getExternalStorageDirectory(), "Ringtonesfiles");
        if (!toneDir.exists()) {
            toneDir.mkdirs();
        }
        // The trailing separator lets songName be appended directly, e.g.
        // "<storage>/Ringtonesfiles/" + "a.mp3".
        String toneDirPath = Environment.getExternalStorageDirectory() + File.separator + "Ringtonesfiles" + File.separator;


        String dest = toneDirPath + songName;
        // Resources open in order, so a missing asset throws before the output file is opened, and
        // both streams are closed even when the copy fails midway.
        try (InputStream myInput = activity.getAssets().open("munew/" + songName);
             OutputStream myOutput = new FileOutputStream(dest)) {
            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at end of stream, which ends the loop; writing only length bytes
            // keeps stale buffer contents out of the last, partial chunk.
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }
        }
        File toneFile = new File(dest);
        if (toneFile.exists()) {
            // getUriForFile looks up the provider registered under this authority and throws if
            // there is none or if the file lies outside the paths it exposes.
            Uri uri= FileProvider.getUriForFile(context, context.getPackageName() + ".tones", toneFile);

            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("audio/*");
            sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
            // Without this grant the app picked in the chooser could not open the content URI.
            sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(Intent.createChooser(sendIntent, "Share Music File"));

        }
    }
    /**
     * Copies the asset as shareTone does, registers it in MediaStore and makes it a system
     * default. Any failure is thrown to the caller as an IOException; the result is 0.
     */
    public static int setRingTone(Activity activity,final Context context, String songName,int ringTone) throws IOException {
        try{

        File toneDir = new File(Environment.getExternalStorageDirectory(), "Ringtonesfiles");
        if (!toneDir.exists()) {
            toneDir.mkdirs();
        }
        String toneDirPath = Environment.getExternalStorageDirectory() + File.separator + "Ringtonesfiles" + File.separator;


        String dest = toneDirPath + songName;
        try (InputStream myInput = activity.getAssets().open("munew/" + songName);
             OutputStream myOutput = new FileOutputStream(dest)) {
            byte[] buffer = new byte[1024];
            int length;
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }
        }
        File toneFile = new File(dest);
        if (toneFile.exists()) {

            ContentValues values = new ContentValues();
            // The absolute path stored in DATA is also the key the delete below matches on.
            values.put(MediaStore.MediaColumns.DATA, toneFile.getAbsolutePath());
            values.put(MediaStore.MediaColumns.TITLE, "my ringtone");
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
            values.put(MediaStore.Audio.Media.ARTIST, "None");
            values.put(MediaStore.MediaColumns.SIZE, toneFile.length());
            values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
            values.put(MediaStore.Audio.Media.IS_ALARM, false);
            values.put(MediaStore.Audio.Media.IS_MUSIC, false);

            //Insert it into the database
            Uri uri = MediaStore.Audio.Media.getContentUriForPath(toneFile.getAbsolutePath());


            // Removing any row for the same path first means repeated calls replace the entry
            // instead of adding another one for the same file.
            context.getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[]{toneFile.getAbsolutePath()});
            Uri newUri = context.getContentResolver().insert(uri, values);
            // ringTone 0 sets the phone ringtone; any other value, such as 1, sets the
            // notification sound instead.
            if(ringTone==0){
                RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, newUri);
            }else{
                RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION, newUri);
            }

            Toast.makeText(context, "تم تعيين النغمة", Toast.LENGTH_LONG).show();
        }
        }catch (Throwable e ){
            // Wrapping Throwable also turns unchecked failures, such as a SecurityException from
            // the content resolver or the settings write, into the checked IOException the
            // signature declares.
            throw new IOException(e);
        }
        // Also reached when the copied file is absent; in that case nothing was registered and no
        // toast was shown.
        return 0;
    }
}
