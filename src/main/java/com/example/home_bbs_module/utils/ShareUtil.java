/*
 * Lists apps that can receive a share. It queries activities that handle ACTION_SEND for any MIME
 * type. Each result becomes an AppInfo holding the package name, activity class name, label and
 * icon, ready to show in a chooser.
 */
package com.example.home_bbs_module.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

import com.example.home_bbs_module.bean.AppInfo;

import java.util.ArrayList;
import java.util.List;

public class ShareUtil {

    public static ArrayList<AppInfo> getShareAppList(Context context, Intent shareIntent) {
        ArrayList<AppInfo> resultList = new ArrayList<>();
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> resolveinfos = getShareApps(context);
        // A null query result is passed on as null, while an empty one gives an empty list.
        if (resolveinfos == null) {
            return null;
        }
        for (ResolveInfo info : resolveinfos) {
            AppInfo item = new AppInfo();
            // The activity class name is stored with the package so a later intent can target that
            // exact activity.
            item.setPkgName(info.activityInfo.packageName);
            item.setLaunchClassName(info.activityInfo.name);
            // loadLabel and loadIcon fall back to the application's label and icon when the
            // activity sets none.
            CharSequence appName = info.loadLabel(pm);
            item.setAppName(appName.toString());
            Drawable appIcon = info.loadIcon(pm);
            item.setAppIcon(appIcon);
            resultList.add(item);
        }
        return resultList;
    }

    /**
     * 方法描述：getShareApps方法, 找到可以分享的app信息
     * @param context 上下文
     * @see ShareUtil
     */
    public static List<ResolveInfo> getShareApps(Context context) {
        List<ResolveInfo> mApps = new ArrayList<ResolveInfo>();
        Intent intent = new Intent(Intent.ACTION_SEND, null);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setType("*/*");
        PackageManager pManager = context.getPackageManager();
        mApps = pManager.queryIntentActivities(intent,
                0);
        return mApps;
    }
}
