/*
 * Binds each SoftPackageEntity to an item_sel_reset row. The row shows the entry's name, an icon
 * found by its softPackId, and its version followed by the size from bytes2kb. The icon is looked
 * up by drawable name at bind time, so each entry needs a drawable whose name is its softPackId in
 * lower case.
 */
package com.belrelix.dollarfix.df51.home.scene.coverage

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrelix.dollarfix.df51.home.R
import com.evtavo.baisc.BaseApplication
import com.evtavo.baisc.db.entity.SoftPackageEntity
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

class CarIconAdapter
    : BaseQuickAdapter<SoftPackageEntity, BaseViewHolder>(R.layout.item_sel_reset){

    override fun convert(viewHolder: BaseViewHolder, bean: SoftPackageEntity) {
        val packageName = BaseApplication.getInstance().packageName

        val lowercase = packageName!!.lowercase(Locale.ROOT)

        // getIdentifier returns 0 when no drawable in this package has that name.
        val iconId = context.resources.getIdentifier(bean.softPackId.lowercase(Locale.getDefault()), "drawable", lowercase)
        viewHolder.setText(R.id.name, bean.packageSoftName)
        //设置图像
        viewHolder.setImageResource(R.id.icon_bg, iconId)
        viewHolder.setText(R.id.version_code, bean.versionNo + " | " +  bytes2kb(bean.size.toLong()))
    }

    // 将字节数转换为 MB 或 KB 字符串
    fun bytes2kb(bytes: Long): String {
        val filesize = BigDecimal(bytes)
        val megabyte = BigDecimal(1024 * 1024)

        // The division rounds up to one decimal place. For example, 1,048,577 bytes / 1,048,576 is
        // about 1.000001, which rounds up to 1.1 and gives "1.1 MB".
        val returnValue = filesize.divide(megabyte, 1, RoundingMode.UP).toFloat()
        // The test is strictly greater than 1, so exactly 1,048,576 bytes gives 1.0 and falls
        // through to "1024.0 KB". 500 bytes gives 0.1 here and "0.5 KB" below.
        return if (returnValue > 1) "$returnValue MB" else {
            val kilobyte = BigDecimal(1024)
            val returnValueKb =
                filesize.divide(kilobyte, 1, RoundingMode.UP).toFloat()
            "$returnValueKb KB"
        }
    }
}
