/*
 * Binding that keeps a root view's two buttons and card view as final fields, each set once in the
 * constructor. It passes 0 as the base class's third argument and sets DEFAULT_FLAGS to 0 at class
 * load.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;

public abstract class CardActionBinding extends BindingBase {
    public static final int DEFAULT_FLAGS;

    public final Button primaryButton;
    public final CardView cardView;
    public final Button secondaryButton;

    public CardActionBinding(ViewHolderContext viewHolderContext, View root, Button primaryButton, CardView cardView, Button secondaryButton) {
        super(viewHolderContext, root, 0);
        this.primaryButton = primaryButton;
        this.cardView = cardView;
        this.secondaryButton = secondaryButton;
    }

    static {
        DEFAULT_FLAGS = 0;
    }
}
