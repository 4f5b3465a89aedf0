// The OBD adapter's stand-in for this build (a device is not rebuilt): a Bluetooth OBD-II adapter
// (name "OBDII") for Robolectric's Bluetooth shadows. install() puts it among the paired devices of
// the default adapter; ShadowObdBluetoothDevice, used through @Config(shadows = ...), wires each
// RFCOMM socket opened to it with the serial port UUID to an Elm327 interpreter in front of its
// Vehicle, on the socket's piped streams (through the Dpu first for a brand adapter's name). Test scope only (it needs Robolectric).
package stubs.adapter

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowBluetoothSocket
import java.io.IOException
import java.io.InputStream
import java.io.PipedInputStream
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class ObdAdapter(val name: String, val address: String, val vehicle: Vehicle) {

    companion object {
        val SPP_UUID: UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")

        private val adapters = ConcurrentHashMap<String, ObdAdapter>()

        fun at(address: String?): ObdAdapter? = address?.let { adapters[it.uppercase()] }

        /**
         * Switches the phone's Bluetooth on and pairs an adapter with it; the adapter then shows
         * among the bonded devices (and so in a scan) and accepts connections.
         */
        fun install(
            name: String = "OBDII",
            address: String = "00:1D:A5:00:12:34",
            vehicle: Vehicle = Vehicle()
        ): ObdAdapter {
            val adapter = ObdAdapter(name, address.uppercase(), vehicle)
            adapters[adapter.address] = adapter
            val bt = shadowOf(BluetoothAdapter.getDefaultAdapter())
            bt.setEnabled(true)
            val device = ShadowBluetoothDevice.newInstance(adapter.address)
            val shadow = Shadow.extract<ShadowBluetoothDevice>(device)
            shadow.setName(name)
            shadow.setBondState(BluetoothDevice.BOND_BONDED)
            // setBondedDevices replaces the whole bonded set, so a later install() leaves only its
            // own device paired while at() still finds every adapter installed before; a phone
            // keeps all its pairings.
            bt.setBondedDevices(setOf(device))
            return adapter
        }
    }

    /** One ELM327 for all connections, so its settings last as long as the adapter is powered. */
    val elm = Elm327(vehicle)

    /**
     * The frame side of the app's own adapters (Dpu.kt): a DND name ("DF51_", "9TRP2" ...) speaks
     * frames and ELM327 text, another 12-character name starting with 9 only frames.
     */
    private val dnd = listOf("DF51_", "9TRP2", "9TRP3", "ECHO_", "ANCEL_").any { name.startsWith(it) }
    val dpu: Dpu? = if (dnd || (name.length == 12 && name.startsWith("9"))) Dpu(name, vehicle) else null

    /**
     * Serves socket once the app has connected it, until it is closed again. Runs on a thread of
     * its own, like the device at the far end.
     */
    internal fun serve(socket: BluetoothSocket, shadow: ShadowBluetoothSocket) {
        Thread({
            val deadline = System.currentTimeMillis() + 60_000
            while (!socket.isConnected) {
                if (System.currentTimeMillis() > deadline) return@Thread
                Thread.sleep(10)
            }
            val input = SocketInput(socket, shadow.getOutputStreamSink())
            if (dpu != null) dpu.serve(input, shadow.getInputStreamFeeder(), elm.takeIf { dnd })
            else elm.serve(input, shadow.getInputStreamFeeder())
        }, "obd-adapter-$address").apply { isDaemon = true }.start()
    }

    /**
     * What the app writes to the socket. A pipe fails a read when the thread that last wrote to it
     * has ended; a socket does not, so this only reads what is there and ends once the socket is
     * closed.
     */
    private class SocketInput(val socket: BluetoothSocket, val sink: PipedInputStream) : InputStream() {
        override fun read(): Int {
            val b = ByteArray(1)
            return if (read(b, 0, 1) < 0) -1 else b[0].toInt() and 0xFF
        }

        override fun read(b: ByteArray, off: Int, len: Int): Int {
            while (socket.isConnected) {
                if (sink.available() > 0) return sink.read(b, off, len)
                try {
                    Thread.sleep(5)
                } catch (_: InterruptedException) {
                    return -1
                }
            }
            return -1
        }
    }
}

/**
 * BluetoothDevice shadow that connects the RFCOMM sockets of an installed ObdAdapter to it; every
 * other device behaves as Robolectric's ShadowBluetoothDevice. Each call gives a new socket, as a
 * device does (Robolectric's own shadow hands out one shared socket).
 */
@Implements(BluetoothDevice::class)
class ShadowObdBluetoothDevice : ShadowBluetoothDevice() {

    @RealObject
    private lateinit var realDevice: BluetoothDevice

    /**
     * Only sockets made through this method are wired to an installed adapter; the other ways of
     * opening an RFCOMM socket to a device, such as an insecure one, keep the behaviour of the
     * inherited Robolectric shadow and never reach the Elm327 or Dpu.
     */
    @Implementation
    @Throws(IOException::class)
    override fun createRfcommSocketToServiceRecord(uuid: UUID): BluetoothSocket {
        val adapter = ObdAdapter.at(realDevice.address)
            ?: return super.createRfcommSocketToServiceRecord(uuid)
        val socket = Shadow.newInstanceOf(BluetoothSocket::class.java)
        val shadow = Shadow.extract<ShadowBluetoothSocket>(socket)
        if (uuid != ObdAdapter.SPP_UUID) {
            // The adapter offers the serial port profile only.
            shadow.setConnectException(IOException("read failed, socket might closed or timeout"))
        } else {
            adapter.serve(socket, shadow)
        }
        return socket
    }
}
