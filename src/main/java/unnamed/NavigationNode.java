/*
 * Node in a navigation hierarchy that creates view nodes from configs.
 */
package unnamed;

public interface NavigationNode {
    public ViewNode createNodeFor(NodeConfig cfg);
    public NavigationNode getRootNode();
    public NavigationNode getParentNode();
}
