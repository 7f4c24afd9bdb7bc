/*
 * Dialog for choosing the login server, filled in with the host and port of the first configured
 * server. Save stores the entered host and port as the only server URL. Restore writes the default
 * servers back as cso URLs. The development button stores the development server. Each button
 * writes to the connection configuration of the hosting BaseActivity's app (null for other
 * activities) and then dismisses the dialog.
 */
package com.renlano.client.android.fragments;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.activities.ImmersiveDialogFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.DialogShowListener;

public class ChangeLoginConfigurationDialog extends ImmersiveDialogFragment implements View.OnClickListener {

    public EditText urlEditor, portEditor;
    public Button saveButton, restoreDefaultButton, developmentButton;

    @Override
    public final void onClick(View view) {
        final Activity activity = getActivity();
        BaseApplication app = null;
        if (activity instanceof BaseActivity) {
            app = ((BaseActivity) activity).app;
        }
        // app stays null when the host is not a BaseActivity, and the configuration is built from
        // that null.
        IConnectionConfiguration config = IConnectionConfiguration.from(app);

        if (view == saveButton) {
            final int port;
            try {
                // Only a non-integer port is rejected: the field shows an error, the dialog stays
                // open and the configuration is unchanged.
                port = Integer.parseInt(portEditor.getText().toString());
            } catch (NumberFormatException e) {
                portEditor.setError("Invalid port");
                return;
            }
            config.setServerUrls(
                    Collections.singletonList(
                            "cso://" +
                                    urlEditor.getText().toString() +
                                    ":" +
                                    port
                    )
            );
            dismiss();
        } else if (view == restoreDefaultButton) {
            final List<Uri> defaultServers = config.getDefaultServers();
            final List<String> serverUrls = new ArrayList<>();
            for (final Uri server : defaultServers) {
                serverUrls.add("cso://" + server.getHost() + ":" + server.getPort());
            }

            config.setServerUrls(serverUrls);
            dismiss();
        } else if (view == developmentButton) {
            // The development server is stored as its full string, without the cso rewrite.
            config.setServerUrls(Collections.singletonList(config.getDevelopmentServer().toString()));
            dismiss();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The style is set before super.onCreate so the dialog is created with Theme_Dialog.
        setStyle(STYLE_NORMAL, R.style.Theme_Dialog);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.change_login_configuration, container);

        urlEditor = (EditText) root.findViewById(R.id.editorUrl);
        portEditor = (EditText) root.findViewById(R.id.editorPort);

        saveButton = (Button) root.findViewById(R.id.save);
        saveButton.setOnClickListener(this);
        restoreDefaultButton = (Button) root.findViewById(R.id.restoreDefaultServer);
        restoreDefaultButton.setOnClickListener(this);
        developmentButton = (Button) root.findViewById(R.id.setDevelopmentServer);
        developmentButton.setOnClickListener(this);

        getDialog().setTitle(R.string.change_login_configuration);
        // Opens the soft keyboard along with the dialog.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        getDialog().setOnShowListener(new DialogShowListener(this, 1));
        // Expects at least one configured server; the fields are pre-filled from the first one.
        final Uri loginUri = (Uri) IConnectionConfiguration.from(
                (getActivity() instanceof BaseActivity ?
                        ((BaseActivity) getActivity()).app :
                        null))
                .getServers().get(0);
        String host = loginUri.getHost();
        // A server Uri without an explicit port shows -1 in the port field.
        int port = loginUri.getPort();
        urlEditor.setText(host);
        portEditor.setText(String.valueOf(port));

        return root;
    }
}
