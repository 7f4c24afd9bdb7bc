/*
 * Marker interface that is an androidx ActionMode.Callback with nothing added.
 */
package unnamed;

import androidx.appcompat.view.ActionMode;

public interface ActionModeCallback extends ActionMode.Callback {}
