/*
 * Matches an element that is the only one among its parent's children with the compared tag, or
 * the only child at all when no name applies; an element without a parent always matches.
 */
package unnamed;

import java.util.List;

public final class OnlyOfTypeMatcher implements SelectorPseudo {

	public final String typeName;
	public final boolean ofType;

	public OnlyOfTypeMatcher(boolean ofType, String typeName) {
		this.ofType = ofType;
		this.typeName = typeName;
	}

	@Override
	public final boolean matches(ElementNode node) {
		// With ofType set and no name, the node's own tag is compared; otherwise typeName is, and
		// null counts every sibling.
		String typenameToCompare = ofType && typeName == null ? node.getTagName() : typeName;
		ChildList parent = node.parent;
		int count = 1;
		if (parent != null) {
			count = 0;
			for (Node s : (List<Node>) parent.children()) {
				ElementNode sibling = (ElementNode) s;
				if ((typenameToCompare == null) || sibling.getTagName().equals(typenameToCompare)) {
					count++;
				}
			}
		}

		return count == 1;
	}

	@Override
	public final String toString() {
		if (ofType) {
			return "only-of-type <" + typeName + ">";
		} else {
			return "only-child";
		}
	}
}
