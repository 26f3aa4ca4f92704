// Stand-in for Google Mobile Ads' video controller (k4.um, an ad service, which gets a plain
// stand-in here; the served play-services-ads holds no class by this name): a remote controller
// that takes the video lifecycle callbacks.
package k4;

import android.os.RemoteException;

public interface um {

    void w3(rn callbacks) throws RemoteException;
}
