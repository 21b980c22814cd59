/*
 * Holds the binding for one program row and refreshes it when a program is bound.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import net.velmezo.shoof.R;
import net.velmezo.shoof.data.model.Program;

public final class ProgramViewHolder extends RecyclerView.ViewHolder {
    public final ProgramBinding binding;

    public ProgramViewHolder(ProgramBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

    /**
     * Throws on a null program. It marks the program field dirty under the binding lock, then
     * executes pending bindings at once so the row shows the program now. The image is reset to
     * the programs drawable on every bind.
     */
    public final void bindProgram(Program program) {
        program.getClass();
        ProgramBindingImpl binding = (ProgramBindingImpl) this.binding;
        binding.program = program;
        synchronized (binding) {
            binding.dirtyFlags |= 1L;
        }

        binding.notifyProgramChanged();
        binding.requestRebind();
        this.binding.programImage.setImageResource(R.drawable.programs);
        this.binding.executePendingBindings();
    }

}
