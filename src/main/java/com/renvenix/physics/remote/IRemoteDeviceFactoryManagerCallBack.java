/*
 * Binder IPC contract with one call, send, which carries a string. It is passed to
 * IRemoteDeviceFactoryManager.getRemoteBluetoothManager so the serving side can send messages
 * back. Stub decodes incoming Parcels into send calls on the local implementation, Proxy encodes
 * them on the calling side, and both share DESCRIPTOR and the single transaction code.
 */
package com.renvenix.physics.remote;

public interface IRemoteDeviceFactoryManagerCallBack extends android.os.IInterface {
	/**
	 * No-op implementation that can be installed as the fallback for unhandled transactions.
	 */
	public static class Default implements com.renvenix.physics.remote.IRemoteDeviceFactoryManagerCallBack {
		@Override
		public android.os.IBinder asBinder() {
			return null;
		}

		@Override
		public void send(java.lang.String message) throws android.os.RemoteException {
		}
	}

	public static abstract class Stub extends android.os.Binder implements com.renvenix.physics.remote.IRemoteDeviceFactoryManagerCallBack {
		private static final java.lang.String DESCRIPTOR = "com.renvenix.physics.remote.IRemoteDeviceFactoryManagerCallBack";

		public Stub() {
			this.attachInterface(this, DESCRIPTOR);
		}

		/**
		 * Returns the local object when the Binder lives in this process, so in-process callbacks
		 * skip parceling; otherwise it wraps the Binder in a Proxy.
		 */
		public static com.renvenix.physics.remote.IRemoteDeviceFactoryManagerCallBack asInterface(android.os.IBinder obj) {
			if ((obj == null)) {
				return null;
			}
			android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (((iin != null) && (iin instanceof com.renvenix.physics.remote.IRemoteDeviceFactoryManagerCallBack))) {
				return ((com.renvenix.physics.remote.IRemoteDeviceFactoryManagerCallBack) iin);
			}
			return new com.renvenix.physics.remote.IRemoteDeviceFactoryManagerCallBack.Stub.Proxy(obj);
		}

		@Override
		public android.os.IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
			switch (code) {
			case INTERFACE_TRANSACTION: {
				reply.writeString(DESCRIPTOR);
				return true;
			}
			case TRANSACTION_send: {
				// Rejects Parcels whose interface token differs from DESCRIPTOR before the message
				// is read.
				data.enforceInterface(DESCRIPTOR);
				java.lang.String _arg0;
				_arg0 = data.readString();
				this.send(_arg0);
				reply.writeNoException();
				return true;
			}
			}
			return super.onTransact(code, data, reply, flags);
		}

		private static class Proxy implements com.renvenix.physics.remote.IRemoteDeviceFactoryManagerCallBack {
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
			 * Blocks until the receiver's send returns, because transact is called with flags 0.
			 * An exception the receiver writes is rethrown by readException.
			 */
			@Override
			public void send(java.lang.String message) throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(message);
					boolean _status = mRemote.transact(Stub.TRANSACTION_send, _data, _reply, 0);
					// If the receiver did not handle the code and a default is installed, the
					// message goes to the default locally instead.
					if (!_status && getDefaultImpl() != null) {
						getDefaultImpl().send(message);
						return;
					}
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			public static com.renvenix.physics.remote.IRemoteDeviceFactoryManagerCallBack sDefaultImpl;
		}

		/**
		 * Installs the fallback at most once: a second install throws, and a null impl returns
		 * false.
		 */
		public static boolean setDefaultImpl(com.renvenix.physics.remote.IRemoteDeviceFactoryManagerCallBack impl) {
			if (Stub.Proxy.sDefaultImpl != null) {
				throw new IllegalStateException("setDefaultImpl() called twice");
			}
			if (impl != null) {
				Stub.Proxy.sDefaultImpl = impl;
				return true;
			}
			return false;
		}

		public static com.renvenix.physics.remote.IRemoteDeviceFactoryManagerCallBack getDefaultImpl() {
			return Stub.Proxy.sDefaultImpl;
		}

		/**
		 * The only transaction code, so it equals FIRST_CALL_TRANSACTION itself.
		 */
		static final int TRANSACTION_send = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
	}

	void send(java.lang.String message) throws android.os.RemoteException;
}
