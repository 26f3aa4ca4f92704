// Stand-in for Play Billing's purchases updated listener (obfuscated c2.f_2).
package c2;

import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * Hears the result of a purchase flow; purchases is null unless something was bought.
 */
public interface f_2 {

    void b(c_2 billingResult, List<Purchase> purchases);
}
