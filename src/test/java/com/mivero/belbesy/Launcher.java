package com.mivero.belbesy;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import mediastore.MediaStoreProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.FileOutputStream;

/**
 * Starts the app in Robolectric, its host, as the system would: `mvn -q test -Dtest=Launcher`.
 * Prints the titles that the list shows and saves target/main-screen.png. The plain test run
 * does not pick it up.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
  @Test
  public void start() throws Exception {
    // The device: media that MediaPlayer can play, and a MediaStore.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(95_000, 0));
    Robolectric.setupContentProvider(MediaStoreProvider.class, "media");

    Context context = RuntimeEnvironment.getApplication();
    Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    Class<?> main = Class.forName(launch.getComponent().getClassName());
    View screen = Robolectric.buildActivity(main.asSubclass(android.app.Activity.class), launch)
        .setup().get().getWindow().getDecorView();
    shadowOf(Looper.getMainLooper()).idle();

    RecyclerView list = screen.findViewById(R.id.recycler_view);
    for (int i = 0; i < list.getChildCount(); i++) {
      TextView title = list.getChildAt(i).findViewById(R.id.text_view_1);
      System.out.println(title == null ? "[ad]" : title.getText());
    }
    Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
    screen.draw(new Canvas(picture));
    try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
      picture.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("saved target/main-screen.png");
  }
}
