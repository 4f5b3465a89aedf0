/*
 * Holds one command as a type code, flag, size and content bytes, and turns it into a frame with
 * toBytes: type byte, flag byte, the size as four little-endian bytes from intToBytes, then the
 * content. The no-argument constructor sets type 0x01 and flag 0x02, and the byte-array
 * constructor keeps those and takes size from the array length. Accessors are synchronized on the
 * instance.
 */
package com.evtavo.connect.physics.utils.remote;

public class DPUCommand {

	private byte typecode;
	private byte flag;
	private int size;
	private byte[] content;

	public synchronized byte getTypecode() {
		return typecode;
	}

	public synchronized void setTypecode(byte typecode) {
		this.typecode = typecode;
	}

	public synchronized byte getFlag() {
		return flag;
	}

	public synchronized void setFlag(byte flag) {
		this.flag = flag;
	}

	public synchronized int getSize() {
		return size;
	}

	public synchronized void setSize(int size) {
		this.size = size;
	}

	public synchronized byte[] getContent() {
		return content;
	}

	public synchronized void setContent(byte[] content) {
		this.content = content;
	}

	@Override
	protected void finalize() {
		this.content = null;
	}

	public static int bytesToInt(byte[] bs, int offset) {
		final int bits_8_mask = 0xff;
		// Masking with 0xff keeps negative bytes from sign-extending, so bytes 0x10 0x01 0x00 0x00
		// give 16 + 256 = 272.
		int a = (bs[offset + 0] & bits_8_mask);
		int b = (bs[offset + 1] & bits_8_mask) << 8;
		int c = (bs[offset + 2] & bits_8_mask) << 16;
		int d = (bs[offset + 3] & bits_8_mask) << 24;
		return a | b | c | d;
	}

	public static int bytesToInt(byte[] bs) {
		final int bits_8_mask = 0xff;
		int a = (bs[0] & bits_8_mask);
		int b = (bs[1] & bits_8_mask) << 8;
		int c = (bs[2] & bits_8_mask) << 16;
		int d = (bs[3] & bits_8_mask) << 24;
		return a | b | c | d;
	}

	public static byte[] intToBytes(int i) {
		byte[] bs = new byte[4];
		// Lowest byte first, so 258 becomes 02 01 00 00.
		for (int j = 0; j < 4; j++) {
			bs[j] = new Integer(i & 0xFF).byteValue();
			i = i >> 8;
		}
		return bs;
	}

	public DPUCommand() {
		super();
		typecode = 0x01;
		flag = 0x02;
		size = 0;
		content = null;
	}

	public DPUCommand(byte[] cmd) {
		this();
		this.size = cmd.length;
		this.content = cmd;
	}

	public DPUCommand(byte typecode, byte flag, byte[] cmd) {
		this.typecode = typecode;
		this.flag = flag;
		this.size = cmd.length;
		this.content = cmd;
	}

	public byte[] toBytes() {
		// Needs content set, because a null content throws here before any byte is written.
		byte[] ret = new byte[6 + this.content.length];
		ret[0] = typecode;
		ret[1] = flag;
		byte[] size = intToBytes(this.size);
		System.arraycopy(size, 0, ret, 2, size.length);
		System.arraycopy(this.content, 0, ret, 6, this.content.length);

		return ret;
	}
}
