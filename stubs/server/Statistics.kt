// The app's server replacement for this build: the usage statistics the app's StatisticsWorker sends
// (STATISTICS_UPLOAD = THINK_BBS_HOST + "core-datapoint/datapoint/send"). The body is the JSON array
// of the app's stored StatisticsInfoEntity rows; each is kept as one data point. Answers use the
// community envelope {"code":0,"msg","data"}, which the worker reads before it clears its rows.
package stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.concurrent.CopyOnWriteArrayList

class Statistics(private val server: AppServer) {
    /** The data points received, each with the sender's user id (null when logged out). */
    val points = CopyOnWriteArrayList<Map<String, Any?>>()

    fun route(path: String, req: Req): Res? {
        if (path != "core-datapoint/datapoint/send") return null
        val events = when (val body = req.json) {
            is JsonArray -> body.toList()
            is JsonObject -> listOf(body)
            else -> emptyList()
        }.filterIsInstance<JsonObject>()
        if (events.isEmpty() || events.any { it.get("eventName")?.takeIf { e -> e.isJsonPrimitive }?.asString.isNullOrEmpty() }) {
            return bbsFail("400", "data points with an eventName required")
        }
        val userId = server.accounts.userOf(req)?.id
        events.forEach { e ->
            val point = linkedMapOf<String, Any?>("userId" to userId)
            e.entrySet().forEach { (k, v) -> point[k] = if (v.isJsonPrimitive) v.asString else v.toString() }
            points.add(point)
        }
        return bbsOk(events.size)
    }
}
