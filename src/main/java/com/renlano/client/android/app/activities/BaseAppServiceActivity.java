/*
 * Extends the base screen with a binding to AppService, made through the application context in
 * onCreate. onServiceConnected turns the binder into an AppService2 (the in-process object, or a
 * RemoteAppService around the binder), stores it and calls onServiceBound. onServiceBound notifies
 * the registered listeners, updates the ads consent manager, attaches the shared payment systems
 * for the first bound activity and then runs the subclass hook onServiceBound2. onServiceUnbound
 * undoes this in reverse order, detaching payment systems when the shared bind count reaches zero.
 * Each listener entry keeps its own bound flag, so a listener receives one bound call per
 * connection.
 */
package com.renlano.client.android.app.activities;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import com.renlano.client.android.app.AppService;

import java.util.ArrayList;

import unnamed.AdsConsentManager;
import unnamed.AppService2;
import unnamed.AppServiceConstants;
import unnamed.PaymentCallback;
import unnamed.IPaymentService;
import unnamed.PaymentSystem;
import unnamed.RemoteAppService;
import unnamed.ServiceCallbacks2;
import unnamed.ServiceListener;
import unnamed.ServiceListenerEntry;
import unnamed.StorageBridge;
import unnamed.ViewUtils;

public class BaseAppServiceActivity extends BaseActivity
        implements ServiceListener, ServiceConnection, ServiceCallbacks2
{
    public AppService2 service;
    public Handler handler2;

    /**
     * Chooses BIND_AUTO_CREATE or no flags; it is read in onCreate, so a subclass must set it
     * before calling super.onCreate.
     */
    public boolean bindFlag;
    /**
     * Set at the start of onDestroy so a connection arriving afterwards is unbound at once instead
     * of used.
     */
    public boolean destroyed;
    /**
     * Set after onServiceDisconnected has unbound, so onDestroy does not unbind again.
     */
    private boolean connectionReleased;
    public final ArrayList<ServiceListenerEntry> listeners = new ArrayList<ServiceListenerEntry>();
    /**
     * Scratch entry used only for the contains lookup in addListener; its listener is cleared
     * again at the end.
     */
    public final ServiceListenerEntry listenerHolder = new ServiceListenerEntry();

    /**
     * Register listener which will be notified when service will connected (or is already connected).
     * If listener already registered this method does nothing. If service is already connected the
     * listener is notified immediately.
     *
     * @param listener listener which will be notified when service will connected
     */
    public final synchronized void addListener(ServiceListener listener) {
        listenerHolder.listener = listener;
        if (!listeners.contains(listenerHolder)) {
            ServiceListenerEntry listenerEntry = new ServiceListenerEntry();
            listenerEntry.listener = listener;
            listeners.add(listenerEntry);
            // When the service is already bound, the new listener is notified now and marked
            // bound, so onServiceBound will not call it a second time.
            if (service != null) {
                listener.onServiceBound(service);
                listenerEntry.bound = true;
            }
        }
        listenerHolder.listener = null;
    }

    @Override
    public void onServiceBound(AppService2 service) {
        for (ServiceListenerEntry listenerEntry : listeners) {
            // Only entries not yet bound are called; a listener that throws is logged and stays
            // unbound, so the next onServiceBound retries it.
            if (!listenerEntry.bound) {
                try {
                    listenerEntry.listener.onServiceBound(service);
                    listenerEntry.bound = true;
                } catch (Exception e) {
                    Log.e(getActivityName(), "Error upon handling onServiceBound() in listener: " + listenerEntry, e);
                    continue; // Continue with the next listener
                }
            }
        }

        final AdsConsentManager ads = AdsConsentManager.getInstance(app);
        ads.updateActivity(this);

        final StorageBridge psm = app.paymentSystems;
        // only the first bound activity attaches the payment systems
        if (psm != null && psm.bindCount.incrementAndGet() <= 1) {
            Log.d("ob2", "onServiceBound");
            // The service is kept so teardown can unregister through the same service. The
            // callback is created once and reused, so unregistering removes the same object.
            // Example: two bound activities give a count of 2 and only the first attaches;
            // unbinding one leaves 1, and only the last detaches.
            psm.service = service;
            try {
                IPaymentService paymentService = service.getPaymentService();
                if (psm.paymentCallback == null) {
                    psm.paymentCallback = new PaymentCallback(psm, 1);
                }
                paymentService.registerPurchaseEventsListener(psm.paymentCallback);
                for (PaymentSystem paymentSystem : psm.getItems()) {
                    try {
                        // Each payment system's failure is logged separately, so the rest are
                        // still attached; a failure fetching the payment service skips them all
                        // through the outer catch.
                        paymentSystem.onPaymentServiceBound(paymentService);
                    } catch (Exception e) {
                        Log.e("ob2", "Can't bound payment service to " + paymentSystem.getPaymentSystemId() + " payment system", e);
                    }
                }
            } catch (Exception e) {
                Log.e("ob2", "onServiceBound", e);
            }
        }
        // The screens' own binding work, after the base's.
        onServiceBound2(service);
    }

    @Override
    public void onServiceUnbound() {
        // The subclass hook runs before listener and payment teardown, the reverse of the bind
        // order.
        onServiceUnbound2();
        for (ServiceListenerEntry listenerEntry : listeners) {
            if (listenerEntry.bound) {
                try {
                    listenerEntry.listener.onServiceUnbound();
                } catch (Exception e) {
                    Log.e(getActivityName(), "Error upon handling onServiceUnbound() in listener: " + listenerEntry, e);
                } finally {
                    // The flag is cleared even when the listener throws, so a later bind notifies
                    // it again.
                    listenerEntry.bound = false;
                }
            }
        }

        final StorageBridge psm = app.paymentSystems;
        // only the last unbound activity detaches the payment systems
        if (psm != null && psm.bindCount.decrementAndGet() <= 0) {
            Log.d("ob2", "onServiceUnbound");
            for (PaymentSystem paymentSystem : psm.getItems()) {
                try {
                    Log.d(paymentSystem.tag, "onPaymentServiceUnbound");
                    paymentSystem.paymentService = null;
                } catch (Exception e) {
                    Log.e("ob2", "Can't unbound payment service from " + paymentSystem.getPaymentSystemId() + " payment system", e);
                }
            }
            // A RemoteException here is ignored so the stored service is still cleared below.
            try {
                AppService2 boundService = psm.service;
                if (boundService != null) {
                    IPaymentService paymentService = boundService.getPaymentService();
                    if (paymentService != null) {
                        paymentService.unregisterPurchaseEventsListener(psm.paymentCallback);
                    }
                }
            } catch (RemoteException e) {
                // ignored
            }
            psm.service = null;
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.d(getActivityName(), "onConfigurationChanged(): " + newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler2 = new Handler();
        if (service == null) {
            // Bound through the application context, so every unbindService call here also goes
            // through the application context.
            this.getApplicationContext().bindService(AppService.createIntent(getApplicationContext()),
                    this, (bindFlag ? Context.BIND_AUTO_CREATE : 0));
        }
    }

    @Override
    public void onDestroy() {
        destroyed = true;
        super.onDestroy();

        // Passing false tears the binding down without finishing the affinity.
        if (service != null) {
            unbindAppService(false);
        }
        if (!connectionReleased) {
            this.getApplicationContext().unbindService(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Leaving the screen detaches it from the ads consent manager; onResume reattaches it only
        // when the service is bound, and otherwise onServiceBound does so later.
        final AdsConsentManager ads = AdsConsentManager.getInstance(app);
        ads.resumed = false;
        ads.activity = null;
    }

    @Override
    public final void onRestart() {
        super.onRestart();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        final AdsConsentManager ads = AdsConsentManager.getInstance(app);
        if (service != null) {
            ads.resumed = true;
            ads.activity = this;
            ads.updateActivity(this);
        }
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder binder) {
        // A connection delivered after destruction is released at once and never stored.
        if (destroyed) {
            this.getApplicationContext().unbindService(this);
            return;
        }
        // Same lock as addListener and unbindAppService, so listener registration cannot
        // interleave with the bound notifications.
        synchronized (this) {
            Log.d(getActivityName(), "AppService is bound");
            int serviceCode = AppServiceConstants.code;
            AppService2 localService = null;
            if (binder != null) {
                // Inside the same process the binder returns the service object itself; otherwise
                // a RemoteAppService wraps the raw binder.
                IInterface iInterface = binder.queryLocalInterface("com.renlano.client.android.services.aidl.IAppService");
                if ((iInterface != null) && (iInterface instanceof AppService2)) {
                    localService = (AppService2) iInterface;
                } else {
                    RemoteAppService remoteService = new RemoteAppService();
                    remoteService.remote = binder;
                    localService = remoteService;
                }
            }

            service = localService;
            onServiceBound(service);
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        Log.d(getActivityName(), "onServiceDisconnected()");
        // Tears down with finishAffinity, which closes this activity and those below it with the
        // same affinity, then releases the connection and records it so onDestroy skips unbinding.
        unbindAppService(true);
        this.getApplicationContext().unbindService(this);
        connectionReleased = true;
    }

    public final synchronized void unbindAppService(boolean final_) {
        Log.d(getActivityName(), "AppService is unbound");
        // The teardown runs only when a service is held, so repeated calls skip it.
        if (service != null) {
            onServiceUnbound();
            service = null;
        }
        if (final_) {
            finishAffinity();
        }
    }

    /**
     * Displays or hides the progress UI.
     */
    public final void showProgress(boolean visible, boolean animate) {
        // Does nothing when the layout has no android.R.id.progress view.
        View progressView = findViewById(android.R.id.progress);
        if (progressView != null) {
            ViewUtils.setVisible(progressView, visible, animate);
        }
    }
}
