// Stand-in for Play services base's remote call, b4.RemoteCall (the served play-services-base has
// its own, behind its public API, and its calls need Google Play services on the device, which is
// not here): what a task call does with the API's client.
package b4;

import android.os.RemoteException;

public interface RemoteCall {

    void a(Object client) throws RemoteException;
}
