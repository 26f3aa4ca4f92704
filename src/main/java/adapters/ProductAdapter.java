/*
 * Lists purchasable SKUs in a RecyclerView and starts a Play Billing purchase when a row is
 * tapped. onCreateViewHolder inflates list_products_inapp rows. onBindViewHolder fills picture,
 * title, price and description from the SKU at that position, and stores a ProductClickHandler
 * holding this adapter and that position. On a tap, the view holder finds the SKU again through
 * that handler and builds purchase parameters and an extras Bundle. It then has the
 * BillingClientImpl fetch a buy intent through a Future, and either starts ProxyBillingActivity or
 * turns the resulting code into a Spanish message through the shared MessageHelper.
 */
package adapters;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import c2.o_2;
import c2.x_2;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.tornelin.reglasdemiller.R;

import app.util.MessageHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Se usa junto con "list_products_inapp.xml"
 */
public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductViewHolder> {

    /**
     * Backing list for getItemCount and onBindViewHolder; the click path reads it again by the
     * index saved at bind time.
     */
    public List<SkuDetails> skus;
    /**
     * Built in the constructor from host; onClick uses it to show the message for a failed
     * purchase.
     */
    public MessageHelper feedback;
    /**
     * onClick casts this to BillingClientImpl, so a click throws ClassCastException if another
     * BillingClient is supplied.
     */
    public BillingClient billingClient;

    /**
     * Activity that starts the purchase screen; its own launch Intent is also checked for a
     * PROXY_PACKAGE extra.
     */
    public AppCompatActivity host;
    /**
     * Used only as the Glide context when loading row pictures.
     */
    public Context context;

    /**
     * Holds the four views of one row and handles the tap that buys the row's SKU.
     */
    public class ProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView pictureView;
        public TextView nameView;
        public TextView priceView;
        public TextView descriptionView;

        /**
         * Replaced on every bind; onClick takes the adapter and the SKU index from it rather than
         * from getAdapterPosition.
         */
        public ProductClickHandler clickListener;

        public ProductViewHolder(View itemView) {
            super(itemView);

            pictureView = itemView.findViewById(R.id.ivPictureSupport);
            nameView = itemView.findViewById(R.id.tvProductName);
            priceView = itemView.findViewById(R.id.tvProductPrice);
            descriptionView = itemView.findViewById(R.id.tvProductDescription);

            // The holder itself listens on the whole row, so a tap anywhere on the row starts the
            // purchase.
            itemView.setOnClickListener(this);
        }

        /**
         * Runs the whole purchase launch in the click handler and waits up to 5000 ms for the buy
         * intent. The labeled blocks decide which closing steps run. Leaving disconnected (client
         * not ready, or an unexpected exception) sets o_2.j. Leaving failed passes the result to
         * clientImpl.e. Leaving launched skips both steps. The code in billingResult.a then picks
         * the message shown, and any code not listed at the end shows nothing.
         */
        @Override
        public void onClick(View view) {
            // En este proceso se realiza la compra
            ProductClickHandler clickListener = this.clickListener;
            int position = getAdapterPosition();
            // This local host shadows the activity field: it is the adapter taken from the
            // handler, and host.host below is the activity.
            ProductAdapter host = clickListener.adapter;
            int skuPosition = clickListener.position;
            // The index is the one captured by onBindViewHolder, read through ProductClickHandler.
            SkuDetails selectedSku = host.skus.get(skuPosition);

            // Purchase list holding the one tapped SKU; the checks below reject an empty list or a
            // null entry with IllegalArgumentException.
            ArrayList<SkuDetails> skuList = new ArrayList<>();
            skuList.add(selectedSku);
            if(skuList.isEmpty()) {
                throw new IllegalArgumentException("SkuDetails must be provided.");
            }
            for(int i = 0; i < skuList.size(); ++i) {
                if(skuList.get(i)==null) {
                    throw new IllegalArgumentException("SKU cannot be null.");
                }
            }
            // Multi-SKU rules: every type and package name must match the first SKU's, but any
            // comparison involving play_pass_subs is skipped.
            if(skuList.size()>1) {
                SkuDetails firstDetails = skuList.get(0);
                String firstType = firstDetails.b();
                int count = skuList.size();
                for(int i1 = 0; i1 < count; ++i1) {
                    SkuDetails skuDetails = skuList.get(i1);
                    if(firstType.equals("play_pass_subs")||skuDetails.b().equals("play_pass_subs")) {
                        continue;
                    }
                    if(!firstType.equals(skuDetails.b())) {
                        throw new IllegalArgumentException("SKUs should have the same type.");
                    }
                }
                String firstPackage = firstDetails.c();
                count = skuList.size();
                for(int i1 = 0; i1 < count; ++i1) {
                    SkuDetails skuDetails = skuList.get(i1);
                    if(firstType.equals("play_pass_subs")||skuDetails.b().equals("play_pass_subs")) {
                        continue;
                    }
                    if(!firstPackage.equals(skuDetails.c())) {
                        throw new IllegalArgumentException("All SKUs must have the same package name.");
                    }
                }
            }
            // Only a and g carry data here. g is the SKU list, and a is true when the first SKU's
            // c() is non-empty, which later requires the client's k flag.
            c2.b_2 params = new c2.b_2();
            params.a = !skuList.get(0).c().isEmpty();
            params.b = null;
            params.e = null;
            params.c = null;
            params.d = null;
            params.f = 0;
            params.g = skuList;
            params.h = false;
            BillingClient client = host.billingClient;
            Activity activity = host.host;
            BillingClientImpl clientImpl = (BillingClientImpl) client;
            c2.c_2 billingResult;
            launched: {
                failed: {
                    disconnected: {
                        // A client that is not ready falls out of the disconnected block and gets
                        // o_2.j.
                        if (clientImpl.isReady()) {
                            ArrayList<SkuDetails> purchaseSkus = new ArrayList<>();
                            purchaseSkus.addAll(params.g);
                            SkuDetails firstSku = (SkuDetails) purchaseSkus.get(0);
                            String skuType = firstSku.b();
                            // A SKU of type subs needs the client's h flag. Otherwise the branch
                            // logs and keeps o_2.l without contacting the service.
                            if (skuType.equals("subs") && !clientImpl.h) {
                                q4.a_2.b("BillingClient", "Current client doesn't support subscriptions.");
                                billingResult = o_2.l;
                            } else {
                                // Each branch below logs and keeps its own result without a
                                // request: a SKU to replace needs the i flag, any extra parameter
                                // needs k, and more than one SKU needs p.
                                String skuToReplace = params.c;
                                if (skuToReplace != null && !clientImpl.i) {
                                    q4.a_2.b("BillingClient", "Current client doesn't support subscriptions update.");
                                    billingResult = o_2.m;
                                } else if ((params.h || params.b != null || params.e != null || params.f != 0 || params.a)
                                        && !clientImpl.k) {
                                    q4.a_2.b("BillingClient", "Current client doesn't support extra params for buy intent.");
                                    billingResult = o_2.f;
                                } else if (purchaseSkus.size() <= 1 || clientImpl.p) {
                                    // Joins the SKUs' toString forms with ", ". For example, two
                                    // SKUs A and B give "A, B". The result is used only in log
                                    // lines.
                                    String skuNames = "";
                                    for (int i = 0; i < purchaseSkus.size(); ++i) {
                                        String previous = String.valueOf(skuNames);
                                        String current = String.valueOf(purchaseSkus.get(i));
                                        skuNames = new StringBuilder(previous.length() + current.length())
                                                .append(previous).append(current).toString();
                                        if (i < purchaseSkus.size() - 1) {
                                            skuNames = String.valueOf(skuNames).concat(", ");
                                        }
                                    }
                                    // 41 is the length of the two fixed pieces: 28 for
                                    // "Constructing buy intent for " plus 13 for ", item type: ".
                                    StringBuilder builder = new StringBuilder(String.valueOf(skuNames).length() + 41 + skuType.length());
                                    builder.append("Constructing buy intent for ").append(skuNames).append(", item type: ").append(skuType);
                                    q4.a_2.a("BillingClient", builder.toString());
                                    Callable callable;
                                    // With k set, every input goes to x_2 as named extras in a
                                    // Bundle. Otherwise an h_2 callable is built from the SKU and
                                    // type, or from the params when a SKU is being replaced.
                                    if (clientImpl.k) {
                                        boolean newApiSupported = clientImpl.l;
                                        boolean pendingPurchasesEnabled = clientImpl.q;
                                        String libraryVersion = clientImpl.b;
                                        Bundle extras = new Bundle();
                                        // The library version string is always sent; each optional
                                        // extra below is added only when its source value is set.
                                        extras.putString("playBillingLibraryVersion", libraryVersion);
                                        int prorationMode = params.f;
                                        if (prorationMode != 0) {
                                            extras.putInt("prorationMode", prorationMode);
                                        }
                                        if (!TextUtils.isEmpty(params.b)) {
                                            extras.putString("accountId", params.b);
                                        }
                                        if (!TextUtils.isEmpty(params.e)) {
                                            extras.putString("obfuscatedProfileId", params.e);
                                        }
                                        if (params.h) {
                                            extras.putBoolean("vr", true);
                                        }
                                        if (!TextUtils.isEmpty(params.c)) {
                                            ArrayList<String> skusToReplace = new ArrayList<String>(Arrays.asList(params.c));
                                            extras.putStringArrayList("skusToReplace", skusToReplace);
                                        }
                                        if (!TextUtils.isEmpty(params.d)) {
                                            extras.putString("oldSkuPurchaseToken", params.d);
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            extras.putString("oldSkuPurchaseId", null);
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            extras.putString("paymentsPurchaseParams", null);
                                        }
                                        // The pending-purchases flag needs both the l and q flags
                                        // of the client.
                                        if (newApiSupported && pendingPurchasesEnabled) {
                                            extras.putBoolean("enablePendingPurchases", true);
                                        }
                                        // Parallel lists: the three offer lists get an entry for
                                        // every SKU, even an empty one, so index i in each refers
                                        // to the same SKU. Each list is attached only if at least
                                        // one entry is non-empty or non-zero.
                                        ArrayList<String> detailsTokens = new ArrayList<String>();
                                        ArrayList<String> offerIdTokens = new ArrayList<String>();
                                        ArrayList<String> offerIds = new ArrayList<String>();
                                        ArrayList<Integer> offerTypes = new ArrayList<Integer>();
                                        int skuCount = purchaseSkus.size();
                                        boolean hasOfferIdToken = false;
                                        boolean hasOfferId = false;
                                        boolean hasOfferType = false;
                                        for (int i = 0; i < skuCount; ++i) {
                                            SkuDetails item = purchaseSkus.get(i);
                                            if (!item.b.optString("skuDetailsToken").isEmpty()) {
                                                detailsTokens.add(item.b.optString("skuDetailsToken"));
                                            }
                                            String originalJson = item.a;
                                            // offer_id_token is parsed from the SKU's a string. A
                                            // JSON error leaves it empty instead of stopping the
                                            // purchase.
                                            String offerIdToken = "";
                                            try {
                                                offerIdToken = new JSONObject(originalJson).optString("offer_id_token");
                                            } catch (JSONException ignore) {
                                                // Si el JSON no es válido queda vacío
                                            }
                                            String offerId = item.b.optString("offer_id");
                                            int offerType = item.b.optInt("offer_type");
                                            offerIdTokens.add(offerIdToken);
                                            hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                                            offerIds.add(offerId);
                                            hasOfferId |= !TextUtils.isEmpty(offerId);
                                            offerTypes.add(offerType);
                                            hasOfferType |= offerType != 0;
                                        }
                                        if (!detailsTokens.isEmpty()) {
                                            extras.putStringArrayList("skuDetailsTokens", detailsTokens);
                                        }
                                        // An offer id token without the client's n flag ends with
                                        // o_2.g before any request is made.
                                        if (hasOfferIdToken) {
                                            if (!clientImpl.n) {
                                                billingResult = o_2.g;
                                                break failed;
                                            }
                                            extras.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                        }
                                        if (hasOfferId) {
                                            extras.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                                        }
                                        if (hasOfferType) {
                                            extras.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                                        }
                                        // Whether a package name was sent also decides the number
                                        // passed to x_2 below.
                                        boolean hasPackageName;
                                        if (!TextUtils.isEmpty(firstSku.c())) {
                                            extras.putString("skuPackageName", firstSku.c());
                                            hasPackageName = true;
                                        } else {
                                            hasPackageName = false;
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            extras.putString("accountName", null);
                                        }
                                        // SKUs after the first go as two parallel lists of a() and
                                        // b(), each sized count minus one. With a single SKU
                                        // nothing is added.
                                        if (purchaseSkus.size() > 1) {
                                            ArrayList<String> additionalSkus = new ArrayList<String>(purchaseSkus.size() - 1);
                                            ArrayList<String> additionalSkuTypes = new ArrayList<String>(purchaseSkus.size() - 1);
                                            for (int i = 1; i < purchaseSkus.size(); ++i) {
                                                additionalSkus.add(purchaseSkus.get(i).a());
                                                additionalSkuTypes.add(purchaseSkus.get(i).b());
                                            }
                                            extras.putStringArrayList("additionalSkus", additionalSkus);
                                            extras.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                        }
                                        // If the activity was launched with a PROXY_PACKAGE extra,
                                        // that package and its installed versionName are sent; an
                                        // uninstalled package is reported as "package not found".
                                        if (!TextUtils.isEmpty(activity.getIntent().getStringExtra("PROXY_PACKAGE"))) {
                                            String proxyPackage = activity.getIntent().getStringExtra("PROXY_PACKAGE");
                                            extras.putString("proxyPackage", proxyPackage);
                                            try {
                                                extras.putString("proxyPackageVersion", clientImpl.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                            } catch (PackageManager.NameNotFoundException nameNotFoundException) {
                                                extras.putString("proxyPackageVersion", "package not found");
                                            }
                                        }
                                        // Example: o set with a package name gives 15; otherwise l
                                        // set gives 9; otherwise h, false here, would give 7, else
                                        // 6.
                                        int apiVersion = clientImpl.o && hasPackageName ? 15 : clientImpl.l ? 9 : params.h ? 7 : 6;
                                        callable = new x_2(clientImpl, apiVersion, firstSku, skuType, params, extras);
                                    } else {
                                        if (skuToReplace != null) {
                                            callable = new c2.h_2(clientImpl, params, firstSku);
                                        } else {
                                            callable = new c2.h_2(clientImpl, firstSku, skuType);
                                        }
                                    }
                                    // The same 5000 ms bounds the get below, which blocks this
                                    // click handler until the bundle arrives or the wait ends.
                                    Future future = clientImpl.f(callable, 5000L, null);
                                    try {
                                        Bundle buyIntentBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                        int code = q4.a_2.d(buyIntentBundle, "BillingClient");
                                        q4.a_2.e(buyIntentBundle, "BillingClient");
                                        // On a non-zero code, the code is wrapped in a fresh
                                        // c2.c_2 and passed to clientImpl.e here. Breaking
                                        // launched then stops it being passed a second time.
                                        if (code != 0) {
                                            // 52 fits the 41-character prefix plus up to 11
                                            // characters of an int, for example -2147483648.
                                            StringBuilder builder1 = new StringBuilder(52);
                                            builder1.append("Unable to buy item, Error response code: ").append(code);
                                            q4.a_2.b("BillingClient", builder1.toString());
                                            billingResult = new c2.c_2();
                                            billingResult.a = code;
                                            clientImpl.e(billingResult);
                                            break launched;
                                        }
                                        // The PendingIntent taken from the bundle under BUY_INTENT
                                        // is handed to ProxyBillingActivity, which the host
                                        // activity starts.
                                        Intent intent = new Intent(activity, ProxyBillingActivity.class);
                                        intent.putExtra("BUY_INTENT", (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT"));
                                        activity.startActivity(intent);
                                    } catch (TimeoutException | CancellationException timeoutException) {
                                        // 68 is the fixed text around skuNames: 50 characters
                                        // before it and 18 after.
                                        StringBuilder builder1 = new StringBuilder(String.valueOf(skuNames).length() + 68);
                                        builder1.append("Time out while launching billing flow: ; for sku: ").append(skuNames).append("; try to reconnect");
                                        q4.a_2.b("BillingClient", builder1.toString());
                                        billingResult = o_2.k;
                                        break failed;
                                    } catch (Exception exception) {
                                        // 69 is one more than the timeout case because "Exception"
                                        // is one character longer than "Time out".
                                        StringBuilder builder1 = new StringBuilder(String.valueOf(skuNames).length() + 69);
                                        builder1.append("Exception while launching billing flow: ; for sku: ").append(skuNames).append("; try to reconnect");
                                        q4.a_2.b("BillingClient", builder1.toString());
                                        break disconnected;
                                    }
                                    // Reached only after startActivity returns; breaking launched
                                    // skips clientImpl.e.
                                    billingResult = o_2.i;
                                    break launched;
                                } else {
                                    q4.a_2.b("BillingClient", "Current client doesn't support multi-item purchases.");
                                    billingResult = o_2.n;
                                }
                            }
                            // Every unsupported-feature branch above arrives here with its own
                            // result and goes to clientImpl.e.
                            break failed;
                        }
                    }
                    // Reached when the client is not ready or an unexpected exception broke out of
                    // disconnected.
                    billingResult = o_2.j;
                }
                // Skipped only when launched was broken out of: after a successful start, or after
                // a non-zero code already reported.
                clientImpl.e(billingResult);
            }
            // Code to message: -3 shows the timeout text, -2 unsupported feature, -1 service
            // disconnected, 4 purchase unavailable, 5 development error, 7 already bought. Any
            // other code shows nothing.
            int i = billingResult.a;
            if (i != -3) {
                if (i != -2) {
                    if (i != -1) {
                        if (i != 4) {
                            if (i != 5) {
                                if (i != 7) {
                                    return;
                                }
                                host.feedback.showMessage("Elemento Comprado Anteriormente");
                                return;
                            }
                            host.feedback.showMessage("Error de Desarrollo");
                            return;
                        }
                        host.feedback.showMessage("Compra No Disponible");
                        return;
                    }
                    host.feedback.showMessage("Servicio Desconectado");
                    return;
                }
                host.feedback.showMessage("Característica no Soportada");
                return;
            }
            host.feedback.showMessage("Servicio Fuera de Tiempo");
        }
    }

    /**
     * host1 backs the MessageHelper and launches purchases; context1 is used only for Glide.
     */
    public ProductAdapter(AppCompatActivity host1, List<SkuDetails> productList, BillingClient billingClient1, Context context1) {
        host = host1;
        skus = productList;
        billingClient = billingClient1;
        feedback = new MessageHelper(host);
        context = context1;
    }

    @Override
    public int getItemCount() {
        return skus.size();
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows always use list_products_inapp, whose ids the view holder looks up.
        return new ProductViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_products_inapp, parent, false));
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        RequestManager requestManager=null;
        // The picture is chosen by the SKU id from a(): 001paper, 002website, 003device and
        // 004software each map to a drawable. Any other id leaves the ImageView as it was.
        if (skus.get(position).a().equals("001paper")) {
            requestManager = Glide.with(context);
            requestManager.load(R.drawable.ic_paper_donative).into(holder.pictureView);
        } else {
            if (skus.get(position).a().equals("002website")) {
                requestManager = Glide.with(context);
                requestManager.load(R.drawable.ic_web_donative).into(holder.pictureView);
            } else {
                if (skus.get(position).a().equals("003device")) {
                    requestManager = Glide.with(context);
                    requestManager.load(R.drawable.ic_device_donative).into(holder.pictureView);
                } else {
                    if (skus.get(position).a().equals("004software")) {
                        requestManager = Glide.with(context);
                        requestManager.load(R.drawable.ic_software_donative).into(holder.pictureView);
                    }
                }
            }
        }
        // Removes the literal " (Reglas de Miller)" from the title, so "Papel (Reglas de Miller)"
        // becomes "Papel". Price and description are shown as read.
        holder.nameView.setText(skus.get(position).b.optString("title").replaceAll(" \\(Reglas de Miller\\)",""));
        holder.priceView.setText(skus.get(position).b.optString("price"));
        holder.descriptionView.setText(skus.get(position).b.optString("description"));
        // A fresh handler per bind records this adapter and the bound position for onClick.
        holder.clickListener=new ProductClickHandler(this, position);
    }
}
