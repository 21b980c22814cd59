/*
 * Data binding for one statistic row. The constructor pulls five views from the layout, clears
 * their tags, marks the binding dirty and asks for a rebind. executeBindings takes and clears the
 * dirty flags under a lock, reads percent, type and both team values from statistic, and writes
 * them to three text views and a progress bar. Only the two low flag bits (mask 3) decide whether
 * views are written; bits 4 to 32 record which team branch was taken.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import net.velmezo.shoof.data.model.Statistic;

public final class StatisticItemBinding extends BindingBase {
   public static final int VERSION;
   public Statistic statistic;
   public final LinearProgressIndicator progressBar;
   public final TextView typeText;
   public long dirtyFlags;
   public final TextView team1Text;
   public final TextView team2Text;

   static {
      VERSION = 0;
   }

   public StatisticItemBinding(View view) {
      super(null, view, 0);
      // Slots used: 0 root ConstraintLayout, 1 team1 text, 2 type text, 3 team2 text, 4 progress
      // bar.
      Object[] bindings = mapBindings(view, 5, null, null);
      this.progressBar = (LinearProgressIndicator)bindings[4];
      this.progressBar.setTag(null);
      this.typeText = (TextView)bindings[2];
      this.typeText.setTag(null);
      this.dirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.team1Text = (TextView)bindings[1];
      this.team1Text.setTag(null);
      this.team2Text = (TextView)bindings[3];
      this.team2Text.setTag(null);
      this.setRootTag(view);
      synchronized(this) {
         // Bit 2 lies within mask 3, so the first executeBindings writes every view even while
         // statistic is still null.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Reading and clearing under the same lock means bits set during binding survive for the
         // next pass.
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      Statistic statistic = this.statistic;
      int percent = 0;
      String type = null;
      String team2 = null;
      String team1 = null;
      boolean team2Missing = false;
      boolean team1Missing = false;
      if ((3L & dirtyFlags) != 0L) {
         // With a null statistic, percent stays 0 and all strings stay null, so both team texts
         // show "0" and the type text gets null.
         if (statistic != null) {
            percent = statistic.getPercent();
            type = statistic.getType();
            team2 = statistic.getTeam2();
            team1 = statistic.getTeam1();
         }

         team2Missing = team2 == null;
         team1Missing = team1 == null;

         if ((dirtyFlags & 3L) != 0L) {
            // Bit 32 marks a missing team2 and 16 a present one; 8 and 4 do the same for team1.
            dirtyFlags |= team2Missing ? 32L : 16L;
         }

         if ((dirtyFlags & 3L) != 0L) {
            dirtyFlags |= team1Missing ? 8L : 4L;
         }
      }

      if ((dirtyFlags & 3L) != 0L) {
         // A missing team value is shown as "0"
         String team1Value = team1Missing ? "0" : team1;
         String team2Value = team2Missing ? "0" : team2;

         TextBinder.setText(this.team1Text, team1Value);
         TextBinder.setText(this.team2Text, team2Value);
         this.progressBar.setProgress(percent);
         TextBinder.setText(this.typeText, type);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Any set bit, including leftover branch bits, counts as pending work.
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }
}
