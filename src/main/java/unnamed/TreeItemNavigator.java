/*
 * Set-like contract over AnimationControl items: membership, add, remove, select and deselect,
 * plus access to a root navigator.
 */
package unnamed;

public interface TreeItemNavigator {

    public boolean isEmpty();

    public boolean contains(AnimationControl item);

    public boolean add(AnimationControl item);

    public boolean remove(AnimationControl item);

    public void select(AnimationControl item);

    public void deselect(AnimationControl item);

    public TreeItemNavigator getRoot();
}
