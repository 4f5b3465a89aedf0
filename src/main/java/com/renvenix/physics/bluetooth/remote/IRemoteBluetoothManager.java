/*
 * Defines a Binder interface with no calls of its own, following the standard
 * android.os.IInterface pattern. Stub is the service-side base and answers only the descriptor
 * query. Stub.asInterface turns an IBinder into either the local object or a Proxy around the
 * remote binder. Default is an inert implementation whose asBinder is null. A process-wide default
 * implementation can be stored once, through setDefaultImpl.
 */
package com.renvenix.physics.bluetooth.remote;

/**
 * Remote Bluetooth manager handed out by IRemoteDeviceFactoryManager.getRemoteBluetoothManager; the
 * interface carries no calls of its own, only its binder.
 */
public interface IRemoteBluetoothManager extends android.os.IInterface {
	public static class Default implements com.renvenix.physics.bluetooth.remote.IRemoteBluetoothManager {
		@Override
		public android.os.IBinder asBinder() {
			return null;
		}
	}

	public static abstract class Stub extends android.os.Binder implements com.renvenix.physics.bluetooth.remote.IRemoteBluetoothManager {
		/**
		 * Both sides must use the same descriptor. It keys attachInterface and
		 * queryLocalInterface, and it is the reply to the descriptor query.
		 */
		private static final java.lang.String DESCRIPTOR = "com.renvenix.physics.bluetooth.remote.IRemoteBluetoothManager";

		public Stub() {
			// Registers this object under the descriptor, so queryLocalInterface in the same
			// process returns it directly.
			this.attachInterface(this, DESCRIPTOR);
		}

		public static com.renvenix.physics.bluetooth.remote.IRemoteBluetoothManager asInterface(android.os.IBinder obj) {
			if ((obj == null)) {
				return null;
			}
			// In the same process the local object is returned with no proxy, and calls are plain
			// method calls.
			android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (((iin != null) && (iin instanceof com.renvenix.physics.bluetooth.remote.IRemoteBluetoothManager))) {
				return ((com.renvenix.physics.bluetooth.remote.IRemoteBluetoothManager) iin);
			}
			// A binder from another process is wrapped in a Proxy, which offers only asBinder and
			// the descriptor.
			return new com.renvenix.physics.bluetooth.remote.IRemoteBluetoothManager.Stub.Proxy(obj);
		}

		@Override
		public android.os.IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
			switch (code) {
			// INTERFACE_TRANSACTION is the framework's descriptor query. Every other code goes to
			// Binder's default handling.
			case INTERFACE_TRANSACTION: {
				reply.writeString(DESCRIPTOR);
				return true;
			}
			}
			return super.onTransact(code, data, reply, flags);
		}

		private static class Proxy implements com.renvenix.physics.bluetooth.remote.IRemoteBluetoothManager {
			private android.os.IBinder mRemote;

			Proxy(android.os.IBinder remote) {
				mRemote = remote;
			}

			@Override
			public android.os.IBinder asBinder() {
				return mRemote;
			}

			public java.lang.String getInterfaceDescriptor() {
				return DESCRIPTOR;
			}

			/**
			 * Held on Proxy and shared by every caller in the process.
			 */
			public static com.renvenix.physics.bluetooth.remote.IRemoteBluetoothManager sDefaultImpl;
		}

		public static boolean setDefaultImpl(com.renvenix.physics.bluetooth.remote.IRemoteBluetoothManager impl) {
			// A second call throws even when it passes the same impl. A null impl returns false
			// and leaves the field unset.
			if (Stub.Proxy.sDefaultImpl != null) {
				throw new IllegalStateException("setDefaultImpl() called twice");
			}
			if (impl != null) {
				Stub.Proxy.sDefaultImpl = impl;
				return true;
			}
			return false;
		}

		public static com.renvenix.physics.bluetooth.remote.IRemoteBluetoothManager getDefaultImpl() {
			return Stub.Proxy.sDefaultImpl;
		}
	}
}
