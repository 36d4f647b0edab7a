/*
 * Acts as the ServiceConnection for one of two bindings, picked by mode. Built with a
 * TabsController (mode 1, and any mode but 0 takes this path), it wraps the connected binder as a
 * TabsService, stores a SessionRecord on the weakly held controller, sends a warm-up transaction
 * through a remote proxy and, while a launch is pending, opens its URI in a VIEW intent and
 * releases the target's stored binding. Built with a ReferrerOwner (mode 0), it wraps the binder
 * as an InstallReferrerService and hands it to the host's runner in a ReferrerCallback.
 * Disconnection clears the controller's client and session, or in mode 0 only logs.
 */
package app.session;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.eu0;
import com.google.android.gms.internal.ads.TabsController;
import com.google.android.gms.internal.measurement.InstallReferrerService;
import com.google.android.gms.internal.measurement.InstallReferrerServiceProxy;
import com.google.android.gms.internal.measurement.InstallReferrerServiceStub;

import compat.BundleUtils;
import holder.TabSession;
import launcher.IntentLauncher;
import referrer.ReferrerCallback;
import tabclient.SessionRecord;
import tabs.SessionData;
import tabservice.TabsCallback;
import tabservice.TabsService;
import tabservice.TabsServiceProxy;
import tabservice.TabsServiceStub;

import java.lang.ref.WeakReference;

public final class ServiceBinder implements ServiceConnection {
    /**
     * Holds a WeakReference to a TabsController in mode 1 and the ReferrerOwner itself in mode 0;
     * each callback casts it according to mode.
     */
    public final Object owner;
    public final int mode;
    /**
     * The TabsController constructor never sets this, so it must be assigned before a mode-1
     * connection arrives or onServiceConnected throws IllegalStateException; mode 0 stores the
     * given string and never checks it.
     */
    public Object context;

    public ServiceBinder(TabsController controller) {
        this.mode = 1;
        // Through the weak reference the controller can be collected while the binding lives; once
        // it is, get() returns null and both callbacks change nothing.
        this.owner = new WeakReference<>(controller);
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        Object owner = this.owner;
        switch (this.mode) {
            default: {
                if (this.context == null) {
                    throw new IllegalStateException("Custom Tabs Service connected before an applicationcontext has been provided.");
                }
                int stubId = TabsServiceStub.stubId;
                TabsService service;
                if (iBinder == null) {
                    service = null;
                } else {
                    // queryLocalInterface returns the service object itself when it lives in this
                    // process; otherwise the raw binder is wrapped in a TabsServiceProxy that
                    // forwards calls through transact.
                    IInterface iInterface = iBinder.queryLocalInterface("android.support.customtabs.ICustomTabsService");
                    if (iInterface != null && iInterface instanceof TabsService) {
                        service = (TabsService) iInterface;
                    } else {
                        TabsServiceProxy proxy = new TabsServiceProxy();
                        service = proxy;
                        proxy.remote = iBinder;
                    }
                }
                SessionRecord record = new SessionRecord(service, componentName);
                TabsController controller = (TabsController) ((WeakReference) owner).get();
                if (controller != null) {
                    controller.client = record;
                    // Only the proxy of a service in another process is warmed up through its binder.
                    if (service instanceof TabsServiceProxy) try {
                        TabsServiceProxy proxy = (TabsServiceProxy) service;
                        proxy.getClass();
                        // Both parcels are recycled in the finally block even when transact or
                        // readException throws.
                        Parcel data = Parcel.obtain();
                        Parcel reply = Parcel.obtain();
                        try {
                            data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                            data.writeLong(0L);
                            // Sends transaction code 2 with a long argument of 0; readException
                            // rethrows an error reported by the remote side, the returned int is
                            // discarded, and a RemoteException is swallowed so the pending launch
                            // below still runs.
                            proxy.remote.transact(2, data, reply, 0);
                            reply.readException();
                            reply.readInt();
                        } finally {
                            reply.recycle();
                            data.recycle();
                        }
                    } catch (RemoteException remoteException) {
                    }
                    // pendingLaunch is not cleared here, so while it stays set every later
                    // connection launches its URI again.
                    SessionData launch = controller.pendingLaunch;
                    if (launch != null) {
                        TabsController target = (TabsController) launch.target;
                        SessionRecord client = target.client;
                        // Without a client the target's session is reset to null; with one, a
                        // session is created only the first time and reused afterwards.
                        if (client == null) {
                            target.session = null;
                        } else if (target.session == null) {
                            target.session = client.createSession(null);
                        }
                        TabSession tabSession = target.session;
                        Intent intent = new Intent("android.intent.action.VIEW");
                        if (tabSession != null) {
                            // A second setPackage replaces this one, so the package finally used
                            // is whatever eu0.defaultBrowserPackage returns.
                            intent.setPackage(((ComponentName) tabSession.component).getPackageName());
                            IBinder sessionBinder = ((TabsCallback) tabSession.session).asBinder();
                            Bundle extras = new Bundle();
                            BundleUtils.putBinder(extras, "android.support.customtabs.extra.SESSION", sessionBinder);
                            PendingIntent pendingIntent = (PendingIntent) tabSession.pendingIntent;
                            if (pendingIntent != null) {
                                extras.putParcelable("android.support.customtabs.extra.SESSION_ID", pendingIntent);
                            }
                            intent.putExtras(extras);
                        }
                        // With no session the SESSION extra is still added, holding a null binder,
                        // so the intent always carries that key.
                        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                            Bundle extras = new Bundle();
                            BundleUtils.putBinder(extras, "android.support.customtabs.extra.SESSION", null);
                            intent.putExtras(extras);
                        }
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        intent.putExtras(new Bundle());
                        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                        Context launchContext = (Context) launch.context;
                        intent.setPackage(eu0.defaultBrowserPackage(launchContext));
                        intent.setData((Uri) launch.uri);
                        IntentLauncher.launch(launchContext, intent, null);
                        // launch.context must be an Activity, or this cast throws
                        // ClassCastException after the intent has already been started.
                        Context activity = (Activity) launchContext;
                        ServiceBinder connection = target.connection;
                        // Once the intent is launched, the target's binding is released and its
                        // client, session and connection are cleared; with no connection stored,
                        // nothing is unbound and the fields are kept.
                        if (connection != null) {
                            activity.unbindService(connection);
                            target.client = null;
                            target.session = null;
                            target.connection = null;
                        }
                    }
                }
                return;
            }
            case 0: {
                ReferrerOwner referrerOwner = (ReferrerOwner) owner;
                if (iBinder == null) {
                    Logger appLogger = referrerOwner.host.logger;
                    // Each logger or runner read from the host is passed to
                    // LoggerGuard.checkAvailable before it is used.
                    LoggerGuard.checkAvailable(appLogger);
                    appLogger.error.log("Install Referrer connection returned with null binder");
                } else {
                    try {
                        int referrerStubId = InstallReferrerServiceStub.u;
                        // As in mode 1, a local implementation is used directly; any other binder
                        // is wrapped in an InstallReferrerServiceProxy built with the service
                        // descriptor and 1.
                        IInterface iInterface = iBinder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
                        InstallReferrerService referrerService;
                        if (iInterface instanceof InstallReferrerService) {
                            referrerService = (InstallReferrerService) iInterface;
                        } else {
                            referrerService = new InstallReferrerServiceProxy(iBinder,
                                    "com.google.android.finsky.externalreferrer.IGetInstallReferrerService", 1);
                        }
                        if (referrerService == null) {
                            Logger appLogger = referrerOwner.host.logger;
                            LoggerGuard.checkAvailable(appLogger);
                            appLogger.error.log("Install Referrer Service implementation was not found");
                        } else {
                            Logger appLogger = referrerOwner.host.logger;
                            LoggerGuard.checkAvailable(appLogger);
                            appLogger.info.log("Install Referrer Service connected");
                            TaskRunner runner = referrerOwner.host.runner;
                            LoggerGuard.checkAvailable(runner);
                            // The service is not called here; a ReferrerCallback holding this
                            // binder twice and the service is handed to the runner's execute.
                            runner.execute(new ReferrerCallback(this, referrerService, this));
                        }
                    } catch (RuntimeException runtimeException) {
                        // A RuntimeException from wrapping or scheduling is logged as an error and
                        // does not leave the connection callback.
                        Logger appLogger = referrerOwner.host.logger;
                        LoggerGuard.checkAvailable(appLogger);
                        appLogger.error.logException(runtimeException, "Exception occurred while calling Install Referrer API");
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        switch (this.mode) {
            default: {
                // Clears client and session but leaves connection as it is; a collected controller
                // makes this a no-op.
                TabsController controller = (TabsController) ((WeakReference) this.owner).get();
                if (controller != null) {
                    controller.client = null;
                    controller.session = null;
                }
                return;
            }
            case 0: {
                Logger appLogger = ((ReferrerOwner) this.owner).host.logger;
                LoggerGuard.checkAvailable(appLogger);
                appLogger.info.log("Install Referrer Service disconnected");
            }
        }
    }

    /**
     * Mode 0 keeps the owner by strong reference and stores managed as the context.
     */
    public ServiceBinder(ReferrerOwner context, String managed) {
        this.mode = 0;
        this.owner = context;
        this.context = managed;
    }
}
