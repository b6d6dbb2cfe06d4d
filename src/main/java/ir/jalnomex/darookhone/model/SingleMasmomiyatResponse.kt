/*
 * Gson maps a single-record reply into this class. Its data object holds mozo, matn and id, and
 * any missing key leaves that property null.
 */
package ir.jalnomex.darookhone.model

import com.google.gson.annotations.SerializedName

class SingleMasmomiyatResponse {
    @SerializedName("data")
    val data: DataItem? = null

    @SerializedName("meta")
    val meta: List<MetaItem?>? = null

    @SerializedName("status")
    val status: List<StatusItem?>? = null

    class DataItem {
        val mozo: String? = null
        val matn: String? = null
        val id: Int? = null
    }

    class MetaItem

    class StatusItem {
        val message: String? = null
        val status: String? = null
    }
}
