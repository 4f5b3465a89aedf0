// Replaces USCError of the in-house speech SDK (cn.gardario.tts.offline.common) for this build: an error
// code with its message.
package cn.gardario.tts.offline.common;

public class USCError {

    public final int code;
    public final String msg;

    public USCError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public String toString() {
        return code + ":" + msg;
    }
}
