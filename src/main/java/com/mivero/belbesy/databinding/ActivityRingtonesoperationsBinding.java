/*
 * View binding for the activity_ringtonesoperations layout, holding its ConstraintLayout root and
 * 23 child views as final fields. inflate builds the tree and passes the root to bind. bind looks
 * each child up by id in field order and throws with the resource name of the first one missing. A
 * layout edit that drops or renames any of these ids therefore fails at bind time rather than at a
 * later field access. The constructor is private, so bind is the only way an instance is made.
 */
package com.mivero.belbesy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mivero.belbesy.R;

/**
 * Implementing ViewBinding lets code written against that interface call getRoot without knowing
 * which layout it holds.
 */
public final class ActivityRingtonesoperationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The generic findViewById result is cast to ImageButton when bind assigns it, so a view of
   * another class under this id makes bind throw ClassCastException.
   */
  @NonNull
  public final ImageButton btnRingtone;

  @NonNull
  public final ImageButton btnnotif;

  @NonNull
  public final LinearLayout buttons1;

  @NonNull
  public final LinearLayout buttonsddd;

  @NonNull
  public final LinearLayout buttonswer;

  /**
   * Typed as TextView; any view class that extends TextView satisfies the cast in bind, and only
   * TextView methods are reachable through this field.
   */
  @NonNull
  public final TextView editTextTextPersonName;

  @NonNull
  public final TextView editTextTextPersonName1;

  @NonNull
  public final TextView editTextTextPersonName1q;

  @NonNull
  public final TextView editTextTextPersonName1qddd;

  @NonNull
  public final TextView editTextTextPersonNameq;

  @NonNull
  public final TextView editTextTextPersonNameqdd;

  @NonNull
  public final ImageButton nagmaperson;

  @NonNull
  public final ImageButton rate;

  /**
   * bind casts this lookup to LinearLayout, so changing this view to another layout class in the
   * XML makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout ringtone;

  @NonNull
  public final LinearLayout ringtone1;

  @NonNull
  public final LinearLayout ringtone1q;

  @NonNull
  public final LinearLayout ringtone1qddd;

  @NonNull
  public final LinearLayout ringtoneeee;

  @NonNull
  public final LinearLayout ringtoneqddddd;

  @NonNull
  public final LinearLayout ringtoneqwe;

  @NonNull
  public final ImageButton shareapp;

  @NonNull
  public final ImageButton sharesng;

  @NonNull
  public final TextView txtSongNmae;

  /**
   * Parameters arrive in the order bind passes them and are stored without checks, because bind
   * has already ruled out nulls.
   */
  private ActivityRingtonesoperationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnRingtone, @NonNull ImageButton btnnotif,
      @NonNull LinearLayout buttons1, @NonNull LinearLayout buttonsddd,
      @NonNull LinearLayout buttonswer, @NonNull TextView editTextTextPersonName,
      @NonNull TextView editTextTextPersonName1, @NonNull TextView editTextTextPersonName1q,
      @NonNull TextView editTextTextPersonName1qddd, @NonNull TextView editTextTextPersonNameq,
      @NonNull TextView editTextTextPersonNameqdd, @NonNull ImageButton nagmaperson,
      @NonNull ImageButton rate, @NonNull LinearLayout ringtone, @NonNull LinearLayout ringtone1,
      @NonNull LinearLayout ringtone1q, @NonNull LinearLayout ringtone1qddd,
      @NonNull LinearLayout ringtoneeee, @NonNull LinearLayout ringtoneqddddd,
      @NonNull LinearLayout ringtoneqwe, @NonNull ImageButton shareapp, @NonNull ImageButton sharesng,
      @NonNull TextView txtSongNmae) {
    this.rootView = rootView;
    this.btnRingtone = btnRingtone;
    this.btnnotif = btnnotif;
    this.buttons1 = buttons1;
    this.buttonsddd = buttonsddd;
    this.buttonswer = buttonswer;
    this.editTextTextPersonName = editTextTextPersonName;
    this.editTextTextPersonName1 = editTextTextPersonName1;
    this.editTextTextPersonName1q = editTextTextPersonName1q;
    this.editTextTextPersonName1qddd = editTextTextPersonName1qddd;
    this.editTextTextPersonNameq = editTextTextPersonNameq;
    this.editTextTextPersonNameqdd = editTextTextPersonNameqdd;
    this.nagmaperson = nagmaperson;
    this.rate = rate;
    this.ringtone = ringtone;
    this.ringtone1 = ringtone1;
    this.ringtone1q = ringtone1q;
    this.ringtone1qddd = ringtone1qddd;
    this.ringtoneeee = ringtoneeee;
    this.ringtoneqddddd = ringtoneqddddd;
    this.ringtoneqwe = ringtoneqwe;
    this.shareapp = shareapp;
    this.sharesng = sharesng;
    this.txtSongNmae = txtSongNmae;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root ConstraintLayout that bind received, which also contains every child field.
    return rootView;
  }

  @NonNull
  public static ActivityRingtonesoperationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is inflated without container layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRingtonesoperationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by hand below so the returned
    // root is always the inflated layout.
    View root = inflater.inflate(R.layout.activity_ringtonesoperations, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRingtonesoperationsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Leaving this labeled block by break skips the return and falls through to the error below.
    missingId: {
      // Assigning id before each lookup is what lets the error after the block name the view that
      // was missing.
      id = R.id.btnRingtone;
      ImageButton btnRingtone = rootView.findViewById(R.id.btnRingtone);
      if (btnRingtone == null) {
        break missingId;
      }

      id = R.id.btnnotif;
      ImageButton btnnotif = rootView.findViewById(R.id.btnnotif);
      if (btnnotif == null) {
        break missingId;
      }

      id = R.id.buttons1;
      LinearLayout buttons1 = rootView.findViewById(R.id.buttons1);
      if (buttons1 == null) {
        break missingId;
      }

      id = R.id.buttonsddd;
      LinearLayout buttonsddd = rootView.findViewById(R.id.buttonsddd);
      if (buttonsddd == null) {
        break missingId;
      }

      id = R.id.buttonswer;
      LinearLayout buttonswer = rootView.findViewById(R.id.buttonswer);
      if (buttonswer == null) {
        break missingId;
      }

      id = R.id.editTextTextPersonName;
      TextView editTextTextPersonName = rootView.findViewById(R.id.editTextTextPersonName);
      if (editTextTextPersonName == null) {
        break missingId;
      }

      id = R.id.editTextTextPersonName1;
      TextView editTextTextPersonName1 = rootView.findViewById(R.id.editTextTextPersonName1);
      if (editTextTextPersonName1 == null) {
        break missingId;
      }

      id = R.id.editTextTextPersonName1q;
      TextView editTextTextPersonName1q = rootView.findViewById(R.id.editTextTextPersonName1q);
      if (editTextTextPersonName1q == null) {
        break missingId;
      }

      id = R.id.editTextTextPersonName1qddd;
      TextView editTextTextPersonName1qddd = rootView.findViewById(R.id.editTextTextPersonName1qddd);
      if (editTextTextPersonName1qddd == null) {
        break missingId;
      }

      id = R.id.editTextTextPersonNameq;
      TextView editTextTextPersonNameq = rootView.findViewById(R.id.editTextTextPersonNameq);
      if (editTextTextPersonNameq == null) {
        break missingId;
      }

      id = R.id.editTextTextPersonNameqdd;
      TextView editTextTextPersonNameqdd = rootView.findViewById(R.id.editTextTextPersonNameqdd);
      if (editTextTextPersonNameqdd == null) {
        break missingId;
      }

      id = R.id.nagmaperson;
      ImageButton nagmaperson = rootView.findViewById(R.id.nagmaperson);
      if (nagmaperson == null) {
        break missingId;
      }

      id = R.id.rate;
      ImageButton rate = rootView.findViewById(R.id.rate);
      if (rate == null) {
        break missingId;
      }

      id = R.id.ringtone;
      LinearLayout ringtone = rootView.findViewById(R.id.ringtone);
      if (ringtone == null) {
        break missingId;
      }

      id = R.id.ringtone1;
      LinearLayout ringtone1 = rootView.findViewById(R.id.ringtone1);
      if (ringtone1 == null) {
        break missingId;
      }

      id = R.id.ringtone1q;
      LinearLayout ringtone1q = rootView.findViewById(R.id.ringtone1q);
      if (ringtone1q == null) {
        break missingId;
      }

      id = R.id.ringtone1qddd;
      LinearLayout ringtone1qddd = rootView.findViewById(R.id.ringtone1qddd);
      if (ringtone1qddd == null) {
        break missingId;
      }

      id = R.id.ringtoneeee;
      LinearLayout ringtoneeee = rootView.findViewById(R.id.ringtoneeee);
      if (ringtoneeee == null) {
        break missingId;
      }

      id = R.id.ringtoneqddddd;
      LinearLayout ringtoneqddddd = rootView.findViewById(R.id.ringtoneqddddd);
      if (ringtoneqddddd == null) {
        break missingId;
      }

      id = R.id.ringtoneqwe;
      LinearLayout ringtoneqwe = rootView.findViewById(R.id.ringtoneqwe);
      if (ringtoneqwe == null) {
        break missingId;
      }

      id = R.id.shareapp;
      ImageButton shareapp = rootView.findViewById(R.id.shareapp);
      if (shareapp == null) {
        break missingId;
      }

      id = R.id.sharesng;
      ImageButton sharesng = rootView.findViewById(R.id.sharesng);
      if (sharesng == null) {
        break missingId;
      }

      id = R.id.txtSongNmae;
      TextView txtSongNmae = rootView.findViewById(R.id.txtSongNmae);
      if (txtSongNmae == null) {
        break missingId;
      }

      // Many arguments share a type, so a swapped pair would still compile but bind the wrong
      // views; the order must match the constructor's parameter order. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityRingtonesoperationsBinding((ConstraintLayout) rootView, btnRingtone,
          btnnotif, buttons1, buttonsddd, buttonswer, editTextTextPersonName,
          editTextTextPersonName1, editTextTextPersonName1q, editTextTextPersonName1qddd,
          editTextTextPersonNameq, editTextTextPersonNameqdd, nagmaperson, rate, ringtone,
          ringtone1, ringtone1q, ringtone1qddd, ringtoneeee, ringtoneqddddd, ringtoneqwe, shareapp,
          sharesng, txtSongNmae);
    }
    // Only reached through a break, so id holds the first missing view's id, which getResourceName
    // turns into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported here as a NullPointerException with its id name, instead of
    // surfacing at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
