package com.evtavo.diagnosebase.basic.logic

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.SPUtils
import com.renvenix.diagnosemodule.bean.BasicDiagDownloadFileBean
import com.renvenix.diagnosemodule.bean.BasicQueryArgToWebSiteBean
import com.renvenix.diagnosemodule.utils.ByteHexHelper
import com.renvenix.diagnosemodule.utils.DiagnoseConstants
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.evtavo.diagnosebase.bean.net.BaseResponse
import com.evtavo.diagnosebase.bean.net.GetQueryWebResponse
import com.evtavo.diagnosebase.utils.MD5Utils
import com.evtavo.diagnosebase.utils.SignUtils

class DiagnoseNetDataRequest : LifecycleOwner {
    // url: {vin}/{key}/{type}/{USR}/{sign}/
    fun queryFileByKey(keys:String,fileName:String,SN:String,type:String,result:((GetQueryWebResponse?) -> Unit)) {
        // The "cc" preference supplies the USR path segment, while "golo_token" below is only fed
        // into the signature and never appears in the URL.
        val usr = SPUtils.getInstance().getString("cc")
        val cc = SPUtils.getInstance().getString("golo_token")
        val sn = getDiagnoseSn(SN)
        scopeNetLife {

            // The signature hashes keys + sn + type + token, so changing the order of these parts
            // or of the path segments breaks server-side verification.
            var url = zipResponse_url + sn + "/"+keys+ "/"+type+ "/"+usr+ "/"+SignUtils.encrypt(keys+sn+type+cc) +"/"
            val response = Get<GetQueryWebResponse>(url) {}.await()

            // Any other awaited result is reported as null, the same as a thrown error caught
            // below.
            if (response is GetQueryWebResponse) {
                result(response)
            } else {
                result(null)
            }
        }.catch { result(null) }
    }
    // url: {vin}/{key}/{type}/{USR}/{sign}/
    fun queryResponseByKey(keys:String,fileName:String?,SN:String,type:String,result:((GetQueryWebResponse?) -> Unit)) {
        val usr = SPUtils.getInstance().getString("cc")
        val cc = SPUtils.getInstance().getString("golo_token")
        val sn = getDiagnoseSn(SN)
        scopeNetLife {


            var url = online_Response_url + sn + "/"+keys+ "/"+type+ "/"+usr+ "/"+SignUtils.encrypt(keys+sn+type+cc) +"/"
            val response = Post<GetQueryWebResponse>(url) {}.await()

            if (response is GetQueryWebResponse) {
                result(response)
            } else {
                result(null)
            }
        }.catch { result(null) }
    }
    // url: {vin}/{key}/{type}/ECU/SUBECU/{USR}/{sign}/, where the signature covers
    // type + ecuId + subEcuId + key + vin + "SUBECUECU" + token
    fun AskOnLineRequestByKey(sn:String,args: BasicQueryArgToWebSiteBean,result:((BaseResponse?) -> Unit)) {
        val usr = SPUtils.getInstance().getString("cc")
        val cc = SPUtils.getInstance().getString("golo_token")
        // The query bean needs at least two entries; fewer throw here, outside the catch, before
        // any request is made. Trimming drops every character up to and including space, including
        // control characters.
        val webvalue = ByteHexHelper.hexStringToWord(args.queryWebSiteBean[0].value).trim { it <= ' ' }
        val subecuid = ByteHexHelper.hexStringToWord(args.queryWebSiteBean[1].value).trim { it <= ' ' }
        var url = online_Request_url
        val sn = getDiagnoseSn(sn)
        // The signature puts the ECU ids before the key, even though they are absent from this
        // path; "SUBECUECU" must stay literal to match.
        url += sn+"/"+args.key+"/"+args.getfunType()+"/"+"ECU"+"/"+"SUBECU/"+usr +
                "/"+ SignUtils.encrypt(args.getfunType()+webvalue.toString()+subecuid +args.key+sn+"SUBECUECU"+cc) +"/"


        scopeNetLife {

            askOnLineRequestBlock(url,result,webvalue,subecuid)

        }.catch { result(null) }

    }


    // url: {ecuId}/{subEcuId}/{vin}/{key}/{type}/ECU/SUBECU/{USR}/{sign}/
    fun uploadzipFileByKey(sn:String,filePath:String,args: BasicQueryArgToWebSiteBean,bIsZip:Boolean,result:((BaseResponse?) -> Unit)) {
        // Plain trim() here uses whitespace rules, unlike the predicate trim in
        // AskOnLineRequestByKey, so the signed ids can differ.
        val webvalue = ByteHexHelper.hexStringToWord(args.queryWebSiteBean[0].value).trim()
        val subecuid = ByteHexHelper.hexStringToWord(args.queryWebSiteBean[1].value).trim()
        var responseText = ""

        val usr = SPUtils.getInstance().getString("cc")
        val cc1 = SPUtils.getInstance().getString("golo_token")
        val url = if (bIsZip) {
            DIAGREQ_UPLOADZIP_URL
        } else {
            DIAGREQ_UPLOADXML_URL
        }
        val sn = getDiagnoseSn(sn)
        // This upload signs with MD5Utils, whereas the query calls use SignUtils.
        var post_url = url +webvalue+ "/"+subecuid+ "/"+sn+ "/"+args.key+ "/"+args.getfunType()+"/"+"ECU"+"/"+"SUBECU/"+usr+"/"+MD5Utils.encrypt(args.getfunType()+webvalue.toString()+subecuid +args.key+sn+"SUBECUECU"+cc1) +"/"

        var pathname = DiagnoseConstants.DIAGNOSE_LIB_PATH+"/"

        // A zip upload sends one file, while XML uploads send one per entry in args.fileList.
        var count = 1;
        if(!bIsZip){
            count = args.fileList.size
        }
        scopeNetLife{
            uploadzipFileByKeyBlock(post_url,result,bIsZip,filePath,count,pathname,args,responseText)
        }.catch { result(null) }
    }


    //主要用于进行ECU诊断升级文件资料的下载
    fun download_ECU_file(sn:String,args: BasicDiagDownloadFileBean,progress:((Int?) -> Unit),result:((Int?) -> Unit)):String{

        val url = DOWNLOAD_ECU_FILE_URL
        val softID = args.softID
        val fileVersion = args.fileVersion
        var localpath = args.localpath
        var retVal = download(sn,url, softID, fileVersion, localpath, result,progress)
        //下载失败重试3次
        for(i in 0..2){
            if(retVal == "-1") {
                retVal = download(sn,url, args.softID, args.fileVersion,args.localpath,result,progress)
            }
            else break
        }
        // If every attempt fails, the caller receives "-1".
        return retVal

    }

}
