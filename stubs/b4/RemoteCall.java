// Stand-in for Play services base's remote call (not served here): what a task call does with
// the API's client.
package b4;

import android.os.RemoteException;

public interface RemoteCall {

    void a(Object client) throws RemoteException;
}
