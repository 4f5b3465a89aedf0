// The app's server replacement for this build: the H5 host's pages that the app opens in its web
// scene (recall records, safety ratings, fault lights, the assistant), each a plain HTML page made
// from the request's query, and the vehicle coverage data (vehicleModelData) that the diagnosis
// tab's coverage scene pages through and filters.
package stubs.server

import java.nio.charset.StandardCharsets
import java.util.concurrent.CopyOnWriteArrayList

class Pages {

    /** Coverage rows: make, model, modelYear, system, function, subFunction. */
    val coverage = CopyOnWriteArrayList<Map<String, String>>()

    /** Page paths of the H5 host and the heading each page shows. */
    private val titles = linkedMapOf(
        "car_callback/home" to "Recall records",
        "car_callback/security_rating" to "Vehicle safety ratings",
        "maintenance_database/fault_light/list" to "Fault lights",
        "vueh5/gpt/portal" to "Assistant",
        "vueh5/gpt/dollarfix" to "Assistant",
    )

    fun route(path: String, req: Req): Res? = when (path) {
        "api/api/vehicleModelData/getModelPage" -> modelPage(req)
        "api/api/vehicleModelData/getModelSelect" -> modelSelect(req)
        in titles -> page(titles.getValue(path), req)
        else -> null
    }

    /** A page: its heading, the vehicle and serial it was opened for, and the user it greets. */
    private fun page(title: String, req: Req): Res {
        val about = listOfNotNull(req.p("make"), req.p("year")).filter { it.isNotBlank() }.joinToString(" ")
        val user = req.p("user_name")?.takeIf { it.isNotBlank() && it != "null" }
        val html = buildString {
            append("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>").append(esc(title)).append("</title></head><body>")
            append("<h1>").append(esc(title)).append("</h1>")
            if (about.isNotEmpty()) append("<p>Vehicle: ").append(esc(about)).append("</p>")
            req.p("sn")?.takeIf { it.isNotBlank() }?.let { append("<p>Device: ").append(esc(it)).append("</p>") }
            if (user != null) append("<p>Hello, ").append(esc(user)).append("</p>")
            append("</body></html>")
        }
        return Res(200, html.toByteArray(StandardCharsets.UTF_8), "text/html; charset=utf-8")
    }

    /** One page of the coverage rows of a make (modelName), narrowed by model, year, system and function. */
    private fun modelPage(req: Req): Res {
        val make = req.p("modelName")?.trim().orEmpty()
        if (make.isEmpty()) return jsonRes(mapOf("isSuccess" to false, "appMesg" to "No vehicle make given", "result" to null))
        val rows = coverage.filter { r ->
            r["make"].equals(make, true) && matches(r, "model", req.p("model")) && matches(r, "modelYear", req.p("modelYear")) &&
                matches(r, "system", req.p("system")) && matches(r, "function", req.p("function"))
        }
        val page = req.int("page", 1).coerceAtLeast(1)
        val size = req.int("size", 30).coerceAtLeast(1)
        val datas = rows.drop((page - 1) * size).take(size)
        return jsonRes(mapOf("isSuccess" to true, "appMesg" to "", "result" to mapOf("total" to rows.size, "datas" to datas)))
    }

    /**
     * The choices of a picker for a make (swId): type 0 makes, 1 models of the make, 2 years of the
     * make's model, 3 systems, 4 functions (both of the make and, when given, its model).
     */
    private fun modelSelect(req: Req): Res {
        val make = req.p("swId")?.trim().orEmpty()
        val model = req.p("model")
        val key = when (req.int("type", -1)) {
            0 -> "make"
            1 -> "model"
            2 -> "modelYear"
            3 -> "system"
            4 -> "function"
            else -> return jsonRes(mapOf("code" to 1, "msg" to "unknown type ${req.p("type")}", "data" to emptyList<String>()))
        }
        if (key != "make" && make.isEmpty()) return jsonRes(mapOf("code" to 1, "msg" to "No vehicle make given", "data" to emptyList<String>()))
        val data = coverage.filter { r -> key == "make" || (r["make"].equals(make, true) && (key == "model" || matches(r, "model", model))) }
            .mapNotNull { it[key] }.distinct()
        return jsonRes(mapOf("code" to 0, "msg" to "", "data" to data))
    }

    private fun matches(row: Map<String, String>, key: String, value: String?) =
        value.isNullOrBlank() || row[key].equals(value.trim(), true)

    private fun esc(s: String) = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
}
