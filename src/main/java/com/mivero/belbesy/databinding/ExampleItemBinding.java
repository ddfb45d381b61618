/*
 * View binding for example_item, a card whose root CardView is also exposed as cardView. inflate
 * builds the view and passes it to bind. bind casts the root, then looks up two ImageViews and two
 * TextViews by id, throwing with the first missing id's resource name. The constructor is private,
 * so every instance comes from bind.
 */
package com.mivero.belbesy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.mivero.belbesy.R;

public final class ExampleItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgMenue;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  private ExampleItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView imageView, @NonNull ImageView imgMenue, @NonNull TextView textView1,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView = imageView;
    this.imgMenue = imgMenue;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExampleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExampleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the view is added to parent below, which
    // must then be non-null.
    View root = inflater.inflate(R.layout.example_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExampleItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a CardView fails with
      // ClassCastException rather than the missing-view error, and no id is recorded for it.
      CardView cardView = (CardView) rootView;

      // id is set before each lookup, so a break leaves it naming the view that was not found.
      id = R.id.image_view;
      ImageView imageView = rootView.findViewById(R.id.image_view);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgMenue;
      ImageView imgMenue = rootView.findViewById(R.id.imgMenue);
      if (imgMenue == null) {
        break missingId;
      }

      id = R.id.text_view_1;
      TextView textView1 = rootView.findViewById(R.id.text_view_1);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.text_view_2;
      TextView textView2 = rootView.findViewById(R.id.text_view_2);
      if (textView2 == null) {
        break missingId;
      }

      // The root is passed twice because cardView and rootView are one view.
      return new ExampleItemBinding(cardView, cardView, imageView, imgMenue, textView1,
          textView2);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
