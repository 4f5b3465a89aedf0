/*
 * Persists shop details as UTF-8 key-value pairs in a properties file under the assets path,
 * through one eagerly created shared instance. get and put each reload the file into the same
 * Properties object before reading or writing, so every call touches disk and every put rewrites
 * the whole file. getShop and saveShopInfoToProperties map ShopInfo fields to fixed keys, issuing
 * one get or put per field. Read and write failures are printed and swallowed, and a load that
 * throws IllegalArgumentException deletes the file.
 */
package com.evtavo.diagnosebase.utils;

import com.blankj.utilcode.util.StringUtils;
import com.evtavo.diagnosebase.bean.ShopInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.util.Properties;

public class PrintInfoProperties {
    private static PrintInfoProperties printInfoProperties = new PrintInfoProperties();
    private File file;
    /**
     * Shared by get and put; load merges file entries into it, and keys it already holds stay in
     * memory.
     */
    private Properties properties = new Properties();

    public static PrintInfoProperties getInstance() {
        return printInfoProperties;
    }

    private PrintInfoProperties() {
        // The file is created empty when absent so the first get can open it; a creation failure
        // is only printed.
        file = new File(DiagPathKt.getAssetsPath(1), "shopInfo.properties");
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns an empty string when the key is absent or when opening, decoding or loading fails.
     */
    public String get(String key) {
        FileInputStream s = null;
        InputStreamReader in = null;
        String value = "";
        try {
            s = new FileInputStream(file);
            in = new InputStreamReader(s, "utf-8");
            properties.load(in);
            if (null != properties.getProperty(key)) {
                value = properties.getProperty(key);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            file.delete();
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // The reader is closed before the underlying stream, and errors while closing are
                // only printed.
                if (in != null) {
                    in.close();
                }
                if (s != null) {
                    s.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return value;
    }

    /**
     * Loads the current contents first because opening the FileOutputStream truncates the file,
     * and the reader is closed before that so reading finishes first. store then writes every held
     * key back, not only this one, and receives value as its comment argument.
     */
    public void put(String key, String value) {
        try {
            FileInputStream s = new FileInputStream(file);
            InputStreamReader inputStreamReader = new InputStreamReader(s, "utf-8");
            properties.load(inputStreamReader);
            inputStreamReader.close();
            FileOutputStream fos = new FileOutputStream(file);
            OutputStreamWriter osw = new OutputStreamWriter(fos, "utf-8");
            properties.setProperty(key, value);
            properties.store(osw, value);
            osw.close();
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        } catch (IllegalArgumentException e) {
            file.delete();
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Performs one full file read per field, 23 in all, and a missing key yields an empty string
     * rather than null.
     */
    public static ShopInfo getShop(){
        ShopInfo shopInfo = new ShopInfo();
        shopInfo.setSerial_number(getInstance().get("serialNo"));
        shopInfo.setCompany_fullname(getInstance().get("companyName"));
        shopInfo.setCompany_address(getInstance().get("companyAddress"));
        shopInfo.setAddressline1(getInstance().get("address_line1"));
        shopInfo.setAddressline2(getInstance().get("address_line2"));
        shopInfo.setAddressProvince(getInstance().get("address_province"));
        shopInfo.setCity(getInstance().get("address_city"));
        shopInfo.setZipcode(getInstance().get("company_zipcode"));
        shopInfo.setEmail(getInstance().get("companyEmail"));
        shopInfo.setTelephone(getInstance().get("companyPhoneNumber"));
        shopInfo.setFax(getInstance().get("companyFax"));
        shopInfo.setStart_business_hours(getInstance().get("start_time"));
        shopInfo.setEnd_business_hours(getInstance().get("end_time"));
        shopInfo.setProvince(getInstance().get("address_province_zh"));
        shopInfo.setDistrict(getInstance().get("address_district"));
        shopInfo.setPhoto_url(getInstance().get("report_logo_path"));
        shopInfo.setStore_type(getInstance().get("store_type"));
        shopInfo.setCountry(getInstance().get("address_country"));
        shopInfo.setService_fee(getInstance().get("report_diag_service_fee"));
        shopInfo.setSaveState(getInstance().get("factory_saved_state"));
        shopInfo.setUploadSerialList(getInstance().get("factory_uploaded_serial_list"));
        shopInfo.setLat(getInstance().get("location_lat"));
        shopInfo.setLon(getInstance().get("location_lon"));
        return shopInfo;
    }

    /**
     * Each field is a separate put, so the file is rewritten once per key. Empty or null fields
     * are stored as an empty string, so setProperty never gets null, except factory_saved_state,
     * which defaults to "0".
     */
    public static void saveShopInfoToProperties(ShopInfo shopInfo){
        getInstance().put("serialNo", StringUtils.isEmpty(shopInfo.getSerial_number())?"":shopInfo.getSerial_number());
        getInstance().put("companyName",StringUtils.isEmpty(shopInfo.getCompany_fullname())?"":shopInfo.getCompany_fullname());
        getInstance().put("companyAddress", StringUtils.isEmpty(shopInfo.getCompany_address())?"":shopInfo.getCompany_address());
        getInstance().put("companyPhoneNumber", StringUtils.isEmpty(shopInfo.getTelephone())?"":shopInfo.getTelephone());
        getInstance().put("companyEmail", StringUtils.isEmpty(shopInfo.getEmail())?"":shopInfo.getEmail());
        getInstance().put("company_zipcode", StringUtils.isEmpty(shopInfo.getZipcode())?"":shopInfo.getZipcode());
        getInstance().put("companyFax", StringUtils.isEmpty(shopInfo.getFax())?"":shopInfo.getFax());
        getInstance().put("address_line1", StringUtils.isEmpty(shopInfo.getAddressline1())?"":shopInfo.getAddressline1());
        getInstance().put("address_line2", StringUtils.isEmpty(shopInfo.getAddressline2())?"":shopInfo.getAddressline2());
        getInstance().put("address_city", StringUtils.isEmpty(shopInfo.getCity())?"":shopInfo.getCity());
        getInstance().put("address_province", StringUtils.isEmpty(shopInfo.getAddressProvince())?"":shopInfo.getAddressProvince());
        getInstance().put("address_province_zh", StringUtils.isEmpty(shopInfo.getProvince())?"":shopInfo.getProvince());
        getInstance().put("address_district", StringUtils.isEmpty(shopInfo.getDistrict())?"":shopInfo.getDistrict());
        getInstance().put("store_type", StringUtils.isEmpty(shopInfo.getStore_type())?"":shopInfo.getStore_type());
        getInstance().put("start_time", StringUtils.isEmpty(shopInfo.getStart_business_hours())?"":shopInfo.getStart_business_hours());
        getInstance().put("end_time", StringUtils.isEmpty(shopInfo.getEnd_business_hours())?"":shopInfo.getEnd_business_hours());
        getInstance().put("report_diag_service_fee", StringUtils.isEmpty(shopInfo.getService_fee())?"":shopInfo.getService_fee());
        getInstance().put("address_country", StringUtils.isEmpty(shopInfo.getCountry())?"":shopInfo.getCountry());
        // Saved from getShopPhoto, while getShop reads this key into setPhoto_url.
        getInstance().put("report_logo_path", StringUtils.isEmpty(shopInfo.getShopPhoto())?"":shopInfo.getShopPhoto());
        getInstance().put("factory_saved_state", StringUtils.isEmpty(shopInfo.getSaveState())?"0":shopInfo.getSaveState());
        // Customer name and tester are written here, but getShop does not read them back.
        getInstance().put("report_customer_name", StringUtils.isEmpty(shopInfo.getCustomer())?"":shopInfo.getCustomer());
        getInstance().put("report_tester", StringUtils.isEmpty(shopInfo.getTester())?"":shopInfo.getTester());
        getInstance().put("factory_uploaded_serial_list", StringUtils.isEmpty(shopInfo.getUploadSerialList())?"":shopInfo.getUploadSerialList());
    }

}
