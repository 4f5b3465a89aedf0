/*
 * Single shared entry point for wired TCP and UDP links, delegating all I/O to TCPSocketController
 * and UDPController. The non-Ex methods all act on one TCP controller created with the manager.
 * The Ex methods each open their own controller, store it in a concurrent map under a new integer
 * index, and return that index; -1 means the open failed. Callers must pass that index to every
 * later Ex call and finally to breakTCPLinkEx or udpCloseEx, which close the controller and drop
 * it from the map. The remaining UDP methods call static UDPController helpers and keep no state
 * here.
 */
package com.evtavo.connect.rj45link;

import android.util.Log;

import static com.evtavo.connect.physics.utils.MLog.d;
import static com.evtavo.connect.physics.utils.MLog.isDebug;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class RJ45LinkManager {

    private static final String TAG = RJ45LinkManager.class.getSimpleName();
    /**
     * Created lazily by getInstance, which is synchronized so concurrent first calls still produce
     * one object.
     */
    private static RJ45LinkManager instance;
    /**
     * Created once in the constructor and never reassigned, so breakTCPLink only closes it and a
     * later connectTCPLink reuses the same object.
     */
    private TCPSocketController socketController = null;
    //索引生成器，保证socketIndex的唯一性
    private AtomicInteger tcpSocketControllerIndexAtomicInteger = new AtomicInteger(0);
    //索引生成器，保证socketIndex的唯一性
    private AtomicInteger udpControllerIndexAtomicInteger = new AtomicInteger(0);
    //key:socketIndex value:tcpSocketController
    private  ConcurrentHashMap<Integer,TCPSocketController> mTCPSocketControllerMap = new ConcurrentHashMap();
    /**
     * Filled only by udpBindEx after a bind returning 0 and emptied only by udpCloseEx; keys come
     * from udpControllerIndexAtomicInteger, separate from the TCP counter.
     */
    private  ConcurrentHashMap<Integer,UDPController> mUDPControllerMap = new ConcurrentHashMap();


    private RJ45LinkManager() {
        socketController = new TCPSocketController();
    }

    public static synchronized RJ45LinkManager getInstance() {
        if (instance == null) {
            instance = new RJ45LinkManager();
        }
        return instance;
    }

    /**
     * Result comes straight from connectEx on the shared controller, which also receives the
     * caller's handler.
     */
    public boolean connectTCPLink(String ipAddr, int timeOut, TCPHandler mHandler) {
        if (isDebug) {
            d(TAG, String.format("connectTCPLink ip:%s ,port:%d", ipAddr, timeOut));
        }
        return socketController.connectEx(ipAddr, timeOut, mHandler);
    }

    /**
     * Closes but keeps the shared controller, so getSocketState afterwards reports whatever
     * isValid returns on the closed object.
     */
    public void breakTCPLink() {
        if (isDebug) {
            d(TAG, "breakTCPLink");
        }
        socketController.close();

    }

    /**
     * Defaults to false when there is no controller; otherwise reports isValid of the shared
     * controller.
     */
    public boolean getSocketState() {
        boolean state = false;
        if (socketController != null) {
            state = socketController.isValid();
        }
        if (isDebug) {
            d(TAG, "getSocketState :" + state);
        }
        return state;
    }



    /**
     * The int returned by the controller is passed through unchanged.
     */
    public int send(byte[] sendData, int sendTimeout, int needReceive) {
        return socketController.send(sendData, sendTimeout, needReceive);

    }

    public void clearReceiveData() {
        if (isDebug) {
            d(TAG, "clearReceiveData");
        }
        socketController.clearReceiveData();

    }

    public void setMaxWaitTime(int waitTime) {
        if (isDebug) {
            d(TAG, "setMaxWaitTime");
        }
        socketController.setMaxWaitTime(waitTime);

    }

    /**
     * waitTime is handed to getReceiveData on the shared controller; the returned array is not
     * checked here.
     */
    public byte[] recevice(int waitTime) {
        return socketController.getReceiveData(waitTime);
    }

    /**
     * socketControllerIndex Add.
     * key:socketControllerIndex values:socketController
     * you can manage more socket controller.
     */
    public int connectTCPLinkEx(String ipAddr, int timeOut ) {
        // Stays -1 unless the connect succeeds, so failed attempts use up no index; because
        // incrementAndGet runs on a counter starting at 0, the first success returns 1, the next
        // 2, and so on.
        int socketControllerIndex = -1;
        // A fresh controller per call, shadowing the shared field, connected without a TCPHandler.
        TCPSocketController socketController = new TCPSocketController();
        if (socketController.connectEx(ipAddr,timeOut,null)){
            socketControllerIndex = tcpSocketControllerIndexAtomicInteger.incrementAndGet();
            if (isDebug) {
                d(TAG, "connectTCPLinkEx end tcpSocketControllerIndexAtomicInteger="+tcpSocketControllerIndexAtomicInteger+" " +
                        "socketIndex="+socketControllerIndex+" RJ45LinkManager="+this.toString());
            }
            // The index is always new, so this put never replaces an existing controller.
            mTCPSocketControllerMap.put(socketControllerIndex,socketController);
        }
        if (isDebug) {
            dumpAllTcpSocketController();
        }

        return socketControllerIndex;
    }

    /**
     * according socketIndex remove needman Controller.
     */
    public void breakTCPLinkEx(int socketIndex ) {
        // An unknown or already removed index finds nothing, so calling this twice with the same
        // index does nothing the second time.
        TCPSocketController controller = mTCPSocketControllerMap.get(socketIndex);
        if (controller!=null) {
            if (isDebug) {
                d(TAG, "breakTCPLinkEx SocketIndex="+socketIndex+" TCPSocketController="+controller.toString());
            }
            // Closed before removal; removed indexes are never handed out again because the
            // counter only increases.
            controller.close();
            mTCPSocketControllerMap.remove(socketIndex);
        }

    }

    public int sendEx(byte[] sendData, int sendTimeout, int needReceive,int socketControllerIndex) {
        // Stays 0 when the index is not in the map; otherwise holds the controller's send result.
        int ret = 0;
        TCPSocketController controller = mTCPSocketControllerMap.get(socketControllerIndex);
        if (controller!=null) {
            ret= controller.send(sendData, sendTimeout, needReceive) ;
        }
        return ret;

    }

    public void clearReceiveDataEx(int socketControllerIndex) {
        if (isDebug) {
            d(TAG, String.format("clearReceiveDataEx SocketIndex:%d",socketControllerIndex));
        }
        // An unknown index is skipped without any error.
        TCPSocketController controller = mTCPSocketControllerMap.get(socketControllerIndex);
        if (controller!=null) {
            controller.clearReceiveData();
        }

    }

    public void setMaxWaitTimeEx(int maxTimeMS,int socketControllerIndex) {
        if (isDebug) {
            d(TAG, String.format("setMaxWaitTimeEx maxTimeout:%d, SocketIndex:%d",maxTimeMS,socketControllerIndex));
        }
        // An unknown index is skipped, so the timeout is applied only to a live mapped controller.
        TCPSocketController controller = mTCPSocketControllerMap.get(socketControllerIndex);
        if (controller!=null) {
            controller.setMaxWaitTime(maxTimeMS);
        }

    }

    public byte[] receviceEx(int maxWaitTimeMs, int socketControllerIndex) {
        TCPSocketController controller = mTCPSocketControllerMap.get(socketControllerIndex);
        if (controller!=null) {
            return controller.getReceiveData(maxWaitTimeMs);
        } else {
            // An unknown index yields a zero-length array rather than null.
            return new byte[]{};
        }
    }

    public boolean getSocketStateEx(int socketControllerIndex) {
        TCPSocketController controller = mTCPSocketControllerMap.get(socketControllerIndex);
        // False for an unknown index, otherwise the controller's isValid.
        boolean state = false;
        if (controller != null) {
            state = controller.isValid();
        }
        if (isDebug) {
            d(TAG, String.format("getSocketStateEx SocketIndex:%d,state:%b", socketControllerIndex,state));
        }
        return state;
    }

    /**
     * Output appears only when isDebug is set; iterating a ConcurrentHashMap does not throw if
     * another thread adds or removes entries meanwhile, and any exception from toString is caught
     * and printed.
     */
    public synchronized void dumpAllTcpSocketController() {
        try {
            if (isDebug) {
                d(TAG, "RJ45LinkManager dumpAllTcpSocketController start");
                for (Map.Entry<Integer,TCPSocketController> entry : mTCPSocketControllerMap.entrySet()) {
                    d(TAG, "RJ45LinkManager dumpAllTcpSocketController  socketIndex = "+entry.getKey()+", tcpSocketController = "+entry.getValue().toString());
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public int udpBindEx( int port){
        // Only a bind result of 0 counts as success; any other result returns -1 and the unbound
        // controller is discarded. Example: the first successful bind returns 1 even if TCP index
        // 1 is also in use, since the counters are separate.
        int udpControllerIndex = -1;
        UDPController udpController = new UDPController();
        if (udpController.bind(port) == 0) {
            udpControllerIndex = udpControllerIndexAtomicInteger.incrementAndGet();
            if (isDebug) {
                d(TAG, "udpBindEx end udpControllerIndexAtomicInteger="+udpControllerIndexAtomicInteger+" " +
                        "socketIndex="+udpControllerIndex+" RJ45LinkManager="+this.toString());
            }
            mUDPControllerMap.put(udpControllerIndex,udpController);
        }
        if (isDebug) {
            dumpAllUdpController();
        }

        return udpControllerIndex;
    }

    public int udpCloseEx(int udpControllerIndex){
        // Stays 0 for an unknown index; otherwise holds the value returned by close.
        int ret  = 0 ;

        UDPController udpController = mUDPControllerMap.get(udpControllerIndex);
        if (udpController!=null) {
            if (isDebug) {
                d(TAG, "udpCloseEx SocketIndex="+udpControllerIndex+" UDPController="+udpController.toString());
            }
            ret = udpController.close();
            mUDPControllerMap.remove(udpControllerIndex);
        }

        return ret;

    }

    public int sendDataByUdpEx(int udpControllerIndex, int port, String ipAddr, byte[] sendData,
                               int sendTimeout, int needReceive ) {

        // Unicast form: isBroadcast is false, ipAddr fills the broadcastIP parameter and the local
        // IP is passed as an empty string.
        return  sendDataByUdpEx( udpControllerIndex,  false,  port,  ipAddr, "", sendData,
                 sendTimeout,  needReceive );
    }

    public int sendDataByUdpEx(int udpControllerIndex, boolean isBroadcast, int port, String broadcastIP, String localIP, byte[] sendData,
                               int sendTimeout, int needReceive) {

        // -1 signals that no controller is mapped to the index.
        int ret  = -1 ;

        UDPController udpController = mUDPControllerMap.get(udpControllerIndex);
        if (udpController!=null) {
            ret = udpController.sendData(isBroadcast, port, broadcastIP, localIP, sendData, sendTimeout, needReceive);
        }

        return ret;


    }

    public String receiveDataByUdpWithStatusEx(int udpControllerIndex,int port, String remoteServerName, String localServerIP,
                                               String filterString, byte[]recvData, int needReceive, int receiveTimeout,
                                               int sendTimeout) {
        // Default reply for an unknown index, which formats to
        // {"ip":"","port":"0","state":"-1","length":"0"}, with every value quoted as a string.
        String data = String.format("{\"ip\":\"%s\",\"port\":\"%d\",\"state\":\"%d\",\"length\":\"%d\"}",
                "", 0, -1, 0);

        UDPController udpController = mUDPControllerMap.get(udpControllerIndex);
        // Otherwise the controller's own status string replaces the default, and recvData is
        // passed on for it to fill.
        if (udpController!=null) {
             data =udpController.receiveDataByUdpWithStatus(port, remoteServerName, localServerIP, filterString,
                    recvData, needReceive, receiveTimeout, sendTimeout);
        }
        return data;

    }

    public boolean getSocketStateByUdpEx(int udpControllerIndex) {
        UDPController udpController = mUDPControllerMap.get(udpControllerIndex);
        // False for an unknown index, otherwise the controller's isValid.
        boolean state = false;
        if (udpController != null) {
            state = udpController.isValid();
        }
        if (isDebug) {
            d(TAG, String.format("getSocketStateByUdpEx SocketIndex:%d,state:%b", udpControllerIndex,state));
        }
        return state;
    }

    /**
     * Same logging pattern as dumpAllTcpSocketController, over the UDP map.
     */
    public synchronized void dumpAllUdpController() {
        try {
            if (isDebug) {
                d(TAG, "RJ45LinkManager dumpAllUdpController start");
                for (Map.Entry<Integer,UDPController> entry : mUDPControllerMap.entrySet()) {
                    d(TAG, "RJ45LinkManager dumpAllUdpController  socketIndex = "+entry.getKey()+", udpController = "+entry.getValue().toString());
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Callback with one method for a received RJ45ReceiveMessage and one for an error.
     */
    public interface UDPDataReceiver {
        void messageReceived(RJ45ReceiveMessage receiveMessage);

        void error();
    }
    /**
     * Broadcasts, with empty addresses.
     */
    public byte[] sendUDPLink(int port,int timeoutMS,byte[] sendData,int sendTime,int packageSize){
        // Broadcast form: isBroadcast is true and the broadcast IP, remote server name and local
        // IP are all empty strings.
        return sendUDPLink( port,
                 true,  timeoutMS,  "",  "",  "",
                 sendData,  sendTime,  packageSize);
    }

    public byte[] sendUDPLink(int port,
                              boolean isBroadcast,
                              int timeoutMS,
                              String broadcastIP,
                              String remoteServerName,
                              String localIP,
                              byte[] sendData, int sendTime,int packageSize) {
        // Stays null if the static helper throws, so callers must handle a null result.
        byte[] result = null;
        try {
            result = UDPController.sendAndReceiveUDPData(port,
                     isBroadcast,  timeoutMS,  broadcastIP,  remoteServerName,  localIP,
                     sendData,  sendTime,  packageSize);

        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "host is unkonw!");
        }

        return result;

    }

    public String GetServerIP() {
        // Delegates to a static UDPController getter, with no per-index controller involved.
        return UDPController.GetServerIP();
    }

    public int GetServerPort() {
        // Delegates to a static UDPController getter.
        return UDPController.GetServerPort();
    }

    public byte[] receiveUDPData(int port, int maxWaitTime) {
        // Null when the static receive throws; the exception is only printed.
        byte[] result = null;
        try {
            result = UDPController.receiveUDPData(port, maxWaitTime);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public byte[] receiveUDPData(int port, int maxWaitTime,String remoteServerName,String filterString) {
        byte[] result = null;
        try {
            // Passes the remote server name and filter string through; any exception leaves the
            // result null.
            result = UDPController.receiveUDPData(port,  maxWaitTime, remoteServerName, filterString);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
