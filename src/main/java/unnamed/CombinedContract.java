/*
 * Merges BaseContract and ExtensionContract into one type with no added members.
 */
package unnamed;

public interface CombinedContract extends BaseContract, ExtensionContract {
}
