/*
 * Gson maps an update-check reply into this class. Its data list holds entries with version,
 * forceUpdate, description and link, and status holds message/status objects.
 */
package ir.jalnomex.darookhone.model

import com.google.gson.annotations.SerializedName

class UpdateResponse {
    @SerializedName("data")
    val data: List<DataItem>? = null

    @SerializedName("meta")
    val meta: List<MetaItem?>? = null

    @SerializedName("status")
    val status: List<StatusItem?>? = null

    class DataItem {
        val version: String? = null

        @SerializedName("force_update")
        val forceUpdate: Int? = null
        val description: String? = null
        val link: String? = null
    }

    class MetaItem

    class StatusItem {
        val message: String? = null
        val status: String? = null
    }
}
