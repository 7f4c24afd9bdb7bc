/*
 * Lets the user look up another user by a numeric id typed into a field, then show a result scene
 * for adding that user as a friend, or share an invite. onCreate builds a main scene and a result
 * scene inside one scene root. The search button or the keyboard action lead to findUserById. That
 * method either starts a FindUserTask behind a dialog whose callback points back at this activity,
 * or for bad input goes straight to showSearchResult(null). The friends, image and profile
 * services are held only between bind and unbind.
 */
package com.renlano.client.android.app.activities;

import android.app.FragmentManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.transition.Fade;
import androidx.transition.Transition;

import com.renlano.client.android.app.base.R;

import unnamed.AppService2;
import unnamed.AppUtils;
import unnamed.DialogBuilder;
import unnamed.EditorActionListener;
import unnamed.FindUserTask;
import unnamed.FriendsInviteListener;
import unnamed.FriendsService;
import unnamed.ImageService;
import unnamed.SceneHolder;
import unnamed.SearchResult;
import unnamed.TaskResultCallback;
import unnamed.TransitionUtils2;
import unnamed.UserProfileInterface;
import unnamed.ViewUtils;

public class FriendsInviteActivity extends BaseAppServiceActivity
{
    public static final int DEFAULT_VALUE = 0;
    public EditText userIdField;
    public SceneHolder mainScene;
    public SceneHolder resultScene;
    public ViewGroup sceneRoot;
    public View userNotFoundLabel;
    public FriendsService friendService;
    public ImageService rosterService;
    public UserProfileInterface profileService;
    /**
     * Last value given to showSearchResult; null after input that is not a positive id.
     */
    public SearchResult searchResult;

    @Override
    public final void onServiceBound2(AppService2 service)
    {
        super.onServiceBound2(service);
        try
        {
            friendService = service.getFriendsService();
            rosterService = service.getImageService();
            profileService = service.getUserProfileService();
        }
        catch (RemoteException e)
        {

        }
    }

    @Override
    public final void onServiceUnbound2()
    {
        // Cleared so these services are held only while the app service is bound.
        friendService = null;
        rosterService = null;
        profileService = null;
        super.onServiceUnbound2();
    }

    public final void findUserById()
    {
        long userId;
        try
        {
            // Trimmed so spaces around the id are allowed: " 42 " parses to 42.
            userId = Long.parseLong(userIdField.getText().toString().trim());
        }
        catch (NumberFormatException e)
        {
            // Empty or non-numeric text falls back to 0, which the check below treats like a
            // missing user.
            userId = 0;
        }
        // Only positive ids are looked up; "0" and "-5" take the same not-found path as "abc".
        if (userId > 0)
        {
            int gameId = app.getGameId();
            AppService2 service = this.service;
            FindUserTask task = new FindUserTask(this);
            // The task gets the bound service, the id and the current game id before the dialog
            // runs it.
            task.service = service;
            task.userId = userId;
            task.gameId = gameId;
            FragmentManager fragmentManager = getFragmentManager();
            DialogBuilder dialog = new DialogBuilder(fragmentManager, task, null);
            dialog.callback = new TaskResultCallback(this, 29);
            dialog.show();
        }
        else
        {
            showSearchResult(null);
        }
    }

    public final void showSearchResult(SearchResult result)
    {
        searchResult = result;
        // A result counts as not found unless both the user and the profile are present.
        if ((result == null) || (result.user == null) || (result.profile == null))
        {
            // Fades the not-found label in within the current scene; the scene itself does not
            // change.
            TransitionUtils2.beginDelayedTransition(sceneRoot, new Fade(1));
            userNotFoundLabel.setVisibility(View.VISIBLE);
        }
        else
        {
            // INVISIBLE rather than GONE, so the label keeps its space in the main layout.
            userNotFoundLabel.setVisibility(View.INVISIBLE);
            SceneHolder resultScene = this.resultScene;
            Transition transition = new Fade(1);
            transition.setDuration(500L);
            // A found user switches to the result scene with a 500 ms fade-in.
            TransitionUtils2.go(resultScene, transition);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.friends_invite);
        // sceneRoot must be found first, because both scenes are built inside it.
        sceneRoot = (ViewGroup) findViewById(R.id.scene_root);
        findViewWithClick(R.id.btn_invite);
        mainScene = new SceneHolder(sceneRoot, sceneRoot.findViewById(R.id.container));
        mainScene.onDone = new FriendsInviteListener(this, 0);
        ViewUtils.setOnClickListener(sceneRoot, R.id.btn_find_by_id, this);
        // Looked up through the main scene's container, as the not-found label is below.
        userIdField = (EditText)mainScene.container.findViewById(R.id.editorUserId);
        FriendsInviteListener searchAction = new FriendsInviteListener(this, 1);
        EditText editText = userIdField;
        // 3 is the IME "search" action
        editText.setImeOptions(editText.getImeOptions() | 3);
        editText.setOnEditorActionListener(new EditorActionListener(searchAction, 5));
        userNotFoundLabel = mainScene.container.findViewById(R.id.userNotFoundLabel);
        resultScene = SceneHolder.forLayout(sceneRoot, R.layout.friends_invite_search_by_id_scene_result, this);
        resultScene.onDone = new FriendsInviteListener(this, 2);
    }

    @Override
    public void onClick(View v)
    {
        int id = v.getId();
        if (id == R.id.btn_find_by_id)
        {
            findUserById();
        }
        else
        {
            if (id == R.id.btn_add_to_friends)
            {
                // The request for the user found goes out off the main thread.
                postToApplication(new FriendsInviteListener(this, 3));
                Transition transition = new Fade(1);
                transition.setDuration(500L);
                // After the request is posted, the screen fades back to the main scene, as it does
                // for cancel, so another id can be searched.
                TransitionUtils2.go(mainScene, transition);
            }
            else
            {
                if (id == R.id.btn_cancel_add_to_friends)
                {
                    Transition transition = new Fade(1);
                    transition.setDuration(500L);
                    TransitionUtils2.go(mainScene, transition);
                }
                else
                {
                    if (id == R.id.btn_invite)
                    {
                        // Shares an invite for the current session, with a URL-encoded referrer
                        // parameter naming this button as the source.
                        AppUtils.shareInvite(this, getSessionId(), true, "&referrer=utm_source%3Dshare%26utm_medium%3Dbtn_invite", null);
                    }
                }
            }
        }
    }



}
