/*
 * Shows nearby fuel prices: it finds a position, looks up gas stations for it, and fills a summary
 * header and a station list. A position comes from one of three places: the device's current fix,
 * coordinates saved in SPUtils, or a saved or newly picked city name that Geocoder turns into
 * coordinates. Every path ends in getStationList, which fetches on the IO dispatcher and writes to
 * views on main. The SPUtils keys OIL_CITY_NAME, OIL_LAT and OIL_LON connect one visit to the
 * next. A stored latitude of 0f means "no coordinates saved, resolve by name".
 */
package com.belrelix.dollarfix.df51.service.scene

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SPUtils
import com.bytedance.scene.interfaces.PushOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrelix.dollarfix.basic.dialog.CenterCustomDialog
import com.belrelix.dollarfix.basic.dialog.OnActionListener
import com.belrelix.dollarfix.df51.service.R
import com.belrelix.dollarfix.df51.service.databinding.SceneOilPriceBinding
import com.belrelix.dollarfix.elm327.util.StringTools
import com.drake.net.Get
import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.utils.scopeNetLife
import com.drake.net.utils.withIO
import com.drake.net.utils.withMain
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.CancellationTokenSource
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.core.BasePopupView
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.db.entity.CityListItemBean
import com.evtavo.baisc.db.entity.GasStationBean
import com.evtavo.baisc.db.entity.GasStationSortBean
import com.evtavo.baisc.utils.format
import com.evtavo.baisc.utils.hideLoading
import com.evtavo.baisc.utils.showLoading
import com.evtavo.baisc.utils.toDate
import com.evtavo.connect.physics.utils.MLog
import com.evtavo.toolbar.bar.CommonBtn

/**
 * Scene that owns the toolbar help dialog, the location and permission flow, and the station list
 * adapter.
 */
class OilPriceScene : MvvmScene<SceneOilPriceBinding>() {
    /**
     * Typeface loaded from assets in initData and applied to the four header price views.
     */
    private var font: Typeface? = null
    lateinit var gasStationAdapter: GasStationAdapter
    /**
     * Last fix delivered by the fused location client; stays null until requestLocation succeeds.
     */
    var location: Location? = null
    /**
     * City returned by CountrySelectScene through the push result callback.
     */
    private var mCityBean: CityListItemBean? = null
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.scene_oil_price)
    }

    /**
     * Only the toolbar button created with tag 1015 in initData opens the help dialog; other
     * buttons fall through to the base handling.
     */
    override fun onCommonClick(res: Int, btn: CommonBtn) {
        super.onCommonClick(res, btn)
        if (btn.tag == 1015) {
            logEvent("oil_guide_click")
            showXpopup(CenterCustomDialog(requireActivity())
                .setMsg(R.string.oil_tips)
                .setTitle(R.string.baisc_common_title_tips)
                .setCancelVisible(false)
                .setOk(R.string.ok)
                .setOnActionListener(object : OnActionListener() {
                    override fun onOk(v: BasePopupView) {
                        v.dismiss()
                    }
                }))
        }
    }

    override fun initViewModel() {

    }

    /**
     * Sets up the toolbar, the permission and location request, the header fonts and the list,
     * then starts a lookup from whatever position is saved.
     */
    override fun initData() {
        super.initData()
        toolbar.setTitle(R.string.real_time_oil_price)
        toolbar.addRightBtns(
            CommonBtn(R.drawable.ic_faq_toolbar, tag = 1015)
        )


        font = Typeface.createFromAsset(requireActivity().assets, "HarmonyOS_Sans_M.ttf")
        // Permission is read once here and passed along, so exactly one of two branches starts a
        // fix: requestLocation now, or the permission callback after a grant.
        var hasLocationPermission =
            XXPermissions.isGranted(requireActivity(), Permission.ACCESS_FINE_LOCATION)
        requestLocationPermission(hasLocationPermission)
        if (hasLocationPermission) {
            requestLocation()
        }
        binding?.let {
            it.tvRegularPrice.typeface = font
            it.tvMidgradePrice.typeface = font
            it.tvPremiumPrice.typeface = font
            it.tvDieselPrice.typeface = font
            // Pattern gives short weekday, two-digit day and short month name, separated by
            // commas, for today's date.
            it.tvDate.text = toDate(System.currentTimeMillis()).format("EEE,dd,MMM")
            var linearLayoutManager = LinearLayoutManager(requireActivity())
            linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
            it.rv.layoutManager = linearLayoutManager

            // The adapter must be assigned before any getStationList call, because that method
            // writes to this lateinit field when its result arrives.
            gasStationAdapter = GasStationAdapter(R.layout.item_gas_station)
            it.rv.adapter = gasStationAdapter

            it.tvVehicle.text = SPUtils.getInstance().getString("OIL_CITY_NAME")
            // Without saved coordinates, resolve the saved city name instead
            if (SPUtils.getInstance().getFloat("OIL_LAT", 0f) == 0f) {
                if (!SPUtils.getInstance().getString("OIL_CITY_NAME").isNullOrEmpty()) {
                    getAddressForName(SPUtils.getInstance().getString("OIL_CITY_NAME"))
                }
            } else {
                // Saved floats are widened to Double; the fetch has no Location, so no reverse
                // geocoding happens on this path.
                getStationList(
                    null,
                    SPUtils.getInstance().getFloat("OIL_LAT", 0f).toDouble(),
                    SPUtils.getInstance().getFloat("OIL_LON", 0f).toDouble()
                )
            }
            // Opens the city picker; its result callback updates the label, starts a name lookup
            // and stores the choice.
            it.tvVehicle.setOnClickListener { _ ->
                var resultCallback: PushOptions? =
                    PushOptions.Builder().setPushResultCallback({ param ->
                        if (param != null) {
                            // The result is cast without a check, so CountrySelectScene must
                            // return a CityListItemBean.
                            mCityBean = param as CityListItemBean
                            // A null or empty English name is ignored, leaving the current label
                            // and saved values as they are.
                            if (StringTools.Instance.safeString(mCityBean?.cityEnName).isNotEmpty()) {
                                it.tvVehicle.text =
                                    StringTools.Instance.safeString(mCityBean?.cityEnName)
                                getAddressForName(
                                    StringTools.Instance.safeString(
                                        mCityBean?.cityEnName
                                    )
                                )
                                SPUtils.getInstance().put("OIL_CITY_NAME", mCityBean?.cityEnName)
                                // Coordinates are reset to 0f so that the next time the scene
                                // opens, initData resolves the city by name instead of reusing
                                // coordinates from the old place.
                                SPUtils.getInstance().put("OIL_LAT", 0f)
                                SPUtils.getInstance().put("OIL_LON", 0f)
                            }
                        }
                    }
                    )
                        .build();
                var bundle = Bundle()

                pushScene(CountrySelectScene::class.java, bundle, resultCallback!!)
            }
        }
    }


    /**
     * Called only after the location permission is granted, either from initData or from
     * onGranted.
     */
    @SuppressLint("MissingPermission")
    private fun requestLocation() {
        // The loader is hidden on every outcome: by getStationList on success, and right here on a
        // null fix or a failure.
        showLoading(this)
        // The token source is never cancelled here, so the request runs until it ends on its own.
        val cancellationTokenSource = CancellationTokenSource()

        val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(
            requireActivity()
        )
        val currentLocationTask = fusedLocationProviderClient
            .getCurrentLocation(
                LocationRequest.PRIORITY_HIGH_ACCURACY,
                cancellationTokenSource.token
            )
        currentLocationTask.addOnSuccessListener {
            if (it != null) {
                location = it
                val lat = it.latitude
                val lng = it.longitude
                MLog.e("weq", "latitude---${lat}")
                MLog.e("weq", "longitude---${lng}")
                getStationList(it, lat, lng)
            } else {
                hideLoading(this@OilPriceScene)
            }
        }
        currentLocationTask.addOnFailureListener {
            hideLoading(this@OilPriceScene)
        }
    }

    /**
     * When a Location is passed (a live fix), it is reverse-geocoded first, which saves the city
     * and coordinates. Name and saved-coordinate lookups pass null and skip that step.
     */
    private fun getStationList(location: Location?, lat: Double, lng: Double) {
        scopeNetLife {
            withIO {
                if (location != null) {
                    getAddressForLat(requireActivity(), location)
                }
                // Empty path string, so the request goes to the client's default base URL.
                // RetryInterceptor(2) sets the retry count used for this call.
                var result = Get<GasStationBean>("") {
                    setClient {
                        addInterceptor(RetryInterceptor(2))
                    }
                    param("method", "dndsoft.fuel.gasStation")
                    param("latitude", lat)
                    param("longitude", lng)
                }.await().list
                withMain {
                    // An empty result shows the empty view and resets the header to "--"
                    // placeholders, an empty station name and a distance of "0". The header is
                    // only filled later when stations exist.
                    if (result.isEmpty()) {
                        gasStationAdapter.setEmptyView(getEmptyView())
                    } else {
                        gasStationAdapter.setList(result)
                    }
                    if (result.isEmpty()) {
                        binding?.let {
                            it.tvStationLoc.text = ""
                            it.tvRegularPrice.text = "--"
                            it.tvMidgradePrice.text = "--"
                            it.tvPremiumPrice.text = "--"
                            it.tvDieselPrice.text = "--"
                            it.tvStationDistance.text = "0"
                        }
                    }
                }
                // Flattens each station's fuelPrice entries into one GasStationSortBean by
                // matching type against the uppercased names. Types that match none of the four
                // are dropped, and fuels that are missing keep the bean's default value.
                var list = ArrayList<GasStationSortBean>()
                result.forEach {
                    var bean = GasStationSortBean()
                    bean.stationName = it.stationName
                    bean.duration = it.duration
                    bean.distance = it.distance
                    it.fuelPrice?.forEach { fuelPrice ->
                        when (fuelPrice.type) {
                            "regular_unleaded".uppercase() -> {
                                bean.rEGULARUNLEADED = fuelPrice.price
                            }
                            "midgrade".uppercase() -> {
                                bean.mIDGRADE = fuelPrice.price
                            }
                            "premium".uppercase() -> {
                                bean.pREMIUM = fuelPrice.price
                            }
                            "diesel".uppercase() -> {
                                bean.dIESEL = fuelPrice.price
                            }
                        }
                    }
                    list.add(bean)
                }
                // Ordered by the regular-unleaded value, so list[0] is the station whose figures
                // fill the header. Example: beans with values "3.10" and "2.95" leave the "2.95"
                // bean first.
                list.sortBy {
                    it.rEGULARUNLEADED
                }
                MLog.e("weq", "sort----")
                withMain {
                    if (list.isNotEmpty()) {
                        binding?.let {
                            it.tvRegularPrice.text =
                                if (list[0].rEGULARUNLEADED.isNotEmpty()) {
                                    "$ ${list[0].rEGULARUNLEADED}"
                                } else {
                                    "--"
                                }
                            // The header station's regular price is also stored under OIL_PRICE,
                            // or "--" when it has none, for readers elsewhere in the app.
                            SPUtils.getInstance().put(
                                "OIL_PRICE",
                                if (list[0].rEGULARUNLEADED.isNotEmpty()) {
                                    list[0].rEGULARUNLEADED.toString()
                                } else {
                                    "--"
                                }
                            )
                            it.tvMidgradePrice.text =
                                if (list[0].mIDGRADE.isNotEmpty()) "$ ${list[0].mIDGRADE}" else "--"
                            it.tvPremiumPrice.text =
                                if (list[0].pREMIUM.isNotEmpty()) "$ ${list[0].pREMIUM}" else "--"
                            it.tvDieselPrice.text =
                                if (list[0].dIESEL.isNotEmpty()) "$ ${list[0].dIESEL}" else "--"
                            it.tvStationLoc.text = list[0].stationName
                            it.tvStationDistance.text = list[0].distance
                        }
                    }
                    // Hidden here and again in finally. The finally call also covers a failed
                    // request, where neither withMain block runs.
                    hideLoading(this@OilPriceScene)
                }
            }
        }.finally {
            hideLoading(this@OilPriceScene)
        }
    }

    /**
     * Asks for fine location only when it is missing. A grant starts requestLocation at once.
     */
    private fun requestLocationPermission(hasLocationPermission: Boolean) {
        if (!hasLocationPermission) {
            MLog.e("weq", "申请定位权限")
            XXPermissions.with(requireActivity())
                .permission(Permission.ACCESS_FINE_LOCATION)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        requestLocation()
                    }

                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        // On a permanent denial the system permission settings page opens. On a
                        // plain denial nothing happens and no fix is requested.
                        if (doNotAskAgain) {
                            XXPermissions.startPermissionActivity(
                                requireActivity(),
                                permissions
                            );
                        }
                    }
                })
        }

    }

    /**
     * Reverse-geocodes one result and returns the address line of the last entry, or null when
     * location is null or any step throws. A null context or a null address list ends up in the
     * catch.
     */
    suspend fun getAddressForLat(context: Context?, location: Location?): String? {
        if (location == null) return null
        var addressText: String? = null
        try {
            val geocoder = Geocoder(context!!)
            // Blocking Geocoder call; getStationList invokes this method from inside withIO.
            val addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1)
            MLog.e("weq", "获取地址信息：$addresses")
            val listIterator = addresses!!.listIterator()
            while (listIterator.hasNext()) {
                addressText = listIterator.next().getAddressLine(0)
            }
            // The label and the saved city and coordinates come from the first address. An empty
            // list makes the index throw, and the catch then skips these writes.
            withMain {
                binding?.tvVehicle?.text = addresses[0].locality
                SPUtils.getInstance().put("OIL_CITY_NAME", addresses[0].locality)
                SPUtils.getInstance().put("OIL_LAT", location.latitude.toFloat())
                SPUtils.getInstance().put("OIL_LON", location.longitude.toFloat())
            }

            return addressText
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return addressText
    }

    /**
     * Forward-geocodes a city name and fetches stations for the first match. The loader shown here
     * is hidden by getStationList, or by the catch if geocoding fails.
     */
    private fun getAddressForName(cityName: String) {
        showLoading(this)
        scopeNetLife {
            try {
                // The Geocoder lookup runs on IO because it blocks; the loop and the fetch after
                // it run back in the scope's context.
                val addresses = withIO {
                    val geocoder = Geocoder(requireActivity())
                    geocoder.getFromLocationName(cityName, 1)
                }
                MLog.e("weq", "获取地址信息：$addresses")
                for (address in addresses!!) {
                    MLog.e("weq", address.latitude.toString())
                    MLog.e("weq", address.longitude.toString())
                    address.getAddressLine(0)
                }
                // getStationList starts its own scopeNetLife, so this coroutine finishes while the
                // fetch keeps running.
                getStationList(null, addresses[0].latitude, addresses[0].longitude)

            } catch (e: Exception) {
                e.printStackTrace()
                hideLoading(this@OilPriceScene)
            }
        }
    }

    /**
     * Binds GasStationBean.GasStation rows; the API list is set as-is, without the sorting used
     * for the header.
     */
    class GasStationAdapter(layoutResId: Int) :
        BaseQuickAdapter<GasStationBean.GasStation, BaseViewHolder>(layoutResId) {
        /**
         * Every bind first resets the four tag and price pairs to "--", so a recycled row never
         * keeps the fuel data of an earlier station.
         */
        override fun convert(holder: BaseViewHolder, item: GasStationBean.GasStation) {
            // The typeface is created from assets on each bind, not shared with the scene's field.
            var font =
                Typeface.createFromAsset(holder.itemView.context.assets, "HarmonyOS_Sans_M.ttf")
            holder.getView<RelativeLayout>(R.id.rl_regular)
            holder.getView<RelativeLayout>(R.id.rl_midgrade)
            holder.getView<RelativeLayout>(R.id.rl_premium)
            holder.getView<RelativeLayout>(R.id.rl_diesel)
            holder.getView<TextView>(R.id.tv_regular_price).setTypeface(font);
            holder.getView<TextView>(R.id.tv_midgrade_price).setTypeface(font);
            holder.getView<TextView>(R.id.tv_premium_price).setTypeface(font);
            holder.getView<TextView>(R.id.tv_diesel_price).setTypeface(font);
            var tvStationState = holder.getView<TextView>(R.id.tv_station_state)
            var tvFraction = holder.getView<TextView>(R.id.tv_fraction)
            var ratingBar = holder.getView<RatingBar>(R.id.rb)
            // Open and closed states differ in background drawable, label string and text color.
            if (item.openNow) {
                tvStationState.background =
                    holder.itemView.context.getDrawable(R.drawable.bg_station_state_open)
                tvStationState.text = holder.itemView.context.getString(R.string.open_now)
                tvStationState.setTextColor(Color.parseColor("#05EDBF"))
            } else {
                tvStationState.text = holder.itemView.context.getString(R.string.close)
                tvStationState.background =
                    holder.itemView.context.getDrawable(R.drawable.bg_station_state_close)
                tvStationState.setTextColor(Color.parseColor("#A3A3A3"))
            }

            // Indicator mode makes the bar display-only; the same rating also fills tv_fraction as
            // text.
            ratingBar.rating = item.rating.toFloat()
            ratingBar.setIsIndicator(true);
            holder.setText(R.id.tv_station_name, item.stationName)
            holder.setText(R.id.tv_station_distance, item.distance)
            holder.setText(R.id.tv_station_address, item.destination_addresses)
            holder.setText(R.id.tv_fraction, item.rating)
            holder.setText(R.id.tv_regular_tag, "--")
                .setText(R.id.tv_regular_price, "--")
            holder.setText(R.id.tv_midgrade_tag, "--")
                .setText(R.id.tv_midgrade_price, "--")
            holder.setText(R.id.tv_premium_tag, "--")
                .setText(R.id.tv_premium_price, "--")
            holder.setText(R.id.tv_diesel_tag, "--")
                .setText(R.id.tv_diesel_price, "--")
            // Slots are filled by list position, not by fuel type. Entry 0 goes to the regular
            // views, 1 to midgrade, 2 to premium and 3 to diesel, each labelled with its own type
            // uppercased. Entries past the fourth are ignored, and unused slots keep "--".
            item.fuelPrice.forEachIndexed() { index, it ->
                when (index) {
                    0 -> {
                        holder.setText(
                            R.id.tv_regular_tag,
                            it.type.uppercase()
                        )
                            .setText(
                                R.id.tv_regular_price,
                                if (it.price.isNotEmpty()) "$ ${it.price}" else "--"
                            )
                    }
                    1 -> {
                        holder.setText(
                            R.id.tv_midgrade_tag,
                            it.type.uppercase()
                        )
                            .setText(
                                R.id.tv_midgrade_price,
                                if (it.price.isNotEmpty()) "$ ${it.price}" else "--"
                            )
                    }
                    2 -> {
                        holder.setText(
                            R.id.tv_premium_tag,
                            it.type.uppercase()
                        )
                            .setText(
                                R.id.tv_premium_price,
                                if (it.price.isNotEmpty()) "$ ${it.price}" else "--"
                            )
                    }
                    3 -> {
                        holder.setText(
                            R.id.tv_diesel_tag,
                            it.type.uppercase()
                        )
                            .setText(
                                R.id.tv_diesel_price,
                                if (it.price.isNotEmpty()) "$ ${it.price}" else "--"
                            )
                    }
                }
            }
        }
    }
}
