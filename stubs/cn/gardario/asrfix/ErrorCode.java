// Replaces ErrorCode of the in-house speech SDK (cn.gardario.asrfix) for this build: the base error table,
// which maps a code to its message ("" for a code it does not know).
package cn.gardario.asrfix;

public class ErrorCode {

    public String toMessage(int error) {
        return "";
    }
}
