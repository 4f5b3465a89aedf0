/*
 * Comment category identified by a string id, with the known ids "1" to "7" held as constants.
 * getName maps an id to its localized label through the context's string resources. It returns ""
 * for a null context, an empty id, or any id outside the seven constants.
 */
package com.evtavo.baisc.entity;

import android.content.Context;
import android.text.TextUtils;

import com.evtavo.baseres.R;

public class CommentTypeBean {

    // 总体信息不足够
    public final static String TYPE_OVER_ALL_INFORMATION_NOT_ENOUGH = "1";
    //故障码错误
    public final static String TYPE_FAULT_CODE_WRONG = "2";
    //描述不准确
    public final static String TYPE_FAULT_DESCRIPTION_INACCURATE = "3";
    //原因不准确
    public final static String TYPE_CAUSE_OF_FAULT_INACCURATE = "4";
    //维修帮助无效
    public final static String TYPE_MAINTENANCE_HELP_INEFFECTIVE = "5";
    //希望推荐维修零件
    public final static String TYPE_HOPE_TO_RECOMMEND_REPAIR_PARTS = "6";
    // 其他
    public final static String TYPE_OTHER = "7";

    /**
     * Stored as given; getId reports null or empty as "".
     */
    private String id;

    public CommentTypeBean(String id) {
        this.id = id;
    }

    public String getId() {
        return TextUtils.isEmpty(id) ? "" : id;
    }

    /**
     * Static, so it can label a raw id string without a CommentTypeBean instance.
     */
    public static String getName(Context context, String commentType) {
        if (null == context || TextUtils.isEmpty(commentType)) {
            return "";
        }
        // Stays "" when no case matches, which is the result for unknown ids.
        String name = "";
        switch (commentType) {
            // 总体信息不足够
            case TYPE_OVER_ALL_INFORMATION_NOT_ENOUGH:
                name = context.getResources().getString(R.string.dtc_submit_type_1);
                break;
            //故障码错误
            case TYPE_FAULT_CODE_WRONG:
                name = context.getResources().getString(R.string.dtc_submit_type_2);
                break;
            //描述不准确
            case TYPE_FAULT_DESCRIPTION_INACCURATE:
                name = context.getResources().getString(R.string.dtc_submit_type_3);
                break;
            //原因不准确
            case TYPE_CAUSE_OF_FAULT_INACCURATE:
                name = context.getResources().getString(R.string.dtc_submit_type_4);
                break;
            //维修帮助无效
            case TYPE_MAINTENANCE_HELP_INEFFECTIVE:
                name = context.getResources().getString(R.string.dtc_submit_type_5);
                break;
            //希望推荐维修零件
            case TYPE_HOPE_TO_RECOMMEND_REPAIR_PARTS:
                name = context.getResources().getString(R.string.dtc_submit_type_6);
                break;
            // 其他
            case TYPE_OTHER:
                name = context.getResources().getString(R.string.dtc_submit_type_7);
                break;
        }
        return name;
    }
}
