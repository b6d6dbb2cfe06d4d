/*
 * Gson maps a single-record reply into this class. Its data is one object holding the text fields
 * for a daroo entry, and status is a list of message/status objects.
 */
package ir.jalnomex.darookhone.model

import com.google.gson.annotations.SerializedName

class SingleDarooResponse {
    @SerializedName("data")
    val data: DataItem? = null

    @SerializedName("meta")
    val meta: List<MetaItem?>? = null

    @SerializedName("status")
    val status: List<StatusItem?>? = null

    class DataItem  {
        val mavared_mored_masraf: String? = null
        val goroh_daroyi: String? = null
        val tozihat_daro: String? = null
        val mizan_masraf: String? = null
        val mechanism: String? = null
        val daroo: String? = null
        val id: Int? = null
    }

    class MetaItem

    class StatusItem {
        val message: String? = null
        val status: String? = null
    }
}
