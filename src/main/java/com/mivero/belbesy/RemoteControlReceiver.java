/*
 * Turns media-button broadcasts into player actions on a MainActivity kept in a static field.
 * setTheMainAct must run before keys arrive. onReceive reads the KeyEvent extra and ignores
 * everything but key-down. It maps play/pause and headset-hook keys to playPause, next and
 * previous to the shared-song steps, and stop to a toast. Any exception, including a null activity
 * or a missing key event, lands in the catch, which also shows a toast.
 */
package com.mivero.belbesy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.Toast;

public class RemoteControlReceiver extends BroadcastReceiver {
    /**
     * Static so every receiver instance reaches the same activity; it stays null until
     * setTheMainAct runs.
     */
    public static MainActivity mainActivity;

    public static void setTheMainAct(MainActivity act){
        mainActivity = act;
    }
    @Override
    public void onReceive(Context context, Intent intent) {

        try{
            KeyEvent keyEvent = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);

            int action = keyEvent.getAction();

            // A single press sends ACTION_DOWN then ACTION_UP, so returning on anything but down
            // keeps one press from acting twice.
            if (action != KeyEvent.ACTION_DOWN) {
                return;
            }

            // find out which key has been pressed
            switch (keyEvent.getKeyCode())
            {
                // Media keys
                case KeyEvent.KEYCODE_HEADSETHOOK:
                case KeyEvent.KEYCODE_MEDIA_PAUSE:
                case KeyEvent.KEYCODE_MEDIA_PLAY:
                case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                    mainActivity.playPause();
                    break;

                case KeyEvent.KEYCODE_MEDIA_STOP:
                    Toast.makeText(context, "start KEYCODE_MEDIA_STOP", Toast.LENGTH_SHORT).show();
                    break;

                case KeyEvent.KEYCODE_MEDIA_NEXT:
                    mainActivity.playSharedSongForward();
                    break;

                case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                    mainActivity.playSharedSongBack();
                    break;
            }
        } catch (Throwable e) {
            Toast.makeText(context, "start KEYCODE_MEDIA_STOP", Toast.LENGTH_SHORT).show();
        }
    }
}
