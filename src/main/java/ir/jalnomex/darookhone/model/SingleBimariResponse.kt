/*
 * Gson maps a single-record reply into this class. Here data is one object, not a list, and it
 * holds the record's darbare, darman, daroha, mozo and id text.
 */
package ir.jalnomex.darookhone.model

import com.google.gson.annotations.SerializedName

class SingleBimariResponse {
    @SerializedName("data")
    val data: DataItem? = null

    @SerializedName("meta")
    val meta: List<MetaItem?>? = null

    @SerializedName("status")
    val status: List<StatusItem?>? = null

    /**
     * All properties are nullable, and Gson matches them to JSON keys by their exact names.
     */
    class DataItem {
        val darbare: String? = null
        val darman: String? = null
        val daroha: String? = null
        val mozo: String? = null
        val id: Int? = null
    }

    class MetaItem

    class StatusItem {
        val message: String? = null
        val status: String? = null
    }
}
