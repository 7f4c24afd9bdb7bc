/*
 * Groups layout boxes that are solved together along one orientation (0 horizontal, 1 vertical, 2
 * both) and measures the group's extent. linkGroups folds a group into the listed group whose id
 * equals its parentGroupId by calling mergeInto, which copies the boxes across and restamps each
 * box's horizontal or vertical group id. Empty groups drop out of the list. measureChain loads the
 * shared root and every box into a LayoutContext, adds chain constraints for the orientation
 * asked, minimizes, and returns the root's width or height, resetting the context before and
 * after.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class LayoutGroup {
	public static int createdCount;
	public ArrayList items;
	public int groupId;
	public ArrayList measuredBoxes;
	/**
	 * -1 means no parent group; linkGroups then merges nothing.
	 */
	public int parentGroupId;
	public int orientation;

	public final void linkGroups(ArrayList otherGroups) {
		int itemCount = items.size();
		// An empty group merges nothing and removes itself from otherGroups, which shrinks the
		// list the caller may be iterating.
		if (parentGroupId != -1 && itemCount > 0) {
			for (int i = 0; i < otherGroups.size(); ++i) {
				LayoutGroup otherGroup = (LayoutGroup)otherGroups.get(i);
				if (parentGroupId != otherGroup.groupId) continue;
				mergeInto(orientation, otherGroup);
			}
		}
		if (itemCount == 0) {
			otherGroups.remove(this);
		}
	}

	public final int measureChain(LayoutContext layoutContext, int n) {
		ArrayList items = this.items;
		int n2 = items.size();
		if (n2 == 0) {
			return 0;
		}
		RootLayoutBox layoutRoot = (RootLayoutBox)((LayoutBox)items.get(0)).parent;
		layoutContext.reset();
		layoutRoot.addToSolver(layoutContext, false);
		for (int i = 0; i < items.size(); ++i) {
			((LayoutBox)items.get(i)).addToSolver(layoutContext, false);
		}
		// Chain constraints are added only for the orientation asked, and only when the root has
		// chains in it; any other n gets none.
		if (n == 0 && layoutRoot.horizontalChainCount > 0) {
			ChainSolver.applyChainConstraints(layoutRoot, layoutContext, items, 0);
		}
		if (n == 1 && layoutRoot.verticalChainCount > 0) {
			ChainSolver.applyChainConstraints(layoutRoot, layoutContext, items, 1);
		}
		// A failed minimize is printed, and the values below are read anyway.
		try {
			layoutContext.minimize();
		}
		catch (Exception exception) {
			exception.printStackTrace();
		}
		this.measuredBoxes = new ArrayList();
		for (int i = 0; i < items.size(); ++i) {
			LayoutBox layoutBox = (LayoutBox)items.get(i);
			LayoutSnapshot layoutStatic = new LayoutSnapshot(10);
			new WeakReference(layoutBox);
			LayoutContext.getObjectValue(layoutBox.left);
			LayoutContext.getObjectValue(layoutBox.top);
			LayoutContext.getObjectValue(layoutBox.right);
			LayoutContext.getObjectValue(layoutBox.bottom);
			LayoutContext.getObjectValue(layoutBox.baseline);
			this.measuredBoxes.add(layoutStatic);
		}
		int n4 = 0;
		// n 0 returns right minus left and any other value bottom minus top; e.g. left 0 and right
		// 320 give 320.
		if (n == 0) {
			n4 = LayoutContext.getObjectValue(layoutRoot.left);
			int n5 = LayoutContext.getObjectValue(layoutRoot.right);
			layoutContext.reset();
			return n5 - n4;
		}
		n4 = LayoutContext.getObjectValue(layoutRoot.top);
		int n6 = LayoutContext.getObjectValue(layoutRoot.bottom);
		layoutContext.reset();
		return n6 - n4;
	}

	public final void mergeInto(int n, LayoutGroup layoutGroup) {
		for (LayoutBox layoutBox : (ArrayList<LayoutBox>) this.items) {
			ArrayList items = layoutGroup.items;
			if (!items.contains(layoutBox)) {
				items.add(layoutBox);
			}
			int n3 = layoutGroup.groupId;
			// Orientation 0 stamps horizontalGroup and any other value stamps verticalGroup; this
			// group keeps its own items.
			if (n == 0) {
				layoutBox.horizontalGroup = n3;
				continue;
			}
			layoutBox.verticalGroup = n3;
		}
		this.parentGroupId = layoutGroup.groupId;
	}

	@Override
	public final String toString() {
		String orientationName;
		StringBuilder stringBuilder = new StringBuilder();
		int orientationType = this.orientation;
		orientationName = orientationType == 0 ? "Horizontal" : (orientationType == 1 ? "Vertical" : (orientationType == 2 ? "Both" : "Unknown"));
		String result = BoundsMessages.appendAndToString(this.groupId, "] <", stringBuilder.append(orientationName).append(" ["));
		for (LayoutBox layoutBox : (ArrayList<LayoutBox>) this.items) {
			result = StringUtils.builderOf(result, " ").append(layoutBox.debugName).toString();
		}
		return DescriptorUtils.concat(result, " >");
	}
}
