package unnamed;

import com.renlano.client.android.views.CheckableCellLayout;

/**
 * Told when a checkable settings cell is checked or unchecked.
 */
public interface OnCellCheckedChangeListener {

    void onCellCheckedChanged(CheckableCellLayout cell, boolean isChecked);
}
