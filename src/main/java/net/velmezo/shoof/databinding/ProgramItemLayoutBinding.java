/*
 * Binds the program_item_layout ConstraintLayout, which holds eight included card holders, and
 * exposes each one as a ProgramItemHolderBinding rather than a bare view. inflate creates the view
 * tree and hands it to bind. bind finds item1 through item8 in that order and passes each to
 * ProgramItemHolderBinding.bind, so the whole set of holders is checked in one call. A built
 * instance therefore has all eight holders, each with its thumbnail and titlBr view in place.
 */
package net.velmezo.shoof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.velmezo.shoof.R;

public final class ProgramItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The eight holder fields are assigned in id order, item1 to item8, and never change after
   * construction.
   */
  @NonNull
  public final ProgramItemHolderBinding item1;

  @NonNull
  public final ProgramItemHolderBinding item2;

  @NonNull
  public final ProgramItemHolderBinding item3;

  @NonNull
  public final ProgramItemHolderBinding item4;

  @NonNull
  public final ProgramItemHolderBinding item5;

  @NonNull
  public final ProgramItemHolderBinding item6;

  @NonNull
  public final ProgramItemHolderBinding item7;

  @NonNull
  public final ProgramItemHolderBinding item8;

  private ProgramItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgramItemHolderBinding item1, @NonNull ProgramItemHolderBinding item2,
      @NonNull ProgramItemHolderBinding item3, @NonNull ProgramItemHolderBinding item4,
      @NonNull ProgramItemHolderBinding item5, @NonNull ProgramItemHolderBinding item6,
      @NonNull ProgramItemHolderBinding item7, @NonNull ProgramItemHolderBinding item8) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
    this.item7 = item7;
    this.item8 = item8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the returned root has no layout params from a container until a caller adds it
   * somewhere.
   */
  @NonNull
  public static ProgramItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the layout root
    // itself as the value passed to bind; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.program_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ProgramItemLayoutBinding.bind(root);
  }

  @NonNull
  public static ProgramItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that, on break, it names the first include missing from
    // the root; a layout lacking item5 reports item5 even though items one to four were already
    // bound.
    missingId: {
      id = R.id.item1;
      View item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }
      // Binding each include right away means a holder missing thumb_browse or titl_br throws from
      // the inner bind, with the inner id in the message, before any later item is looked up.
      ProgramItemHolderBinding binding_item1 = ProgramItemHolderBinding.bind(item1);

      id = R.id.item2;
      View item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }
      ProgramItemHolderBinding binding_item2 = ProgramItemHolderBinding.bind(item2);

      id = R.id.item3;
      View item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }
      ProgramItemHolderBinding binding_item3 = ProgramItemHolderBinding.bind(item3);

      id = R.id.item4;
      View item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }
      ProgramItemHolderBinding binding_item4 = ProgramItemHolderBinding.bind(item4);

      id = R.id.item5;
      View item5 = ViewBindings.findChildViewById(rootView, id);
      if (item5 == null) {
        break missingId;
      }
      ProgramItemHolderBinding binding_item5 = ProgramItemHolderBinding.bind(item5);

      id = R.id.item6;
      View item6 = ViewBindings.findChildViewById(rootView, id);
      if (item6 == null) {
        break missingId;
      }
      ProgramItemHolderBinding binding_item6 = ProgramItemHolderBinding.bind(item6);

      id = R.id.item7;
      View item7 = ViewBindings.findChildViewById(rootView, id);
      if (item7 == null) {
        break missingId;
      }
      ProgramItemHolderBinding binding_item7 = ProgramItemHolderBinding.bind(item7);

      id = R.id.item8;
      View item8 = ViewBindings.findChildViewById(rootView, id);
      if (item8 == null) {
        break missingId;
      }
      ProgramItemHolderBinding binding_item8 = ProgramItemHolderBinding.bind(item8);

      // The cast requires the layout root to be a ConstraintLayout.
      return new ProgramItemLayoutBinding((ConstraintLayout) rootView, binding_item1, binding_item2,
          binding_item3, binding_item4, binding_item5, binding_item6, binding_item7,
          binding_item8);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
