/*
 * Blocking queries over soft_package_entity, which holds software packages with their download
 * flags and versions. Rows are picked by soft_package_id, by package_soft_name, by origin_name
 * being or not being 'D', by soft_level, and by level_name_cn, either exactly or as a substring.
 * The update statements rewrite the download state in is_download, is_down, is_update, cur_version
 * and new_version, either in bulk or for one soft_package_id.
 */
package com.evtavo.baisc.db.roomdao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.evtavo.baisc.db.entity.SoftPackageEntity

@Dao
interface SoftPackageDao {

    /**
     * Rows are ordered by level_type ascending, so rows with equal level_type come back in no set
     * order.
     */
    @Query("SELECT * From soft_package_entity where origin_name='D' order by  level_type")
    fun getAllSofts(): List<SoftPackageEntity>

    /**
     * Returns only rows whose is_update is exactly 2. setAllNotDown sets is_update to 4 on every
     * row with is_download 0, which removes those rows from this list.
     */
    @Query("SELECT * From soft_package_entity where is_update = 2 ")
    fun getCurSofts(): List<SoftPackageEntity>

    @Insert
    fun insertSoftPackageEntity(softPackageEntity: SoftPackageEntity)

    /**
     * Sets is_download and cur_version for one soft_package_id and leaves new_version and path_url
     * untouched. An id that matches nothing changes no rows.
     */
    @Query("update soft_package_entity set is_download = :isDownLoad , cur_version = :cur_version WHERE soft_package_id = :softPackId ")
    fun updateSoftPackageEntity(isDownLoad: Boolean, softPackId: String, cur_version: String)

    /**
     * Matches path_url exactly and returns a single row even if several rows share the url.
     */
    @Query("select * from soft_package_entity where path_url = :url")
    fun getSoftInfoForUrl(url: String): SoftPackageEntity

    //进输入/识别车系 标准诊断
    @Query("SELECT * From soft_package_entity where package_soft_name = :packageSoftName and origin_name='D' and level_name_cn ='标准诊断'")
    fun getSelectVehicleSoftInfo(packageSoftName: String): SoftPackageEntity

    /**
     * Matches level_name_cn by substring, using LIKE with % on both sides, rather than by the
     * exact text, so any level name containing the fragment qualifies.
     */
    @Query("SELECT * From soft_package_entity where package_soft_name = :packageSoftName and origin_name='D' and level_name_cn LIKE '%动态扩展包%'")
    fun getSelectVehiclePSoftInfo(packageSoftName: String): SoftPackageEntity

    /**
     * Looks up by soft_package_id alone, with no origin_name or level_name_cn filter, unlike the
     * two id lookups that follow.
     */
    @Query("SELECT * From soft_package_entity where soft_package_id = :softPackId")
    fun getSelectVehicleSoftInfoByPSoftId(softPackId: String): SoftPackageEntity

    //进输入/识别车系 标准诊断
    @Query("SELECT * From soft_package_entity where soft_package_id = :softPackId and level_name_cn ='标准诊断'")
    fun getSelectVehicleSoftInfoBySoftId(softPackId: String): SoftPackageEntity

    /**
     * Its substring is one character shorter than the one in the name-based lookup, so it accepts
     * a wider set of level_name_cn values.
     */
    @Query("SELECT * From soft_package_entity where soft_package_id = :softPackId and level_name_cn like '%动态扩展%'")
    fun getSelectVehicleSonSoftInfoBySoftId(softPackId: String): SoftPackageEntity

    //详情页车系版本列表
    @Query("SELECT * From soft_package_entity where package_soft_name = :sn and soft_level ='2' and level_name_cn ='标准诊断' ")
    fun getSoftwareCar(sn: String): List<SoftPackageEntity>

    //详情页车系版本列表
    @Query("SELECT * From soft_package_entity where package_soft_name = :sn and soft_level ='1' and origin_name !='D' order by (case when soft_model_name like 'MB300%' or soft_model_name like 'F200%' or soft_model_name like 'F300%' then 0 else 1 end), soft_package_id desc")
    fun getMaintenance(sn: String): List<SoftPackageEntity>

    //扫码
    @Query("SELECT * From soft_package_entity where package_soft_name like '%' || :sn || '%' and soft_level =1 and origin_name ='D'")
    fun getAreaSoftwareCar(sn: String, area:String): List<SoftPackageEntity>

    //扫码
    @Query("SELECT distinct package_soft_name From soft_package_entity where soft_level =1 and origin_name ='D'")
    fun getDistinctAllSoftPkgName(): List<String>

    //自动搜索
    @Query("SELECT * From soft_package_entity where package_soft_name = :sn and origin_name !='D' and soft_level =1 order by soft_package_id desc limit 1")
    fun getAutoSearchSoftList(sn: String): List<SoftPackageEntity>

    //查询已下载的软件
    @Query("SELECT * From soft_package_entity WHERE  is_download=1 ")
    fun getIsDownloadSofts(): List<SoftPackageEntity>

    //主数据
    @Query("SELECT * From soft_package_entity WHERE  is_download=1 AND origin_name ='D' AND is_diagnosis = 1 limit 1")
    fun getIsDownloadSoftsForOnly(): List<SoftPackageEntity>

    //更新完成的软件包
    @Query("update soft_package_entity set is_down = 0,is_download=1,cur_version=new_version where soft_package_id = :soft_pack_id ")
    fun setIsDownloadSoft(soft_pack_id: String, curVersion: String,path :String)

    //更新 未下载完的软件包 成功一半
    @Query("update soft_package_entity set is_down = 0,is_download=0,cur_version='',new_version='',path_url='' ,is_update=4  WHERE is_download=0 ")
    fun setAllNotDown()

    //更新 未下载完的软件包 失败一半
    @Query("update soft_package_entity set is_update=0 WHERE is_update=1 ")
    fun setDelSoft(soft_pack_id: String)

    //绑定车辆基本信息
    @Query("update soft_package_entity set sn = :sn WHERE soft_package_id = :softPackId ")
    fun updateUserVehicleBySn(sn: String, softPackId: String)

    /**
     * Removes every row of soft_package_entity, since there is no WHERE clause.
     */
    @Query("delete from soft_package_entity")
    fun deleteUserVehicleBySn()
}
