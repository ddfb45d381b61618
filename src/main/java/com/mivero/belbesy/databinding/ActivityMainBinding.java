/*
 * View binding for the activity_main layout. inflate builds the view tree from the layout and
 * passes its root to bind. bind finds eleven child views by id and stores them, with the root, as
 * final fields, or throws naming the first id it could not find. Callers then use the fields
 * instead of repeated findViewById calls.
 */
package com.mivero.belbesy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mivero.belbesy.R;
import com.google.android.gms.ads.AdView;

/**
 * Instances come only from bind, since the constructor is private; every field is set once and
 * never reassigned.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final LinearLayout barBut;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnFor;

  @NonNull
  public final ImageButton btnPlay;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView songTime;

  @NonNull
  public final TextView songTotTime;

  @NonNull
  public final LinearLayout topLay;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull LinearLayout barBut, @NonNull ImageButton btnBack, @NonNull ImageButton btnFor,
      @NonNull ImageButton btnPlay, @NonNull LinearLayout buttons, @NonNull RecyclerView recyclerView,
      @NonNull SeekBar seekbar, @NonNull TextView songTime, @NonNull TextView songTotTime,
      @NonNull LinearLayout topLay) {
    this.rootView = rootView;
    this.adView = adView;
    this.barBut = barBut;
    this.btnBack = btnBack;
    this.btnFor = btnFor;
    this.btnPlay = btnPlay;
    this.buttons = buttons;
    this.recyclerView = recyclerView;
    this.seekbar = seekbar;
    this.songTime = songTime;
    this.songTotTime = songTotTime;
    this.topLay = topLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind was given, which contains every child field.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand below lets the parent supply layout params
    // while the method still returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each step stores the id before its lookup, so when a break leaves this labeled block, id
    // names the view that was missing; lookups run in field order and stop at the first gap.
    missingId: {
      id = R.id.adView;
      AdView adView = rootView.findViewById(R.id.adView);
      if (adView == null) {
        break missingId;
      }

      id = R.id.bar_but;
      LinearLayout barBut = rootView.findViewById(R.id.bar_but);
      if (barBut == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton btnBack = rootView.findViewById(R.id.btnBack);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnFor;
      ImageButton btnFor = rootView.findViewById(R.id.btnFor);
      if (btnFor == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      ImageButton btnPlay = rootView.findViewById(R.id.btnPlay);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.buttons;
      LinearLayout buttons = rootView.findViewById(R.id.buttons);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = rootView.findViewById(R.id.seekbar);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.songTime;
      TextView songTime = rootView.findViewById(R.id.songTime);
      if (songTime == null) {
        break missingId;
      }

      id = R.id.songTotTime;
      TextView songTotTime = rootView.findViewById(R.id.songTotTime);
      if (songTotTime == null) {
        break missingId;
      }

      id = R.id.topLay;
      LinearLayout topLay = rootView.findViewById(R.id.topLay);
      if (topLay == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, adView, barBut, btnBack, btnFor,
          btnPlay, buttons, recyclerView, seekbar, songTime, songTotTime, topLay);
    }
    // getResourceName gives the full package:type/entry name, so the message shows the id's name
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
