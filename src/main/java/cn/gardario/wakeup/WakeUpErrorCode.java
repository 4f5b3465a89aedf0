/*
 * Adds wake-up load error text to the base error messages, and a non-empty base message always
 * takes priority.
 */
package cn.gardario.wakeup;

import android.text.TextUtils;

import cn.gardario.asrfix.ErrorCode;

public class WakeUpErrorCode extends ErrorCode {
	public static final int WAKEUP_COMMAND_LIST_EMPTY = -63601;
	public static final int WAKEUP_ERROR_MAX_CODE = -63700;

	@Override
	public String toMessage(int error) {
		String msg = super.toMessage(error);
		if (!TextUtils.isEmpty(msg)) {
			return msg;
		}
		// The range covers -63601 down to -63699, so -63650 is matched, while -63700 falls through
		// to an empty string.
		if ((error <= WAKEUP_COMMAND_LIST_EMPTY)
				&& (error > WAKEUP_ERROR_MAX_CODE)) {
			return "语音唤醒加载错误";
		}
		return "";
	}

}
