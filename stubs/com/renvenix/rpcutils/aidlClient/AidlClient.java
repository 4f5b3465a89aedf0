// Replaces AidlClient of the in-house RPC library (com.renvenix.rpcutils.aidlClient) for this build: binds
// the guided-diagnosis service of another app and hands out its remote interface.
package com.renvenix.rpcutils.aidlClient;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class AidlClient {

    /** The remote calls of the bound service. */
    public interface AidlService extends IInterface {
        /** Sends dataJson; the service writes its answer into receiveData[0]. */
        boolean sendCmdAndrevData(String dataJson, String[] receiveData) throws RemoteException;
    }

    private static final class Proxy implements AidlService {
        private final IBinder mRemote;
        private final String mDescriptor;

        Proxy(IBinder remote, String descriptor) {
            mRemote = remote;
            mDescriptor = descriptor;
        }

        @Override
        public IBinder asBinder() {
            return mRemote;
        }

        @Override
        public boolean sendCmdAndrevData(String dataJson, String[] receiveData) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(mDescriptor);
                data.writeString(dataJson);
                data.writeInt(receiveData == null ? -1 : receiveData.length);
                mRemote.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
                reply.readException();
                boolean result = reply.readInt() != 0;
                if (receiveData != null) {
                    reply.readStringArray(receiveData);
                }
                return result;
            } finally {
                reply.recycle();
                data.recycle();
            }
        }
    }

    private final Context mContext;
    /** True from bindService until unbindService. */
    public boolean binging = false;
    /** The remote interface once connected, else null. */
    public AidlService aidlService;
    private String mDescriptor;

    private final ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            aidlService = service == null ? null : new Proxy(service, mDescriptor);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            aidlService = null;
        }
    };

    public AidlClient(Context context) {
        mContext = context;
    }

    /** Binds action of packageName; className is the remote interface's descriptor. */
    public void bindService(String action, String packageName, String className) {
        mDescriptor = className;
        Intent intent = new Intent(action);
        intent.setPackage(packageName);
        try {
            binging = mContext.bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
        } catch (SecurityException e) {
            binging = false;
        }
    }

    public void unbindService() {
        if (binging) {
            mContext.unbindService(mConnection);
            binging = false;
        }
        aidlService = null;
    }
}
