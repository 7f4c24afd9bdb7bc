package unnamed;

/**
 * Owner of roster items, told when one of them changed so it can show it again.
 */
public interface RosterItemParent {

    void onItemChanged(RosterItemBase item);
}
