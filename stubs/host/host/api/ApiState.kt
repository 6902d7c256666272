// API stand-in (not part of the app): the server's in-memory state, loaded from the seed file
// (stubs/host/api-seed.json). The seed is one JSON object whose keys name tables (arrays of row
// objects) or single objects; each area's handler file reads the tables it owns, e.g. "releases"
// and "protocols" for SystemApi. Rows are plain mutable maps, so a later area only needs a new seed
// key and a handler file. All access happens under the server's lock (ApiServer.withState).
package host.api

import java.io.File

class ApiState(seed: Map<String, Any?>) {
    private val tables = LinkedHashMap<String, MutableList<MutableMap<String, Any?>>>()
    private val objects = LinkedHashMap<String, MutableMap<String, Any?>>()
    /** Session token (the Authorization header value) -> user id. */
    val sessions = LinkedHashMap<String, String>()
    private var lastId = 1000L

    init {
        for ((k, v) in seed) {
            when (v) {
                is List<*> -> tables[k] = v.map { row -> copy(row as Map<*, *>) }.toMutableList()
                is Map<*, *> -> objects[k] = copy(v)
            }
        }
    }

    /** Rows of a table; an unknown name gives a new empty table. */
    fun table(name: String): MutableList<MutableMap<String, Any?>> = tables.getOrPut(name) { mutableListOf() }

    /** A single seeded object, e.g. settings; an unknown name gives a new empty one. */
    fun obj(name: String): MutableMap<String, Any?> = objects.getOrPut(name) { LinkedHashMap() }

    /** A fresh id, unique in this server, for rows created at runtime. */
    fun nextId(): String = (++lastId).toString()

    companion object {
        /** Seed path: system property "api.seed", else stubs/host/api-seed.json under the working directory. */
        fun defaultSeedPath(): String = System.getProperty("api.seed") ?: File(System.getProperty("user.dir"), "stubs/host/api-seed.json").path

        fun load(path: String = defaultSeedPath()): ApiState {
            @Suppress("UNCHECKED_CAST")
            val seed = Json.parse(File(path).readText(Charsets.UTF_8)) as Map<String, Any?>
            return ApiState(seed)
        }

        private fun copy(m: Map<*, *>): MutableMap<String, Any?> {
            val r = LinkedHashMap<String, Any?>()
            for ((k, v) in m) r[k.toString()] = v
            return r
        }
    }
}

// Typed reads of a row's fields (seed values are Long/Double/String/Boolean/List/Map).
fun Map<String, Any?>.str(key: String): String = this[key]?.toString() ?: ""
fun Map<String, Any?>.long(key: String): Long = (this[key] as? Number)?.toLong() ?: this[key]?.toString()?.toLongOrNull() ?: 0L
fun Map<String, Any?>.bool(key: String): Boolean = this[key] == true || this[key] == "true"
