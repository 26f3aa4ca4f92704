/*
 * Shows a purchase list screen and opens a billing client connection as soon as the activity is
 * created. onCreate binds the layout and creates a BillingClientImpl, passing this activity twice.
 * It then runs the connection steps inline, handing the setup result to a SupportBillingHandler
 * whenever they end without a successful bind. b receives a result code and a purchase list, and
 * passes successful lists to processPurchases. processPurchases sends each recognised product's
 * token to billingClient.a with the shared consumeListener. The RecyclerView gets a layout manager
 * and dividers here, but this class sets no adapter.
 */
package com.tornelin.reglasdemiller.Activities.support;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.settings.PrefsApplication;

import app.support.SupportBillingHandler;
import app.support.SupportBillingListener;

import c2.f_2;
import c2.n_2;
import c2.o_2;
import c2.s_2;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.Purchase;
import com.tornelin.reglasdemiller.R;

import bindings.ActivitySupportBinding;
import bindings.ToolbarBinding;

import app.util.MessageHelper;

import java.util.List;
import java.util.Objects;

public class SupportActivity extends AppCompatActivity implements f_2 {

    public ActivitySupportBinding binding;
    public MessageHelper messenger;

    public BillingClient billingClient;
    /**
     * Created once in onCreate and reused for every token that processPurchases sends.
     */
    public c2.e_2 consumeListener;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        messenger = new MessageHelper(this);
        // Preferences are read only for the theme, which is set before super.onCreate so it
        // applies to the window.
        PrefsApplication preferences = new PrefsApplication(this);
        setTheme(preferences.getNightMode() ? R.style.DarkTheme : R.style.LightTheme);
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(R.layout.activity_support, null, false);
        // Bind the layout's views, failing on the first one that is missing
        int missingId = R.id.rvListItemsPurchase;
        // missingId already holds this id, so a missing list view is named in the exception below.
        RecyclerView rvListItemsPurchase = ViewBindings.findChildViewById(view, R.id.rvListItemsPurchase);
        if (rvListItemsPurchase != null) {
            View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar);
            if (toolbarView != null) {
                ToolbarBinding toolbarBinding = new ToolbarBinding((Toolbar) toolbarView);
                CoordinatorLayout root = (CoordinatorLayout) view;
                binding = new ActivitySupportBinding(root, rvListItemsPurchase, toolbarBinding);

                setContentView(root);

                setTitle("Apoya con un Proyecto");

                // Has to exist before any purchase reaches processPurchases, which passes it to
                // billingClient.a.
                consumeListener = new SupportBillingListener(this);

                // billingClient and billingClientImpl refer to the same object; the activity fills
                // both the second and third constructor argument.
                BillingClientImpl billingClientImpl = new BillingClientImpl(null, this, this);
                billingClient = billingClientImpl;
                SupportBillingHandler supportBillingHandler = new SupportBillingHandler(this);
                // Start the connection to the billing service
                connect:
                {
                    // A labelled block lets a successful bind break out past the handler call, and
                    // every other path ends by passing setupResult to supportBillingHandler.a.
                    c2.c_2 setupResult;
                    // An already ready client reports o_2.i without binding again.
                    if (billingClientImpl.isReady()) {
                        q4.a_2.a("BillingClient", "Service connection is valid. No need to re-initialize.");
                        setupResult = o_2.i;
                    } else {
                        // State 1 and state 3 each log and report a preset result. Any other state
                        // is set to 1 before binding and set back to 0 if binding cannot start.
                        int connectionState = billingClientImpl.a;
                        if (connectionState == 1) {
                            q4.a_2.b("BillingClient",
                                    "Client is already in the process of connecting to billing service.");
                            setupResult = o_2.c;
                        } else if (connectionState == 3) {
                            q4.a_2.b("BillingClient",
                                    "Client was already closed and can't be reused. Please create another instance.");
                            setupResult = o_2.j;
                        } else {
                            billingClientImpl.a = 1;
                            s_2 broadcastManager = billingClientImpl.d;
                            c2.r_2 receiver = (c2.r_2) broadcastManager.b;
                            Context receiverContext = (Context) broadcastManager.a;
                            IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                            // The receiver's flag keeps the purchase-update receiver from being
                            // registered twice if setup runs again.
                            if (!receiver.b) {
                                receiverContext.registerReceiver((c2.r_2) receiver.c.b, filter);
                                receiver.b = true;
                            }
                            q4.a_2.a("BillingClient", "Starting in-app billing setup.");
                            // g is created with the handler before bindService so it can be passed
                            // to the bind call.
                            billingClientImpl.g = new n_2(billingClientImpl, supportBillingHandler);
                            Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                            intent.setPackage("com.android.vending");
                            // Looks for the bind action only inside the Play Store package, and
                            // only the first match is used.
                            List<ResolveInfo> services = billingClientImpl.e.getPackageManager()
                                    .queryIntentServices(intent, 0);
                            if (services != null && !services.isEmpty()) {
                                ServiceInfo serviceInfo = services.get(0).serviceInfo;
                                if (serviceInfo != null) {
                                    String packageName = serviceInfo.packageName;
                                    String className = serviceInfo.name;
                                    String failureMessage;
                                    // Both the Play Store package name and a non-null class name
                                    // are needed to build the explicit intent; otherwise the
                                    // invalid-store reason is logged.
                                    if ("com.android.vending".equals(packageName) && className != null) {
                                        ComponentName component = new ComponentName(packageName, className);
                                        Intent explicitIntent = new Intent(intent);
                                        explicitIntent.setComponent(component);
                                        // The client's b value goes with the bind request as the
                                        // library version extra, and BIND_AUTO_CREATE starts the
                                        // service if it is not running.
                                        explicitIntent.putExtra("playBillingLibraryVersion", billingClientImpl.b);
                                        if (billingClientImpl.e.bindService(explicitIntent, billingClientImpl.g, Context.BIND_AUTO_CREATE)) {
                                            q4.a_2.a("BillingClient", "Service was bonded successfully.");
                                            // On a successful bind the handler is not called here.
                                            break connect;
                                        }
                                        failureMessage = "Connection to Billing service is blocked.";
                                    } else {
                                        failureMessage = "The device doesn't have valid Play Store.";
                                    }
                                    q4.a_2.b("BillingClient", failureMessage);
                                }
                            }
                            // Reached when no service matched, serviceInfo was null, the package
                            // check failed, or bindService returned false; only the last two log a
                            // reason first.
                            billingClientImpl.a = 0;
                            q4.a_2.a("BillingClient", "Billing service unavailable on device.");
                            setupResult = o_2.b;
                        }
                    }
                    supportBillingHandler.a(setupResult);
                }

                Toolbar toolbar = findViewById(R.id.toolbar);
                toolbar.setNavigationIcon(R.drawable.ic_back_light);
                setSupportActionBar(toolbar);
                Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setDisplayShowHomeEnabled(true);

                // The list is vertical, with dividers drawn in the same orientation as the layout
                // manager.
                binding.rvListItemsPurchase.setHasFixedSize(true);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
                binding.rvListItemsPurchase.setLayoutManager(linearLayoutManager);
                binding.rvListItemsPurchase.addItemDecoration(new DividerItemDecoration(this,linearLayoutManager.getOrientation()));
                return;
            }
            missingId = R.id.toolbar;
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void b(c2.c_2 billingResult, List<Purchase> purchases) {
        int responseCode = billingResult.a;
        // Code 0 with a non-null list goes to processPurchases. Code 0 with a null list falls to
        // the last branch and shows "Error: 0".
        if (responseCode == 0 && purchases != null) {
            processPurchases(purchases);

        } else if (responseCode == 1) {
            messenger.showMessage("Usuario ha cancelado");

        } else {
            messenger.showMessage("Error: "+billingResult.a);
        }
    }

    // Consumes every purchased support item
    public final void processPurchases(List<Purchase> purchases) {
        // Only the four known product ids are handled, and any other id is skipped. A null token
        // throws IllegalArgumentException, which ends the loop, so later purchases in the list are
        // not sent.
        for (Purchase purchase : purchases) {
            String purchaseToken;
            c2.d_2 params;
            if (purchase.b().equals("001paper")) {
                purchaseToken = purchase.a();
                if (purchaseToken == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                params = new c2.d_2();

            } else if (purchase.b().equals("003device")) {
                purchaseToken = purchase.a();
                if (purchaseToken == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                params = new c2.d_2();

            } else if (purchase.b().equals("002website")) {
                purchaseToken = purchase.a();
                if (purchaseToken == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                params = new c2.d_2();

            } else {
                if (!purchase.b().equals("004software")) {
                    continue;
                }
                purchaseToken = purchase.a();
                if (purchaseToken == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                params = new c2.d_2();

            }
            // The token is set after the branches, so each branch only has to supply the token and
            // a fresh params object.
            params.a = purchaseToken;
            billingClient.a(
                    params,
                    consumeListener
            );
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the view binding reference.
        binding = null;
    }
}
