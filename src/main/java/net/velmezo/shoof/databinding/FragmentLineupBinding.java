/*
 * Holds typed references to the views of the fragment_lineup layout: a scrolling page with two
 * teams' formation rows, logos, names and two substitute lists. Callers either inflate the layout
 * through an inflate overload or pass an already inflated root to bind. Both paths end in bind,
 * which finds each of the 18 required children by id and wraps the two goalkeeper views in their
 * own MatchLineupItemBinding before building the instance. If any child is absent, bind throws
 * instead of returning a partly filled object, so every looked-up view of a returned instance is
 * non-null.
 */
package net.velmezo.shoof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.velmezo.shoof.R;

public final class FragmentLineupBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the passed view to NestedScrollView, so binding a root of
   * another type fails with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout awayAttackingMid;

  @NonNull
  public final LinearLayout awayDefender;

  @NonNull
  public final LinearLayout awayDefensiveMid;

  /**
   * Holds a nested binding rather than the view itself, so the goalkeeper's inner views are
   * reached through it; homeGoalkeeper works the same way.
   */
  @NonNull
  public final MatchLineupItemBinding awayGoalkeeper;

  @NonNull
  public final ImageView awayLogo;

  @NonNull
  public final TextView awayName;

  @NonNull
  public final LinearLayout awayStriker;

  @NonNull
  public final LinearLayout homeAttackingMid;

  @NonNull
  public final LinearLayout homeDefender;

  @NonNull
  public final LinearLayout homeDefensiveMid;

  @NonNull
  public final MatchLineupItemBinding homeGoalkeeper;

  @NonNull
  public final ImageView homeLogo;

  @NonNull
  public final TextView homeName;

  @NonNull
  public final LinearLayout homeStriker;

  @NonNull
  public final ImageView pitch;

  @NonNull
  public final RecyclerView recyclerSubsAway;

  @NonNull
  public final RecyclerView recyclerSubsHome;

  @NonNull
  public final TextView subsTitle;

  /**
   * Private, so instances only come from bind, after every lookup has succeeded.
   */
  private FragmentLineupBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout awayAttackingMid, @NonNull LinearLayout awayDefender,
      @NonNull LinearLayout awayDefensiveMid, @NonNull MatchLineupItemBinding awayGoalkeeper,
      @NonNull ImageView awayLogo, @NonNull TextView awayName, @NonNull LinearLayout awayStriker,
      @NonNull LinearLayout homeAttackingMid, @NonNull LinearLayout homeDefender,
      @NonNull LinearLayout homeDefensiveMid, @NonNull MatchLineupItemBinding homeGoalkeeper,
      @NonNull ImageView homeLogo, @NonNull TextView homeName, @NonNull LinearLayout homeStriker,
      @NonNull ImageView pitch, @NonNull RecyclerView recyclerSubsAway,
      @NonNull RecyclerView recyclerSubsHome, @NonNull TextView subsTitle) {
    this.rootView = rootView;
    this.awayAttackingMid = awayAttackingMid;
    this.awayDefender = awayDefender;
    this.awayDefensiveMid = awayDefensiveMid;
    this.awayGoalkeeper = awayGoalkeeper;
    this.awayLogo = awayLogo;
    this.awayName = awayName;
    this.awayStriker = awayStriker;
    this.homeAttackingMid = homeAttackingMid;
    this.homeDefender = homeDefender;
    this.homeDefensiveMid = homeDefensiveMid;
    this.homeGoalkeeper = homeGoalkeeper;
    this.homeLogo = homeLogo;
    this.homeName = homeName;
    this.homeStriker = homeStriker;
    this.pitch = pitch;
    this.recyclerSubsAway = recyclerSubsAway;
    this.recyclerSubsHome = recyclerSubsHome;
    this.subsTitle = subsTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from the XML are not turned into layout params;
   * use the three-argument form to supply a parent for that.
   */
  @NonNull
  public static FragmentLineupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLineupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the returned View is the layout's own root. With
    // true the inflater would return the parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_lineup, parent, false);
    // Attaching by hand after inflation keeps the layout params that the parent generated for the
    // child during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree with a NestedScrollView root that contains the 18 required ids, whether
   * it came from inflate or from elsewhere.
   */
  @NonNull
  public static FragmentLineupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Labelled block: each failed lookup breaks out past the return to the error code below, while
    // id still holds the id being searched. For example, if awayLogo is absent, id equals
    // R.id.awayLogo when the message is built.
    missingId: {
      id = R.id.awayAttackingMid;
      LinearLayout awayAttackingMid = ViewBindings.findChildViewById(rootView, id);
      if (awayAttackingMid == null) {
        break missingId;
      }

      id = R.id.awayDefender;
      LinearLayout awayDefender = ViewBindings.findChildViewById(rootView, id);
      if (awayDefender == null) {
        break missingId;
      }

      id = R.id.awayDefensiveMid;
      LinearLayout awayDefensiveMid = ViewBindings.findChildViewById(rootView, id);
      if (awayDefensiveMid == null) {
        break missingId;
      }

      id = R.id.awayGoalkeeper;
      View awayGoalkeeper = ViewBindings.findChildViewById(rootView, id);
      if (awayGoalkeeper == null) {
        break missingId;
      }
      // The goalkeeper slot is bound as its own sub-layout, and only after the null check above,
      // so it is never handed null.
      MatchLineupItemBinding binding_awayGoalkeeper = MatchLineupItemBinding.bind(awayGoalkeeper);

      id = R.id.awayLogo;
      ImageView awayLogo = ViewBindings.findChildViewById(rootView, id);
      if (awayLogo == null) {
        break missingId;
      }

      id = R.id.awayName;
      TextView awayName = ViewBindings.findChildViewById(rootView, id);
      if (awayName == null) {
        break missingId;
      }

      id = R.id.awayStriker;
      LinearLayout awayStriker = ViewBindings.findChildViewById(rootView, id);
      if (awayStriker == null) {
        break missingId;
      }

      id = R.id.homeAttackingMid;
      LinearLayout homeAttackingMid = ViewBindings.findChildViewById(rootView, id);
      if (homeAttackingMid == null) {
        break missingId;
      }

      id = R.id.homeDefender;
      LinearLayout homeDefender = ViewBindings.findChildViewById(rootView, id);
      if (homeDefender == null) {
        break missingId;
      }

      id = R.id.homeDefensiveMid;
      LinearLayout homeDefensiveMid = ViewBindings.findChildViewById(rootView, id);
      if (homeDefensiveMid == null) {
        break missingId;
      }

      id = R.id.homeGoalkeeper;
      View homeGoalkeeper = ViewBindings.findChildViewById(rootView, id);
      if (homeGoalkeeper == null) {
        break missingId;
      }
      MatchLineupItemBinding binding_homeGoalkeeper = MatchLineupItemBinding.bind(homeGoalkeeper);

      id = R.id.homeLogo;
      ImageView homeLogo = ViewBindings.findChildViewById(rootView, id);
      if (homeLogo == null) {
        break missingId;
      }

      id = R.id.homeName;
      TextView homeName = ViewBindings.findChildViewById(rootView, id);
      if (homeName == null) {
        break missingId;
      }

      id = R.id.homeStriker;
      LinearLayout homeStriker = ViewBindings.findChildViewById(rootView, id);
      if (homeStriker == null) {
        break missingId;
      }

      id = R.id.pitch;
      ImageView pitch = ViewBindings.findChildViewById(rootView, id);
      if (pitch == null) {
        break missingId;
      }

      id = R.id.recycler_subs_away;
      RecyclerView recyclerSubsAway = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSubsAway == null) {
        break missingId;
      }

      id = R.id.recycler_subs_home;
      RecyclerView recyclerSubsHome = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSubsHome == null) {
        break missingId;
      }

      id = R.id.subs_title;
      TextView subsTitle = ViewBindings.findChildViewById(rootView, id);
      if (subsTitle == null) {
        break missingId;
      }

      // Reached only when all 18 lookups succeeded. The root is cast here, after the children, so
      // a missing child is reported before a wrong root type.
      return new FragmentLineupBinding((NestedScrollView) rootView, awayAttackingMid, awayDefender,
          awayDefensiveMid, binding_awayGoalkeeper, awayLogo, awayName, awayStriker,
          homeAttackingMid, homeDefender, homeDefensiveMid, binding_homeGoalkeeper, homeLogo,
          homeName, homeStriker, pitch, recyclerSubsAway, recyclerSubsHome, subsTitle);
    }
    // Turns the numeric id into its full resource name, of the form package:type/entry, so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in an exception rather than a null return, so callers never check the
    // result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
