// Stand-in for the uni-app x runtime: synchronous key-value storage kept as JSON text in SharedPreferences "uni-storage".
package io.dcloud.uniapp.extapi

import android.content.Context
import android.content.SharedPreferences
import io.dcloud.uniapp.UniHost
import io.dcloud.uts.JSON

private val storage: SharedPreferences get() = UniHost.context.getSharedPreferences("uni-storage", Context.MODE_PRIVATE)

/** The stored value (Boolean, Number, String, UTSJSONObject, UTSArray), or null when the key is absent. */
fun getStorageSync(key: String): Any? {
    val text = storage.getString(key, null) ?: return null
    return JSON.parse(text)
}

fun setStorageSync(key: String, data: Any?) {
    storage.edit().putString(key, JSON.stringify(data)).commit()
}

fun removeStorageSync(key: String) {
    storage.edit().remove(key).commit()
}
