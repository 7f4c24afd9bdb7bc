/*
 * List variant of AppServiceFragment. onCreateView builds a default layout: a hidden progress
 * container, plus a list container holding an empty TextView and a ListView, with ids the lookups
 * expect. onViewCreated calls ensureListView, which binds these views once per view, applies
 * pending progress text and an adapter set earlier, and otherwise swaps to the progress view.
 * setListAdapter and setListShown then switch between progress and list. onDestroyView drops the
 * view references but keeps the adapter for the next view.
 */
package com.renlano.client.android.app.activities;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import unnamed.ListItemClickListener;
import unnamed.TaskRunnable4;

public class AppServiceListFragment extends AppServiceFragment {

    /**
     * Posted at the end of ensureListView and removed in onDestroyView, so it cannot run after the
     * view is gone.
     */
    public final TaskRunnable4 setupRunnable = new TaskRunnable4(this, 7);
    /**
     * Installed on the list in ensureListView.
     */
    public final ListItemClickListener itemClickListener = new ListItemClickListener(this, 1);
    /**
     * Bound to the looper of the thread that constructs the fragment.
     */
    public final Handler handler = new Handler();

    public AdapterView listView;
    public TextView progressLabel2;
    public View progressContainer;
    public ViewGroup listContainer;
    public View emptyView;
    public ListAdapter adapter;
    /**
     * ensureListView sets this to true before it may call setListShown(false, false), so that call
     * is not skipped by the no-change check and really hides the list.
     */
    public boolean listShown;

    /**
     * Kept apart from the base class's progressText and applied to progressLabel2 once the list
     * views are bound.
     */
    public String pendingProgressText;

    /**
     * Hook with an empty default body, for subclasses to override.
     */
    public void onListItemClick(AdapterView view, int position) {
    }

    @Override
    public final void setProgressText(String progressText) {
        // Unlike the base version, this does not throw before the view exists; the text is only
        // stored and applied when ensureListView runs.
        if (getView() != null) {
            ensureListView();
        }
        if (progressLabel2 != null) {
            progressLabel2.setText(progressText);
        }
        pendingProgressText = progressText;
    }

    public final void ensureListView() {
        // Once listView is bound, later calls do nothing until onDestroyView clears it.
        if (listView != null) {
            return;
        }

        final View root = getView();
        if (root == null) {
            throw new IllegalStateException("Content view not yet created");
        }

        // When the root itself is an AdapterView, no progress or empty view is bound, so
        // setListShown would later throw.
        if (root instanceof AdapterView) {
            listView = (AdapterView)root;
        } else if (root instanceof ViewGroup) {
            Context rootContext = root.getContext();

            // progress view
            progressContainer = root.findViewById(android.R.id.progress);
            if (progressContainer == null) {
                progressContainer = createProgressLayout(rootContext);
                ((ViewGroup)root).addView(progressContainer,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
            }
            if (progressContainer instanceof TextView) {
                progressLabel2 = (TextView)progressContainer;
            } else {
                progressLabel2 = (TextView)progressContainer.findViewWithTag("progressLabel");
            }
            // Requires a label. The progress view must be a TextView or contain a child tagged
            // progressLabel, or this line throws NullPointerException; createProgressLayout
            // provides such a child.
            progressLabel2.setText(pendingProgressText);

            // list view
            final View rawListView = root.findViewById(android.R.id.list);
            // A missing view and a view of the wrong type are reported with different messages.
            if (!(rawListView instanceof AdapterView)) {
                if (rawListView == null) {
                    throw new RuntimeException(
                            "Your content must have a ListView whose id attribute is " +
                            "'android.R.id.list'");
                }
                throw new RuntimeException(
                        "Content has view with id attribute 'android.R.id.list' "
                        + "that is not a ListView class");
            }
            final ViewParent listViewParent = rawListView.getParent();
            if (!(listViewParent instanceof ViewGroup)) {
                throw new RuntimeException("Your list view must be in ViewGroup container, FrameLayout preferred");
            }
            // The list's parent is what setListShown hides and shows opposite the progress view.
            listContainer = (ViewGroup)listViewParent;
            listView = (AdapterView)rawListView;

            // empty view
            emptyView = listContainer.findViewById(android.R.id.empty);
            if (emptyView == null) {
                TextView txt = new TextView(getActivity());
                txt.setId(android.R.id.empty);
                txt.setGravity(Gravity.CENTER);
                emptyView = txt;
                listContainer.addView(emptyView,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
            }
            if (emptyView != null) {
                TextView emptyViewLabel;
                if (emptyView instanceof TextView) {
                    emptyViewLabel = (TextView)emptyView;
                } else {
                    emptyViewLabel = (TextView)emptyView.findViewWithTag("emptyViewLabel");
                }
                // Hidden at first; once registered with setEmptyView, the AdapterView controls its
                // visibility from the adapter's contents.
                emptyView.setVisibility(View.GONE);
            }
            if (emptyView != null) {
                listView.setEmptyView(emptyView);
            }
        } else {
            throw new RuntimeException("Your content must be a group");
        }
        listShown = true;
        listView.setOnItemClickListener(itemClickListener);

        // The adapter is cleared and then set again so that setListAdapter hands it to the new
        // listView. Because listShown is already true, the list stays visible.
        if (adapter != null) {
            ListAdapter adapter = this.adapter;
            this.adapter = null;
            setListAdapter(adapter);
        } else if (progressContainer != null) {
            setListShown(false, false);
        }
        handler.post(setupRunnable);
    }

    public void setListAdapter(ListAdapter adapter) {
        // The first adapter set after the progress view shows up reveals the list. Later adapters
        // and adapters set before the view exists leave visibility alone; the latter are only
        // stored.
        boolean hadAdapter = this.adapter != null;
        this.adapter = adapter;
        if (listView != null) {
            listView.setAdapter(adapter);
            if (!listShown && !hadAdapter) {
                // The swap is animated only if the view is attached to a window. getView is not
                // null here, because listView is non-null only between ensureListView and
                // onDestroyView.
                setListShown(true, getView().getWindowToken() != null);
            }
        }
    }

    @Override
    public final LinearLayout createProgressLayout(Context context) {
        final LinearLayout progressContainer = new LinearLayout(context);
        progressContainer.setId(android.R.id.progress);
        progressContainer.setOrientation(LinearLayout.VERTICAL);
        progressContainer.setVisibility(View.GONE);
        progressContainer.setGravity(Gravity.CENTER);
        ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleLarge);
        progressContainer.addView(progressBar, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView textProgress = new TextView(context, null, android.R.attr.textAppearanceSmall);
        textProgress.setTag("progressLabel");
        textProgress.setSingleLine();
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // 4dp top padding, rounded to pixels
        textProgress.setPadding(0, (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, displayMetrics) + 0.5F), 0, 0);
        progressContainer.addView(textProgress, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return progressContainer;
    }

    public final void setListShown(boolean shown, boolean animate) {
        ensureListView();
        // Layouts without a progress container cannot toggle, since there is nothing to swap with
        // the list.
        if (progressContainer == null) {
            throw new IllegalStateException("Can't be used with a custom content view");
        }
        // Repeated calls with the current state do nothing, including no animation restart.
        if (listShown == shown) {
            return;
        }
        listShown = shown;
        // Showing fades the progress view out and the list in, and hiding does the reverse;
        // without animation, leftover animations are cleared and visibility is set directly.
        if (shown) {
            if (animate) {
                progressContainer.startAnimation(AnimationUtils.loadAnimation(
                        getActivity(), android.R.anim.fade_out));
                listContainer.startAnimation(AnimationUtils.loadAnimation(
                        getActivity(), android.R.anim.fade_in));
            } else {
                progressContainer.clearAnimation();
                listContainer.clearAnimation();
            }
            progressContainer.setVisibility(View.GONE);
            listContainer.setVisibility(View.VISIBLE);
        } else {
            if (animate) {
                progressContainer.startAnimation(AnimationUtils.loadAnimation(
                        getActivity(), android.R.anim.fade_in));
                listContainer.startAnimation(AnimationUtils.loadAnimation(
                        getActivity(), android.R.anim.fade_out));
            } else {
                progressContainer.clearAnimation();
                listContainer.clearAnimation();
            }
            progressContainer.setVisibility(View.VISIBLE);
            listContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final Context context = getActivity();

        // The list container is added after the progress view, so it is drawn above it when both
        // are visible.
        FrameLayout root = new FrameLayout(context);

        LinearLayout progressContainer = createProgressLayout(context);
        root.addView(progressContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        FrameLayout listContainer = new FrameLayout(context);

        TextView tv = new TextView(getActivity());
        // This id, android.R.id.list and the progress container's id are the ones ensureListView
        // looks up, so its create-if-missing branches are skipped for this layout.
        tv.setId(android.R.id.empty);
        tv.setGravity(Gravity.CENTER);
        listContainer.addView(tv,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        ListView listView = new ListView(getActivity());
        listView.setId(android.R.id.list);
        listView.setDrawSelectorOnTop(false);
        listContainer.addView(listView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        root.addView(listContainer,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        root.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The views are bound as soon as the view exists, so adapters and progress text stored
        // earlier are applied here.
        ensureListView();
    }

    @Override
    public final void onDestroyView() {
        // The setup runnable is removed and the view references cleared before super runs, and the
        // adapter is kept. A later view therefore goes through ensureListView again and gets the
        // same adapter.
        handler.removeCallbacks(setupRunnable);
        listView = null;
        listShown = false;
        listContainer = null;
        progressContainer = null;
        emptyView = null;
        super.onDestroyView();
    }
}
