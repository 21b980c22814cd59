package unnamed;

import android.view.View;

public final class ItemViewHolder extends androidx.recyclerview.widget.g {
  public final ProgramAdapter listener;
  public final ItemProgramLargeBinding binding;

  /**
   * Holds one large program item; its whole root view is the click target.
   */
  public ItemViewHolder(ProgramAdapter listener, ItemProgramLargeBinding binding) {
    super(binding.rootView);
    this.listener = listener;
    this.binding = binding;
    View root = binding.rootView;
    // Clicks are dispatched through the shared listener class under handler id 20.
    root.setOnClickListener(new ViewClickListener(20, listener, this));
  }
}
