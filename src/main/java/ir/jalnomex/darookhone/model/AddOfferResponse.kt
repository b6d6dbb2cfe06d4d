/*
 * Gson maps a reply into this class, shaped like AddDarooResponse. Its data is a list of mozo/id
 * entries and its status is one message/status object.
 */
package ir.jalnomex.darookhone.model

import com.google.gson.annotations.SerializedName

class AddOfferResponse {
    @SerializedName("data")
    val data: List<DataItem?>? = null

    @SerializedName("meta")
    val meta: List<MetaItem?>? = null

    @SerializedName("status")
    val status: StatusItem? = null

    /**
     * Every property is nullable, so callers must check each one before use.
     */
    class DataItem {
        val mozo: String? = null
        val id: Int? = null
    }

    class MetaItem

    class StatusItem {
        val message: String? = null
        val status: String? = null
    }
}
