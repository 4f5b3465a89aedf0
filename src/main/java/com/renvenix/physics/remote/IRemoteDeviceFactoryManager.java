/*
 * Binder IPC contract for a remote device factory, through which a caller can: get a remote
 * Bluetooth manager, set the DPU type from device-info file content, read an internal release
 * version code, and list connected Bluetooth devices. Stub runs on the serving side and decodes
 * each Parcel in onTransact into a call on the concrete implementation. Proxy runs on the calling
 * side and encodes arguments into a Parcel sent through transact. Both sides must agree on
 * DESCRIPTOR, the transaction codes and the order of fields. Default is a no-op implementation
 * that can be installed as the fallback for unhandled transactions.
 */
package com.renvenix.physics.remote;

public interface IRemoteDeviceFactoryManager extends android.os.IInterface {
	/**
	 * Returns null or 0, or does nothing, for every call; it has no Binder, so asBinder returns
	 * null.
	 */
	public static class Default implements com.renvenix.physics.remote.IRemoteDeviceFactoryManager {
		@Override
		public android.os.IBinder asBinder() {
			return null;
		}

		@Override
		public java.util.List<android.bluetooth.BluetoothDevice> getConnectedBluetoothDeviceList() throws android.os.RemoteException {
			return null;
		}

		@Override
		public int getDPULMSInternalReleaseVersionCode() throws android.os.RemoteException {
			return 0;
		}

		@Override
		public com.renvenix.physics.bluetooth.remote.IRemoteBluetoothManager getRemoteBluetoothManager(java.lang.String tag, boolean autoReconnect,
				com.renvenix.physics.remote.IRemoteDeviceFactoryManagerCallBack managerCallBack) throws android.os.RemoteException {
			return null;
		}

		@Override
		public void setDPUType(java.lang.String deviceInfoFileContent, boolean deviceFileFromDPLite, boolean fileCacheToDevice)
				throws android.os.RemoteException {
		}
	}

	public static abstract class Stub extends android.os.Binder implements com.renvenix.physics.remote.IRemoteDeviceFactoryManager {
		/**
		 * Written as the interface token by Proxy and checked by enforceInterface in Stub. On a
		 * mismatch the call fails with an exception instead of decoding the wrong data.
		 */
		private static final java.lang.String DESCRIPTOR = "com.renvenix.physics.remote.IRemoteDeviceFactoryManager";

		public Stub() {
			// Registers this object for queryLocalInterface, so asInterface on a Binder from the
			// same process returns this object directly.
			this.attachInterface(this, DESCRIPTOR);
		}

		/**
		 * A null Binder yields null. A Binder in the same process yields the local object with no
		 * parceling. Any other Binder is wrapped in a new Proxy.
		 */
		public static com.renvenix.physics.remote.IRemoteDeviceFactoryManager asInterface(android.os.IBinder obj) {
			if ((obj == null)) {
				return null;
			}
			android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (((iin != null) && (iin instanceof com.renvenix.physics.remote.IRemoteDeviceFactoryManager))) {
				return ((com.renvenix.physics.remote.IRemoteDeviceFactoryManager) iin);
			}
			return new com.renvenix.physics.remote.IRemoteDeviceFactoryManager.Stub.Proxy(obj);
		}

		@Override
		public android.os.IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
			// Dispatches by transaction code. Each case reads arguments in exactly the order Proxy
			// wrote them, calls the implementation, then writes the no-exception marker before any
			// result.
			switch (code) {
			// Answers a descriptor query without checking an interface token.
			case INTERFACE_TRANSACTION: {
				reply.writeString(DESCRIPTOR);
				return true;
			}
			case TRANSACTION_getRemoteBluetoothManager: {
				data.enforceInterface(DESCRIPTOR);
				java.lang.String _arg0;
				_arg0 = data.readString();
				boolean _arg1;
				// Booleans travel as ints: Proxy writes 1 or 0, and any nonzero value reads as
				// true.
				_arg1 = (0 != data.readInt());
				com.renvenix.physics.remote.IRemoteDeviceFactoryManagerCallBack _arg2;
				// The callback arrives as a Binder and is turned into a callable interface; a null
				// Binder gives a null callback.
				_arg2 = com.renvenix.physics.remote.IRemoteDeviceFactoryManagerCallBack.Stub.asInterface(data
						.readStrongBinder());
				com.renvenix.physics.bluetooth.remote.IRemoteBluetoothManager _result = this.getRemoteBluetoothManager(_arg0, _arg1, _arg2);
				reply.writeNoException();
				// A null manager is sent as a null Binder, which the caller's asInterface turns
				// back into null.
				reply.writeStrongBinder((((_result != null)) ? (_result.asBinder()) : (null)));
				return true;
			}
			case TRANSACTION_setDPUType: {
				data.enforceInterface(DESCRIPTOR);
				java.lang.String _arg0;
				_arg0 = data.readString();
				boolean _arg1;
				_arg1 = (0 != data.readInt());
				boolean _arg2;
				_arg2 = (0 != data.readInt());
				this.setDPUType(_arg0, _arg1, _arg2);
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_getDPULMSInternalReleaseVersionCode: {
				data.enforceInterface(DESCRIPTOR);
				int _result = this.getDPULMSInternalReleaseVersionCode();
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			case TRANSACTION_getConnectedBluetoothDeviceList: {
				data.enforceInterface(DESCRIPTOR);
				java.util.List<android.bluetooth.BluetoothDevice> _result = this.getConnectedBluetoothDeviceList();
				reply.writeNoException();
				// A null list is written with a length of -1, which the Proxy's
				// createTypedArrayList reads back as null.
				reply.writeTypedList(_result);
				return true;
			}
			}
			// Unknown codes go to the Binder superclass's default handling.
			return super.onTransact(code, data, reply, flags);
		}

		private static class Proxy implements com.renvenix.physics.remote.IRemoteDeviceFactoryManager {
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

			@Override
			public com.renvenix.physics.bluetooth.remote.IRemoteBluetoothManager getRemoteBluetoothManager(java.lang.String tag, boolean autoReconnect,
					com.renvenix.physics.remote.IRemoteDeviceFactoryManagerCallBack managerCallBack) throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				com.renvenix.physics.bluetooth.remote.IRemoteBluetoothManager _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(tag);
					_data.writeInt(((autoReconnect) ? (1) : (0)));
					_data.writeStrongBinder((((managerCallBack != null)) ? (managerCallBack.asBinder()) : (null)));
					// Flags of 0 make this a two-way call that waits for the reply.
					boolean _status = mRemote.transact(Stub.TRANSACTION_getRemoteBluetoothManager, _data, _reply, 0);
					// A false status means the serving side did not handle the code. The call then
					// goes to the installed default implementation, if there is one, and the reply
					// is not read.
					if (!_status && getDefaultImpl() != null) {
						return getDefaultImpl().getRemoteBluetoothManager(tag, autoReconnect, managerCallBack);
					}
					// Rethrows an exception the serving side wrote into the reply. It must be read
					// before the result, matching writeNoException on the Stub side.
					_reply.readException();
					_result = com.renvenix.physics.bluetooth.remote.IRemoteBluetoothManager.Stub.asInterface(_reply.readStrongBinder());
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			@Override
			public void setDPUType(java.lang.String deviceInfoFileContent, boolean deviceFileFromDPLite, boolean fileCacheToDevice)
					throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(deviceInfoFileContent);
					_data.writeInt(((deviceFileFromDPLite) ? (1) : (0)));
					_data.writeInt(((fileCacheToDevice) ? (1) : (0)));
					boolean _status = mRemote.transact(Stub.TRANSACTION_setDPUType, _data, _reply, 0);
					if (!_status && getDefaultImpl() != null) {
						getDefaultImpl().setDPUType(deviceInfoFileContent, deviceFileFromDPLite, fileCacheToDevice);
						return;
					}
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			@Override
			public int getDPULMSInternalReleaseVersionCode() throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					boolean _status = mRemote.transact(Stub.TRANSACTION_getDPULMSInternalReleaseVersionCode, _data, _reply, 0);
					if (!_status && getDefaultImpl() != null) {
						return getDefaultImpl().getDPULMSInternalReleaseVersionCode();
					}
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			@Override
			public java.util.List<android.bluetooth.BluetoothDevice> getConnectedBluetoothDeviceList() throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				java.util.List<android.bluetooth.BluetoothDevice> _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					boolean _status = mRemote.transact(Stub.TRANSACTION_getConnectedBluetoothDeviceList, _data, _reply, 0);
					if (!_status && getDefaultImpl() != null) {
						return getDefaultImpl().getConnectedBluetoothDeviceList();
					}
					_reply.readException();
					// Rebuilds each BluetoothDevice through its CREATOR; a length of -1 in the
					// reply gives a null list.
					_result = _reply.createTypedArrayList(android.bluetooth.BluetoothDevice.CREATOR);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * Shared by all Proxy instances of this interface; set at most once, through
			 * setDefaultImpl.
			 */
			public static com.renvenix.physics.remote.IRemoteDeviceFactoryManager sDefaultImpl;
		}

		/**
		 * Throws if a default is already installed. A null impl is ignored and returns false,
		 * leaving the slot open for a later call.
		 */
		public static boolean setDefaultImpl(com.renvenix.physics.remote.IRemoteDeviceFactoryManager impl) {
			if (Stub.Proxy.sDefaultImpl != null) {
				throw new IllegalStateException("setDefaultImpl() called twice");
			}
			if (impl != null) {
				Stub.Proxy.sDefaultImpl = impl;
				return true;
			}
			return false;
		}

		public static com.renvenix.physics.remote.IRemoteDeviceFactoryManager getDefaultImpl() {
			return Stub.Proxy.sDefaultImpl;
		}

		/**
		 * Codes are offsets from FIRST_CALL_TRANSACTION: getRemoteBluetoothManager is +0 and
		 * getConnectedBluetoothDeviceList is +3. Stub and Proxy share these constants, so any
		 * renumbering must be matched on the remote side.
		 */
		static final int TRANSACTION_getRemoteBluetoothManager = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
		static final int TRANSACTION_setDPUType = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
		static final int TRANSACTION_getDPULMSInternalReleaseVersionCode = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
		static final int TRANSACTION_getConnectedBluetoothDeviceList = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
	}

	/**
	 * The callback is passed as a Binder so the serving side can call its send method; null passes
	 * through as null.
	 */
	com.renvenix.physics.bluetooth.remote.IRemoteBluetoothManager getRemoteBluetoothManager(java.lang.String tag, boolean autoReconnect,
			com.renvenix.physics.remote.IRemoteDeviceFactoryManagerCallBack managerCallBack) throws android.os.RemoteException;

	void setDPUType(java.lang.String deviceInfoFileContent, boolean deviceFileFromDPLite, boolean fileCacheToDevice) throws android.os.RemoteException;

	int getDPULMSInternalReleaseVersionCode() throws android.os.RemoteException;

	java.util.List<android.bluetooth.BluetoothDevice> getConnectedBluetoothDeviceList() throws android.os.RemoteException;
}
