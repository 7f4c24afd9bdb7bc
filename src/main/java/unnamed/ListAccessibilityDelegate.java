/*
 * Supplies accessibility behaviour for one of two container views, chosen by which constructor
 * ran. Each override switches on the mode. The list branch exposes item selection, click and
 * long-click as node actions and also carries those actions out. The drawer branch announces the
 * open drawer's title, reports the DrawerLayout class name and removes focus from its own node.
 * Calls that a mode does not specialise fall through to the base delegate or to the wrapped
 * platform delegate.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Adapter;
import android.widget.ListAdapter;

import androidx.drawerlayout.widget.DrawerLayout;

import it.sephiroth.android.library.widget.HListView;

import java.util.List;
import java.util.WeakHashMap;

public final class ListAccessibilityDelegate extends AccessibilityDelegateBase {
   // Mode 0 serves an HListView, mode 1 a DrawerLayout.
   public final int mode;
   /**
    * Stored as a ViewGroup and cast back to HListView or DrawerLayout according to mode, so the
    * mode and the view type must always match as the constructors set them.
    */
   public final ViewGroup view;

   public ListAccessibilityDelegate(DrawerLayout layout) {
      super();
      this.mode = 1;
      this.view = layout;
      new Rect();
   }

   public ListAccessibilityDelegate(HListView listView) {
      super();
      this.mode = 0;
      this.view = listView;
   }

   @Override
   public boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
      switch(this.mode) {
      case 0:
         return super.dispatchPopulateAccessibilityEvent(host, event);
      default:
         boolean handled;
         // Type 32 is TYPE_WINDOW_STATE_CHANGED. For it, any drawer title is appended to the event
         // text and the event counts as handled, so the platform delegate adds no text of its own.
         if (event.getEventType() == 32) {
            List<CharSequence> text = event.getText();
            DrawerLayout layout = (DrawerLayout)this.view;
            View drawer = layout.f();
            if (drawer != null) {
               int gravity = layout.h(drawer);
               WeakHashMap viewMap = ViewSupport.viewMap;
               // Resolving against layout direction turns relative gravity into 3 (LEFT), which
               // selects w, or 5 (RIGHT), which selects x. For example, START in right-to-left
               // resolves to 5. Any other result adds no text.
               int absoluteGravity = Gravity.getAbsoluteGravity(gravity, layout.getLayoutDirection());
               CharSequence title;
               if (absoluteGravity == 3) {
                  title = layout.w;
               } else if (absoluteGravity == 5) {
                  title = layout.x;
               } else {
                  title = null;
               }
               if (title != null) {
                  text.add(title);
               }
            }

            handled = true;
         } else {
            handled = this.platformDelegate.dispatchPopulateAccessibilityEvent(host, event);
         }

         return handled;
      }
   }

   @Override
   public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
      switch(this.mode) {
      case 0:
         super.onInitializeAccessibilityEvent(host, event);
         break;
      default:
         super.onInitializeAccessibilityEvent(host, event);
         // Set after the base call so the DrawerLayout name overwrites whatever class name the
         // base delegate put in the event.
         event.setClassName(DrawerLayout.class.getName());
      }

   }

   @Override
   public final void onInitializeAccessibilityNodeInfo(View host, NodeInfoWrapper wrapper) {
      switch(this.mode) {
      case 0:
         // The platform delegate fills the node first. List actions are added only when the
         // position is not -1, an adapter exists, and both the list and the item are enabled.
         AccessibilityNodeInfo info = wrapper.info;
         this.platformDelegate.onInitializeAccessibilityNodeInfo(host, info);
         HListView listView = (HListView)this.view;
         int position = listView.e(host);
         ListAdapter adapter = listView.J;
         if (position != -1 && adapter != null && listView.isEnabled() && adapter.isEnabled(position)) {
            // The item at position m is marked selected and offered 8 (ACTION_CLEAR_SELECTION);
            // any other item is offered 4 (ACTION_SELECT). These codes must match the cases that
            // performAccessibilityAction handles.
            if (position == listView.m) {
               info.setSelected(true);
               wrapper.addAction(8);
            } else {
               wrapper.addAction(4);
            }

            // Click (16) and long-click (32) follow the list's own clickability, not the item
            // view's.
            if (listView.isClickable()) {
               wrapper.addAction(16);
               info.setClickable(true);
            }

            if (listView.isLongClickable()) {
               wrapper.addAction(32);
               info.setLongClickable(true);
            }
         }
         break;
      default:
         int[] attrs = DrawerLayout.D;
         AccessibilityNodeInfo drawerInfo = wrapper.info;
         this.platformDelegate.onInitializeAccessibilityNodeInfo(host, drawerInfo);
         wrapper.setClassName(DrawerLayout.class.getName());
         // Focus is cleared and both focus actions are removed, so the DrawerLayout node itself is
         // not offered as a focus target.
         drawerInfo.setFocusable(false);
         drawerInfo.setFocused(false);
         drawerInfo.removeAction((AccessibilityNodeInfo.AccessibilityAction)AccessibilityActionWrapper.ACTION_FOCUS.action);
         drawerInfo.removeAction((AccessibilityNodeInfo.AccessibilityAction)AccessibilityActionWrapper.ACTION_CLEAR_FOCUS.action);
      }

   }

   @Override
   public boolean onRequestSendAccessibilityEvent(ViewGroup group, View child, AccessibilityEvent event) {
      switch(this.mode) {
      case 0:
         return super.onRequestSendAccessibilityEvent(group, child, event);
      default:
         int[] attrs = DrawerLayout.D;
         return this.platformDelegate.onRequestSendAccessibilityEvent(group, child, event);
      }
   }

   @Override
   public boolean performAccessibilityAction(View host, int action, Bundle arguments) {
      switch(this.mode) {
      case 0:
         // The base delegate gets the first chance; the list actions below are tried only when it
         // declines.
         boolean handled = super.performAccessibilityAction(host, action, arguments);
         if (handled) {
            return true;
         }

         HListView listView = (HListView)this.view;
         int position = listView.e(host);
         ListAdapter adapter = listView.J;
         if (position != -1 && adapter != null && listView.isEnabled() && adapter.isEnabled(position)) {
            Adapter itemAdapter = listView.c();
            // When c() yields no adapter, the id passed on is Long.MIN_VALUE.
            long id = itemAdapter != null && position >= 0 ? itemAdapter.getItemId(position) : Long.MIN_VALUE;
            // Selecting an item already at m, or clearing one that is not at m, breaks out to
            // return false, so the action reports as unhandled.
            switch(action) {
            case 4:
               if (listView.m != position) {
                  listView.setSelection(position);
                  return true;
               }
               break;
            case 8:
               if (listView.m == position) {
                  listView.setSelection(-1);
                  return true;
               }
               break;
            case 16:
               if (listView.isClickable()) {
                  // The result of M decides whether the click counts as handled; long-click uses N
                  // the same way.
                  return listView.M(host, position, id);
               }
               break;
            case 32:
               if (listView.isLongClickable()) {
                  return listView.N(position, host);
               }
               break;
            }
         }

         return false;
      default:
         // The drawer mode adds no actions of its own.
         return super.performAccessibilityAction(host, action, arguments);
      }
   }
}
